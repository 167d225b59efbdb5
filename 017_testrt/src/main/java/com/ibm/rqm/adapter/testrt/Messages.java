/*
 * Looks up localized strings in the resource bundle named after this class and formats them with
 * MessageFormat when arguments are given. The bundle is loaded lazily and cached in a static
 * field. A missing bundle or key never throws: the caller gets "Translate(key)" instead, so
 * console and log output still shows which message was meant.
 */
package com.ibm.rqm.adapter.testrt;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
{
    private static ResourceBundle resourceBundle = null;

    /**
     * A failed load leaves the field null, so every later call tries to load the bundle again.
     */
    private static ResourceBundle loadResourceBundle()
    {
        if (resourceBundle == null)
        {
            try
            {
                resourceBundle = ResourceBundle.getBundle(Messages.class.getName());
            }
            catch (MissingResourceException e)
            {
                // do nothing
                resourceBundle = null;
            }
        }
        return resourceBundle;
    }

    /**
     * The single argument is wrapped in a one-element array and fills {0}; for example a pattern
     * ending in {0} with arg "myhost" ends in "myhost".
     */
    public static String getMessage(String key, Object arg)
    {
        loadResourceBundle();

        String messagePattern = null;

        if (resourceBundle != null)
        {
            try
            {
                messagePattern = resourceBundle.getString(key);
                if (messagePattern != null)
                {
                    return MessageFormat.format(messagePattern, new Object[] {arg});
                }
            }
            catch (MissingResourceException e)
            {
                // do nothing
            }
        }

        return "Translate(" + key + ")";
    }

    public static String getMessage(String key, Object[] args)
    {
        loadResourceBundle();

        String messagePattern = null;

        if (resourceBundle != null)
        {
            try
            {
                messagePattern = resourceBundle.getString(key);
                if (messagePattern != null)
                {
                    return MessageFormat.format(messagePattern, args);
                }
            }
            catch (MissingResourceException e)
            {
                // do nothing
            }
        }

        return "Translate(" + key + ")";
    }

    /**
     * The pattern is returned without formatting, so any {0} placeholder in it stays literal.
     */
    public static String getMessage(String key)
    {
        loadResourceBundle();

        if (resourceBundle != null)
        {
            try
            {
                return resourceBundle.getString(key);
            }
            catch (MissingResourceException e)
            {
                // do nothing
            }
        }

        return "Translate(" + key + ")";
    }
}
