/*
 * Runs as an operation participant when a test plan snapshot is taken and links the snapshot to
 * each phase and key date of the plan's head. run takes the snapshot and the head from the
 * operation data. mapPhasesToSnapshot queries the head's phases and key dates, merges them into
 * one list and creates one snapshot map per item.
 */
package com.ibm.rqm.process.service.internal.process;

import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.service.operations.SnapshotOpParam;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Attempts to link a snapshot with its phase and key date records.
 *
 */
public class TestPhaseSnapshotParticipant extends AbstractService implements IOperationParticipant {

	private static final Log log = LogFactory.getLog(TestPhaseSnapshotParticipant.class);

	public void run(AdvisableOperation operation, IProcessConfigurationElement participantConfig,
			IParticipantInfoCollector collector, IProgressMonitor monitor) throws TeamRepositoryException {

		// The operation data must be a SnapshotOpParam; any other type makes this cast throw
		// ClassCastException before any map is created.
		@SuppressWarnings("unchecked")
		SnapshotOpParam<IVersionedTestPlan> param = (SnapshotOpParam<IVersionedTestPlan>) operation.getOperationData();
		mapPhasesToSnapshot(param.snapshot, param.head, monitor);
	}

	private void mapPhasesToSnapshot(IVersionedTestPlan snapshot, IVersionedTestPlan head, IProgressMonitor monitor) throws TeamRepositoryException {

		ITestPhaseService phaseSvc = getService(ITestPhaseService.class);
		ISnapshotMapService mapSvc = getService(ISnapshotMapService.class);

		log.debug(MessageFormat.format("Associating TestPhase (Phase and Key Date) states with snapshot: {0}: {1}", snapshot.getRevision(), //$NON-NLS-1$
				snapshot.getName()));


		// Find phases and map them to the snapshot
		ITestPhase[] phases = phaseSvc.findAllTestPhaseByPlan(head.getProjectArea(), true, head);
		// Both lookups pass the head, its project area and the same true flag, so phases and key
		// dates are found from the head rather than from the snapshot.
		ITestPhase[] keyDates = phaseSvc.findAllKeyDateByPlan(head.getProjectArea(), true, head);

		// Phases go in first and key dates after them, so the maps are created in that order; for
		// example, two phases and one key date give three maps.
		List<ITestPhase> allPhaseItems = new ArrayList<ITestPhase>();
		allPhaseItems.addAll(Arrays.asList(phases));
		allPhaseItems.addAll(Arrays.asList(keyDates));

		// With no phases and no key dates the loop never runs and the snapshot gets no maps; if
		// createSnapshotMap throws, the exception leaves run and the items after it stay unmapped.
		for (ITestPhase phase : allPhaseItems) {
			mapSvc.createSnapshotMap(snapshot, phase);
		}
	}

}
