/*
 * Serves remote execution scripts over REST. It can look them up by several kinds of key, create
 * or edit them, archive, lock or snapshot them, and turn them into DTOs. A save starts in
 * postExecutionScript, which resolves or creates working copies of the versioned wrapper and its
 * inner script. It checks permission, then collects the process actions and the "state" and
 * "workflowAction" attributes into a SaveOperationParameters. It runs an advised operation whose
 * run step calls doPostExecutionScript to apply the request fields and save. The operation hands
 * the saved item back through that same parameters object. Approval tracking and e-signature info
 * from ApprovalTrackingsInfo and ApprovalESignatureRecordsInfo is read once and then cleared. A
 * StaleDataException from a save becomes a message naming who last modified the item and how long
 * ago, using IDs parsed from the exception text.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.IRQMLinkIndexService;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.LinkIndexUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.service.ILinkIndexService;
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
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;

public class RemoteExecutionScriptRestService extends TestArtifactRestCommon implements IRemoteExecutionScriptRestService
{
    /**
     * The constant names are placed verbatim into the regular expression built by getResult, so
     * renaming a constant changes which text is matched in a stale-data message.
     */
    private enum ItemIdType
    {
         itemId,
         stateId
    }
    
	/**
	 * This method may be used to retrieve one or more RemoteExecutionScripts.
	 * {@inheritDoc}
	 */
    public IVersionedExecutionScript[] getExecutionScripts(ParamsGetExecutionScripts params) throws TeamRepositoryException
	{
	    // A project area is required even by branches that don't use it. The lookup keys are then
	    // tried in a fixed order: numeric id, versionable item id, external id, name, originator,
	    // then path. Only the first key that is set is used and the rest are ignored.
	    if(!RestUtils.isParameterSet(params.projectAreaItemId))
	    {
	        throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
	    }
	    // The handle carries no state ID; it only scopes the searches to one project area.
	    IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
        if (RestUtils.isParameterSet(params.id))
        {
            // The id must parse as an int, or Integer.parseInt throws NumberFormatException. A
            // script that is not found yields an empty array rather than an error.
            IVersionedExecutionScript vScript = getService(IExecutionScriptService.class).findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id), params.includeArchived, projectArea);
            return (vScript != null ? new IVersionedExecutionScript[] { vScript } : new IVersionedExecutionScript[] {});
        }
        else if (params.versionableItemId != null)
        {
            // This branch tests for null rather than using isParameterSet, so an empty string also
            // enters it.
            IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) getItemHandle(
            		IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId, params.versionableStateId);
            IVersionedExecutionScript vScript = null;
            // With a state ID the exact historical state is fetched; without one the current state
            // is fetched. Either way the result is a one-element array.
            if (vScriptHandle.getStateId() != null)
            {
            	vScript = (IVersionedExecutionScript) getItemService().fetchState(vScriptHandle,
                        IRepositoryItemService.COMPLETE);
            }
            else
            {
            	vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle,
                        IRepositoryItemService.COMPLETE);
            }
            return new IVersionedExecutionScript[] { vScript };
        }
		else if (RestUtils.isParameterSet(params.externalId))
		{
            // Like the id branch, a missing match yields an empty array instead of an exception.
            IVersionedExecutionScript script = getRemoteScriptService().findRemoteScriptByExternalId(params.externalId, params.includeArchived, projectArea);
			return (script != null ? new IVersionedExecutionScript[] { script } : new IVersionedExecutionScript[] {});
		}
        else if (RestUtils.isParameterSet(params.name))
        {
            return getRemoteScriptService().findAllRemoteScriptWithName(params.name, params.includeArchived, projectArea);
        }
        else if (RestUtils.isParameterSet(params.originator))
        {
            // The originator must be a UUID string; the contributor handle is built without a
            // state, so it names the contributor item itself.
            UUID uuid = UUID.valueOf(params.originator);
            IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, null);

            return getRemoteScriptService().findAllRemoteScriptByContributor(contributor, params.includeArchived, projectArea);
        }
        else if (RestUtils.isParameterSet(params.fullPath) || (RestUtils.isParameterSet(params.sharePrefix) && RestUtils.isParameterSet(params.relativePath)))
        {
            IVersionedExecutionScript[] vScriptArray = getRemoteScriptService().findAllRemoteScriptByPathAttributes(params.fullPath, params.sharePrefix, params.relativePath, params.includeArchived, projectArea);
            return vScriptArray;
        }
        // Reached only when none of the supported lookup keys was set.
        throw new TeamRepositoryException("Please specify parameters indicating which RemoteExecutionScripts to return.");
	}
	
	public ExecutionScriptDTO[] getExecutionScriptsDTO(ParamsGetExecutionScripts params) throws TeamRepositoryException
	{
		// The array form of toDTO drops scripts whose inner script is not remote, so the result
		// can be shorter than the lookup result.
		IVersionedExecutionScript[] scripts = getExecutionScripts(params);
		return toDTO(scripts);
	}

	
	/**
	 * Saves the script first and then snapshots the saved result, so the snapshot includes this
	 * request's edits. createSnapshot makes its own separate permission check.
	 */
	public SnapshotInfo postExecutionScriptSnapshot(ParamsPostExecutionScript params)
			throws TeamRepositoryException 
	{
		params.createSnapshot = false;	// This parameter should only be specified when creating the baseline script.
		
		IVersionedExecutionScript vScript = postExecutionScript (params);
		// The returned info describes the new snapshot, not the baseline script that was just
		// saved.
		IVersionedExecutionScript snapshot = createSnapshot(params, vScript);
		
		return createSnapshotInfo(snapshot);
	}
	
	public ExecutionScriptDTO postExecutionScriptDTO(ParamsPostExecutionScript params) throws TeamRepositoryException 
	{
		IVersionedExecutionScript vScript = null;

		// With createSnapshot set, none of the request's edits are saved. The current state is
		// fetched by versionableItemId and snapshotted, and the DTO returned describes that
		// baseline, not the snapshot.
		if (params.createSnapshot)
		{
			// The handle has no state ID, so the fetch below returns the current state of the
			// versioned script.
			IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) 
					IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(params.versionableItemId), null);
			vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, null);
			
			createSnapshot (params, vScript);
		}
		else
		{
			vScript = postExecutionScript (params);
		}

		// Passing the configuration value and process area lets toDTO filter linked work items by
		// the link index when that applies.
		return toDTO(vScript, params.gcConfigValue, params.processArea);
	}
	
	/**
	 * Builds the working copies and the advised save, then returns the saved versioned script.
	 * Callers get either a newly created script (newScript) or an edited one found by id,
	 * externalId, versionableItemId or itemId, in that order.
	 */
	@Override
	public IVersionedExecutionScript postExecutionScript(ParamsPostExecutionScript params)
			throws TeamRepositoryException 
	{
 
		// These lists are read by the anonymous operation below. The secondary lists are filled
		// only when the script moves to a different process area.
		List<String> actions = new ArrayList<String>();
		List<String> secondaryActions = new ArrayList<String>();
		List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
		
		// Carries the working copy into the advised operation and the saved result back out of it,
		// along with attributes the process advisors can read.
		SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();

		IProjectAreaHandle projectArea = (IProjectAreaHandle)getItemHandle (IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		// The process context defaults to the project area and is replaced by the team area when
		// one is given. Every later permission and advice check uses this context.
		IProcessAreaHandle processContext = projectArea;
		IRemoteExecutionScript script = null;
		IVersionedExecutionScript vScript = null;
		IProcessAreaHandle previousArea = null;

		if (RestUtils.isParameterSet(params.teamArea))
		{
			processContext = (IProcessAreaHandle)getItemHandle (ITeamArea.ITEM_TYPE, params.teamArea);
		}

		IPermissionService permissionService = getService(IPermissionService.class);
		// Permission is checked against the target context before any script is looked up. The
		// "create" action is used for new scripts and "edit" for all others.
		permissionService.assertPermissionProcessAreaHandle(processContext, "com.ibm.rqm.planning.testscript.save", 
				(params.newScript? "create" : "edit"));

		if (params.newScript)
		{
			actions.add("create");
			
			if (params.supportUniqueName)
			{
				// With supportUniqueName, any non-archived script already at the same path blocks
				// creation. The error message shows the requested name, not the path.
				if (RestUtils.isParameterSet(params.fullPath) || (RestUtils.isParameterSet(params.sharePrefix) && RestUtils.isParameterSet(params.relativePath)))
				{
					IVersionedExecutionScript[] scripts = getRemoteScriptService().findAllRemoteScriptByPathAttributes(params.fullPath, params.sharePrefix, params.relativePath, false, projectArea);
					if (scripts.length > 0)
					{
						throw new TeamRepositoryException(Messages.getClientString(
								"Planning_RemoteExecutionScriptRestService_1", params.name)); //$NON-NLS-1$
					}
				}
			}

			// A new wrapper and inner script are created. Both get the target process area, and
			// the caller is recorded as the originator.
			vScript = getRemoteScriptService().createExecutionScript(params.name, params.type, null, projectArea);
			vScript.setProcessArea (processContext);
			script = (IRemoteExecutionScript)vScript.getExecutionScript().getFullState();
			script.setOriginator(getAuthenticatedContributor());
			script.setProcessArea (processContext);
		}
		else
		{
			actions.add("edit");

			if (RestUtils.isParameterSet(params.id))
			{
                // The archive flag of the request also decides whether archived scripts can be
                // matched by id.
                boolean includeArchived = params.archive;
                IVersionedExecutionScript foundScript = getService(IExecutionScriptService.class).findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id), includeArchived, projectArea);
                if (foundScript == null)
				{
					throw new ItemNotFoundException (Messages.getClientString("Planning_Internal_Error"));
				}
                vScript = (IVersionedExecutionScript) foundScript.getWorkingCopy();
				// Force a refresh of the whole hierarchy
                String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
                // params.stateId selects which state of the inner script is fetched. The wrapper
                // is then looked up again from that script, replacing the copy found by id.
                IItemHandle itemHandle = getItemHandle(IRemoteExecutionScript.ITEM_TYPE, itemId, params.stateId);
				script = (IRemoteExecutionScript)getItemService().fetchState((IAuditableHandle) itemHandle,
                        IRepositoryItemService.COMPLETE).getWorkingCopy();
				vScript = (IVersionedExecutionScript) (getService(IExecutionScriptService.class)).findVersionedTestScriptCurrentState(script, true).getWorkingCopy();
				// The stored area is kept before it is overwritten, so a move between areas can be
				// detected below.
				previousArea = vScript.getProcessArea();
				vScript.setProcessArea (processContext);
				script.setProcessArea (processContext);
			}
			else if (RestUtils.isParameterSet(params.externalId)) 
			{
				// Unlike the id branch, this branch and the next two leave the process area of the
				// wrapper and script as stored.
				vScript = getRemoteScriptService().findRemoteScriptByExternalId(params.externalId, params.archive, projectArea);
				vScript = (IVersionedExecutionScript)vScript.getWorkingCopy();		
				script = (IRemoteExecutionScript) (getService(IExecutionScriptService.class)).getExecutionScript(vScript).getWorkingCopy();
			}
			else if (RestUtils.isParameterSet(params.versionableItemId))
			{
				IItemHandle itemHandle = getItemHandle (IVersionedExecutionScript.ITEM_TYPE, 
						params.versionableItemId, params.versionableStateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				vScript = (IVersionedExecutionScript)item.getWorkingCopy();
				itemHandle = vScript.getExecutionScript();
				itemHandle = getItemHandle(IRemoteExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), null);
				
				// Always fetch the current state
				script = (IRemoteExecutionScript)getItemService().fetchItem(itemHandle, 
						IRepositoryItemService.COMPLETE).getWorkingCopy();	
			}
			else if (RestUtils.isParameterSet(params.itemId))
			{
				// Here the inner script is resolved first and its current versioned wrapper is
				// derived from it.
				IItemHandle itemHandle = getItemHandle (IRemoteExecutionScript.ITEM_TYPE, params.itemId, null);
				IItem item = getUnknownItemTypeItem(itemHandle);
				script = (IRemoteExecutionScript)item.getWorkingCopy();
				vScript = (IVersionedExecutionScript) (getService(IExecutionScriptService.class)).findVersionedTestScriptCurrentState(script, true).getWorkingCopy();
			}
			// Only edits reach this check; a newly created script is never checked for a lock.
			AutoLockUtil.assertItemNotLocked(script, getItemService());
		}

		// Attaches the edited inner script to the wrapper so that saving the wrapper persists
		// both.
		vScript.setExecutionScript(script);
		if (RestUtils.isParameterSet(params.name))
		{
			// The uniqueness check uses the trimmed name, the same value doPostExecutionScript
			// stores.
			String trimmed = params.name.trim();
			getRemoteScriptService().nameUniquenessConstraint(projectArea, script, trimmed, false);			
		}
		
		// For the id branch this is the area before the move; for the other branches it is the
		// area already on the wrapper. For a new script it is the target context, so no secondary
		// check happens.
		IProcessAreaHandle oldArea = (previousArea != null ? previousArea : vScript.getProcessArea());
		// When the areas differ, "edit" is also advised in the old area, so leaving an area needs
		// permission there as well as in the new one.
		if (!RestUtils.sameUUID(oldArea.getItemId(), processContext.getItemId()))
		{
			secondaryActions.add("edit");
			secondaryAreas.add((IProcessArea)getItemService().fetchItem(oldArea, IRepositoryItemService.COMPLETE));
		}
		
		// Retrieve the state from the script, falling back to the "state" parameter.
		// If the result is not a valid state, use the initial state
		saveParams.setItem(vScript);
		String state = script.getState();
		// The stored state is sent as "state", and a requested change travels separately as a
		// workflow action. For example, an empty stored state with params.state set to an unknown
		// value ends up as the initial state ID.
		if(state == null || state.equals(""))
		{
			state = params.state;
		}
		if(!getService(IWorkflowService.class).isValidState(projectArea, IWorkflowService.WorkflowType.TESTSCRIPT.name(), state))
		{
			StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectArea,
					IWorkflowService.WorkflowType.TESTSCRIPT.name());
			state = stateInfo.getId();
		}
		saveParams.addAttribute("state", state); //$NON-NLS-1$
		if (RestUtils.isParameterSet(params.sectionsRemoved))
		{
			// Lets process advisors react specifically to sections being removed.
			actions.add ("removesection");
		}
		String workflowAction = null;
		if (RestUtils.isParameterSet(params.workflowAction))
		{
			workflowAction = params.workflowAction;
		}
		else if (!params.isNewItem && !params.newScript && RestUtils.isParameterSet(params.state))
		{
			workflowAction = findWorkflowAction(projectArea, script, params.state,
					IWorkflowService.WorkflowType.TESTSCRIPT);
		}
		if (workflowAction == null)
		{
			// The approval-tracking action also overwrites params.state with that action's target
			// state, and doPostExecutionScript later applies that state.
			if(RestUtils.isParameterSet(params.approvalTrackingWorkflowAction))
			{
				workflowAction = params.approvalTrackingWorkflowAction;
				ActionInfo action = getService(IWorkflowService.class).getActionInfo(projectArea, IWorkflowService.WorkflowType.TESTSCRIPT.name(),
						workflowAction);
				params.state = action.getStateInfo().getId();
			}
			else
			{
				// Reached only when no action came from the request. The held approval info is
				// cleared after reading even when none was present, so it is used at most once.
				ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();
				if(info != null)
				{
					workflowAction = info.getWorkflowAction();
					params.state = info.getTargetState();
				}
				ApprovalTrackingsInfo.unSet();
			}
		}
		if (workflowAction != null)
		{
			// The action path is added to the advised actions as well as being passed as an
			// attribute.
			actions.add(IWorkflowService.WorkflowType.TESTSCRIPT.actionPath(workflowAction));
			saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
		}
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name()); //$NON-NLS-1$
	
		// The operation runs in the target context, and its process configuration decides the
		// advice.
		IProcessArea processArea = (IProcessArea)(getService(IRepositoryItemService.class)).fetchItem(processContext, 
				IRepositoryItemService.COMPLETE);
		IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);

		try
		{
			// run saves through doPostExecutionScript and puts the saved versionable back into
			// saveParams, where the code after the call reads it.
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save", saveParams, processArea){
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
						throws TeamRepositoryException
				{
					IVersionedExecutionScript workingCopy = (IVersionedExecutionScript)saveParams.getItem();
					IVersionedExecutionScript newVersionable = doPostExecutionScript (workingCopy, params);
					saveParams.setItem(newVersionable);
					return null;
				}
				@Override
				public String[] getActions() throws TeamRepositoryException
				{
					return actions.toArray(new String[actions.size()]); 
				}
				// The same actions are returned for every secondary area because only the old area
				// can ever be listed.
				public String[] getSecondaryActions(IProcessArea secondaryArea) throws TeamRepositoryException
				{
					return secondaryActions.toArray(new String[secondaryActions.size()]);
				}
				public IProcessArea[] getSecondaryProcessAreas()
				{
					return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);					
				}
			});	
		}
		catch (TeamOperationCanceledException e)
		{
			// A cancel by a process advisor becomes a TeamRepositoryException whose message is
			// built from the operation report.
			IOperationReport report = e.getReport();
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
			throw new TeamRepositoryException(message, e);
		}
		
		// This is the saved result placed by run, not the working copy placed before the call.
		vScript = (IVersionedExecutionScript)saveParams.getItem();
		
		// The predecessor configuration is recorded after the save, so it applies to the saved
		// item.
		if (RestUtils.isParameterSet(params.mergedFromConfigItemId))
		{
			setPredecessorConfiguration(vScript, params.mergedFromConfigItemId,
					getService(IRepositoryItemService.class),
					getService(IConfigurationAwareRepositoryItemService.class));
		}

		return vScript;
	}
	
	/**
	 * Applies the request to the working copy and saves it. This runs inside the advised
	 * operation. Work item links are changed only after the save, because they are made against
	 * the saved versionable.
	 */
	public IVersionedExecutionScript doPostExecutionScript(IVersionedExecutionScript vScript, final ParamsPostExecutionScript params) throws TeamRepositoryException 
	{
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
	
		// postExecutionScript has already set this to the target context, so the project area is
		// derived from the area the script is moving to.
		IProcessAreaHandle processContext = vScript.getProcessArea();
		IProcessArea processArea = (IProcessArea)itemService.fetchItem(processContext, IRepositoryItemService.COMPLETE);
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(itemService, processContext);
		IRemoteExecutionScript script = (IRemoteExecutionScript)vScript.getExecutionScript().getFullState();
		// The state before any change is captured so that auto-locking can compare the old state
		// with the requested one.
		String originalState = script.getState();
		// This flag is written on every save, unlike the optional fields below, which change only
		// when set.
		script.setIncludeBuiltInVars(params.includeBuiltinVars);
		if (RestUtils.isParameterSet(params.name))
		{
			// The name is trimmed to match the value checked for uniqueness; the description is
			// stored untrimmed.
			script.setName(params.name.trim());
		}
		if  (RestUtils.isParameterSet(params.description))
		{
            script.setDescription(params.description);
		}
		if (RestUtils.isParameterSet(params.externalId))
		{
			script.setExternalId(params.externalId);
		}

		fixupInvalidState(script, projectArea, IWorkflowService.WorkflowType.TESTSCRIPT.name());
		// fixupInvalidState runs before setState, and params.state may already have been replaced
		// by the approval-tracking target.
		setState(projectArea, script, params.state, IWorkflowService.WorkflowType.TESTSCRIPT, params.isWebUI);
		autoLockIfNecessary(processArea, script, originalState, params.state,
				PlanningPackage.eINSTANCE.getExecutionScript_Locked());
		
		if (RestUtils.isParameterSet(params.fullPath))
		{
			script.setFullPath(params.fullPath);
		}
		if (RestUtils.isParameterSet(params.relativePath))
		{
			script.setRelativePath(params.relativePath);
		}
		if (RestUtils.isParameterSet(params.sharePrefix))
		{
			script.setSharePrefix(params.sharePrefix);
		}
		if (RestUtils.isParameterSet(params.adapterId)) 
		{
			script.setAdapterId(params.adapterId);
		}
		
		if (RestUtils.isParameterSet(params.favoriteMachineItemId)) 
		{
			// The unassigned marker clears the favorite machine; any other value must be a UUID,
			// which becomes a stateless lab resource handle.
			if(RestUtils.isUnassignedValue(params.favoriteMachineItemId, false))
			{
				script.setFavoriteMachine(null);
			}
			else
			{
				UUID machineItemId = UUID.valueOf(params.favoriteMachineItemId);
				LabResourceHandle machineH =(LabResourceHandle)ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.createItemHandle(machineItemId, null);
				script.setFavoriteMachine(machineH);
			}
		}
		
		if (RestUtils.isParameterSet(params.managedByAdapter))
		{
			script.setManagedByAdapter(params.managedByAdapter);
		}

		try
		{
			// An explicit owner wins, and a new script with no owner gets the null contributor.
			// Any failure here is only logged, so the save still goes ahead.
			if (RestUtils.isParameterSet(params.ownerId))
			{
				script.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
			}
			else if (script.isNewItem()){
				script.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
			}
		}
		catch (Exception e)
		{
			getLog().warn("Could not set owner for remote test script", e);
		}
			
		if (RestUtils.isParameterSet(params.propertiesJsonString))
		{
			try
			{
				// Parsing runs before the list is cleared, so invalid JSON leaves the stored
				// properties unchanged. Valid JSON replaces the whole list.
				List<IPropertyEntry> properties = Arrays.asList(fromJSONString(params.propertiesJsonString));
				script.getProperties().clear();
				script.getProperties().addAll(properties);
			}
			catch (Exception e)
			{
				getLog().warn("cannot set properties for remote test script", e);
			}
		}
				
		// Collects section IDs the caller sent or removed, so that default sections are not
		// recreated for them below.
		List<String> savedSections = new ArrayList<String>();
		if (RestUtils.isParameterSet(params.sectionJsonString))
		{
			JSONArray jsonArray = JSONUtil.toJSONArray(params.sectionJsonString);

			JSONObject[] jsonObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
			// Each JSON section is merged into the current list, and the result replaces the list.
			// Later entries therefore build on the results of earlier ones.
			for (JSONObject sectionJSON : jsonObjects){				
				savedSections.add((String)sectionJSON.get("id"));
				List<ISection> processedSections = processSections(processContext, script.getSections(), sectionJSON,
						"com.ibm.rqm.planning.editor.testScript");
				script.getSections().clear();
				script.getSections().addAll(processedSections);
			}
		}
		
		if (RestUtils.isParameterSet(params.sectionsRemoved))
		{
			List<ISection> sections = removeSections(script.getSections(), params.sectionsRemoved);
			script.getSections().clear();
			script.getSections().addAll(sections);
			// Make sure we don't bring back a section we meant to delete
			savedSections.addAll(Arrays.asList(params.sectionsRemoved));
		}
		

		// If this is a new script, create empty default sections that were not explicitly created by the caller
		if (params.newScript)
		{
			// Only new scripts get default sections. For example, if the registry lists A, B and
			// C, the caller sent A and removed B, then only C is added, and it is empty.
			List<Section> defaultSections = EditorExtensionRegistry.getInstance().getEditorDTO("com.ibm.rqm.planning.editor.testScript").getSections();
			for ( Section defaultSection : defaultSections)
			{
				String sectionId = defaultSection.getId();
				if (!savedSections.contains(sectionId))
				{
					ISection section = (ISection)ISection.HELPER_TYPE.createHelper();
					section.setId(sectionId);
					section.setName(defaultSection.getName());
					section.setDescription(defaultSection.getDescription());
					script.getSections().add(section);
				}
			}
		}

	    // Pending e-signature info is attached once and then cleared, whether or not any was
	    // present.
	    ApprovalESignatureRecordsInfo eSignRecordinfo = ApprovalESignatureRecordsInfo.getInfo();
        if(eSignRecordinfo != null)
        {
            script.addESignatureRecord(createESignatureRecord(eSignRecordinfo));
        }
        ApprovalESignatureRecordsInfo.unSet();

		
        IColumnMappingService columnMapper = getService(IColumnMappingService.class);
		// A null category list leaves the categories untouched and only checks that required ones
		// have values. Any non-null list, even an empty one, replaces them.
		if (params.categories != null)
		{
			columnMapper.replaceCategoriesCollectionNEW(script, IColumnMappingService.ArtifactType.TESTSCRIPT, projectArea, params.categories, params.sortableCategories);
		}
		else
		{
			// If categories are not set by the caller, check that all required categories have values.
			columnMapper.assertRequiredCategoriesAreSet (script, IColumnMappingService.ArtifactType.TESTSCRIPT, projectArea);
		}
		if (RestUtils.isParameterSet(params.variableJson))
		{
		    // When appendVariableMap is false the map is replaced; otherwise the entries are added
		    // to the existing map. Duplicates are checked after the merge.
		    ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, script.getVariableMap(), params.variableJson);
		    ExecutionVariableUtil.findDuplicateForExecutionVariable(script, itemService);
		}

		if(params.inputParamJson != null)
		{
            // Input parameters are always replaced rather than merged. The null test lets an empty
            // string through to the parser.
            ExecutionVariableUtil.fromJsonToVariableMap(true, script.getInputParameters(), params.inputParamJson);
            ExecutionVariableUtil.findDuplicateForExecutionVariable(script, itemService);
		}

		if (params.removeAllProjectExecutionVariable)
		{
		    // The clear runs before the add, modify and remove steps, so a request can clear the
		    // list and add new project variables in a single save.
		    script.getExecutionVariables().clear();
		}
		
		if (RestUtils.isParameterSet(params.addedProjectVariableJson))
		{
		    ExecutionVariableUtil.addProjectVariableToArtifact(script, params.addedProjectVariableJson, itemService);
		}
		
        if (RestUtils.isParameterSet(params.modifiededProjectVariableJson))
        {
            ExecutionVariableUtil.modifyProjectVariableInArtifact(script,
                    params.modifiededProjectVariableJson, itemService);
        }
        
        if (RestUtils.isParameterSet(params.removedProjectVariableJson))
        {
            ExecutionVariableUtil.removeProjectVariableFromArtifact(script, params.removedProjectVariableJson, itemService);
        }
		
		if (params.customAttributesJson != null)
		{
			processCustomAttributes(script, params.customAttributesJson);
		}

		// The archive flag comes from the request on every save, not only when it changes.
		vScript.setArchived(params.archive);
		try
		{
            // processStaleDataException throws in every case, so the work item links below are
            // skipped when the save is stale.
            vScript = getRemoteScriptService().save(vScript);  
        }
        catch (StaleDataException e)
		{
            processStaleDataException(script, e);  
        }
		if (RestUtils.isParameterSet(params.workItemsJsonString))
		{
			JSONArray jsonArray = JSONUtil.toJSONArray(params.workItemsJsonString);
			JSONObject[] jsonObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
			// The check uses the workflow's initial state, not the script's current state. New
			// work items may be created only when that initial state is in the draft group.
			StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectArea, 
					IWorkflowService.WorkflowType.TESTSCRIPT.name());
			// For edits only entries flagged isNew are checked. For new scripts, any entry at all,
			// including removals, is rejected outside draft.
			if (!params.newScript) {
				for (JSONObject wiJSON : jsonObjects) {
					Boolean isNewWorkitem = (Boolean) wiJSON.get("isNew");
					if (isNewWorkitem != null && isNewWorkitem) {
						if (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory())) {
							throw new TeamRepositoryException(
									Messages.getClientString(
											"Planning_ArtifactCreatingNewWorkitemForbidden",
											IExecutionScript.ITEM_TYPE.getName()));
						}
					}
				}
			}
			else if(!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory()) &&
					jsonObjects.length > 0)
			{
				throw new TeamRepositoryException(Messages.getClientString(
								"Planning_ArtifactCreatingNewWorkitemForbidden",
								IExecutionScript.ITEM_TYPE.getName()));	
			}
			// Each entry either removes or creates a related-script link on the saved versionable.
			for (JSONObject wiJSON : jsonObjects)
			{
				saveWorkItem(vScript, wiJSON, params.gcConfigValue, params.processArea);
			}
		}
       
        return vScript;
	}
	/**
	 * The inner script is resolved for each item, and non-remote scripts are skipped without an
	 * error.
	 */
	@Override
	public ExecutionScriptDTO[] toDTO(IVersionedExecutionScript[] scripts) throws TeamRepositoryException
	{
		List<ExecutionScriptDTO> dtos = new ArrayList<ExecutionScriptDTO>();
		for (IVersionedExecutionScript vScript : scripts)
		{
			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
			if (script instanceof IRemoteExecutionScript) {
				dtos.add(toDTO(vScript));
			}
		}		
		return dtos.toArray(new ExecutionScriptDTO[dtos.size()]);
	}
	
	private IRemoteExecutionScriptService getRemoteScriptService()
	{
		return getService( IRemoteExecutionScriptService.class);
	}
	
	/**
	 * The first invalid element throws, so the whole list is rejected and no partial list is
	 * returned.
	 */
	private IPropertyEntry[] fromJSONString (String jsonString) throws TeamRepositoryException
	{
		JSONArray jsArray  = JSONUtil.toJSONArray(jsonString);
		List<IPropertyEntry> elements = new ArrayList<IPropertyEntry>();
		ListIterator<JSONObject> jsIt = jsArray.listIterator();
		while (jsIt.hasNext())
		{
			IPropertyEntry element = fromJSONObject(jsIt.next());
			elements.add(element);
		}
		return elements.toArray(new IPropertyEntry[elements.size()]);
	}
	/**
	 * The name comes from "propertyName" and falls back to "key"; the value comes from
	 * "propertyValue" and falls back to "value". For example, {"key":"k","value":"v"} gives key k
	 * and value v. A missing or empty name throws, while the type may be null.
	 */
	private IPropertyEntry fromJSONObject(JSONObject asJSON) throws TeamRepositoryException 
	{
		String type = (String) asJSON.get("propertyType");
		String name = (asJSON.get("propertyName") == null ?
				(String) asJSON.get("key") : asJSON.get("propertyName").toString());
		String value = (asJSON.get("propertyValue") == null ?
				(String)asJSON.get("value") : asJSON.get("propertyValue").toString());
			
		if ((name == null) || (name.length() == 0))
		{
			throw new TeamRepositoryException (Messages.getClientString(
					"Planning_RemoteExecutionScriptRestService_4", "propertyName")); //$NON-NLS-1$
		} 
		IPropertyEntry element = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
		element.setKey(name);
		element.setPropertyType(type);
		element.setValue(value);
		return element;
	}	
	/**
	 * Without a configuration value, no link-index filtering happens and every linked work item is
	 * listed.
	 */
	public ExecutionScriptDTO toDTO(IVersionedExecutionScript vScript) throws TeamRepositoryException
	{
        return toDTO(vScript, null, null);
	}
	
	/**
	 * Builds the DTO for one script. A purged script returns only the identity, name, modified
	 * time and type, and skips everything after that point.
	 */
	private ExecutionScriptDTO toDTO(IVersionedExecutionScript vScript, String gcConfigValue, String processAreaStr)
			throws TeamRepositoryException
	{
		IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
		IRemoteExecutionScript script = (IRemoteExecutionScript)scriptSvc.getExecutionScript(vScript);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		RemoteExecutionScriptDTO dto = RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
		dto.setArchived(vScript.isArchived());
		dto.setPurged(vScript.isPurged());
		dto.setVersionableItemId(vScript.getItemId().getUuidValue());
		dto.setId(script.getId());
		dto.setItemId(script.getItemId().getUuidValue());
		dto.setName(script.getName());
        // The type is resolved by ID or name within the script's own process area.
        SimpleExtensionType type = scriptSvc.getTypeByIdOrName(script.getProcessArea(), script.getScriptType());
        if(script.modified() != null){
        	dto.setModified(Long.toString(script.modified().getTime()));
        }
        dto.setScriptType(type);


        if (vScript.isPurged())
        {
            return dto;
        }
		
		if (vScript.isSnapshot())
		{
			SnapshotInfo snapshotInfo = createSnapshotInfo(vScript);
			dto.setSnapshotInfo(snapshotInfo);
		}
		
		// When present, the array holds the team area ID at index 0 and its name at index 1.
		String [] teamAreaData = getTeamAreaData (script.getProcessArea());

		if (teamAreaData != null)
		{
			dto.setTeamArea(teamAreaData[0]); // the team area Id
			dto.setTeamAreaName(teamAreaData[1]); // the team area name
		}

		dto.setStateId(script.getStateId().getUuidValue());
		dto.setState(script.getState());
		dto.setLocked(script.isLocked());
		dto.setDescription(script.getDescription());

		if (script.getModifiedBy() != null){
			IContributor modifiedBy = (IContributor) getItemService().fetchItem(script.getModifiedBy(), null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(modifiedBy));
		}
		dto.setTags(script.getTags());
		dto.setIncludeBuiltinVars(script.isIncludeBuiltInVars());

		dto.setAdapterId(script.getAdapterId());
		// Only the name and internal ID of the lab resource are fetched, and these are the only
		// values the DTO needs.
		LabResourceHandle favoritMachine = script.getFavoriteMachine();
		if (favoritMachine != null) {
			String[] machineProfile = {LmPackage.eINSTANCE.getLabResource_Name().getName(),
					LmPackage.eINSTANCE.getLabResource_InternalId().getName()};
			LabResource labResourceNameId = (LabResource)rSvc.fetchItem(favoritMachine, machineProfile);
			dto.setFavoriteMachineId(labResourceNameId.getInternalId());
			dto.setFavoriteMachineItemId(favoritMachine.getItemId());
			dto.setFavoriteMachineName(labResourceNameId.getName());
		}
				
		dto.setFullPath(script.getFullPath());
		dto.setManagedByAdapter(script.isManagedByAdapter());
		dto.setRelativePath(script.getRelativePath());
		dto.setSharePrefix(script.getSharePrefix());
		IContributor originator = (IContributor)rSvc.fetchItem(script.getOriginator(), null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(originator));
		IContributor owner = (IContributor)rSvc.fetchItem(script.getOwner(), null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		if(script.getProperties() != null) {
			dto.getProperties().addAll(propertiesToDTO(script.getProperties()));
		}
		
		// Finds links where this script is the target of the related-script link type; their
		// sources are the linked work items.
		Collection<ILink> links = getRemoteScriptService().findLinks(vScript, LinkEndpoints.RELATED_SCRIPT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
		List<IReference> wiHandles = new ArrayList<IReference>();

		// When the condition holds, the link index is queried for sources linked to this script's
		// OSLC URI in the given configuration. Only local links whose URI source appears in that
		// result are kept, and non-URI sources are dropped.
		if (isPLEEnabledInProject(processAreaStr) && gcConfigValue != null
				&& !LinkIndexUtil.isLocalLinkType("http://open-services.net/ns/cm#relatedTestScript"))
		{
			IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(processAreaStr);
			IRQMLinkIndexService rqmLinkIndexService = getService(IRQMLinkIndexService.class);
			String publicRepositoryURL = getPublicRepositoryURL();
			String[] targetURLs = new String[] { URLUtil.toOslcURI(publicRepositoryURL, projectAreaHandle, vScript).toString() };
			ILinkIndexService.LinkQueryResults results = rqmLinkIndexService.queryForLinksToTarget(targetURLs, gcConfigValue,
					new String[] { "http://open-services.net/ns/cm#relatedTestScript" });
			Set<String> sourceURLs = new HashSet<String>();
			for (ILinkIndexService.LinkTriple remoteLink : results.links)
			{
				sourceURLs.add(remoteLink.sourceURL);
			}
			for (ILink link : links)
			{
				IReference reference = link.getSourceRef();
				if (reference.isURIReference())
				{
					IURIReference uriReference = (IURIReference) reference;
					String uri = uriReference.getURI().toString();
					if (sourceURLs.contains(uri))
					{
						wiHandles.add(link.getSourceRef());
					}
				}
			}
		}
		else
		{
			// Otherwise every linked source is listed, whatever its reference kind.
			for (ILink link : links)
			{
				wiHandles.add(link.getSourceRef());
			}
		}
       
        TestArtifactWorkItemSummaryDTO[] workItemDTOs = toWorkItemSummaryDTOs(wiHandles.toArray(new IReference[wiHandles.size()]));
       
        List<TestArtifactWorkItemSummaryDTO> allWorkitems = Arrays.asList(workItemDTOs);
        dto.getWorkItems().addAll(allWorkitems);
		
		dto.getSections().addAll(sectionsToDTOs(script.getSections()));
		dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(script));
		dto.getESignatureRecords().addAll(getESignatureRecordsDTOs(script.getESignatureRecords()));
		ICategoryHandle[] categoryHandles = script.getCollections().toArray(new ICategoryHandle[script.getCollections().size()]);
		
        // The full process area is fetched only to reach its project area for category conversion.
        IProcessArea processArea = (IProcessArea) rSvc.fetchItem(script.getProcessArea(), IRepositoryItemService.COMPLETE);
		CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles, 
				getService(ICategoryRestService.class), getRemoteScriptService(), script, processArea.getProjectArea());
		// jazz web restservice cat dto
		dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		
		// Variables and input parameters are copied as name and value pairs, in the order of each
		// map's key set.
		Map<String, IVariableValue> varMap = script.getVariableMap();
		Set<String> variables = varMap.keySet();
		for (final String variableName : variables)
		{
			IVariableValue value = varMap.get(variableName);
			VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
			varDto.setName(variableName);
			varDto.setValue(value.getValue());
			dto.getVariableMap().add(varDto);
		}
		
		Map<String, IVariableValue> inputParamMap = script.getInputParameters();
        Set<String> inputParams = inputParamMap.keySet();
		for (String paramName : inputParams)
		{
		    IVariableValue value = inputParamMap.get(paramName);
		    VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
		    varDto.setName(paramName);
		    varDto.setValue(value.getValue());
		    dto.getInputParameters().add(varDto);
		}
		
		addCopiedArtifactsToDTO(vScript, dto);
		
		return dto;
		
		
	}
	
	/**
	 * Fills the copied-to list and the copied-from link; the root artifact callback does nothing,
	 * so the DTO never records a root.
	 */
	private void addCopiedArtifactsToDTO(IVersionableItem versionable, final RemoteExecutionScriptDTO dto) throws TeamRepositoryException
	{
	    addCopiedArtifactsToDTO(versionable, new SetCopyInfoOnDTO() {
            
            @Override
            public void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> linkDTOs)
            {
                dto.getCopiedToArtifacts().addAll(linkDTOs);
            }
            
            @Override
            public void addCopiedFromArtifact(CopiedArtifactLinkDTO linkDTO)
            {
                dto.setCopiedFromArtifact(linkDTO);
            }

            @Override
            public void addCopiedRootArtifact(CopiedArtifactLinkDTO linkDTO)
            {
            }
        });
	}

	/**
	 * Converts each property entry in list order, keeping its key, type and value.
	 */
	private List<ExecutionPropertyDTO> propertiesToDTO (List<IPropertyEntry> properties) throws TeamRepositoryException
	{
		List<ExecutionPropertyDTO> dtos = new ArrayList<ExecutionPropertyDTO>();
		for (Iterator<IPropertyEntry> iterator = properties.iterator(); iterator.hasNext();)
		{
			IPropertyEntry property = iterator.next();
			dtos.add(propertyToDTO(property.getKey(), property.getPropertyType(), property.getValue()));
		}
		return dtos;
	}

	private ExecutionPropertyDTO propertyToDTO (String propertyName, String propertyType, String propertyValue) throws TeamRepositoryException
	{
		ExecutionPropertyDTO dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
		dto.setPropertyName(propertyName);
		dto.setPropertyType(propertyType);
		dto.setPropertyValue(propertyValue);
		return dto;
	}
	
	/**
	 * A missing versionableItemId returns silently with no change. Permission for "archive" is
	 * checked even when the request asks to unarchive.
	 */
	public void postArchiveTestScript(ParamsArchive params) throws  TeamRepositoryException 
	{
		if (!RestUtils.isParameterSet(params.versionableItemId))
		{
			return;
		}
		
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId, params.stateId),
    			IRepositoryItemService.COMPLETE);
		IRemoteExecutionScript remoteScript = (IRemoteExecutionScript) (getService(IExecutionScriptService.class)).getExecutionScript(vScript);
		
		IPermissionService permissionService = getService(IPermissionService.class);
		permissionService.assertPermissionProcessAreaHandle(vScript.getProcessArea(), "com.ibm.rqm.planning.testscript.save", "archive");  //$NON-NLS-1$

		if (params.archive == vScript.isArchived())
		{
			// Nothing to do if the archive state already matches
			return;
		}

		try 
		{
		    if (params.archive)
		    {
		        // Archiving works on a working copy, and a stale save becomes the modified-by
		        // message.
		        getService(IExecutionScriptService.class).archive((IVersionedExecutionScript)vScript.getWorkingCopy());
		    } else {
		        getService(IExecutionScriptService.class).unarchive((IVersionedExecutionScript)vScript.getWorkingCopy());
		    }
		}
		catch (StaleDataException e)
		{
		    processStaleDataException(remoteScript, e);  
		}	
	}

	/**
	 * Locks or unlocks a script through the advised save, then returns the DTO of the saved
	 * result. The e-signature password, comment and reason are passed to the process advisors as
	 * attributes.
	 */
	public ExecutionScriptDTO postLockTestScript(ParamsLock params) throws TeamRepositoryException 
	{
		if (!RestUtils.isParameterSet(params.versionableItemId))
		{
			throw new TeamRepositoryException(Messages.getClientString(
					"Planning_MissingParameter", "versionableItemId"));
		}
		List<String> actions = new ArrayList<String>();
		actions.add(params.lock ? "lock" : "unlock"); //$NON-NLS-1$

		SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();

		saveParams.addAttribute("esignPassword", params.esignPassword);
        saveParams.addAttribute("esignComment", params.esignComment);
        saveParams.addAttribute("esignReason", params.esignReason);


		// The handle is built with the versioned script item type from versionableItemId.
		IVersionedExecutionScript versionedRemoteExecutionScript = (IVersionedExecutionScript) getItemService().fetchItem(
				getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		IExecutionScript script = (IExecutionScript) getItemService().fetchItem(
				versionedRemoteExecutionScript.getExecutionScript(), IRepositoryItemService.COMPLETE);

		IProcessAreaHandle processAreaHnadle = versionedRemoteExecutionScript.getProcessArea();
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
		IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);

		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name());//$NON-NLS-1$
		// The current state is passed so that advisors see the state in which the lock change
		// happens.
		saveParams.addAttribute("state", script.getState()); //$NON-NLS-1$
		saveParams.setItem(versionedRemoteExecutionScript);

		try
		{
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save",
					saveParams, processArea){
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
						throws TeamRepositoryException
				{
					
					// Inside the operation, the inner script is fetched again and a fresh working
					// copy is made, so the lock is applied to the current state.
					IVersionedExecutionScript versionedRemoteExecutionScriptWorkingCopy = (IVersionedExecutionScript)versionedRemoteExecutionScript.getWorkingCopy();
					IExecutionScript remoteExecutionScript = (IExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(versionedRemoteExecutionScriptWorkingCopy.getExecutionScript(), null);
					IExecutionScript remoteExecutionScriptWorkingCopy = (IExecutionScript)remoteExecutionScript.getWorkingCopy();
					
					if (RestUtils.isParameterSet(params.esignPassword))
					{
							// A signature record is added only when a password was given.
							remoteExecutionScriptWorkingCopy.addESignatureRecord(createESignatureRecord(params.esignAction,
						            params.esignComment, params.esignReason));
					}
					
					remoteExecutionScriptWorkingCopy.setLocked(params.lock);
					versionedRemoteExecutionScriptWorkingCopy.setExecutionScript(remoteExecutionScriptWorkingCopy);

					IVersionedExecutionScript remoteExecutionScriptSaved= getRemoteScriptService().save(versionedRemoteExecutionScriptWorkingCopy);
					
					// Audit events follow the save. The reason and the comment each get their own
					// signature event, and a plain comment adds a normal event.
					if (RestUtils.isParameterSet(params.esignPassword))
	                {
						if(RestUtils.isParameterSet(params.esignReason)){
							getService(IAuditEventService.class).createSignatureEvent(remoteExecutionScriptSaved, params.esignReason);
						}
	                    if(RestUtils.isParameterSet(params.esignComment)){
	                    	getService(IAuditEventService.class).createSignatureEvent(remoteExecutionScriptSaved, params.esignComment);
	                    }
	                }
					
					if (RestUtils.isParameterSet(params.comment))
	                {
	                	getService(IAuditEventService.class).createEvent(remoteExecutionScriptSaved, params.comment);
	                }

					saveParams.setItem(remoteExecutionScriptSaved);
					return null;
				}
				@Override
				public String[] getActions() throws TeamRepositoryException
				{
					return actions.toArray(new String[actions.size()]); 
				}
			});	
		}
		catch (TeamOperationCanceledException e)
		{
			IOperationReport report = e.getReport();
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
			throw new TeamRepositoryException(message, e);
		}

		IVersionedExecutionScript remoteExecutionScriptSaved = (IVersionedExecutionScript) saveParams.getItem();
		return toDTO(remoteExecutionScriptSaved);
	}

	/**
	 * Checks snapshot creation permission against the project area ID from the request. The
	 * snapshot is then created in the project area that owns the script's process area.
	 */
	private IVersionedExecutionScript createSnapshot(ParamsPostExecutionScript params, IVersionedExecutionScript vScript)
			throws TeamRepositoryException
	{
		IPermissionService permissionService = getService(IPermissionService.class);
		permissionService.assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.planning.testscript.snapshot", "create");

		IProcessArea processArea = (IProcessArea)(getService(IRepositoryItemService.class)).fetchItem(vScript.getProcessArea(),
				IRepositoryItemService.COMPLETE);
		return (getService(IExecutionScriptService.class)).createSnapshot(vScript, params.snapshotName,
				params.snapshotDescription, processArea.getProjectArea(), null);
	}
       
    /**
     * An entry flagged isRemoved deletes the link to the URI in "summary"; any other entry creates
     * a link to the URI in "id". Both use the same link type and OSLC predicate.
     */
    private void saveWorkItem(IVersionedExecutionScript vTestScript, JSONObject wiJSON, String gcConfigValue, 
    								String processArea) throws TeamRepositoryException {
    	
        String sectionId = (String)wiJSON.get("section");
        String providerProjectKey = (String)wiJSON.get("providerProjectKey");
        
        Boolean isRemovedWorkitem = (Boolean)wiJSON.get("isRemoved");
        if(isRemovedWorkitem != null && isRemovedWorkitem){
            String wiUri = (String)wiJSON.get("summary");
            
            removeUriLink( "com.ibm.rqm.planning.linktype.relatedscript", 
                                    vTestScript, wiUri, sectionId, 
                                    providerProjectKey, 
                                    getService(IAuditEventService.class), gcConfigValue, processArea, "http://open-services.net/ns/cm#relatedTestScript");
            
        }else{
            String wiUri = (String)wiJSON.get("id");
            createUriLink("com.ibm.rqm.planning.linktype.relatedscript", 
                                        vTestScript, wiUri, sectionId,
                                        providerProjectKey, 
                                        getService(IAuditEventService.class), gcConfigValue, processArea, "http://open-services.net/ns/cm#relatedTestScript");
        }
    }
    
    /**
     * Always throws. With an exception, the current item and state IDs are parsed from its
     * message, and if either is missing the original exception is rethrown. Otherwise the message
     * names the last modifier and how long ago the change was made.
     */
    private void processStaleDataException(IRemoteExecutionScript item, StaleDataException e)
    		throws TeamRepositoryException
    {
        UUID itemId;
        UUID stateId;
        if (e != null)
        {
            itemId = parseItemId(e.getMessage());
            stateId = parseStateId(e.getMessage());
            if (itemId == null || stateId == null)
            {
            	// the message could not be parsed, rethrow it as is
                throw e;
            }
        }
        else
        {
            // Without an exception, the item's own IDs are used to look up its state.
            itemId = item.getItemId();
            stateId = item.getStateId();
        }
        IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);
        // Only the modifier and modified time are fetched for that state, which are all the
        // message needs.
        IAuditable auditable = getService (IRepositoryItemService.class).
					fetchState((IAuditableHandle)itemHandle, new String[] { IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY });
        IContributor contributor = (IContributor) (getService (IRepositoryItemService.class)).
        	fetchItem(auditable.getModifiedBy(), new String[] { IContributor.NAME_PROPERTY });
        String relativeTime = getRelativeTime(auditable.modified());
        String message = new StringBuilder("You have an older state of this item. ") //$NON-NLS-1$
            .append(contributor.getName())
            .append(" modified this item ") //$NON-NLS-1$
            .append(relativeTime)
            .append(" Refresh your editor to pick up the latest changes.") //$NON-NLS-1$
            .toString();
        throw new TeamRepositoryException(message);
    }
    
    private static UUID parseStateId(String message) 
    {
        return getResult(message, ItemIdType.stateId);
    }
    
    private static UUID parseItemId(String message) 
    {
        return getResult(message, ItemIdType.itemId);
    }
    
    /**
     * The pattern finds "Current", then lazily the type name, then ": [UUID X], ", and captures X.
     * For example, "Current stateId: [UUID X], " gives X for stateId. It returns null when nothing
     * matches, and an unparsable capture fails in UUID.valueOf.
     */
    private static UUID getResult(String message, ItemIdType type) 
    {
        Pattern p = Pattern.compile(new StringBuilder("Current.*?").append(type.name()).append(":\\s\\[UUID\\s(.*?)\\],\\s")//$NON-NLS-1$ //$NON-NLS-2$
            .toString());
        Matcher m = p.matcher(message);
        if (m.find())
        {
            String uuid = m.group(1);  
            return UUID.valueOf(uuid);
        }
        return null;
    }
    
    private static String getRelativeTime(Date date)
    {
        long modified = date.getTime();
        long current =  System.currentTimeMillis();
        // Integer division drops partial minutes. For example, 150000 ms elapsed gives 2, which
        // reads "about 2 minutes ago.", and 59999 ms gives 0, which reads "less than a minute
        // ago."
        long minElapsed = (current - modified) / (60 * 1000);
        if (minElapsed == 0)
        {
            return "less than a minute ago."; //$NON-NLS-1$
        }
        if (minElapsed == 1)
        {
            return "about one minute ago."; //$NON-NLS-1$
        }
        return new StringBuilder("about ").append(minElapsed).append(" minutes ago.").toString();//$NON-NLS-1$ //$NON-NLS-2$
    }
}
