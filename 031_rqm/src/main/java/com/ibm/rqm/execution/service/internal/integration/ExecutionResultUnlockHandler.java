/*
 * Handles an integration unlock request for one execution result and mirrors the lock handler.
 * unlockResource finds the result in the URI's project area by internal numeric id or by external
 * id. It returns 404 for no match and 500 for several. For exactly one match it clears the lock by
 * sending the same lock request with lock set to false, and returns 200.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractUnlockHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

/**
 * Unlocks an execution result.
 */
public class ExecutionResultUnlockHandler extends AbstractUnlockHandler {

    protected int unlockResource(IIntegrationServiceURI uri) throws TeamRepositoryException {

        IExecutionResultRestService ExecutionResultRestService = getService(IExecutionResultRestService.class);

        IExecutionResultRestService.ParamsGetExecResult getParams = new IExecutionResultRestService.ParamsGetExecResult();
        getParams.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();

        if (uri.hasInternalId()) {
            // parseInt throws NumberFormatException for an internal id that is not numeric.
            getParams.id = Integer.parseInt(uri.getInternalId());
        } else {
            getParams.externalId = uri.getId();
        }

        IExecutionResult[] executionResults = ExecutionResultRestService.getExecutionResult(getParams);

        int responseCode;

        if (executionResults.length == 0) {
            responseCode = HttpServletResponse.SC_NOT_FOUND;
        } else if (executionResults.length > 1) {
            responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        } else {
            responseCode = HttpServletResponse.SC_OK;

            IExecutionResultRestService.ParamsLock lockParams = new IExecutionResultRestService.ParamsLock();
            lockParams.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
            lockParams.versionableItemId = executionResults[0].getItemId().getUuidValue();
            // Unlocking goes through postLockExecutionResult too; false in this flag is what
            // distinguishes it from a lock.
            lockParams.lock = false;

            ExecutionResultRestService.postLockExecutionResult(lockParams);
        }

        return responseCode;
    }

    /**
     * Casts the item to an execution result and reports its archived flag; any other item type
     * throws ClassCastException.
     */
    protected boolean isArchived(IItem item) {

        return ((IExecutionResult) item).isArchived();
    }

}
