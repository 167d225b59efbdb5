package com.ibm.rqm.risk.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static access to this service's message bundle. A missing key never throws; the key is returned
 * wrapped in '!', so "abc" becomes "!abc!".
 */
public class Messages
{
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.risk.service");
    private static final Class<Messages> CLAZZ= Messages.class;
    private static final String BUNDLE_NAME = "com.ibm.rqm.risk.service.internal.rest.messages"; //$NON-NLS-1$	
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    /**
     * Instance passed to ClientMessages as the lookup context for the client bundle.
     */
    private static final Messages SELF = new Messages();
	
    private Messages() {}
    
    /**
     * Get a client resource string from the service resource bundle.
     *  
     * @param key The message key
     * @return The string value, or the key wrapped in '!' if it is missing.
     */
    public static String getClientString( String key )
    {
        logger.trace(CLAZZ,"getClientString", Util.paramsToString(key) );
        try {
            // Client strings go through ClientMessages, while getServerString reads
            // RESOURCE_BUNDLE directly.
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
        finally {
        	logger.trace(CLAZZ,"getClientString", Util.paramsToString(key));
        }
    }

    /**
     * Get a formatted client resource string from the service resource bundle.
     * @param key The message key
     * @param args The values to format into the message
     * @return The formatted string value, or the key wrapped in '!' if it is missing.
     */
    public static String getClientString( String key, Object... args )
    {
        logger.trace(CLAZZ,"getClientString", Util.paramsToString(key, args) );   
        try {
            // Only the lookup is guarded. An error raised by MessageFormat for a malformed pattern
            // is not caught here.
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), args);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
        finally {
        	logger.trace(CLAZZ,"getClientString", Util.paramsToString(key, args) ); 
        }
    }
    
    /**
     * Get a server resource string from the service resource bundle.
     * @param key The message key
     * @return The string value, or the key wrapped in '!' if it is missing.
     */
    public static String getServerString( String key )
    {
        logger.trace(CLAZZ,"getServerString", Util.paramsToString(key) );
        try {
            // RESOURCE_BUNDLE is loaded once when the class initializes. A missing bundle fails
            // class loading rather than returning a wrapped key.
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
        finally {
        	logger.trace(CLAZZ,"getServerString", Util.paramsToString(key));
        }
    }

}
