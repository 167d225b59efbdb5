package com.ibm.rqm.buildintegration.service.rest.internal;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Accesses NLS message resources.
 */
public class Messages {

	private static final String BUNDLE_NAME =
		"com.ibm.rqm.buildintegration.service.rest.internal.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME);

	private static final Messages SELF = new Messages();

	private Messages()
	{}

	/**
	 * @param key the key
	 * @return A string representation of the message for client side
	 */
	public static String getClientString(String key) {
		// A missing key yields "!key!" rather than an exception, so absent translations show in
		// the UI instead of failing the request.
		try {
			return ClientMessages.getString(SELF, BUNDLE_NAME, key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/**
	 * @param key the key
	 * @param params the parameters
	 * @return A string representation of the message for client side
	 */
	public static String getClientString(String key, Object[] params) {
		try {
			String message = ClientMessages.getString(SELF, BUNDLE_NAME, key);
			// MessageFormat fills {0}, {1}... from params; single quotes in the message text act
			// as escapes.
			return MessageFormat.format(message, params);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/**
	 * @param key the key
	 * @return A string representation of the message on server side
	 */
	public static String getServerString(String key) {
		try {
			// Server-side lookup reads the bundle directly in the JVM default locale, while client
			// strings go through ClientMessages.
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
