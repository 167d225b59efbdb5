/*
 * Adds only the name of the remote snapshot to IRemoteSnapshotService.
 */
package com.ibm.team.datawarehouse.service.rqm;

import com.ibm.team.datawarehouse.service.IRemoteSnapshotService;

public interface IRemoteRQMSnapshotService extends IRemoteSnapshotService {
    public static final String SNAPSHOT_NAME = "REMOTE_PLANNING_SNAPSHOT";
}
