// Stand-in for the data-warehouse framework's remote snapshot service: a snapshot collected from an application's data configurations.
package com.ibm.team.datawarehouse.service;

public interface IRemoteSnapshotService extends ISnapshotService {

    /** Order among snapshots. */
    enum Precedence { high, medium, low }

    Precedence getPrecedence();

    String getQualifiedClassName();
}
