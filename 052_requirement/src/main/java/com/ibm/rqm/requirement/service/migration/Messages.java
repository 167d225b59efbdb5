/*
 * Looks texts up in one resource bundle with three methods. The two client lookups go through
 * ClientMessages with this class's single instance, and the server lookup goes through
 * ResourceBundle directly. The lookups that take params fill the MessageFormat placeholders.
 */
package com.ibm.rqm.requirement.service.migration;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the requirement migration and refactoring; a missing key comes back as "!key!".
 */
public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.rqm.requirement.service.migration.messages"; //$NON-NLS-1$

	private static final Messages SELF = new Messages();

	private Messages() {
	}

	/**
	 * Returns the text unformatted, so quotes and braces stay as written. A call that passes only
	 * a key resolves to this overload, not to the varargs one.
	 */
	public static String getClientString(String key) {
		try {
			return ClientMessages.getString(SELF, BUNDLE_NAME, key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	public static String getClientString(String key, Object... params) {
		try {
			return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/**
	 * ResourceBundle.getBundle without a locale uses the JVM default locale.
	 */
	public static String getServerString(String key, Object... params) {
		try {
			return MessageFormat.format(ResourceBundle.getBundle(BUNDLE_NAME).getString(key), params);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
