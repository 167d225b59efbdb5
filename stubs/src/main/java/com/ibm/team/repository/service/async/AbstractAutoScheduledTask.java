// Stand-in for the team-server platform's AbstractAutoScheduledTask: a service run repeatedly in the background (not scheduled by the stand-in).
package com.ibm.team.repository.service.async;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

public abstract class AbstractAutoScheduledTask extends AbstractService {

    private volatile boolean cancelled;

    public abstract String getTaskId();

    /** Minutes between two runs; a negative value stops further runs. */
    public long getFixedDelay() {
        return 60;
    }

    protected abstract void runTask() throws TeamRepositoryException;

    /** Takes the task off the schedule (until it is scheduled again); the stand-in schedules none. */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    protected boolean shouldRescheduleOnThrowable(Throwable t) {
        return !(t instanceof Error);
    }
}
