// Stand-in for the team-server platform's Dates: null-safe date comparison (null first).
package com.ibm.team.foundation.common.internal.util;

import java.util.Date;

public final class Dates {
    private Dates() {
    }

    public static int compareTo(Date a, Date b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return Long.compare(a.getTime(), b.getTime());
    }
}
