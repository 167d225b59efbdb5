/*
 * Locks the current result of a test suite execution record named by an integration URI.
 * lockResource finds the record in the URI's project area, by numeric internal id or by external
 * id. When exactly one record matches and it has a current result, it posts a lock request with
 * lock set to true for that result group. It returns 200 on success, 404 for no match, and 500 for
 * several matches or for a record without a current result. isArchived reads the archived flag of
 * an execution result group, not of the record.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractLockHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

/**
 * @category Lock TestSuiteExecutionRecord into OSLC
 */
public class TestSuiteExecutionRecordLockHandler extends AbstractLockHandler {

    @Override
    protected int lockResource(IIntegrationServiceURI uri) throws TeamRepositoryException {
        ITestSuiteExecutionRecordRestService tserService = 
        getService(ITestSuiteExecutionRecordRestService.class);
        ITestSuiteExecutionRecordRestService.ParametersGetTSER getParams = new ITestSuiteExecutionRecordRestService.ParametersGetTSER();
        // The query takes the project area's item id object, while the lock request below takes
        // its UUID string.
        getParams.projectAreaItemId = uri.getProjectArea().getItemId();
        
        if (uri.hasInternalId()) {
            // Integer.parseInt throws NumberFormatException for a non-numeric internal id before
            // any lookup is made.
            getParams.id = Integer.parseInt(uri.getInternalId());
        } else {
            getParams.externalId = uri.getId();
        }
        
        // This lookup is not wrapped in a try block, so a TeamRepositoryException leaves the
        // method instead of becoming a 404.
        ITestSuiteExecutionRecord[] tsers = tserService.getTestSuiteExecutionRecords(getParams);
            
        int responseCode = HttpServletResponse.SC_OK;
        
        if (tsers.length == 0) {
            responseCode = HttpServletResponse.SC_NOT_FOUND;
        } else if (tsers.length > 1) {
            responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        } else {
            
            // Grab the current result
            IExecutionResultGroupHandle executionResult = tsers[0].getCurrentResult();
            // A record with no current result has nothing to lock, and that case is reported as
            // 500 rather than 404.
            if (executionResult == null) {
                responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
            } else {
            
                IExecutionResultGroupRestService ERGRestService = 
                    getService(IExecutionResultGroupRestService.class);
                
                IExecutionResultGroupRestService.ParamsLock lockParams = new IExecutionResultGroupRestService.ParamsLock();
                lockParams.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
                // The lock is applied to the result group's UUID, not to the execution record's
                // own id.
                lockParams.versionableItemId = executionResult.getItemId().getUuidValue();
                lockParams.lock = true;
                ERGRestService.postLockERG(lockParams);
            }
        }
        
        return responseCode;
    }

    @Override
    protected boolean isArchived(IItem item) {
        return ((IExecutionResultGroup) item).isArchived();
    }

}
