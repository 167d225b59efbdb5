package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupExecutionStatusDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionStatusCountsDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.process.common.service.rest.IApprovalRestService;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon 
	implements IExecutionResultGroupRestService
{


    public ExecutionStatusCountsDTO computeTestCaseResultCounts(IExecutionResultGroup executionResultGroup) throws TeamRepositoryException
	{
		ExecutionStatusCountsDTO countsDTO = RestFactory.eINSTANCE.createExecutionStatusCountsDTO();
		
		IQueryService queryService = (IQueryService)getService(IQueryService.class);
		
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel model = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IDataQuery query = (IDataQuery)IDataQuery.FACTORY.newInstance(model);
		
		IField stateIdField = 
			((BaseExecutionResultQueryModel.ExecutionResultQueryModel)model.elements().taskResult()._target(BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT)).state().id();
		
		query.select(stateIdField);
		// Each row holds the state id at column 0 and the number of task results in that state at
		// column 1, one row per distinct state id within this group.
		query.select(query.count(stateIdField));
		query.groupBy(stateIdField);
		
		IPredicate filterPredicate = model.itemId()._eq(executionResultGroup.getItemId());		
		query.filter(filterPredicate);
		
		IDataQueryPage countPage = queryService.queryData(query, IQueryService.EMPTY_PARAMETERS, 512);
		// Rows come back 512 at a time and the count columns are added onto the DTO, so a state
		// whose rows span pages is still summed; the loop ends only when a page reports no next
		// page.
		while (true) 
		{
			for (int rowPosition = 0; rowPosition < countPage.getSize(); rowPosition++)
			{
				IDataRow dataRow = countPage.getRow(rowPosition);
				String stateId = dataRow.getString(0);
	            int count = dataRow.getInt(1);
	            
	            if(IExecutionResultStateService.DefaultExecutionState.PASSED.getId().equals(stateId))
	            {
	            	countsDTO.setPassed(countsDTO.getPassed() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.FAILED.getId().equals(stateId))
	            {
	            	countsDTO.setFailed(countsDTO.getFailed() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId().equals(stateId))
	            {
	            	countsDTO.setBlocked(countsDTO.getBlocked() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.PARTIALLY_BLOCKED.getId().equals(stateId))
	            {
	            	countsDTO.setPartiallyBlocked(countsDTO.getPartiallyBlocked() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.INCOMPLETE.getId().equals(stateId))
	            {
	            	countsDTO.setIncomplete(countsDTO.getIncomplete() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.PERM_FAILED.getId().equals(stateId))
	            {
	            	countsDTO.setPermFailed(countsDTO.getPermFailed() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.DEFERRED.getId().equals(stateId))
	            {
	            	countsDTO.setDeferred(countsDTO.getDeferred() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE.getId().equals(stateId))
	            {
	            	countsDTO.setInconclusive(countsDTO.getInconclusive() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.ERROR.getId().equals(stateId))
	            {
	            	countsDTO.setError(countsDTO.getError() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId().equals(stateId))
	            {
	            	countsDTO.setInProgress(countsDTO.getInProgress() + count);
	            	continue;
	            }
	            if(IExecutionResultStateService.DefaultExecutionState.PAUSED.getId().equals(stateId))
	            {
	            	countsDTO.setPaused(countsDTO.getPaused() + count);
	            	continue;
	            }
			}
			if (!countPage.hasNext())
			{
				// Not started is counted from the elements, not the query, because an element with
				// no task result has no state row to group on.
				int notStarted = 0;
				for(ITestExecutionSuiteElement element : executionResultGroup.getElements())
				{
					if(element.getTaskResult() == null)
					{
						notStarted++;
					}
				}
				countsDTO.setNotStarted(notStarted);
				
				// total ~ number of test case result (including not started ones)
				countsDTO.setTotal(executionResultGroup.getElements().size());
				
				return countsDTO;
			}
			// The token and next start position from the previous page must both be passed so the
			// server resumes the same grouped query instead of starting over.
			countPage = (IDataQueryPage) queryService.fetchPage(countPage.getToken(), countPage.getNextStartPosition(), 512);
		}
	}
	
	
	private IApprovalRestService.ParamsPostBatchUpdate getApprovalParams(String itemId, String approval, String approvalGeneralComment, String artifactUri, String artifactType) {
		// Returns null when no approval operation is given, so callers must treat null as no
		// approval update.
		if (!RestUtils.isParameterSet(approval))
			return null;
		else {
			IApprovalRestService.ParamsPostBatchUpdate approveParams = new IApprovalRestService.ParamsPostBatchUpdate();
			approveParams.artifactItemId = itemId;
			approveParams.operationJson = approval;
			approveParams.artifactItemTypeName = artifactType;
			approveParams.artifactPackageUri = artifactUri;
			approveParams.comment = approvalGeneralComment;
			
			return approveParams;
		}
	}
	
	
	public IApprovalItem getApprovalItem(IItem item) throws TeamRepositoryException
	{
		return (IApprovalItem)item;
	}
	
	public IItem getItem(UUID itemId) throws TeamRepositoryException
	{
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IExecutionResultGroupHandle ergH = (IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(itemId, null);
		IExecutionResultGroup erg = (IExecutionResultGroup) rSvc.fetchItem(ergH, null);
		return erg;
	}
	
	public String getLinkTypeId()
	{
		return "com.ibm.rqm.process.linktype.suiteResultApproval";
	}
	
	public StateInfo getWorkflowStateInfo(IProjectAreaHandle projectAreaHandle, IApprovalItem approvalItem) throws TeamRepositoryException
	{
		IWorkflowService service = (IWorkflowService) this.getService(IWorkflowService.class);
		String stateId = ((IExecutionTaskResult)approvalItem).getWorkflowState(); 
		
		StateInfo stateInfo = service.getStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSUITERESULT.name(), stateId);
		// A workflow state id with no matching state in the project area's test suite result
		// workflow becomes an exception rather than a null result.
		if(stateInfo == null)
		{
			String message = com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_WorkflowService_3", new Object[] { stateId });
			throw new TeamRepositoryException(message);
		}
		return stateInfo;
	}
	
	public boolean isArchived(IItemHandle itemH) throws TeamRepositoryException {
		IExecutionTaskResult taskResult = (IExecutionTaskResult) itemH.getFullState();
		if(taskResult == null) {
			IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
			// Only the archived property is fetched when the handle carries no full state, which
			// is enough for isArchived.
			taskResult = (IExecutionResultGroup)rSvc.fetchItem(itemH, new String[] { IExecutionTaskResult.ARCHIVED_PROPERTY });
		}
		return taskResult.isArchived();
	}
	
	
	public boolean isVersionable() throws TeamRepositoryException {
		return false;
	}
	
	public IItem dummySave(IItem item) throws TeamRepositoryException 
	{
		assert (!item.isWorkingCopy());
		assert(item instanceof IExecutionResultGroup);
		// The item must not already be a working copy; saving a fresh working copy stores the
		// group unchanged.
		return getExecutionResultGroupService().save((IExecutionResultGroup)item.getWorkingCopy());
	}
	
	public IItem dummySaveWithSignatureRecord(IItem item, String esignAction,
			String esignComment, String esignInfo) throws TeamRepositoryException 
	{
		assert (!item.isWorkingCopy());
		assert(item instanceof IExecutionResultGroup);
		IExecutionResultGroup executionResultGroup = (IExecutionResultGroup) getApprovalItem(item);
		
		// work with a working copy for a safe update and save
		executionResultGroup = (IExecutionResultGroup) executionResultGroup.getWorkingCopy();
		executionResultGroup.addESignatureRecord(createESignatureRecord(esignAction, esignComment, esignInfo));
		return getExecutionResultGroupService().save(executionResultGroup);
	}
	
	public String getWorkflowType() {
		return IWorkflowService.WorkflowType.TESTSUITERESULT.name();
	}
	
	private void addChannels(IExecutionResultGroup erg, String[] channelItemIds) throws TeamRepositoryException {
		List<ChannelHandle> channels = erg.getChannels();
		for (int i = 0; i < channelItemIds.length; i++) {
			// An id already on the group, or repeated within the input array, is added only once,
			// since channels is the live list that later iterations also search.
			boolean exists = false;
			ChannelHandle channelH = (ChannelHandle) ModeledItemTypes.CHANNEL_ITEM_TYPE.createItemHandle(UUID.valueOf(channelItemIds[i]), null);
			for (ChannelHandle ch : channels) {
				// Matching compares the UUID string form, so the given ids must be in the same
				// string form as getUuidValue for duplicates to be skipped.
				if (ch.getItemId().getUuidValue().equals(channelItemIds[i])) {
					exists = true;
					break;
				}
			}
			if (!exists) {
				erg.getChannels().add(channelH);
			}
		}
	}
	
	private void removeChannels(IExecutionResultGroup erg, String[] channelItemIds) throws TeamRepositoryException {
		List<ChannelHandle> channels = erg.getChannels();
		for (Iterator<ChannelHandle> iterator = channels.iterator(); iterator.hasNext();) {
			ChannelHandle channelH = iterator.next();
			// Sorting each pass is needed because binarySearch requires a sorted array; the array
			// is sorted in place, so the caller's array order changes.
			Arrays.sort(channelItemIds);
			if (Arrays.binarySearch(channelItemIds, channelH.getItemId().getUuidValue()) > -1) {
				iterator.remove();
			}
		}
	}

	public ExecutionResultGroupExecutionStatusDTO getExecutionResultGroupStatusDTO(
			IExecutionResultGroupRestService.ParamsGetERGExecutionStatus params) throws TeamRepositoryException {
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
		
		IExecutionResultGroup erg = null;
		if(RestUtils.isParameterSet(params.itemId)) {
			IExecutionResultGroupHandle ergHandle = 
				(IExecutionResultGroupHandle) IExecutionResultGroup.ITEM_TYPE.createItemHandle(params.itemId, null);
			// Only the element profile is fetched, which is what the status loop below reads.
			erg = (IExecutionResultGroup)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(ergHandle, IExecutionResultGroup.ELEMENT_PROFILE);
		} else if(RestUtils.isParameterSet(params.id)) {
			erg = getExecutionResultGroupService().findExecutionResultGroupById(params.id, false, projectArea);
		} else {
			// Either itemId or id must be set; itemId takes precedence when both are given.
			throw new TeamRepositoryException("Missing required parameter itemId or id of Test suite result");
		}
		
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IExecutionRequest request;
		
		int notRun = 0;
		int running = 0;
		int completed = 0;
		int canceled = 0;
		int progress = 0;
		ExecutionResultGroupExecutionStatusDTO ergStatusDto = RestFactory.eINSTANCE.createExecutionResultGroupExecutionStatusDTO();
		// Each element is classified exactly once, so completed, running, notRun and canceled
		// always sum to the element count.
		for (ITestExecutionSuiteElement element : erg.getElements()) {
			IExecutionRequestHandle requestHandle = element.getRequest();
			// An element whose request handle points at a deleted request falls through to the
			// task result check, the same as an element with no request.
			if (requestHandle!=null && rSvc.itemExists(requestHandle)) {
					request = (IExecutionRequest) rSvc.fetchItem(requestHandle, IRepositoryItemService.COMPLETE);
					int reqProgress = request.getProgress();
					progress += reqProgress;
					// Cancellation is checked before progress, so a request cancelled at 100
					// percent counts as canceled, not completed.
					if ("com.ibm.rqm.executionframework.common.requeststate.cancelled".equalsIgnoreCase(request.getState())) {
						canceled++;
					} else if (reqProgress == 100) {
						completed++;
					} else if (reqProgress < 100 && reqProgress > 0) {
						running++;
					} else {
						notRun++;
					}
			} else if (element.getTaskResult() != null) {
				// If it is completed, set progress to 100.
				completed++;
				progress += 100;
			} else {
				notRun++;
			}
		}
		
		ergStatusDto.setCompleted(completed);
		ergStatusDto.setRunning(running);
		ergStatusDto.setNotrun(notRun);
		ergStatusDto.setCanceled(canceled);
		// The element count guard avoids dividing by zero for an empty group. Integer division
		// truncates, so elements at 100, 100 and 50 give 250 / 3 = 83.
		if (erg.getElements().size() > 0 && progress > 0) {
			progress = progress/erg.getElements().size();
		}
		ergStatusDto.setProgress(progress);
		return ergStatusDto;
	}



	public void linkAdded(IReference ref)
			throws TeamRepositoryException {
	}
}
