/*
 * Formats client messages of the execution sample contribution: ClientMessages supplies the
 * pattern for this bundle name, then MessageFormat fills in the parameters.
 */
package com.ibm.rqm.execution.service.internal.sample;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;

/**
 * Messages of the execution sample contribution; a missing key comes back wrapped in '!'.
 */
public class Messages {
    private static final String BUNDLE_NAME = "com.ibm.rqm.execution.service.internal.sample.messages"; //$NON-NLS-1$

    /**
     * The instance passed to ClientMessages along with the bundle name; the private constructor
     * keeps it the only one.
     */
    private static final Messages SELF = new Messages();

    private Messages() {
    }

    public static String getClientString(String key, Object... params) {
        try {
            return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
