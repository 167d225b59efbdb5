package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;

public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon implements IManualExecutionScriptRestService, IPagedSearchParticipant {

	public SnapshotInfo postExecutionScriptSnapshot(ParamsPostExecutionScript params) throws TeamRepositoryException {

		// Snapshot creation is turned off for the save itself so that exactly one snapshot is
		// taken, below, from the version the save returns.
		params.createSnapshot = false; // don't create the snapshot when creating/editing the item

		IVersionedExecutionScript vScript = postExecutionScript(params);
		// The snapshot is taken after the save, so it holds the values just posted.
		IVersionedExecutionScript snapshot = createSnapshot(params, vScript);
		return createSnapshotInfo(snapshot);

	}

	/**
	 * When createSnapshot is set, nothing is edited. The item is fetched by versionableItemId and
	 * snapshotted, and the DTO is built from the fetched item rather than from the snapshot.
	 */
	public ExecutionScriptDTO postExecutionScriptDTO(ParamsPostExecutionScript params) throws TeamRepositoryException {

		IVersionedExecutionScript vScript = null;

		if (params.createSnapshot) {
			IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(params.versionableItemId), null);
			vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, null);
			createSnapshot(params, vScript);
		} else {
			vScript = postExecutionScript(params);
		}

		return toDTO(vScript, params, false);
	}

	/**
	 * Resolves or creates the script, collects the process actions the save needs, then saves
	 * through an advisable operation so that process advisors can block it. Returns the
	 * versionable as saved.
	 */
	public IVersionedExecutionScript postExecutionScript(ParamsPostExecutionScript params) throws TeamRepositoryException {
		IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
		IProcessArea processContext = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(processContextHandle,
				IRepositoryItemService.COMPLETE);

		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(repositoryItemService, processContextHandle);
		final IQualityManagerConfigurationExecutionService qmConfigExeSvc = getService(IQualityManagerConfigurationExecutionService.class);
		List<String> actions = new ArrayList<String>();
		List<String> secondaryActions = new ArrayList<String>();
		List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();

		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();

		actions.add(params.newScript ? "create" : "edit");

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedExecutionScript vScript = null;
		IManualExecutionScript script = null;

		IProjectAreaHandle projectArea = processContext.getProjectArea();
		if (params.newScript) {
			actions.add("create");

			// create a new item
			vScript = getService(IManualExecutionScriptService.class).createExecutionScript(params.name, params.type, projectArea);
			script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();

		} else {
			actions.add("edit");
			// retrieve the item by draft id, number, external id, item UUID or versionable item UUID
			if (RestUtils.isParameterSet(params.draftId)) {
				vScript = getDraftItem(projectArea, params.draftId, null);
				script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
			} else if (RestUtils.isParameterSet(params.id)) {
				boolean includeArchived = params.archive;
				// The id must be numeric. A value such as "abc" makes parseInt throw
				// NumberFormatException before any lookup.
				vScript = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id), includeArchived,
						projectArea);

				if (vScript == null) {
					throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
				}

				String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
				// stateId selects which state of the script is fetched. The working copies taken
				// below are the objects the later setters change and save.
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
				script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle, IRepositoryItemService.COMPLETE)
						.getWorkingCopy();
				vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();

			} else if (RestUtils.isParameterSet(params.externalId)) {
				boolean includeArchived = params.archive;
				vScript = getService(IManualExecutionScriptService.class).findManualScriptByExternalId(params.externalId, includeArchived,
						projectArea);

				if (vScript == null) {
					throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
				}

				String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
				script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle, IRepositoryItemService.COMPLETE)
						.getWorkingCopy();
				vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();
				// retrieve item by UUID, if the number has not been provided, but
				// the item UUID has been provided
			} else if (RestUtils.isParameterSet(params.itemId)) {
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, params.itemId, params.stateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				// itemId may name either the versionable or the script itself, so the item type
				// decides how the other half is found.
				if (item.getItemType().equals(IVersionedExecutionScript.ITEM_TYPE)) {
					vScript = (IVersionedExecutionScript) item.getWorkingCopy();
					itemHandle = vScript.getExecutionScript();
					itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
					script = (IManualExecutionScript) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				} else {
					script = (IManualExecutionScript) item.getWorkingCopy();
					vScript = (IVersionedExecutionScript) getExecutionScriptService()
							.findVersionedTestScriptCurrentState(script, true).getWorkingCopy();
				}
			} else if (RestUtils.isParameterSet(params.versionableItemId)) {

				IItemHandle itemHandle = getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId,
						params.versionableStateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				vScript = (IVersionedExecutionScript) item.getWorkingCopy();
				itemHandle = vScript.getExecutionScript();
				itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), null);
				script = (IManualExecutionScript) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			}

			// An increment-only request saves straight away and returns. It skips the name check,
			// the workflow handling, the advisors and the audit events below.
			if (params.incrementStateOnly) {
				vScript.setExecutionScript(script);
				vScript = (IVersionedExecutionScript) getExecutionScriptService().saveExecutionScript(vScript);
				return vScript;
			}

			// Secondary area
			if (!RestUtils.sameUUID(vScript.getProcessArea().getItemId(), processContextHandle.getItemId())) {
				secondaryActions.add("edit");
				secondaryAreas.add((IProcessArea) getItemService().fetchItem(vScript.getProcessArea(), IRepositoryItemService.COMPLETE));
			}
		}
		String workflowAction = null;

		if (RestUtils.isParameterSet(params.name)) {
			String trimmed = params.name.trim();
			// Uniqueness is checked against the trimmed name, so " Login " and "Login" clash.
			getExecutionScriptService().nameUniquenessConstraint(projectArea, script, trimmed, false);
		}
		// The workflow action is chosen in this order: the explicit action, then the action that
		// reaches the requested state (edits only), then the approval-tracking action, then any
		// pending ApprovalTrackingsInfo.
		if (RestUtils.isParameterSet(params.workflowAction)) {
			workflowAction = params.workflowAction;
		} else if (!params.newScript && !params.newScript && RestUtils.isParameterSet(params.state)) { // workflow action only for edit
			workflowAction = findWorkflowAction(projectAreaHandle, script, params.state, IWorkflowService.WorkflowType.TESTSCRIPT);
		}
		if(workflowAction == null) {
			if(RestUtils.isParameterSet(params.approvalTrackingWorkflowAction)) {
				workflowAction = params.approvalTrackingWorkflowAction;
				ActionInfo action = getService(IWorkflowService.class).getActionInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name(),
						workflowAction);
				// params.state is moved to the action's target state, so the state fallback below
				// sees the state being moved to.
				params.state = action.getStateInfo().getId();

			} else {
				ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();
				if (null != info) {
					workflowAction = info.getWorkflowAction();
					params.state = info.getTargetState();
				}
				// The pending approval info is cleared after it is read, so it is used by this
				// save only.
				ApprovalTrackingsInfo.unSet();
			}
		}
		if (workflowAction != null) {
			actions.add(IWorkflowService.WorkflowType.TESTSCRIPT.actionPath(workflowAction));
			saveParams.addAttribute("workflowAction", workflowAction);
		}
		// "archive" is added whenever the requested archive flag differs from the current one.
		// This covers both archiving and restoring.
		if (vScript.isArchived() != params.archive) {
			actions.add("archive");
		}

		if (!params.newScript && RestUtils.isParameterSet(params.sectionJsonString)) {
			JSONArray jsonArray = JSONUtil.toJSONArray(params.sectionJsonString);
			JSONObject[] jObjects = (JSONObject[]) jsonArray.toArray(new JSONObject[jsonArray.size()]);
			// A single section id that the script does not know yet is enough to need the "create
			// section" permission. The loop stops at the first such id.
			for (JSONObject sectionJSON : jObjects) {
				String sectionId = (String) sectionJSON.get("id");
				ISection section = findSection(script, sectionId);
				if (section == null) {
					actions.add("create section");
					break;
				}
			}
		}

		if (RestUtils.isParameterSet(params.sectionsRemoved)) {
			actions.add("removesection");
		}

		vScript.setExecutionScript(script);

		// The state attribute passed to advisors is the state before the save. An empty state
		// falls back to the requested state, and a state the workflow does not know falls back to
		// the workflow's initial state.
		String oldState = script.getState();
		if (oldState == null || oldState.isEmpty()) {
			oldState = params.state;
		}
		// if invalid state, set to initial state.
		if (!getService(IWorkflowService.class).isValidState(projectAreaHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name(), oldState)) {
			StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name());
			oldState = stateInfo.getId();
		}
		saveParams.addAttribute("state", oldState);
		// This overwrites the attribute set above. When no action was found, the attribute is set
		// to null.
		saveParams.addAttribute("workflowAction", workflowAction);
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name());
		saveParams.setItem(vScript);

		IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(processContextHandle,
				IRepositoryItemService.COMPLETE);
		IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);

		try {
			// The save runs only if advisors allow the collected actions. The run method stores
			// the saved versionable back into saveParams, and it is read from there after the
			// call.
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save", saveParams, processArea) {

				@Override
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
					final IVersionedExecutionScript workingCopy = (IVersionedExecutionScript) saveParams.getItem();

					// The save runs with the request's component as the active subcomponent, so it
					// applies within that component's configuration.
					IVersionedExecutionScript newVersionable = (IVersionedExecutionScript) qmConfigExeSvc.runWithActiveSubcomponentUUID(
							new Callable<IVersionedExecutionScript>() {
								@Override
								public IVersionedExecutionScript call() throws Exception {
									return doPostExecutionScript(workingCopy, params);
								}
							}, params.componentUUID);

					saveParams.setItem(newVersionable);
					return null;
				}

				@Override
				public String[] getActions() throws TeamRepositoryException {
					return actions.toArray(new String[actions.size()]);
				}

				public String[] getSecondaryActions(IProcessArea secondaryArea) throws TeamRepositoryException {
					return secondaryActions.toArray(new String[secondaryActions.size()]);
				}

				public IProcessArea[] getSecondaryProcessAreas() {
					return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
				}
			});
		} catch (TeamOperationCanceledException e) {
			IOperationReport report = e.getReport();
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
			throw new TeamRepositoryException(message);
		}
		vScript = (IVersionedExecutionScript) saveParams.getItem();
		// The merge source is recorded only after the save, because it is attached to the version
		// the save produced.
		if (RestUtils.isParameterSet(params.mergedFromConfigItemId)) {
			setPredecessorConfiguration(vScript, params.mergedFromConfigItemId, repositoryItemService, getService(IConfigurationAwareRepositoryItemService.class));
		}
		// Requests from outside the web UI get a REST audit event here. doPostExecutionScript
		// records another one on the same path.
		if (!params.isWebUI) {
			getService(IAuditEventService.class).createEvent(vScript, com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent"));

		}
		return vScript;
	}

	/**
	 * Writes the request values onto the script and saves it. It then records the edit audit
	 * events and saves any work items. A process area or a project area must be given.
	 */
	private IVersionedExecutionScript doPostExecutionScript(final IVersionedExecutionScript vScript, final ParamsPostExecutionScript params)
			throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.processArea) && !RestUtils.isParameterSet(params.projectArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
		}
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IProcessArea processArea = (IProcessArea) itemService.fetchItem(ProcessUtil.getProcessContextHandle(params),
				IRepositoryItemService.COMPLETE);

		List<String> auditEvents = new ArrayList<String>();
		List<IExecutionElement2> scriptSteps = new ArrayList<IExecutionElement2>();
		IManualExecutionScript script;

		// This call fills auditEvents and scriptSteps as side effects. Both lists are used further
		// down.
		IVersionedExecutionScript result = marshallParamsToExecutionScript(processArea, params, auditEvents, scriptSteps);
		script = (IManualExecutionScript) result.getExecutionScript().getFullState();

		// A pending e-signature is attached to this save only, and the pending info is cleared
		// whether or not one was present.
		ApprovalESignatureRecordsInfo eSignRecordinfo = ApprovalESignatureRecordsInfo.getInfo();
		if (null != eSignRecordinfo) {
			script.addESignatureRecord(createESignatureRecord(eSignRecordinfo));
		}
		ApprovalESignatureRecordsInfo.unSet();

		try {
			result.setExecutionScript(script);
			// The plain save is used only when there are no steps and no elements JSON was sent.
			// Otherwise the manual-script save is used, which also writes the steps.
			if (scriptSteps.isEmpty() && !RestUtils.isParameterSet(params.elementsJsonString)) {
				result = (IVersionedExecutionScript) getService(IExecutionScriptService.class).saveExecutionScript(result);
			} else {
				result = getService(IManualExecutionScriptService.class).save(result, script, scriptSteps);
			}
		} catch (StaleDataException e) {
			// A concurrent change raises StaleDataException, and processStaleDataException handles
			// it.
			processStaleDataException(script, e);
		}

		if (!params.newScript) {
			// audit events are only recorded when editing an existing script
			if (!params.newScript) {
				IAuditEventService auditSvc = getService(IAuditEventService.class);
				for (String event : auditEvents) {
					auditSvc.createEvent(result, event);
				}
			}
		}
		// New work items may be created only when the initial state of the test script workflow is
		// in the DRAFT category. This looks at the workflow's initial state, not at the script's
		// current state.
		if (RestUtils.isParameterSet(params.workItemsJsonString)) {
			JSONArray jsonArray = JSONUtil.toJSONArray(params.workItemsJsonString);
			JSONObject[] jObjects = (JSONObject[]) jsonArray.toArray(new JSONObject[jsonArray.size()]);
			StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(processArea.getProjectArea(),
					IWorkflowService.WorkflowType.TESTSCRIPT.name());
			// On an edit, only entries marked isNew are checked. The check stops at the first such
			// entry once the initial state passes.
			if (!params.newScript) {
				// restrict this to only if it is a draft.
				for (JSONObject wiJSON : jObjects) {
					Boolean isNewWorkitem = (Boolean) wiJSON.get("isNew");
					if (isNewWorkitem != null && isNewWorkitem) {
						if (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory())) {
							throw new TeamRepositoryException(Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden",
									IExecutionScript.ITEM_TYPE.getName()));
						} else {
							break;
						}
					}
				}
			} else if (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory()) && jObjects.length > 0) {
				throw new TeamRepositoryException(Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden",
						IExecutionScript.ITEM_TYPE.getName()));
			}
			// The work items are saved only after the checks above, against the version that was
			// just saved.
			for (JSONObject wiJSON : jObjects) {
				saveWorkItem2(result, wiJSON, params.gcConfigValue, params.processArea);
			}
		}

		if (!params.isWebUI) {
			getService(IAuditEventService.class).createEvent(result, com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent"));

		}
		return result;
	}
}
