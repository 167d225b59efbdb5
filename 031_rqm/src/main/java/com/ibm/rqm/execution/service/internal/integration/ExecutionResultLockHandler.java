/*
 * Handles an integration lock request for one execution result. lockResource finds the result in
 * the URI's project area, by its internal numeric id when the URI has one and otherwise by its
 * external id. It maps the number of matches to an HTTP status: none gives 404, several give 500,
 * and exactly one is locked through the REST service and gives 200.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractLockHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

/**
 * Locks an execution result.
 */
public class ExecutionResultLockHandler extends AbstractLockHandler {

    @Override
    protected int lockResource(IIntegrationServiceURI uri) throws TeamRepositoryException {

        IExecutionResultRestService ExecutionResultRestService = getService(IExecutionResultRestService.class);

        IExecutionResultRestService.ParamsGetExecResult getParams = new IExecutionResultRestService.ParamsGetExecResult();
        getParams.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();

        if (uri.hasInternalId()) {

            // parseInt throws NumberFormatException if the internal id is not a decimal integer.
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

            // The status is set before the lock call, but an exception from that call propagates
            // instead of 200 being returned.
            responseCode = HttpServletResponse.SC_OK;

            IExecutionResultRestService.ParamsLock lockParams = new IExecutionResultRestService.ParamsLock();
            lockParams.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
            lockParams.versionableItemId = executionResults[0].getItemId().getUuidValue();
            lockParams.lock = true;

            ExecutionResultRestService.postLockExecutionResult(lockParams);
        }

        return responseCode;
    }

    @Override
    protected boolean isArchived(IItem item) {

        return ((IExecutionResult) item).isArchived();
    }

}
