/*
 * Archives a manual execution script when a DELETE arrives, in place of removing it.
 * deleteResource looks the script up in the URI's project area, by internal id when the URI
 * carries one and by external id otherwise. It archives the script only when exactly one script
 * matches. The returned HTTP status follows the match count: 200 after archiving, 404 for none and
 * 500 for several. isArchived reads the archived flag from the item, treated as a versioned
 * execution script.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

/**
 * @category Archive TestScript to OSLC
 * 
 */
public class TestScriptURIDELETEHandler extends AbstractDELETEHandler {
    String resultId = null;

    @Override
    protected int deleteResource(IIntegrationServiceURI id) throws TeamRepositoryException {
        IManualExecutionScriptRestService.ParamsArchive postParams = new IManualExecutionScriptRestService.ParamsArchive();
        IManualExecutionScriptRestService mesRestService = 
            getService(IManualExecutionScriptRestService.class);
        // Starts as an empty array, so a lookup that throws below is only logged and then falls
        // into the 404 branch instead of dereferencing null.
        IVersionedExecutionScript[] scripts = new IVersionedExecutionScript[0];
        IManualExecutionScriptRestService.ParamsGetExecutionScripts getParams = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
        getParams.projectAreaItemId = id.getProjectArea().getItemId().getUuidValue();
        
        int responseCode = HttpServletResponse.SC_OK;
        
        // The internal id is passed on as the string it arrives in, with no numeric parse.
        // Otherwise the URI's id goes into externalId, so only one of the two filters is set.
        if (id.hasInternalId()) {
            getParams.id = id.getInternalId();
        } else {
            getParams.externalId = id.getId();
        }
        
        try {
            scripts = mesRestService.getExecutionScripts(getParams);
        } catch (TeamRepositoryException e) {
            LogUtils.error("com.ibm.rqm.execution.service", "TEST_SCRIPT_INVALID_ID_ERROR", e);
        }
        
        if (scripts.length == 0) {
            responseCode = HttpServletResponse.SC_NOT_FOUND;
        } else if (scripts.length > 1){
            responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        } else {
            postParams.archive = true;
            // The archive request names the script by the item UUID and the current state UUID of
            // the single match.
            postParams.versionableItemId = scripts[0].getItemId().getUuidValue();
            postParams.stateId = scripts[0].getStateId().getUuidValue();
            mesRestService.postArchiveTestScript(postParams);
        }
        return responseCode;
    }

    @Override
    protected boolean isArchived(IItem item) {
        IVersionedExecutionScript ves = (IVersionedExecutionScript) item;
        return ves.isArchived();
    }
}
