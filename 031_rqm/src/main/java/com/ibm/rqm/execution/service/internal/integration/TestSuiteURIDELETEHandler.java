/*
 * Archives a test suite execution record when a DELETE arrives. deleteResource queries records in
 * the URI's project area, by internal id converted with Integer.valueOf or by external id. It
 * archives the record only when exactly one matches, returning 200. No match gives 404 and several
 * give 500. A repository exception during the query is logged with its message and leaves the
 * empty starting array, so it ends as 404. isArchived reads the archived flag of the item, treated
 * as an execution record.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

/**
 * @category Archive TestSuiteExecutionRecord to OSLC
 * 
 */
public class TestSuiteURIDELETEHandler extends AbstractDELETEHandler {

    @Override
    protected int deleteResource(IIntegrationServiceURI id) throws TeamRepositoryException {
        ITestSuiteExecutionRecordRestService.ParamsArchiveTSER postParams = new ITestSuiteExecutionRecordRestService.ParamsArchiveTSER();
        ITestSuiteExecutionRecordRestService testSuiteRestService = 
            getService(ITestSuiteExecutionRecordRestService.class);
        // The array starts empty, so a failed query that is only logged below falls through to the
        // 404 branch.
        ITestSuiteExecutionRecord[] tsers = new ITestSuiteExecutionRecord[0];
        ITestSuiteExecutionRecordRestService.ParametersGetTSER getParams = new ITestSuiteExecutionRecordRestService.ParametersGetTSER();
        getParams.projectAreaItemId = id.getProjectArea().getItemId();
        
        int responseCode = HttpServletResponse.SC_OK;
        
        if (id.hasInternalId()) {
            // Integer.valueOf throws NumberFormatException for a non-numeric internal id, and that
            // exception is not caught here.
            getParams.id = Integer.valueOf(id.getInternalId());
        } else {
            getParams.externalId = id.getId();
        }
        
        try {
            tsers = testSuiteRestService.getTestSuiteExecutionRecords(getParams);
        } catch (TeamRepositoryException e) {
            // The exception message is passed as the single argument for the logged message key.
            LogUtils.error("com.ibm.rqm.execution.service", e,
                    "GET_SUITE_EXECUTION_RECORD_ERROR",new Object[] { e.getMessage() }); //$NON-NLS-1$
        }
        
        if (tsers.length == 0) {
            responseCode = HttpServletResponse.SC_NOT_FOUND;
        } else if (tsers.length > 1){
            responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        } else {
            postParams.archive = true;
            // Unlike the other archive handlers here, the record is named by its item id object,
            // not by a UUID string, and no state id is sent.
            postParams.uuid_ts = tsers[0].getItemId();
            testSuiteRestService.postArchiveTestSuiteExecutionRecord(postParams);
        }
        
        return responseCode;
    }
    
    @Override
    protected boolean isArchived(IItem item) {
        ITestSuiteExecutionRecord ver = (ITestSuiteExecutionRecord) item;
        return ver.isArchived();
    }

}
