package com.ibm.rqm.planning.service.diff;

import com.ibm.team.repository.service.ClientMessages;

import java.util.MissingResourceException;

/**
 * Client messages of the planning diff handlers (the names their sections and translated attributes
 * are shown under); the bundle is messages.properties beside this class. The diff handlers name
 * this class as their messages class.
 */
public class Messages {

    /**
     * Must match this package and the messages.properties file name, otherwise every lookup
     * returns the key in exclamation marks.
     */
    private static final String BUNDLE_NAME = "com.ibm.rqm.planning.service.diff.messages"; //$NON-NLS-1$

    private static final Messages SELF = new Messages();

    private Messages() {
    }

    /** The text of the key in the client's language; the key in exclamation marks when there is none. */
    public static String getClientString(String key) {
        try {
            return ClientMessages.getString(SELF, BUNDLE_NAME, key);
        } catch (MissingResourceException e) {
            // A missing key yields "!key!" instead of an exception, so the gap shows in the UI.
            return new StringBuilder("!").append(key).append('!').toString(); //$NON-NLS-1$
        }
    }
}
