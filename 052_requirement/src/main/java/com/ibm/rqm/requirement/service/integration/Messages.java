/*
 * Looks up localized message text for the integration package, returning plain text, text
 * formatted with arguments, or the key wrapped in exclamation marks when the key is missing.
 * Client strings go through ClientMessages with this class's single instance, while server strings
 * are read directly from the bundle loaded when the class is initialized. Each lookup is traced on
 * entry and again in a finally block on exit.
 */
package com.ibm.rqm.requirement.service.integration;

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
	
	private static final String BUNDLE_NAME = "com.ibm.rqm.requirement.service.integration.messages";
	/**
	 * Loaded once, at class initialization; if the bundle cannot be found, getBundle throws and
	 * the class fails to initialize.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	/**
	 * Sole instance, passed as the first argument of every ClientMessages lookup.
	 */
	private static final Messages SELF = new Messages();
	
	private Messages() { }
	
	public static String getClientString(String key) {
		logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key}));
        try {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            // A missing key yields "!key!" instead of an exception; for example, key "x" gives
            // "!x!".
            return '!' + key + '!';
        }
        finally {
        	logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key}));
        }
    }
	
	public static String getClientString(String key, Object[] params) {
        logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key, params}));
        try {
            // Only a missing key is caught here; a pattern that MessageFormat rejects still throws
            // IllegalArgumentException to the caller.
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
