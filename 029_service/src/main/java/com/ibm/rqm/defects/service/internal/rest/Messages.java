/*
 * Looks up localized strings by key. Any lookup that raises MissingResourceException returns the
 * key wrapped as !key! instead. Client strings go through ClientMessages with this class's single
 * instance, and server strings come from the static bundle.
 */
package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
{
	
	private static final String BUNDLE_NAME = "com.ibm.rqm.defects.service.internal.rest.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	private static final Messages SELF = new Messages();

	private Messages() {
		// Prevents instantiation.
	}
	
	public static String getClientString(String key)
	{
		try {
			return ClientMessages.getString(SELF, BUNDLE_NAME, key);
		}
		catch (MissingResourceException e)
		{
			return '!' + key + '!';
		}
	}	
	
	public static String getClientString(String key, Object... params)
	{
		try
		{
			String val = ClientMessages.getString(SELF, BUNDLE_NAME, key);
			// Only MissingResourceException is caught, so a pattern error from MessageFormat
			// reaches the caller.
			val = MessageFormat.format(val, params);
			return val;
		}
		catch (MissingResourceException e)
		{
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
	
}
