/*
 * REST service that creates or updates manual and remote execution scripts, archives and
 * unarchives them, and turns stale-data conflicts into a message naming the last modifier.
 * postExecutionScript checks the project area and resolves the process context, with a team area
 * taking precedence. It asserts the save permission, then either creates a new script or loads
 * working copies of both the script and its versioned wrapper. After copying request fields onto
 * the script, it saves through the manual-script service or the generic script service, depending
 * on the kind. postArchiveExecutionScript archives through an advised process operation but
 * unarchives after a direct permission check.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public class ExecutionScriptRestService extends TestArtifactRestCommon  implements IExecutionScriptRestService {

	public IVersionedExecutionScript postExecutionScript(ParamsPostExecutionScript params,
			Map<UUID, UUID> oldNewStepIdMap) throws TeamRepositoryException {

		IExecutionScriptService executionScriptService = (IExecutionScriptService)getService(IExecutionScriptService.class);
		IRemoteExecutionScriptService remoteScriptService = (IRemoteExecutionScriptService)getService(IRemoteExecutionScriptService.class);
		IManualExecutionScriptService manualScriptService = (IManualExecutionScriptService)getService(IManualExecutionScriptService.class);
		IPermissionService permissionService = (IPermissionService)getService(IPermissionService.class);
		IRepositoryItemService rService = (IRepositoryItemService)getService(IRepositoryItemService.class);
		
		// The project area id is mandatory and is checked before any lookup or permission test.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		
		IProjectAreaHandle projectArea = (IProjectAreaHandle)getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		IProcessAreaHandle processContext = projectArea;
		// When a team area is given, it replaces the project area for permission checks, creation
		// and the script's process area. The project area itself is still used for workflow state
		// and categories.
		if(RestUtils.isParameterSet(params.teamArea)) {
			processContext = (IProcessAreaHandle)getItemHandle(ITeamArea.ITEM_TYPE, params.teamArea);
		}
		
		// The permission action is "create" for new scripts and "edit" otherwise, under the same
		// operation id that archiving advises on.
		permissionService.assertPermissionProcessAreaHandle(processContext, "com.ibm.rqm.planning.testscript.save", params.newScript ? "create" : "edit" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		IVersionedExecutionScript vScript = null;
		IExecutionScript script = null;
		
		if (params.newScript) {
			if (params.isRemote) {
				// create a new remote execution script
				vScript =  remoteScriptService.createExecutionScript(params.name, params.type, null, processContext);
			} else {
				// create a new manual execution script
				vScript = manualScriptService.createExecutionScript(params.name, params.type, processContext);
			}
			script = (IExecutionScript) vScript.getExecutionScript().getFullState();
			// Without an originator id, the authenticated caller becomes the originator.
			if(RestUtils.isParameterSet(params.originatorId)) {
				script.setOriginator((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.originatorId));
			} else {
				script.setOriginator(getAuthenticatedContributor());
			}
			
			script.setProcessArea(processContext);
			
		} else if(params.isRemote) {
			// itemId may name either the script itself or its versioned wrapper, so the item is
			// fetched without assuming a type, and its actual type picks the branch below.
			IItemHandle itemHandle = getItemHandle(IRemoteExecutionScript.ITEM_TYPE, params.itemId, params.stateId);
			
			IItem item = getUnknownItemTypeItem(itemHandle);
			
			if (item.getItemType().equals(IRemoteExecutionScript.ITEM_TYPE)) {
				// the item is a script, not a versioned artifact, so get the versioned artifact
				script = (IRemoteExecutionScript) item.getWorkingCopy();				
				vScript = (IVersionedExecutionScript) executionScriptService.findVersionedTestScriptCurrentState((IExecutionScriptHandle) script, true).getWorkingCopy();
			
			} else  {
				// the item is a versioned artifact, so get the underlying script
				vScript = (IVersionedExecutionScript) item.getWorkingCopy();
				// The wrapper only references the script, so the script is fetched again at the
				// requested state id to get a full working copy.
				itemHandle = vScript.getExecutionScript();
				itemHandle = getItemHandle(IRemoteExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
				item = rService.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
				script = (IRemoteExecutionScript) item.getWorkingCopy();								
			}			
		} else {
			IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, params.itemId, params.stateId);
			
			IItem item = getUnknownItemTypeItem(itemHandle);
			
			if (item.getItemType().equals(IManualExecutionScript.ITEM_TYPE)) {
				// the item is a script, not a versioned artifact, so get the versioned artifact
				script = (IManualExecutionScript) item.getWorkingCopy();				
				vScript = (IVersionedExecutionScript) executionScriptService.findVersionedTestScriptCurrentState((IExecutionScriptHandle) script, true).getWorkingCopy();
				
			} else {
				// the item is a versioned artifact, so get the underlying script
				vScript = (IVersionedExecutionScript) item.getWorkingCopy();
				itemHandle = vScript.getExecutionScript();
				itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
				item = rService.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);				
				script = (IManualExecutionScript) item.getWorkingCopy();
			}
			
		}

		// Archived and built-in-variable flags are always overwritten from the request, unlike the
		// fields below, which change only when supplied.
		script.setArchived(params.archive);
		script.setIncludeBuiltInVars(params.includeBuiltinVars);
		
		// The name is trimmed and compared with the current one; for example, "  Login " against
		// an existing "Login" changes nothing. The review work item is renamed only on a real
		// change.
		if (RestUtils.isParameterSet(params.name)) {
			String trimmed = params.name.trim();
			if (!trimmed.equals(script.getName())) {
				script.setName(trimmed);
				setReviewWorkitemName(processContext, vScript, trimmed);
			}
		}
		
		// Only a null description leaves the existing one; any other value replaces it after
		// trimming.
		if (params.description != null) {
			script.setDescription(params.description.trim());
		}
		
		setState(projectArea, script, params.state, IWorkflowService.WorkflowType.TESTSCRIPT, params.isWebUI);
		
		if (RestUtils.isParameterSet(params.externalId)) {
			script.setExternalId(params.externalId);
		}
		
		// A new script with no owner id gets the null-contributor handle; an existing script keeps
		// its owner.
		if(RestUtils.isParameterSet(params.ownerId)) {
			script.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
		} else if (script.isNewItem()) {
			script.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		}
		
		// The variable steps run in this order: the map from JSON, then an optional clear of the
		// project variables, then additions, modifications and removals. Those three therefore
		// apply to the list left after the clear.
		if(RestUtils.isParameterSet(params.variableJson)) {		
			ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap,script.getVariableMap(),params.variableJson);
			ExecutionVariableUtil.findDuplicateForExecutionVariable(script,rService);
		}
		if(params.removeAllProjectExecutionVariable) {
			script.getExecutionVariables().clear();
		}
		if(RestUtils.isParameterSet(params.addedProjectVariableJson)) {
			ExecutionVariableUtil.addProjectVariableToArtifact(script,params.addedProjectVariableJson,rService);	
		}
		if(RestUtils.isParameterSet(params.modifiededProjectVariableJson)) {
			ExecutionVariableUtil.modifyProjectVariableInArtifact(script,params.modifiededProjectVariableJson,rService);
		}
		if(RestUtils.isParameterSet(params.removedProjectVariableJson)) {
			ExecutionVariableUtil.removeProjectVariableFromArtifact(script,params.removedProjectVariableJson,rService);
		}
		if (params.customAttributesJson != null) {
			super.processCustomAttributes(script, params.customAttributesJson);
		}
		
		// A null category list leaves categories untouched; any non-null list, even an empty one,
		// is passed on as the replacement.
		if(params.categories != null) {
			IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
			columnMapper.replaceCategoriesCollectionNEW(script, IColumnMappingService.ArtifactType.TESTSCRIPT, projectArea, params.categories, params.sortableCategories);
		}
		
		// The edited script is attached to the versioned wrapper before either save path uses it.
		vScript.setExecutionScript(script);
		
		// A manual script is saved in this method only when step elements are supplied; that save
		// returns the versioned script that this method then returns.
		if (script instanceof IManualExecutionScript){
			IManualExecutionScript manualScript = (IManualExecutionScript) script;
			// script steps
			if (RestUtils.isParameterSet(params.elementsJsonString)) {
				List<String> auditEvents = new ArrayList<String>();
				List<IExecutionElement2> scriptElement2s = 
					super.processScriptElementCommand(params.elementsJsonString, params.isWebUI, vScript, manualScript, projectArea, auditEvents, oldNewStepIdMap);

				vScript = ((IManualExecutionScriptService)getService(IManualExecutionScriptService.class)).save(vScript, scriptElement2s);
			} 
		} 
		
		if ( params.isRemote ) {
			// set the properties
			if(params.propertiesJson != null) {
				// The properties are parsed before the list is cleared, so a parse failure leaves
				// the existing properties in place. The error is only logged, and the remaining
				// remote fields are still applied.
				try {
					List<IPropertyEntry> properties = fromJSONString(params.propertiesJson);		
					((IRemoteExecutionScript) script).getProperties().clear();
					((IRemoteExecutionScript) script).getProperties().addAll(properties);
				} catch (Exception e) {
					getLog().warn("cannot set properties for execution script", e); //$NON-NLS-1$
				}
			}
			
			if (RestUtils.isParameterSet(params.sharePrefix)) {
				((IRemoteExecutionScript) script).setSharePrefix(params.sharePrefix);
			} 
			if (RestUtils.isParameterSet(params.relativePath)) {
				((IRemoteExecutionScript) script).setRelativePath(params.relativePath);
			}
			if (RestUtils.isParameterSet(params.fullPath)) {
				((IRemoteExecutionScript) script).setFullPath(params.fullPath);
			}
			((IRemoteExecutionScript) script).setManagedByAdapter(params.managedByAdapter);
			if (RestUtils.isParameterSet(params.adapterId)) {
				((IRemoteExecutionScript) script).setAdapterId(params.adapterId);
			}
			
			// favorite machine 
			if(RestUtils.isParameterSet(params.favoriteMachineItemId)) {
				// The unassigned marker clears the favorite machine; any other value is parsed as
				// a UUID and wrapped in a lab-resource handle.
				if (RestUtils.isUnassignedValue(params.favoriteMachineItemId, false)) {
					((IRemoteExecutionScript) script).setFavoriteMachine(null);
				} else {
					UUID machineItemId = UUID.valueOf(params.favoriteMachineItemId);						
					LabResourceHandle machineH = (LabResourceHandle) ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.createItemHandle(machineItemId, null);	
					((IRemoteExecutionScript) script).setFavoriteMachine(machineH);
				}
			}		
			
			// The script is attached again because its remote fields changed after the earlier
			// attach.
			vScript.setExecutionScript(script);
			executionScriptService.saveExecutionScript(vScript);
		} 

		return vScript;
	}	
	
	/**
	 * Each array element becomes one property entry in order, and one invalid element aborts the
	 * whole list with an exception.
	 */
	private List<IPropertyEntry> fromJSONString(String jsonString) throws TeamRepositoryException {
		 JSONArray jsonArray =  toJSONArray(jsonString);
		 List<IPropertyEntry> elements = new ArrayList<IPropertyEntry>();
		 ListIterator<JSONObject> iterator = jsonArray.listIterator();
		 while(iterator.hasNext()) {
			 elements.add(fromJSONObject(iterator.next()));
		 }
		return elements;
	}	
	
	private IPropertyEntry fromJSONObject(JSONObject asJSON) throws TeamRepositoryException {

		String type = (String) asJSON.get("propertyType"); //$NON-NLS-1$
		
		// Two key spellings are accepted: {"key":"host","value":"a"} yields name "host" and value
		// "a", just as propertyName and propertyValue would. The type may stay null.
		String name = asJSON.get("propertyName") == null ? (String) asJSON.get("key") : asJSON.get("propertyName").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		String value = asJSON.get("propertyValue") == null ? (String) asJSON.get("value") : asJSON.get("propertyValue").toString(); //$NON-NLS-1$ //$NON-NLS-2$		
		
		// A missing or empty name is rejected, with the message naming the propertyName field.
		if(name == null || name.length()==0) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_RemoteExecutionScriptRestService_4", //$NON-NLS-1$
					new Object[] {"propertyName"})); //$NON-NLS-1$
		}
		
		IPropertyEntry element =  (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();

		element.setKey(name);
		element.setPropertyType(type);
		element.setValue(value);

		return element;

	}	
	
	/**
	 * A versioned script id is required, and a request matching the current archive flag returns
	 * without any change.
	 */
	public void postArchiveExecutionScript(ParamsArchive params) throws TeamRepositoryException {
		IRepositoryItemService itemService = (IRepositoryItemService)getService(IRepositoryItemService.class);
		IExecutionScriptService scriptService = (IExecutionScriptService)getService(IExecutionScriptService.class);
		
		if(!RestUtils.isParameterSet(params.versionableItemId)) {
			throw new TeamRepositoryException("Execution script item id doesn't exist"); //$NON-NLS-1$
		}
			
		IVersionableItem item = (IVersionableItem)itemService.fetchItem(
				getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		
		if (params.archive == item.isArchived()) {
			return;
		}

		IVersionedExecutionScript vScript = (IVersionedExecutionScript)item;
		try {
			if(params.archive) {
				SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
				IExecutionScript testScript =(IExecutionScript)itemService.fetchItem(vScript.getExecutionScript() , null);
				String state = testScript.getState();
				IProcessArea processArea = (IProcessArea)itemService.fetchItem(vScript.getProcessArea(), IRepositoryItemService.COMPLETE);
				com.ibm.team.process.common.IProjectAreaHandle projectArea=processArea.getProjectArea();
				// If the script's state is not valid in the test-script workflow, the workflow's
				// initial state is sent instead. The "state" and "workflowType" attributes carry
				// the same names that the restrict-save advisor reads for the archive action.
				boolean validState = ((IWorkflowService) getService(IWorkflowService.class)).isValidState(projectArea, IWorkflowService.WorkflowType.TESTSCRIPT.name(), state);
				if(!validState) {
					StateInfo info = ((IWorkflowService)getService(IWorkflowService.class)).getInitialStateInfo(projectArea, IWorkflowService.WorkflowType.TESTSCRIPT.name());
					state = info.getId();
				}
				saveParams.addAttribute("state" , state); //$NON-NLS-1$
				saveParams.addAttribute("workflowType" , IWorkflowService.WorkflowType.TESTSCRIPT.name()); //$NON-NLS-1$

				IServerProcess serverProcess = ((IProcessServerService)getService(IProcessServerService.class)).getServerProcess(processArea);

				final List<String> actions = new ArrayList<String>();
				actions.add("archive"); //$NON-NLS-1$

				try {
					// The advised operation runs advisors for this operation id and the "archive"
					// action before run() performs the archive on a fresh working copy.
					serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save", saveParams, processArea) { //$NON-NLS-1$
						@Override
						public IOperationReport run(
								IBehaviorConfiguration configuration,
								IProgressMonitor monitor)
						throws TeamRepositoryException {
							IVersionedExecutionScript versionedScript=(IVersionedExecutionScript)vScript.getWorkingCopy();
							scriptService.archive(versionedScript);
							return null;
						}

						@Override
						public String[] getActions() throws TeamRepositoryException {
							return actions.toArray(new String[actions.size()]);
						}
					});
				} catch (TeamOperationCanceledException e) {
					// A cancelled operation is rethrown with the detailed messages from its
					// operation report.
					IOperationReport report = e.getReport();
					String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
					throw new TeamRepositoryException(message, e);
				}

			} else {
				// Unarchiving is not advised; it only checks the save permission under the
				// "archive" action.
				IPermissionService permissionService = (IPermissionService)getService(IPermissionService.class);
				permissionService.assertPermissionProcessAreaHandle(item.getProcessArea(), "com.ibm.rqm.planning.testscript.save", "archive" ); //$NON-NLS-1$ //$NON-NLS-2$
				IVersionedExecutionScript versionedScript=(IVersionedExecutionScript)vScript.getWorkingCopy();
				scriptService.unarchive(versionedScript);
			}
		} catch (StaleDataException e) {
			IExecutionScript execScript = scriptService.getExecutionScript(vScript);
			processStaleDataException(execScript, e);
		}
	}
	
	/**
	 * Fetches only the modifier and modification time for the script's item and state ids, then
	 * always throws with the contributor's name and a relative time.
	 */
	private void processStaleDataException(IExecutionScript execScript, StaleDataException e)
			throws TeamRepositoryException {

		UUID itemId = execScript.getItemId();
		UUID stateId = execScript.getStateId();
		IItemHandle itemHandle = execScript.getItemType().createItemHandle(itemId, stateId);

		IAuditable auditable = ((IRepositoryItemService)getService(IRepositoryItemService.class))
				.fetchState((IAuditableHandle)itemHandle, new String[]{IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY});
		IContributor contributor = (IContributor)((IRepositoryItemService)getService(IRepositoryItemService.class))
				.fetchItem(auditable.getModifiedBy(), new String[]{IContributor.NAME_PROPERTY});
		
		String relativeTime = getRelativeTime(auditable.modified());
		throw new TeamRepositoryException(Messages.getClientString("ManualExecutionScriptRestService.69", new Object[]{
				contributor.getName(), relativeTime
		}), e);
	}
	
	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		// Integer division floors to whole minutes: 59 seconds gives 0 and the first message,
		// while 150,000 ms gives 2 and the counted message.
		long minElapsed = (current - modified) / 60000;
		
		if(minElapsed == 0) {
			return Messages.getClientString("ManualExecutionScriptRestService.4"); //$NON-NLS-1$
		} else if (minElapsed == 1) {
			return Messages.getClientString("ManualExecutionScriptRestService.3"); //$NON-NLS-1$
		}
		
		return Messages.getClientString("ManualExecutionScriptRestService.1",  new Object[]{minElapsed}); //$NON-NLS-1$
	}	
	
	/**
	 * Accepts a handle to either a versioned script or a script, unwrapping the versioned one
	 * before fetching the script's full state.
	 */
	private IExecutionScript resolveItemByHandle(IItemHandle handle) throws TeamRepositoryException {
		Object fullState = getFullState(handle);

		if (fullState instanceof IVersionedExecutionScript) {
			fullState = ((IVersionedExecutionScript)fullState).getExecutionScript();
		}
		
		return (IExecutionScript) getFullState((IItemHandle)fullState);
	}
		
	protected String getItemName(IItemHandle handle) throws TeamRepositoryException {
		return resolveItemByHandle(handle).getName();
	}
	
	protected int getId(IItemHandle handle) throws TeamRepositoryException {
		return resolveItemByHandle(handle).getId();
	}	

}
