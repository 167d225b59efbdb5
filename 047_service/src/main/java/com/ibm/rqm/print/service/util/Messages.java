/*
 * Looks up localized strings by key: client lookups go through ClientMessages, optionally filling
 * MessageFormat placeholders, while server lookups read the bundle loaded once at class
 * initialization; a MissingResourceException yields the key wrapped in '!' marks.
 */
package com.ibm.rqm.print.service.util;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
{
	private static final String BUNDLE_NAME = "com.ibm.rqm.print.service.util.messages";

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    
    /**
     * This instance is passed to every ClientMessages lookup along with the bundle name.
     */
    private static final Messages SELF=new Messages();
    
    private Messages()
    {
        // Ensure that the class can't be instantiated
        super();
    }

    public static String getClientString(String key) 
    {
        try
        {
            return ClientMessages.getString(SELF,BUNDLE_NAME,key);
        }
        catch (MissingResourceException e)
        {
            return '!' + key + '!';
        }
    }
    public static String getClientString(String key, Object... args) 
    {
        try
        {
            // With a pattern "{0}_{1}" and args "12", "bob", this returns "12_bob".
            return MessageFormat.format(ClientMessages.getString(SELF,BUNDLE_NAME,key),args);
        }
        catch (MissingResourceException e)
        {
            // The fallback ignores args, so "Results_Filename" gives "!Results_Filename!".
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
