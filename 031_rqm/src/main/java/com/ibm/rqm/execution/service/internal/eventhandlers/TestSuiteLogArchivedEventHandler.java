/*
 * Repairs suite execution records whose current result is an archived suite log, after suite logs
 * have been archived. onSuiteLogsArchived delegates to resetTSERCurrentResult. That method
 * repeatedly queries the project area for such records, sets each record's current result to the
 * latest completed suite log found by the result group service, and saves it. It stops once the
 * query comes back empty.
 */
package com.ibm.rqm.execution.service.internal.eventhandlers;

import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ISuiteLogsArchivedEventHandler;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;

public class TestSuiteLogArchivedEventHandler extends TestArtifactRestCommon implements ISuiteLogsArchivedEventHandler {

    public TestSuiteLogArchivedEventHandler() {
        super();
    }

    public void onSuiteLogsArchived(ParamsTestSuiteLogArchived param) throws TeamRepositoryException {
        getLog().debug("onSuiteLogsArchived Handler invoked"); //$NON-NLS-1$
        resetTSERCurrentResult(param);
    }
    
    /**
     * Message pattern for the debug line; {0} receives the record count found in each pass.
     */
    private final String LOG_FOUND_TSERRESULTARCHIVED = "Found {0} SuiteExecution Records with current result archied"; //$NON-NLS-1$
    public void resetTSERCurrentResult(ParamsTestSuiteLogArchived param) throws TeamRepositoryException {
        ITestSuiteExecutionRecordService tserSvc = getService(ITestSuiteExecutionRecordService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        ITestSuiteExecutionRecord[] tsers = tserSvc.findAllTSERByCurrentResultArchived(false, param.projectAreaH);
        // The loop ends only when a query returns no records, so each pass relies on its saves
        // moving every record it found off an archived current result.
        while (tsers.length > 0){
            getLog().debug(MessageFormat.format(LOG_FOUND_TSERRESULTARCHIVED, Integer.valueOf(tsers.length)));
            for (ITestSuiteExecutionRecord tser : tsers) {
                tser = (ITestSuiteExecutionRecord)tser.getWorkingCopy();
                IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);
                // The lookup uses the record's own project area rather than the one in the
                // parameter, and the returned handle becomes the current result as is.
                IExecutionResultGroupHandle newCurrentResultH = ergSvc.findLatestCompletedSuiteLogInTSER(tser, false, tser.getProjectArea());
                tser.setCurrentResult(newCurrentResultH);
                // Saving through the repository item service persists the new current result
                // before the next query runs.
                tser = (ITestSuiteExecutionRecord) rSvc.saveItem(tser);
            }
            tsers = tserSvc.findAllTSERByCurrentResultArchived(false, param.projectAreaH);
        }
    }

}
