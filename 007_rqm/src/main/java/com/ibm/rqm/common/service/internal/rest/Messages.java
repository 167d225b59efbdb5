package com.ibm.rqm.common.service.internal.rest;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Client messages of the document services; the bundle is messages.properties beside this class.
 */
public class Messages {

    private static final String BUNDLE_NAME = "com.ibm.rqm.common.service.internal.rest.messages"; //$NON-NLS-1$

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private static final Messages SELF = new Messages();

    private Messages() {
    }

    public static String getClientString(String key) {
        try {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            // A missing key gives the key between exclamation marks (e.g. "!foo!") instead of an
            // exception, so an absent message shows up in the text.
            return new StringBuilder("!").append(key).append('!').toString(); //$NON-NLS-1$
        }
    }

    public static String getClientString(String key, Object... params) {
        try {
            // MessageFormat replaces {0}, {1}... with the params; a single quote in the message
            // starts quoted text, so it must be doubled to show.
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
        } catch (MissingResourceException e) {
            return new StringBuilder("!").append(key).append('!').toString(); //$NON-NLS-1$
        }
    }

    /**
     * Whether the bundle has a message for the key; callers build some keys at run time.
     */
    public static boolean containsKey(String key) {
        try {
            // Only checks that the key exists; the text itself is not used.
            RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return false;
        }
        return true;
    }

}
