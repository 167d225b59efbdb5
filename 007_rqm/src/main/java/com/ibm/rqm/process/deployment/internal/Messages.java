/*
 * Looks up strings in the messages bundle, reading client strings through ClientMessages and
 * server strings straight from the bundle. When a key is missing, each lookup returns the key
 * wrapped in exclamation marks instead of propagating MissingResourceException.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

    private static final String BUNDLE_NAME = "com.ibm.rqm.process.deployment.internal.messages"; //$NON-NLS-1$

    /**
     * Loaded once when the class initializes; if the bundle cannot be found, the class fails to
     * initialize.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    /**
     * This one instance is the first argument to every ClientMessages.getString call.
     */
    private static final Messages SELF = new Messages();

    private Messages() {
    }

    public static String getClientString(String key) {
        try {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            // For example, a missing key foo yields !foo!.
            return new StringBuilder("!").append(key).append('!').toString(); //$NON-NLS-1$
        }
    }

    public static String getClientString(String key, Object... params) {
        try {
            // A missing key returns !key! without applying params.
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
        } catch (MissingResourceException e) {
            return new StringBuilder("!").append(key).append('!').toString(); //$NON-NLS-1$
        }
    }

    public static String getServerString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return new StringBuilder("!").append(key).append('!').toString(); //$NON-NLS-1$
        }
    }
    
    /**
     * Verify the key exists
     */
    public static boolean hasKey(String key) {
    	try {
    		// The value is discarded; only whether the lookup throws matters.
    		RESOURCE_BUNDLE.getString(key);
    	} catch (MissingResourceException e) {
    		return false;
    	}
    	return true;
    }

}
