package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rational.test.lm.catalog.common.ISavedChannelRestService;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.web.rest.dto.ChannelReadynessDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordReadynessForChannelDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.ScriptReadynessForChannelDTO;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;

@SuppressWarnings("restriction")
public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon implements IManualExecutionScriptRestService, IPagedSearchParticipant  {

	private enum ItemIdType {
		itemId, stateId
	}

	@Override
	public ScriptReadynessForChannelDTO getScriptChannelReadyness(ParamsChannelReadyness params)
			throws TeamRepositoryException {
		
		// Without a versionable item id there is nothing to evaluate, so the method returns null
		// instead of failing.
		if (!RestUtils.isParameterSet(params.versionableItemId)) {
			return null;
		}
		
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		ISavedChannelRestService cSvc = (ISavedChannelRestService) getService(ISavedChannelRestService.class);

		IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(
				getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId),
				IRepositoryItemService.COMPLETE);
		
	    IProcessAreaHandle processAreaHnadle = vScript.getProcessArea();
		IProcessArea processArea = (IProcessArea) getItemService()
			.fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
	    IProjectAreaHandle projectArea = processArea.getProjectArea();
		
		// Only manual scripts are evaluated; any other script kind returns null.
		if (vScript.getExecutionScript() instanceof IManualExecutionScriptHandle) {
			ScriptReadynessForChannelDTO srdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE
					.createScriptReadynessForChannelDTO();
			
			List<Set<UUID>> channelSetList = new ArrayList<>();
			Set<UUID> allChannelSet = new HashSet<>();
			
			IExecutionElement2Service execElemSrv = (IExecutionElement2Service) this
					.getService(IExecutionElement2Service.class);
			IKeyword[] keywords = execElemSrv.getKeywordsForScriptSteps(vScript, false);
			
			if (keywords != null && keywords.length > 0) {
				for (IKeyword keyword : keywords) {
					
					KeywordReadynessForChannelDTO krdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE
							.createKeywordReadynessForChannelDTO();
					// Keyword details and per-keyword channels are filled in only on request. The
					// channel sets are still collected either way, because the script-level
					// readiness needs them.
					if (params.includeKeywordReadyness) {
						krdto.setId(keyword.getId());
						krdto.setItemId(keyword.getItemId().getUuidValue());
						krdto.setName(keyword.getName());
					}
					
					List<IKeywordChannelScriptAssociationHandle> associationHandles = keyword.getChannelScriptRelation();
					Set<UUID> channelSet = new HashSet<>();
					
					for (IKeywordChannelScriptAssociationHandle associationH : associationHandles) {
						IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) rSvc
								.fetchItem(associationH, null);
						
						// Archived associations are skipped, so they count toward no channel.
						if (!association.isArchived()) {
							ChannelHandle channelHandle = association.getChannel();
							if (channelHandle != null) {
								channelSet.add(channelHandle.getItemId());
								allChannelSet.add(channelHandle.getItemId());
							}else {
								// A non-archived association with no channel is stored as a null
								// entry, standing for the unassigned channel. HashSet accepts one
								// null, and it is later mapped to the unassigned-channel flags.
								channelSet.add(null);
								allChannelSet.add(null);
							}
						}
					}
					
					// Each keyword's set is added even when it is empty. One keyword with no
					// active associations therefore leaves the set of common channels empty.
					channelSetList.add(channelSet);
					
					if (params.includeKeywordReadyness) {
						for (UUID channelItemId : channelSet) {
							if (channelItemId == null) {
								krdto.setIsReadyForUnassignedChannel(true);
							}else {
								ISavedChannelRestService.SavedChannelParameters param = new ISavedChannelRestService.SavedChannelParameters();
								param.id = channelItemId; 
								param.projectAreaItemId = projectArea.getItemId();
								param.includeAttributes = false; 
								
								krdto.getChannels().add(cSvc.getChannel(param));								
							}
						}
						
						srdto.getKeywordReadyness().add(krdto);
					}
				}
			}
			
			// The list has one set per keyword. If there are no keywords, the method returns null,
			// not an empty result.
			if (channelSetList.size() > 0) {
				// A channel that every keyword supports must be in the first keyword's set, so
				// only that set is scanned for candidates.
				Set<UUID> targetChannels = channelSetList.get(0);
				Set<UUID> commonChannels = new HashSet<>();
				
				for (UUID itemId : targetChannels) {
					boolean found = true;
					
					for (Set<UUID> channelItemIds : channelSetList) {
						if (!channelItemIds.contains(itemId)) {
							found = false;
							break;
						}
					}
					
					if (found) {
						commonChannels.add(itemId);
						// Common channels are removed from the set of all channels, so every
						// channel left there lacks at least one keyword and is reported as not
						// ready.
						allChannelSet.remove(itemId);
					}
				}
				
				for (UUID channelItemId : commonChannels ) {
					if (channelItemId == null) {
						srdto.setIsReadyForUnassignedChannel(true);
					}else {
						ChannelReadynessDTO crdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE
								.createChannelReadynessDTO();					
					
						ISavedChannelRestService.SavedChannelParameters param = new ISavedChannelRestService.SavedChannelParameters();
						param.id = channelItemId; 
						param.projectAreaItemId = projectArea.getItemId();
						param.includeAttributes = false; 
						
						crdto.setChannel(cSvc.getChannel(param));
						crdto.setIsReady(true);
						srdto.getChannelReadyness().add(crdto);
					}
				}
				
				// This runs after the common-channel pass, so a false here sets the unassigned
				// flag only when some keyword lacks the unassigned channel; it never overrides a
				// true set for a common channel.
				for (UUID channelItemId : allChannelSet) {
					if (channelItemId == null) {
						srdto.setIsReadyForUnassignedChannel(false);
					}else {
						ChannelReadynessDTO crdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE
								.createChannelReadynessDTO();					
						
						ISavedChannelRestService.SavedChannelParameters param = new ISavedChannelRestService.SavedChannelParameters();
						param.id = channelItemId; 
						param.projectAreaItemId = projectArea.getItemId();
						param.includeAttributes = false; 
						
						crdto.setChannel(cSvc.getChannel(param));
						crdto.setIsReady(false);
						srdto.getChannelReadyness().add(crdto);
					}
				}
				
				return srdto;
			}
		}
		
		return null;
	}


	@Override
	public ExecutionScriptDTO postLockTestScript(ParamsLock params) throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(params.versionableItemId)) {
			throw new TeamRepositoryException(
					Messages.getClientString("Planning_MissingParameter", "versionableItemId"));
		}

		final List<String> actions = new ArrayList<String>();
		actions.add(params.lock ? "lock" : "unlock"); //$NON-NLS-1$ //$NON-NLS-2$
		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
		saveParams.addAttribute("esignPassword",params.esignPassword);
		saveParams.addAttribute("esignComment",params.esignComment);
		saveParams.addAttribute("esignReason",params.esignReason);

		
		// The lock is applied to a fetched working copy inside the advised operation, so process
		// preconditions run before anything is saved.
		final IVersionedExecutionScript item= (IVersionedExecutionScript) this.getItemService().fetchItem(this.getItemHandle(IManualExecutionScript.ITEM_TYPE, params.versionableItemId),IRepositoryItemService.COMPLETE);
		
		IExecutionScript script = (IExecutionScript) this.getItemService().fetchItem(item.getExecutionScript(), IRepositoryItemService.COMPLETE);
		    
	    IProcessAreaHandle processAreaHnadle = item.getProcessArea();
		IProcessArea processArea = (IProcessArea) getItemService()
			.fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
		
		IProcessServerService processServerService = (IProcessServerService) getService(IProcessServerService.class);
		IServerProcess serverProcess = processServerService.getServerProcess((IProcessArea) processArea);
		
		// The workflow type and the script's current state are passed to the operation, so
		// advisors can check the lock against the script's workflow state.
		saveParams.addAttribute("workflowType",IWorkflowService.WorkflowType.TESTSCRIPT.name());
		saveParams.addAttribute("state",script.getState());
		saveParams.setItem(item);
		
		try {
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save",saveParams ,processArea) {

				@Override
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
						throws TeamRepositoryException {

					IVersionedExecutionScript workingCopy = (IVersionedExecutionScript)item.getWorkingCopy();
					IExecutionScript script = (IExecutionScript)((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(workingCopy.getExecutionScript(), null);
					script =  (IExecutionScript) script.getWorkingCopy();		
					
					// The e-signature record is attached before the save, so it is stored in the
					// same saved state as the lock change.
					if(RestUtils.isParameterSet(params.esignPassword)){
						//attach the e-signature record to the execution script 
						script.addESignatureRecord(createESignatureRecord(params.esignAction,params.esignComment,params.esignReason));
					}
					
					script.setLocked(params.lock);
					
					workingCopy.setExecutionScript(script);
					
					IVersionedExecutionScript current = (IVersionedExecutionScript)getExecutionScriptService().saveExecutionScript(workingCopy);
					
					// Signature events refer to the saved item, so they are created only after the
					// save returns. The reason and the comment each produce their own event, and
					// only when they are set.
					if(RestUtils.isParameterSet(params.esignPassword)){
						//create signature events only if everything has been saved 
						IAuditEventService eventService = (IAuditEventService) getService(IAuditEventService.class);
						if(RestUtils.isParameterSet(params.esignReason)){
							eventService.createSignatureEvent(current, params.esignReason);
						}
						if(RestUtils.isParameterSet(params.esignComment)){
							eventService.createSignatureEvent(current, params.esignComment);
						}
					}
					
					if (RestUtils.isParameterSet(params.comment)) {
						IAuditEventService eventService = (IAuditEventService) getService(IAuditEventService.class);
						eventService.createEvent(current, params.comment);
					}
					
					// The saved item is handed back through the parameters object, because run
					// returns no item. The method reads it from there after the operation
					// finishes.
					saveParams.setItem(current);
					
					return null;
				}
				
				@Override
				public String[] getActions() throws TeamRepositoryException {
					return actions.toArray(new String[actions.size()]);
				}
			});
		} catch (TeamOperationCanceledException e) {
			IOperationReport report = e.getReport();
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
			throw new TeamRepositoryException(message);
		}
		
		IVersionedExecutionScript current = (IVersionedExecutionScript) saveParams.getItem();
		return toDTO(current, null, false);
	}
	
	/**
	 * Creates or removes a related-script link between the test script and the
	 * work item described by the JSON object, depending on its 'isRemoved' flag.
	 * 
	 * @param vTestScript
	 *            Test script item
	 * @param wiJSON
	 *            Work item data
	 * @param gcConfigValue
	 *            Global configuration value
	 * @param processArea
	 *            Process area
	 * 
	 * @throws TeamRepositoryException
	 */
	private void saveWorkItem2(IVersionedExecutionScript vTestScript, JSONObject wiJSON, String gcConfigValue,
			String processArea) throws TeamRepositoryException {
		
		String sectionId = (String) wiJSON.get("section");
		String providerProjectKey = (String) wiJSON.get("providerProjectKey");
		
		// Extract params from JSON object
		Boolean isRemovedWorkitem = (Boolean) wiJSON.get("isRemoved");
		// A missing isRemoved flag is treated as false, so the link is created. Removal reads the
		// link URI from the "summary" field, while creation reads it from "id".
		if (isRemovedWorkitem != null && isRemovedWorkitem) {
			String wiUri = (String) wiJSON.get("summary");
			removeUriLink("com.ibm.rqm.planning.linktype.relatedscript", vTestScript, wiUri, sectionId, //$NON-NLS-1$
					providerProjectKey, (IAuditEventService) getService(IAuditEventService.class),
					gcConfigValue, processArea, "http://open-services.net/ns/cm#relatedTestScript");
		} else {
			String wiUri = (String) wiJSON.get("id");
			createUriLink("com.ibm.rqm.planning.linktype.relatedscript", vTestScript, wiUri, sectionId, providerProjectKey, //$NON-NLS-1$
					(IAuditEventService) getService(IAuditEventService.class), gcConfigValue, processArea,
					"http://open-services.net/ns/cm#relatedTestScript");
		}
	}
	
    /**
     * Generates appropriate message for the {@link StaleDataException} and throws.
     * 
     * @param item
     *            {@link IExecutionScript} item in same state as in the repository.
     * @param e
     *            {@link StaleDataException} from the repository.
     * @throws TeamRepositoryException If finds any problem in processing.
     */
    private void processStaleDataException(IExecutionScript item, StaleDataException e) throws TeamRepositoryException {
		
		UUID itemId;
		UUID stateId; 	
		
		// When the exception's message yields no current item and state id, the original
		// StaleDataException is rethrown unchanged. Only with both ids can the latest modifier and
		// time be looked up for the friendlier message.
		if(e != null){
			itemId = parseItemId(e.getMessage());
			stateId = parseStateId(e.getMessage());
			if(itemId == null || stateId == null){
				throw e;
			}
		}else{
			itemId = item.getItemId();
			stateId = item.getStateId();
		}
        IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);
        // Only the modifier and modified date are fetched for that exact state, which is all the
        // message needs.
        IAuditable auditable = (IAuditable) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchState(
        		(IAuditableHandle) itemHandle, new String[] { IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY });
        IContributor contributor = (IContributor) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(
        		auditable.getModifiedBy(), new String[]{ IContributor.NAME_PROPERTY });
        String relativeTime = getRelativeTime(auditable.modified());

        throw new TeamRepositoryException(Messages.getClientString("ManualExecutionScriptRestService.69", contributor.getName(), relativeTime), e);
    }
    
    private static UUID parseStateId(String message) {
		return getResult(message, ItemIdType.stateId);
	}
    
    private static UUID parseItemId(String message) {
    	return getResult(message, ItemIdType.itemId);
    }
    
    private static UUID getResult(String message, ItemIdType type) {
    	// The pattern takes the first "Current ... <type>: [UUID <value>], " after the word
    	// "Current", non-greedily, so it reads the current repository state rather than any
    	// earlier one the message names. The trailing comma and space are required; a value at the
    	// very end of the message does not match and the method returns null.
    	Pattern p = Pattern.compile("Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s");
    	Matcher m = p.matcher(message);
    	if(m.find()) {
    		String uuid = m.group(1);
    		return UUID.valueOf(uuid);
    	}
    	return null;
    }
	
	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		// Whole minutes elapsed, truncated toward zero: 119 seconds gives 1, and 59 seconds gives
		// 0. A modified date in the future gives a negative count and falls through to the general
		// message.
		long minElapsed = (current - modified) / (1000 * 60);
		
		if (minElapsed == 0) {
			return Messages.getClientString("ManualExecutionScriptRestService.4");
		}
		
		if (minElapsed == 1) {
			return Messages.getClientString("ManualExecutionScriptRestService.3");
		}
		
		return Messages.getClientString("ManualExecutionScriptRestService.1", minElapsed);
	}
	
	@Override
	public SnapshotInfo[] getSnapshots(ParamsGetSnapshots params)
			throws TeamRepositoryException {
		// The project area is required, because versions are looked up within it.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			// Stop now. We need information.
			throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				params.projectAreaItemId, null);

		// get the latest version of the testscript
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) ((IRepositoryItemService) getService(IRepositoryItemService.class))
				.fetchItem(getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.uuid), IRepositoryItemService.COMPLETE);
		
		// Versions are looked up by the underlying manual script's item id with no state, so every
		// snapshot of that script is found, not just the one this versioned item refers to.
		IManualExecutionScriptHandle handle = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE
				.createItemHandle(vScript.getExecutionScript().getItemId(), null);
		IVersionableItem[] snapshots = ((IExecutionScriptService) getService(IExecutionScriptService.class))
				.findAllVersions(handle, params.includeArchived, projectArea);
		return createSnapshotInfo(snapshots);
	}
	
}
