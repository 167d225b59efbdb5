package com.ibm.rqm.planning.service.purge;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages required by this plug-in.
 */
public class Messages {
    /**
     * Bundle base name, also passed to ClientMessages so client and server lookups read the same
     * properties family.
     */
    private static final String BUNDLE_NAME = "com.ibm.rqm.planning.service.purge.messages"; //$NON-NLS-1$
    /**
     * Loaded once when the class initialises; if the bundle is absent, class loading fails rather
     * than each lookup.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    /**
     * Instance handed to ClientMessages.getString, whose class identifies the bundle owner.
     */
    private static final Messages SELF = new Messages();

    /**
     * Bundle key, not display text; resolve it through getServerString or getClientString.
     */
    public static final String DELETED = "Purge_deleted"; //$NON-NLS-1$
    /**
     * Bundle key whose message takes three arguments: item type name, item name and item id.
     */
    public static final String ERROR_MUST_BE_ARCHIVED = "Purge_errorMustBeArchived"; //$NON-NLS-1$

    private Messages() {
    }

    /**
     * Gets a client-safe message associated with the key from our bundle. If a safe message cannot be found, the key is
     * surrounded with '!'.
     * @param key The key to retrieve the message for.
     * @return The message retrieved from the NLS bundle.
     */
    public static String getClientString(String key) {
        // A missing key yields "!key!", e.g. "!Purge_deleted!", so a lookup never throws to the
        // caller.
        try {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            return new StringBuilder().append('!').append(key).append('!').toString();
        }
    }

    /**
     * Formats the client message with MessageFormat; params fill {0}, {1} and so on in order.
     */
    public static String getClientString(String key, Object... params) {
        try {
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
        } catch (MissingResourceException e) {
            return new StringBuilder().append('!').append(key).append('!').toString();
        }
    }

    /**
     * Server-side lookup reads RESOURCE_BUNDLE directly, without ClientMessages.
     */
    public static String getServerString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return new StringBuilder().append('!').append(key).append('!').toString();
        }
    }

    /**
     * Same "!key!" fallback as the other lookups; params are ignored when the key is missing.
     */
    public static String getServerString(String key, Object... params) {
        try {
            return MessageFormat.format(RESOURCE_BUNDLE.getString(key), params);
        } catch (MissingResourceException e) {
            return new StringBuilder().append('!').append(key).append('!').toString();
        }
    }

}
