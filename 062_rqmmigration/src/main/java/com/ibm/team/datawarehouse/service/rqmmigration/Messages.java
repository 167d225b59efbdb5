/*
 * Looks up command messages by key in one fixed resource bundle, passing the private singleton as
 * the lookup's owner.
 */
package com.ibm.team.datawarehouse.service.rqmmigration;

import com.ibm.team.repository.service.ClientMessages;

import java.util.MissingResourceException;

public class Messages
{
	private static final String	BUNDLE_NAME	= "com.ibm.team.datawarehouse.service.rqmmigration.messages"; //$NON-NLS-1$

	private final static Messages SELF = new Messages();

	private Messages(){}

	public static String getString(String key)
	{
		try
		{
			return ClientMessages.getString(SELF, BUNDLE_NAME, key);
		}
		catch (MissingResourceException e)
		{
			// A missing key, such as NO_SCHEMA_PROVIDED, comes back as !NO_SCHEMA_PROVIDED!
			// instead of throwing.
			return '!' + key + '!';
		}
	}
}
