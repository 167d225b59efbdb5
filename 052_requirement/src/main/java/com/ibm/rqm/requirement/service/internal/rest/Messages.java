/*
 * Looks up localized strings by key, through ClientMessages for client strings and through a
 * resource bundle loaded once for server strings. Client strings can also be filled in with
 * MessageFormat arguments. A missing key gives the key wrapped in '!' instead of an exception, and
 * each lookup is traced on entry and in its finally block.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	
	private static final String BUNDLE_NAME = "com.ibm.rqm.requirement.service.internal.rest.messages"; //$NON-NLS-1$

	/**
	 * Loaded when the class is first used, so a missing bundle makes class initialization fail.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/**
	 * The only instance, passed to ClientMessages as the lookup context; the constructor is
	 * private.
	 */
	private static final Messages SELF = new Messages();

	public static String getClientString(String key) {
		logger.trace(Messages.class, "getClientString", Util.paramsToString(key)); //$NON-NLS-1$

		try {
			return ClientMessages
					.getString(SELF, BUNDLE_NAME, key);
		} catch (MissingResourceException e) {
			// The String key makes this string concatenation, so key "x" gives "!x!".
			return '!' + key + '!';
		} finally {
			logger.trace(Messages.class, "getClientString", Util.paramsToString(key)); //$NON-NLS-1$
		}
	}

	public static String getClientString(String key, Object... params) {
		logger.trace(Messages.class, "getClientString", Util.paramsToString(key, params)); //$NON-NLS-1$

		try {
			// Only MissingResourceException is caught, so an error from MessageFormat reaches the
			// caller.
			return MessageFormat.format(ClientMessages
					.getString(SELF, BUNDLE_NAME, key), params);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		} finally {
			logger.trace(Messages.class, "getClientString", Util.paramsToString(key, params)); //$NON-NLS-1$
		}
	}

	public static String getServerString(String key) {
		logger.trace(Messages.class, "getServerString", Util.paramsToString(key)); //$NON-NLS-1$

		try {
			// Reads directly from the bundle loaded at class initialization, without going through
			// ClientMessages.
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		} finally {
			logger.trace(Messages.class, "getServerString", Util.paramsToString(key)); //$NON-NLS-1$
		}
	}

}
