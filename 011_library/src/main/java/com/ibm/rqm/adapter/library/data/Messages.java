/*
 * Looks up localized text by key in a resource bundle loaded once at class load; an absent key
 * comes back wrapped in exclamation marks, e.g. "!X!" for key X.
 */
package com.ibm.rqm.adapter.library.data;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String		BUNDLE_NAME			= "com.ibm.rqm.adapter.library.data.messages";								
	//$NON-NLS-1$

	private static final ResourceBundle	RESOURCE_BUNDLE	= ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages()
	{
	}

	public static String getString(String key)
	{
		try
		{
			return RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e)
		{
			return '!' + key + '!';
		}
	}
}
