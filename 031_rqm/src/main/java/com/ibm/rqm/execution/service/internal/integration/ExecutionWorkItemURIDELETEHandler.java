/*
 * Answers an integration DELETE on an execution work item, held as a test case execution record,
 * by archiving it. deleteResource fetches work item DTOs in the URI's project area by internal id
 * string or by external id. It returns 404 for no match and 500 for several. For one match it
 * posts an archive request with the item id and state id, and returns 200.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

/**
 * Archives execution work items through the EWI REST APIs.
 */

public class ExecutionWorkItemURIDELETEHandler extends AbstractDELETEHandler {

    public ExecutionWorkItemURIDELETEHandler() {
        ;
    }

    protected int deleteResource(IIntegrationServiceURI id) throws TeamRepositoryException {

        ITestcaseExecutionRecordRestService.ParamsArchive postParams = new ITestcaseExecutionRecordRestService.ParamsArchive();
        ITestcaseExecutionRecordRestService ewiRestService = getService(ITestcaseExecutionRecordRestService.class);

        // Starts out empty so that a failed lookup still leaves an array for the length checks
        // below.
        ExecutionWorkItemDTO[] ewis = new ExecutionWorkItemDTO[0];

        ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem getParams = new ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem();
        getParams.processArea = id.getProjectArea().getItemId().getUuidValue();
        // The same project area uuid is sent both as processArea and as projectAreaItemId.
        getParams.projectAreaItemId = getParams.processArea;

        int responseCode = HttpServletResponse.SC_OK;

        if (id.hasInternalId()) {
            // The internal id is passed on as a string and is not parsed as a number here.
            getParams.id = id.getInternalId();
        } else {
            getParams.externalId = id.getId();
        }

        try {
            ewis = ewiRestService.getWorkItemDTOs(getParams);
        } catch (TeamRepositoryException e) {
            e.printStackTrace();
        }

        if (ewis.length == 0) {
            responseCode = HttpServletResponse.SC_NOT_FOUND;
        } else if (ewis.length > 1) {
            responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        } else {

            postParams.archive = true;
            // The item id is sent in its toString form, and the DTO's state id is sent unchanged.
            postParams.uuid_ewi = ewis[0].getItemId().toString();
            postParams.ewiStateId = ewis[0].getStateId();

            ewiRestService.postArchiveEWI(postParams);
        }

        return responseCode;
    }

    @Override
    protected boolean isArchived(IItem item) {
        // Any item that is not a test case execution record makes this cast throw
        // ClassCastException.
        ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) item;
        return ewi.isArchived();
    }

    
}
