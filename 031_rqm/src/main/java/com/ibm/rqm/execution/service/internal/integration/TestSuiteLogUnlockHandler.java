/*
 * Unlocks a test suite log, handled as an execution result group, that an integration URI names.
 * It mirrors the log lock handler, with the lock flag set to false. unlockResource queries result
 * groups in the URI's project area by internal id or external id. A null or empty result gives 404
 * and several give 500. A single match gets an unlock request, and the method returns 200.
 * isArchived reads the result group's archived flag.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractUnlockHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public class TestSuiteLogUnlockHandler extends AbstractUnlockHandler {

    @Override
    protected int unlockResource(IIntegrationServiceURI uri) throws TeamRepositoryException {
        IExecutionResultGroupRestService executionResultGroupRestService = 
            getService(IExecutionResultGroupRestService.class);
        
        IExecutionResultGroupRestService.ParamsGetExecResultGroup getExecutionResultGroupParameters = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
        getExecutionResultGroupParameters.projectAreaItemId = uri.getProjectArea().getItemId();
        
        if (uri.hasInternalId()) {
            // A non-numeric internal id makes Integer.valueOf throw NumberFormatException, and no
            // query is sent.
            getExecutionResultGroupParameters.id = Integer.valueOf(uri.getInternalId());
        } else {
            getExecutionResultGroupParameters.externalId = uri.getId();
        }
        
        IExecutionResultGroup[] executionResultGroups = executionResultGroupRestService.getExecutionResultGroup(getExecutionResultGroupParameters);

        // The check treats null like an empty array, so both come back as 404 without any unlock
        // attempt.
        if (executionResultGroups == null || executionResultGroups.length == 0) {
            return HttpServletResponse.SC_NOT_FOUND;
        } else if (executionResultGroups.length > 1){
            return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        } else {
            IExecutionResultGroupRestService.ParamsLock lockParameters = new IExecutionResultGroupRestService.ParamsLock();
            // The project area is taken from the matched group rather than from the URI, which
            // only scoped the query.
            lockParameters.projectAreaItemId = executionResultGroups[0].getProjectArea().getItemId().getUuidValue();
            lockParameters.versionableItemId = executionResultGroups[0].getItemId().getUuidValue();
            lockParameters.lock = false;
            executionResultGroupRestService.postLockERG(lockParameters);
            return HttpServletResponse.SC_OK;
        }
    }

    @Override
    protected boolean isArchived(IItem item) {
        return ((IExecutionResultGroup) item).isArchived();
    }

}
