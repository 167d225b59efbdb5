/*
 * Fills in a missing owner on a newly created versioned execution script, as the save step that
 * the base class calls on create operations. The script's owner comes from state the handle
 * already holds, or from a fetch of just that property, and an existing owner ends the work.
 * Otherwise the authenticated contributor's UUID is posted as owner, along with project area, item
 * and state identifiers. The request goes through either the manual or the remote execution-script
 * REST service, depending on the script's type.
 */
package com.ibm.rqm.planning.service.internal.participants;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public class TestScriptAssignOwnershipParticipant extends AbstractAssignOwnershipParticipant<IVersionedExecutionScript>  {

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.planning.service.internal.participants.AbstractAssignOwnershipParticipant#save(com.ibm.rqm.planning.common.service.SaveOperationParameters)
	 */
	@Override
	public void save(SaveOperationParameters<IVersionedExecutionScript> saveParams) 
	throws TeamRepositoryException
	{
		final IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		
		IVersionedExecutionScript versionedScript = saveParams.getItem();
		IExecutionScriptHandle handle = versionedScript.getExecutionScript();
		IExecutionScript script = null;
		
		// The fetch path asks only for the owner property. The fetched script is still cast to
		// IExecutionScript, and its runtime type later chooses the REST service.
		if ( handle.hasFullState() ) {
			script = (IExecutionScript)versionedScript.getExecutionScript().getFullState();
		} else {
			script = (IExecutionScript)repositoryItemService.fetchItem(handle, FETCH_OWNER_PROPS);
		}

		// Null, or a handle with the null contributor item id, means unassigned; any other owner
		// returns without posting.
		if ( ! isOwnerUnassigned(script.getOwner()) ) {
			return;
		}
		
		final IContributorHandle owner = getAuthenticatedContributor();
		// Every script that is not an IManualExecutionScript goes to the remote service in the
		// else branch.
		if (script instanceof IManualExecutionScript) {
			IManualExecutionScriptRestService service = getService(IManualExecutionScriptRestService.class);
					
			IManualExecutionScriptRestService.ParamsPostExecutionScript params = new IManualExecutionScriptRestService.ParamsPostExecutionScript();
			params.ownerId = getUuidValue(owner);
			params.projectArea = getUuidValue(versionedScript.getProcessArea());
			params.itemId = getUuidValue(versionedScript);
			params.stateId = 
				CommonUtils.resolveStateIdValue(versionedScript, getService(IRepositoryItemService.class));
			params.isWebUI = true;

			service.postExecutionScript(params);
		} else {
			IRemoteExecutionScriptRestService service = getService(IRemoteExecutionScriptRestService.class);

			IRemoteExecutionScriptRestService.ParamsPostExecutionScript params = new IRemoteExecutionScriptRestService.ParamsPostExecutionScript();
			params.ownerId = getUuidValue(owner);
			// The remote request names its fields projectAreaItemId and versionableItemId, but it
			// carries the same values as projectArea and itemId in the manual branch.
			params.projectAreaItemId = getUuidValue(versionedScript.getProcessArea());
			params.versionableItemId = getUuidValue(versionedScript);
			params.stateId = 
				CommonUtils.resolveStateIdValue(versionedScript, getService(IRepositoryItemService.class));
			params.isWebUI = true;

			service.postExecutionScript(params);
		}
	}
}
