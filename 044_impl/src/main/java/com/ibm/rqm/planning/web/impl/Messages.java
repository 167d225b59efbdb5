/*
 * Resolves localized strings from one message bundle. Client-facing text goes through
 * ClientMessages, optionally for the caller's locales. Server text comes straight from the
 * ResourceBundle loaded for the default locale. Both kinds can take MessageFormat parameters.
 */
package com.ibm.rqm.planning.web.impl;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class Messages {
    private static final String BUNDLE_NAME = "com.ibm.rqm.planning.web.impl.messages"; //$NON-NLS-1$

    /**
     * Loaded once when the class is initialized; if the bundle cannot be found, getBundle throws
     * and the class fails to initialize.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private static final Messages SELF = new Messages();

    private  Messages() {
    }

    public static String getClientString(String key) {
        try {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        }
        catch (MissingResourceException e) {
            // A missing key yields the key wrapped in exclamation marks, e.g. key "A.b" gives
            // "!A.b!", so the gap shows in the text instead of failing.
            return '!' + key + '!';
        }
    }
    
    public static String getClientString(String key, Enumeration<Locale> locales) {
        return ClientMessages.getString(Messages.class, BUNDLE_NAME, key, locales);
    }
    
    /**
     * A null locale leaves the vector empty, so an empty enumeration is passed on.
     */
    public static String getClientString(String key, Locale locale) {
        Vector<Locale> locales = new Vector<Locale>(1);
        if(locale != null) {
            locales.add(locale);
        }
        return ClientMessages.getString(Messages.class, BUNDLE_NAME, key, locales.elements());
    }

    /**
     * A call with one String argument, such as a name, resolves here rather than to the Locale
     * overload, and that argument fills placeholder {0}.
     */
    public static String getClientString(String key, Object... params) {
        try {
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
        }
        catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }

    public static String getServerString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        }
        catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
    
    public static String getServerString(String key, Object... params) {
        try {
            return MessageFormat.format(RESOURCE_BUNDLE.getString(key),params);
        }
        catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
