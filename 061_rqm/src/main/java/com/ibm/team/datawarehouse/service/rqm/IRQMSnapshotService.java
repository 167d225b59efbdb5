/*
 * Adds no members and gives the RQM snapshot service its own type.
 */
package com.ibm.team.datawarehouse.service.rqm;

import com.ibm.team.datawarehouse.service.ISnapshotService;

public interface IRQMSnapshotService extends ISnapshotService {
    
}
