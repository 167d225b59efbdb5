/*
 * Unlocks a remote execution script addressed by an integration URI and returns the HTTP status to
 * report. Lookup follows the same rules as locking: the internal id if the URI has one, otherwise
 * the external id, within the URI's project area.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractUnlockHandler;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import javax.servlet.http.HttpServletResponse;

public class RemoteScriptUnlockHandler extends AbstractUnlockHandler {

	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.handler.AbstractUnlockHandler#unlockResource(com.ibm.rqm.integration.common.IIntegrationServiceURI)
	 */
	@Override
	protected int unlockResource(IIntegrationServiceURI uri) throws TeamRepositoryException {
		IRemoteExecutionScriptRestService remoteExecutionScriptRestService = getService(IRemoteExecutionScriptRestService.class);

		IRemoteExecutionScriptRestService.ParamsGetExecutionScripts getExecutionScriptsParameters = new IRemoteExecutionScriptRestService.ParamsGetExecutionScripts();
		getExecutionScriptsParameters.projectAreaItemId = uri.getProjectArea().getItemId().getUuidValue();
		if (uri.hasInternalId()) {
			getExecutionScriptsParameters.id = uri.getInternalId();
		} else {
			getExecutionScriptsParameters.externalId = uri.getId();
		}
		
		IVersionedExecutionScript[] remoteExecutionScripts = remoteExecutionScriptRestService.getExecutionScripts(getExecutionScriptsParameters);
		// A null or empty result means no such script, so 404 is returned. More than one match
		// gives 500. In both cases no unlock is sent.
		if (remoteExecutionScripts == null || remoteExecutionScripts.length == 0) {
			return HttpServletResponse.SC_NOT_FOUND;
		}
		if (remoteExecutionScripts.length > 1) {
			return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		}

		ParamsLock lockParameters = new ParamsLock();
		lockParameters.processArea = remoteExecutionScripts[0].getProjectArea().getItemId().getUuidValue();
		lockParameters.versionableItemId = remoteExecutionScripts[0].getItemId().getUuidValue();
		// The unlock goes through the same lock call with lock set to false, using the script's
		// own project area and item id.
		lockParameters.lock = false;
		remoteExecutionScriptRestService.postLockTestScript(lockParameters);

		return HttpServletResponse.SC_OK;
	}

	@Override
	protected boolean isArchived(IItem item) {
		// Only a versioned execution script may be passed, because it is cast without a check.
		return ((IVersionedExecutionScript) item).isArchived();
	}
}
