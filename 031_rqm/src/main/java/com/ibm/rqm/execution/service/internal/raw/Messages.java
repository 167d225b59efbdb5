/*
 * Looks up localized text in one resource bundle in this package. Client strings go through
 * ClientMessages with the private instance as anchor, and server strings are read straight from
 * the bundle that is loaded once when the class initializes. A missing key never throws: the
 * caller gets the key wrapped in exclamation marks, so "abc" comes back as "!abc!".
 */
package com.ibm.rqm.execution.service.internal.raw;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    private static final String BUNDLE_NAME = "com.ibm.rqm.execution.service.internal.raw.messages"; //$NON-NLS-1$
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    /**
     * Single private instance, handed to ClientMessages on every client lookup.
     */
    private static final Messages SELF = new Messages();
    
    private Messages() {}
    
    public static String getClientString(String key) {
        try {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
    
    public static String getClientString(String key, Object[] arguments) {
        try {
            // The arguments are put in with MessageFormat only after a successful lookup. A
            // missing key returns the marked key unformatted.
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), arguments);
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
}
