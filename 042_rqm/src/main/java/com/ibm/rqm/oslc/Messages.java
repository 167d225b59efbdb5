package com.ibm.rqm.oslc;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of the OSLC provider (bundle com.ibm.rqm.oslc.messages); missing keys come back as
 * "!key!".
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.rqm.oslc.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private static final Messages SELF = new Messages();

	private Messages() {
	}

	/**
	 * The message in the client's language.
	 */
	public static String getClientString(String key) {
		try {
			return ClientMessages.getString(SELF, BUNDLE_NAME, key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/**
	 * The message in the client's language with its {0}, {1}, … replaced by the parameters.
	 */
	public static String getClientString(String key, Object... params) {
		String pattern = getClientString(key);
		// A "!key!" value is returned unformatted, so MessageFormat never parses it as a pattern.
		return isMissingResourceValue(pattern) ? pattern : MessageFormat.format(pattern, params);
	}

	/**
	 * The title or description of a vocabulary term: the key is the prefix, the resource name
	 * (where given), the property name (where given) and the suffix, joined by '_', e.g.
	 * "ResourceShape_TestCase_title" or "ResourceShape_title_description".
	 */
	public static String getClientString(String prefix, String resourceName, String propertyName, String suffix) {
		// prefix must not be null. The suffix is always appended, and a null suffix becomes the
		// text "null".
		StringBuilder key = new StringBuilder(prefix);
		if (resourceName != null) {
			key.append('_').append(resourceName);
		}
		if (propertyName != null) {
			key.append('_').append(propertyName);
		}
		key.append('_').append(suffix);
		return getClientString(key.toString());
	}

	/**
	 * The message in the server's language (logs, history).
	 */
	public static String getServerString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

	/**
	 * The server message with its {0}, {1}, … replaced by the parameters.
	 */
	public static String getServerString(String key, Object... params) {
		// Same fallback as the client overload: a missing key is returned as "!key!" without
		// formatting.
		String pattern = getServerString(key);
		return isMissingResourceValue(pattern) ? pattern : MessageFormat.format(pattern, params);
	}

	/**
	 * Whether a value returned by this class stands for a missing message ("!key!").
	 */
	public static boolean isMissingResourceValue(String value) {
		// null counts as missing. Length must exceed 1, so "!" alone does not count. A stored
		// message that starts and ends with '!' also reads as missing.
		return value == null || (value.length() > 1 && value.charAt(0) == '!' && value.charAt(value.length() - 1) == '!');
	}
}
