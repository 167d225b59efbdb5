/*
 * Looks up localized messages of the execution service from one resource bundle, which is loaded
 * once when the class is initialized, and fills placeholders through MessageFormat.
 */
package com.ibm.rqm.execution.service.internal;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.rqm.execution.service.internal.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back wrapped in '!' rather than failing, so the key x yields
			// "!x!".
			return '!' + key + '!';
		}
	}

	/**
	 * The message of the key with its {0}, {1}, ... placeholders filled from the arguments.
	 */
	public static String getString(String key, Object... arguments) {
		return MessageFormat.format(getString(key), arguments);
	}
}
