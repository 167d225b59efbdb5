/*
 * Locks a test suite log, handled as an execution result group, that an integration URI names.
 * lockResource queries result groups in the URI's project area by internal id, converted with
 * Integer.valueOf, or by external id. Each branch returns at once. A null or empty result gives
 * 404 and more than one gives 500. Otherwise it posts a lock with lock set to true and returns
 * 200. isArchived reads the result group's archived flag.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractLockHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public class TestSuiteLogLockHandler extends AbstractLockHandler {

    @Override
    protected int lockResource(IIntegrationServiceURI uri) throws TeamRepositoryException {
        IExecutionResultGroupRestService executionResultGroupRestService = 
            getService(IExecutionResultGroupRestService.class);
        
        IExecutionResultGroupRestService.ParamsGetExecResultGroup getExecutionResultGroupParameters = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
        getExecutionResultGroupParameters.projectAreaItemId = uri.getProjectArea().getItemId();
        
        if (uri.hasInternalId()) {
            // Integer.valueOf throws NumberFormatException on a non-numeric internal id, and the
            // exception leaves the method.
            getExecutionResultGroupParameters.id = Integer.valueOf(uri.getInternalId());
        } else {
            getExecutionResultGroupParameters.externalId = uri.getId();
        }
        
        IExecutionResultGroup[] executionResultGroups = executionResultGroupRestService.getExecutionResultGroup(getExecutionResultGroupParameters);

        // A null array from the service is treated the same as an empty one, so both give 404.
        if (executionResultGroups == null || executionResultGroups.length == 0) {
            return HttpServletResponse.SC_NOT_FOUND;
        } else if (executionResultGroups.length > 1){
            return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        } else {
            IExecutionResultGroupRestService.ParamsLock lockParameters = new IExecutionResultGroupRestService.ParamsLock();
            // The lock request takes its project area from the found group itself, not from the
            // URI that was used for the query.
            lockParameters.projectAreaItemId = executionResultGroups[0].getProjectArea().getItemId().getUuidValue();
            lockParameters.versionableItemId = executionResultGroups[0].getItemId().getUuidValue();
            lockParameters.lock = true;
            executionResultGroupRestService.postLockERG(lockParameters);
            return HttpServletResponse.SC_OK;
        }
    }

    @Override
    protected boolean isArchived(IItem item) {
        return ((IExecutionResultGroup) item).isArchived();
    }

}
