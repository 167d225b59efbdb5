// Stand-in for the data-warehouse framework's common snapshot: the tables every snapshot refers to (COMMON_SNAPSHOT.TIME, COMMON_SNAPSHOT.CONTRIBUTOR).
package com.ibm.team.datawarehouse.service;

import com.ibm.team.repository.common.TeamRepositoryException;

public interface ICommonSnapshotService {

    /** Stores the TIME row of the time (milliseconds, its TIME_ID) with its year, month, week and day, once. */
    void createOneTimeRecord(long time) throws TeamRepositoryException;
}
