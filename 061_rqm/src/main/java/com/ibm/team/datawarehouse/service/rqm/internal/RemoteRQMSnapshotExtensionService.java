/*
 * Plugs the remote RQM snapshot into the snapshot extension point: getSnapshotService looks up the
 * service registered under IRemoteRQMSnapshotService and returns it as an ISnapshotService.
 */
package com.ibm.team.datawarehouse.service.rqm.internal;

import com.ibm.team.datawarehouse.service.ISnapshotExtensionService;
import com.ibm.team.datawarehouse.service.ISnapshotService;
import com.ibm.team.datawarehouse.service.rqm.IRemoteRQMSnapshotService;
import com.ibm.team.repository.service.AbstractService;

public class RemoteRQMSnapshotExtensionService extends AbstractService implements ISnapshotExtensionService {

    public RemoteRQMSnapshotExtensionService() {
        super();
    }

    @Override
    public ISnapshotService getSnapshotService() {
        // The lookup happens on each call, so nothing is held between calls.
        return (ISnapshotService)getService(IRemoteRQMSnapshotService.class);
    }

}
