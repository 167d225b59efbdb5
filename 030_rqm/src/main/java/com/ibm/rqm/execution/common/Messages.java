/*
 * Looks up localized strings by key in a resource bundle loaded once, and turns a missing key into
 * a visible marker instead of an exception.
 */
package com.ibm.rqm.execution.common;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Accessor to internationalized messages
 *
 */
public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.rqm.execution.common.messages";//$NON-NLS-1$

	/**
	 * getBundle runs during class initialization; if the bundle cannot be found, the first use of
	 * this class fails.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A key "foo" that the bundle lacks comes back as "!foo!", so the gap shows up in the
			// text.
			return '!' + key + '!';
		}
	}
}
