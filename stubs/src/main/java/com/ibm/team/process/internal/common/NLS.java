// Stand-in for the team-server platform's process NLS: fills message patterns ({0}, '' for a quote) with arguments.
package com.ibm.team.process.internal.common;

import java.text.MessageFormat;

public final class NLS {
    private NLS() {
    }

    public static String bind(String message, Object... bindings) {
        return MessageFormat.format(message, bindings);
    }
}
