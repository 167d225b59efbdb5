/*
 * Looks up localized strings from one properties bundle, either through ClientMessages for client
 * text or directly from the bundle loaded when the class initializes for server text. Each lookup
 * turns a missing key into the key wrapped in exclamation marks instead of throwing. hasKey lets
 * callers test for a key before translating.
 */
package com.ibm.rqm.template.service.internal.rest;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

    private static final String BUNDLE_NAME = "com.ibm.rqm.template.service.internal.rest.messages";

    /**
     * Loaded once when the class initializes; if the bundle cannot be found, getBundle throws and
     * the class fails to initialize.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    /**
     * Single instance handed to ClientMessages with every lookup; the private constructor keeps it
     * the only one.
     */
    private static final Messages SELF = new Messages();

    private Messages() {
    }

    public static String getClientString(String key) {
        try {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            // '!' + key + '!' is string concatenation, so a missing key "foo" yields "!foo!".
            return '!' + key + '!';
        }
    }

    public static String getClientString(String key, Object[] parameters) {
        try {
            // Placeholders such as {0} in the client text are replaced by parameters[0], and so
            // on; a missing key never reaches MessageFormat.
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), parameters);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }

    public static String getServerString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }

    /**
     * Returns whether the messages bundle contains a message with the specified key.
     */
    public static boolean hasKey(String id) {
        try {
            // The value is discarded; only whether getString throws matters.
            RESOURCE_BUNDLE.getString(id);
            return true;
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
