// Stand-in for the team-server platform's DurationFormat: formats durations as hours and minutes.
package com.ibm.team.workitem.common.model;

public class DurationFormat {
    private static final DurationFormat INSTANCE = new DurationFormat();

    public static DurationFormat getInstance() {
        return INSTANCE;
    }

    public String format(Duration duration) {
        long minutes = duration.longValue() / 60000L;
        return minutes / 60 + " h " + minutes % 60 + " min"; //$NON-NLS-1$ //$NON-NLS-2$
    }
}
