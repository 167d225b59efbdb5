package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.JTidyValidationFailedException;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ExecutionResultRestService extends TestArtifactRestCommon implements IExecutionResultRestService {

	/**
	 * When true, a step result that is neither a keyword step nor part of a remote script result needs an actual result
	 */
	public static boolean IS_ACTUALSTEPRESULT_MUST = false;
	
	private boolean inPropertyList(String defectUri, List<IPropertyEntry> properties){
		for(int i=0;i<properties.size();i++){
			String value = properties.get(i).getValue();
			String pType = properties.get(i).getPropertyType();
			// Only entries of type rtcdefectView are compared. Entries with a null value never
			// match.
			if (pType != null && pType.equals("rtcdefectView")){
				if(value != null){
					if(defectUri.equals(value)){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	private void updateDefectProperties(IExecutionElementResult element, List<IPropertyEntry> properties) throws TeamRepositoryException{
		ILinkService linkService = (ILinkService) getService(ILinkService.class);
		final ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IExecutionElementResultHandle elementH = (IExecutionElementResultHandle) element.getItemHandle();
		Collection<ILink> links = this.getExecutionResultService().findLinks(elementH, LinkEndpoints.LINK_TYPE_DEFECT_RELATEDTO_EXECUTION_ELEMENT_RESULT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
		
		for(ILink link: links){
			IReference sourceReference = link.getSourceRef();
			IURIReference defectUri = null;
			if(sourceReference!=null){
				if(sourceReference.isURIReference()){
					defectUri = (IURIReference)sourceReference;
					// Any defect link whose URI is not listed as a defect view property is
					// deleted. This makes the property list the authority for the step's defect
					// links.
					if(!this.inPropertyList(defectUri.getURI().toString(), properties)){
						linkServiceLibrary.deleteLink(link);
					}
				}
			}
		}
	}

	private static void manageTestedByUpdates(IRepositoryItemService itemSvc, IExecutionResult executionResult)
			throws TeamRepositoryException {
		// testedBy is cleared and rebuilt from every step result, so stale contributors from
		// removed steps drop out.
		executionResult.getTestedBy().clear();
		for( IExecutionElementResultHandle elementResultHandle : executionResult.getStepResults())
		{
			IExecutionElementResult elementResult = (IExecutionElementResult)itemSvc.fetchItem(elementResultHandle, null);
			executionResult.updateTestedBy(elementResult);
		}
	}
	
	/**
	 * Does the common work for save/completing a result
	 */
	private void postUpdate(IExecutionResultRestService.ParamsPostReturn returnParams) throws TeamRepositoryException {
		IExecutionResult executionResult = returnParams.er;
		IRepositoryItemService itemSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);

		IProcessArea processArea = (IProcessArea) itemSvc.fetchItem(executionResult.getProcessArea(), new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		IProjectAreaHandle projectArea = processArea.getProjectArea();
		// Marks the execution request complete before the current result and notifications are
		// updated.
		if (returnParams.isUpdateRequest){
			helperUpdateRequest(projectArea, executionResult, "com.ibm.rqm.executionframework.common.requeststate.complete");
		}
		
		if (returnParams.isSetCurrentEWI) {
			ITestcaseExecutionRecordHandle terH = (ITestcaseExecutionRecordHandle)executionResult.getExecutionRecord();
			ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) itemSvc.fetchItem(terH, null);
			ExecutionRestServiceUtil.setEWICurrentResult(itemSvc, ter, executionResult);
		}
		
		if (returnParams.isNotifyPointOrStateUpdated) {
			notifyPointOrStateUpdated(projectArea, executionResult);
		}
	}


	private String[] toStringArrayFromJsonString(String jsonString) throws TeamRepositoryException{
		// A null input gives null, not an empty array. Every array element is cast to String, so a
		// non-string element throws ClassCastException.
		String[] rtn = null;
		if(jsonString!=null){
			JSONArray values = toJSONArray(jsonString);
			List<String> valuesList = new ArrayList<String>();
			for(Object obj: values){
				String object = (String) obj;
				valuesList.add(object);
			}
			rtn = valuesList.toArray(new String[valuesList.size()]);
			return rtn;
		}
		return rtn;
	}

	public ExecutionResultDTO postExecutionResultDTO(ParamsPostExecResult params)
			throws TeamRepositoryException {
		IExecutionResult result = postExecutionResult(params);
		if (result != null) {
			// Defects are resolved when building the full DTO for a posted result.
			params.resolveDefects = true;
			if (!params.minimalDTO)
				return executionResultToDTO(result, params);
			else
				return executionResultToMinimalDTO(result);
		}
		return null;
	}

	public ExecutionElementResultDTO postApplyStep(ParamsPostStepExecution params) throws TeamRepositoryException {
		int exceptionCount=0;
        // Each attempt refetches the result and rebuilds the working copy, so a retry works on
        // fresh state. The StaleDataException from the tenth attempt is rethrown to the caller.
        while(true)
        {
        	try{
        		return doApplyStep(params);
        	}catch(StaleDataException e){
        		exceptionCount++;
        		//if more than 10 tries, then throw StaleDataException
        		if (exceptionCount>=10)
        			throw e;
        	}
        }
	}

	private ExecutionElementResultDTO doApplyStep(ParamsPostStepExecution params) throws TeamRepositoryException {
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IPermissionService permSvc = (IPermissionService)getService(IPermissionService.class);
		boolean needToManageTestedByUpdates = false;
		IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(processAreaHandle, new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		IProjectAreaHandle projectArea = processArea.getProjectArea();
		
		// These parameters are checked only after the process area lookup above, so that lookup
		// can still fail first.
		if( (params.executionResult == null) || 
			(params.stepIndex != null && params.stepIndex < 0) )
			return null; // Bad parameters
		
		boolean isResultModified = false;
		IExecutionResultHandle handle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE, params.executionResult, params.resultStateId);
		IExecutionResult result = null;

		// fetch input result
		if (RestUtils.isParameterSet(params.resultStateId))
			result = (IExecutionResult) fetchState(handle);
		else
			result = (IExecutionResult) fetchItem(handle, null);
		
		// Now find the step result from the result
		IExecutionElementResultHandle elementResultH = null;
		
		// Check that result is from the configured project area
		IProcessArea erProcessArea = (IProcessArea) rSvc.fetchItem(result.getProcessArea(), new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		// A result from another project area is rejected before any change is made.
		if (!erProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_6"));
		}
		
		ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord)rSvc.fetchItem(result.getExecutionRecord(), null);
		
		// Check if caller has execute rights
		permSvc.assertPermissionProcessAreaHandle(ter.getProcessArea(), "com.ibm.rqm.planning.testcase.execute", "execute");
		boolean finalApplyStep = false;
		IExecutionResult workingCopy = (IExecutionResult)result.getWorkingCopy();
		
		//If fewer iterations are given than the result has, discard the step results of the extra iterations
		if(params.iterations != null && params.iterations > 0 && params.iterations < workingCopy.getIterations()) {
			// Steps are assumed to be stored iteration by iteration, with the same count in each.
			// For example, 12 step results over 3 iterations gives 4 per iteration; asking for 2
			// iterations keeps indices 0 to 7 and discards 8 to 11.
			int iterationSize = (workingCopy.getStepResults().size()/workingCopy.getIterations());
			List<IExecutionElementResultHandle> discardStepResults = workingCopy.getStepResults().subList(iterationSize*params.iterations, workingCopy.getStepResults().size());
			// The discarded steps change who tested the result, so testedBy must be rebuilt before
			// the save.
			workingCopy.getStepResults().removeAll(discardStepResults);
			needToManageTestedByUpdates = true;
			workingCopy.setIterations(params.iterations);
			isResultModified = true;
		}
		
		IExecutionElementResult elementResult = null;
		IExecutionResultStateService.DefaultExecutionState resolvedType = null;
		//if its not skip step update then update the step result as well
		if (!params.skipStepUpdate) {
			resolvedType = IExecutionResultStateService.DefaultExecutionState.getStateById(params.resultElementStateTypeId);
			
			Integer stepIndex;
			if (RestUtils.isParameterSet(params.stepItemId)) {
				// Find the step index based on the element result itemId
				stepIndex = getElementResultIndexFromResult(workingCopy, UUID.valueOf(params.stepItemId));
				if (stepIndex == null) {
					throw new TeamRepositoryException("Testcase Result step not found with id " + params.stepItemId);
				}
				elementResultH = (IExecutionElementResultHandle) workingCopy.getStepResults().get(stepIndex);
			} else {
				// Fallback to use step index (step index is 0 based)
				if (params.stepIndex == null) {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.19", new Object[]{workingCopy.getName()}));
				}
				elementResultH = (IExecutionElementResultHandle)(workingCopy.getStepResults().get(params.stepIndex));
				stepIndex = params.stepIndex;
			}
			elementResult = (IExecutionElementResult)rSvc.fetchItem(elementResultH, null).getWorkingCopy();
				
			// A time of 0 means "not given". A missing start time becomes now, and a missing end
			// time becomes the start time, so a step with no times has zero duration.
			long startTime = (params.startTime !=0 ? params.startTime : System.currentTimeMillis());
			long endTime = (params.endTime !=0 ? params.endTime : startTime);
			
			// set state, step type, keyword type and actual result
			if ((params.resultElementStateTypeId != null) && (resolvedType != null))
				elementResult.setResult(resolvedType.getId());
			
			if (RestUtils.isParameterSet(params.stepType))
				elementResult.setStepType(params.stepType); 
		
			if (params.keywordStepType != null)
				elementResult.setKeywordType(KeywordStepType.get(params.keywordStepType));
			
			if(params.actualResult !=null){
				// A blank or whitespace-only actual result clears the stored value. Only non-blank
				// text is tidy-checked and stored.
				if (!params.actualResult.trim().isEmpty()) {
					// ActualResult must pass JTidy
					if (isTidyNeeded(com.ibm.rqm.common.service.util.CommonUtils.unEscapeURL(params.actualResult))) {
						throw new JTidyValidationFailedException(Messages.getClientString("ManualExecution_TidyNeeded_ActualResult"));
					}
					elementResult.setActualResult(createIContent(params.actualResult, "application/xhtml+xml"));
				}else
					elementResult.setActualResult(null);
			}else{
				// The mandatory actual result check runs only when no actual result was sent. It
				// is skipped for keyword steps, for results with remote scripts, and when a value
				// is already stored.
				boolean isKeywordStep = IManualExecutionScript.KEYWORD_ELEMENT_TYPE
						.equals(elementResult.getStepType());
				if (IS_ACTUALSTEPRESULT_MUST 
						&& !isResultContainRemoteScript(workingCopy)
						&& !isKeywordStep
						&& (elementResult.getActualResult() == null))
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{Integer.valueOf(stepIndex+1)}));
			}
			
			// Applying the last step (index size - 1) ends the run. It sets the result's end time
			// and later makes this result current on the execution record.
			if (stepIndex+1 == workingCopy.getStepResults().size()) {
				finalApplyStep = true;
				workingCopy.setEndTime(endTime);
				isResultModified = true;
			}
			
			// The result's start time is set only on step 0 and only if it is still 0, so
			// re-applying the first step keeps the original start.
			if (stepIndex == 0 && workingCopy.getStartTime() == 0) {
				workingCopy.setStartTime(startTime);
				isResultModified = true;
			}
			
			elementResult.setStartTime(startTime);
			elementResult.setEndTime(endTime);
			elementResult.setTestedBy(getAuthenticatedContributor());
			
			if (RestUtils.isParameterSet(params.expectedResult))
				elementResult.setExpectedResult(createIContent(params.expectedResult, "application/xhtml+xml"));
			if (RestUtils.isParameterSet(params.description))
				elementResult.setDescription(createIContent(params.description, "application/xhtml+xml"));
			if (params.comment != null)
				elementResult.setComment2(params.comment);
			if (RestUtils.isParameterSet(params.compare))
				elementResult.setCompare(params.compare);
			
			if (RestUtils.isParameterSet(params.removeStepAttachmentItemIds))
				removeStepAttachments(workingCopy, elementResult, params.removeStepAttachmentItemIds);
			if (RestUtils.isParameterSet(params.addStepAttachmentItemIds))
				addStepAttachments(workingCopy, elementResult, params.addStepAttachmentItemIds);

			if (RestUtils.isParameterSet(params.stepPropsJsonString)){
				try {
					List<IPropertyEntry> propertiesStep = null;
					List<IPropertyEntry> propertiesStepLocal = new ArrayList<IPropertyEntry>();
					propertiesStep = fromJSONStringToProperties(params.stepPropsJsonString);
					if(propertiesStep!=null){
						// Existing step properties are replaced only when parsing gives a list. A
						// parse that gives null leaves them untouched.
						elementResult.getProperties().clear();
						for(IPropertyEntry property:propertiesStep){
							// Defect view entries are left out because that association is kept as
							// links.
							if (property.getPropertyType() != null && property.getPropertyType().equals("rtcdefectView")){
								//don't put it into propertiesStep list, because this association is stored in link
							}else{
								propertiesStepLocal.add(property);
							}
						}
						elementResult.getProperties().addAll(propertiesStepLocal);
					}
										
				} catch (Exception e) {
					 LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR2", new Object[]{params.stepPropsJsonString});
				}
			}
	
			// The step result is saved before the parent result, so the rollup and testedBy
			// rebuild below can read its new state.
			elementResult = (IExecutionElementResult)TransactionUtils.saveItem(rSvc, elementResult);
			needToManageTestedByUpdates = true;
		}
		
		if (RestUtils.isParameterSet(params.owner)) {
			IContributorHandle newOwner = ((IContributorService)getService(IContributorService.class)).fetchContributorByUserId(params.owner);
			// An unknown owner user id is ignored rather than rejected.
			if(newOwner != null){
				workingCopy.setOwner(newOwner);
				isResultModified = true;
			}
		}
		
		if (RestUtils.isParameterSet(params.machine)) {
			workingCopy.setMachine(params.machine);
			isResultModified = true;
		}
		
		// Set the given result state or roll it up from the step results
		IExecutionResultStateService resultStateSvc = (IExecutionResultStateService) getService(IExecutionResultStateService.class);
		IExecutionResultStateHandle resultStateHandle = null;
		if (RestUtils.isParameterSet(params.resultState)) {
			resultStateHandle = resultStateSvc.findStateById(params.resultState, projectArea);
			// An explicit state is applied only when it is found and differs from the current one.
			if(resultStateHandle!=null&&!resultStateHandle.sameItemId(workingCopy.getState())){
				workingCopy.setState(resultStateHandle);
				isResultModified = true;
			}
		} else {
			// Without an explicit state, the state is always rolled up from the step results. This
			// marks the result modified, so it is saved on every such call.
			resultStateHandle = ExecutionRestServiceUtil.rollupState(resultStateSvc, rSvc, workingCopy.getStepResults(), projectArea);
			workingCopy.setState(resultStateHandle);
			isResultModified = true;
		}
		
		// fill in the points by step when a step state was given
		if ((params.resultElementStateTypeId != null) && (resolvedType != null)) {
			ExecutionRestServiceUtil.fillPointsByStep(workingCopy, workingCopy.getWeight(), rSvc);
			isResultModified = true;
		}

		if (RestUtils.isParameterSet(params.removeAttachmentItemIds)) {
			removeAttachments(workingCopy, params.removeAttachmentItemIds);
			isResultModified = true;
		}
		if (RestUtils.isParameterSet(params.addAttachmentItemIds)) {
			addAttachments(workingCopy, params.addAttachmentItemIds);
			isResultModified = true;
		}
		
		if(needToManageTestedByUpdates){
			manageTestedByUpdates(rSvc, workingCopy);
		}

		// Save changes
		if (isResultModified)
			workingCopy = getExecutionResultService().save(workingCopy);
		
		// After the last step, make this the current result of the execution record and notify
		if (finalApplyStep) {
			// This uses the handle, not the saved working copy. It runs after the save so the
			// record points at the stored state.
			ExecutionRestServiceUtil.setEWICurrentResult(rSvc, ter, handle);
			notifyPointOrStateUpdated(projectArea, handle);
		}

		// Defects are linked after the save, against the saved working copy.
		if (params.defectIds!=null && params.defectIds.length > 0){
			for(int i=0;i<params.defectIds.length;i++){
				getExecutionResultService().linkDefect(workingCopy, params.defectIds[i]);
			}
		}

		// Build the step result DTO
		ExecutionElementResultDTO elementResultDto = null;
		// When the step update is skipped, an empty DTO is returned that carries only the result
		// state id.
		if(params.skipStepUpdate){
			elementResultDto = RestFactory.eINSTANCE
					.createExecutionElementResultDTO();
		}
		else{
			if (elementResult != null){
				Set<Integer> datapoolRowNumberSet = new TreeSet<Integer>();
				elementResultDto = this.executionElementResultToDTO(
						rSvc, null, null, null, elementResult,
						datapoolRowNumberSet);
			}
		}
		// The state id comes from the saved copy when something changed, otherwise from the result
		// as fetched.
		if (isResultModified)
			elementResultDto.setResultStateId(CommonUtils.resolveStateIdValue(workingCopy, rSvc));
		else
			elementResultDto.setResultStateId(CommonUtils.resolveStateIdValue(result, rSvc));
		return elementResultDto;
	}
	
	public ExecutionResultDTO[] getExecutionResultDTOs(ParamsGetExecResult params) throws TeamRepositoryException {
		return toDTO(getExecutionResult(params), params);
	}

	public ExecutionResultSummaryDTO[] getExecutionResultSummaryDTOs(ParamsGetExecResult params) throws TeamRepositoryException {
		// The summary view always excludes archived results, whatever the caller asked for.
		params.includeArchived=false;
		return toSummaryDTO(getExecutionResult(params), params);
	}

	
	private void updateTestCaseMap(HashMap<UUID, ITestCase> mapTestCase, IExecutionResult[] results) throws TeamRepositoryException {
		// Go get all related VTC's
		HashMap<UUID, IItemHandle> vtcHandles = new HashMap<UUID, IItemHandle>();
		for (IExecutionResult er : results) {
			IVersionedTestCaseHandle vtch = er.getTestCase();
			if (vtch==null) 
				continue;
			
			// Test cases already in the map are not fetched again. Using a map also removes
			// duplicate versioned test cases shared by several results.
			if (!mapTestCase.containsKey(vtch.getItemId())) {
				vtcHandles.put( vtch.getItemId(), vtch);
			}
		}
		
		// Nothing new to fetch, so the map is left as it is.
		if (vtcHandles.size() <= 0 )
			return;
		
		IItemHandle[] vtchs = vtcHandles.values().toArray(new IItemHandle[vtcHandles.size()]);
		
		IItem[] vtcs = getItemService().fetchItems(vtchs, IRepositoryItemService.COMPLETE);
		
		List<IItemHandle> tcHandleList = new ArrayList<IItemHandle>();
		// versioned test case ids in the same order as tcHandleList
		List<UUID> vtcIdList = new ArrayList<UUID>();
		for (int i = 0; i < vtcs.length; i++) {
			IItem item = vtcs[i];
			// Versioned test cases that could not be fetched are skipped. vtcIdList stays aligned
			// index by index with tcHandleList.
			if (item != null) {
				IVersionedTestCase vtc = (IVersionedTestCase) item;
				tcHandleList.add(vtc.getTestCase());
				vtcIdList.add(vtchs[i].getItemId());
			}
		}

		if (tcHandleList.size() > 0) {
			IItemHandle[] tcHandles = tcHandleList.toArray(new IItemHandle[tcHandleList.size()]);
			IItem[] tcs = getItemService().fetchItems(tcHandles, IRepositoryItemService.COMPLETE);
			// This assumes the fetched test cases come back in the same order as tcHandles, so
			// index i maps back to the versioned test case id at i.
			for( int i = 0; i < tcs.length; i ++ ) {
				mapTestCase.put(vtcIdList.get(i), (ITestCase)tcs[i] );
			}
		}
	}



}
