/*
 * Looks up localized strings by key from the messages bundle. Client strings go through
 * ClientMessages, and server strings are read straight from a ResourceBundle that is loaded once
 * at class initialization. A missing key never throws; it returns the key wrapped in exclamation
 * marks, so "foo" gives "!foo!". Each lookup writes the same trace line on entry and again in
 * finally, so a trace is written on both the success and the fallback path.
 */
package com.ibm.rqm.datapool.service.rest.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

	private static final ITracer logger = RlmTracer
			.getTracer(Util.BUNDLE_NAME);

	private static final Class<Messages> CLAZZ = Messages.class;

	private static final String BUNDLE_NAME = "com.ibm.rqm.datapool.service.rest.internal.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	/**
	 * The private instance is passed to ClientMessages as the owner used to resolve the bundle.
	 */
	private static final Messages SELF = new Messages();

	private Messages() {
	}

	public static String getClientString(String key) {
		logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[] { key })); //$NON-NLS-1$
		try {
			return ClientMessages.getString(SELF, BUNDLE_NAME, key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		} finally {
			logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[] { key })); //$NON-NLS-1$
		}
	}

	public static String getClientString(String key, Object[] params) {
		logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[] { key, params })); //$NON-NLS-1$
		try {
			// The text found for the key is a MessageFormat pattern, so a placeholder like {0} is
			// filled from params[0].
			return MessageFormat.format(ClientMessages.getString(SELF,
					BUNDLE_NAME, key), params);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		} finally {
			logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[] { key, params })); //$NON-NLS-1$
		}
	}

	public static String getServerString(String key) {
		logger.trace(CLAZZ, "getServerString", Util.paramsToString(new Object[] { key })); //$NON-NLS-1$
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		} finally {
			logger.trace(CLAZZ, "getServerString", Util.paramsToString(new Object[] { key })); //$NON-NLS-1$
		}
	}
}
