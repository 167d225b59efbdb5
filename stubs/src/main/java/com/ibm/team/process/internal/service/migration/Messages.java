// Stand-in for the team-server platform's Messages: the messages of process migration.
package com.ibm.team.process.internal.service.migration;

public final class Messages {
    private Messages() {
    }

    /** The message of the key. */
    public static String getString(String key) {
        // This stub knows only this key; any other key returns the key between exclamation marks.
        if ("AbstractProcessMigrationHelper.10".equals(key)) { //$NON-NLS-1$
            return "The process specification does not parse at line {0}, column {1}: {2}"; //$NON-NLS-1$
        }
        return '!' + key + '!';
    }
}
