/*
 * Stores, finds, updates and deletes execution request items for a project area, and builds the
 * query predicates used to list and filter them. Fixed-shape lookups use prebuilt static item
 * queries whose positional arguments are bound from the Object arrays each finder passes, so the
 * order of the newXArg calls in a builder must match the order of values in its caller. Finders
 * run a query, hand the first page to getAllItemsForPages and turn the resulting list into an
 * array. The mutating methods find or fetch requests, edit a working copy and pass it to save,
 * which gives new requests an id before the repository item service stores them. Every lookup is
 * scoped by a project area handle: finders bind it as a query value, and the handle-based methods
 * compare it with the stored project area's UUID.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IMessage;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRequest;
import com.ibm.rqm.execution.common.model.query.BaseExecutionRequestQueryModel.ExecutionRequestQueryModel;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.internal.registry.AdapterCapabilityTypeRegistry;
import com.ibm.rqm.planning.common.internal.registry.AdapterRequestStateTypeRegistry;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Encapsulates low level access to the inner mechanism, to mask them from the plugin users
 * 
 */
public class AdapterRequestService  extends TestArtifactCommon implements IAdapterRequestService, ExecutionFrameworkConstants
{

    /**
     * Each static query is built once when the class loads and is shared by every instance; only
     * the argument values bound at call time differ, so the filters must not be changed after
     * creation.
     */
    private static IItemQuery ALL_REQUESTS = createAllRequestsQuery();
    private static IItemQuery ALL_REQUEST_BY_ID = createRequestByIdQuery();
    private static IItemQuery ALL_REQUEST_BY_REQUESTTYPE = createRequestByRequestTypeQuery();
    private static IItemQuery ALL_REQUEST_BY_SELECTEDADAPTER = createRequestBySelectedAdapterQuery();
    private static IItemQuery ALL_REQUEST_BY_SELECTEDADAPTER_AND_ISTAKEN = createRequestBySelectedAdapterAndIsTakenQuery();
    private static IItemQuery ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER = createRequestByRequestTypeAndSelectedAdapterQuery();
    private static IItemQuery ALL_REQUEST_BY_STATE_AND_MODIFIED_TIME = createRequestByRequestStateAndModifiedQuery();
    private static IItemQuery ALL_REQUEST_BY_MODIFIED_TIME = createRequestByModifiedQuery();
    private static IItemQuery ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER_ANDISTAKEN = createRequestByRequestTypeAndSelectedAdapterAndIsTakenQuery();
    private static IItemQuery ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER_STATE_ANDISTAKEN = createRequestByRequestTypeAndSelectedAdapterStateAndIsTakenQuery();
        
    private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
    
    /**
     * Returns the shared static map itself rather than a copy, so a caller that puts entries into
     * it changes the lookup for every instance.
     */
    public HashMap<String, IField> getQueryFieldMap()
    {
        return QUERY_FIELD_MAP;
    }

    public IItemQueryModel getQueryModel()
    {
        return ExecutionRequestQueryModel.ROOT;
    }
    
