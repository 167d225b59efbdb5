/*
 * Looks up the localized strings for this REST package, either through the repository's client
 * message lookup or from the server-side bundle. A missing key never throws: each method returns
 * the key wrapped in exclamation marks, so an unresolved message stays visible in output.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Utility class for externalized strings
 */
public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.rqm.execution.service.internal.rest.messages";
	/**
	 * Loaded once when the class initializes; a missing bundle fails here rather than at each
	 * lookup.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	private static final Messages SELF = new Messages();

	private Messages() { // Prevent external instantiation.
	}

	/**
	 * Resolves the text through the client message lookup, using this class's instance and the
	 * bundle name.
	 */
	public static String getClientString(String msg) {
		try {
			return ClientMessages.getString(SELF, BUNDLE_NAME, msg);
		} catch (MissingResourceException e) {
			// For example, a missing "Execution_ProjectAreaNotProvided" yields
			// "!Execution_ProjectAreaNotProvided!".
			return '!' + msg + '!';
		}
	}		

	/**
	 * Fills `{0}`-style placeholders with `args` via MessageFormat; on a missing key the arguments
	 * are dropped and only the marked key is returned.
	 */
	public static String getClientString(String msg, Object... args) {
		try {
			return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, msg), args);
		} catch (MissingResourceException e) {
			return '!' + msg + '!';
		}
	}
	/**
	 * Reads directly from the bundle loaded at class initialization, without going through the
	 * client message lookup.
	 */
	public static String getServerString(String msg) {
		try {
			return RESOURCE_BUNDLE.getString(msg);
		} catch (MissingResourceException e) {
			return '!' + msg + '!';
		}

	}
}
