package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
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
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;

@SuppressWarnings("restriction")
public class ExecutionResultRestService extends TestArtifactRestCommon implements IExecutionResultRestService
{
	private enum ItemIdType { itemId, stateId};
	
	public ExecutionResultDTO postLockExecutionResult(final ParamsLock params) throws TeamRepositoryException
	{
		if(!RestUtils.isParameterSet(params.versionableItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_7", new Object [] {"versionableItemId"}));
		}
		//get operations.
		final List<String> actions = new ArrayList<String>();
		actions.add(params.lock? "lock" : "unlock");
		// set up variables for later use.
		final SaveOperationParameters<IExecutionResult> saveParams = new SaveOperationParameters<IExecutionResult>();
		saveParams.addAttribute("esignPassword", params.esignPassword);
		saveParams.addAttribute("esignComment", params.esignComment);
		saveParams.addAttribute("esignReason", params.esignReason);

		// use repository item service to fetch handles.
		IRepositoryItemService itemSvc = getItemService();
		final IExecutionResult ER = (IExecutionResult)itemSvc.fetchItem(getItemHandle(IExecutionResult.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		IProcessAreaHandle processAreaHnadle = ER.getProcessArea();
		IProcessArea processArea = (IProcessArea)itemSvc.fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
		IServerProcess serverProcess = ((IProcessServerService)getService(IProcessServerService.class)).getServerProcess(processArea);
		
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASERESULT.name());
		saveParams.addAttribute("state",ER.getWorkflowState());
		saveParams.setItem(ER);
		try{
			// The save runs through advisors for the "com.ibm.rqm.execution.result.save"
			// operation, and getActions reports "lock" or "unlock" to them. An advisor veto
			// arrives as TeamOperationCanceledException and is rethrown with the report's detailed
			// message.
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.execution.result.save", saveParams, processArea) {
			    public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException 
			    {
			    	// Unlocking is checked before anything else, so a caller without unlock rights
			    	// fails even when the result is already unlocked.
			    	if (!params.lock) {
			    		IProjectAreaHandle projectArea = getProcessArea().getProjectArea();
			    		boolean unlockable = getExecutionResultService().isUnlockable(ER, projectArea);
			    		if (!unlockable)
			    		{
			    			throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.39"));
			    		}
			    		// An already unlocked result is returned as fetched, with no save, no
			    		// signature record and no audit event. The "unlockable" test here is
			    		// always true, because the line above has already thrown otherwise.
			    		if(!ER.isLocked() && unlockable)
			    		{
			    			saveParams.setItem(ER);
			    			return null;
			    		}			    		
			    	}
			    	// Locking an already locked result is likewise a no-op that returns the
			    	// fetched item.
			    	if (params.lock && ER.isLocked()) {
		    			saveParams.setItem(ER);
		    			return null;
		    		}
					// Changes go to a working copy. The fetched ER stays as it was, and saveParams
					// is pointed at the saved copy only after the save succeeds.
					IExecutionResult workingCopy =  (IExecutionResult)ER.getWorkingCopy();
					workingCopy.setLocked(params.lock);
					// The signature record is added before the save so that it is stored with the
					// lock change. The audit events below need the saved item and so come after
					// it.
					if (RestUtils.isParameterSet(params.esignPassword)) {
						workingCopy.addESignatureRecord(createESignatureRecord(params.esignAction, params.esignComment,params.esignReason));
					}
					IExecutionResult current = getExecutionResultService().save(workingCopy);
					if (RestUtils.isParameterSet(params.esignPassword))
					{						
						((IAuditEventService) getService(IAuditEventService.class)).createSignatureEvent(current, params.esignComment);
					}
					if (RestUtils.isParameterSet(params.comment))
					{
						((IAuditEventService) getService(IAuditEventService.class)).createEvent(current, params.comment);
					}
			    	saveParams.setItem(current);
			    	return null;
			    }

				public String[] getActions() throws TeamRepositoryException{
					return actions.toArray(new String[actions.size()]);
				}
			});
		}catch(TeamOperationCanceledException e){
			IOperationReport report1 = e.getReport() ;
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report1);
			throw new TeamRepositoryException(message, e);
		}
		// Whichever branch ran inside the operation has set the item, so this is either the saved
		// copy or the unchanged fetched result.
		final IExecutionResult current = (IExecutionResult)saveParams.getItem();
		return executionResultToDTO(current, params);
		
	}
	
	private void processAndThrowStaleDataException(IExecutionResult item,
			StaleDataException sde) throws TeamRepositoryException{
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		UUID itemId;
		UUID stateId;
		// A stale data exception carries the newer item and state IDs only in its message text. If
		// either cannot be parsed, the original exception is rethrown unchanged rather than
		// reporting a wrong modifier.
		if (sde != null) {
			itemId = parseItemId(sde.getMessage());
			stateId = parseStateId(sde.getMessage());
			if (itemId == null || stateId == null) {
				throw sde;
			}
		} else {
			itemId = item.getItemId();
			stateId = CommonUtils.resolveStateId(item, rSvc);
		}
		// The handle points at the exact state named by the two IDs, so the modifier and time read
		// below belong to that state and not to whatever state is current now.
		IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);
		IAuditable auditable  = rSvc.fetchState((IAuditableHandle)itemHandle, new String[] {IManagedItem.MODIFIED_BY_PROPERTY,IManagedItem.MODIFIED_PROPERTY});
		IContributor contributor = (IContributor) rSvc.fetchItem(auditable.getModifiedBy(),new String[] {IContributor.NAME_PROPERTY});
		String relativeTime = getRelativeTime(auditable.modified());
		// This always throws. The new exception wraps a fresh StaleDataException, so callers can
		// still detect the stale case by type while the message names the user who changed the
		// item and when.
		throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_4", new Object [] {contributor.getName(), relativeTime}), new StaleDataException());
	}
	
	private static UUID parseStateId(String message) {
		return getResult(message, ItemIdType.stateId);
	}
	
	private static UUID parseItemId(String message) {
		return getResult(message, ItemIdType.itemId);
	}
	
	// Extracts the current item or state UUID from a stale data exception message.
	private static UUID getResult(String message, ItemIdType type) {
		// Builds, e.g. for stateId, the regex "Current.*?stateId:\s\[UUID\s(.*?)\],\s". The
		// reluctant ".*?" stops at the first "stateId:" after "Current", so a UUID printed before
		// the word "Current" is never picked. Only the first match is used, and null comes back
		// when nothing matches.
		Pattern p = Pattern.compile(new StringBuilder("Current.*?").append(type.name()).append(":\\s\\[UUID\\s(.*?)\\],\\s").toString());
		Matcher m = p.matcher(message);
		if (m.find()) {
			String uuid = m.group(1);
			return UUID.valueOf(uuid);
		}
		return null;
	}
	
	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		// Whole minutes, truncated toward zero. For example, 119999 ms elapsed gives 1 minute and
		// 59999 ms gives 0. A modified time in the future gives a negative count, which falls
		// through to the last branch.
		long minElapsed = (current - modified)/(60000);
		if (minElapsed == 0) {
			return Messages.getClientString("Execution_RestService_Common_1");
		}else if (minElapsed == 1) {
			return Messages.getClientString("Execution_RestService_Common_2");
		}else {
			return Messages.getClientString("Execution_RestService_Common_3", new Object[]{minElapsed});
		}
	}

	@Override
	public IPagedSearchService getPagedSearchService() {
		return (IPagedSearchService) getService(IExecutionResultService.class);
	}

	@Override
	public IPredicate buildQueryPredicate(IQuery searchQuery,
			ArrayList<Object> queryParamList,
			IPagedSearchRestService.PagedSearchParamWrapper pagingParams)
			throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(pagingParams.processArea)){
			throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemRestService_3"));
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(pagingParams.processArea);

		IProcessAreaHandle[] teamAreas = getTeamAreasProcessHandles(pagingParams.teamAreas, pagingParams.processArea);

		String name = RestUtils.isParameterSet(pagingParams.name) ? pagingParams.name : null ;
		String locked = RestUtils.isParameterSet(pagingParams.locked) ? pagingParams.locked : null;
		UUID[] owners = parseContributorsUUID(pagingParams.ownerUUIDs);
		UUID[] originators = parseContributorsUUID(pagingParams.originatorUUIDs);
		String[] testedBy = RestUtils.removeEmptyElements(pagingParams.testedBy);
		String[] categories = RestUtils.removeEmptyElements(pagingParams.categories);
		String[] stateIds = RestUtils.removeEmptyElements(pagingParams.stateIds);
		String defects = RestUtils.isParameterSet(pagingParams.defects) ? pagingParams.defects : null;
		String[] documentStateIds = RestUtils.removeEmptyElements(pagingParams.documentStateIds);
		String testCaseName = RestUtils.isParameterSet(pagingParams.testCaseName) ? pagingParams.testCaseName : null;

		UUID[] vTestCaseUUIDs =  RestUtils.parseUUID(pagingParams.vTestCaseUUIDs);
		String testScriptName = RestUtils.isParameterSet(pagingParams.testScriptName) ? pagingParams.testScriptName : null;
		String[] vScriptItemIds = RestUtils.removeEmptyElements(pagingParams.vScriptUUIDs);
		UUID[] vScriptUUIDs = null;
		boolean includeNoneScriptUUID = false;
		// Only the first "unassigned" entry is removed and turned into the includeNoneScriptUUID
		// flag. The loop breaks right after remove(), which avoids a
		// ConcurrentModificationException from the foreach iterator. Any further unassigned
		// entries stay in the list passed to parseUUID.
		if (vScriptItemIds != null && vScriptItemIds.length > 0){
			ArrayList<String> scriptItemIdList = new ArrayList<String>(Arrays.asList(vScriptItemIds));
			for (String id : scriptItemIdList){
				if (RestUtils.isUnassignedValue(id,true)){ 
					includeNoneScriptUUID = true;
					scriptItemIdList.remove(id);
					break;
				}
			}
			vScriptUUIDs = RestUtils.parseUUID(scriptItemIdList.toArray(new String[scriptItemIdList.size()]));
		}
		Long startFrom = pagingParams.startFrom;
		Long startTo = pagingParams.startTo;
		// A range whose end is before its start is rejected. The completed range is checked only
		// when isCompleted is true, and the modified range is never checked.
		if (startFrom != null && startTo != null  && (startTo.compareTo(startFrom) < 0 )) 
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8"));
		Boolean isCompleted = pagingParams.isCompleted;
		Long completedFrom = pagingParams.completedFrom;
		Long completedTo = pagingParams.completedTo;
		
		Long modifiedFrom = pagingParams.modifiedFrom;
		Long modifiedTo = pagingParams.modifiedTo;
		String modifiedBy = pagingParams.modifiedBy;
		if (isCompleted != null && Boolean.TRUE.equals(isCompleted) && completedFrom != null && completedTo != null  && (completedTo.compareTo(completedFrom) < 0 )) 
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8"));
		String[] channelIds = RestUtils.removeEmptyElements(pagingParams.channelIds);
		String buildRecordName = RestUtils.isParameterSet(pagingParams.buildRecordName) ? pagingParams.buildRecordName : null;
		String configuration = RestUtils.isParameterSet(pagingParams.configuration) ? pagingParams.configuration : null;
		String testPlanName = RestUtils.isParameterSet(pagingParams.testPlanName) ? pagingParams.testPlanName : null;
		boolean includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName,false);
		String[] vTestPlanItemIds = RestUtils.removeEmptyElements(pagingParams.vTestPlanItemIds);
		UUID[] vTestPlanUUIDs = null;
		// This follows the same rule as script IDs. An unassigned test plan can be requested
		// either by name or by one entry in the ID list.
		if (vTestPlanItemIds != null && vTestPlanItemIds.length > 0){
			ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
			for (String testPlanItemId : testPlanItemIdsList){
				if (RestUtils.isUnassignedValue(testPlanItemId,true)) { 
					includeUnassignedTestPlan = true;
					testPlanItemIdsList.remove(testPlanItemId);
					break;
				}
			}
			vTestPlanUUIDs = RestUtils.parseUUID(testPlanItemIdsList.toArray(new String[testPlanItemIdsList.size()]));
		}
                String weightComparator = RestUtils.isParameterSet(pagingParams.weightComparator)
                    ? pagingParams.weightComparator : null;
                // -1 means no weight filter. A value that is not numeric makes Integer.parseInt
                // throw NumberFormatException instead of a TeamRepositoryException.
                int weightValue = RestUtils.isParameterSet(pagingParams.weightValue)
                    ? Integer.parseInt(pagingParams.weightValue.trim()) : -1;

		String[] testCaseAtExecutionDocumentStateIds = RestUtils.removeEmptyElements(pagingParams.testCaseAtExecutionDocumentStateIds);
		String[] testPlanAtExecutionDocumentStateIds = RestUtils.removeEmptyElements(pagingParams.testPlanAtExecutionDocumentStateIds);
		String[] testScriptAtExecutionDocumentStateIds = RestUtils.removeEmptyElements(pagingParams.testScriptAtExecutionDocumentStateIds);
		IExecutionResultService resultSvc = (IExecutionResultService) getService(IExecutionResultService.class);
		return resultSvc.getExecutionResultFilterPredicate(searchQuery, queryParamList, paHandle, teamAreas, pagingParams.includeArchived
				                        , pagingParams.isArchived, pagingParams.isPurged
				                        , pagingParams.id, name, owners, originators, testedBy, categories, stateIds, testCaseName
				                        , vTestCaseUUIDs, testScriptName, pagingParams.isForNoneScript, vScriptUUIDs, includeNoneScriptUUID, testPlanName
				                        , vTestPlanUUIDs, includeUnassignedTestPlan, pagingParams.testPhases, buildRecordName
				                        , configuration, startFrom, startTo, pagingParams.isCurrent, isCompleted
				                        , completedFrom, completedTo, modifiedFrom, modifiedTo, modifiedBy, documentStateIds, 
				                        weightComparator, weightValue, new ParamsCustomAttributes(pagingParams),
				                        channelIds,pagingParams.terItemId, 
				                        testCaseAtExecutionDocumentStateIds, 
				                        testPlanAtExecutionDocumentStateIds,
				                        testScriptAtExecutionDocumentStateIds, pagingParams.approval, locked, defects);
	}

	@Override
	public List<?> toSearchResultsDTO(List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		IExecutionResultRestService.ParamsToExecResultDTO dtoParams = new IExecutionResultRestService.ParamsToExecResultDTO();
		// The traceability view always resolves defects, whatever resolveDefects says. A null
		// params leaves every DTO option at its default.
		if (params != null && params.traceabilityViewType) {
			dtoParams.resolveDefects = true;
		} else if (params!= null && params.resolveDefects) {
			dtoParams.resolveDefects = params.resolveDefects;
		}
		
		if (params != null && params.resolveAttributes) {
			dtoParams.resolveCustomAttributes = params.resolveAttributes;
		}
		return Arrays.asList(toSummaryDTO(results.toArray(new IExecutionResult[results.size()]), dtoParams));
	}
	
	
	private void addStepAttachments(IExecutionResult result, IExecutionElementResult eer, String[] attachmentItemIds)  throws TeamRepositoryException {
		List<IAttachmentHandle> attachments = eer.getStepAttachments();
		Set<String> existingIds = new HashSet<>();
		for(int i = 0; i < attachments.size(); i++) {
			existingIds.add(attachments.get(i).getItemId().getUuidValue());
		}
				  
		
		for(IAttachmentHandle attachmentH : eer.getAttachments())
		{
			existingIds.add(attachmentH.getItemId().getUuidValue());
		}
		
		// IDs already present as step or general attachments are skipped, so no duplicate is
		// added. The new handles carry no state ID and go only to the step list.
		for(int i=0; i < attachmentItemIds.length; i++){
			if (existingIds.contains(attachmentItemIds[i])) {
				continue;
			}
		
			IAttachmentHandle attachmentH = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(attachmentItemIds[i]), null);

			attachments.add(attachmentH);
		}
	}
	
	private void removeStepAttachments(IExecutionResult result, IExecutionElementResult eer, String[] attachmentItemIds)  throws TeamRepositoryException {
		// binarySearch requires the array to be sorted. This sorts the caller's array in place.
		Arrays.sort(attachmentItemIds);
		int removed = 0;
		Iterator<IAttachmentHandle> iterator =  eer.getStepAttachments().iterator();
		while(iterator.hasNext()){
			IAttachmentHandle attachmentH = iterator.next();
			if(Arrays.binarySearch(attachmentItemIds, attachmentH.getItemId().getUuidValue())>-1){
				iterator.remove();
				removed ++;
			}
		}

		// The step attachments are searched first. The general attachment list is searched only if
		// fewer IDs were removed than were requested. The count includes duplicate matches, so a
		// match can be counted more than once.
		if(removed<attachmentItemIds.length) {
			Iterator<IAttachmentHandle> iterator1 =  eer.getAttachments().iterator();
			while(iterator1.hasNext()){
				IAttachmentHandle attachmentH = iterator1.next();
				if(Arrays.binarySearch(attachmentItemIds, attachmentH.getItemId().getUuidValue())>-1){
					iterator1.remove();
					removed ++;
				}
			}
		}
	}
	
	/**
	 * This adds handles with no duplicate check, unlike the step and channel variants.
	 */
	private void addAttachments(IExecutionResult result, String[] attachmentItemIds)  throws TeamRepositoryException{
		for(int i=0; i < attachmentItemIds.length; i++){
			IAttachmentHandle attachmentH = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(attachmentItemIds[i]), null);

			result.getAttachments().add(attachmentH);
		}
	}
	
	private void removeAttachments(IExecutionResult result, String[] attachmentItemIds)  throws TeamRepositoryException{
		List<IAttachmentHandle> attachments = result.getAttachments();
		Iterator<IAttachmentHandle> iterator =  attachments.iterator();
		while(iterator.hasNext()){
			IAttachmentHandle attachmentH = iterator.next();
			
			// Sorting inside the loop repeats the work for every element. The caller's array ends
			// up sorted in place.
			Arrays.sort(attachmentItemIds);
			if(Arrays.binarySearch(attachmentItemIds, attachmentH.getItemId().getUuidValue())>-1){
				iterator.remove();
			}
		}
	}
	
	private void addChannels(IExecutionResult result, String[] channelItemIds)  throws TeamRepositoryException{
		List<ChannelHandle> channels = result.getChannels();
		boolean exists = false;
		for(int i=0; i<channelItemIds.length; i++){
			exists = false;
			ChannelHandle channelH = (ChannelHandle) ModeledItemTypes.CHANNEL_ITEM_TYPE.createItemHandle(UUID.valueOf(channelItemIds[i]), null);
			// A channel is added only when no existing handle has the same UUID string, so repeats
			// within the same input array are also skipped.
			for(ChannelHandle ch: channels){
				if(ch.getItemId().getUuidValue().equals(channelItemIds[i])){
					exists = true;
					break;
				}
			}
			if(!exists){
				result.getChannels().add(channelH);
			}
		}
	}
	
	private void removeChannels(IExecutionResult result, String[] channelItemIds)  throws TeamRepositoryException{
		List<ChannelHandle> channels = result.getChannels();
		Iterator<ChannelHandle> iterator = channels.iterator();
		while(iterator.hasNext()){
			ChannelHandle channelH = iterator.next();

			Arrays.sort(channelItemIds);
			if(Arrays.binarySearch(channelItemIds, channelH.getItemId().getUuidValue())>-1){
				iterator.remove();
			}
		}
	}
	
	
}
