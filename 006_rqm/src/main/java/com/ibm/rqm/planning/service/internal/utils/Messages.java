/*
 * Looks up localized strings in one resource bundle: getClientString goes through ClientMessages
 * with the private SELF instance, while getServerString reads the bundle loaded when the class
 * initializes.
 */
package com.ibm.rqm.planning.service.internal.utils;

import com.ibm.team.repository.service.ClientMessages;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.team.workitem.service.process.internal.util.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	private static final Messages SELF = new Messages();
	
	public static String getClientString(String key) {
		try {
			return ClientMessages.getString(SELF, BUNDLE_NAME, key);
		} catch (MissingResourceException e) {
			// A missing key yields the key wrapped in exclamation marks, so "Foo" becomes "!Foo!"
			// instead of an exception.
			return '!' + key + '!';
		}
	}
	
	public static String getServerString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}   

	private Messages() {
	}
}
