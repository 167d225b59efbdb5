/*
 * Finds, builds, filters, indexes and snapshot-clones test suite execution records, the execution
 * records that tie a versioned test suite to an optional test plan, phase and configuration. Most
 * finder methods pair a static builder, which makes a query on the shared root query model with
 * placeholder arguments, with a public method that binds the placeholders in order, runs the query
 * and turns the resulting page into a typed array. Every builder filters on the project area and,
 * unless archived items are requested, adds an archived-is-false clause through
 * appendExcludePredicate. The paged search path builds one combined predicate in
 * getTestSuiteFilterPredicate and, when result states are requested, narrows it in memory.
 * cloneTSERsForSnapshot copies the records, their result groups and their stored content so that
 * they belong to a test plan snapshot.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.model.ExecutionResultGroup;
import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.internal.query.TestExecutionSuiteArtifact;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.service.ICategorizedService;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.TestSuiteQueryService;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.links.common.ILink;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Test execution suite service impl
 * 
 */
public class TestSuiteExecutionRecordService extends ExecutionRecordService implements
        ITestSuiteExecutionRecordService, IPagedSearchService, ICategorizedService, ExecutionFrameworkConstants
{

    /**
     * Search keys are the lower-cased field names, for example "testSuiteName" becomes
     * "testsuitename", so a lookup must lower-case its key the same way. The map is filled once
     * when the class loads and the same instance is handed to every caller of getQueryFieldMap.
     */
    private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();

    /**
     * Category field map, created empty at class load; getCategoryQueryFieldMap returns this same
     * shared instance to every caller.
     */
    private static final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>();

    /**
     * Builds the search-key to query-field table used by the paged search; keys from EMF features
     * use the feature name, other keys are fixed strings, and all are lower-cased before
     * insertion.
     */
    private static HashMap<String, IField> initQueryFieldMap()
    {
        HashMap<String, IField> queryFields = new HashMap<String, IField>();
        // Each put pairs a key with a path through the root query model; paths such as
        // vSuite().testSuite().name() reach the name of a related item rather than a field of the
        // record itself.
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName().toLowerCase(),
                TestSuiteExecutionRecordQueryModel.ROOT.id());
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Name().getName().toLowerCase(),
                TestSuiteExecutionRecordQueryModel.ROOT.name());
        queryFields.put("testSuiteName".toLowerCase(), TestSuiteExecutionRecordQueryModel.ROOT.vSuite().testSuite()
                .name());
        queryFields.put("testPlanName".toLowerCase(), TestSuiteExecutionRecordQueryModel.ROOT.testPlan().testPlan()
                .name());
        queryFields.put("testPhaseName".toLowerCase(), TestSuiteExecutionRecordQueryModel.ROOT.phase().name());
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Weight().getName().toLowerCase(),
                TestSuiteExecutionRecordQueryModel.ROOT.weight());
        // The "stateids" key points at the state of the current result, so searching by state only
        // reaches records that have a current result.
        queryFields.put("stateIds".toLowerCase(), TestSuiteExecutionRecordQueryModel.ROOT.currentResult().state());
        queryFields.put(RepositoryPackage.eINSTANCE.getItem_Modified().getName().toLowerCase(),
                TestSuiteExecutionRecordQueryModel.ROOT.modified());
        queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Configuration().getName().toLowerCase(),
                TestSuiteExecutionRecordQueryModel.ROOT.configuration().name());
        // "ownerUUIDs" maps to the owner's user id field, not to an item id.
        queryFields.put("ownerUUIDs".toLowerCase(), TestSuiteExecutionRecordQueryModel.ROOT.owner().userId());
        return queryFields;

    }

    /**
     * Retrieve a query to return a test execution suite by id.
     * 
     * @param includeArchived
     *            the flag indicates if the archived items are allowed.
     * @param projectArea
     *            the projectArea to query within.
     * @return
     */
    private static IItemQuery createTestExecSuiteQueryById(boolean includeArchived, IProjectAreaHandle projectArea)
    {
        // Builds the query once with an integer placeholder; findTestExecutionSuiteById supplies
        // the id as the single bound parameter when it runs the query.
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());
        // The archived clause, if any, is joined to the id predicate first, and the project-area
        // predicate is added last, so the full filter reads id AND (not archived) AND project
        // area.
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        return query;
    }

    /**
     * Retrieve a query to return a test execution suite by external id.
     * 
     * @param includeArchived
     *            the flag indicates if the archived items are allowed.
     * @param projectArea
     *            the projectArea to query within.
     * @return
     */
    private static IItemQuery createTestExecSuiteQueryByExternalId(boolean includeArchived, IProjectAreaHandle projectArea)
    {
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        // String placeholder for the external id; its value is bound from
        // findTestExecutionSuiteByExternalId.
        IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        return query;
    }

    /**
     * Retrieve a query to return a list of all test execution suites in a project area.
     * 
     * @param includeArchived
     *            the flag indicates if the archived items are allowed.
     * @param projectArea
     *            the projectArea to query within.
     * @return
     */
    private static IItemQuery createAllTestExecSuiteQuery(boolean includeArchived, IProjectAreaHandle projectArea)
    {
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        // A non-null id holds for every stored record, so this predicate serves as a match-all
        // base for the archived and project-area clauses.
        IPredicate predicate = queryModel.id()._isNull()._not();
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        return query;
    }

    /**
     * Retrieve a query to return a list of all test execution suites in a project area modified after a given
     * date.
     * 
     * @param includeArchived
     *            the flag indicates if the archived items are allowed.
     * @param projectArea
     *            the projectArea to query within.
     * @return
     */
    private static IItemQuery createAllTestExecSuiteQueryModifiedSince(boolean includeArchived,
            IProjectAreaHandle projectArea)
    {
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        // Strictly greater than, so a record modified exactly at the given instant is not
        // returned.
        IPredicate predicate = queryModel.modified()._gt(query.newDateTimeArg());
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        return query;
    }

    /**
     * Retrieve a query to return a list of all test execution suites in a project area owned by a given
     * contributor.
     * 
     * @param includeArchived
     *            the flag indicates if the archived items are allowed.
     * @param projectArea
     *            the projectArea to query within.
     * @return
     */
    private static IItemQuery createAllTestExecSuiteQueryByOwner(boolean includeArchived, IProjectAreaHandle projectArea)
    {
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        // Single item-handle placeholder bound to the owner contributor handle at query time.
        IPredicate predicate = queryModel.owner()._eq(query.newItemHandleArg());
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        return query;
    }

    /**
     * Retrieve a query to return a list of all test execution suites in a project area owned or originated by
     * given contributors.
     * 
     * @param includeArchived
     *            the flag indicates if the archived items are allowed.
     * @param projectArea
     *            the projectArea to query within.
     * @return
     */
    private static IItemQuery createAllTestExecSuiteQueryByOwnerAndOriginator(boolean includeArchived,
            IProjectAreaHandle projectArea)
    {
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        // Two item-handle placeholders, bound positionally: the first parameter is matched against
        // the owner and the second against the originator, and a record matches if either one
        // does.
        IPredicate predicate = queryModel.owner()._eq(query.newItemHandleArg())._or(
                queryModel.originator()._eq(query.newItemHandleArg()));
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        return query;
    }

    /**
     * Returns every test suite execution record in the project area, optionally including archived
     * ones; an empty array means none matched.
     */
    public ITestSuiteExecutionRecord[] findAllTestExecutionSuite(boolean includeArchived, IProjectAreaHandle projectArea)
            throws TeamRepositoryException
    {
        // The query has no placeholders, so the empty parameter array is passed; Integer.MAX_VALUE
        // is the requested page size.
        IItemQueryPage page = getQueryService().queryItems(createAllTestExecSuiteQuery(includeArchived, projectArea),
                IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ITestSuiteExecutionRecord[results.size()]);
    }

    /**
     * modifiedSince must not be null because its time is read directly; it is converted to a SQL
     * Timestamp to bind the date-time placeholder.
     */
    public ITestSuiteExecutionRecord[] findAllTestExecutionSuiteModifiedSince(Date modifiedSince,
            boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {

        IItemQueryPage page = getQueryService().queryItems(
                createAllTestExecSuiteQueryModifiedSince(includeArchived, projectArea),
                new Object[] { new Timestamp(modifiedSince.getTime()) }, Integer.MAX_VALUE);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ITestSuiteExecutionRecord[results.size()]);
    }

    /**
     * A null owner widens the search to all records in the project area instead of filtering by
     * owner.
     */
    public ITestSuiteExecutionRecord[] findAllTestExecutionSuiteByOwner(IContributorHandle owner, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        if (owner != null)
        {
            // The owner handle fills the single placeholder; this query asks for pages of 1000
            // items.
            IItemQueryPage page = getQueryService().queryItems(
                    createAllTestExecSuiteQueryByOwner(includeArchived, projectArea), new Object[] { owner }, 1000);
            List<IItem> results = getAllItemsForPages(page);
            return results.toArray(new ITestSuiteExecutionRecord[results.size()]);
        }
        else
        {
            return findAllTestExecutionSuite(includeArchived, projectArea);
        }
    }

    /**
     * Returns the single record with this numeric id, null when none matches, and throws when more
     * than one record shares the id; the id is boxed into the parameter array to fill the integer
     * placeholder.
     */
    public ITestSuiteExecutionRecord findTestExecutionSuiteById(int id, boolean includeArchived,  IProjectAreaHandle projectArea)
            throws TeamRepositoryException
    {
        Object[] parmValues = new Object[] { id };
        IItemQueryPage page = getQueryService().queryItems(
                createTestExecSuiteQueryById(includeArchived, projectArea), parmValues, 10);
        List<IItem> results = getAllItemsForPages(page);
        if (results != null)
        {
            // More than one match for one id breaks the uniqueness the callers rely on, so it is
            // reported as an error with a localized message rather than picking one.
            if (results.size() > 1)
            {
                throw new TeamRepositoryException(com.ibm.rqm.execution.service.internal.rest.Messages
                        .getClientString("Execution_TestExecutionSuiteRestService_3"));
            }
            else if (results.size() == 1)
            {
                return (ITestSuiteExecutionRecord) results.get(0);
            }
        }
        return null;
    }

    /**
     * Unlike the id lookup, several records with the same external id do not raise an error; the
     * first one in the result list is returned.
     */
    public ITestSuiteExecutionRecord findTestExecutionSuiteByExternalId(String externalId, boolean includeArchived,
            IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        Object[] parmValues = new Object[] { externalId };
        IItemQueryPage page = getQueryService().queryItems(
                createTestExecSuiteQueryByExternalId(includeArchived, projectArea), parmValues, 10);
        List<IItem> results = getAllItemsForPages(page);
        // An empty result yields null, so callers must check for null before using the record.
        if (results.size() > 0)
            return (ITestSuiteExecutionRecord) results.get(0);
        else
            return null;
    }

    /**
     * Append an NOT is ARCHIVED predicate to the predicate passed in.
     * 
     * @param predicate
     * @param includeArchived
     * @return
     */
    protected static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived)
    {
        // With includeArchived true the predicate is returned unchanged; otherwise it is ANDed
        // with archived equal to false, for example id = 5 becomes id = 5 AND archived = false.
        if (!includeArchived)
        {
            IPredicate excludeArchivedPredicate = TestSuiteExecutionRecordQueryModel.ROOT.archived()._eq(false);
            return predicate._and(excludeArchivedPredicate);
        }
        else
            return predicate;
    }

    /**
     * Returns records owned by owner or originated by originator; the two handles are bound in
     * that order to the owner and originator placeholders.
     */
    public ITestSuiteExecutionRecord[] findAllTestExecutionSuiteByOwnerAndOriginator(IContributorHandle owner,
            IContributorHandle originator, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IItemQueryPage page = getQueryService()
                .queryItems(createAllTestExecSuiteQueryByOwnerAndOriginator(includeArchived, projectArea),
                new Object[] { owner, originator }, Integer.MAX_VALUE);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ITestSuiteExecutionRecord[results.size()]);
    }

    /**
     * Creates a new record in memory only, with creation date, record type, project area, name,
     * originator set to the calling contributor and the default owner filled in; the caller must
     * save it.
     */
    public ITestSuiteExecutionRecord createTestExecutionSuite(IProjectAreaHandle projectArea, String name) throws TeamRepositoryException
    {
        ITestSuiteExecutionRecord suite = (ITestSuiteExecutionRecord) ITestSuiteExecutionRecord.ITEM_TYPE.createItem();
        // add all default properties, caller should override if needed
        setCreationDate(suite);
        suite.setERecordType(ExecutionRecordType.TESTSUITEEXECUTIONRECORD_LITERAL);
        suite.setProjectArea(projectArea);
        suite.setName(name);
        suite.setOriginator(getAuthenticatedContributor());
        suite.setOwner(getDefaultOwner());

        return suite;
    }

    /**
     * Only test suite execution records are indexed here; any other execution record type passes
     * through without being indexed.
     */
    @Override
    public void indexExecutionRecord(IExecutionRecord eRecord) throws TeamRepositoryException
    {
        if (eRecord instanceof ITestSuiteExecutionRecord)
        {
            ITestSuiteExecutionRecord suite = (ITestSuiteExecutionRecord) eRecord;
            // The text-search artifact is built from the record plus the item and content
            // services, so it can read related items and stored content while it is indexed.
            IInformationArtifact artifact = new TestExecutionSuiteArtifact(suite, getService(IRepositoryItemService.class), getService(IContentService.class));
            index(artifact);
        }
    }

    /**
     * Returns records linked to the given versioned test plan handle; the handle fills the single
     * placeholder of the builder below.
     */
    public ITestSuiteExecutionRecord[] findAllTestExecutionSuiteByVersionedTestPlan(
            IVersionedTestPlanHandle testPlanHandle, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IItemQueryPage page = getQueryService().queryItems(
                createAllTestExecSuiteQueryByVersionedTestPlan(includeArchived, projectArea),
                new Object[] { testPlanHandle }, Integer.MAX_VALUE);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ITestSuiteExecutionRecord[results.size()]);
    }

    private IItemQuery createAllTestExecSuiteQueryByVersionedTestPlan(boolean includeArchived,
            IProjectAreaHandle projectArea)
    {
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        // The project-area clause is joined before appendExcludePredicate here, giving plan AND
        // project area AND (not archived), the same rows as the other builders' ordering.
        IPredicate predicate = queryModel.testPlan()._eq(query.newItemHandleArg())._and(projectAreaPredicate);
        query.filter(appendExcludePredicate(predicate, includeArchived));
        return query;
    }

    /**
     * Returns the shared static map, so any change a caller makes is seen by every later search.
     */
    @Override
    public HashMap<String, IField> getQueryFieldMap()
    {
        return QUERY_FIELD_MAP;
    }

    @Override
    public HashMap<String, IField> getCategoryQueryFieldMap()
    {
        return CATEGORY_QUERY_FIELD_MAP;
    }

    /**
     * Category queries and plain queries both run against the same root query model of this record
     * type.
     */
    @Override
    public ISingleItemQueryModel getCateogryQueryModel()
    {
        return TestSuiteExecutionRecordQueryModel.ROOT;
    }

    @Override
    public IColumnMappingService.ArtifactType getCategoryArtifactType()
    {
        return IColumnMappingService.ArtifactType.TESTSUITEEXECUTIONRECORD;
    }

    @Override
    public IItemQueryModel getQueryModel()
    {
        return TestSuiteExecutionRecordQueryModel.ROOT;
    }

    /**
     * Builds an OR of text matches for free-text search; textArg is the bound search pattern,
     * textFilter the raw text used to look up state names, and intVal, when present, also matches
     * the record id.
     */
    @Override
    public IPredicate createTextPredicate(IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal) {
        // search for strings in these fields:
        // - name
        // - owner.name
        // - owner.userId
        // - originator.name
        // - originator.userId
        // - currentResult.state (state names)
        // - collections.name
        // - configuration.name
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        // '!' is the escape character for the LIKE pattern, so wildcard characters preceded by '!'
        // match literally.
        IPredicate textPredicate = queryModel.name()._ignoreCaseLike(textArg, '!');
        
        // owner name, userId
        textPredicate = textPredicate._or(queryModel.owner().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or( queryModel.owner().userId()._ignoreCaseLike(textArg, '!'));
        
        // originator name, userId
        textPredicate = textPredicate._or(queryModel.originator().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or( queryModel.originator().userId()._ignoreCaseLike(textArg, '!'));
        
        // currentResult.state - needs to get the state by name first
        try
        {
            // States are matched by id, so the text is first turned into the result states whose
            // names contain it; each one found adds an OR clause on the current result's state.
            List<IExecutionResultState> rStateList = ExecutionRestServiceUtil.getResultStateByNameValuePart(
                    textFilter, getService(IExecutionResultStateService.class), projectArea);
            for (IExecutionResultState rState : rStateList)
            {
                // For example, if the text matches two state names, two equality clauses on their
                // ids are ORed into the predicate.
                IPredicate statePredicate = queryModel.currentResult().state()._eq(rState.getId());
                textPredicate = textPredicate._or(statePredicate);
            }            
        } catch (TeamRepositoryException e)
        {
            // don't do anything - state matching just won't be available
        }
        
        // collections name
        IPredicate categoryPredicate = queryModel.collections().name()._ignoreCaseLike(textArg, '!');
        // also ensure that the collection is not archived, and its category is not archived
        categoryPredicate = categoryPredicate._and(queryModel.collections().archived()._isFalse());
        // A collection name match counts only when the collection and its category type are both
        // not archived; the three clauses are ANDed before being ORed into the text predicate.
        categoryPredicate = categoryPredicate._and(queryModel.collections().categoryType().archived()._isFalse());
        
        textPredicate = textPredicate._or(categoryPredicate);
        
        // Configuration names are matched the same case-insensitive way as the other text fields.
        IPredicate configurationPredicate = queryModel.configuration().name()._ignoreCaseLike(textArg, '!');
        textPredicate = textPredicate._or(configurationPredicate);
        
        // When the search text also parsed as an integer, a record whose id equals it matches too,
        // so searching "42" finds record 42 even if no name contains "42".
        if (intVal != null)
        {
            textPredicate = textPredicate._or(queryModel.id()._eq(intVal));
        }
        return textPredicate;
    }
    
    /**
     * Combines every supplied filter into one predicate with AND, starting from the project area;
     * null or empty arguments add nothing, and a non-empty statusIds list makes the method run a
     * query and return a predicate listing the matching item ids instead.
     */
    @Override
    public IPredicate getTestSuiteFilterPredicate(IProjectAreaHandle projectArea, 
            boolean myItemsOnly, 
            boolean includeArchived, 
            boolean includeSnapshots, 
            int id, 
            String name, 
            String testSuiteName, 
            UUID [] vTestSuiteUUIDs,
            String configuration,
            String testPlanName, 
            UUID [] vTestPlanUUIDs, 
            boolean includeUnassignedTestPlan, 
            String testPhaseName, 
            UUID [] originators, 
            UUID [] owners, 
            String[] categories, 
            String[] stateIds, 
            String weightComparator, 
            int weightValue, 
            String[] statusIds, 
            Long modifiedFrom, 
            Long modifiedTo) throws TeamRepositoryException {

        // Start time for the debug timings logged at entry, after building the predicate, and
        // before running the query.
        long started = System.currentTimeMillis();
        Log log = getLog();
        
        if (log.isDebugEnabled()) {
            log.debug("pagedSearchExecutionSuites: entry; time elapsed: " + (System.currentTimeMillis() - started));
        }
        
        // Creates a predicate 
        TestSuiteExecutionRecordQueryModel model = TestSuiteExecutionRecordQueryModel.ROOT;
        // The project-area clause is always present, so every returned predicate is scoped to one
        // project area.
        IPredicate searchPredicate = model.projectArea()._eq(projectArea);
        
        // Archived records are excluded unless includeArchived is true.
        if (!includeArchived) {
            // filter by archived flag = false
            searchPredicate = searchPredicate._and(model.archived()._isFalse());
        }
        
        // Ids of zero or below mean no id filter.
        if (id > 0) {
            // filter by id
            searchPredicate = searchPredicate._and(model.id()._eq(id));
        }

        // The name is wrapped in % on both sides, so it matches anywhere in the name,
        // case-insensitively; "smoke" matches "Nightly Smoke Run".
        if (name != null) {
            // filter by execution suite name, case insensitive
            searchPredicate = searchPredicate._and(model.name()._ignoreCaseLike("%" + name + "%"));
        }

        if (testSuiteName != null) {
            // filter by test suite name  
            searchPredicate = searchPredicate._and(model.vSuite().testSuite().name()._ignoreCaseLike("%"+ testSuiteName + "%"));
        }

        // Restricts to records whose versioned test suite item id is one of the given UUIDs.
        if (vTestSuiteUUIDs != null && vTestSuiteUUIDs.length > 0) {
            // filter by test suite UUID 
            searchPredicate = searchPredicate._and(model.vSuite().itemId()._in(vTestSuiteUUIDs));
        }

        if (configuration != null) {
            // filter by configuration
            searchPredicate = searchPredicate._and(model.configuration().name()._ignoreCaseLike("%" + configuration + "%")); 
        }

        // The test plan conditions are built separately so the unassigned option can be ORed with
        // them before the whole group is ANDed into the search.
        IPredicate testPlanPredicate = null;

        if (testPlanName != null) {
            // filter by test plan name   
            testPlanPredicate = model.testPlan().testPlan().name()._ignoreCaseLike("%" + testPlanName + "%");                
        }

        if (vTestPlanUUIDs != null && vTestPlanUUIDs.length > 0) {
            // filter by test plan UUID 
            testPlanPredicate = model.testPlan().itemId()._in(vTestPlanUUIDs);
        }

        // With includeUnassignedTestPlan, records with no test plan are added as an alternative:
        // (plan condition) OR plan is null, or just plan is null when no plan condition was given.
        if (includeUnassignedTestPlan) {
            // filter by test plan is null                
             IPredicate p = model.testPlan()._isNull();                
             testPlanPredicate = (testPlanPredicate != null) ?
                     (testPlanPredicate._or(p)) : p;
        }

        if (testPlanPredicate != null) {
            // apply the predicate on search 
            searchPredicate = searchPredicate._and(testPlanPredicate);
        }
        
        // Blank or whitespace-only phase names are ignored.
        if (testPhaseName != null && testPhaseName.trim().length() > 0) {
            // filter by test phase name      
            IPredicate testPhasePred = model.phase().name()._ignoreCaseLike("%" + testPhaseName + "%");

            // When the phase value is the unassigned marker, records with no phase are also
            // accepted, ORed with the name match.
            if (RestUtils.isUnassignedValue(testPhaseName, false)) {
                testPhasePred = testPhasePred._or( model.phase()._isNull());
            }
            searchPredicate = searchPredicate._and(testPhasePred);
        }

        // Category filtering is delegated to appendCategoryPredicate with this model's collections
        // path and the record artifact type.
        if (categories != null) {
            searchPredicate = appendCategoryPredicate(projectArea, searchPredicate, model, model.collections(),
                    IColumnMappingService.ArtifactType.TESTSUITEEXECUTIONRECORD, categories);
        }

        // Any listed state id matches the current result's state; if "notrun" is listed, records
        // with no current result at all are also accepted.
        if (stateIds != null) {
            // filter by state

            IPredicate statePredicate = model.currentResult().state()._in(stateIds);

            // records that were never run have no current result
            for (int i = 0; i < stateIds.length; i++)
            {
                // The break stops after the first "notrun", so repeated entries add the null
                // clause only once.
                if (stateIds[i].equals("com.ibm.rqm.execution.common.state.notrun"))
                {
                    statePredicate = statePredicate._or(model.currentResult()._isNull());
                    break;
                }
            }
            searchPredicate = searchPredicate._and(statePredicate);
        }

        // A weight filter needs both a comparator and a weight of zero or more; a weight of -1
        // disables it.
        if (weightComparator != null && weightValue > -1) {
            // filter by weight 

            TestArtifactCommon.NumericComparator comparator = TestArtifactCommon.NumericComparator.fromOperator(weightComparator);
            // For example, weightComparator meaning greater-than with weightValue 3 adds weight >
            // 3; each case ANDs exactly one comparison.
            switch (comparator) {

            case EQUAL: {
                searchPredicate = searchPredicate
                        ._and(model.weight()._eq(weightValue));
            }
            break;
            case GREATER_THAN: {
                searchPredicate = searchPredicate
                        ._and(model.weight()._gt(weightValue));
            }
            break;
            case GREATER_THAN_OR_EQUAL_TO: {
                searchPredicate = searchPredicate
                        ._and(model.weight()._gtOrEq(weightValue));
            }
            break;
            case LESS_THAN: {
                searchPredicate = searchPredicate
                        ._and(model.weight()._lt(weightValue));
            }
            break;
            case LESS_THAN_OR_EQUAL_TO: {
                searchPredicate = searchPredicate
                        ._and(model.weight()._ltOrEq(weightValue));
            }
            break;
            // Any comparator value not handled above causes a localized error naming the bad value
            // and the "weightComparator" parameter.
            default: {
                throw new TeamRepositoryException(com.ibm.rqm.execution.service.internal.rest.Messages.getClientString(
                        "Planning_InvalidNumericComparator", 
                        new Object[] {weightComparator, "weightComparator"}));
            }
            }
        }

        // modifiedFrom and modifiedTo are epoch milliseconds and form a half-open range: from 1000
        // to 2000 includes 1000 but excludes 2000.
        if (modifiedFrom != null) {
            // filter by modifiedFrom value
            searchPredicate = searchPredicate._and(model.modified()._gtOrEq(new Date(modifiedFrom)));
        }

        if (modifiedTo != null) {
            // filter by modifiedTo value
            searchPredicate = searchPredicate._and(model.modified()._lt(new Date(modifiedTo)));
        }

        // myItemsOnly matches records the calling contributor owns or originated, and when it is
        // set the originators and owners arguments are ignored.
        if (myItemsOnly)
        { 
            // filter by owner or originator == current user
            IPredicate myPredicate = model.owner()._eq(getAuthenticatedContributor());
            myPredicate = myPredicate._or(model.originator()._eq(getAuthenticatedContributor()));
            searchPredicate = searchPredicate._and(myPredicate);
        } else {

            // Outside myItemsOnly, originator and owner lists are ANDed, so a record must match
            // one listed originator and one listed owner.
            if (originators != null && originators.length > 0) {
                // filter by originators   
                searchPredicate = searchPredicate._and( model.originator().itemId()._in(originators));
            }

            if (owners != null && owners.length > 0) {
                // filter by owners   
                searchPredicate = searchPredicate._and(model.owner().itemId()._in(owners));
            }            
        }
        
        if (log.isDebugEnabled()) {
            log.debug("pagedSearchExecutionSuites: finished creating query; time elapsed: " + (System.currentTimeMillis() - started));
        }
        
        // Apply result state filter
        if (statusIds != null && statusIds.length > 0) {

            // Status filtering cannot be expressed on the query model, so the predicate built so
            // far is run as a distinct query to get candidate handles.
            IItemQuery vQuery = IItemQuery.FACTORY.newInstance(model);
            vQuery.filter(searchPredicate);
            vQuery.distinct();

            if (log.isDebugEnabled()) {
                log.debug("pagedSearchExecutionSuites: begin execute query (versioned model); time elapsed: " + (System.currentTimeMillis() - started));
            }
            
            IQueryService qSvc = getQueryService();
            // All matching handles are gathered in pages of 512 and then checked one by one
            // against the requested result states.
            IItemQueryPage page = qSvc.queryItems(vQuery, IQueryService.EMPTY_PARAMETERS, 512);
            List<IItemHandle> resultList = getAllItemHandlesForPages(page);
            
            // Each handle costs one or two item fetches in filterTSERSByExeResultStates, so time
            // grows with the number of candidates.
            resultList = filterTSERSByExeResultStates(resultList, statusIds);

            // Restrict the predicate to the filtered items
            UUID[] filteredUUIDs = new UUID[resultList.size()];
            // Copies the surviving item ids into an array that feeds the large in-list source
            // below.
            int count = 0;
            for (IItemHandle i : resultList) {
                filteredUUIDs[count] = i.getItemId();
                count++;
            }
            
            // The search predicate is replaced, not extended: the surviving ids already satisfy
            // every earlier clause, including the project area, so an id list alone reproduces
            // them; an empty list yields a predicate that matches nothing.
            searchPredicate = model.itemId()._inLargeList(getInLargeListArgReference(filteredUUIDs));

        }

        // The caller runs this predicate for paging; this method only runs a query itself when
        // statusIds is non-empty.
        return searchPredicate;
    }
    
    /**
     * Wraps the UUID array as a value source that yields each element once, in array order.
     */
    private IInListValueSource<UUID> getInLargeListArgReference(final UUID[] uuids)
    {
        // The counter is the only state, so each source instance can be read through a single
        // time; a fresh source is needed for another pass.
        IInListValueSource<UUID> getReference = new IInListValueSource<UUID>()
        {
            int counter = 0;

            // Reports more values while the counter is below the array length, so an empty array
            // reports none from the start.
            public boolean hasNext() throws TeamRepositoryException
            {
                if (counter < uuids.length)
                {
                    return true;
                }
                return false;
            }

            // Returns the current element and then advances; calling it after hasNext returns
            // false would read past the array end.
            public UUID next() throws TeamRepositoryException
            {
                UUID result = uuids[counter];
                counter++;
                return result;
            }
        };

        return getReference;
    }

    /**
     * Keeps the handles whose current result state is in states, in input order; handles that are
     * not test suite execution record handles are dropped.
     */
    private List<IItemHandle> filterTSERSByExeResultStates(List<IItemHandle> itemHandles, String[] states)
            throws TeamRepositoryException
    {
        List<IItemHandle> result = new ArrayList<IItemHandle>();

        IRepositoryItemService repoSrv = this.getService(IRepositoryItemService.class);
        List<String> statesList = Arrays.asList(states);
        // "notrun" has no stored state to compare, so it is checked up front and used for records
        // that have no current result.
        boolean includeNotRun = statesList.contains("com.ibm.rqm.execution.common.state.notrun");
        for (IItemHandle itemHandle : itemHandles)
        {
            if (itemHandle instanceof ITestSuiteExecutionRecordHandle)
            {
                // Only the current result property is fetched, keeping each record fetch small.
                ITestSuiteExecutionRecord suite = (ITestSuiteExecutionRecord) repoSrv.fetchItem(itemHandle,
                        new String[] { ITestSuiteExecutionRecord.CURRENTRESULT_PROPERTY });
                // A record with no current result is kept only when "notrun" was requested, and
                // skipped otherwise.
                if (suite.getCurrentResult() == null)
                {
                    if (includeNotRun)
                    {
                        result.add(itemHandle);
                    }
                    continue;
                }
                // The current result group is fetched with its state profile so its state id can
                // be compared with the requested list.
                IExecutionResultGroup resultGroup = (IExecutionResultGroup) repoSrv.fetchItem(
                        suite.getCurrentResult(), IExecutionResultGroup.STATE_PROFILE);
                if (statesList.contains(resultGroup.getState()))
                {
                    result.add(itemHandle);
                }
            }
        }

        return result;
    }

    /**
     * Finds records for one versioned test suite handle, supplied as the single placeholder.
     */
    private static IItemQuery createFindAllTSERByTestSuite(boolean includeArchived, IProjectAreaHandle projectArea)
    {
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        IPredicate predicate = queryModel.vSuite()._eq(query.newItemHandleArg());
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        return query;
    }

    private static IItemQuery createAllTSERByTestSuiteRevision(boolean includeArchived, IProjectAreaHandle projectArea)
    {
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        // Two placeholders, bound in order: the versioned test suite handle, then the integer
        // revision of that suite.
        IPredicate predicate = queryModel.vSuite()._eq(query.newItemHandleArg())._and(
                queryModel.vSuite().revision()._eq(query.newIntegerArg()));
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        return query;
    }

    /**
     * Finds records for one versioned test plan handle; cloneTSERsForSnapshot uses it to collect a
     * head plan's records.
     */
    private static IItemQuery createFindAllTSERByTestPlan(boolean includeArchived, IProjectAreaHandle projectArea)
    {
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        IPredicate predicate = queryModel.testPlan()._eq(query.newItemHandleArg());
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        return query;
    }

    /**
     * The test suite handle fills the single placeholder; an empty array means no records
     * reference that suite.
     */
    public ITestSuiteExecutionRecord[] findAllTSERByTestSuite(IProjectAreaHandle projectArea, boolean includeArchived,
            IVersionedTestSuiteHandle testSuiteH) throws TeamRepositoryException
    {
        IItemQueryPage page = getQueryService().queryItems(createFindAllTSERByTestSuite(includeArchived, projectArea),
                new Object[] { testSuiteH }, Integer.MAX_VALUE);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ITestSuiteExecutionRecord[results.size()]);
    }

    /**
     * Returns records on the given suite at exactly the given revision, requesting pages of 10.
     */
    public ITestSuiteExecutionRecord[] findAllTSERByTestSuiteRevision(IVersionedTestSuiteHandle testSuiteH,
            int revision, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        Object[] parmValues = new Object[] { testSuiteH, revision };
        IItemQueryPage page = getQueryService().queryItems(createAllTSERByTestSuiteRevision(includeArchived, projectArea),
                parmValues, 10);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ITestSuiteExecutionRecord[results.size()]);
    }

    /**
     * Returns all records for a test plan, optionally including archived ones.
     */
    public ITestSuiteExecutionRecord[] findAllTSERByTestPlan(IProjectAreaHandle projectArea, boolean includeArchived, IVersionedTestPlanHandle testPlanH)
            throws TeamRepositoryException
    {
        IItemQueryPage page = getQueryService().queryItems(createFindAllTSERByTestPlan(includeArchived, projectArea),
                new Object[] { testPlanH }, Integer.MAX_VALUE);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ITestSuiteExecutionRecord[results.size()]);
    }

    /**
     * Looks for the one existing record with the same suite, plan, phase and configuration; a null
     * value for plan or configuration matches only records where that property is also null.
     */
    public ITestSuiteExecutionRecord findDuplicateTestSuiteExecutionRecord(IVersionedTestSuiteHandle testSuite,
            IVersionedTestPlanHandle testPlan, ITestPhaseHandle testPhase, IItemHandle configurationH,
            boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        // Without a test suite there is nothing to match, so null is returned without running a
        // query.
        if (testSuite == null)
            return null;

        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);

        // The suite is the only placeholder; plan, phase and configuration are embedded as literal
        // values in the predicate.
        IPredicate predicate = queryModel.vSuite()._eq(query.newItemHandleArg());

        // With a plan, the phase must also match: a given phase must be equal, and a null phase
        // matches only records with no phase.
        if (testPlan != null)
        {
            predicate = predicate._and(queryModel.testPlan()._eq(testPlan));

            if (testPhase != null)
            {
                predicate = predicate._and(queryModel.phase()._eq(testPhase));
            }
            else
            {
                predicate = predicate._and(queryModel.phase()._isNull());
            }
        } else {
            // In the case where ITestSuiteExecutionRecord.TESTPLAN_PROPERTY is null, the 
            // ITestSuiteExecutionRecord.PHASE_PROPERTY is not taken into consideration, 
            // so no need for an OR              
            predicate = predicate._and(queryModel.testPlan()._isNull());            
        }         
        
        // A null configuration handle matches only records without a configuration, so a
        // configured record never counts as a duplicate of an unconfigured one.
        if (configurationH != null) {           
            predicate = predicate._and(queryModel.configuration()._eq(configurationH));            
        } else {           
            predicate = predicate._and(queryModel.configuration()._isNull());            
        }
        
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        // Binds the test suite handle to the single placeholder built above.
        Object[] parmValues = new Object[] { testSuite };
        IItemQueryPage page = getQueryService().queryItems(query, parmValues, 10);
        List<IItem> results = getAllItemsForPages(page);
        int resultSize = results.size();
        // One match is the duplicate, none returns null, and several matches are reported with an
        // error because the combination is meant to be unique.
        if (resultSize == 1)
        {
            return (ITestSuiteExecutionRecord) results.get(0);
        }
        else if (resultSize > 1)
        {
            throw new TeamRepositoryException("Duplicate TestSuiteExecutionRecord found");
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Selects records whose current result group is archived, with the usual archived and
     * project-area handling for the records themselves.
     */
    private static IItemQuery createFindAllTSERByCurrentResultArchived(boolean includeArchived, IProjectAreaHandle projectArea)
    {
        TestSuiteExecutionRecordQueryModel queryModel = TestSuiteExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // filter by containing project area
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        IPredicate predicate = queryModel.currentResult().archived()._isTrue();
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(
                projectAreaPredicate));
        return query;
    }

    /**
     * Returns the records whose current result has been archived; the query has no placeholders.
     */
    public ITestSuiteExecutionRecord[] findAllTSERByCurrentResultArchived(boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IItemQueryPage page = getQueryService().queryItems(createFindAllTSERByCurrentResultArchived(includeArchived, projectArea),
                IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new ITestSuiteExecutionRecord[results.size()]);
    }
    
    /**
     * For each non-archived record of the head plan, saves a copy that points at the snapshot plan
     * and a matching snapshot suite, gives it copies of its result groups, and repeats its
     * blocking defect links on the copy.
     */
    public void cloneTSERsForSnapshot(IVersionedTestPlan head, IVersionedTestPlan snapshot, IProjectAreaHandle projectArea)
            throws TeamRepositoryException
    {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);

        // Archived records are passed over, so they get no copies in the snapshot.
        ITestSuiteExecutionRecord[] tsers = findAllTSERByTestPlan(projectArea, false, head);
        for (ITestSuiteExecutionRecord tser : tsers)
        {
            // clone a new tser
            ITestSuiteExecutionRecord clone = (ITestSuiteExecutionRecord) SnapshotUtil.clone(tser, true);
            ((ExecutionRecord) clone).setClonedForSnapshot(true);
            ExecutionRestServiceUtil.setPhaseStateReference(clone, rSvc);
            // The configuration is set explicitly, and the current result is cleared so the copy
            // never points at the head record's result group; it is set again below once the
            // matching cloned group is known.
            clone.setConfiguration(tser.getConfiguration());
            clone.setTestPlan(snapshot);
            clone.setCurrentResult(null);
            ExecutionRestServiceUtil.setPhaseStateReference(clone, rSvc);

            // Reuses the snapshot's own version of the suite when one matches; otherwise a new
            // suite snapshot is created under the snapshot plan and used instead.
            IVersionedTestSuiteHandle ts = findMatch(snapshot.getTestSuites(), tser.getVSuite());
            if (ts == null)
            {
                IVersionedTestSuite temp = (IVersionedTestSuite) rSvc.fetchItem(tser.getVSuite(),
                        IRepositoryItemService.COMPLETE);
                ts = getService(TestSuiteQueryService.class).createSnapshot(temp,
                        snapshot.getName(), "Auto-generated snapshot", snapshot);
            }
            clone.setVSuite(ts);

            // Gathers every non-archived result group of the original record, and each is matched
            // to an existing clone or cloned now.
            IExecutionResultGroupHandle[] results = getService(IExecutionResultGroupService.class)
                    .findExecutionResultGroupWithTestSuiteExecutionRecord((ITestSuiteExecutionRecordHandle) tser.getItemHandle(), false, projectArea);
            for (IExecutionResultGroupHandle resultHandle : results)
            {
                IExecutionResultGroup result = (IExecutionResultGroup) rSvc.fetchItem(resultHandle,
                        IRepositoryItemService.COMPLETE);
                // An earlier clone with the same external id and origin state is reused, so
                // repeated snapshots do not create extra copies of the same result.
                IExecutionResultGroup clonedResult = ergSvc.findExecutionResultGroupCloneByOriginState(
                        result.getExternalId(), result);
                // A new clone gets its own copies of stored content, is attached to the cloned
                // record and saved before the record itself is saved.
                if (clonedResult == null)
                {
                    clonedResult = (IExecutionResultGroup) SnapshotUtil.clone(result, true);
                    ((ExecutionResultGroup) clonedResult).setClonedForSnapshot(true);
                    ExecutionRestServiceUtil.setPhaseStateReference(clonedResult, rSvc);
                    cloneAllContent((EObject) clonedResult);
                    clonedResult.setExecutionRecord(clone);
                    ergSvc.save(clonedResult);
                }
                // The clone of the original's current result becomes the copy's current result; if
                // none of the groups matches it, the copy keeps no current result.
                if (resultHandle.sameItemId(tser.getCurrentResult()))
                {
                    clone.setCurrentResult(clonedResult);
                }
            }
            // The saved item returned by save replaces the local clone so later link creation uses
            // the stored item's handle.
            clone = (ITestSuiteExecutionRecord) save(clone);

            // Blocking defect links point at the original record as target; each defect work item
            // is linked again to the saved copy with the same link type.
            Collection<ILink> blockingDefectLinks = findLinks(tser, LinkEndpoints.TER_BLOCKING_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
            for (ILink link : blockingDefectLinks) {
                IWorkItemHandle wiHandle = (IWorkItemHandle)link.getSourceRef().resolve();
                createAuditableLink("com.ibm.rqm.execution.linktype.ewiblockingdefect", wiHandle, clone.getItemHandle());
            }
        }
    }

    /**
     * First compares item ids with the list; if none match, it fetches the suites and compares the
     * underlying test suite of each snapshot version with that of the one being looked for,
     * returning null if none share it.
     */
    private IVersionedTestSuiteHandle findMatch(List<IVersionedTestSuiteHandle> snapshotTestSuiteList,
            IVersionedTestSuiteHandle find) throws TeamRepositoryException
    {
        for (IVersionedTestSuiteHandle tsHandle : snapshotTestSuiteList)
        {
            if (tsHandle.sameItemId(find))
                return tsHandle;
        }

        // Fetching the searched-for suite gives its underlying test suite handle, the value
        // compared against each snapshot version.
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        // find the test suite handle
        IVersionedTestSuite findItem = (IVersionedTestSuite) rSvc.fetchItem(find, IRepositoryItemService.COMPLETE);
        ITestSuiteHandle findItemTestSuiteHandle = findItem.getTestSuite();

        // fetch all the history test suites in chunks
        int nSnapshots = snapshotTestSuiteList.size();
        // Snapshot versions are fetched in chunks of at most 2048; with 5000 handles the chunks
        // cover 0 to 2048, 2048 to 4096 and 4096 to 5000.
        int batchSize = 2048;

        for (int cursor = 0; cursor < nSnapshots;)
        {
            int toIndex = Math.min(cursor + batchSize, nSnapshots);
            IVersionedTestSuiteHandle[] handleChunk = snapshotTestSuiteList.subList(cursor, toIndex).toArray(
                    new IVersionedTestSuiteHandle[toIndex - cursor]);
            IItem[] testSuites = rSvc.fetchItems(handleChunk, IRepositoryItemService.COMPLETE);
            for (IItem item : testSuites)
            {
                // find if snapshotTestSuite's test suite handle = the head
                // test suite's test suite handle
                IVersionedTestSuite ts = (IVersionedTestSuite) item;
                // The first version in list order whose underlying test suite matches is returned,
                // and later chunks are not fetched.
                if (ts.getTestSuite().sameItemId(findItemTestSuiteHandle))
                {
                    return ts;
                }
            }
            // The cursor advances to the end of the chunk just read; an empty list skips the loop
            // and returns null.
            cursor = toIndex;
        }
        return null;
    }

    /**
     * Replaces each single-valued reference whose target class is repository content with a fresh
     * stored copy, so the cloned object no longer shares content with its source; multi-valued
     * references and null values are left unchanged.
     */
    private EObject cloneAllContent(EObject eObject) throws TeamRepositoryException
    {
        List<EReference> features = eObject.eClass().getEAllReferences();
        for (int i = 0; i < features.size(); i++)
        {
            EReference reference = features.get(i);
            // Only single-valued content references are handled because eGet on them yields one
            // content value that can be cast and copied directly.
            if (ItemUtil.getTargetClassIfFacade(reference) == RepositoryPackage.eINSTANCE.getContent()
                    && !reference.isMany())
            {
                Object value = eObject.eGet(reference);
                if (value != null)
                {
                    eObject.eSet(reference, cloneConent((IContent) value));
                }
            }
        }
        return eObject;
    }

    /**
     * Copies stored content by reading it fully into memory and storing it again as new content;
     * null input gives null.
     */
    private IContent cloneConent(IContent content) throws TeamRepositoryException
    {
        if (content != null)
        {
            // The whole content is buffered in a byte array, so memory use grows with the size of
            // the content being copied.
            ByteArrayOutputStream oStream = new ByteArrayOutputStream();
            getService(IContentService.class).retrieveContent(content, oStream);
            ByteArrayInputStream iStream = new ByteArrayInputStream(oStream.toByteArray());
            // The new content keeps the original's content type, character encoding, line
            // delimiter and raw hash code, and its length is the number of bytes just read.
            IContent clonedContent = getService(IContentService.class).storeContent3(
                    content.getContentType(), content.getCharacterEncoding(),
                    content.getLineDelimiter(), iStream, oStream.size(), null, content.getRawHashCode());
            return clonedContent;
        }
        else
        {
            return null;
        }
    }
}
