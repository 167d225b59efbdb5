package com.ibm.rqm.requirement.service.copy;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 
 * Looks up message keys in the copy messages bundle.
 * 
 */
public class Messages {

	/**
	 * Tracer that records entry and exit of each lookup.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");

    //~ Static fields/initializers -------------------------------------------------------------------------------------------

    private static final String BUNDLE_NAME = "com.ibm.rqm.requirement.service.copy.messages"; //$NON-NLS-1$
    /**
     * The bundle is loaded when the class initializes. If it is absent, class loading fails rather
     * than each lookup.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    /**
     * The instance is handed to ClientMessages so that the bundle can be resolved through this
     * class's loader.
     */
    private static final Messages SELF = new Messages(); // To get the bundle ClassLoader

    //~ Constructors ---------------------------------------------------------------------------------------------------------

    /**
     * Constructor
     */
    private Messages() {}

    //~ Methods --------------------------------------------------------------------------------------------------------------

    /**
     * Used to get the messages from NLS but without any formatting. This must be used to get properties that
     * are going to be forwarded to the client.
     * 
     * @param key
     * @return The translated String
     */
    public static String getClientString(String key) {
    	logger.trace(Messages.class, "getClientString", Util.paramsToString(key));
        try {
            // This lookup goes through ClientMessages, while the server variant reads the bundle
            // loaded here directly.
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        }
        catch (MissingResourceException e) {
            // A missing key yields "!key!" instead of an exception, so a missing translation shows
            // up in the text.
            return '!' + key + '!';
        } finally {
        	logger.trace(Messages.class, "getClientString", Util.paramsToString(key));
        }
    }

    /**
     * Used to get the messages from NLS formatted with the given parameters. This must be used to get properties that
     * are going to be forwarded to the client.
     */
    public static String getClientString(String key, Object... params) {
    	logger.trace(Messages.class, "getClientString", Util.paramsToString(key,(Object) params));
        try {
            String string = ClientMessages.getString(SELF, BUNDLE_NAME, key);
            // MessageFormat placeholders such as {0} are filled from params. For example, "{0}
            // items" with 3 gives "3 items".
            return MessageFormat.format(string, params);
        }
        catch (MissingResourceException e) {
            return '!' + key + '!';
        } finally {
        	logger.trace(Messages.class, "getClientString", Util.paramsToString(key,(Object) params));
        }
    }

    /**
     * Used to get the messages from NLS on the server. This must be used to get properties that are going to be forwarded to an external consumer (logs for example).
     * 
     * @param key
     * @return The translated String
     */
    public static String getServerString(String key) {
    	logger.trace(Messages.class, "getServerString", Util.paramsToString(key));
        try {
            return RESOURCE_BUNDLE.getString(key);
        }
        catch (MissingResourceException e) {
            // Missing keys use the same "!key!" marker as the client lookups.
            return '!' + key + '!'; 
        } finally {
        	logger.trace(Messages.class, "getServerString", Util.paramsToString(key));
        }
    }
}
