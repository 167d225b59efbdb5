/*
 * Answers an integration DELETE on an execution result by archiving the result rather than
 * removing it. deleteResource looks the result up in the URI's project area by internal numeric id
 * or by external id. A single match is archived through the REST service, using its item id and
 * current state id. The returned status is 404 when nothing is found, 500 for several matches and
 * 200 otherwise.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

/**
 * This handler only archives the execution result instead of deleting it.
 */
public class ExecutionResultURIDELETEHandler extends AbstractDELETEHandler {

    public ExecutionResultURIDELETEHandler() {
        ;
    }

    @Override
    protected int deleteResource(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        IExecutionResultRestService.ParamsGetExecResult getParams = new IExecutionResultRestService.ParamsGetExecResult();
        getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();

        IExecutionResultRestService executionResultRestService = getService(IExecutionResultRestService.class);

        if (iuri.hasInternalId()) {
            // This behaves like Integer.parseInt, so a non-numeric internal id throws
            // NumberFormatException.
            getParams.id = new Integer(iuri.getInternalId()).intValue();
        } else {
            getParams.externalId = iuri.getId();
        }

        IExecutionResult[] result = null;
        boolean bThere = true;
        try {
            // The lookup runs only when isSet accepts the external id or the numeric id is
            // non-zero; with neither, result stays null and the request ends as 404.
            if (isSet(getParams.externalId) || (getParams.id != 0)) {
                result = executionResultRestService.getExecutionResult(getParams);
            }
        } catch (ItemNotFoundException e1) {
            // not found
            bThere = false;
        }

        int responseCode = HttpServletResponse.SC_OK;

        // An ItemNotFoundException from the lookup and a skipped lookup both end here as 404.
        if (!bThere || result == null) {
            responseCode = HttpServletResponse.SC_NOT_FOUND;
        } else if (result.length > 1) {
            responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        } else if (result.length == 1) {

            IExecutionResultRestService.ParamsArchive postParams = new IExecutionResultRestService.ParamsArchive();
            postParams.archive = true;
            postParams.uuid_er = result[0].getItemId().getUuidValue();
            postParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
            // The state id of the result as fetched above is sent along with the archive request.
            postParams.resultStateId = result[0].getStateId().getUuidValue();

            executionResultRestService.postArchiveER(postParams);
        }

        return responseCode;
    }

    @Override
    protected boolean isArchived(IItem item) {
        IExecutionResult er = (IExecutionResult) item;
        return er.isArchived();
    }

}
