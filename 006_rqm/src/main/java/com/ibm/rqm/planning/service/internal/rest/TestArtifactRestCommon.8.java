package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.service.IDiffService;
import com.ibm.rqm.common.service.IMappingContentService;
import com.ibm.rqm.common.service.rest.BasePagedSearchRestService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.rest.diff.MergingTransactionParameterWrapper;
import com.ibm.rqm.common.service.save.ProcessContextParameterWrapper;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ESignatureRecordDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IConfigurationAwareItemHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IConfiguration;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TestArtifactRestCommon extends BasePagedSearchRestService{
		
	
	
	
	/**
	 * Integer.valueOf throws NumberFormatException for null as well as for non-numeric text, so
	 * both fall back to defaultValue. Out-of-range numbers also take the default.
	 */
	protected int getIntValue(String fromInt, int defaultValue) {
		try {
			return Integer.valueOf(fromInt);
		} catch (NumberFormatException e) {
			return defaultValue;
		}	
	}
	
	/**
	 * Turns a count of units into a point in the past, in milliseconds since the epoch. Months
	 * count as 30 days and years as 365 days. For example, 2 "days" gives 2 * 86400000 = 172800000
	 * ms, and the result is now minus that. A count of zero or less, or a null unit, returns 0.
	 */
	private Long getRelativeDateTime(Long fromDateTime, String relative){
		long YEAR = 31536000000L, MONTH = 2592000000L, 
				WEEK= 604800000L, DAY = 86400000L, HOUR = 3600000L, MINUTE = 60000L;
		// An unrecognised unit leaves fromDateTime unchanged, so it is then taken as a raw count
		// of milliseconds.
		if (fromDateTime > 0 && relative != null) {
			if (relative.equals("minutes")) {
				fromDateTime = fromDateTime * MINUTE;
		    } else if (relative.equals("hours")) {
				fromDateTime = fromDateTime * HOUR;
			} else if (relative.equals("days")) {
				fromDateTime = fromDateTime * DAY;
			} else if (relative.equals("weeks")) {
				fromDateTime = fromDateTime * WEEK;
			} else if (relative.equals("months")) {
				fromDateTime = fromDateTime * MONTH;
			} else if (relative.equals("years")) {
				fromDateTime = fromDateTime * YEAR;
			}
		    Long now = System.currentTimeMillis();
			// Clamped at 0, so a span longer than the time since the epoch never yields a negative
			// time.
			return Math.max((now - fromDateTime), 0);		 
		}
		return (long) 0;
	}
	
	protected String toTeamAreaUUID(IProcessAreaHandle handle) throws TeamRepositoryException {
		return ProcessUtil.toTeamAreaUUID(getService(IRepositoryItemService.class), handle);
	}
	
	protected String[] getTeamAreaData(IProcessAreaHandle handle) throws TeamRepositoryException {
		return ProcessUtil.getTeamAreaData(getService(IRepositoryItemService.class), handle);
	}
	
	
	
	/**
	 * Returns null, not an empty array, when no team areas are given. Entries are null for blank
	 * names, so the result can be as long as the input and still contain nulls.
	 */
	protected IProcessAreaHandle[] getTeamAreasProcessHandles(String[] teamAreas, String projectArea) throws TeamRepositoryException {
		 
		if (null == teamAreas || teamAreas.length == 0)
			return null;
		 
		 List<IProcessAreaHandle> teamAreaHandles = new ArrayList<IProcessAreaHandle> ();
		 for (String teamArea : teamAreas) {
			 teamAreaHandles.add(getTeamAreaProcessHandleOrUnassigned(teamArea, projectArea));
		 } 
		 return teamAreaHandles.toArray(new IProcessAreaHandle[teamAreaHandles.size()]);
	}
	
	
 
	
	/**
	 * "Unassigned", in any case, stands for the project area itself, so projectArea must then be a
	 * valid UUID string. Any other non-empty value must also be a UUID string, or UUID.valueOf
	 * fails.
	 */
	protected IProcessAreaHandle getTeamAreaProcessHandleOrUnassigned(String teamArea, String projectArea) throws TeamRepositoryException {
		if (null == teamArea || teamArea.equals(""))
			return null;
		if (teamArea.equalsIgnoreCase("Unassigned")) {
			return (IProcessAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(projectArea), null);
		}
		return getTeamAreaProcessAreaHandle(UUID.valueOf(teamArea));
	}
	
	/**
	 * Resolves the process context handle of the given team area.
	 * @param teamArea
	 * @return the process area handle, or null when no team area is given
	 * @throws TeamRepositoryException
	 */
	protected IProcessAreaHandle getTeamAreaProcessAreaHandle(UUID teamArea) throws TeamRepositoryException {		
		// Null in gives null out. Otherwise the handle comes from the process context of that team
		// area.
		if (teamArea == null) return null;
		ProcessContextParameterWrapper params = new ProcessContextParameterWrapper();
		params.teamArea = teamArea.getUuidValue();
		return ProcessUtil.getProcessContextHandle(params);
	}
	
	/**
	 * A handle that already carries full state is returned as it is, without a fetch. Otherwise
	 * the complete item is read from the repository.
	 */
	protected IItem getFullState(IItemHandle handle) throws TeamRepositoryException {
		IItem item = null;
		if (!handle.hasFullState()) {
			item = getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
		} else {
			item = (IItem)handle;
		}
		return item;
	}
	
	/**
	 * If the owner handle is null, it fetches the "Unassigned" contributor item
	 * @param ownerHandle
	 * @return the owner contributor
	 * @throws TeamRepositoryException
	 */
	protected IContributor getOwnerByHandleOrUnnasignedWhenNull(IContributorHandle ownerHandle) throws TeamRepositoryException {
		// A missing owner is replaced by the default null contributor, so this never fetches with
		// a null handle.
		if (ownerHandle == null) ownerHandle = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
		return (IContributor)getService(IRepositoryItemService.class).fetchItem(ownerHandle, null);
	}
	
	
	/**
	 * Each entry names its target by "uri", or by "url" when "uri" is absent. Its label is
	 * "summary", or "title" when "summary" is absent. A null or empty array adds no links.
	 */
	protected void addLinksFromItemToURI(IItemHandle handle, JSONArray uriJson, String linkType) throws TeamRepositoryException {
		if (uriJson != null && uriJson.size() > 0) {
			for (Object object : uriJson) {
				JSONObject link = (JSONObject) object;
				String uri = (link.get("uri") != null) ? link.get("uri").toString() : link.get("url").toString();
				String summary = link.get("summary") != null ? link.get("summary").toString() : link.get("title").toString();

				ILinkService linkService = getService(ILinkService.class);
				ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);

				IURIReference target = null;
				try {
					target = linkServiceLibrary.referenceFactory().createReferenceFromURI(new URI(uri), summary);
				} catch (URISyntaxException e) {
					// A malformed URI is logged and skipped, so the remaining entries are still
					// linked.
					getLog().error("Could not create URI reference for " + uri + " because of malformed syntax");
					continue;
				}
				IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(handle, "");

				ILink newLink = ILinkFactory.INSTANCE.createLink(linkType, source, target);
				// Each link is saved on its own within the current transaction, not as a batch.
				linkService.saveAuditableLinkInTxn(newLink);
			}
		}		
	}
	
	/**
	 * Returns false when the project has no option for the category, its value is empty, or the
	 * key is missing. Boolean.valueOf yields true only for "true", ignoring case, so any other
	 * text also gives false.
	 */
	protected boolean getProjectPreferenceValue(IOptionRestService optSvc, UUID projectAreaUUID, String category, String preferenceStr) throws TeamRepositoryException{
		boolean rtn=false;
		IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
		optParams.projectAreaItemId = projectAreaUUID;
		optParams.category = category;
		IOption opt = optSvc.getProjectOption(optParams);
		if(opt != null){
			String jsonPrefValue = opt.getValue();
			if(jsonPrefValue != null && jsonPrefValue.length() > 0){
				JSONObject prefJSONArray = JSONUtil.toJSONObject(jsonPrefValue);
				Object preference = prefJSONArray.get(preferenceStr);
				if(preference != null){
					rtn = Boolean.valueOf(preference.toString());
				}
			}
		}
		return rtn;
	}
	
	protected ESignatureRecord createESignatureRecord(ApprovalESignatureRecordsInfo eSignRecordinfo){
		return createESignatureRecord(eSignRecordinfo.getEsignAction(), eSignRecordinfo.getEsignComment(), eSignRecordinfo.getEsignReason(), eSignRecordinfo.getSigned());
	}
	
	/**
	 * A signed time of -1 asks the full overload to use the current time.
	 */
	protected ESignatureRecord createESignatureRecord(String action, String esignComment, String esignInfo){
		return createESignatureRecord(action, esignComment,esignInfo, -1);
	}
	
	/**
	 * Creates a ESignatureRecord with the given comment and action, using the 
	 * reason as the supplied esignInfo, timestamp from signed parameter, or the system 
	 * current time when signed is negative. The signer is the authenticated contributor.
	 * @param action
	 * @param esignComment
	 * @param esignInfo
	 * @param signed, a long of time in milliseconds since Jan. 1, 1970, midnight GMT
	 * @return the new record
	 */
	protected ESignatureRecord createESignatureRecord(String action, String esignComment, String esignInfo, long signed){
		ESignatureRecord eSignRecord = (ESignatureRecord) ESignatureRecord.HELPER_TYPE.createHelper();
		// Only negative values are replaced by the current time. A signed time of 0 is kept and
		// stored as the epoch.
		signed = signed > -1 ? signed : System.currentTimeMillis();
		eSignRecord.setSigned(new Timestamp(signed));
		eSignRecord.setSigner(getAuthenticatedContributor());
		eSignRecord.setAction(action);
		eSignRecord.setComment(esignComment);
		eSignRecord.setReason(esignInfo);
		return eSignRecord;
	}
	
	/**
	 * The result is ordered newest signature first, because every DTO goes in through
	 * sortedAdding. The signed time is carried as a decimal string of epoch milliseconds.
	 */
	protected List<ESignatureRecordDTO> getESignatureRecordsDTOs(List<ESignatureRecord> records) throws TeamRepositoryException {
		// copy into array list
		ArrayList<ESignatureRecordDTO> eSignRecordDTOs = new ArrayList<ESignatureRecordDTO>(records.size());
		for (com.ibm.rqm.deployment.model.ESignatureRecord r : records) {
			ESignatureRecordDTO dto = RestFactory.eINSTANCE.createESignatureRecordDTO();
			dto.setOperation(r.getAction());
			if (r.getSigner() != null) {
				IContributor contributor = (IContributor)getItemService().fetchItem(r.getSigner(), null);		
				dto.setSigner(ContributorDTOManager.getInstance().getContributorDTO(contributor));
			}
			if (r.getSigned() != null) {
				dto.setSigned(Long.toString(r.getSigned().getTime())); 
			}
			dto.setComment(r.getComment());
			dto.setReason(r.getReason());
			TestArtifactRestCommon.sortedAdding(eSignRecordDTOs, dto);
		}
		 return eSignRecordDTOs;
		
	}
	
	

	/**
	 * Only update commands refer to existing elements. Of those, the ones missing from the current
	 * configuration are accepted from the merge source, without copying their references.
	 */
	private void acceptScriptElementsIfNeeded(IItemHandle referrer, ScriptElementCommand[] commands,
			IProjectAreaHandle projectArea, MergingTransactionParameterWrapper mergingParams)
			throws TeamRepositoryException {
		List<IItemHandle> handles = new ArrayList<IItemHandle>(commands.length);
		for (ScriptElementCommand command : commands) {
			if (command.isUpdateCommand()) {
				IExecutionElement2Handle handle = (IExecutionElement2Handle)IExecutionElement2.ITEM_TYPE.createItemHandle(command.itemId, null);
				handles.add(handle);
			}
		}

		// Only the items that are not in the current configuration are accepted.
		handles = getHandlesNotInCurrentConfig(handles, getItemService());
		if (!handles.isEmpty()) {
			acceptItems(referrer, handles, projectArea, mergingParams, getItemService(),
					getService(IDiffService.class), false);
		}
	}
	
	/**
	 * This helper function is created to process the script elements from the request json input, according to different input (from web UI or the client).
	 * @param elementsJsonString
	 * @param isWebUI
	 * @param vScript
	 * @param script
	 * @param projArea
	 * @param auditEvents
	 * @param mergingParams
	 * @return list of processed script elements.
	 */
	protected List<IExecutionElement2> processScriptElementCommand(String elementsJsonString, boolean isWebUI, 
			IVersionedExecutionScript vScript, IManualExecutionScript script, IProjectAreaHandle projArea, List<String> auditEvents,MergingTransactionParameterWrapper mergingParams ) throws TeamRepositoryException {
		// Keywords are looked up before any element is modified, so the check further down sees
		// the script's keyword state at the start of this call.
		IExecutionScriptService executionScriptService = getService(IExecutionScriptService.class);
		IKeyword[] keywords =executionScriptService.findAllKeywordsAssociatedWithScript(false,projArea, vScript);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		List<ICustomAttribute> requiredAttributes = new ArrayList<ICustomAttribute>();
		List<ISection> sections = script.getManualScriptSections();
		for (ISection section : sections)
		{
			// Only attributes shown in the manual test script section are checked. Among them,
			// only required attributes that are not archived are passed on for validation of the
			// elements.
			if(section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual"))
			{
				List<IArtifactAttribute> attributes = section.getArtifactAttributes();
				for (IArtifactAttribute attribute : attributes) {
					ICustomAttributeHandle handle = attribute.getCustomAttribute();
					if(handle!=null){
						ICustomAttribute customAttr = (ICustomAttribute) rSvc.fetchItem(handle, null);
						if(customAttr.isRequired() && !customAttr.isArchived()){
							requiredAttributes.add(customAttr);
						}
					}
				}
			}
		}
	    ScriptElementCommand[] commands = ScriptElementCommand.createMultiple2((IManualExecutionScriptService) getService(IManualExecutionScriptService.class), (IExecutionElement2Service) getService(IExecutionElement2Service.class),
	    		projArea, elementsJsonString, requiredAttributes, (IContentService) getService(IContentService.class), (IMappingContentService) getService(IMappingContentService.class),  rSvc , (ICustomAttributeValueRestService) getService(ICustomAttributeValueRestService.class));
	    // Missing elements must be accepted into the current configuration before modify2 runs
	    // against them.
	    acceptScriptElementsIfNeeded(vScript, commands, projArea, mergingParams);
		List<IExecutionElement2> scriptElement2s = new ArrayList<IExecutionElement2>();
		
		// Elements from the web UI are returned in the order of their requested newIndex, not in
		// the order of the commands.
		if(isWebUI){
			Map<UUID, Integer> indexMap = new HashMap<UUID, Integer>();
			for (ScriptElementCommand command : commands) {
				scriptElement2s.add(command.modify2(vScript, auditEvents));			
				indexMap.put(command.itemId, command.newIndex);
			}
			// An error is thrown when the script is associated with keywords and also uses some.
			// This happens after the elements are modified, so it relies on the transaction being
			// rolled back.
			if(keywords!=null && keywords.length > 0 ){
				if(script.getUsedKeywords().size() > 0)
					throw new TeamRepositoryException(com.ibm.rqm.keyword.service.rest.internal.Messages.getClientString("KeywordRestService.2", new Object[]{script.getName()}));
			}
			Collections.sort(scriptElement2s, new ScriptElementCommand.ElementComparator2(indexMap));
			
			return scriptElement2s;
		}
		for (ScriptElementCommand command : commands) {
			scriptElement2s.add(command.modify2(vScript, auditEvents));
		}
		if(keywords!=null && keywords.length > 0 ){
			if(script.getUsedKeywords().size() > 0)
			throw new TeamRepositoryException(com.ibm.rqm.keyword.service.rest.internal.Messages.getClientString("KeywordRestService.2", new Object[]{script.getName()}));
		}
		// The audit entry is added only on the client path; the web UI path returns without it.
		if(auditEvents!=null){
			auditEvents.add(Messages.getServerString("Planning_ManualExecutionScriptRestService_Audit_9"));
		}
		
		return scriptElement2s;
	}
	
	
	/**
	 * This function is used to put the Signature record to the arraylist at right position according to the signed time,
	 * newest first.
	 * @param eSignRecordDTOs
	 * @param newDto
	 */
	public static void sortedAdding(
			ArrayList<ESignatureRecordDTO> eSignRecordDTOs,
			ESignatureRecordDTO newDto) {
		 // Scans for the first entry with an older signed time and inserts before it. Entries with
		 // equal times keep their arrival order. An empty list takes the DTO at position 0. Both
		 // signed values must parse as longs.
		 int pos = 0;
		 for (pos=0; pos < eSignRecordDTOs.size(); pos++) {
			 ESignatureRecordDTO dto = eSignRecordDTOs.get(pos);
			 if (Long.valueOf(newDto.getSigned()) > Long.valueOf(dto.getSigned())) {
				 break;
			 }
		 }
		 eSignRecordDTOs.add(pos, newDto);
	}
	

	/**
	 * Used to verify if the artifact is locked or not
	 * @param projectArea
	 * @param item the artifact
	 * @param workflowStateId
	 * @param isWorkflowStateOnlyModified
	 * @throws TeamRepositoryException
	 */
	protected void assertArtifactLock(IProjectAreaHandle projectArea, IItem item, String workflowStateId, boolean isWorkflowStateOnlyModified) throws TeamRepositoryException {
		// A lock error is swallowed only when the change touches nothing but the workflow state
		// and the target state belongs to the published group. In every other case, including an
		// unknown state, the original error is rethrown.
		IWorkflowService.WorkflowType workflowType = ProcessWorkflowUtil.getWorkflowForItemType(item.getItemType());
		try {
			AutoLockUtil.assertItemNotLocked(item, getService(IRepositoryItemService.class));
		} catch (TeamRepositoryException e) {
			StateInfo stateInfo = ((IWorkflowService) getService(IWorkflowService.class)).getStateInfo(projectArea, workflowType.name(), workflowStateId);
			boolean overrideLock = stateInfo != null ? isOverrideLock(isWorkflowStateOnlyModified, stateInfo.getGroupInfo().getCategory()) : false;
			if(!overrideLock){
				throw e;
			}
		}
	}
	
	/**
	 * Determine if locked objects can be override or not
	 * @param isWorkflowStateOnlyModified
	 * @param category
	 * @return the flag value
	 */
	protected boolean isOverrideLock(boolean isWorkflowStateOnlyModified, String category) {
		if (isWorkflowStateOnlyModified && IWorkflowService.StateGroupCategory.PUBLISHED.equals(category)) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * Converts a resolved item handle into the element stored in a reference collection.
	 */
	public interface ReferenceMapper<R> {
		public R map(IItemHandle handle) throws TeamRepositoryException;
	}

	/**
	 * Adds the mapped items to the collection. When merging, the items that are not in the current
	 * configuration are copied from the merge source, or all added items are removed again when
	 * references are not to be copied.
	 * @param <T>
	 * @param referrer
	 * @param collection
	 * @param uuids
	 * @param itemType
	 * @param mapper
	 * @param mergingParams
	 * @param projectAreaHandle
	 * @param itemService 
	 * @param diffService 
	 * @throws TeamRepositoryException 
	 */
	protected <T>void addNewReferences(IItemHandle referrer, List<T> collection, String[] uuids, IItemType itemType, ReferenceMapper<T> mapper, 
			MergingTransactionParameterWrapper mergingParams,
			IProjectAreaHandle projectAreaHandle, IRepositoryItemService itemService,
			IDiffService diffService) throws TeamRepositoryException {
		// Every mapped item is added to the collection first. When merging without copying
		// references, all of them are removed again, not only those missing from the current
		// configuration.
		List<IItemHandle> handles = new ArrayList<IItemHandle>(uuids.length);
		Map<IItemHandle, T> map = new HashMap<IItemHandle, T>();
		for (String uuid : uuids) {
			IItemHandle handle = getItemHandle(itemType, uuid);
			handles.add(handle);
			T t = mapper.map(handle);
			collection.add(t);
			map.put(handle, t);
		}

		// Outside a merge, mergedFromConfigItemId is null and the references are only added.
		if (mergingParams.mergedFromConfigItemId != null) {
			// Only the items that are not in the current configuration are copied.
			List<IItemHandle> notInCurrentConfig = getHandlesNotInCurrentConfig(handles, getItemService());

			if (!mergingParams.copyReferences) {
				// remove everything from our list
				for (IItemHandle handle : handles) {
					// Removal uses the mapped value, so this relies on the element type's equals
					// to find it. With a repeated UUID only one mapped value stays in the map.
					T t = map.get(handle);
					collection.remove(t);
				}
				return;
			}

			// References of the accepted items are copied as well (copyReferences true).
			acceptItems(referrer, notInCurrentConfig, projectAreaHandle, mergingParams, itemService, diffService, true);
		}

	}
	
	/**
	 * Same as the overload with a mapper, adding the item handles themselves to the collection.
	 * @param <T>
	 * @param referrer
	 * @param collection
	 * @param uuids
	 * @param itemType
	 * @param mergingParams
	 * @param projectAreaHandle
	 * @param itemService 
	 * @param diffService 
	 * @throws TeamRepositoryException 
	 */
	protected <T>void addNewReferences(IItemHandle referrer, List<T> collection, String[] uuids, IItemType itemType,
			MergingTransactionParameterWrapper mergingParams, IProjectAreaHandle projectAreaHandle, 
			IRepositoryItemService itemService, IDiffService diffService) throws TeamRepositoryException {
		ReferenceMapper<T> mapper = new ReferenceMapper<T>() {
			@Override
			public T map(IItemHandle handle) throws TeamRepositoryException {
				// Unchecked cast: T must be a supertype of the handle type created for itemType.
				return (T)handle;
			}
		};
		addNewReferences(referrer, collection, uuids, itemType, mapper, mergingParams, projectAreaHandle, itemService, diffService);
	}
	
	protected void addNewReferences(IItemHandle referrer,
			MergingTransactionParameterWrapper mergingParams,
			IProjectAreaHandle projectArea, IRepositoryItemService itemService, IDiffService diffService) throws TeamRepositoryException {
		// Accepts the merge's indirect references, with their references copied.
		acceptItems(referrer, mergingParams.getIndirectReferences(itemService), projectArea, mergingParams, itemService, diffService, true);
	}
	
	/**
	 * itemExists is checked against the configuration of the current request context, so "missing"
	 * means missing from that configuration only. Input order is kept.
	 */
	protected List<IItemHandle> getHandlesNotInCurrentConfig(List<IItemHandle> handles, IRepositoryItemService itemService) throws TeamRepositoryException {
		List<IItemHandle> notInCurrentConfig = new ArrayList<IItemHandle>(handles.size());
		for (IItemHandle handle : handles) {
			if (!itemService.itemExists(handle)) {
				notInCurrentConfig.add(handle);
			}
		}
		return notInCurrentConfig;
	}
	
	/**
	 * Items are copied from the merge source configuration into the configuration of the current
	 * service context, scoped by the merge's parent scoping item. mergedFromConfigItemId must be
	 * set.
	 */
	protected void acceptItems(IItemHandle referrer, List<IItemHandle> handles, IProjectAreaHandle projectAreaHandle,
			MergingTransactionParameterWrapper mergingParams, IRepositoryItemService itemService,
			IDiffService diffService, boolean copyReferences) throws TeamRepositoryException {
		IConfigurationHandle sourceHandle = (IConfigurationHandle)IConfiguration.ITEM_TYPE.createItemHandle(mergingParams.mergedFromConfigItemId, null);
		IConfiguration source = (IConfiguration)itemService.fetchItem(sourceHandle, IRepositoryItemService.COMPLETE);

		diffService
				.copyItems(referrer, handles, projectAreaHandle, mergingParams.getParentScopingItem(), source, TeamServiceContext.getCurrent().getConfiguration(), copyReferences);
	}
	
	/**
	 * Sets the predecessor configuration of the given item. This is used to track what configuration
	 * that this artifact is based off of.
	 * @param handle
	 * @param configItemId
	 * @param itemService
	 * @param configAwareItemService
	 * @throws TeamRepositoryException
	 */
	protected void setPredecessorConfiguration(IItemHandle handle, UUID configItemId, IRepositoryItemService itemService, IConfigurationAwareRepositoryItemService configAwareItemService) throws TeamRepositoryException {
		// Only items that are both auditable and configuration aware can carry a predecessor. Any
		// other handle is rejected with an IllegalArgumentException.
		if (handle.isAuditable() && handle.isConfigurationAware()) {
			IConfigurationHandle configHandle = (IConfigurationHandle)IConfiguration.ITEM_TYPE.createItemHandle(configItemId, null);
			IConfiguration config = (IConfiguration)itemService.fetchItem(configHandle, IRepositoryItemService.COMPLETE);
			configAwareItemService.setPredecessorConfiguration((IConfigurationAwareItemHandle)handle, config);
		} else {
			throw new IllegalArgumentException("handle must be IAuditableHandle and IConfigurationAwareItemHandle");
		}
	}
	
	
	/**
	 * Fetches the complete process area, which may be a team area or a project area, and returns
	 * its owning project area.
	 */
	protected IProjectAreaHandle getProjectArea(IProcessAreaHandle processHandle) throws TeamRepositoryException {
		IProcessArea processArea = (IProcessArea)getService(IRepositoryItemService.class).fetchItem(processHandle, IRepositoryItemService.COMPLETE);
		
		return processArea.getProjectArea();
	}
	

	
	
}
