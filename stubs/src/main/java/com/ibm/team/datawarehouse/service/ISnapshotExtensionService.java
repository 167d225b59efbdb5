// Stand-in for the data-warehouse framework's snapshot extension: names the snapshot service an application contributes.
package com.ibm.team.datawarehouse.service;

public interface ISnapshotExtensionService {

    ISnapshotService getSnapshotService();
}
