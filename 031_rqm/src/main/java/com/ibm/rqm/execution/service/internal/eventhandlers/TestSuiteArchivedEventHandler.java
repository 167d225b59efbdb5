/*
 * Archives the suite execution records of test suites that have just been archived. For each
 * archived versioned suite handle in the parameter, it finds that suite's records in the project
 * area through the record service. It then asks the REST service to archive each record by its
 * item id.
 */
package com.ibm.rqm.execution.service.internal.eventhandlers;

import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.keyword.common.ITestSuiteArchivedEventHandler;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.repository.common.TeamRepositoryException;

public class TestSuiteArchivedEventHandler extends TestArtifactRestCommon implements ITestSuiteArchivedEventHandler {

    public TestSuiteArchivedEventHandler() {
        super();
    }

    public void onTestSuitesArchived(ParamsTestSuitesArchived param) throws TeamRepositoryException {
        // A null or empty handle array means nothing was archived, so no services are fetched.
        if (param.vArchivedSuiteHandles == null || param.vArchivedSuiteHandles.length == 0) {
            return;
        }
        ITestSuiteExecutionRecordService tserSvc = getService(ITestSuiteExecutionRecordService.class);
        ITestSuiteExecutionRecordRestService tserRestSvc = getService(ITestSuiteExecutionRecordRestService.class);
        // Suites are handled one after another; an exception from any archive call stops the loop
        // and leaves the later records as they were.
        for (IVersionedTestSuiteHandle vSuiteH : param.vArchivedSuiteHandles) {
            ITestSuiteExecutionRecord[] tsers = tserSvc.findAllTSERByTestSuite(param.projectAreaH, false,  vSuiteH);
            for (ITestSuiteExecutionRecord tser : tsers) {
                // The working copy only supplies the item id sent to the archive call; it is not
                // saved here.
                tser = (ITestSuiteExecutionRecord)tser.getWorkingCopy();
                ITestSuiteExecutionRecordRestService.ParamsArchiveTSER archiveParam = new ITestSuiteExecutionRecordRestService.ParamsArchiveTSER();
                archiveParam.archive = true;
                archiveParam.uuid_ts = tser.getItemId();
                tserRestSvc.postArchiveTestSuiteExecutionRecord(archiveParam);
            }
        }

    }

}
