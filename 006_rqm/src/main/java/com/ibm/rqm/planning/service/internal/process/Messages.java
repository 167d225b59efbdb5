/*
 * Looks up localized strings for this package from one resource bundle name. Client strings go
 * through ClientMessages with this class as the anchor, optionally formatted with MessageFormat;
 * server strings come from the bundle loaded once when the class initializes. Any missing key
 * yields the key wrapped in exclamation marks, so "Foo" becomes "!Foo!".
 */
package com.ibm.rqm.planning.service.internal.process;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;

public class Messages {
    private static final String BUNDLE_NAME = "com.ibm.rqm.planning.service.internal.process.messages"; //$NON-NLS-1$

    private static final java.util.ResourceBundle RESOURCE_BUNDLE =
            java.util.ResourceBundle.getBundle(BUNDLE_NAME);

    private static final Messages SELF = new Messages();

    private Messages() {
    }
    public static String getClientString(String key) {
        try {

               return ClientMessages.getString(SELF, BUNDLE_NAME, key);

        } catch (java.util.MissingResourceException e) {
            return new StringBuilder().append('!').append(key).append('!').toString();
        }

    }
    public static String getClientString(String key, Object... args) {
        try {

               // Only a missing key is caught; placeholders such as {0} are filled from args, and
               // a malformed pattern throws IllegalArgumentException.
               return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), args);

        } catch (java.util.MissingResourceException e) {
            return new StringBuilder().append('!').append(key).append('!').toString();
        }

    }
    public static String getServerString(String key) {
        try {

               return RESOURCE_BUNDLE.getString(key);

        } catch (java.util.MissingResourceException e) {
            return new StringBuilder().append('!').append(key).append('!').toString();
        }

    }
}
