package com.ibm.rqm.xml.service;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localised labels of the schema elements, looked up by key in the schema messages bundle of the
 * given locale.
 */
public class SchemaMessages {

	private static final String BUNDLE_NAME = "com.ibm.rqm.xml.service.schemamessages"; //$NON-NLS-1$

	private SchemaMessages() {
	}

	private static ResourceBundle getBundle(Locale locale) {
		try {
			// Loaded with this class's loader so the bundle is found beside the class; a missing
			// bundle yields null instead of an exception.
			return ResourceBundle.getBundle(BUNDLE_NAME, locale, SchemaMessages.class.getClassLoader());
		} catch (MissingResourceException e) {
			return null;
		}
	}

	/**
	 * Whether the bundle of the locale (or one of its parents) holds the key.
	 */
	public static boolean hasKey(String key, Locale locale) {
		ResourceBundle bundle = getBundle(locale);
		return bundle != null && bundle.containsKey(key);
	}

	/**
	 * The label of the key in the bundle of the locale; the key itself when the bundle lacks it.
	 */
	public static String getLocaleString(String key, Locale locale) {
		ResourceBundle bundle = getBundle(locale);
		// A missing bundle or absent key falls back to the key itself; a null key makes
		// containsKey throw NullPointerException.
		if (bundle == null || !bundle.containsKey(key)) {
			return key;
		}
		return bundle.getString(key);
	}
}
