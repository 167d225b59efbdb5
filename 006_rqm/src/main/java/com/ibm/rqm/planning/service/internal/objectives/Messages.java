package com.ibm.rqm.planning.service.internal.objectives;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Load the messages from the property file 
 */
public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.rqm.planning.service.internal.objectives.messages"; //$NON-NLS-1$
	private static final ResourceBundle RESOURCE_BUNDLE = java.util.ResourceBundle.getBundle(BUNDLE_NAME);
	private static final Messages SELF = new Messages();
	
	private Messages() {
	}
	
	/**
	 * @param key
	 * @return The client string message
	 */
	public static String getClientString(String key)
	{
		// A missing key yields "!key!" so that the gap is visible and no exception is thrown.
		try
		{
			return ClientMessages.getString(SELF, BUNDLE_NAME, key);
		} catch (MissingResourceException e)
		{
			return '!' + key + '!';
		}
	}
	
	/**
	 * @param key
	 * @param arguments
	 * @return The client string message 
	 */
	public static String getClientString(String key, Object... arguments)
	{
		try
		{
			// Arguments are substituted with MessageFormat, so single quotes in the message text
			// must be doubled.
			String unformatted = ClientMessages.getString(SELF, BUNDLE_NAME, key);
			return MessageFormat.format(unformatted, arguments);
		} catch (MissingResourceException e)
		{
			return '!' + key + '!';
		}
	}

	/**
	 * @param key
	 * @return The server based message
	 */
	public static String getServerString(String key)
	{
		try
		{
			// Reads the bundle loaded at class init, without going through ClientMessages; a
			// missing bundle fails class loading.
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e)
		{
			return '!' + key + '!';
		}
	}
}
