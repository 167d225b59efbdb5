/*
 * Gives callers of the snapshot extension interface the planning snapshot service, looked up by
 * IPlanningSnapshotService and cast to ISnapshotService.
 */
package com.ibm.rqm.datawarehouse.service.internal;

import com.ibm.rqm.datawarehouse.service.IPlanningSnapshotService;
import com.ibm.team.datawarehouse.service.ISnapshotExtensionService;
import com.ibm.team.datawarehouse.service.ISnapshotService;
import com.ibm.team.repository.service.AbstractService;

public class PlanningSnapshotExtensionService extends AbstractService implements ISnapshotExtensionService {
	public ISnapshotService getSnapshotService() {
		return (ISnapshotService) getService(IPlanningSnapshotService.class);
	}
}
