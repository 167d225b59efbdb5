package com.ibm.rqm.configuration.internal;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;

/**
 * Provides access to plug-in's resource strings
 */
@SuppressWarnings("nls")
public class Messages
{
	/**
	 * The name of the resource bundle used by this plug-in.
	 */
	private static final String BUNDLE_NAME = "com.ibm.rqm.configuration.internal.messages";

	/**
	 * The single instance is passed to ClientMessages on each lookup; the private constructor
	 * keeps it the only one.
	 */
	private static final Messages SELF = new Messages();

	private Messages()
	{
	}

	/**
	 * Gets a string from a resource bundle using the bundle name provided in the class.
	 * 
	 * @param key
	 *            The key to retrieve.
	 * 
	 * @return The resource represented by the key. If no resource is available, the key
	 *         surrounded by exclamation marks (for example, !MyBadKey!) will be returned as a string.
	 */
	public static String getString(String key)
	{
		try
		{
			return ClientMessages.getString(SELF, BUNDLE_NAME, key);
		}
		catch (MissingResourceException e)
		{
			// A missing key yields the key wrapped in exclamation marks, never an exception, so
			// callers always get a displayable string.
			return '!' + key + '!';
		}
	}

	/**
	 * Gets the string from a resource bundle and formats the incoming parameters into the output.
	 * 
	 * @param key
	 *            The key of the resource to retrieve. Incoming replaceable parameters are
	 *            similar to those used in MessageFormat strings.
	 * @param prms
	 *            The parameters to insert into the resource.
	 * @return The resource represented by the key. If no resource is available, the key
	 *         surrounded by exclamation marks (for example, !MyBadKey!) will be returned as a string.
	 */
	public static String getString(String key, Object[] prms)
	{
		try
		{
			String str = ClientMessages.getString(SELF, BUNDLE_NAME, key);
			// Placeholders such as {0} take prms in order; with prms {"a"}, "Value {0}" becomes
			// "Value a".
			return MessageFormat.format(str, prms);
		}
		catch (MissingResourceException e)
		{
			// Only a missing resource falls back here; a malformed pattern in the bundle still
			// throws from MessageFormat.
			return '!' + key + '!';
		}
	}
}
