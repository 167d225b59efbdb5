/*
 * Formats messages from a resource bundle, reading client strings through ClientMessages and
 * server strings straight from the bundle.
 */
package com.ibm.rqm.defects.service.internal.sample;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of the change-management sample links; a missing key comes back wrapped in '!'.
 */
public class Messages {
    private static final String BUNDLE_NAME = "com.ibm.rqm.defects.service.internal.sample.messages"; //$NON-NLS-1$

    /**
     * Loaded once at class initialization; if the bundle is missing, getBundle throws and the
     * class fails to initialize.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private static final Messages SELF = new Messages();

    private Messages() {
    }

    public static String getClientString(String key, Object... params) {
        try {
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
        } catch (MissingResourceException e) {
            // A missing key yields the key framed by exclamation marks instead of an exception,
            // e.g. key "x" gives "!x!".
            return '!' + key + '!';
        }
    }

    public static String getServerString(String key, Object... params) {
        try {
            return MessageFormat.format(RESOURCE_BUNDLE.getString(key), params);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
