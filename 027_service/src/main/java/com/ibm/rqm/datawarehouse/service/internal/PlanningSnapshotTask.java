/*
 * Snapshot task under the fixed id PlanningSnapshotTask whose snapshot service is the planning
 * snapshot service. That service is looked up by its interface and cast to ISnapshotService, so
 * its implementation must implement both.
 */
package com.ibm.rqm.datawarehouse.service.internal;

import com.ibm.rqm.datawarehouse.service.IPlanningSnapshotService;
import com.ibm.team.datawarehouse.service.AbstractSnapshotTask;
import com.ibm.team.datawarehouse.service.ISnapshotService;

/**
 * Snapshot task that updates the planning snapshot.
 */
public class PlanningSnapshotTask extends AbstractSnapshotTask {
	
	private static final String TASK_ID = "PlanningSnapshotTask"; //$NON-NLS-1$

	@Override
	public String getTaskId() {
		return TASK_ID;
	}

	@Override
	protected ISnapshotService getSnapshotService() {
		return (ISnapshotService) getService(IPlanningSnapshotService.class);
	}
}
