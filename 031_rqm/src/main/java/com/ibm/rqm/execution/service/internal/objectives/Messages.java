/*
 * Looks up localized strings in one resource bundle. When a key is missing, it returns the key
 * wrapped in exclamation marks instead of throwing.
 */
package com.ibm.rqm.execution.service.internal.objectives;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "com.ibm.rqm.execution.service.internal.objectives.messages"; //$NON-NLS-1$
    /**
     * Loaded once when the class initializes; if the bundle cannot be found, the class itself
     * fails to initialize.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    private static final Messages SELF = new Messages();
    
    private Messages() {
    }
    
    public static String getClientString(String key)
    {
        try
        {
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
            // The params fill the {0}, {1} placeholders of the looked-up pattern through
            // MessageFormat.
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
            // Reads the bundle directly, bypassing ClientMessages and the SELF instance used by
            // the client lookups.
            return RESOURCE_BUNDLE.getString(key);
        }
        catch (MissingResourceException e)
        {
            return '!' + key + '!';
        }
    }
}
