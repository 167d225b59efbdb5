package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TestcaseExecutionRecordRestService extends TestArtifactRestCommon implements ITestcaseExecutionRecordRestService
{
		
	/* (non-Javadoc)
	 * @see com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService#getReferencedDefects(com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService.ParamsFindDuplicateDefects)
	 */
	public DefectsMapDTO getReferencedDefects(final ParamsFindDuplicateDefects params) throws TeamRepositoryException
	{
		if(!RestUtils.isParameterSet(params.projectAreaItemId))
		{
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided" )); //$NON-NLS-1$
		}
		// The state id selects a particular state of the execution record, which is fetched with
		// its test case and script so getTestCase is available below.
		ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) getStateHandle(ITestcaseExecutionRecord.ITEM_TYPE, params.uuid_ewi, params.ewiStateId);
		
		ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) getItemService().fetchState(ewiHandle, ITestcaseExecutionRecord.TESTCASE_AND_SCRIPT_PROFILE);
		
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		
		// The true argument is passed through to the result lookup, scoped to the given project
		// area.
		IExecutionResultHandle[] erhs = ((IExecutionResultService)getService(IExecutionResultService.class)).findExecutionResultWithTestcaseExecutionRecord((ITestcaseExecutionRecordHandle)ewi.getItemHandle(), true, projectArea);
		Set<IItemHandle> references = new HashSet<IItemHandle>();
		for(IExecutionResultHandle resultHandle : erhs)
		{
			IExecutionResult er = (IExecutionResult) getItemService().fetchItem(resultHandle, IExecutionResult.SCRIPT_PROFILE);
			IVersionedExecutionScriptHandle scriptHandle = er.getVScript();
			if(scriptHandle != null)
			{
				//If there are duplicate scripts, only the first one will be added to the references.
				IVersionedExecutionScriptHandle script = null;
				// findIn is only consulted once the set holds something, so the first script is
				// always added.
				if(references.size() > 0)
				{
					IItemHandle[] _references = references.toArray(new IItemHandle[references.size()]);
					script = (IVersionedExecutionScriptHandle) findIn(_references, scriptHandle);
				}
				if(script == null)
				{
					references.add(scriptHandle);
				}
			}
		}
		// The test case is added after the scripts, so the handle array holds the deduplicated
		// scripts plus the record's test case.
		references.add(ewi.getTestCase());
		IItemHandle[] itemHandles = references.toArray(new IItemHandle[references.size()]);
		Map<String, List<IItemHandle>> defects = getTestcaseExecutionRecordService().searchRelatedDefects(projectArea, false, itemHandles);
		
		DefectsMapDTO defectMapDTO = RestFactory.eINSTANCE.createDefectsMapDTO();
		// Defects come back keyed by artifact kind; a missing key leaves that list on the DTO
		// empty, and handles that are not work items are skipped.
		List<IItemHandle> defectItemHandles = defects.get("testCase"); //$NON-NLS-1$
		if(defectItemHandles != null)
		{
			for(IItemHandle itemHandle : defectItemHandles)
			{
				if(itemHandle instanceof IWorkItemHandle)
				{
					TestArtifactWorkItemDTO defectDTO = toWorkItemDTO((IWorkItemHandle)itemHandle);
					defectMapDTO.getDefectsByTestCase().add(defectDTO);
				}
			}
		}
		
		List<IItemHandle> defectItemHandlesScript = defects.get("testScript"); //$NON-NLS-1$
		if(defectItemHandlesScript != null)
		{
			for(IItemHandle itemHandle : defectItemHandlesScript)
			{
				if(itemHandle instanceof IWorkItemHandle)
				{
					TestArtifactWorkItemDTO defectDTO = toWorkItemDTO((IWorkItemHandle)itemHandle);
					defectMapDTO.getDefectsByTestScript().add(defectDTO);
				}
			}
		}
		
		defectMapDTO.setEsiItemId(ewi.getItemId().getUuidValue());
		defectMapDTO.setEwiId(ewi.getId());
		
		return defectMapDTO;
	}


	/**
	 * Each of the three flags defaults to false, so the map always has all three keys even when no
	 * option is stored or the stored value is empty.
	 */
	public Map<String, Boolean> getExecutionPreferences(String projectArea) throws TeamRepositoryException {
		IOptionRestService optSvc = (IOptionRestService) getService(IOptionRestService.class);
		IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
		optParams.category = "EXECUTION_SYSTEM_CONSTRAINTS"; //$NON-NLS-1$
		if(RestUtils.isParameterSet(projectArea))
		{
			optParams.projectAreaItemId = UUID.valueOf(projectArea);
		}
		Map<String, Boolean> preferences = new HashMap<String, Boolean>();
		Boolean buildStatus = Boolean.FALSE;
		Boolean blockOnPlanitems = Boolean.FALSE;
		Boolean blockOnDefects = Boolean.FALSE;
		preferences.put("buildStatus", buildStatus); //$NON-NLS-1$
		preferences.put("blockOnPlanitems", blockOnPlanitems); //$NON-NLS-1$
		// The defect-blocking flag is stored and returned under the key "wiStatus", not under its
		// local variable name.
		preferences.put("wiStatus", blockOnDefects); //$NON-NLS-1$
		IOption opt = optSvc.getProjectOption(optParams);
		if(opt != null)
		{
		    String jsonPrefValue = opt.getValue();
			if(jsonPrefValue != null && jsonPrefValue.length() > 0)
			{
				JSONObject prefJSONArray = toJSONObject(jsonPrefValue);
				// A flag is true only when its stored text parses as "true" case-insensitively;
				// any other value, or a missing key, gives false.
				buildStatus = prefJSONArray.get("buildStatus") == null ? Boolean.FALSE : Boolean.valueOf(prefJSONArray.get("buildStatus").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				blockOnPlanitems = prefJSONArray.get("blockOnPlanitems") == null ? Boolean.FALSE : Boolean.valueOf(prefJSONArray.get("blockOnPlanitems").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				blockOnDefects = prefJSONArray.get("wiStatus") == null ? Boolean.FALSE : Boolean.valueOf(prefJSONArray.get("wiStatus").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				preferences.put("buildStatus", buildStatus); //$NON-NLS-1$
				preferences.put("blockOnPlanitems", blockOnPlanitems); //$NON-NLS-1$
				preferences.put("wiStatus", blockOnDefects); //$NON-NLS-1$
			}
		}
		return preferences;
	}
	  
	public SearchResultDTO getSearchEWIExeConsole(ParamsSearchEWIExeConsole params)	throws TeamRepositoryException
	{
		if(!RestUtils.isParameterSet(params.projectArea))
		{
			throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided" )); //$NON-NLS-1$
		}
		
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.projectArea);
		String testCaseName = RestUtils.isParameterSet(params.testCaseName)? params.testCaseName : null;
		String configuration = RestUtils.isParameterSet(params.configuration)? params.configuration : null;
		String scriptName = RestUtils.isParameterSet(params.scriptName)? params.scriptName : null;
		boolean isLocalComputer = params.isLocalComputer;
		String hostname = RestUtils.isParameterSet(params.hostname)? params.hostname : null;
		String[] statusIds = RestUtils.removeEmptyElements(params.statusIds);
		String[] resultStateIds = RestUtils.removeEmptyElements(params.resultStateIds);
		List<String> resultStateIdsList = new ArrayList<String>();
		if(resultStateIds != null)
		{
			resultStateIdsList = Arrays.asList(resultStateIds);
		}

		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;
		
		if(modifiedFrom != null && modifiedTo != null)
		{
			// A range whose end is before its start is rejected; an open range with either bound
			// null is passed on as is.
			if(modifiedTo.compareTo(modifiedFrom) < 0)
			{
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8")); //$NON-NLS-1$
			}
		}
		ITestArtifactCommon.SearchLimitPolicy policy = ITestArtifactCommon.SearchLimitPolicy.ENFORCE;
		if(RestUtils.isParameterSet(params.policy))
		{
			// The policy text is upper-cased with the English locale so names such as "truncate"
			// map to the enum under any server locale; an unknown name throws
			// IllegalArgumentException.
			policy = ITestArtifactCommon.SearchLimitPolicy.valueOf(params.policy.toUpperCase(Locale.ENGLISH));
		}
		IExecutionRequest[] adapterReqs = ((IAdapterRequestService)getService(IAdapterRequestService.class)).findRequestByStateIdsAndModifiedRange(statusIds, modifiedFrom, modifiedTo, (IProjectAreaHandle)paHandle);
		AdapterRequestDTO[] adapterReqDTOs = ((IAdapterRequestRestService)getService(IAdapterRequestRestService.class)).toDTO(adapterReqs, null);
		List<AdapterRequestDTO> checkedAdapterReqDTOs = new ArrayList<AdapterRequestDTO>();
		
		// If there are filtering parameters
		if( testCaseName != null || configuration != null || scriptName != null || isLocalComputer || hostname != null || resultStateIds != null || !params.includeArchived )
		{
			for( AdapterRequestDTO adapterReqDTO : adapterReqDTOs )
			{
				// Archive status costs a repository fetch per request, so it is checked only when
				// archived records are excluded.
				if(params.includeArchived || !isIncludeArchivedEWI(adapterReqDTO))
				{
					if(checkAdapterRequest(adapterReqDTO, testCaseName, configuration, scriptName, isLocalComputer, hostname, resultStateIdsList))
						checkedAdapterReqDTOs.add(adapterReqDTO);
				}
			}
		}
		else
		{
			// All adapter Requests that are received by query will be added 
			checkedAdapterReqDTOs = Arrays.asList(adapterReqDTOs);
		}
		
		ISearchResult searchResult = (ISearchResult) ISearchResult.HELPER_TYPE.createHelper();
		searchResult.setSize(checkedAdapterReqDTOs.size());
		searchResult.setTotalSize(checkedAdapterReqDTOs.size());
	
		// Stays -1 only under IGNORE, and the limit check below is skipped in that case, so -1 is
		// never used as a bound.
		int searchLimit = -1;
		if(policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE)
		{
			IPreferenceEntry pref = ((IPreferenceService)getService(IPreferenceService.class)).findPreferenceEntry(paHandle, "com.ibm.rqm.artifact.preferences.ExecutionWorkItem.searchResultLimit"); //$NON-NLS-1$
			// Without a project preference the limit is 1000; a non-numeric stored value makes
			// parseInt throw NumberFormatException.
			searchLimit = pref!=null?Integer.parseInt(pref.getValue()):1000;	
		}
		if (policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE && checkedAdapterReqDTOs.size() > searchLimit)
		{		
			// Size reports the limit while total size keeps the full match count, e.g. 1500
			// matches with limit 1000 give size 1000 and total 1500.
			searchResult.setSize(searchLimit);
			searchResult.setTotalSize(checkedAdapterReqDTOs.size());
			switch(policy)
			{
			case ENFORCE:
				// Under ENFORCE an over-limit search returns status 400 and a message but no
				// result rows.
				searchResult.setStatus(400);
				searchResult.setMessage(Messages.getClientString("Execution_SearchLimitExceeded", new Object[]{checkedAdapterReqDTOs.size(), searchLimit} )); //$NON-NLS-1$				
				return toSearchResultDTO(searchResult);
			case TRUNCATE:
				// Under TRUNCATE only the first searchLimit requests are kept, in the order the
				// query returned them.
				checkedAdapterReqDTOs = checkedAdapterReqDTOs.subList(0, searchLimit);
				searchResult.setMessage(Messages.getClientString("Execution_SearchTruncated", new Object[]{searchLimit} )); //$NON-NLS-1$
				break;
			default:
				break;
			}
		}
		
		SearchResultDTO dto = toSearchResultDTO(searchResult);
		dto.getResults().addAll(checkedAdapterReqDTOs);
		return dto;
	}


	
	public TestCaseSummaryDTO[] getTERCoverage(ParamsTERCoverage params) throws TeamRepositoryException
	{
		IQueryService qrySvc = (IQueryService) getService(IQueryService.class);
		BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel model = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
		IDataQuery dQry = (IDataQuery)IDataQuery.FACTORY.newInstance(model);
		// Rows are grouped by test case item id, so each row carries one test case and its record
		// count.
		dQry.distinct();
		dQry.select(new ISelectionElement[] { model.testCase().itemId(), dQry.count(model.itemId()) });
		dQry.groupBy(model.testCase().itemId());
		IPredicate p = CommonUtils.getInListUUIDPredicate(model.testCase().itemId(), params.testCaseItemIds);
		p = p._and(model.testPlan().itemId()._eq(params.testPlanItemId));
		// Outside a snapshot, archived records and records cloned for a snapshot are left out of
		// the count.
		if(!params.isSnapshot)
		{
			p = p._and(model.archived()._isFalse());
			p = p._and(model.clonedForSnapshot()._isFalse());
		}
		dQry.filter(p);
		// Results are read in pages of 512; each page's rows are appended before the next page is
		// fetched by token.
		IDataQueryPage dPage = qrySvc.queryData(dQry, IQueryService.EMPTY_PARAMETERS, 512);
		List<TestCaseSummaryDTO> dtos = new ArrayList<TestCaseSummaryDTO>();
		while(true)
		{
			for(int i = 0; i < dPage.getSize(); i++)
			{
				IDataRow row = dPage.getRow(i);
				UUID uuid = row.getUUID(0);
				int terCount = row.getInt(1);
				TestCaseSummaryDTO dto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestCaseSummaryDTO();
				dto.setVersionableItemId(uuid.getUuidValue());
				// The record count per test case becomes the summary weight; test cases with no
				// matching records get no entry.
				dto.setWeight(terCount);
				dtos.add(dto);
			}
			if(!dPage.hasNext())
			{
				return dtos.toArray(new TestCaseSummaryDTO[dtos.size()]);
			}
			dPage = (IDataQueryPage)qrySvc.fetchPage(dPage.getToken(), dPage.getNextStartPosition(), 512);
		}
	}


	/* (non-Javadoc)
	 * @see com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService#postGetTERCoverage(com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService.ParamsTERCoverage)
	 */
	public TestCaseSummaryDTO[] postGetTERCoverage(
			ParamsTERCoverage params) throws TeamRepositoryException {

		// The POST form only carries the same parameters, so it shares the GET logic.
		return getTERCoverage(params);
	}


	private  boolean checkAdapterRequest(
			AdapterRequestDTO dto, String testCaseName, String configuration,
			String scriptName, boolean isLocalComputer, String hostname,
			List<String> resultStateIds)  
	{
		Map<String,String> propKeyAndMatchMap = new HashMap<String,String>();
		if( testCaseName != null)
			propKeyAndMatchMap.put("testCaseName", testCaseName); //$NON-NLS-1$
		if( configuration != null )
			propKeyAndMatchMap.put("configuration", configuration); //$NON-NLS-1$
		if ( scriptName != null )
			propKeyAndMatchMap.put("scriptName", scriptName); //$NON-NLS-1$
		// The hostname filter is dropped when isLocalComputer is set, because the localhost check
		// replaces it.
		if(!isLocalComputer && hostname != null)
			propKeyAndMatchMap.put("machine", hostname); //$NON-NLS-1$
		
		return checkAdapterReqDTOByProps( dto, propKeyAndMatchMap, isLocalComputer, resultStateIds);
	}


	private boolean checkAdapterReqDTOByProps(AdapterRequestDTO dto,
			Map<String, String> propMatchMap, boolean isLocalComputer,
			List<String> resultStateIds)
	{
		// With no property filters, no local-computer check and no result-state filter, every
		// request matches without reading its properties; a caller must pass a non-null list
		// because isEmpty() is called here.
		if(propMatchMap.isEmpty() && !isLocalComputer && resultStateIds.isEmpty() )
			return true;
		boolean result = true;
		List<ExecutionPropertyDTO> propsDTOList = dto.getPropertiesMap();
		Map<String, String> propsKeyAndValueMap = new HashMap<String, String>(propsDTOList.size());
		for(ExecutionPropertyDTO propDTO : propsDTOList)
		{
			propsKeyAndValueMap.put(propDTO.getPropertyName(), propDTO.getPropertyValue());
		}
		Set<String> allPropNames = propsKeyAndValueMap.keySet();
		if( isLocalComputer )
		{
			// A request with no machine property passes the local-computer check; only a machine
			// value other than "localhost", compared case-insensitively, rejects it.
			if(allPropNames.contains("machine")) //$NON-NLS-1$
			{
				if(!"localhost".equalsIgnoreCase(propsKeyAndValueMap.get("machine"))) //$NON-NLS-1$ //$NON-NLS-2$
					return false;
			}
		}
		if( resultStateIds != null && !resultStateIds.isEmpty())
		{
			String resultStateId = propsKeyAndValueMap.get("resultResultStateId"); //$NON-NLS-1$
			
			// The notrun id outranks every other selected state: when it is present, only requests
			// with no resultResultStateId match, even if other state ids are listed too.
			if(resultStateIds.contains("com.ibm.rqm.execution.common.state.notrun")) //$NON-NLS-1$
			{
				if(resultStateId != null)
					return false;
			}
			else if(resultStateId == null || !resultStateIds.contains(resultStateId))
			{
				return false;
			}
		}
			
		for(final Map.Entry<String, String> entry : propMatchMap.entrySet())
		{
			String key = entry.getKey();
			String comparedValue = entry.getValue();
			String value = propsKeyAndValueMap.get(key);
			
			// For an unassigned configuration value, a request with no configuration property
			// still matches; for every other key a missing property means no match.
			if( "configuration".equals(key) && RestUtils.isUnassignedValue(comparedValue, false)	 )//$NON-NLS-1$
			{
				if(value == null)
					result = true;
				else if(	 value.toLowerCase().indexOf(comparedValue.toLowerCase()) != -1) 
					result = true;
				else
					result = false;
			}else if(value == null || value.toLowerCase().indexOf(comparedValue.toLowerCase()) == -1) 	{
				result = false;
			}
			else
				result = true;
			// All property filters must match; the first failing key ends the loop and the request
			// is rejected.
			if(!result)
				break;
		}
		
		return result;
	}
    
	
	private boolean isIncludeArchivedEWI(AdapterRequestDTO dto) throws TeamRepositoryException {
		ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, dto.getEwiItemId(), null);
		// A null handle counts as not archived, so such a request is kept when archived records
		// are excluded.
		if(ewiHandle!=null){
			ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(ewiHandle, null);
			return ewi.isArchived();
		}
		return false;
	}

}
