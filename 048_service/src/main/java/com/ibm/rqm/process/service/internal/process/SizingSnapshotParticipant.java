/*
 * Runs as an operation participant when a test plan snapshot is taken and links that snapshot to
 * the sizing record of the plan's head. run takes the snapshot and the head from the operation
 * data. mapSizingToSnapshot then looks up the head's sizing record and stores a snapshot map for
 * it.
 */
package com.ibm.rqm.process.service.internal.process;

import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.service.operations.SnapshotOpParam;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.service.ISizingService;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Attempts to link a snapshot with its sizing record.
 *
 */
public class SizingSnapshotParticipant extends AbstractService implements IOperationParticipant {

	private static final Log log = LogFactory.getLog(SizingSnapshotParticipant.class);

	public void run(AdvisableOperation operation, IProcessConfigurationElement participantConfig,
			IParticipantInfoCollector collector, IProgressMonitor monitor) throws TeamRepositoryException {

		// The operation data must be a SnapshotOpParam; any other type makes this cast throw
		// ClassCastException before any mapping happens.
		@SuppressWarnings("unchecked")
		SnapshotOpParam<IVersionedTestPlan> param = (SnapshotOpParam<IVersionedTestPlan>) operation.getOperationData();
		mapSizingToSnapshot(param.snapshot, param.head, monitor);
	}

	private void mapSizingToSnapshot(IVersionedTestPlan snapshot, IVersionedTestPlan head, IProgressMonitor monitor) throws TeamRepositoryException {

		ISizingService szSvc = getService(ISizingService.class);			
		ISnapshotMapService mapSvc = getService(ISnapshotMapService.class);

		log.debug(MessageFormat.format("Associating SizingRecord state with snapshot: {0}: {1}", snapshot.getRevision(), //$NON-NLS-1$
				snapshot.getName()));

		// The lookup uses the head, not the snapshot, and searches the head's own project area.
		ISizingRecord sizing = szSvc.findSizingRecordByArtifact(head.getProjectArea(), head);

		// A plan with no sizing record leaves the snapshot unmapped and raises no error.
		if (sizing != null) {
			mapSvc.createSnapshotMap(snapshot, sizing);
		}
	}

}
