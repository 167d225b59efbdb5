package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.service.ClientMessages;

import java.text.MessageFormat;

/**
 * Holds the client message bundle for this package; the private constructor keeps the single SELF
 * instance as the only one, used as the lookup anchor.
 */
final class Messages {
    private static final String BUNDLE_NAME = Messages.class.getPackage().getName() + ".messages"; //$NON-NLS-1$

    private static final Messages SELF = new Messages();

    /**
     * Gets a client string from the bundle and formats it with the given parameters.
     * 
     * @return the string
     */
    public static String getClientString(String key, Object[] params) {
        // The looked-up pattern goes through MessageFormat, so a literal apostrophe in a bundle
        // entry must be doubled to show up in the result.
        return MessageFormat.format(ClientMessages.getString(SELF, BUNDLE_NAME, key), params);
    }

    private Messages() {
    }
}
