/*
 * Looks up localized message text for the internal service package, returning plain text, text
 * formatted with arguments, or the key wrapped in exclamation marks when the key is missing.
 * Client strings go through ClientMessages with this class's single instance, while server strings
 * come directly from the bundle loaded when the class is initialized. Each call is traced on entry
 * and again in a finally block on exit.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
    private static final Class<Messages> CLAZZ = Messages.class;
	
	private static final String BUNDLE_NAME = "com.ibm.rqm.requirement.service.internal.messages";
	/**
	 * Loaded once, at class initialization; a missing bundle makes getBundle throw, and the class
	 * then fails to initialize.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private static final Messages SELF = new Messages();
	
	private Messages() { }
	
	public static String getClientString(String key) {
		logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key}));
        try {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            // A missing key returns "!key!", so callers always get a string back instead of an
            // exception.
            return '!' + key + '!';
        }
        finally {
        	logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key}));
        }
    }
	
	/**
	 * A call with only a key resolves to the one-argument overload above, so the varargs form is
	 * reached only when arguments are given. Only a missing key is caught; a malformed pattern
	 * still throws from MessageFormat.
	 */
	public static String getClientString(String key, Object... params) {
        logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key, params}));
		try {
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
        finally {
        	logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key, params}));
        }
    }
	
	public static String getServerString(String key) {
		logger.trace(Messages.class, "getServerString", Util.paramsToString(new Object[]{key}));
        try {
			return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
        finally {
        	logger.trace(Messages.class, "getServerString", Util.paramsToString(new Object[]{key}));
        }
    }   
}
