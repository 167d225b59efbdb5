package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up localized text; a missing key yields the key wrapped in '!' instead of an exception.
 */
public class Messages {
	private final static ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private final static String BUNDLE_NAME = "com.ibm.rqm.requirement.sync.messages"; //$NON-NLS-1$
	private final static ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	/**
	 * Passed to ClientMessages as the owner object for the bundle lookup.
	 */
	private static final Messages SELF = new Messages();

	// Prevent instantiation
	private Messages() {
	}

	/**
	 * Returns an I18N string by looking up in {@link Java Resource Bundle}&nbsp;<tt>{@value #BUNDLE_NAME}</tt>
	 * 
	 * @param key the resource bundle key
	 * @return a string
	 */
	public static String getClientString(final String key) {
		logger.trace(Messages.class, "getClientString", Util.paramsToString(key));
		try {
			return ClientMessages.getString(Messages.SELF, BUNDLE_NAME, key);
		} catch (final MissingResourceException e) {
			// The marked key makes a missing translation visible in the output instead of failing
			// the caller.
			return '!' + key + '!';
		}
		finally {
			logger.trace(Messages.class, "getClientString", Util.paramsToString(key));
		}
	}

	/**
	 * Format an I18N string by looking up in {@link Java Resource Bundle}&nbsp;<tt>{@value #BUNDLE_NAME}</tt>
	 * 
	 * @param key the resource bundle key
	 * @param arguments arguments for formatting
	 * @return a string
	 */
	public static String getClientString(final String key, final Object[] arguments) {
		logger.trace(Messages.class, "getClientString", Util.paramsToString(key, arguments));
		try {
			// A missing key returns the marked key without formatting, so the arguments are not
			// shown.
			return MessageFormat.format(ClientMessages.getString(Messages.SELF, BUNDLE_NAME, key), arguments);
		} catch (final MissingResourceException e) {
			return '!' + key + '!';
		}
		finally {
			logger.trace(Messages.class, "getClientString", Util.paramsToString(key, arguments));
		}
	}

	/**
	 * Returns an I18N string by looking up in {@link Java Resource Bundle}&nbsp;<tt>{@value #BUNDLE_NAME}</tt>
	 * 
	 * @param key the resource bundle key
	 * @return a string
	 */
	public static String getServerString(String key) {
		logger.trace(Messages.class, "getServerString", Util.paramsToString(key));
		try {
			// Reads the server-side bundle directly, without going through ClientMessages.
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
		finally {
			logger.trace(Messages.class, "getServerString", Util.paramsToString(key));
		}
	}

}
