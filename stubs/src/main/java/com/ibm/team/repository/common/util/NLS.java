// Stand-in for the team-server platform's NLS: fills message patterns ({0}, {1}, '' for a quote) with arguments.
package com.ibm.team.repository.common.util;

import java.text.MessageFormat;

public final class NLS {
    private NLS() {
    }

    public static String bind(String pattern, Object... arguments) {
        return MessageFormat.format(pattern, arguments);
    }
}
