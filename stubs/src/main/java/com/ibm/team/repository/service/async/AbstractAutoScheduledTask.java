// Stand-in for the team-server platform's AbstractAutoScheduledTask: a service the host runs repeatedly in the background, each run its fixed delay after the end of the one before, until the server stops.
package com.ibm.team.repository.service.async;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

public abstract class AbstractAutoScheduledTask extends AbstractService {

    /** The configuration property that gives the delay, where the task's registration declares it. */
    private static final String FIXED_DELAY_PROPERTY = "fixedDelay"; //$NON-NLS-1$

    private volatile boolean cancelled;

    public abstract String getTaskId();

    /**
     * Seconds from the end of one run to the start of the next (and from the start of the server to
     * the first run): the configuration property fixedDelay where the task declares one, else 60.
     * A negative value stops further runs.
     */
    public long getFixedDelay() {
        try {
            return getLongConfigProperty(FIXED_DELAY_PROPERTY);
        } catch (IllegalArgumentException e) { // not declared
            return 60;
        }
    }

    protected abstract void runTask() throws TeamRepositoryException;

    /** Takes the task off the schedule (its runs are skipped) or puts it back. */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    protected boolean shouldRescheduleOnThrowable(Throwable t) {
        return !(t instanceof Error);
    }

    /** Called by the host's scheduler: one run, unless the task is cancelled; answers whether it stays scheduled. */
    public final boolean runScheduled() {
        if (cancelled) {
            return true;
        }
        try {
            runTask();
            return true;
        } catch (Throwable t) {
            getLog().warn("Scheduled task " + getTaskId() + " failed", t); //$NON-NLS-1$ //$NON-NLS-2$
            return shouldRescheduleOnThrowable(t);
        }
    }
}
