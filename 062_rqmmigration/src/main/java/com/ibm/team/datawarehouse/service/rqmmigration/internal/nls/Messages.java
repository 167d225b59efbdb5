/*
 * Resolves message keys from the package bundle. A missing key yields the key wrapped in
 * exclamation marks, so "abc" gives "!abc!".
 */
package com.ibm.team.datawarehouse.service.rqmmigration.internal.nls;

import com.ibm.team.repository.service.ClientMessages;

import java.util.MissingResourceException;

public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.team.datawarehouse.service.rqmmigration.internal.nls.messages"; //$NON-NLS-1$

	private static final Messages SELF = new Messages();
	
	private Messages(){}
	
	public static String getString(String key) {
		try {
			return ClientMessages.getString(SELF,BUNDLE_NAME, key); 
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
	
}
