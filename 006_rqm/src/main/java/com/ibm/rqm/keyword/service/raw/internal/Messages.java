/*
 * Resolves localized strings by key, either from client messages or from a server-side bundle
 * loaded once at class initialization, and falls back to the key wrapped in exclamation marks
 * whenever a lookup throws MissingResourceException.
 */
package com.ibm.rqm.keyword.service.raw.internal;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    private static final String BUNDLE_NAME = "com.ibm.rqm.keyword.service.raw.internal.messages"; //$NON-NLS-1$

    /**
     * Loaded during class initialization; if the bundle cannot be found, the class fails to
     * initialize.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private static final Messages SELF = new Messages();

    private Messages() {
    }

    public static String getClientString(String key) {
        try {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
        }
        // A missing key such as "abc" yields "!abc!", so a gap stays visible in the output instead
        // of failing.
        return '!' + key + '!';
    }

    public static String getClientString(String key, Object[] params) {
        try {
            // params fill the {0}, {1} placeholders of the found pattern through MessageFormat.
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
        } catch (MissingResourceException e) {
        }
        return '!' + key + '!';
    }

    public static String getServerString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
        }
        return '!' + key + '!';
    }
}
