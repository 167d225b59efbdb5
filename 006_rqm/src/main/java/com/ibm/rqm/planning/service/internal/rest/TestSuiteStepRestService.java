/*
 * Serves paged REST searches for the steps of a test suite and converts the selected steps into
 * suite step DTOs. The query matches non-snapshot suites in one project area, optionally narrowed
 * to team areas and to a suite id, and keeps only steps whose test case is not archived. It
 * selects the suite item id and each matching step's internal id. Those rows only mark which steps
 * match, so paging happens in memory: every result page is read into a set of step ids, and the
 * suite's own step list is walked in order to cut out the requested page. The search runs inside
 * the default configuration when the configuration service decides it is necessary.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.IDataQueryResultForPaging;
import com.ibm.rqm.common.service.IPagedSearchResult;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.BasePagedDataQueryBasedSearchRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.save.ProcessContextParameterWrapper;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ITestSuiteStepService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteStepRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProcessAreaQueryModel;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * TestSuite Step Rest Service
 */
public class TestSuiteStepRestService extends BasePagedDataQueryBasedSearchRestService implements ITestSuiteStepRestService
{

    /**
     * Both the search and the stored result pages go through the test suite step service.
     */
    public IPagedSearchService getPagedSearchService() {
        return (IPagedSearchService) getService(ITestSuiteStepService.class);
    }


