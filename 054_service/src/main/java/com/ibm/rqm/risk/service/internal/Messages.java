/*
 * Resolves user-facing text for the risk service from one resource bundle. Client strings go
 * through the repository's ClientMessages lookup, which is given this class's single instance and
 * the bundle name. One overload of the client lookup fills {0}-style placeholders with
 * MessageFormat. Server strings are read directly from the bundle loaded when the class
 * initializes. Every lookup logs a trace with the key on entry and again in a finally block, and a
 * missing key returns the key between exclamation marks instead of throwing.
 */
package com.ibm.rqm.risk.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.risk.service.internal.rest.Util;
import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
{
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.risk.service");
	private static final Class CLAZZ = Messages.class;
	private static final String BUNDLE_NAME = "com.ibm.rqm.risk.service.internal.messages"; //$NON-NLS-1$
	/**
	 * The bundle is loaded during class initialization, so a missing bundle makes the class itself
	 * fail to load rather than any single lookup.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
	.getBundle(BUNDLE_NAME);
	private final static Messages SELF = new Messages();

	private Messages()
	{
	}

	public static String getClientString(String key)
	{
		logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key})); //$NON-NLS-1$
		try
		{
			return ClientMessages.getString(SELF, BUNDLE_NAME, key);
		}
		catch (MissingResourceException e)
		{
			return '!' + key + '!';
		}
		finally
		{
			logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key}));
		}
	}

	public static String getClientString(String key, Object... params)
	{
		logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key, params})); //$NON-NLS-1$
		try
		{
			String str = ClientMessages.getString(SELF, BUNDLE_NAME, key);
			// Only MissingResourceException is caught here; a malformed pattern makes
			// MessageFormat throw IllegalArgumentException straight to the caller.
			return MessageFormat.format(str, params);
		}
		catch (MissingResourceException e)
		{
			return '!' + key + '!';
		}
		finally
		{
			logger.trace(CLAZZ, "getClientString", Util.paramsToString(new Object[]{key, params}));
		}
	}

	public static String getServerString(String key)
	{
		logger.trace(Messages.class, "getServerString", Util.paramsToString(new Object[]{key})); //$NON-NLS-1$
		try
		{
			return RESOURCE_BUNDLE.getString(key);
		}
		catch (MissingResourceException e)
		{
			return '!' + key + '!';
		}
		finally
		{
			logger.trace(Messages.class, "getServerString", Util.paramsToString(new Object[]{key}));
		}
	}
}
