/*
 * Base class for snapshot operations. It is an advisable operation whose data is a
 * SnapshotOperationData holding the head item, the snapshot made from it and the creation map. The
 * base constructor receives that data together with an operation id and a process area.
 */
package com.ibm.rqm.planning.service.operations;

import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class AbstractSnapshotOperation<T extends IItem> extends AdvisableOperation {

	public AbstractSnapshotOperation(String operationId,
			SnapshotOperationData<T> snapData,
			IProcessArea context) {
		super(operationId, snapData, context);
	}

	/**
	 * Does no work of its own and returns null instead of an operation report.
	 */
	public IOperationReport run(IBehaviorConfiguration behaviors,
			IProgressMonitor monitor) throws TeamRepositoryException {
		return null;
	}
}
