package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionStateExtensionType;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TestcaseExecutionRecordRestService extends TestArtifactRestCommon implements ITestcaseExecutionRecordRestService
{
	private ITestcaseExecutionRecordService getTestcaseExecutionRecordService()
	{
		return (ITestcaseExecutionRecordService)getService(ITestcaseExecutionRecordService.class);
	}
	
	private ITestCaseService getTestCaseService()
	{
		return (ITestCaseService)getService(ITestCaseService.class);
	}

	public ExecutionDTO postExecuteDTO(ParametersPostExecute params) throws TeamRepositoryException{
		if ( !RestUtils.isParameterSet(params.projectAreaItemId) ) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		
		IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		
		//check the project access
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.planning.testcase.execute", "execute");
		if ( params.ewiItemId == null )
			throw new TeamRepositoryException("Required parameter ewiItemId is missing to execute it");
		
		ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle)getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, params.ewiItemId, params.ewiStateId);
		ITestcaseExecutionRecord ter = null;
		// With a state id a specific stored state is read; otherwise the current item is fetched.
		if ( params.ewiStateId!=null ) {
			ter = (ITestcaseExecutionRecord)rSvc.fetchState(ewiHandle,null);
		}
		else {
			ter = (ITestcaseExecutionRecord)rSvc.fetchItem(ewiHandle,null);
		}
		// A missing record yields a null reply rather than an error.
		if ( ter==null )
			return null;
		// A supplied state means the outcome is recorded directly: no request is created, no
		// default script is used, and the result gets an end time and points.
		boolean executeWithoutExecution = (params.state!=null);
		
		IVersionedExecutionScript vScript = null;		
		if ( params.scriptItemid!=null ) {
			IVersionedExecutionScriptHandle scriptHandle = (IVersionedExecutionScriptHandle)getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.scriptItemid, null);
			vScript = (IVersionedExecutionScript)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(scriptHandle, null);
		}
		else if ( !executeWithoutExecution && ter.getVDefaultScript()!=null ){
			// The record's default script is used only when running for real; recording a state
			// without naming a script leaves the result scriptless, so no step results are
			// generated.
			vScript = (IVersionedExecutionScript)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(ter.getVDefaultScript(), null);
		}
		IExecutionScript script = null;
		if ( vScript!=null )
			script = ((IExecutionScriptService)getService(IExecutionScriptService.class)).getExecutionScript(vScript);
		ExecutionDTO dto = RestFactory.eINSTANCE.createExecutionDTO();
		IExecutionRequest request = null;
		if ( !executeWithoutExecution ){
			// An existing request id reuses that request instead of creating a new one; a null
			// lookup leaves the DTO without a request id.
			if (params.requestId == null) {
				// create the request
				request = helperCreateExecutionRequest(ter, vScript, params.adapterItemId, projectArea, params.reservationUUIDs, params.variableJson, params.appendVariableMap, params.buildRecordItemId, params.executionTaskId);
			} else {
				request = ((IAdapterRequestService) getService(IAdapterRequestService.class)).findRequestById(params.requestId, projectArea);
			}

			if (request != null){
				dto.setRequestId(request.getId());
			}
		}
		
		// a result is created here only for manual scripts (or no script) without an existing request result,
		// and for any execution recorded without running it
		if ( (script==null || script instanceof IManualExecutionScript) && (executeWithoutExecution || request==null || request.getTerResult()==null) ||
				script instanceof IRemoteExecutionScript && executeWithoutExecution ){			
			IBuildRecordHandle buildRecHandle = request != null ? request.getBuildRecord() : null;
			// create the result
			IExecutionResult execResult = helperCreateResult(rSvc, projectArea, ter, params, buildRecHandle, executeWithoutExecution);
			if ( execResult!=null ){
				// The request is marked taken only when it exists and a real run was started,
				// linking it to the new result by item id.
				if ( !executeWithoutExecution && request!=null ){
					// update the request
					request = helperUpdateExecutionRequest(request, execResult.getItemId().getUuidValue(), "com.ibm.rqm.executionframework.common.requeststate.taken");
				}
				// now update the ewi result
				ter = (ITestcaseExecutionRecord)ter.getWorkingCopy();
				boolean done = false;
				// Retries until the current-result update succeeds; each StaleDataException
				// refetches the latest record and applies the same result again, so concurrent
				// edits never abort the call.
				while (!done){
					try{
						ExecutionRestServiceUtil.setEWICurrentResult(rSvc, ter, execResult);
						done = true;
					} catch (StaleDataException e) {
						// The Execution Work Item was changed by somebody else
						ter = (ITestcaseExecutionRecord) rSvc.fetchItem(ter, null).getWorkingCopy();
					}
				}
				// initialize the result with the id, the rest can be queried using the id.
				dto.setResultItemId(execResult.getItemId());
				if ( params.resolveResult ){
					IExecutionResultRestService.ParamsToExecResultDTO resultDtoParam = new IExecutionResultRestService.ParamsToExecResultDTO();
					resultDtoParam.resolveInlineImages = params.resolveInlineImages;
					// Only the first converted DTO is used because exactly one result is passed
					// in.
					dto.setResult(((IExecutionResultRestService)getService(IExecutionResultRestService.class)).toDTO(new IExecutionResult[]{execResult}, resultDtoParam)[0]);
				}
			}
		}		
		return dto;
	}

	public void postCancelExecution(ParametersCancelExecution params) throws TeamRepositoryException {
		((IExecutionResultRestService)getService(IExecutionResultRestService.class)).postCancelExecution(params);
	}

	/**
	 * Builds and saves a new result for the record; requires create permission on results in the
	 * project area and throws when the record is null.
	 */
	private final IExecutionResult helperCreateResult(IRepositoryItemService rSvc, IProjectAreaHandle projectArea, ITestcaseExecutionRecord ter, ParametersPostExecute params, IBuildRecordHandle buildRecHandle, boolean executeWithoutExecution) throws TeamRepositoryException {
		if ( ter==null )
			throw new TeamRepositoryException("Testcase Execution Record is required to execute a testcase");

		// check the project access
		IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.result.save", "create");
		
		IExecutionResultService resultSvc = (IExecutionResultService)getService(IExecutionResultService.class);			

		// This repeats the script choice of postExecuteDTO so the result carries the same script
		// version.
		IVersionedExecutionScript vScript = null;		
		if ( params.scriptItemid!=null ) {
			IVersionedExecutionScriptHandle scriptHandle = (IVersionedExecutionScriptHandle)getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.scriptItemid, null);
			vScript = (IVersionedExecutionScript)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(scriptHandle, null);
		}
		else if ( !executeWithoutExecution && ter.getVDefaultScript()!=null ){
			vScript = (IVersionedExecutionScript)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(ter.getVDefaultScript(), null);
		}
		
		IExecutionResult execResult = (IExecutionResult) IExecutionResult.ITEM_TYPE.createItem();
		execResult.setExecutionRecord(ter);
		TestArtifactCommon.setCreationDate(execResult);
		// set the start time
		if ( params.startTime!=0 )
			execResult.setStartTime(params.startTime);
		else
			execResult.setStartTime(System.currentTimeMillis());

		// Set the state
		IExecutionResultStateService resultStateSvc = (IExecutionResultStateService)getService(IExecutionResultStateService.class);
		String resultStepStateId = null;
		IExecutionResultState resultState = null;

		// An unknown state id fails the whole call before anything is saved.
		if ( params.state!=null ) {
			resultState = resultStateSvc.findStateById(params.state, projectArea);

			if ( resultState==null )
				throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionResultRestService_1", new Object[]{params.state}));

			execResult.setState(resultState);

			// fetch the corresponding step result state
			ExecutionStateExtensionType stepState = (ExecutionStateExtensionType)ExecutionRestServiceUtil.mapResultStateToStepResult(resultState);
			resultStepStateId = stepState.getId();

			// set the end time
			if ( params.endTime!=0 )
				execResult.setEndTime(params.endTime);
			else
				execResult.setEndTime(System.currentTimeMillis());
		}
		else {
			// set the execution result in progress
			IExecutionResultStateHandle stateHandle = ExecutionRestServiceUtil.getExecutionStateHandle(resultStateSvc, IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS, projectArea);
			execResult.setState(stateHandle);

			// Without a supplied state the result is in progress and its steps start as not run.
			resultStepStateId = "com.ibm.rqm.execution.common.state.notrun";
		}
				
		execResult.setDocumentState(DocumentState.NEW_LITERAL);
	
		if ( vScript!=null ) {
			execResult.setVScript(vScript);
			// An explicit script state wins; otherwise the script's current version state is
			// recorded.
			execResult.setScriptState(params.scriptStateId!=null?params.scriptStateId.getUuidValue():vScript.getVersionStateId().getUuidValue());
		}

		if ( params.resultName!=null ) {
			execResult.setName( params.resultName );
		}
		else {
			execResult.setName( ter.getName() );
		}

		execResult.setTestCase( ter.getTestCase() );
		if ( params.machine!=null )
			execResult.setMachine( params.machine );
		execResult.setWeight(ter.getWeight());
		if ( ter.getPhase()!=null )
			execResult.setPhase(ter.getPhase());
		if ( ter.getTestPlan()!=null )
			execResult.setVTestPlan(ter.getTestPlan());
		// An owner user id that matches no contributor leaves the owner unset instead of falling
		// back to the caller.
		if ( params.owner!=null ){
			IContributorHandle owner = ((IContributorService)getService(IContributorService.class)).fetchContributorByUserId(params.owner);
			if (owner!=null)
				execResult.setOwner( owner );
		}
		else {
			execResult.setOwner(getAuthenticatedContributor());
		}

		execResult.setProjectArea( projectArea );

		// Add the result custom attributes if any
		if(params.execResultCustomAttributesJson != null) {
			processCustomAttributes(execResult, params.execResultCustomAttributesJson);
		}
		
		// Add the build record information if present
		if (buildRecHandle != null)
			execResult.setBuildRecord(buildRecHandle);
		
		IExecutionScript scriptState = null;
		if ( vScript!=null ){
			// fetch the script state
			IExecutionScriptHandle scriptStateH = (IExecutionScriptHandle)IManualExecutionScript.ITEM_TYPE.createItemHandle(vScript.getExecutionScript().getItemId(), UUID.valueOf(execResult.getScriptState()));
			
			scriptState = (IExecutionScript)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchState(scriptStateH, null);
			
			// fetch the datapool if any
			IItemReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(scriptStateH);
			ILinkServiceLibrary linkSvc = (ILinkServiceLibrary)((ILinkService)getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
			ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", sourceRef).getAllLinksFromHereOn();
			// Only the first datapool link is used; with no links the result has no datapool.
			if ( links.size() > 0 ) {
				// only the first link is used
				ILink link = (ILink)links.iterator().next();
				IDatapoolHandle dpHandle = (IDatapoolHandle)link.getTargetRef().resolve();									
				execResult.setDatapool(dpHandle);
			}
			
			generateStepResults(execResult,scriptState,resultStepStateId);
		}
		
		if ( executeWithoutExecution ) {
			// Points come from the steps when any exist, otherwise from the overall state.
			if ( execResult.getStepResults().size()>0 ) {
				ExecutionRestServiceUtil.fillPointsByStep(execResult,ter.getWeight(), (IQueryService)getService(IQueryService.class));
			}
			else {
				ExecutionRestServiceUtil.fillPointsByState(execResult,ter.getWeight(),resultState);
			}

			// Create variable map
			Map<String, IVariableValue> resultMap = execResult.getVariableMap();
			// First, from the JSON
			if ( params.variableJson!=null ) {
				ExecutionVariableUtil.fromJsonToVariableMap(false, resultMap, params.variableJson);				
			}
			else {
				IVersionedTestCase vTestCase = (IVersionedTestCase)rSvc.fetchItem(ter.getTestCase(), null);
				// fetch the test case with its variable map
				ITestCase testCaseWithVarMap = (ITestCase)rSvc.fetchItem(vTestCase.getTestCase(),new String[]{ITestCase.VARIABLE_MAP_PROPERTY});
				ITestSuite ts = null;
				// A result group id lets suite variables join the map; without it the suite passed
				// on is null.
				if ( params.ergItemId!=null ){
					IExecutionResultGroupHandle ergh = (IExecutionResultGroupHandle)IExecutionResultGroup.ITEM_TYPE.createItemHandle(params.ergItemId, null);
					IExecutionResultGroup erg = (IExecutionResultGroup)rSvc.fetchItem(ergh, null);
					ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord)rSvc.fetchItem(erg.getExecutionRecord(), new String[]{ITestSuiteExecutionRecord.VERSIONED_SUITE_PROPERTY});
					
					IVersionedTestSuite vts = (IVersionedTestSuite)rSvc.fetchItem(tser.getVSuite(), null);
					ts = (ITestSuite)rSvc.fetchItem(vts.getTestSuite(), new String[]{ITestSuite.VARIABLE_MAP_PROPERTY});
				}	
				ExecutionVariableUtil.populateVariableMap(resultMap, scriptState, testCaseWithVarMap, ts);
				
			}
			if ( params.suiteVariableJson!=null )
				ExecutionVariableUtil.fromJsonToVariableMap(false, resultMap, params.suiteVariableJson);
		}

		execResult = resultSvc.save(execResult);
		return execResult;
	}
	
	/**
	 * Builds an adapter request only when a script handle is given and returns null otherwise;
	 * remote scripts need an adapter id and carry their resource paths and properties.
	 */
	private IExecutionRequest helperCreateExecutionRequest(IExecutionRecord eRecord, IVersionedExecutionScriptHandle scriptHandle, UUID adapterId, IProjectAreaHandle projectArea, UUID[] reservationUUIDs, String variableJson, boolean appendVariableMap, UUID buildRecordItemId, UUID executionTaskId) throws TeamRepositoryException {
		IAdapterRequestRestService.ParamsPostRequest postParams = new IAdapterRequestRestService.ParamsPostRequest();

		postParams.isNew = true;
		postParams.progress = 0;
		postParams.projectAreaItemId = projectArea.getItemId().getUuidValue();

		postParams.executionTaskId = executionTaskId;

		IVersionedExecutionScript vScript = null;
		if ( scriptHandle!=null ){
			vScript = (IVersionedExecutionScript)getItemService().fetchItem(scriptHandle, null);
			IExecutionScript script = ((IExecutionScriptService)getService(IExecutionScriptService.class)).getExecutionScript(vScript);
			postParams.requestType = "EXECUTE";
			postParams.isTaken = false;
			if ( script instanceof IRemoteExecutionScript ){
				if ( adapterId ==null )
					throw new TeamRepositoryException("AdapterId is required to execute remote script");
				postParams.selectedAdapterId = adapterId;				
				postParams.resourceSharePrefix = ((IRemoteExecutionScript) script).getSharePrefix();
				postParams.resourceFullPath = ((IRemoteExecutionScript) script).getFullPath();
				postParams.resourceRelativePath = ((IRemoteExecutionScript) script).getRelativePath();
				postParams.managedByAdapter = ((IRemoteExecutionScript) script).isManagedByAdapter();
				
				List<IPropertyEntry> remoteProperties = ((IRemoteExecutionScript) script).getProperties();
				List<IPropertyEntry> propertiesList = new ArrayList<IPropertyEntry>();
				if ( remoteProperties!=null && remoteProperties.size()>0 ){
					propertiesList.addAll(remoteProperties);
				}
				// A failure to serialize properties is logged and the request is still created
				// without them.
				try {
					String properties = PropertyJSONUtil.createPropertiesJSONString(propertiesList);
					postParams.propsJsonString = properties;
				} catch (MarshallingException e) {
					LogUtils.error("com.ibm.rqm.execution.service", e, "TESTCASE_EXEC_RECORD_REST_SVC_ERROR2", new Object[]{e.getMessage()});
				}
			}
			
			// the list of Adapter pool reservations
			if ( reservationUUIDs!=null )
				postParams.reservationUUIDs = reservationUUIDs;
			
			// A new request always starts at index 0 with progress 0 and is not yet taken.
			postParams.index = 0;
			postParams.ewiItemId = eRecord.getItemId().getUuidValue();
			postParams.scriptItemId = vScript.getItemId().getUuidValue();
			postParams.buildRecordItemId = buildRecordItemId;
			// The append flag is passed on only together with variable JSON.
			if (variableJson != null) {
				postParams.variableJson = variableJson;
				postParams.appendVariableMap = appendVariableMap;
			}

			IAdapterRequestRestService requestSvc = (IAdapterRequestRestService)getService(IAdapterRequestRestService.class);

			// Create a request for the Adapter
			IExecutionRequest request = requestSvc.postCreateRequest(postParams);
			return request;
		}
		return null;
	}
	
	/**
	 * Updates an existing request rather than creating one, setting its result id and state within
	 * the request's own project area.
	 */
	private IExecutionRequest helperUpdateExecutionRequest(IExecutionRequest request, String resultItemId, String state) throws TeamRepositoryException{
		IAdapterRequestRestService.ParamsPostRequest paramsRequest = new IAdapterRequestRestService.ParamsPostRequest();
		paramsRequest.isNew = false;
		paramsRequest.id = request.getId();
		paramsRequest.projectAreaItemId = request.getProjectArea().getItemId().getUuidValue();		
		paramsRequest.resultItemId = resultItemId;
		paramsRequest.state = state;
		return ((IAdapterRequestRestService)getService(IAdapterRequestRestService.class)).postCreateRequest(paramsRequest);
	}
	
}
