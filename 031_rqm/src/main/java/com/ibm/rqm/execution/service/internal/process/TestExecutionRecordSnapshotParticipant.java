/*
 * Copies test case execution records from a test plan's head revision onto a newly taken snapshot
 * of that plan. The participant is handed an advisable operation whose data holds the head and
 * snapshot plans. It passes both, together with the head's project area, to the test case
 * execution record service, which does the cloning.
 */
package com.ibm.rqm.execution.service.internal.process;

import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.service.operations.SnapshotOpParam;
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

@SuppressWarnings("restriction")
public class TestExecutionRecordSnapshotParticipant extends AbstractService implements IOperationParticipant {

    private final static Log log = LogFactory.getLog(TestExecutionRecordSnapshotParticipant.class);

    public TestExecutionRecordSnapshotParticipant() {
    }

    @SuppressWarnings("unchecked")
    public void run(AdvisableOperation operation, IProcessConfigurationElement participantConfig, IParticipantInfoCollector collector,
            IProgressMonitor progressMonitor) throws TeamRepositoryException {

        // The unchecked cast assumes the operation data is a SnapshotOpParam of versioned test
        // plans. Any other data type fails here with ClassCastException before anything is cloned.
        SnapshotOpParam<IVersionedTestPlan> param = (SnapshotOpParam<IVersionedTestPlan>) operation.getOperationData();
        ITestcaseExecutionRecordService terSvc = getService(ITestcaseExecutionRecordService.class);
        IVersionedTestPlan head = param.head;
        IVersionedTestPlan snapshot = param.snapshot;
        log.debug(MessageFormat.format("Cloning TERs for Snapshot: {0}: {1}", snapshot.getRevision(), snapshot.getName()));
        // The project area is read from the head, not from the snapshot.
        terSvc.cloneEWIsForSnapshot(head, snapshot, head.getProjectArea());
    }
}
