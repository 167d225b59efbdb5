/*
 * Looks up localized strings from one message bundle: the client lookups go through
 * ClientMessages, with an optional MessageFormat step for parameters, and the server lookup reads
 * the bundle loaded once at class initialization.
 */
package com.ibm.rqm.planning.service.integration.oslc;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
{
    private static final String BUNDLE_NAME = "com.ibm.rqm.planning.service.integration.oslc.messages"; //$NON-NLS-1$
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle( BUNDLE_NAME);
    private static final Messages SELF = new Messages();

    private Messages()
    {
    }

    public static String getClientString( String key)
    {
        try
        {
            return ClientMessages.getString( SELF, BUNDLE_NAME, key);
        }
        catch (MissingResourceException e)
        {
            // A missing key is not an error to callers; the key comes back wrapped in exclamation
            // marks, so key foo yields !foo!.
            return new StringBuilder().append( '!').append( key).append( '!').toString();
        }
    }

    public static String getClientString( String key, Object... params)
    {
        try
        {
            // Parameters fill the {0}, {1} slots of the found pattern; the missing-key fallback
            // returns the wrapped key without formatting.
            return MessageFormat.format( ClientMessages.getString( SELF, BUNDLE_NAME, key), params);
        }
        catch (MissingResourceException e)
        {
            return new StringBuilder().append( '!').append( key).append( '!').toString();
        }
    }

    public static String getServerString( String key)
    {
        try
        {
            return RESOURCE_BUNDLE.getString( key);
        }
        catch (MissingResourceException e)
        {
            return new StringBuilder().append( '!').append( key).append( '!').toString();
        }
    }

}
