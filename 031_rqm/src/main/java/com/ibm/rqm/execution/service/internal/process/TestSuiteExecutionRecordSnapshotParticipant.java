/*
 * Copies test suite execution records from a test plan's head revision onto a newly taken snapshot
 * of that plan. The snapshot operation's data supplies the head and snapshot plans. These go, with
 * the head's project area, to the test suite execution record service, which performs the cloning.
 */
package com.ibm.rqm.execution.service.internal.process;

import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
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
public class TestSuiteExecutionRecordSnapshotParticipant extends AbstractService implements IOperationParticipant {

    private final static Log log = LogFactory.getLog(TestSuiteExecutionRecordSnapshotParticipant.class);

    public TestSuiteExecutionRecordSnapshotParticipant() {
    }

    @SuppressWarnings("unchecked")
    public void run(AdvisableOperation operation, IProcessConfigurationElement participantConfig, IParticipantInfoCollector collector,
            IProgressMonitor progressMonitor) throws TeamRepositoryException {

        // Unchecked cast: the operation data must be a SnapshotOpParam of versioned test plans, or
        // this throws ClassCastException.
        SnapshotOpParam<IVersionedTestPlan> param = (SnapshotOpParam<IVersionedTestPlan>) operation.getOperationData();
        ITestSuiteExecutionRecordService terSvc = getService(ITestSuiteExecutionRecordService.class);
        IVersionedTestPlan head = param.head;
        IVersionedTestPlan snapshot = param.snapshot;
        log.debug(MessageFormat.format("Cloning TSERs for Snapshot: {0}: {1}", snapshot.getRevision(), snapshot.getName()));
        // As with test case records, the project area comes from the head plan.
        terSvc.cloneTSERsForSnapshot(head, snapshot, head.getProjectArea());
    }
}
