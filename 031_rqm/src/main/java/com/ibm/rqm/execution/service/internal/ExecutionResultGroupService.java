/*
 * Serves execution result groups, which the reported item scope marks as test suite results: it
 * builds queries and filter predicates over the result-group query model and runs them through the
 * query service. The console search filters by query, then by a status computed in memory from
 * each group's execution requests, then applies a project preference as the result limit. Saving
 * numbers new items before the repository save and indexes the saved copy; archiving removes the
 * item from the index, saves it and records an audit event. A clone query and the query field maps
 * are static and shared.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.service.ExecutionConstants;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.internal.query.ExecutionResultGroupArtifact;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.DocumentStateEnum;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.internal.registry.AdapterRequestStateTypeRegistry;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.ICategorizedService;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.ICustomAttributeService;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.service.internal.query.InListArrayAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the result-group service, a categorized service and a custom-attribute service at once;
 * the getters below supply the query model, field maps, item scope and artifact type those roles
 * ask for, while helpers such as getQueryService, computeId, index and createSearchResult are
 * inherited.
 */
public class ExecutionResultGroupService extends TestArtifactCommon implements IExecutionResultGroupService, ICategorizedService, ICustomAttributeService, ExecutionConstants
{

    /**
     * Built once when the class loads and reused on every call; its single string argument is
     * bound per call in findExecutionResultGroupCloneByOriginState, so this class never changes
     * the shared query object after creation.
     */
    private static IItemQuery CLONED_RESULT_GROUP_QUERY_BY_ORIGIN_STATE = createClonedResultGroupQueryByOriginState();

    /* Messages */
    private static final String MULTIERGFOUND_WARNING = "Error searching Test suite log. Expected one but {0} Testsuite results found";

/**
 * Matches only groups flagged as cloned for a snapshot whose external id equals the one string
 * argument, so a caller must pass exactly one value in the parameter array.
 */
private static IItemQuery createClonedResultGroupQueryByOriginState()
{
    BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
    
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
    
    query.filter(queryModel.clonedForSnapshot()._eq(Boolean.TRUE)._and(queryModel.externalId()._eq(query.newStringArg())));
    
    return query;
}

/**
 * The execution record is the query's one item-handle argument, which callers must supply; a given
 * project area is written in as a literal rather than an argument, so the parameter array stays
 * one element long either way. For example, includeArchived false with a project area yields
 * record = ? AND archived = false AND projectArea = that area.
 */
private IItemQuery createAllExecResultGroupQueryByTestSuiteExecutionRecord(boolean includeArchived, IProjectAreaHandle projectArea)
{
    BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
    
    IPredicate projectAreaPredicate = null;
    if (projectArea != null)
    {
        projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    }
    
    IPredicate predicate = queryModel.executionRecord()._eq(query.newItemHandleArg());
    
    if (!includeArchived)
    {
        IPredicate excludeArchivedPredicate = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.archived()._eq(Boolean.FALSE);
        predicate = predicate._and(excludeArchivedPredicate);
    }
    
    if (projectArea != null)
    {
        query.filter(predicate._and(projectAreaPredicate));
    }
    else
    {
        query.filter(predicate);
    }
    
    return query;
}
    
    @Override
    public IExecutionResultGroupHandle[] findExecutionResultGroupWithTestSuiteExecutionRecord(ITestSuiteExecutionRecordHandle tserHandle, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        // A null record handle returns null rather than an empty array, unlike
        // findExecutionResultGroupByTestcaseResult, so callers must check for null.
        if (tserHandle != null)
        {
    
            // Requests pages of 1000 handles, gathers them through the inherited
            // getAllItemHandlesForPages and copies them into an IExecutionResultGroupHandle array.
            IItemQueryPage page = getQueryService().queryItems(createAllExecResultGroupQueryByTestSuiteExecutionRecord(includeArchived, projectArea), new Object[] { tserHandle } ,
                    1000);
    
            List<IItemHandle> results = getAllItemHandlesForPages(page);
            return results.toArray(new IExecutionResultGroupHandle[results.size()]);
    
        }
        return null;
    }

