// Stand-in for the data-warehouse framework's snapshot task: a scheduled task that takes its snapshot when snapshots may proceed.
package com.ibm.team.datawarehouse.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

public abstract class AbstractSnapshotTask extends AbstractAutoScheduledTask {

    protected abstract ISnapshotService getSnapshotService();

    /** The snapshots of this kind write through their own table descriptors: no context is handed. */
    @Override
    protected void runTask() throws TeamRepositoryException {
        ISnapshotService snapshot = getSnapshotService();
        if (snapshot.getCanSnapshotsProceed()) {
            snapshot.updateSnapshot(null);
        }
    }
}
