// Stand-in for the team-server platform's Duration: a duration in milliseconds.
package com.ibm.team.workitem.common.model;

public class Duration {
    private final long milliseconds;

    public Duration(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public long longValue() {
        return this.milliseconds;
    }
}