    /**
     * Keys are stored lower-cased, so a caller with a mixed-case key such as "SuiteName" finds
     * nothing unless it lower-cases it first. Several keys share a target: "tername" and "name"
     * both resolve to the ter name, and "types" and "tsername" both resolve to the tser name.
     */
    private static HashMap<String, IField> initQueryFieldMap()
    {
        HashMap<String, IField> queryFields = new HashMap<String, IField>();
        // Keys taken from the model package use the feature's own name, lower-cased, so renaming a
        // feature in the model also changes the key that filters must send.
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRequest_Id().getName().toLowerCase(),
                ExecutionRequestQueryModel.ROOT.id());
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRequest_BuildRecord().getName().toLowerCase(),
                ExecutionRequestQueryModel.ROOT.buildRecord().name());
        // Literal keys like this one are not tied to any model feature; "testplan" reaches through
        // ter to the plan's name.
        queryFields.put("testplan",ExecutionRequestQueryModel.ROOT.ter().testPlan().testPlan().name());
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRequest_Progress().getName().toLowerCase(),
                ExecutionRequestQueryModel.ROOT.progress());
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRequest_SelectedAdapter().getName().toLowerCase(),
                ExecutionRequestQueryModel.ROOT.selectedAdapter().name());
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRequest_Taken().getName().toLowerCase(),
                ExecutionRequestQueryModel.ROOT.taken());
        queryFields.put("tername", ExecutionRequestQueryModel.ROOT.ter().name());
        queryFields.put("name".toLowerCase(),ExecutionRequestQueryModel.ROOT.ter().name());
        queryFields.put("tsername", ExecutionRequestQueryModel.ROOT.tser().name());
        queryFields.put("suiteName".toLowerCase(), ExecutionRequestQueryModel.ROOT.tser().vSuite().testSuite().name());
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRequest_TserResult().getName().toLowerCase(),
                ExecutionRequestQueryModel.ROOT.tserResult().name());
        queryFields.put("scriptName".toLowerCase(),ExecutionRequestQueryModel.ROOT.vScript().executionScript().name());
        queryFields.put("configuration", ExecutionRequestQueryModel.ROOT.ter().configuration().name());
        // This key compares the state id of terResult, while "statusIds" below compares the
        // request's own state string.
        queryFields.put("resultStateIds".toLowerCase(),ExecutionRequestQueryModel.ROOT.terResult().state().id());
        queryFields.put("modified",ExecutionRequestQueryModel.ROOT.modified());
        queryFields.put("statusIds".toLowerCase(),ExecutionRequestQueryModel.ROOT.state());
        queryFields.put("hostname".toLowerCase(),ExecutionRequestQueryModel.ROOT.selectedAdapter().machine().name());
        queryFields.put("types",ExecutionRequestQueryModel.ROOT.tser().name());
        return queryFields;
        
    }
    
    /**
     * Builds one OR so a single search text matches a request when any listed name field is like
     * it, ignoring case; '!' is the escape character for wildcards inside textArg, so a literal %
     * is written as !%. When intVal or boolVal is present it is ORed in as an exact id or taken
     * match, e.g. intVal 12 also finds request 12 even if no name contains the text.
     */
    public IPredicate createTextPredicate(IProjectAreaHandle projectArea,IStringInputArg textArg,String textFilter,
            Integer intVal,Float floatVal,Boolean boolVal)
    {
        ExecutionRequestQueryModel QUERY_MODEL = ExecutionRequestQueryModel.ROOT;
        IPredicate textPredicate = QUERY_MODEL.ter().testCase().testCase().name()._ignoreCaseLike(textArg, '!');
        textPredicate = textPredicate._or(QUERY_MODEL.ter().name()._ignoreCaseLike(textArg,'!'));
        textPredicate = textPredicate._or(QUERY_MODEL.ter().testPlan().testPlan().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.ter().phase().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.ter().configuration().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.tser().vSuite().testSuite().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.tser().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.tser().configuration().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.vScript().executionScript().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.modifiedBy().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.modifiedBy().userId()._ignoreCaseLike(textArg, '!'));
        // The request state is matched as text as well, so a search can hit part of a state id
        // string.
        textPredicate = textPredicate._or(QUERY_MODEL.state()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.selectedAdapter().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.selectedAdapter().machine().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(QUERY_MODEL.buildRecord().name()._ignoreCaseLike(textArg, '!'));
        
        if (intVal != null)
        {
            textPredicate = textPredicate._or(QUERY_MODEL.id()._eq(intVal));
        }
        if (boolVal != null)
        {
            textPredicate = textPredicate._or(QUERY_MODEL.taken()._eq(boolVal));
        }
        return textPredicate;
    }
    
    /**
     * Starts from the project area and ANDs in each supplied criterion, so every extra argument
     * can only narrow the result. Null arrays, zero-length arrays and zero-length strings mostly
     * add nothing; name-like filters wrap the value in % on both sides for a case-insensitive
     * substring match, e.g. name "login" matches a ter called "Nightly Login check". Pairs of
     * related arguments follow the precedence rules noted below, and an unhandled comparator for
     * id or progress throws.
     */
    public IPredicate getExecutionRequestFilterPredicate(IProjectAreaHandle projectArea,String name,
            boolean myItemsOnly,
            int id,
            
            String[] resultStateIds,
            String[] statusIds,
            String[] requestTypes,
            String hostname,
            boolean isLocalComputer,
            String[] types,
            String testCaseName,
            UUID[] vTestCaseUUIDs,
            boolean includeUnassignedTSER,String tserName,
            UUID[] tserUUIDs,String testScriptName,
            boolean isForNoneScript,
            UUID[] vScriptUUIDs,
            boolean includeNoneScriptUUID,
            String testPlanName,
            UUID[] vTestPlanUUIDs,
            boolean includeUnassignedTestPlan,String testPhaseName,String buildRecordName,String configuration,
            boolean includeUnassignedConf,
            IExecutionResultGroupHandle tserResultH,
            Integer tserResultId,
            String progressComparator, int progressValue, Boolean isCompleted, String idComparator,
            Long modifiedFrom, Long modifiedTo, int idValue) throws TeamRepositoryException
    {
    	ExecutionRequestQueryModel QUERY_MODEL = ExecutionRequestQueryModel.ROOT;
    	
    	IPredicate searchPredicate = QUERY_MODEL.projectArea()._eq(projectArea);
        // An id of 0 or less means no exact id filter; the idComparator and idValue pair further
        // down handles ranges.
        if (id > 0) {
            searchPredicate = searchPredicate._and(QUERY_MODEL.id()._eq(id));
        }
        if (name!= null && name.length() > 0)
        {
            searchPredicate = searchPredicate._and(QUERY_MODEL.ter().name()._ignoreCaseLike("%"+name+"%"));
        }

        if (myItemsOnly)
        {
            // Only requests last modified by the caller qualify, so ones the caller created but
            // someone else modified afterwards drop out.
            IContributorHandle me = this.getAuthenticatedContributor();
            searchPredicate = searchPredicate._and(QUERY_MODEL.modifiedBy()._eq(me));
        }
        // The window is half-open, modifiedFrom inclusive and modifiedTo exclusive: from 1000 to
        // 2000 keeps a request modified at 1000 but not one modified at 2000.
        if (modifiedFrom != null) {
        	searchPredicate = searchPredicate._and(QUERY_MODEL.modified()._gtOrEq(new Date(modifiedFrom)));
        }
        if (modifiedTo != null) {
        	searchPredicate = searchPredicate._and(QUERY_MODEL.modified()._lt(new Date(modifiedTo)));
        }
        // A result handle wins over a numeric result id; tserResultId is read only when
        // tserResultH is null.
        if (tserResultH != null)
        {
            searchPredicate = searchPredicate._and(QUERY_MODEL.tserResult()._eq(tserResultH));
        }
        else if (tserResultId != null)
        {
            searchPredicate = searchPredicate._and(QUERY_MODEL.tserResult().id()._eq(tserResultId));
        }

        if (statusIds != null && statusIds.length >0)
        {
            searchPredicate = searchPredicate._and(QUERY_MODEL.state()._in(statusIds));
        }

        if (resultStateIds != null && resultStateIds.length > 0)
        {
            searchPredicate = searchPredicate._and(QUERY_MODEL.terResult().state().id()._in(resultStateIds));
        }

        // One type uses equality and several use IN; both select the same rows, the split only
        // changes the predicate shape.
        if (requestTypes != null && requestTypes.length >0)
        {
            if (requestTypes.length == 1) {
                searchPredicate = searchPredicate._and(QUERY_MODEL.requestType()._eq(requestTypes[0]));
            } else {
                searchPredicate = searchPredicate._and(QUERY_MODEL.requestType()._in(requestTypes));
            }
        }

        // isLocalComputer takes precedence: it requires the selected adapter to be null, and
        // hostname is then ignored.
        if (isLocalComputer)
        {
            searchPredicate = searchPredicate._and(QUERY_MODEL.selectedAdapter()._isNull() );
        }
        else if (hostname!=null && hostname.length() > 0)
        {
            searchPredicate = searchPredicate._and(QUERY_MODEL.selectedAdapter().machine().name()._ignoreCaseLike("%"+hostname+"%"));
        }
        // types filter can only contain single values - either tests or MTS suites
        if (types != null && types.length == 1)
        {
            // Only a one-element array filters here; "TER" or any string that ends the word "TER"
            // keeps requests without a tser, and any other value such as "TSER" keeps those with a
            // tser. With two or more values both kinds stay in.
            if ("TER".endsWith(types[0])) {
                searchPredicate = searchPredicate._and(QUERY_MODEL.tser()._isNull());
            } else {
                searchPredicate = searchPredicate._and(QUERY_MODEL.tser()._isNull()._not());
            }
        }
        // The tser criteria are gathered into their own predicate so the unassigned option can be
        // ORed with the name or UUID filter before the group is ANDed into the search.
        IPredicate tserPredicate = null;
        
        if (tserName != null && tserName.length() > 0)
        {
            tserPredicate = QUERY_MODEL.tser().name()._ignoreCaseLike("%"+tserName+"%");
        }
        if (tserUUIDs != null && tserUUIDs.length > 0)
        {
            // UUIDs replace rather than extend the name filter, so when both are given only the
            // UUID list applies.
            tserPredicate = QUERY_MODEL.tser().itemId()._in(tserUUIDs);
        }
        
        // With no name or UUIDs this alone limits results to requests without a tser; with them it
        // widens the match to include those as well.
        if (includeUnassignedTSER)
        {
            IPredicate p = QUERY_MODEL.tser()._isNull();
            tserPredicate = tserPredicate != null ? tserPredicate._or(p) : p;
        }
        if (tserPredicate != null)
        {
            searchPredicate = searchPredicate._and(tserPredicate);
        }

        // Same shape as the tser group: plan UUIDs override the plan name, and the unassigned flag
        // ORs in requests whose ter has no test plan.
        IPredicate testPlanPredicate = null;

        if (testPlanName != null && testPlanName.length() > 0)
        {
            testPlanPredicate = QUERY_MODEL.ter().testPlan().testPlan().name()._ignoreCaseLike("%"+testPlanName+"%");
        }
        if (vTestPlanUUIDs != null && vTestPlanUUIDs.length > 0)
        {
            testPlanPredicate = QUERY_MODEL.ter().testPlan().itemId()._in(vTestPlanUUIDs);
        }

        if (includeUnassignedTestPlan)
        {
            IPredicate p = QUERY_MODEL.ter().testPlan()._isNull();
            testPlanPredicate = testPlanPredicate != null ? testPlanPredicate._or(p) : p;
        }
        if (testPlanPredicate != null)
        {
            searchPredicate = searchPredicate._and(testPlanPredicate);
        }
        
        // Test case UUIDs likewise override the test case name; this group has no unassigned
        // option.
        IPredicate testCasePredicate = null;
        
        if (testCaseName != null && testCaseName.length() > 0)
        {
            testCasePredicate = QUERY_MODEL.ter().testCase().testCase().name()._ignoreCaseLike("%"+testCaseName+"%");
        }
        
        if (vTestCaseUUIDs != null && vTestCaseUUIDs.length > 0)
        {
            testCasePredicate = QUERY_MODEL.ter().testCase().itemId()._in(vTestCaseUUIDs);
        }
        if (testCasePredicate != null) {
            searchPredicate = searchPredicate._and(testCasePredicate);
        }
        // Unlike the build record check below, any non-null phase name applies, even a zero-length
        // one, which becomes the pattern "%%". RestUtils.isUnassignedValue decides whether the
        // value also stands for no phase, in which case requests whose ter has a null phase are
        // ORed in.
        if (testPhaseName != null)
        {
            IPredicate testPhasePred = QUERY_MODEL.ter().phase().name()._ignoreCaseLike("%"+testPhaseName+"%");
            if (RestUtils.isUnassignedValue(testPhaseName,false))
            {
                testPhasePred = testPhasePred._or(QUERY_MODEL.ter().phase()._isNull());
            }
            searchPredicate = searchPredicate._and(testPhasePred);
        }
        if (buildRecordName != null && buildRecordName.length() > 0)
        {
            IPredicate buildRecordPred = QUERY_MODEL.buildRecord().name()._ignoreCaseLike("%" + buildRecordName + "%");
            if (RestUtils.isUnassignedValue(buildRecordName, false))
            {
                buildRecordPred = buildRecordPred._or(QUERY_MODEL.buildRecord()._isNull());
            }
            searchPredicate = searchPredicate._and(buildRecordPred);
        }
        // isForNoneScript requires the request to have no script and ignores testScriptName;
        // otherwise the script name filter applies only when the name has text left after
        // trimming.
        if (!isForNoneScript){
            if(testScriptName != null && testScriptName.trim().length() > 0)
            {
                searchPredicate = searchPredicate._and(QUERY_MODEL.vScript().executionScript().name()._ignoreCaseLike("%"+testScriptName+"%"));
            }
        }
        else{
            searchPredicate = searchPredicate._and(QUERY_MODEL.vScript()._isNull());
        }

        // The script UUID group is ANDed separately from the name and no-script check above, so
        // both conditions must hold at once.
        IPredicate scriptUUIDPred = null; 
        if (vScriptUUIDs != null && vScriptUUIDs.length > 0)
        {
            scriptUUIDPred = QUERY_MODEL.vScript().itemId()._in(vScriptUUIDs);
        }
        
        if (includeNoneScriptUUID)
        {
            IPredicate p = QUERY_MODEL.vScript()._isNull();
            scriptUUIDPred = scriptUUIDPred != null ? scriptUUIDPred._or(p) : p;
        }
        if (scriptUUIDPred != null)
        {
            searchPredicate = searchPredicate._and(scriptUUIDPred);
        }

        // isCompleted is tri-state: null skips the filter, true keeps only the complete state,
        // false keeps every other state.
        if (isCompleted != null) {
            if (isCompleted)
            {
                searchPredicate = searchPredicate._and(QUERY_MODEL.state()._eq("com.ibm.rqm.executionframework.common.requeststate.complete"));
            }
            else
            {
                searchPredicate = searchPredicate._and(QUERY_MODEL.state()._eq("com.ibm.rqm.executionframework.common.requeststate.complete")._not());
            }
        }
        // includeUnassignedConf wins over configuration: it keeps only requests whose ter has no
        // configuration, and the name is then ignored.
        if (includeUnassignedConf) {
            searchPredicate = searchPredicate._and(QUERY_MODEL.ter().configuration()._isNull());
        } else if (configuration != null && configuration.length() > 0) {
            searchPredicate = searchPredicate._and(QUERY_MODEL.ter().configuration().name()._ignoreCaseLike("%"+configuration+"%"));
        }
        // An idValue of -1 or lower disables the comparison even when an operator is given.
        // NumericComparator.fromOperator turns idComparator into a constant; the five listed
        // constants add a predicate, e.g. GREATER_THAN with idValue 40 keeps ids 41 and up, and
        // any other constant reaches default and throws with the operator and the argument name.
        if (idComparator != null && idValue > -1)
        {
        	switch (NumericComparator.fromOperator(idComparator)) {
        		case EQUAL: searchPredicate = searchPredicate._and(QUERY_MODEL.id()._eq(idValue)); break;
        		case GREATER_THAN: searchPredicate = searchPredicate._and(QUERY_MODEL.id()._gt(idValue)); break;
        		case GREATER_THAN_OR_EQUAL_TO: searchPredicate = searchPredicate._and(QUERY_MODEL.id()._gtOrEq(idValue)); break;
        		case LESS_THAN: searchPredicate = searchPredicate._and(QUERY_MODEL.id()._lt(idValue)); break;
        		case LESS_THAN_OR_EQUAL_TO: searchPredicate = searchPredicate._and(QUERY_MODEL.id()._ltOrEq(idValue)); break;
        		default:
        			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Planning_InvalidNumericComparator",new Object[]{idComparator,"idComparator"}));
        	}                           
        }
        // Progress uses the same comparator scheme; e.g. LESS_THAN with progressValue 100 keeps
        // requests whose progress has not yet reached 100.
        if (progressComparator != null && progressValue > -1)
        {
        	switch (NumericComparator.fromOperator(progressComparator)) {
        		case EQUAL: searchPredicate = searchPredicate._and(QUERY_MODEL.progress()._eq(progressValue)); break;
        		case GREATER_THAN: searchPredicate = searchPredicate._and(QUERY_MODEL.progress()._gt(progressValue)); break;
        		case GREATER_THAN_OR_EQUAL_TO: searchPredicate = searchPredicate._and(QUERY_MODEL.progress()._gtOrEq(progressValue)); break;
        		case LESS_THAN: searchPredicate = searchPredicate._and(QUERY_MODEL.progress()._lt(progressValue)); break;
        		case LESS_THAN_OR_EQUAL_TO: searchPredicate = searchPredicate._and(QUERY_MODEL.progress()._ltOrEq(progressValue)); break;
        		default:
        			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Planning_InvalidNumericComparator",new Object[]{progressComparator,"progressComparator"}));
        	}                           
        }
        return searchPredicate;
    }

    
    //ALL_REQUESTS
    private static IItemQuery createAllRequestsQuery(){
        // Takes one argument, the project area handle.
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.projectArea()._eq(query.newItemHandleArg()));
        return query;    
    }    
    
    
    //ALL_REQUEST_BY_ID 
    private static IItemQuery createRequestByIdQuery(){
        // Arguments bind in the order they are created: the integer id first, then the project
        // area handle, matching the array built by findRequestById.
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.id()._eq(query.newIntegerArg()) 
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;
        
    }

    
    //ALL_REQUEST_BY_REQUESTTYPE 
    private static IItemQuery createRequestByRequestTypeQuery(){
        // Binds the request type string, then the project area handle.
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.requestType()._eq(query.newStringArg())
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;
        
    }    
    
    
    //ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER 
    private static IItemQuery createRequestByRequestTypeAndSelectedAdapterQuery(){
        // Binds request type, adapter handle and project area handle, in that order.
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.requestType()._eq(query.newStringArg()) 
                ._and( queryModel.selectedAdapter()._eq(query.newItemHandleArg())) 
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query; 
    }        
    
    
    //ALL_REQUEST_BY_STATE_AND_MODIFIED_TIME  
    private static IItemQuery createRequestByRequestStateAndModifiedQuery(){
        // Binds the state, then a cutoff compared with strict less-than, then the project area;
        // findRequestByStateAndModified supplies the cutoff as a Timestamp.
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.state()._eq(query.newStringArg())
                ._and(queryModel.modified()._lt(query.newDateTimeArg()))
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;  
    }
    

    //ALL_REQUEST_BY_MODIFIED_TIME  
    private static IItemQuery createRequestByModifiedQuery(){
        // The comparison is strictly after the given time, so a request modified exactly at the
        // cutoff is not returned.
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.modified()._gt(query.newDateTimeArg())
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg()))
                );
        return query;  
    }

    
    //ALL_REQUEST_BY_SELECTEDADAPTER 
    private static IItemQuery createRequestBySelectedAdapterQuery(){
        // Binds the adapter handle, then the project area handle.
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.selectedAdapter()._eq(query.newItemHandleArg())
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;    
    }


    //ALL_REQUEST_BY_SELECTEDADAPTER_AND_ISTAKEN 
    private static IItemQuery createRequestBySelectedAdapterAndIsTakenQuery(){
        // Binds adapter handle, taken flag and project area handle, in that order.
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.selectedAdapter()._eq(query.newItemHandleArg())
                ._and(queryModel.taken()  ._eq(query.newBooleanArg()) )
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;    
    }    
    
    
    //ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER_ANDISTAKEN 
    private static IItemQuery createRequestByRequestTypeAndSelectedAdapterAndIsTakenQuery(){
        // Binds request type, adapter handle, taken flag and project area handle, in that order.
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.requestType()._eq(query.newStringArg())
                ._and(queryModel.selectedAdapter()._eq(query.newItemHandleArg()) )
                ._and(queryModel.taken()._eq(query.newBooleanArg()) ) 
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;    
    }        

    
    //ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER_STATE_ANDISTAKEN 
    private static IItemQuery createRequestByRequestTypeAndSelectedAdapterStateAndIsTakenQuery(){
        // The state is compared after lower-casing both the column and the argument, so a state
        // passed in different letter case still matches; values bind as type, adapter, taken,
        // state, project area.
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.requestType()._eq(query.newStringArg())
                ._and(queryModel.selectedAdapter()._eq(query.newItemHandleArg()) )
                ._and(queryModel.taken()._eq(query.newBooleanArg()) ) 
                ._and(queryModel.state()._lower()._eq(query.newStringArg()._lower()) ) 
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;    
    }        

    
    /**
     * Queries in pages of 1000 and passes the first page to getAllItemsForPages, whose list
     * becomes the returned array.
     */
    public IExecutionRequest[] findAllRequest(IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IItemQueryPage page = getQueryService().queryItems(ALL_REQUESTS, new Object []{ projectArea }, 1000);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new IExecutionRequest[results.size()]);        
    }

    /**
     * A null id returns null without querying; otherwise the first item of the result list is
     * returned, so if several matched only one would come back.
     */
    public IExecutionRequest findRequestById(Integer id, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        if (id == null)
        {
            return null;
        }
        IItemQueryPage page = getQueryService().queryItems(ALL_REQUEST_BY_ID, new Object[] { id, projectArea },
                1000);
        List<IItem> results = getAllItemsForPages(page);
        
        if (results != null && results.size() > 0)
        {
            return (IExecutionRequest ) results.get(0);
        }
        return null;
    }
    
    
    /**
     * A null adapter yields null rather than an empty array, so a caller must check for null
     * before reading length.
     */
    public IExecutionRequest[] findRequestBySelectedAdapterId(IToolAdapterHandle adapterH, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
	    if (adapterH == null) {
	        return null;
	    }
	    IItemQueryPage page = getQueryService().queryItems(ALL_REQUEST_BY_SELECTEDADAPTER, new Object[] { adapterH,projectArea }, 1000);
	    List<IItem> results = getAllItemsForPages(page);
	    return results.toArray(new IExecutionRequest[results.size()]);
	}

    /**
     * taken is bound as given; cancelAllRunningRequests passes true and reAssignRequest passes
     * false.
     */
    public IExecutionRequest[] findRequestBySelectedAdapterIdAndIsTaken(IToolAdapterHandle adapterH,
            Boolean taken,
            IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        if (adapterH == null) {
            return null;
        }
        IItemQueryPage page = getQueryService().queryItems(ALL_REQUEST_BY_SELECTEDADAPTER_AND_ISTAKEN, new Object[] { adapterH, taken,projectArea }, 1000);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new IExecutionRequest[results.size()]);
    }

    /**
     * Returns requests in the given state whose last modification is strictly before modified, a
     * time in milliseconds; a null state returns null without querying.
     */
    public IExecutionRequest[] findRequestByStateAndModified(String state, long modified, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
	    if (state == null) {
	        return null;
	    }
	    IItemQueryPage page = getQueryService().queryItems(ALL_REQUEST_BY_STATE_AND_MODIFIED_TIME, new Object[] { state, new Timestamp(modified), projectArea }, 1000);
	    List<IItem> results = getAllItemsForPages(page);
	    return results.toArray(new IExecutionRequest[results.size()]);
	}


    /**
     * Builds a fresh query on each call. A request qualifies when it was modified before the
     * cutoff and is either marked scrapable or in the cancelled state; the values bind as cutoff,
     * then project area.
     */
    private static IItemQuery createFindDiscardableRequestsByAgeQuery(){
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.modified()._lt(query.newDateTimeArg())   //Meet age criteria
                ._and(
                        queryModel.scrapable()._isTrue()                         //Either scrapable
                        ._or(queryModel.state()._eq("com.ibm.rqm.executionframework.common.requeststate.cancelled"))       //or cancelled
                        //Note: in progress requests are left out
                    )
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg()))
                );
        return query;
    }    
    /**
     * Uses a page size of 512 and the same page collection as the other finders; its only caller
     * here is scrapOldCompletedRequests.
     */
    private IExecutionRequest [] findDiscardableRequestsByAge(long modified, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
	    IItemQueryPage page = getQueryService().queryItems(createFindDiscardableRequestsByAgeQuery(), new Object[] { new Timestamp(modified), projectArea }, 512);
 	    List<IItem> results = getAllItemsForPages(page);
	    return results.toArray(new IExecutionRequest[results.size()]);
	}    


    /**
     * Returns requests modified strictly after the given millisecond time, e.g. passing the time
     * of a previous poll returns what changed since then.
     */
    public IExecutionRequest [] findRequestByModifiedSince(long modified, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
	    IItemQueryPage page = getQueryService().queryItems(ALL_REQUEST_BY_MODIFIED_TIME, new Object[] { new Timestamp(modified), projectArea }, 1000);
 	    List<IItem> results = getAllItemsForPages(page);
	    return results.toArray(new IExecutionRequest[results.size()]);
	}    
    
    
    /**
     * capability is matched against the request type; null returns null without querying.
     */
    public IExecutionRequest[] findRequestByRequestType(String capability, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
	    if (capability == null) {
	        return null;
	    }
	    IItemQueryPage page = getQueryService().queryItems(ALL_REQUEST_BY_REQUESTTYPE, new Object[] { capability,projectArea }, 1000);
	    List<IItem> results = getAllItemsForPages(page);
	    return results.toArray(new IExecutionRequest[results.size()]);
	}

    
    /**
     * Only adapterH is checked for null; capability is passed to the query as is.
     */
    public IExecutionRequest[] findRequestByRequestTypeSelectedAdapterId(String capability,
            IToolAdapterHandle adapterH,
            IProjectAreaHandle projectArea) throws TeamRepositoryException
            {
                if (adapterH == null) {
                    return null;
                }
                IItemQueryPage page = getQueryService().queryItems(ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER, new Object[] { capability,
                        adapterH, projectArea }, 1000);
                List<IItem> results = getAllItemsForPages(page);
                return results.toArray(new IExecutionRequest[results.size()]);
            }



    /**
     * Same lookup as above with the taken flag added as the third bound value.
     */
    public IExecutionRequest[] findRequestByRequestTypeSelectedAdapterIdAndIsTaken(String capability,
            IToolAdapterHandle adapterH,
            Boolean taken,
            IProjectAreaHandle projectArea)
            throws TeamRepositoryException
            {
                if (adapterH == null) {
                    return null;
                }
                IItemQueryPage page = getQueryService().queryItems(ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER_ANDISTAKEN, new Object[] { capability,
                        adapterH, taken, projectArea }, 1000);
                List<IItem> results = getAllItemsForPages(page);
                return results.toArray(new IExecutionRequest[results.size()]);
            }


    
    /**
     * The state match ignores letter case, as set up in the matching query builder.
     */
    public IExecutionRequest[] findRequestByRequestTypeSelectedAdapterIdStateAndIsTaken(String capability, IToolAdapterHandle adapterH,
            	Boolean taken,  String state, IProjectAreaHandle projectArea) throws TeamRepositoryException
            {
                if (adapterH == null) {
                    return null;
                }
                IItemQueryPage page = getQueryService().queryItems(ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER_STATE_ANDISTAKEN, new Object[]
                                                                                                                                           { capability, adapterH, taken, state, projectArea }, 1000);
                List<IItem> results = getAllItemsForPages(page);
                return results.toArray(new IExecutionRequest[results.size()]);
            }


    /**
     * Builds the query on each call with the values written into the predicate, so no parameters
     * are bound and the page size is Integer.MAX_VALUE; distinct() drops duplicate rows. A null
     * stateIds skips the state filter, while a zero-length array is still passed to IN. The range
     * is half-open as in the filter predicate: from inclusive, to exclusive.
     */
    public IExecutionRequest [] findRequestByStateIdsAndModifiedRange(String [] stateIds,
                                                                      Long modifiedFrom, Long modifiedTo,
                                                                      IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
    	ExecutionRequestQueryModel QUERY_MODEL = ExecutionRequestQueryModel.ROOT;
	    IPredicate searchPredicate = QUERY_MODEL.projectArea()._eq(projectArea);
	    if(stateIds != null)
        {
            searchPredicate = searchPredicate._and(QUERY_MODEL.state()._in(stateIds));
        }  
        if (modifiedFrom != null)
        {
            searchPredicate = searchPredicate._and(QUERY_MODEL.modified()._gtOrEq(new Date(modifiedFrom)));
        }        
        if (modifiedTo != null)
        {
            searchPredicate = searchPredicate._and(QUERY_MODEL.modified()._lt(new Date(modifiedTo)));
        }        
        IItemQuery query = IItemQuery.FACTORY.newInstance(QUERY_MODEL);
        query.filter(searchPredicate);
        query.distinct();
        IItemQueryPage page = getQueryService().queryItems(query,IQueryService.EMPTY_PARAMETERS,Integer.MAX_VALUE);
   	    List<IItem> results = getAllItemsForPages(page);
	    return results.toArray(new IExecutionRequest[results.size()]);
	}    


    


    /**
     * Checks the type against the capability registry before saving anything: a type whose name is
     * "Unknown" is rejected with REQUEST_TYPE_NOT_SUPPORTED. The creator is the authenticated
     * contributor, props are appended to the properties map when given, and save assigns the id
     * because the item is new.
     */
    public IExecutionRequest createRequest(
                                            IToolAdapterHandle selectedAdapter,
                                            String requestType, 
                                            IPropertyEntry [] props,
                                            IAdapterResponse response,
                                           IProjectAreaHandle projectArea
                                           ) throws TeamRepositoryException
    {
        IExecutionRequest request = (IExecutionRequest) IExecutionRequest.ITEM_TYPE.createItem();
        request.setCreator(getAuthenticatedContributor());
        SimpleExtensionType stateT = AdapterCapabilityTypeRegistry.getInstance().getTypeByName(requestType);
        if (stateT.getName().equals("Unknown"))
        {
            throw new TeamRepositoryException(com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("ExecutionFramework.REQUEST_TYPE_NOT_SUPPORTED",new Object[] {requestType} ));
        }
        request.setRequestType(requestType);
        request.setSelectedAdapter(selectedAdapter);
        request.setResponse(response);
        request.setProjectArea(projectArea);
        if (props != null)
        {
            request.getPropertiesMap().addAll(Arrays.asList(props));
        }
        
        request = save(request);
        return request;
    }


    /**
     * Cancels every request the adapter has taken, except ones already in the complete state;
     * every request is saved, including complete ones whose working copy was not changed.
     */
    public void cancelAllRunningRequests(IToolAdapterHandle adapterH,IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IExecutionRequest[] requests = this.findRequestBySelectedAdapterIdAndIsTaken(adapterH, true,projectArea);
        for (int i = 0; i < requests.length; i ++)
        {
            // The array slot is replaced by the working copy so the state change and the save act
            // on the same object.
            requests[i] = (IExecutionRequest) requests[i].getWorkingCopy();
            //don't cancel completed requests
            if (!"com.ibm.rqm.executionframework.common.requeststate.complete".equals(requests[i].getState()))
            {
                requests[i].setState("com.ibm.rqm.executionframework.common.requeststate.cancelled");
            }
            this.save(requests[i]);
        }
    }


    /**
     * Moves only requests not yet taken from one adapter to the other; taken requests stay with
     * the old adapter.
     */
    public void reAssignRequest(IToolAdapterHandle adapterFromH, IToolAdapterHandle adapterToH,IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IExecutionRequest[] requests = this.findRequestBySelectedAdapterIdAndIsTaken(adapterFromH, false,projectArea);
        for (int i = 0; i < requests.length; i ++) {
            requests[i] = (IExecutionRequest) requests[i].getWorkingCopy();
            requests[i].setSelectedAdapter(adapterToH);
            this.save(requests[i]);
        }
    }

    
    /**
     * Fetches the full request and throws when its project area UUID differs from the given one,
     * so a handle from another project area cannot be read through this call.
     */
    public IAdapterResponse getLoggedResponse(IExecutionRequestHandle requestHandle,IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IExecutionRequest request = (IExecutionRequest) this.fetchItem (requestHandle);
        if (!request.getProjectArea().getItemId().getUuidValue().equals(projectArea.getItemId().getUuidValue())) {
            throw new TeamRepositoryException("Illegal Project area access");
        }
        IAdapterResponse response = request.getResponse();
        if (response == null)  {
            return null;
        }
        return response;
    }    

    /**
     * Appends one message with its status code to the response, replaces the response data, sets
     * progress, marks the request taken and saves. Logging a status therefore always claims the
     * request, e.g. the first call on an untaken request turns taken to true. The project area
     * check is the same as in getLoggedResponse.
     */
    public IExecutionRequest logStatus(IExecutionRequestHandle request,
            String message, IContent data, int statusCode, int progress,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IExecutionRequest _request = (IExecutionRequest) this.fetchItem(request);
        if (!_request.getProjectArea().getItemId().getUuidValue().equals(projectArea.getItemId().getUuidValue())) {
            throw new TeamRepositoryException("Illegal Project area access");
        }
        _request = (IExecutionRequest) _request.getWorkingCopy();
        IAdapterResponse response = _request.getResponse();

        // A request saved without a response gets one here, so messages can be logged even when
        // createRequest received null.
        if (response == null) {
            response = (IAdapterResponse) IAdapterResponse.HELPER_TYPE.createHelper();
            _request.setResponse(response);
        }
        IMessage _message = (IMessage) IMessage.HELPER_TYPE.createHelper();
        _message.setMessage(message);
        _message.setStatusCode(statusCode);
        response.getMessages().add(_message);
        // data overwrites any earlier attachment, while messages accumulate.
        response.setData(data);
        _request.setProgress(progress);
        _request.setTaken(true);
        return this.save(_request);
    }

    /**
     * stateId must be registered in the request state registry, else a TeamRepositoryException
     * names it; the value stored is the registry type's id, set on a working copy of the given
     * request before saving.
     */
    public IExecutionRequest setRequestState(IExecutionRequest request,
            String stateId) throws TeamRepositoryException 
    {
        SimpleExtensionType state = AdapterRequestStateTypeRegistry.getInstance().getTypeById(stateId);
        if (state == null)
        {
            throw new TeamRepositoryException(MessageFormat.format("Execution Request state id {0} is undefined",stateId)); //$NON-NLS-1$
        }
        request = (IExecutionRequest) request.getWorkingCopy();
        request.setState(state.getId());
        return this.save(request);
    }

    
    /**
     * New items whose id is 0 or less get one from computeId before storing, e.g. a fresh request
     * created with id 0 receives the computed id; existing items keep theirs. setId is called
     * through the ExecutionRequest implementation type, hence the cast.
     */
    public IExecutionRequest save (IExecutionRequest workingCopy) throws TeamRepositoryException 
    {
        boolean newItem = workingCopy.isNewItem();
        if (newItem)
        {
            if (workingCopy.getId() <= 0)
            {
                int id = computeId();
                ((ExecutionRequest)workingCopy).setId(id);
            }
        }
        
        return (IExecutionRequest) save((IManagedItem) workingCopy);
    }

    
    /**
     * Delegates to the repository item service and returns the item that saveItem gives back,
     * which callers use instead of their working copy.
     */
    private IItem save(IManagedItem workingCopy) throws TeamRepositoryException {
        
        IRepositoryItemService service = getService(IRepositoryItemService.class);
        return service.saveItem(workingCopy);
    }    

    
    /**
     * Links are deleted before the item so none are left pointing at a request that no longer
     * exists.
     */
    public void delete(IItemHandle handle) throws TeamRepositoryException
    {
        
        IRepositoryItemService service = getService(IRepositoryItemService.class);
        //Delete may leave dangling links, delete them 
        deleteAuditableLinks(handle);
        service.deleteItem(handle);
    }

    
    /**
     * Shared by getLoggedResponse and logStatus to load a request from its handle through the
     * repository item service.
     */
    private IItem fetchItem(IItemHandle handle) throws TeamRepositoryException
    {
        IRepositoryItemService service = getService(IRepositoryItemService.class);
        return service.fetchItem(handle, null);
    }
    
 
    /**
     * Selects the highest request id across all requests, with no project area filter.
     */
    protected IDataQuery getMaxIdQuery() {
        ExecutionRequestQueryModel model = ExecutionRequestQueryModel.ROOT;
        
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);
        query.select(query.max(model.id()));
        return query;
    }

    /**
     * Deletes scrapable or cancelled requests last modified more than howOld milliseconds ago and
     * returns how many were deleted; e.g. howOld 86400000 at a current time of 1000000000000 gives
     * the cutoff 999913600000.
     */
    public int scrapOldCompletedRequests(long howOld, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
        long currentime = System.currentTimeMillis();
        IExecutionRequest[] oldRequests = this.findDiscardableRequestsByAge(currentime - howOld,projectArea);
        for (int i = 0; i < oldRequests.length; i++)
        {
            delete(oldRequests[i]);
        }    
        return oldRequests.length;
	}

    /**
     * Deletes every request assigned to the adapter in the project area, whatever its state; null
     * entries are skipped.
     */
    public void deleteAllRequests(IToolAdapterHandle adapterH,IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
	    IExecutionRequest [] requests = this.findRequestBySelectedAdapterId(adapterH,projectArea);
	    for (int i=0; i < requests.length; i++) {
            if (requests[i] != null)
            {
                delete  (requests[i]);
            }
        }
	}


    /**
     * Binds the project area first and the ter result second, the reverse of the older builders
     * above.
     */
    private static IItemQuery createFindExecutionRequestByTerResult() {
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.projectArea()._eq(query.newItemHandleArg())
                ._and(queryModel.terResult()._eq(query.newItemHandleArg()))
                );
        return query; 
    }

    /**
     * A null result handle returns null without querying; otherwise the first match is returned.
     */
    public IExecutionRequest findExecutionRequestByTerResult(IProjectAreaHandle projectArea,IExecutionResultHandle terResultH) throws TeamRepositoryException {
        if (terResultH == null) {
            return null;
        }
        IItemQueryPage page = getQueryService().queryItems(createFindExecutionRequestByTerResult(), new Object[] { projectArea,terResultH }, 1000);
        List<IItem> results = getAllItemsForPages(page);
        
        if (results != null && results.size() > 0)
        {
             return  (IExecutionRequest) results.get(0);
        } else
            return null;
    }


    /**
     * Binds the project area first and the tser result second; the query is rebuilt on each call.
     */
    private static IItemQuery createFindExecutionRequestByTserResult() {
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.projectArea()._eq(query.newItemHandleArg())
                ._and(queryModel.tserResult()._eq(query.newItemHandleArg()))
                );
        return query; 
    }


    /**
     * properties names the properties to load and is handed on to getAllItemsForPages; results are
     * fetched in pages of 512.
     */
    public IExecutionRequest[] findExecutionRequestsByTserResult(IProjectAreaHandle projectArea,IExecutionResultGroupHandle tserResultH, String [] properties) throws TeamRepositoryException {
        if (tserResultH == null) {
            return null;
        }
        IItemQueryPage page = getQueryService().queryItems(createFindExecutionRequestByTserResult(), new Object[] { projectArea, tserResultH }, 512);
        List<IItem> results = getAllItemsForPages(page, properties);
        return results.toArray(new IExecutionRequest[results.size()]);        
    }

    
    
    /**
     * Selects the highest request id among the requests of one ter; that newest request counts as
     * the ter's current one.
     */
    private static IDataQuery createFindTERCurrentRequest()
    {
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
        dataQuery.filter(queryModel.projectArea()._eq(dataQuery.newItemHandleArg())
                ._and(queryModel.ter()._eq(dataQuery.newItemHandleArg()))
                );
        dataQuery.select(dataQuery.max(queryModel.id()));
        return dataQuery;
    }


    /**
     * Runs the max-id query, then loads that request through findRequestById, e.g. a ter with
     * requests 7, 15 and 22 yields request 22. Row 0, column 0 holds the id when the page has
     * rows; an empty page returns null.
     */
    public IExecutionRequest findTERCurrentRequest(IProjectAreaHandle projectArea,ITestcaseExecutionRecordHandle terH) throws TeamRepositoryException
	{
	    if (terH == null) {
	        return null;
	    }
	    IDataQueryPage page = getQueryService().queryData(createFindTERCurrentRequest(), new Object[] { projectArea,terH }, 512);
	    if (page.getSize() > 0)
	    {
	        int requestId = page.getRow(0).getInt(0);
	        return findRequestById(requestId, projectArea);
	    }
	    return null;
	}


    /**
     * Counts queued work for the adapter: requests of type EXECUTE that are neither taken nor
     * cancelled. A null adapter counts as 0 without querying.
     */
    public int findRequestsInQueueByAdapter(IToolAdapterHandle adapterH,IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
	    if (adapterH == null) {
	        return 0;
	    }
	    ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
        dataQuery.filter(queryModel.selectedAdapter()  ._eq(dataQuery.newItemHandleArg()) 
                ._and(queryModel.projectArea()._eq(dataQuery.newItemHandleArg()))
                ._and(queryModel.taken() ._isFalse())
                ._and(queryModel.state()._notEq("com.ibm.rqm.executionframework.common.requeststate.cancelled"))
                // only execution requests are counted
                ._and(queryModel.requestType()._eq("EXECUTE"))
                );
        dataQuery.select(dataQuery.count());
	    IDataQueryPage page = getQueryService().queryData(dataQuery, new Object[] { adapterH,projectArea }, 512);
	    return  page.getRow(0).getInt(0);
	    
	} 


    /**
     * The adapter is busy when at least one of its requests is both flagged taken and in the taken
     * state; a null adapter is reported as not busy.
     */
    public boolean findIsAdapteBusy(IToolAdapterHandle adapterH, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
        if (adapterH == null)
        {
            return false;
        }
        ExecutionRequestQueryModel queryModel = ExecutionRequestQueryModel.ROOT;
        IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
        dataQuery.filter(queryModel.selectedAdapter()._eq(dataQuery.newItemHandleArg())
                ._and(queryModel.taken()._isTrue())
                ._and(queryModel.state()._eq("com.ibm.rqm.executionframework.common.requeststate.taken"))
                ._and(queryModel.projectArea()._eq(dataQuery.newItemHandleArg()))
                    );
        dataQuery.select( dataQuery.count());
        
        IDataQueryPage page = getQueryService().queryData(dataQuery, new Object[] { adapterH,projectArea }, 512);
        int count = page.getRow(0).getInt(0);
        return count > 0;
	}

    /**
     * Averages request progress over the suite result's elements: the progress of every request
     * for that result is summed, then divided by the element count with integer division. E.g.
     * three elements with requests at 100, 50 and 0 give 150 / 3 = 50, and 100, 50 and 51 give 201
     * / 3 = 67. With no elements, or a sum of 0, the sum is returned unchanged.
     */
    @SuppressWarnings("rawtypes")
    public int findSuiteExecutionProgress(IProjectAreaHandle projectArea, IExecutionResultGroupHandle tserResultH) throws TeamRepositoryException {
        
        if (tserResultH == null)
        {
            throw new TeamRepositoryException("Required parameter Test Suite Result handle is null");
        }
        // Only the progress property is requested, since nothing else is read from the requests.
        String[] property = { IExecutionRequest.PROGRESS_PROPERTY };
        IExecutionRequest[] requests = findExecutionRequestsByTserResult(projectArea, tserResultH, property);

        int progress = 0;
        for (IExecutionRequest request:requests)
        {
            progress += request.getProgress();
        }

        // The result group is fetched with its element profile so that getElements can be read for
        // the divisor.
        IExecutionResultGroup ergElements = (IExecutionResultGroup) (getService(IRepositoryItemService.class))
                .fetchItem(tserResultH, IExecutionResultGroup.ELEMENT_PROFILE);
        if (ergElements.getElements().size() > 0 && progress > 0) {
            progress /= ergElements.getElements().size();
        }
        return progress;
    }

}