	@Override
	public PagedSearchResultDTO getPagedSearchResult(final PagedSearchParamWrapper pagingParams) throws TeamRepositoryException
	{
				
		// The project area is optional here and only steers the configuration choice; the handle
		// stays null when no project area is passed.
		IProjectAreaHandle projectArea = null;
		if(RestUtils.isParameterSet(pagingParams.projectArea)) {
			projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(pagingParams.projectArea), null);
		}
		// The actual search is deferred into a callable so the configuration service can wrap it
		// in the default configuration.
		IQualityManagerConfigurationService configService = getService(IQualityManagerConfigurationService.class);
		 return configService.executeWithDefaultConfigurationConfigurationIfNecessary(new Callable<PagedSearchResultDTO>() {
			public PagedSearchResultDTO call() throws Exception {
				return doGetPagedSearchResult(pagingParams);
			}}, projectArea);	
	}

	private PagedSearchResultDTO doGetPagedSearchResult(final PagedSearchParamWrapper pagingParams)
			throws TeamRepositoryException {
		return super.getPagedSearchResult(pagingParams);
	}

	@Override
	public IPredicate buildQueryPredicate(IQuery searchQuery, final ArrayList<Object> queryParamList, PagedSearchParamWrapper params)
			throws TeamRepositoryException
	{
		// The process area is mandatory because it becomes the project area every match is
		// restricted to.
		if(!RestUtils.isParameterSet(params.processArea) ) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "processArea")); //$NON-NLS-1$ //$NON-NLS-2$
		}
			
		// The process area id is treated as a project area id.
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
		
		// Blank team area entries turn into null handles, and "Unassigned" (any case) turns into
		// the project area handle itself.
		IProcessAreaHandle[] teamAreas = null;
		if (params.teamAreas != null && params.teamAreas.length != 0) {
			List<IProcessAreaHandle> teamAreaHandles = new ArrayList<IProcessAreaHandle>();

			for (String teamArea : params.teamAreas) {
				teamAreaHandles.add(getTeamAreaProcessHandleOrUnassigned(teamArea, params.processArea));
			}
			
			teamAreas = teamAreaHandles.toArray(new IProcessAreaHandle[teamAreaHandles.size()]);
		}		
				
		BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel queryModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
		// Each newItemHandleArg or newIntegerArg placeholder is filled from queryParamList in
		// order, so the project area must be added before the team areas and the suite id.
		IPredicate searchPredicate = queryModel.processArea().projectArea()._eq(searchQuery.newItemHandleArg());
		queryParamList.add(projectArea);
		
		// Team area handles are appended to queryParamList inside getTeamAreasPredicate, right
		// after the project area.
		if (teamAreas != null) {
			final IPredicate teamAreasPredicate = getTeamAreasPredicate(queryModel, searchQuery, teamAreas, queryParamList);
			
			if (teamAreasPredicate != null) {
				searchPredicate = searchPredicate._and(teamAreasPredicate);
			}
		}
	
		// Snapshot copies of suites are excluded.
		searchPredicate = searchPredicate._and(queryModel.snapshot()._eq(false));
		
		//testsuite id search
		if(RestUtils.isParameterSet(params.externalId)){
			// An external id is compared as a literal, so it adds no query parameter, and it takes
			// precedence over a numeric id.
			searchPredicate = searchPredicate._and(queryModel.testSuite().externalId()._eq(params.externalId));
		}else if (RestUtils.isParameterSet(params.id)){
			// The numeric suite id uses a placeholder, so its value must be appended right after
			// any team area handles.
			searchPredicate = searchPredicate._and(queryModel.testSuite().id()._eq(searchQuery.newIntegerArg()));
			queryParamList.add(params.id);
		}
		
		//search for steps with non-archived TCs
		searchPredicate = searchPredicate._and(queryModel.steps().vTestCase().archived()._isFalse()); 
		
		return searchPredicate;
	}
	
	/**
	 * Returns null for a null or empty name. For "Unassigned" it returns the project area handle,
	 * so that team area filtering then matches items assigned directly to the project area.
	 */
	protected IProcessAreaHandle getTeamAreaProcessHandleOrUnassigned(String teamArea, String projectArea) throws TeamRepositoryException {
		if (teamArea == null || teamArea.equals("")) { //$NON-NLS-1$
			return null;
		}
		if (teamArea.equalsIgnoreCase("Unassigned")) { //$NON-NLS-1$ 
			return (IProcessAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(projectArea), null);
		} else {
			ProcessContextParameterWrapper params = new ProcessContextParameterWrapper();
			params.teamArea = teamArea;
			
			return ProcessUtil.getProcessContextHandle(params);
		}
	}

	/**
	 * Narrows the versionable item query model to its process area and delegates.
	 */
	protected IPredicate getTeamAreasPredicate(BaseVersionableItemQueryModel queryModel, IQuery searchQuery,
			IProcessAreaHandle[] teamAreas, ArrayList<Object> paramsList) {
		return getTeamAreasPredicate(queryModel.processArea(), searchQuery, teamAreas, paramsList);
	}
	
	/**
	 * Builds one equality test per team area and joins them with OR, adding one handle to
	 * paramsList for each. Three team areas give three ORed tests and three parameters. It returns
	 * null for a null or empty array, and the caller then skips the team area filter.
	 */
	protected IPredicate getTeamAreasPredicate(BaseProcessAreaQueryModel.ProcessAreaQueryModel processAreaQueryModel, IQuery searchQuery, IProcessAreaHandle[] teamAreas,
			ArrayList<Object> paramsList) {
		if ((teamAreas != null) && teamAreas.length > 0) {
			IPredicate teamAreasPredicate = null;

			for (IProcessAreaHandle teamArea : teamAreas) {
				final IPredicate singlePredicate = processAreaQueryModel
						._eq(searchQuery.newItemHandleArg());
				if (teamAreasPredicate == null) {
					teamAreasPredicate = singlePredicate;
				} else {
					teamAreasPredicate = teamAreasPredicate
							._or(singlePredicate);
				}
				paramsList.add(teamArea);
			}
			
			return teamAreasPredicate;
		}
		
		return null;
	}
	
	
	@Override
	protected void setSelectionAttributesToQuery(IQuery searchQuery) {
	    IDataQuery query = (IDataQuery) searchQuery;
	    // Column 0 of every row is the suite item id and column 1 is a matching step's internal
	    // id; getResultForDataQuery reads the rows by these positions.
	    query.select(BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT.itemId());
	    query.select(BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT.steps().internalId());
	  }
	
	@Override	
	protected List<IDataQueryResultForPaging> getResultForDataQuery(IDataQueryPage page, int pageNumber, int pageSize) 
	throws TeamRepositoryException{
		List<IDataQueryResultForPaging> results = new ArrayList<IDataQueryResultForPaging>();
		
		// An empty page means no suite matched.
		int size = page.getSize();
        if (size == 0) {
            return results;     
        }
        // A single row without a step id holds a matching suite but no matching step.
        if (size == 1 && page.getRow(0).getUUID(1) == null) {
                 return results;     
            }
 
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService queryService = getService(IQueryService.class);

        // Counts how many steps have been added to the requested page.
        int count =0;
		
		// The suite is taken from the first row, and the output keeps the step order of that
		// suite's own list.
		IVersionedTestSuite vts = (IVersionedTestSuite)rSvc.fetchItem(IVersionedTestSuite.ITEM_TYPE.createItemHandle(page.getRow(0).getUUID(0), null), null);
		List<ITestSuiteStep> steps = vts.getSteps();

		// collect the internal ids of all matching steps across every page
		Map<String, Boolean> stepMap = new HashMap<String, Boolean>();
		// Reads the current page and every later page, so the set holds all matching step ids
		// whatever page was requested.
		while(true) {
			for(int rowPosition=0; rowPosition< page.getSize(); rowPosition++){
		        IDataRow dataRow = page.getRow(rowPosition);
		        stepMap.put(dataRow.getUUID(1).getUuidValue(), true);
			}

			if ( !page.hasNext()) {
				break;
			}
			// Later pages are fetched in batches of 512 rows from the current token and position.
			page = (IDataQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
		}
		
		// walk the suite's steps in order and keep those of the requested page
		int startIndex = (pageNumber * pageSize) + 1;
		// Counts matching steps seen so far. For pageNumber 2 and pageSize 10, startIndex is 21,
		// so the first 20 matches are skipped and matches 21 to 30 are kept.
		int alreadyGot = 0;
		// Steps absent from the set are neither counted nor returned.
		for (ITestSuiteStep step : steps) {
			if(stepMap.get(step.getInternalId().getUuidValue()) != null) {
				alreadyGot++;
				if(alreadyGot < startIndex) {
					continue;
				}

				results.add(step);
				count++;
				if(count==pageSize) break;
			}
		}
		
		return results;   
	}
	
	@Override
	protected void setResultLimit(IQuery searchQuery, int resultLimit) 
	{
		// Zero is set whatever resultLimit is passed in.
		searchQuery.setResultLimit(0);
	}
	
	@Override
	protected IPagedSearchResult getResultFromPage(UUID queryToken, int page, int pageSize) throws TeamRepositoryException
	{
		IPagedSearchService pSvc = getPagedSearchService();
	    // This page is used only for its token and total result size.
	    IDataQueryPage dataQueryPage = pSvc.getDataQueryPage(queryToken, page, pageSize);
	    // Results are rebuilt from page 0 because getResultForDataQuery walks every page itself
	    // and picks the requested slice by page number.
	    List<IDataQueryResultForPaging> results = getResultForDataQuery(pSvc.getDataQueryPage(queryToken, 0, pageSize), page, pageSize); 				

	    return PagedQueryUtil.createPagedSearchResult(results, dataQueryPage.getToken().getUuidValue(), page, pageSize, dataQueryPage.getResultSize(), getService(IRepositoryItemService.class));

	}
	
	@Override
	  protected IField getCountColumn() {
		  // Counting uses step internal ids, so the count reflects steps rather than suites.
		  return BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT.steps().internalId();
	  }
	
	/**
	 * Converts the given test suite steps to suite step DTOs.
	 */
	public List<?> toDataSearchResultsDTO(List<IDataQueryResultForPaging> results, PagedSearchParamWrapper params) throws TeamRepositoryException {
		List<SuiteStepDTO> stepDtos  = new ArrayList<SuiteStepDTO>();
		
		// A null or empty result list gives an empty DTO list.
		if (results == null || results.size() == 0) {
			return stepDtos;
		}
		
		IRepositoryItemService rSvc =  getService(IRepositoryItemService.class);

		for(IDataQueryResultForPaging result:results){
			ITestSuiteStep step = (ITestSuiteStep)result;
			SuiteStepDTO stepDto = RestFactory.eINSTANCE.createSuiteStepDTO();
			
			// Each test case is fetched and converted with minimal resolution plus its test
			// scripts, one element at a time.
			IVersionedTestCaseHandle vTestcaseH = step.getVTestCase();
			IVersionedTestCase vTestCase = (IVersionedTestCase)rSvc.fetchItem(vTestcaseH, null);
			
            ITestCaseRestService.ParamsToTestCaseDTO tcDtoParam = new ITestCaseRestService.ParamsToTestCaseDTO();
            tcDtoParam.resolveMinimalTestCase = true;
            tcDtoParam.resolveTestScripts=true;
            TestCaseDTO[] testcaseDtos = getService(ITestCaseRestService.class).toTestCasesDTO(new IVersionedTestCase[]{vTestCase}, tcDtoParam);
            stepDto.setTestCase(testcaseDtos[0]);
            stepDto.setInternalId(step.getInternalId());
            
            IVersionedExecutionScriptHandle vScriptH = step.getVScript();
            // A step with no script leaves the DTO script unset, and an archived script is also
            // left out.
            if(vScriptH != null){
            	IVersionedExecutionScript  vScript = (IVersionedExecutionScript)rSvc.fetchItem(vScriptH, null);  
            	if (!vScript.isArchived())
            	{
            		ExecutionScriptSummaryDTO[] scriptSummaryDtos = getService(IManualExecutionScriptRestService.class).toSummaryDTO(new IVersionedExecutionScript[]{vScript});
            		stepDto.setTestScript(scriptSummaryDtos[0]);
            	}
            }

            // The default script is resolved only on request and is left unset when none is found.
            if(params.calculateDefaultScript){
            	IVersionedExecutionScript defaultScript = step.getDefaultTestScript(rSvc, step.getVScript(),false);
	            if(defaultScript!=null){
	            	ExecutionScriptSummaryDTO[] scriptSummaryDtos = getService(IManualExecutionScriptRestService.class).toSummaryDTO(new IVersionedExecutionScript[]{defaultScript});
	            	stepDto.setDefaultScript(scriptSummaryDtos[0]);
	            }
            }

            // The configuration id is always copied, but the name only when the configuration is
            // not deleted.
            IItemHandle confH = step.getConfiguration();
            if(confH!=null){
            	stepDto.setConfigId(confH.getItemId().getUuidValue());
            	AssetConfiguration configuration = (AssetConfiguration)rSvc.fetchItem(confH, null);
            	boolean isDeleted = configuration.isDeleted();
            	if (!isDeleted) {
	            	String name = configuration.getName();
	            	stepDto.setConfigName(name);
            	}
            }
            
            // A step without an owner is reported with the null contributor item id, so an owner
            // DTO is always filled.
            IContributorHandle stepOwnerHandle = step.getOwner();
            if(stepOwnerHandle == null){
            	stepOwnerHandle = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
            }
            IContributor stepOwner = (IContributor)rSvc.fetchItem(stepOwnerHandle, null);
            stepDto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(stepOwner));
            
			stepDtos.add(stepDto);
		}
		return stepDtos;
	}
	
}
