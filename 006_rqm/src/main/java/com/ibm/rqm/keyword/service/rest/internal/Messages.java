package com.ibm.rqm.keyword.service.rest.internal;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message lookup for this package. Missing keys produce "!key!" markers instead of exceptions.
 */
public class Messages {
    private static final String BUNDLE_NAME = "com.ibm.rqm.keyword.service.rest.internal.messages"; //$NON-NLS-1$
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    /**
     * This instance is passed to ClientMessages so the client bundle is resolved through this
     * class.
     */
    private static final Messages SELF = new Messages();

    private Messages() {
    }

    /**
     * Retrieves the string message for the specified key from the client side message resources.
     * 
     * @param key
     *            the key of the message to look up
     * @return the message for the specified key
     */
    public static String getClientString(String key) {
        try {
            // The client-side lookup goes through ClientMessages, which is separate from the
            // server-side RESOURCE_BUNDLE used by getServerString.
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            // A missing key gives "!key!", for example "!Foo!" for key "Foo", so gaps stay visible
            // in the UI.
            return '!' + key + '!';
        }
    }

    /**
     * Retrieves the string message for the specified key from the client side message resources.
     * 
     * @param key
     *            the key of the message to look up
     * @return the message for the specified key
     */
    public static String getClientString(String key, Object[] params) {
        try {
            // The parameters are substituted with MessageFormat placeholders such as {0} after the
            // lookup.
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }

    /**
     * Retrieves the string message for the specified key from the server side or web services bundle.
     * 
     * @param key
     *            the key of the message to look up
     * @return the message for the specified key
     */
    public static String getServerString(String key) {
        try {
            // The server-side lookup reads the bundle that was loaded once when the class was
            // initialised.
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }

    /**
     * Check the bundle to determine if the key was defined
     * 
     * @param key
     *            the key of the message to look up
     * @return true if the key exists, false otherwise
     */
    public static boolean hasKey(String key) {
        // The key is probed by reading it, and a MissingResourceException means the key is absent.
        try {
            RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return false;
        }
        return true;
    }
}
