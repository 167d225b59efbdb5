/*
 * Deletes a remote execution script by archiving it rather than removing it. The script is looked
 * up in the URI's project area by internal id when the URI carries one, and by external id
 * otherwise. The number of matches then decides the outcome.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractDELETEHandler;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public class RemoteExecutionScriptURIDELETEHandler extends AbstractDELETEHandler {

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.service.AbstractDELETEHandler#deleteResource(com.ibm.rqm.integration.common.IIntegrationServiceURI)
	 */
	@Override
	protected int deleteResource(IIntegrationServiceURI id) throws TeamRepositoryException {
		IRemoteExecutionScriptRestService remoteScriptService = getService(IRemoteExecutionScriptRestService.class);
		IRemoteExecutionScriptRestService.ParamsArchive postParams = new IRemoteExecutionScriptRestService.ParamsArchive();
		IRemoteExecutionScriptRestService.ParamsGetExecutionScripts getParams = new IRemoteExecutionScriptRestService.ParamsGetExecutionScripts();
		getParams.projectAreaItemId = id.getProjectArea().getItemId().getUuidValue();
		if (id.hasInternalId()) {
			getParams.id = id.getInternalId();
		}
		else {
			getParams.externalId = id.getId();
		}
		// Exactly one match is required. No match gives 404, and two or more matches give 500 with
		// nothing archived. A single match is archived and reported as 200.
		IVersionedExecutionScript[] rscript = remoteScriptService.getExecutionScripts(getParams);
		int responseCode = HttpServletResponse.SC_OK;	
		if (rscript.length == 0) {
			responseCode = HttpServletResponse.SC_NOT_FOUND;
		} else if (rscript.length > 1) {
			responseCode = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		}
		if (rscript.length == 1) {
			postParams.archive = true;
			// The archive request names both the versionable item id and the state id of the
			// single match.
			postParams.versionableItemId = rscript[0].getItemId().getUuidValue();
			postParams.stateId = rscript[0].getStateId().getUuidValue();
			remoteScriptService.postArchiveTestScript(postParams);
		}
		return responseCode;		
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.service.AbstractDELETEHandler#isArchived(com.ibm.team.repository.common.IItem)
	 */
	@Override
	protected boolean isArchived(IItem item) {
		// The cast is unchecked, so the item passed in must be a versioned execution script.
		IVersionedExecutionScript ves = (IVersionedExecutionScript)item;
		return ves.isArchived();
	}

}
