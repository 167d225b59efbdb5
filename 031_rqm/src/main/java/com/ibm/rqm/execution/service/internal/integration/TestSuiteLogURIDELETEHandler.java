/*
 * Archives a test suite log, handled as an execution result group, when a DELETE arrives.
 * deleteResource builds a query from the URI's internal id or external id plus its project area,
 * then fetches the matching groups. It archives the group only when exactly one matches, returning
 * 200. No match gives 404 and several give 500. A repository exception during the fetch is printed
 * and leaves the empty starting array, so that case also ends in 404. isArchived reads the group's
 * archived flag.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

/**
 * @category Archive TestSuiteLog to OSLC
 * 
 */
public class TestSuiteLogURIDELETEHandler extends AbstractDELETEHandler {

    @Override
    protected int deleteResource(IIntegrationServiceURI id) throws TeamRepositoryException {

        IExecutionResultGroupRestService testSuiteLogRestService = 
            getService(IExecutionResultGroupRestService.class);
        
        IExecutionResultGroupRestService.ParamsArchiveERG postParams = new IExecutionResultGroupRestService.ParamsArchiveERG();
        // The array starts empty and is read as no match if the fetch below throws.
        IExecutionResultGroup[] suites = new IExecutionResultGroup[0];
        IExecutionResultGroupRestService.ParamsGetExecResultGroup getParams = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
        
        int responseCode = HttpServletResponse.SC_OK;
        
        if (id.hasInternalId()) {
            // Integer.valueOf throws NumberFormatException for a non-numeric internal id, before
            // the try block is reached.
            getParams.id = Integer.valueOf(id.getInternalId());
        } else {
            getParams.externalId = id.getId();
        }
        getParams.projectAreaItemId = id.getProjectArea().getItemId();
        
        try {
            suites = testSuiteLogRestService.getExecutionResultGroup(getParams);
        } catch (TeamRepositoryException e) {
            e.printStackTrace();
        }
        
        if (suites.length == 0) {
            responseCode = HttpServletResponse.SC_NOT_FOUND;
        } else if (suites.length > 1){
            responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        } else {
            postParams.archive = true;
            // The archive request identifies the group by the item UUID and the state UUID of the
            // single match.
            postParams.uuid_erg = suites[0].getItemId().getUuidValue();
            postParams.stateId = suites[0].getStateId().getUuidValue();
            // Reuses the project area id already set on the query, converted to a UUID string for
            // the archive request.
            postParams.projectAreaItemId = getParams.projectAreaItemId.getUuidValue();
            testSuiteLogRestService.postArchiveERG(postParams);
        }
        
        return responseCode;
    }



    @Override
    protected boolean isArchived(IItem item) {
        IExecutionResultGroup erg = (IExecutionResultGroup) item;
        return erg.isArchived();
    }
}
