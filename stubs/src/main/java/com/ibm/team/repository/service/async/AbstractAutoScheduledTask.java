// Stand-in for the team-server platform's AbstractAutoScheduledTask: a service run repeatedly in the background (not scheduled by the stand-in).
package com.ibm.team.repository.service.async;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

public abstract class AbstractAutoScheduledTask extends AbstractService {

    public abstract String getTaskId();

    /** Minutes between two runs; a negative value stops further runs. */
    public long getFixedDelay() {
        return 60;
    }

    protected abstract void runTask() throws TeamRepositoryException;

    protected boolean shouldRescheduleOnThrowable(Throwable t) {
        return !(t instanceof Error);
    }
}
