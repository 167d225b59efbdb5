package com.ibm.rqm.defects.service.migration;

import com.ibm.team.repository.service.ClientMessages;

import java.util.MissingResourceException;

/**
 * Messages of the change-management link migration command; a missing key comes back wrapped in '!'.
 */
public class Messages {
    private static final String BUNDLE_NAME = "com.ibm.rqm.defects.service.migration.messages"; //$NON-NLS-1$

    private static final Messages SELF = new Messages();

    private Messages() {
    }

    public static String getClientString(String key) {
        try {
            // The text comes back as stored, with no MessageFormat pass, so placeholders such as
            // {0} stay literal.
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
