/*
 * Fetches strings for this package's bundle through ClientMessages, optionally passing them to
 * MessageFormat with args. A key absent from the bundle gives back the key between exclamation
 * marks, such as "!k!", and a malformed pattern still throws.
 */
package com.ibm.rqm.planning.service.internal.sample.sdk;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;

/**
 * Utility class for externalized strings
 */
public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.rqm.planning.service.internal.sample.sdk.messages"; //$NON-NLS-1$
	private static final Messages SELF = new Messages();

	private Messages() { // Prevent external instantiation.
	}

	public static String getClientString(String msg) {
		try {
			return ClientMessages.getString(SELF, BUNDLE_NAME, msg);
		} catch (MissingResourceException e) {
			return '!' + msg + '!';
		}
	}

	public static String getClientString(String msg, Object... args) {
		try {
			return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, msg), args);
		} catch (MissingResourceException e) {
			return '!' + msg + '!';
		}
	}
}
