package com.ibm.rqm.appscan.common.service;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Provides localization messages.
 */
public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.rqm.appscan.common.service.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/**
	 * Lookup the message based on the key.
	 * 
	 * @param key the message to lookup
	 * @return the message, or the key wrapped in '!' if it is missing
	 */
	public static String getString(String key) {
		try {
			// The bundle is loaded once when the class loads, so a missing bundle fails there.
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key yields "!key!" instead of an exception, so log and error messages
			// never fail on lookup.
			return '!' + key + '!';
		}
	}
}