    /**
     * Finds the groups in one project area whose suite elements point at a given test case result;
     * a null result short-circuits to an empty array without running any query.
     */
    public IExecutionResultGroup[] findExecutionResultGroupByTestcaseResult(IProjectAreaHandle projectArea, boolean includeArchived, IExecutionResultHandle testcaseResult) throws TeamRepositoryException
    {
        if (testcaseResult == null)
        {
            return new IExecutionResultGroup[0];
        }
    
        BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
    
        // The two handle arguments are created in order, project area first and test case result
        // second, and the parameter array passed to queryItems must keep that same order.
        IPredicate predicate = queryModel.projectArea()._eq(query.newItemHandleArg());
        predicate = predicate._and(queryModel.elements().taskResult()._eq(query.newItemHandleArg()));
    
        if (!includeArchived)
        {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }
    
        query.filter(predicate);
        // Pages of 512 are requested and all pages gathered; full items, not handles, are returned
        // here.
        IItemQueryPage page = getQueryService().queryItems(query, new Object[] { projectArea, testcaseResult }, 512);
        List<IItem> results = getAllItemsForPages(page);
    
        return results.toArray(new IExecutionResultGroup[results.size()]);
    }

    /**
     * @return IDataQuery to query Max Id for ExecutionResultGroup
     */
    @Override
    protected IDataQuery getMaxIdQuery()
    {
        // The maximum is taken over every result group, with no project-area or archive filter, so
        // archived groups and other project areas count as well.
        BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel model = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);
        query.select(query.max(model.id()));
        return query;
    }
    
    /**
     * Runs one query with every filter except status, fetches all matches as full items, narrows
     * them by the status computed from each group's requests, and returns a search result shaped
     * by the limit policy. The project area and all filter values are written into the predicate
     * as literals, which is why the query runs with empty parameters.
     */
    public ISearchResult searchTestSuiteExeConsole(
            IProjectAreaHandle projectArea, ITestArtifactCommon.SearchLimitPolicy policy,
            boolean fetchFullStates, boolean includeArchived,
            String testSuiteName, String[] statusIds, String[] resultStateIds,
            Long modifiedFrom, Long modifiedTo) throws TeamRepositoryException
    {
        BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
        IPredicate searchPredicate = queryModel.projectArea()._eq(projectArea);
       
        /*
         * filter by included archived
         */
        if (!includeArchived)
        {
            searchPredicate = searchPredicate._and(queryModel.archived()._isFalse());
        }
        
        /*
         * filter by test suite name if needed
         * search is NOT case sensitive
         */
        if (testSuiteName != null)
        {
            // Matches the group's own name as a substring, so "smoke" becomes %smoke%;
            // getExecutionResultGroupSearchPredicate compares the linked test suite's name
            // instead.
            searchPredicate = searchPredicate._and(queryModel.name()._ignoreCaseLike("%" + testSuiteName + "%"));
        }
        
        /*
         * filter by modified time if needed
         */
        if (modifiedFrom != null)
        {
            // The range is half open in epoch milliseconds: modifiedFrom is inclusive and
            // modifiedTo exclusive, so from 1000 and to 2000 match modification times 1000 through
            // 1999.
            searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(new Date(modifiedFrom)));
        }
        if (modifiedTo != null)
        {
            searchPredicate = searchPredicate._and(queryModel.modified()._lt(new Date(modifiedTo)));
        }
        
        /*
         *  filter by result state if needed
         */
        if (resultStateIds != null && resultStateIds.length > 0)
        {
            List<String> resultStateIdsList = Arrays.asList(resultStateIds);
            // The lookup is exact and case sensitive, so a not-run id written in another case
            // takes the plain in-list branch below.
            if (resultStateIdsList.contains("com.ibm.rqm.execution.common.state.notrun"))
            {
                // the not run state also matches results without a state
                searchPredicate = searchPredicate._and(
                        queryModel.state()._isNull()._or(queryModel.state()._in(resultStateIds)));
            }
            else
            {
                searchPredicate = searchPredicate._and(queryModel.state()._in(resultStateIds));
            }
        }
        
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(searchPredicate);
        
        query.distinct();
        
        // Fetches every match without a page cap, because status filtering happens afterwards in
        // memory and the limit is only handed over when the search result is built.
        IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        List<IItem> searchResults = getAllItemsForPages(page);
        
        /*
         * filter by computed status (adapter request state) if needed
         */
        List<IItem> checkedSearchResult = new ArrayList<>();
        // Status filtering is skipped for a null or empty list and also when as many ids are given
        // as the adapter request state registry holds types, which is taken to mean every status
        // is selected. With five registered types, five ids skip the loop, while two ids make each
        // group's state be computed and compared.
        if (statusIds == null || statusIds.length <= 0 ||
            statusIds.length == AdapterRequestStateTypeRegistry.getInstance().getTypes().size())
        {
            checkedSearchResult = searchResults;            
        }
        else
        {
            List<String> statusIdsList = Arrays.asList(statusIds);
            for (IItem item : searchResults)
            {
                // Items that are not result groups are dropped from the filtered list.
                if (item instanceof IExecutionResultGroup)
                {
                    IExecutionResultGroup erg = (IExecutionResultGroup)item;
                    // Each group costs repository lookups for its execution requests, so this
                    // branch grows with the number of matched groups times their elements.
                    String adapterReqState = getTestSuiteExeConsoleState(erg);
                    if (statusIdsList.contains(adapterReqState))
                    {
                        checkedSearchResult.add(erg);
                    }
                }
            }
        }
        
        // Stays -1 only under the IGNORE policy; otherwise the project's searchResultLimit
        // preference is used, falling back to
        // IExecutionResultService.PREF_SEARCH_RESULT_LIMIT_DEFAULT when no entry exists. A stored
        // value that is not a whole number makes Integer.parseInt throw NumberFormatException out
        // of this method.
        int searchLimit = -1;
        if (policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE)
        {
            IPreferenceService ps = getService(IPreferenceService.class);
            IPreferenceEntry pref = ps.findPreferenceEntry(projectArea, "com.ibm.rqm.artifact.preferences.ExecutionResult.searchResultLimit");
            searchLimit = pref != null ? Integer.parseInt(pref.getValue()) : IExecutionResultService.PREF_SEARCH_RESULT_LIMIT_DEFAULT;
        }

        // The filtered items go to the inherited createSearchResult as an IItemHandle array,
        // together with the policy, the limit and false as the last argument.
        ISearchResult searchResult = createSearchResult(
                checkedSearchResult.toArray(new IItemHandle[checkedSearchResult.size()]), policy,
                searchLimit, false);

        return searchResult;
    }
    
    /**
     * Computes the console state of a test suite execution from the states of its adapter requests.
     * @param erg the test suite result
     * @return the computed adapter request state id
     */
    private String getTestSuiteExeConsoleState(IExecutionResultGroup erg)
    {
        // Complete is also the answer when the group has no elements or every element is skipped.
        String state = "com.ibm.rqm.executionframework.common.requeststate.complete";
        List<ITestExecutionSuiteElement> exeSuiteElementList = erg.getElements();
        IRepositoryItemService repoItemSrv = getService(IRepositoryItemService.class);
        // Walks the elements in order: ones with no request or a request that no longer exists are
        // skipped, a cancelled request ends the walk, and any other non-complete state sets taken
        // but keeps walking, so a later cancelled request still wins. For example, requests
        // complete, running, cancelled give complete, then taken, then cancelled.
        for (ITestExecutionSuiteElement element : exeSuiteElementList)
        {
            IExecutionRequestHandle adapterReqHandle = element.getRequest();
            if (adapterReqHandle == null) continue;
            try
            {
                if (!repoItemSrv.itemExists(adapterReqHandle)) continue;
                IExecutionRequest request = (IExecutionRequest)repoItemSrv.fetchItem(adapterReqHandle, null);
                String reqState = request.getState();
                // the first cancelled request marks the whole execution as cancelled
                if ("com.ibm.rqm.executionframework.common.requeststate.cancelled".equalsIgnoreCase(reqState))
                {
                    state = "com.ibm.rqm.executionframework.common.requeststate.cancelled";
                    break;
                }
                else if (!"com.ibm.rqm.executionframework.common.requeststate.complete".equalsIgnoreCase(reqState))
                {
                    // a request that is neither complete nor cancelled marks the execution as running
                    state = "com.ibm.rqm.executionframework.common.requeststate.taken";
                }
                // After a successful lookup the loop moves to the next element, so the break below
                // is reached only from the catch block.
                continue;
            }
            catch (TeamRepositoryException e)
            {
                // A failed existence check or fetch is logged, the state is reset to complete even
                // if taken was already recorded, and the following break ends the walk.
                LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_GROUP_SVC_ERROR", new Object[] { e.getMessage() });
                state = "com.ibm.rqm.executionframework.common.requeststate.complete";
            }
            break;
        }
        return state;
    }

    /**
     * Keys are lower-cased field names mapped to query-model fields, so lookups must use
     * lower-case keys; the map is built once at class load.
     */
    private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
    /**
     * This class never adds entries, so the map stays empty unless a caller puts entries into the
     * map returned by getCategoryQueryFieldMap.
     */
    private static final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>();

    private static HashMap<String, IField> initQueryFieldMap()
    {

        HashMap<String, IField> queryFields = new HashMap<String, IField>();
        // The id, name and weight keys come from EMF execution-task-result feature names,
        // lower-cased; the other keys are fixed strings.
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Id().getName().toLowerCase(), BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.id());
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Name().getName().toLowerCase(), BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.name());
        queryFields.put("documentStateIds".toLowerCase(), BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.documentState());
        queryFields.put("ownerUUIDs".toLowerCase(), BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.owner().itemId());
        // The test suite name is reached through the execution record, retargeted to the test
        // suite execution record model, then through vSuite to its test suite's name.
        queryFields.put("testSuiteName".toLowerCase(), BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.executionRecord()._target(
                BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT).vSuite().testSuite().name());
        queryFields.put("testPhaseName".toLowerCase(), BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.phase().name());
        queryFields.put("testplan", BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.vTestPlan().testPlan().name());
        // The "completed" key maps to the end time field.
        queryFields.put("completed", BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.endTime());
        queryFields.put("stateIds".toLowerCase(), BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.state());
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Id().getName().toLowerCase(), BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.id());
        // The weight key maps to the execution record's weight, not the group's own weight that
        // createTextPredicate compares.
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Weight().getName().toLowerCase(), BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.executionRecord().weight());
        queryFields.put("buildRecordName".toLowerCase(), BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.buildRecord().name());

        return queryFields;
    }

    @Override
    public HashMap<String, IField> getQueryFieldMap()
    {

        // Returns the shared static map itself, not a copy, so a change made by a caller is seen
        // by every instance.
        return QUERY_FIELD_MAP;
    }

    @Override
    public HashMap<String, IField> getCategoryQueryFieldMap()
    {
        return CATEGORY_QUERY_FIELD_MAP;
    }

    @Override
    public ISingleItemQueryModel getCateogryQueryModel()
    {
        // The category query model and the general query model are the same ROOT result-group
        // model.
        return BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
    }

    @Override
    public IColumnMappingService.ArtifactType getCategoryArtifactType()
    {
        return IColumnMappingService.ArtifactType.EXECUTIONRESULTGROUP;
    }

    @Override
    public IItemQueryModel getQueryModel()
    {
        return BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
    }

    @Override
    public ItemScope getItemScope()
    {
        return ItemScope.TESTSUITE_RESULT_LITERAL;
    }

    @Override
    public IStateExtensions getStateExtensionsQueryModel(CustomAttributeType type)
    {
        // Any other type returns null.
        switch (type.getValue()) {
            case CustomAttributeType.SMALL_STRING:
                // The custom attribute type's value picks which extension set of the result group
                // is searched; a SMALL_STRING attribute, for example, is matched in
                // stringExtensions.
                return BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.stringExtensions();
            case CustomAttributeType.MEDIUM_STRING:
                return BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.mediumStringExtensions();
            case CustomAttributeType.INTEGER:
                return BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.intExtensions();
            case CustomAttributeType.TIMESTAMP:
                return BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.timestampExtensions();

        }

        return null;
    }
    
    /**
     * Builds one OR-ed free-text predicate that uses the same text argument throughout with '!' as
     * the LIKE escape character, so the pattern is bound once. A group matches on its name, owner
     * name or user id, phase name, unarchived test plan, build record, test suite or category
     * name, or on a document or result state found from textFilter. floatVal and boolVal reach
     * only the custom-attribute step.
     */
    public IPredicate createTextPredicate(IProjectAreaHandle projectArea, IStringInputArg textArg,
            String textFilter, Integer intVal, Float floatVal, Boolean boolVal)
    {
        BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
        
        IPredicate textPredicate = queryModel.name()._ignoreCaseLike(textArg, '!');
        textPredicate = textPredicate._or(queryModel.owner().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(queryModel.owner().userId()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(queryModel.phase().name()._ignoreCaseLike(textArg, '!'));

        // The document state is looked up from textFilter's localized text, and at most one state
        // is added.
        DocumentState ds = getDocumentStateByLocalizedValuePart(textFilter);
        if (ds != null)
        {
            IPredicate documentStatePredicate = queryModel.documentState()._eq(ds.getValue());
            textPredicate = textPredicate._or(documentStatePredicate);
        }

        // A failed result-state lookup is swallowed, so the search still runs, only without
        // result-state matches.
        try
        {
            List<IExecutionResultState> rStateList = ExecutionRestServiceUtil.getResultStateByNameValuePart(
                    textFilter, getService(IExecutionResultStateService.class), projectArea);
            for (IExecutionResultState rState : rStateList)
            {
                IPredicate statePredicate = queryModel.state()._eq(rState.getId());
                textPredicate = textPredicate._or(statePredicate);
            }
        }
        catch (TeamRepositoryException e)
        {
            // ignore
        }

        // Test plan and build record names count only when the linked item is not archived.
        IPredicate testPlanPredicate = queryModel.vTestPlan().testPlan().name()._ignoreCaseLike(textArg, '!');
        testPlanPredicate = testPlanPredicate._and(queryModel.vTestPlan().archived()._isFalse());
        textPredicate = textPredicate._or(testPlanPredicate);

        IPredicate buildRecPredicate = queryModel.buildRecord().name()._ignoreCaseLike(textArg, '!');
        buildRecPredicate = buildRecPredicate._and(queryModel.buildRecord().archived()._isFalse());
        textPredicate = textPredicate._or(buildRecPredicate);

        IPredicate testSuitePredicate = queryModel.executionRecord()._target(BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT)
                .vSuite().testSuite().name()._ignoreCaseLike(textArg, '!');
        textPredicate = textPredicate._or(testSuitePredicate);

        // A category name counts only when both the category and its category type are unarchived.
        IPredicate categoryPredicate = queryModel.collections().name()._ignoreCaseLike(textArg, '!');
        categoryPredicate = categoryPredicate._and(queryModel.collections().archived()._isFalse());
        categoryPredicate = categoryPredicate._and(queryModel.collections().categoryType().archived()._isFalse());
        textPredicate = textPredicate._or(categoryPredicate);

        if (intVal != null)
        {
            // A numeric filter such as 42 also matches a group whose id is 42 or whose weight is
            // 42.
            textPredicate = textPredicate._or(queryModel.id()._eq(intVal));
            textPredicate = textPredicate._or(queryModel.weight()._eq(intVal));
        }

        // Search custom attributes
        textPredicate = appendCustomAttributeTextPredicate(projectArea, textPredicate, textArg, textFilter,
                intVal, floatVal, boolVal);

        return textPredicate;
    }
    
    /**
     * Builds the filter predicate for test suite results from the given filters.
     * 
     * @param projectArea: The containing project area to query on
     * @param myItemsOnly: flag to query "my" items if set to true
     * @param includeArchived: flag to include archive items
     * @param id
     * @param name
     * @param owners
     * @param categories
     * @param stateIds
     * @param testSuiteName
     * @param vTestSuiteUUIDs
     * @param testPlanName
     * @param vTestPlanUUIDs
     * @param includeUnassignedTestPlan
     * @param testPhaseName
     * @param buildRecordName
     * @param startFrom
     * @param startTo
     * @param isCompleted
     * @param completedFrom
     * @param completedTo
     * @param documentStateIds
     * @param weightComparator: "less", "greater" etc.
     * @param weightValue
     * @param customAttrParams
     * @return the search predicate
     * @throws TeamRepositoryException
     */
    public IPredicate getExecutionResultGroupFilterPredicate(IProjectAreaHandle projectArea, boolean myItemsOnly,
            boolean includeArchived, int id, String name, UUID[] owners, String[] categories, String[] stateIds,
            String testSuiteName, UUID[] vTestSuiteUUIDs, String testPlanName, UUID[] vTestPlanUUIDs,
            boolean includeUnassignedTestPlan, String testPhaseName,
            String buildRecordName, Long startFrom, Long startTo, Boolean isCompleted, Long completedFrom,
            Long completedTo, String[] documentStateIds, String weightComparator, int weightValue,
            ParamsCustomAttributes customAttrParams) throws TeamRepositoryException
    {
        
        // Only delegates to the private builder with the same arguments in the same order.
        IPredicate searchPredicate = getExecutionResultGroupSearchPredicate(projectArea, myItemsOnly,
                includeArchived, id, name, owners, categories, stateIds, testSuiteName, vTestSuiteUUIDs,
                testPlanName, vTestPlanUUIDs, includeUnassignedTestPlan, testPhaseName, buildRecordName,
                startFrom, startTo, isCompleted, completedFrom, completedTo, documentStateIds,
                weightComparator, weightValue, customAttrParams);

        return searchPredicate;
    }

    /*
     * Builds the search predicate for test suite results from the given filters.
     */
    private IPredicate getExecutionResultGroupSearchPredicate(IProjectAreaHandle projectArea, boolean myItemsOnly,
            boolean includeArchived, int id, String name, UUID[] owners, String[] categories, String[] stateIds,
            String testSuiteName, UUID[] vTestSuiteUUIDs, String testPlanName, UUID[] vTestPlanUUIDs,
            boolean includeUnassignedTestPlan, String testPhaseName,
            String buildRecordName, Long startFrom, Long startTo, Boolean isCompleted, Long completedFrom,
            Long completedTo, String[] documentStateIds, String weightComparator, int weightValue,
            ParamsCustomAttributes customAttrParams) throws TeamRepositoryException
    {
        
        BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
        
        // Filters shared with plain execution results come from the execution result service,
        // applied to this group model; the group-specific filters below are ANDed onto that base.
        IPredicate searchPredicate = getExecutionResultService().getExecutionResultCommonPredicate(queryModel,
                projectArea, myItemsOnly, includeArchived, id, name, owners, testPlanName, vTestPlanUUIDs,
                includeUnassignedTestPlan, testPhaseName, buildRecordName, startFrom, startTo, isCompleted,
                completedFrom, completedTo, weightComparator, weightValue, customAttrParams);
        
        /*
         * determine the predicate from categories list
         */
        if (categories != null)
        {
            // Categories are matched through the group's collections path under the result-group
            // artifact type.
            searchPredicate = appendCategoryPredicate(projectArea, searchPredicate,
                    queryModel, queryModel.collections(), IColumnMappingService.ArtifactType.EXECUTIONRESULTGROUP, categories);
        }
        
        /*
         * documentStateIds
         */
        if (documentStateIds != null && documentStateIds.length > 0)
        {
            // Index 0 seeds the OR chain and the loop adds the rest, so ids a, b, c give state a
            // OR b OR c, ANDed once; each id maps through DocumentStateEnum and DocumentState to
            // the stored value.
            DocumentState docState = DocumentState.get(DocumentStateEnum.getById(documentStateIds[0]).getValue());
            IPredicate documentStatePredicate = queryModel.documentState()._eq(docState.getValue());

            for (int i = 1; i < documentStateIds.length; i++) // must start at 1
            {
                docState = DocumentState.get(DocumentStateEnum.getById(documentStateIds[i]).getValue());
                documentStatePredicate = documentStatePredicate._or(queryModel.documentState()._eq(docState.getValue()));
            }
            searchPredicate = searchPredicate._and(documentStatePredicate);
        }

        /*
         * stateIds
         */
        if (stateIds != null)
        {
            // Unlike searchTestSuiteExeConsole, state ids use a plain in-list, so a not-run id
            // here does not also match groups with no state.
            searchPredicate = searchPredicate._and(queryModel.state()._in(stateIds));
        }

        /*
         * testSuiteName
         */
        if (testSuiteName != null)
        {
            // Substring match on the linked test suite's name, so "regr" becomes %regr%.
            searchPredicate = searchPredicate
                    ._and(queryModel.executionRecord()._target(BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT).vSuite()
                            .testSuite().name()._ignoreCaseLike("%" + testSuiteName + "%"));
        }

        /*
         * vTestSuiteUUIDs
         */
        if (vTestSuiteUUIDs != null && vTestSuiteUUIDs.length > 0)
        {
            // The cut-off is strict: 200 UUIDs use _in, while 201 use _inLargeList through
            // InListArrayAdapter.
            if (vTestSuiteUUIDs.length > 200)
            {
                // large lists are passed as a large-list value source instead of a plain in-list
                searchPredicate = searchPredicate._and(queryModel.executionRecord()._target(BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT).vSuite().itemId()._inLargeList(new InListArrayAdapter(vTestSuiteUUIDs)));
            }
            else
            {
                searchPredicate = searchPredicate._and(queryModel.executionRecord()._target(BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT).vSuite().itemId()._in(vTestSuiteUUIDs));
            }
        }

        return searchPredicate;
    }

    private IExecutionResultService getExecutionResultService()
    {
        // Fetched through getService on each call; no field caches it.
        return getService(IExecutionResultService.class);
    }

    @Override
    public IExecutionResultGroup findExecutionResultGroupCloneByOriginState(String originExternalId, IItem item)
            throws TeamRepositoryException
    {
        // The snapshot external id is derived from the origin id and the item, and that derived
        // id, not the origin id, is bound as the shared clone query's one argument.
        String externalId = SnapshotUtil.createSnapshotExternalId(originExternalId, item); 
        
        IItemQueryPage page = getQueryService().queryItems(CLONED_RESULT_GROUP_QUERY_BY_ORIGIN_STATE, new Object[] { externalId }, Integer.MAX_VALUE);

        List<IItem> results = getAllItemsForPages(page);

        // Several matches only log a warning with their count; the first is still returned, and
        // since the query sets no order, which match comes first is not fixed by this code.
        if (results.size() > 1)
            getLog().warn(MessageFormat.format(MULTIERGFOUND_WARNING, results.size()));

        if (results.size() > 0)
        {
            return (IExecutionResultGroup)results.get(0);
        }

        // No match returns null.
        return null;
    }

    @Override
    public IExecutionResultGroup save(IExecutionResultGroup workingCopy) throws TeamRepositoryException
    {
        // Existing items keep their id; only a new working copy is numbered, and before the save,
        // so the stored item already carries it.
        if (workingCopy.isNewItem())
        {
            // if this is a new item, compute a unique id for it
            int id = computeId();
            workingCopy.setId(id);
        }

        // now, save the item
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
    	// The copy returned by the save, not the working copy, is indexed and returned, so callers
    	// should continue with the returned copy.
    	IExecutionResultGroup savedErg = (IExecutionResultGroup)rSvc.saveItem(workingCopy);
    	
    	//update index
    	IContentService contentSvc = getService(IContentService.class);
    	// Indexing runs only after the save, so a save that throws leaves the index untouched.
    	index(new ExecutionResultGroupArtifact(rSvc, contentSvc, savedErg));
    	
        return savedErg;
    }
    
    public IExecutionResultGroupHandle findLatestCompletedSuiteLogInTSER(ITestSuiteExecutionRecordHandle tserHandle, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        // Returns the handle of the record's result group with the latest end time, or null when
        // there is none; no predicate requires an end time to be set, so the choice rests only on
        // the descending endTime order.
        BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
    
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
    
        // The execution record is the only query argument; the project area is written in as a
        // literal.
        IPredicate predicate = queryModel.executionRecord()._eq(query.newItemHandleArg());
        predicate = predicate._and(queryModel.projectArea()._eq(projectArea));
    
        if (!includeArchived)
        {
            predicate = predicate._and(queryModel.archived()._isFalse());
        }
    
        // Descending end time, a result limit of 1 and a page size of 1 together fetch at most one
        // handle.
        query.orderByDsc(queryModel.endTime());
        query.setResultLimit(1);
    
        query.filter(predicate);
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] { tserHandle }, 1);
        List<IItemHandle> results = getAllItemHandlesForPages(page);
    
        if (results != null && results.size() > 0)
        {
            return (IExecutionResultGroupHandle) results.get(0);
        }
        return null;
    }

    /** 
     * Perform the archive operation on the given working copy and return the updated version
     */
     public IExecutionResultGroup archive(IExecutionResultGroup workingCopy) throws TeamRepositoryException
     {
    	 // Ensure the archived flag is properly set.
    	 workingCopy.setArchived(true);
    	 
    	 // Since the exec result group is being now archived we must explicitly remove this item from the index
    	 removeFromIndex(workingCopy);
    	 
    	 // Perform the save
    	 IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
    	 // Saves through the repository service directly rather than through save, so the archived
    	 // item is not indexed again after its removal above.
    	 IExecutionResultGroup current = (IExecutionResultGroup)rSvc.saveItem(workingCopy);
         
    	 IAuditEventService auditSvc = getService(IAuditEventService.class);
    	 // The audit event records the saved copy under the display name from getAuditDisplayName.
    	 auditSvc.createItemArchivedEvent(current, getAuditDisplayName(current));
     
    	 return current;
     }
     
     private static String getAuditDisplayName(IExecutionResultGroup erg) throws TeamRepositoryException
     {
         StringBuilder buffer = new StringBuilder();
         // A localized client string comes first, followed by the id and the name in parentheses;
         // for id 42 named Nightly the text is that label followed by " 42 (Nightly)".
         buffer.append(com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("History_ExecutionResultGroup"));
         buffer.append(" "); //$NON-NLS-1$
         buffer.append(erg.getId());
         buffer.append(" ("); //$NON-NLS-1$
         buffer.append(erg.getName());
         buffer.append(")"); //$NON-NLS-1$
         return buffer.toString();
     }

     public IExecutionResultGroup unarchive(IExecutionResultGroup workingCopy) throws TeamRepositoryException
     {
    	 // Goes through save, so the item is indexed again and keeps its id because it is not new;
    	 // unlike archive, no audit event is created.
    	 workingCopy.setArchived(false);
    	 return save(workingCopy);
     }
     
    
}
