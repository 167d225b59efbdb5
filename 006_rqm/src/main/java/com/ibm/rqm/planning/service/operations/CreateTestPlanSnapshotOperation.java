/*
 * Snapshot operation for test plans: it passes the fixed id below, the snapshot data and the
 * process area straight to the shared snapshot operation base.
 */
package com.ibm.rqm.planning.service.operations;

import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.IItem;

public class CreateTestPlanSnapshotOperation<T extends IItem> extends AbstractSnapshotOperation<T> {
	public static final String OPERATION_ID="com.ibm.rqm.planning.testplan.snapshot"; //$NON-NLS-1$

	public CreateTestPlanSnapshotOperation( SnapshotOperationData<T> snapData, IProcessArea context) {
		super(OPERATION_ID, snapData, context);
	}

}
