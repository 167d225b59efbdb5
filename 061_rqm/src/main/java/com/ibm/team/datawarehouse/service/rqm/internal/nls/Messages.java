/*
 * Looks up localized strings by key in one fixed resource bundle through ClientMessages; when the
 * key is missing it returns the key wrapped in exclamation marks, such as "!foo!".
 */
package com.ibm.team.datawarehouse.service.rqm.internal.nls;

import com.ibm.team.repository.service.ClientMessages;

import java.util.MissingResourceException;

public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.team.datawarehouse.service.rqm.internal.nls.messages"; //$NON-NLS-1$
	private static final Messages SELF = new Messages();
	private Messages() {}

	public static String getString(String key) {
		try {
		  return ClientMessages.getString(SELF,BUNDLE_NAME,key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
