/*
 * Looks up localized strings by key, either through ClientMessages for client text or directly
 * from a bundle loaded at class initialization for server text. Each lookup returns the key
 * wrapped in exclamation marks when the key is missing.
 */
package com.ibm.rqm.reports.service.internal;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This message bundle provides support for internationalization.
 */
public class Messages
{
    private static final String BUNDLE_NAME = "com.ibm.rqm.reports.service.internal.messages";//$NON-NLS-1$

    /**
     * getBundle runs during class initialization and throws if the bundle is missing, so the class
     * then fails to load.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    private static final Messages SELF = new Messages();

    private Messages()
    {
    }

    public static String getClientString(String key)
    {
        try
        {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        }
        catch (MissingResourceException e)
        {
            // Example: a missing key "x" gives "!x!" instead of an exception.
            return '!' + key + '!';
        }
    }

    public static String getClientString(String key, Object... params)
    {
        try
        {
            // The params fill MessageFormat placeholders such as {0}; a missing key returns the
            // marker without formatting.
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
        }
        catch (MissingResourceException e)
        {
            return '!' + key + '!';
        }
    }

    public static String getServerString(String key)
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
