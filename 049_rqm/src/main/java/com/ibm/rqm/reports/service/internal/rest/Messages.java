/*
 * Looks up localized strings in one resource bundle, and falls back to the key wrapped in
 * exclamation marks when the key is missing. Client strings go through ClientMessages, optionally
 * formatted with MessageFormat arguments, while server strings read the bundle that is loaded once
 * when the class is initialized.
 */
package com.ibm.rqm.reports.service.internal.rest;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.rqm.reports.service.internal.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * The single instance, passed to ClientMessages.getString as its first argument.
	 */
	private static final Messages SELF = new Messages();

	private Messages() {
		// seal the constructor
	}

	public static String getClientString(String key) {
		String value = ""; //$NON-NLS-1$
		try {
			value = ClientMessages.getString(SELF, BUNDLE_NAME, key);
		} catch (MissingResourceException ex) {
			// A missing key such as "abc" yields "!abc!" instead of an exception.
			value = '!' + key + '!';
		}
		return value;
	}

	public static String getClientString(String key, Object[] args) {
		String value = ""; //$NON-NLS-1$
		try {
			// Only a missing key is caught here; a pattern that MessageFormat rejects still throws
			// IllegalArgumentException.
			value = MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), args);
		} catch (MissingResourceException ex) {
			value = '!' + key + '!';
		}
		return value;
	}

	public static String getServerString(String key) {
		String value = ""; //$NON-NLS-1$
		try {
			value = RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException ex) {
			value = '!' + key + '!';
		}
		return value;
	}

}
