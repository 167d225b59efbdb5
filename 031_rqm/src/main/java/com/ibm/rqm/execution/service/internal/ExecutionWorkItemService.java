/*
 * Serves execution work items (test execution records) on the server: it finds them by building
 * item queries, creates and saves them, copies them into test plan snapshots, and answers searches
 * and related-defect lookups. Most finders follow one path. A query is built over the work item
 * model, usually limited to one project area with archived items left out unless asked for, run
 * through the query service, and every page is gathered into an array. Static queries built once
 * at class load carry parameter placeholders that each call fills, while per-call builders add the
 * project-area and archive filters. Saves go through saveEWI, which gives new items an id, refuses
 * later saves of snapshot clones and reindexes the item. Filters on configuration name and on
 * blocking defects follow links item by item, so they run on query results rather than inside a
 * predicate.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetGroup;
import com.ibm.rational.test.lm.common.model.Family;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.ExecutionWorkItem;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseExecutionWorkItemQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseVersionedExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.service.internal.query.ExecutionWorkItemArtifact;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IExecutionElementHandle;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroup;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroupHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Helpers called here but not declared in this class, such as getQueryService,
 * getAllItemsForPages, getAllItemHandlesForPages, computeId, index, save, findLinks and
 * createAuditableLink, are inherited through ExecutionRecordService.
 */
public class ExecutionWorkItemService extends ExecutionRecordService implements
		IExecutionWorkItemService {

	/**
	 * The static queries are built once when the class loads and reused by the unscoped finders.
	 * They have no project-area or archived filter, so those finders return matches from every
	 * project area, archived items included. This one has no filter at all.
	 */
	private static IItemQuery ALL_EXEC_WORKITEM_QUERY = createAllExecWorkItemQuery();

	private static IItemQuery ALL_EXEC_WORKITEM_QUERY_BY_OWNER = createAllExecWorkItemQueryByOwner();

	/**
	 * The no-argument builder behind this query compares the work item's versioned test case down
	 * to its underlying test case. A caller therefore binds a plain test case handle, not a
	 * versioned one.
	 */
	private static IItemQuery ALL_EXEC_WORKITEM_QUERY_BY_TESTCASE = createAllExecWorkItemQueryByTestCase();

	private static IItemQuery ALL_EXEC_WORKITEM_QUERY_BY_TESTCASE_AND_OWNER = createAllExecWorkItemQueryByTestCaseAndOwner();

	private static IItemQuery ALL_EXEC_WORKITEM_QUERY_BY_ENVIRONMENT = createAllExecWorkItemQueryByEnvironemnt();

	private static IItemQuery EXEC_WORKITEM_QUERY_BY_RESULT = createExecWorkItemQueryByResult();

	private static IItemQuery EXEC_WORKITEM_QUERY_BY_ID = createAllExecWorkItemQueryById();

	private static IItemQuery EXEC_WORKITEM_QUERY_BY_EXTERNAL_ID = createAllExecWorkItemQueryByExternalId();

	/**
	 * Prefix that createIPredicate requires at the start of a test case risk string, for example
	 * "communityRisk:2%" when filtering on community risk 2.
	 */
	public static final String COMMUNITY_RISK_PREFIX = "communityRisk:";
	/**
	 * Prefix that createIPredicate requires at the end of a test case risk string, for example
	 * "%calculatedRisk:3" when filtering on calculated risk 3.
	 */
	public static final String SYSTEM_RISK_PREFIX = "calculatedRisk:";

	/**
	 * Wildcard for _like and _ignoreCaseLike patterns. Wrapping a value gives a substring match,
	 * so "login" becomes "%login%".
	 */
	public static final String PERCENT = "%";

	/**
	 * Built once and shared by every instance. getQueryFieldMap hands out this same instance, so a
	 * caller that changes it changes it for all later callers.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();

	/**
	 * Keys are lowercase field names and values are query-model fields, so a lookup must lowercase
	 * the name first: "ownerUUIDs" is stored as "owneruuids". Most fields hang off the work item
	 * model root.
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		// The risk entry starts from the versioned test case model root rather than the work item
		// model, so it addresses a test case field and not a path from the work item.
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_Risk().getName()
				.toLowerCase(),
				BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT
						.testCase().risk());
		queryFields.put(
				ExecutionPackage.eINSTANCE.getExecutionWorkItem_Results()
						.getName().toLowerCase(),
				BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
						.results().name());
		queryFields
				.put(ExecutionPackage.eINSTANCE.getExecutionWorkItem_Weight()
						.getName().toLowerCase(),
						BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
								.weight());
		queryFields.put(RepositoryPackage.eINSTANCE.getItem_Modified()
				.getName().toLowerCase(),
				BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
						.modified());

		// Despite the key, the stored field is the owner's name, not an item id.
		queryFields
				.put("ownerUUIDs".toLowerCase(),
						BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
								.owner().name());
		// The "stateids" key maps to the name of the current result's state. A work item with no
		// current result has no value here.
		queryFields
				.put("stateIds".toLowerCase(),
						BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
								.currentResult().state().name());

		// "id" and "name" are already lowercase, so they are stored without the toLowerCase call
		// used for the other keys.
		queryFields
				.put("id",
						BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
								.id());

		queryFields
				.put("name",
						BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
								.name());
		// The test case and test plan keys go through the versioned handle to the underlying
		// artifact's name, and the script key goes through the default versioned script to its
		// execution script's name.
		queryFields.put("testCaseName"
				.toLowerCase(),
				BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
						.testCase().testCase().name());
		queryFields.put("testPlanName"
				.toLowerCase(),
				BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
						.testPlan().testPlan().name());
		queryFields.put("testPhaseName".toLowerCase(),
				BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
						.phase().name());
		queryFields.put("defaultScriptName"
				.toLowerCase(),
				BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT
						.vDefaultScript().executionScript().name());
		return queryFields;
	}

	/**
	 * Matches every work item with a non-null id in the given project area. The filter reads (id
	 * not null [and not archived]) and in project area, with the archive test added only when
	 * includeArchived is false. The query takes no parameters.
	 */
	private static IItemQuery createAllExecWorkItemQuery(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.id()._isNull()._not();

		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);
		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Same filter as createAllExecWorkItemQuery, ordered by modified date descending so the most
	 * recently changed work items come first.
	 */
	private static IItemQuery createAllExecWorkItemQuerySortDesc(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = createAllExecWorkItemQuery(includeArchived,
				projectArea);
		query.orderByDsc(queryModel.modified());

		return query;
	}

	/**
	 * The owner comparison uses a placeholder, so the caller must pass exactly one contributor
	 * handle in the parameter array. The project area, by contrast, is fixed into the query as a
	 * literal.
	 */
	private static IItemQuery createAllExecWorkItemQueryByOwner(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.owner()._eq(query.newItemHandleArg());

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Takes one Integer parameter for the work item id. findExecutionWorkitemWithId relies on ids
	 * being unique within a project area and throws if more than one item matches.
	 */
	private static IItemQuery createAllExecWorkItemQueryById(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Queries versioned execution records instead of work items. The record type test keeps
	 * records of other execution record types that share an id from matching, and the archive test
	 * is applied on the versioned model.
	 */
	private static IItemQuery createAllExecWorkItemQueryById_Versioned(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel queryModel = BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		// Without this type restriction, an execution record of another type with the same numeric
		// id would also satisfy the id comparison.
		IPredicate ewiType = queryModel.executionRecord().eRecordType()._eq(ExecutionRecordType.EXECUTIONWORKITEM);

		IPredicate predicate = queryModel.executionRecord().id()
				._eq(query.newIntegerArg())._and(ewiType);

		query.filter(
				appendExcludePredicate_Versioned(predicate, includeArchived)
						._and(projectAreaPredicate));

		return query;
	}

	/**
	 * Takes one String parameter for the external id. The finder that uses it returns the first
	 * match without checking that it is unique.
	 */
	private static IItemQuery createAllExecWorkItemQueryByExternalId(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Versioned counterpart of the external-id query, restricted to work item records in the same
	 * way as the versioned id query.
	 */
	private static IItemQuery createAllExecWorkItemQueryByExternalId_Versioned(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel queryModel = BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate ewiType = queryModel.executionRecord().eRecordType()._eq(ExecutionRecordType.EXECUTIONWORKITEM);

		IPredicate predicate = queryModel.executionRecord().externalId()
				._eq(query.newStringArg())._and(ewiType);

		query.filter(
				appendExcludePredicate_Versioned(predicate, includeArchived)
						._and(projectAreaPredicate));

		return query;
	}

	/**
	 * Compares the work item's versioned test case handle itself, unlike the static variant, so
	 * callers pass an IVersionedTestCaseHandle.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCase(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.testCase()._eq(query.newItemHandleArg());

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Two placeholders, bound in this order: the versioned test case handle, then an Integer
	 * revision of that test case reference.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCaseRevision(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.testCase()._eq(
				query.newItemHandleArg())._and(
				queryModel.testCase().revision()._eq(query.newIntegerArg()));

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Placeholders are bound in the order test case, then owner, matching the parameter array
	 * built by findAllExecutionWorkitemsByTestCaseAndOwner.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCaseAndOwner(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.testCase()._eq(query.newItemHandleArg())._and(
				queryModel.owner()._eq(query.newItemHandleArg()));

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Matches a work item whose results collection contains the one bound result handle, whether
	 * or not it is the current result.
	 */
	private static IItemQuery createExecWorkItemQueryByResult(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.results()._contains(
				query.newItemHandleArg());

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Unlike its neighbours this builder is an instance method and bakes the UUID list into the
	 * predicate through CommonUtils, so the query has no placeholders and is run with an empty
	 * parameter array.
	 */
	private IItemQuery createExecWorkItemQueryByResultArray(UUID[] uuids,
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = CommonUtils.getInListUUIDPredicate(queryModel.results().itemId(),
				uuids);

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Matches only a work item whose current result is the bound handle. A result that is merely
	 * in the results list does not match.
	 */
	private static IItemQuery createExecWorkItemQueryByCurrentResult(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.currentResult()._eq(
				query.newItemHandleArg());

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Matches work items whose environment equals the bound execution element handle.
	 */
	private static IItemQuery createAllExecWorkItemQueryByEnvironemnt(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.environment()._eq(
				query.newItemHandleArg());

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Unfiltered query over every work item in the repository. It backs ALL_EXEC_WORKITEM_QUERY
	 * and findAllExecutionWorkItem.
	 */
	private static IItemQuery createAllExecWorkItemQuery() {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);
		return query;
	}

	/**
	 * The unscoped builders below mirror the per-call ones but leave out the project-area and
	 * archive conditions, because they are built once and shared.
	 */
	private static IItemQuery createAllExecWorkItemQueryByOwner() {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		query.filter(queryModel.owner()._eq(query.newItemHandleArg()));

		return query;
	}

	private static IItemQuery createAllExecWorkItemQueryById() {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		query.filter(queryModel.id()._eq(query.newIntegerArg()));

		return query;
	}

	private static IItemQuery createAllExecWorkItemQueryByExternalId() {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		query.filter(queryModel.externalId()._eq(query.newStringArg()));

		return query;
	}

	/**
	 * Goes one level further than the scoped version, from the versioned test case to its
	 * underlying test case, so every version of a test case matches the same handle.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCase() {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		query.filter(queryModel.testCase().testCase()._eq(query.newItemHandleArg()));

		return query;
	}

	private static IItemQuery createAllExecWorkItemQueryByTestCaseAndOwner() {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		query.filter(queryModel.testCase().testCase()._eq(query.newItemHandleArg())._and(
				queryModel.owner()._eq(query.newItemHandleArg())));

		return query;
	}

	/**
	 * Placeholders in order: test case, test plan, phase. The next three builders swap a
	 * placeholder for an _isNull test, so a null plan or phase in the finder means "field must be
	 * empty" rather than "any value".
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCaseAndTestPlanAndTestPhase(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.testCase()._eq(
				query.newItemHandleArg())
				._and(queryModel.testPlan()._eq(query.newItemHandleArg()))
				._and(queryModel.phase()._eq(query.newItemHandleArg()));
		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Two placeholders, test case then phase, with the test plan required to be null.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCaseAndTestPlanNullAndTestPhase(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.testCase()._eq(
				query.newItemHandleArg())
				._and(queryModel.testPlan()._isNull())._and(
						queryModel.phase()._eq(query.newItemHandleArg()));
		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * One placeholder, the test case, with both the test plan and the phase required to be null.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCaseAndTestPlanNullAndTestPhaseNull(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.testCase()._eq(
				query.newItemHandleArg())
				._and(queryModel.testPlan()._isNull())._and(
						queryModel.phase()._isNull());
		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Two placeholders, test case then test plan, with the phase required to be null.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCaseAndTestPlanAndTestPhaseNull(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.testCase()._eq(
				query.newItemHandleArg())
				._and(queryModel.testPlan()._eq(query.newItemHandleArg()))
				._and(queryModel.phase()._isNull());
		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * Matches on test case and test plan only, with the phase left free. No finder shown here uses
	 * it.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCaseAndTestPlan(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.testCase()._eq(query.newItemHandleArg()
				)._and(queryModel.testPlan()._eq(query.newItemHandleArg()));
		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * One placeholder, the versioned test plan handle. It drives findExecutionWorkItemsByTestPlan
	 * and, through that, snapshot cloning.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestPlan(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = queryModel.testPlan()
				._eq(query.newItemHandleArg());
		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	/**
	 * The modified date is compared with >=, so an item modified exactly at the bound instant is
	 * included. The caller binds a java.sql.Timestamp.
	 */
	private static IItemQuery createExecWorkItemQueryByModifiedSince(
			boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel model = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate projectAreaPredicate = model.projectArea()._eq(projectArea);
		IPredicate predicate = model.modified()._gtOrEq(query.newDateTimeArg());

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		return query;
	}

	private static IItemQuery createExecWorkItemQueryByResult() {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		query.filter(queryModel.results()._contains(query.newItemHandleArg()));

		return query;
	}

	private static IItemQuery createAllExecWorkItemQueryByEnvironemnt() {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		query.filter(queryModel.environment()._eq(query.newItemHandleArg()));

		return query;
	}

	/**
	 * Finds the live, non-snapshot versioned record of a work item. The query is not limited to a
	 * project area, so the bound work item handle alone picks the record.
	 */
	private static IItemQuery createEWICurrentStateQuery(boolean includeArchived) {
		BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel queryModel = BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate ewiType = queryModel.executionRecord().eRecordType()._eq(ExecutionRecordType.EXECUTIONWORKITEM);

		// snapshot false keeps snapshot copies of the record out.
		// findVersionedExecutionWorkItemCurrentState expects exactly one row to be left.
		IPredicate predicate = queryModel.snapshot()._isFalse()
				._and(queryModel.executionRecord()._eq(query.newItemHandleArg()))
				._and(ewiType);

		query.filter(appendExcludePredicate_Versioned(predicate, includeArchived));

		return query;
	}

	/**
	 * The page size Integer.MAX_VALUE asks for everything in one page, and getAllItemsForPages
	 * still follows any further pages. The result holds full items, not handles.
	 */
	public IExecutionWorkItem[] findAllExecutionWorkItems(boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {

		IItemQueryPage page = getQueryService().queryItems(
				createAllExecWorkItemQuery(includeArchived, projectArea),
				IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * Builds its query inline and returns handles only. Pages of 512 are requested and gathered by
	 * getAllItemHandlesForPages, newest modification first.
	 */
	public IExecutionWorkItemHandle[] findAllExecutionWorkItemHandlesSortDesc(
			boolean shouldIncludeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IItemQueryPage queryPage;
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel model = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		IPredicate predicate = model.projectArea()._eq(projectArea);

		if (!shouldIncludeArchived) {
			// The archive test is added only when archived items are not wanted. With the flag
			// set, archived and live items are both returned.
			predicate = predicate._and(model.archived()._eq(false));
		}

		query.orderByDsc(model.modified());
		query.filter(predicate);
		queryPage = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS,
				512);

		List<IItemHandle> handleList = getAllItemHandlesForPages(queryPage);
		IExecutionWorkItemHandle[] results = handleList
				.toArray(new IExecutionWorkItemHandle[handleList.size()]);
		return results;
	}

	/**
	 * Full-item variant of the descending sort, built from createAllExecWorkItemQuerySortDesc.
	 */
	public IExecutionWorkItem[] findAllExecutionWorkItemsSortDesc(
			boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(createAllExecWorkItemQuerySortDesc(
				includeArchived, projectArea), IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * A null owner is not an error: it falls back to every work item in the project area, with the
	 * same archive rule.
	 */
	public IExecutionWorkItem[] findAllExecutionWorkItemsByOwner(
			IContributorHandle owner, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IItemQueryPage page = null;

		if (owner != null) {
			page = getQueryService().queryItems(
					createAllExecWorkItemQueryByOwner(includeArchived, projectArea),
					new Object[] { owner }, 1000);
			List results = getAllItemsForPages(page);
			return (IExecutionWorkItem[]) results
					.toArray(new IExecutionWorkItem[results.size()]);
		}

		return findAllExecutionWorkItems(includeArchived, projectArea);
	}

	/**
	 * Page size 10 is only the fetch size. All pages are collected, then more than one match
	 * throws, exactly one is returned and none gives null.
	 */
	public IExecutionWorkItem findExecutionWorkitemWithId(int id,
			boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		Object[] parmValues = { Integer.valueOf(id) };

		IItemQueryPage page = getQueryService().queryItems(
				createAllExecWorkItemQueryById(includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);

		if (results.size() > 1) {
			throw new TeamRepositoryException("More than one test execution records found with id "
					+ id);
		}

		if (results.size() == 1) {
			return (IExecutionWorkItem) results.get(0);
		}

		return null;
	}

	/**
	 * Same uniqueness rule as findExecutionWorkitemWithId, but returns the versioned record
	 * wrapping the work item rather than the work item itself.
	 */
	public IVersionedExecutionRecord findExecutionWorkitemWithIdAsVersionable(
			int id, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		Object[] parmValues = { Integer.valueOf(id) };

		IItemQueryPage page = getQueryService().queryItems(
				createAllExecWorkItemQueryById_Versioned(includeArchived,
						projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);

		if (results.size() > 1) {
			throw new TeamRepositoryException(
					"More than one test execution records found with id "
							+ id);
		}

		if (results.size() == 1) {
			return (IVersionedExecutionRecord) results.get(0);
		}
		return null;
	}

	/**
	 * The date goes into the predicate as a literal rather than a placeholder, so the query is
	 * built fresh on each call. The >= comparison keeps items modified exactly at that instant.
	 */
	public IExecutionWorkItemHandle[] findExecutionWorkItemHandlesModifiedSince(
			Date date, boolean shouldIncludeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IItemQueryPage queryPage;
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel model = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		IPredicate predicate = model.modified()._gtOrEq(date)._and(model.projectArea()._eq(projectArea));

		if (!shouldIncludeArchived) {
			predicate = predicate._and(model.archived()._eq(false));
		}

		query.filter(predicate);
		queryPage = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);

		List<IItemHandle> handleList = getAllItemHandlesForPages(queryPage);
		IExecutionWorkItemHandle[] results = handleList
				.toArray(new IExecutionWorkItemHandle[handleList.size()]);
		return results;
	}

	/**
	 * date.getTime() is read first, so a null date throws NullPointerException before any query
	 * runs.
	 */
	public IExecutionWorkItem[] findExecutionWorkItemByModifiedSince(Date date,
			boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IItemQueryPage pg = getQueryService().queryItems(
				createExecWorkItemQueryByModifiedSince(includeArchived, projectArea),
				new Object[] { new Timestamp(date.getTime()) }, 1000);
		List<IItem> results = getAllItemsForPages(pg);
		return results
				.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * Chooses one of four queries from which of plan and phase are null, and a null value means
	 * the field must be empty. For example plan null and phase P finds work items for the test
	 * case with no plan and phase P. A null test case returns an empty array.
	 */
	public IExecutionWorkItem[] findExecutionWorkitemByTestCaseTestPlanTestPhase(
			IVersionedTestCaseHandle testCase, IVersionedTestPlanHandle testPlan,
			ITestPhaseHandle testPhase, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IItemQueryPage page;
		List<IItem> results;
		if (testCase == null) {
			return new IExecutionWorkItem[0];
		}

		// The testCase != null tests in these conditions always hold here because of the early
		// return above.
		if ((testPlan != null) && (testPhase == null) && (testCase != null)) {
			Object[] parmValues = { testCase, testPlan };

			page = getQueryService()
					.queryItems(
							createAllExecWorkItemQueryByTestCaseAndTestPlanAndTestPhaseNull(
									includeArchived, projectArea), parmValues,
							10);

			results = getAllItemsForPages(page);
			return results
					.toArray(new IExecutionWorkItem[results.size()]);
		}

		if ((testPlan == null) && (testPhase != null) && (testCase != null)) {
			Object[] parmValues = { testCase, testPhase };
			page = getQueryService()
					.queryItems(
							createAllExecWorkItemQueryByTestCaseAndTestPlanNullAndTestPhase(
									includeArchived, projectArea), parmValues,
							10);

			results = getAllItemsForPages(page);
			return results
					.toArray(new IExecutionWorkItem[results.size()]);
		}

		if ((testPlan == null) && (testPhase == null) && (testCase != null)) {
			Object[] parmValues = { testCase };
			page = getQueryService()
					.queryItems(
							createAllExecWorkItemQueryByTestCaseAndTestPlanNullAndTestPhaseNull(
									includeArchived, projectArea), parmValues,
							10);

			results = getAllItemsForPages(page);
			return results
					.toArray(new IExecutionWorkItem[results.size()]);
		}

		// Reached only when both test plan and phase are non-null, so all three placeholders are
		// bound.
		Object[] parmValues = { testCase, testPlan, testPhase };
		page = getQueryService().queryItems(
				createAllExecWorkItemQueryByTestCaseAndTestPlanAndTestPhase(
						includeArchived, projectArea), parmValues, 10);

		results = getAllItemsForPages(page);
		return results
				.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * A null test plan is bound as the parameter value as it is. No null check is made here.
	 */
	public IExecutionWorkItem[] findExecutionWorkItemsByTestPlan(
			IVersionedTestPlanHandle testPlan, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = { testPlan };

		IItemQueryPage page = getQueryService().queryItems(
				createAllExecWorkItemQueryByTestPlan(includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		return results
				.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * Copies the head plan's phases, key dates and non-archived work items into the snapshot plan,
	 * together with their results and links. The cloned phases are saved before any work item so
	 * the phase handles put on the clones refer to stored items.
	 */
	public void cloneEWIsForSnapshot(IVersionedTestPlan head,
			IVersionedTestPlan snapshot, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {

		ITestPhase[] testPhases = getService(ITestPhaseService.class)
				.findAllTestPhaseByPlan(head.getProjectArea(), head);
		ITestPhase[] keyDates = getService(ITestPhaseService.class)
				.findAllKeyDateByPlan(head.getProjectArea(), head);

		// Maps each original test phase to its clone. Key dates are cloned and saved but not put
		// in the map, so a work item or result whose phase is a key date gets a null phase.
		HashMap<ITestPhaseHandle, ITestPhaseHandle> clonedPhaseMap = new HashMap<ITestPhaseHandle, ITestPhaseHandle>();

		for (ITestPhase testPhase : testPhases) {
			ITestPhase clonedPhase = (ITestPhase) SnapshotUtil.clone(testPhase,
					true);
			clonedPhase.setTargetTestPlan(snapshot);
			getService(ITestPhaseService.class)
					.save(clonedPhase);
			clonedPhaseMap.put(testPhase, clonedPhase);
		}

		for (ITestPhase keyDate : keyDates) {
			ITestPhase clonedPhase = (ITestPhase) SnapshotUtil.clone(keyDate,
					true);
			clonedPhase.setTargetTestPlan(snapshot);
			getService(ITestPhaseService.class)
					.save(clonedPhase);
		}

		// false leaves archived work items out, so they are not copied into the snapshot.
		IExecutionWorkItem[] ewis = findExecutionWorkItemsByTestPlan(head,
				false, projectArea);
		for (IExecutionWorkItem ewi : ewis) {
			IExecutionWorkItem clone = (IExecutionWorkItem) SnapshotUtil.clone(
					ewi, true);
			((ExecutionWorkItem) clone).setClonedForSnapshot(true);
			// The clone's results are cleared and its current result reset, then rebuilt below
			// from cloned results. Otherwise the snapshot would point at the head plan's results.
			clone.setTestPlan(snapshot);
			clone.getResults().clear();
			clone.setCurrentResult(null);
			clone.setPhase(findMatchingClonedPhase(clonedPhaseMap, ewi.getPhase()));

			// Looks for the work item's test case among the snapshot's test cases. If none
			// matches, a fresh test case snapshot is made and tied to this plan snapshot.
			IVersionedTestCaseHandle tc = findMatch(snapshot.getTestCases(),
					ewi.getTestCase());
			if (tc == null) {
				IVersionedTestCase temp = (IVersionedTestCase) (getService(IRepositoryItemService.class))
						.fetchItem(ewi.getTestCase(),
								IRepositoryItemService.COMPLETE);

				tc = getService(ITestCaseService.class)
						.createSnapshot(temp, snapshot.getName(),
								"Auto-generated snapshot", snapshot);
			}
			clone.setTestCase(tc);

			for (IExecutionResultHandle resultHandle : ewi.getResults()) {
				IExecutionResult result = (IExecutionResult) (getService(IRepositoryItemService.class))
						.fetchItem(resultHandle,
								IRepositoryItemService.COMPLETE);
				IExecutionResult clonedResult = null;
				// A result already cloned from this original, looked up by external id and origin
				// state, is reused, so a result shared by several work items is copied only once.
				clonedResult = getService(IExecutionResultService.class)
						.findExecutionResultCloneByOriginState(
								result.getExternalId(), result);
			
				if (clonedResult == null) {
					clonedResult = (IExecutionResult) SnapshotUtil.clone(result,
							true);
					((ExecutionResult) clonedResult).setClonedForSnapshot(true);
					// Only a newly made result clone gets the remapped phase, the snapshot test
					// case and deep copies of its content. A reused clone keeps what it already
					// has.
					clonedResult.setPhase(findMatchingClonedPhase(
							clonedPhaseMap, result.getPhase()));
					clonedResult.setTestCase(tc);
					clonedResult.setContent(cloneConent(result.getContent()));

					// Each step result's actual, expected and description contents are stored
					// again as new content, so the snapshot does not share content with the head.
					for (IExecutionElementResult elementResult : clonedResult
							.<IExecutionElementResult>getStepResults()) {
						elementResult
								.setActualResult(cloneConent(elementResult
										.getActualResult()));
						elementResult
								.setExpectedResult(cloneConent(elementResult
										.getExpectedResult()));
						elementResult.setDescription(cloneConent(elementResult
								.getDescription()));
					}

					getService(IExecutionResultService.class)
							.save(clonedResult);
				}

				clone.getResults().add(clonedResult);
				// The current result is matched by item id against the original's current result.
				// If none of the results matches, the clone keeps a null current result.
				if (resultHandle.sameItemId(ewi.getCurrentResult())) {
					clone.setCurrentResult(clonedResult);
				}

			}

			// The clone is new here, so saveEWI assigns it a fresh id and skips the
			// cloned-for-snapshot check. Any later save of this clone through saveEWI is refused.
			saveEWI(clone);

			// Blocking-defect links have the defect as source and the work item as target. Each
			// one is recreated against the clone's handle with the same direction.
			Collection<ILink> blockingDefectLinks = findLinks(ewi,
					LinkEndpoints.EWI_BLOCKING_DEFECT.getLinkType(),
					ITestArtifactCommon.EndpointType.TARGET);

			for (ILink link : blockingDefectLinks) {
				IWorkItemHandle wiHandle = (IWorkItemHandle) link
						.getSourceRef().resolve();
				createAuditableLink("com.ibm.rqm.execution.linktype.ewiblockingdefect",
						wiHandle, clone.getItemHandle());
			}

			// Configuration links point the other way, from work item source to configuration
			// target, so the clone becomes the source of each recreated link.
			Collection<ILink> links = findLinks(ewi,
					LinkEndpoints.EWI_CONFIGURATION.getLinkType(),
					ITestArtifactCommon.EndpointType.SOURCE);

			for (ILink link : links) {
				IItemHandle config = (IItemHandle) link.getTargetRef()
						.resolve();
				createAuditableLink("com.ibm.rqm.execution.linktype.ewiconfiguration",
						clone.getItemHandle(), config);
			}
		}
	}

	/**
	 * Returns null for null content. Otherwise it reads the whole content into memory and stores
	 * it again as new content with the same content type, encoding, line delimiter and raw hash
	 * code, giving the byte count from the buffer size.
	 */
	private IContent cloneConent(IContent content)
			throws TeamRepositoryException {
		if (content != null) {

			ByteArrayOutputStream oStream = new ByteArrayOutputStream();
			getService(IContentService.class)
					.retrieveContent(content, oStream);
			ByteArrayInputStream iStream = new ByteArrayInputStream(
					oStream.toByteArray());
			IContent clonedContent = getService(IContentService.class)
					.storeContent3(content.getContentType(),
							content.getCharacterEncoding(),
							content.getLineDelimiter(), iStream,
							oStream.size(), null, content.getRawHashCode());
			return clonedContent;
		}
		return null;
	}

	/**
	 * Compares by item id with sameItemId instead of a map lookup, so any handle to the same phase
	 * finds its clone. A null phase, or one with no mapped clone, gives null.
	 */
	private ITestPhaseHandle findMatchingClonedPhase(
			Map<ITestPhaseHandle, ITestPhaseHandle> map, ITestPhaseHandle find) {
		if (find != null) {
			Set<ITestPhaseHandle> keySet = map.keySet();

			for (ITestPhaseHandle key : keySet) {
				if (find.sameItemId(key)) {
					return map.get(key);
				}
			}
		}

		return null;
	}

	/**
	 * First pass: a snapshot entry with the same versioned item id is returned as it is. Second
	 * pass: the versioned test case is fetched and the snapshot's entries are fetched in chunks to
	 * find one built on the same underlying test case. That entry is returned as a fetched item,
	 * and no match gives null.
	 */
	public IVersionedTestCaseHandle findMatch(List snapshotTestCaseList,
			IVersionedTestCaseHandle find) throws TeamRepositoryException {
		Iterator itor = snapshotTestCaseList.iterator();

		while (itor.hasNext()) {
			IVersionedTestCaseHandle tcHandle = (IVersionedTestCaseHandle) itor
					.next();
			if (tcHandle.sameItemId(find)) {
				return tcHandle;
			}
		}

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestCase findItem = (IVersionedTestCase) rSvc.fetchItem(find,
				IRepositoryItemService.COMPLETE);

		ITestCaseHandle findItemTestCaseHandle = findItem.getTestCase();

		int nSnapshots = snapshotTestCaseList.size();
		int cursor = 0;
		while (cursor < nSnapshots) {
			// Chunks are at most 2048 handles per fetchItems call. For 5000 entries the windows
			// are [0,2048), [2048,4096) and [4096,5000), and the loop stops at the first match.
			int toIndex = Math.min(cursor
					+ 2048, nSnapshots);
			IVersionedTestCaseHandle[] handleChunk = (IVersionedTestCaseHandle[]) snapshotTestCaseList
					.subList(cursor, toIndex).toArray(
							new IVersionedTestCaseHandle[toIndex - cursor]);

			IItem[] testCases = rSvc.fetchItems(handleChunk,
					IRepositoryItemService.COMPLETE);
			for (IItem item : testCases) {
				IVersionedTestCase tc = (IVersionedTestCase) item;
				if (tc.getTestCase().sameItemId(findItemTestCaseHandle)) {
					return tc;
				}
			}

			cursor = toIndex;
		}

		return null;
	}

	/**
	 * Returns the first match only, with no check that the external id is unique. No match gives
	 * null.
	 */
	public IExecutionWorkItem findExecutionWorkitemWithExternalId(
			String externalId, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = { externalId };

		IItemQueryPage page = getQueryService().queryItems(
				createAllExecWorkItemQueryByExternalId(includeArchived, projectArea),
				parmValues, 10);

		List results = getAllItemsForPages(page);
		if (results.size() > 0) {
			return (IExecutionWorkItem) results.get(0);
		}
		return null;
	}

	/**
	 * Versioned counterpart: returns the first versioned work item record with the external id, or
	 * null.
	 */
	public IVersionedExecutionRecord findExecutionWorkitemWithExternalIdAsVersionable(
			String externalId, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = { externalId };

		IItemQueryPage page = getQueryService()
				.queryItems(
						createAllExecWorkItemQueryByExternalId_Versioned(
								includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 0) {
			return (IVersionedExecutionRecord) results.get(0);
		}
		return null;
	}

	public IExecutionWorkItem[] findAllExecutionWorkitemsByEnvironemnt(
			IExecutionElementHandle environemntHandle, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = { environemntHandle };

		IItemQueryPage page = getQueryService().queryItems(createAllExecWorkItemQueryByEnvironemnt(
				includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		return results
				.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * Builds the query inline with the handle as a literal and returns handles in pages of 512.
	 * The comparison is against the versioned test case handle itself.
	 */
	public IExecutionWorkItemHandle[] findAllExecutionWorkItemHandlesByTestCase(
			IVersionedTestCaseHandle testcaseHandle, boolean shouldIncludeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IItemQueryPage queryPage;
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel model = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		IPredicate predicate = model.projectArea()._eq(projectArea)._and(model.testCase()._eq(testcaseHandle));

		if (!shouldIncludeArchived) {
			predicate = predicate._and(model.archived()._eq(false));
		}

		query.filter(predicate);
		queryPage = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS,
				512);

		List<IItemHandle> handleList = getAllItemHandlesForPages(queryPage);
		IExecutionWorkItemHandle[] results = handleList
				.toArray(new IExecutionWorkItemHandle[handleList.size()]);
		return results;
	}

	public IExecutionWorkItem[] findAllExecutionWorkitemsByTestCase(
			IVersionedTestCaseHandle textCaseHandle, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		Object[] parmValues = { textCaseHandle };

		IItemQueryPage page = getQueryService().queryItems(
				createAllExecWorkItemQueryByTestCase(includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		return results
				.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * The UUID list is folded into the predicate, so the query runs with an empty parameter array.
	 * Matching is on the versioned test case item id.
	 */
	public IExecutionWorkItem[] findAllExecutionWorkitemsByTestCases(
			UUID[] tcUUIDs, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {

		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(
				projectArea);
		IPredicate predicate = CommonUtils.getInListUUIDPredicate(queryModel.testCase().itemId(),
				tcUUIDs);

		query.filter(
				appendExcludePredicate(predicate, includeArchived)._and(
						projectAreaPredicate));

		IItemQueryPage page = getQueryService().queryItems(query, new Object[0],
				512);

		List<IItem> results = getAllItemsForPages(page);
		return results
				.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * Binds the handle and then the boxed revision, in the order the query's placeholders expect.
	 */
	public IExecutionWorkItem[] findAllExecutionWorkitemsByTestCaseRevision(
			IVersionedTestCaseHandle textCaseHandle, int revision, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		Object[] parmValues = { textCaseHandle, Integer.valueOf(revision) };

		IItemQueryPage page = getQueryService().queryItems(
				createAllExecWorkItemQueryByTestCaseRevision(includeArchived, projectArea), parmValues,
				10);

		List<IItem> results = getAllItemsForPages(page);
		return results
				.toArray(new IExecutionWorkItem[results.size()]);
	}

	public IExecutionWorkItem[] findAllExecutionWorkitemsByTestCaseAndOwner(
			IVersionedTestCaseHandle textCaseHandle, IContributorHandle owner,
			boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = { textCaseHandle, owner };

		IItemQueryPage page = getQueryService().queryItems(
				createAllExecWorkItemQueryByTestCaseAndOwner(includeArchived,
						projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		return results
				.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * Fetch size 1, and only the first matching work item is returned. A result attached to
	 * several work items still yields just one of them.
	 */
	public IExecutionWorkItem findExecutionWorkitemsWithResult(
			IExecutionResultHandle resultHandle, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		Object[] parmValues = { resultHandle };
		IItemQueryPage page = getQueryService().queryItems(
				createExecWorkItemQueryByResult(includeArchived, projectArea), parmValues, 1);
		List<IItem> results = getAllItemsForPages(page);
		if ((results != null) && (results.size() >= 1)) {
			return (IExecutionWorkItem) results.get(0);
		}
		return null;
	}

	/**
	 * Resolves the work item that holds the result, then its live versioned record. It returns
	 * null if either lookup finds nothing.
	 */
	public IVersionedExecutionRecord findVersionedExecutionWorkitemsWithResult(
			IExecutionResultHandle resultHandle, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IExecutionWorkItem ewi = findExecutionWorkitemsWithResult(resultHandle,
				includeArchived, projectArea);
		if (ewi != null) {
			return findVersionedExecutionWorkItemCurrentState(ewi, includeArchived);
		}

		return null;
	}

	/**
	 * Collects the result item ids for an in-list query and uses the number of handles as the
	 * fetch size. Nothing found returns an empty array, not null.
	 */
	public IExecutionWorkItem[] findExecutionWorkitemsWithResultArray(
			IExecutionResultHandle[] resultHandles, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[0];

		UUID[] uuids = new UUID[resultHandles.length];
		for (int i = 0; i < resultHandles.length; i++) {
			uuids[i] = resultHandles[i].getItemId();
		}

		IItemQueryPage page = getQueryService().queryItems(
				createExecWorkItemQueryByResultArray(uuids, includeArchived,
						projectArea), parmValues, resultHandles.length);
		List<IItem> results = getAllItemsForPages(page);

		if ((results != null) && (results.size() >= 1)) {
			return results
					.toArray(new IExecutionWorkItem[results.size()]);
		}
		return new IExecutionWorkItem[0];
	}

	/**
	 * Like findExecutionWorkitemsWithResult but only for work items whose current result is the
	 * handle.
	 */
	public IExecutionWorkItem findExecutionWorkitemsWithCurrentResult(
			IExecutionResultHandle resultHandle, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		Object[] parmValues = { resultHandle };
		IItemQueryPage page = getQueryService().queryItems(
				createExecWorkItemQueryByCurrentResult(includeArchived, projectArea), parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if ((results != null) && (results.size() >= 1)) {
			return (IExecutionWorkItem) results.get(0);
		}
		return null;
	}

	/**
	 * Unscoped: every work item in the repository, including archived ones and those in other
	 * project areas.
	 */
	public IExecutionWorkItem[] findAllExecutionWorkItem() throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(ALL_EXEC_WORKITEM_QUERY,
				IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * Unscoped by project area. A null owner falls back to every work item in the repository.
	 */
	public IExecutionWorkItem[] findExecutionWorkItem(IContributorHandle owner)
			throws TeamRepositoryException {
		IItemQueryPage page = null;

		if (owner != null) {
			page = getQueryService().queryItems(ALL_EXEC_WORKITEM_QUERY_BY_OWNER,
					new Object[] { owner }, 1000);
			List<IItem> results = getAllItemsForPages(page);
			return results
					.toArray(new IExecutionWorkItem[results.size()]);
		}

		return findAllExecutionWorkItem();
	}

	/**
	 * Same rule of one, zero or error as the scoped id lookup, but across every project area, so
	 * equal ids in different project areas raise the error.
	 */
	public IExecutionWorkItem findExecutionWorkitemById(int id)
			throws TeamRepositoryException {
		Object[] parmValues = { Integer.valueOf(id) };

		IItemQueryPage page = getQueryService().queryItems(EXEC_WORKITEM_QUERY_BY_ID,
				parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);

		if (results.size() > 1) {
			throw new TeamRepositoryException(
					"More than one test case found with id "
							+ id);
		}

		if (results.size() == 1) {
			return (IExecutionWorkItem) results.get(0);
		}

		return null;
	}

	/**
	 * Returns the first match across all project areas, or null.
	 */
	public IExecutionWorkItem findExecutionWorkitemByExternalId(String externalId)
			throws TeamRepositoryException {

		Object[] parmValues = { externalId };

		IItemQueryPage page = getQueryService().queryItems(EXEC_WORKITEM_QUERY_BY_EXTERNAL_ID,
				parmValues, 10);

		List results = getAllItemsForPages(page);
		if (results.size() > 0) {
			return (IExecutionWorkItem) results.get(0);
		}
		return null;
	}

	public IExecutionWorkItem[] findAllExecutionWorkitemByEnvironemnt(
			IExecutionElementHandle environemntHandle)
			throws TeamRepositoryException {
		Object[] parmValues = { environemntHandle };

		IItemQueryPage page = getQueryService().queryItems(
				ALL_EXEC_WORKITEM_QUERY_BY_ENVIRONMENT, parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * Takes an ITestCaseHandle, matched against the underlying test case behind each work item's
	 * versioned test case.
	 */
	public IExecutionWorkItem[] findAllExecutionWorkitemByTestCase(
			ITestCaseHandle textCaseHandle) throws TeamRepositoryException {
		Object[] parmValues = { textCaseHandle };

		IItemQueryPage page = getQueryService().queryItems(ALL_EXEC_WORKITEM_QUERY_BY_TESTCASE,
				parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IExecutionWorkItem[results.size()]);
	}

	/**
	 * Binds the test case then the owner. Both go through the unscoped query, with archived items
	 * included.
	 */
	public IExecutionWorkItem[] findAllExecutionWorkitemByTestCaseAndOwner(
			ITestCaseHandle textCaseHandle, IContributorHandle owner)
			throws TeamRepositoryException {
		Object[] parmValues = { textCaseHandle, owner };

		IItemQueryPage page = getQueryService().queryItems(
				ALL_EXEC_WORKITEM_QUERY_BY_TESTCASE_AND_OWNER, parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IExecutionWorkItem[results.size()]);
	}

	public IExecutionWorkItem findExecutionWorkitemByResult(
			IExecutionResultHandle resultHandle) throws TeamRepositoryException {
		Object[] parmValues = { resultHandle };
		IItemQueryPage page = getQueryService().queryItems(
				EXEC_WORKITEM_QUERY_BY_RESULT, parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if ((results != null) && (results.size() >= 1)) {
			return (IExecutionWorkItem) results.get(0);
		}
		return null;
	}

	/**
	 * Returns the versioned record only when exactly one live record matches. Zero matches, or
	 * more than one, give null.
	 */
	public IVersionedExecutionRecord findVersionedExecutionWorkItemCurrentState(
			IExecutionWorkItemHandle ewiHandle, boolean includeArchived)
			throws TeamRepositoryException {
		Object[] parmValues = { ewiHandle };

		IItemQueryPage page = getQueryService().queryItems(
				createEWICurrentStateQuery(includeArchived), parmValues, 1000);

		List<IItem> results = getAllItemsForPages(page);
		if (results.size() == 1) {
			return (IVersionedExecutionRecord) results.get(0);
		}
		return null;
	}

	/**
	 * Sets the owner on the given item and saves through saveEWI, so the item is reindexed and a
	 * snapshot clone is refused.
	 */
	public void assign(IExecutionWorkItem workItem,
			IContributorHandle contributor) throws TeamRepositoryException {
		workItem.setOwner(contributor);
		saveEWI(workItem);
	}

	/**
	 * Builds a new work item for the test case with the owner, the caller as originator, the
	 * default frequency and the test case's weight. It is saved wrapped in a new versioned record,
	 * and the saved record's full work item state is returned.
	 */
	public IExecutionWorkItem createExecutionWorkItem(IVersionedTestCase testCase,
			IContributorHandle contributor, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IExecutionWorkItem workItem = (IExecutionWorkItem) IExecutionWorkItem.ITEM_TYPE
				.createItem();
		workItem.setERecordType(ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);
		workItem.setProjectArea(projectArea);
		workItem.setTestCase(testCase);
		// The underlying test case is fetched only to copy its weight, which is set once at
		// creation.
		ITestCase tc = (ITestCase)(getService(IRepositoryItemService.class)).fetchItem(testCase.getTestCase(), null);
		
		workItem.setOwner(contributor);
		workItem.setWeight(tc.getWeight());		


		workItem.setOriginator(getAuthenticatedContributor());

		workItem.setFrequency(ExecutionFrequencyTypeRegistry.getInstance()
				.getDefault().getName());

		IVersionedExecutionRecord vWorkItem = (IVersionedExecutionRecord)IVersionedExecutionRecord.ITEM_TYPE.createItem();
		vWorkItem.setProjectArea(projectArea);
		vWorkItem.setExecutionRecord(workItem);
		// Saved through the versioned-record save rather than saveEWI, so the result's id and
		// index come from that path.
		vWorkItem = save(vWorkItem);
		return (IExecutionWorkItem) vWorkItem.getExecutionRecord().getFullState();
	}

	/**
	 * New items get a computed id before the save. An existing item marked as cloned for a
	 * snapshot throws, so a snapshot copy is saved here only once, when it is first created.
	 */
	public IExecutionWorkItem saveEWI(IExecutionWorkItem workingCopy)
			throws TeamRepositoryException {
		if (workingCopy.isNewItem()) {
			int id = computeId();
			workingCopy.setId(id);
		} else {
			boolean isClonedForSnapshot = ((ExecutionWorkItem) workingCopy)
					.isClonedForSnapshot();
			if (isClonedForSnapshot) {
				throw new TeamRepositoryException(
						com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_GeneralMessage_1"));
			}
		}

		// Every save through here reindexes the stored work item, so search data follows each
		// change made through this method.
		IExecutionWorkItem executionWorkItem = (IExecutionWorkItem) (getService(IRepositoryItemService.class))
				.saveItem(workingCopy);

		index(new ExecutionWorkItemArtifact(executionWorkItem,
				getService(IRepositoryItemService.class),
				getService(IContentService.class)));

		return executionWorkItem;
	}

	/**
	 * Creates one work item per test case, in input order, each saved on its own. If one creation
	 * fails, those already made stay saved and the exception propagates.
	 */
	public IExecutionWorkItem[] createExecutionWorkItems(IVersionedTestCase[] testCases,
			IContributorHandle contributor, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IExecutionWorkItem[] workItems = new IExecutionWorkItem[testCases.length];
		for (int i = 0; i < testCases.length; i++) {
			workItems[i] = createExecutionWorkItem(testCases[i], contributor, projectArea);
		}

		return workItems;
	}

	/**
	 * Flattens each suite's work items, in suite order, into one array.
	 */
	public IExecutionWorkItem[] createExecutionWorkItems2(
			IVersionedTestCaseGroupHandle[] testSuites, IContributorHandle owner, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		List<IExecutionWorkItem> workItems = new ArrayList<IExecutionWorkItem>();
		for (IVersionedTestCaseGroupHandle testCaseGroupHandle : testSuites) {
			workItems
					.addAll(createExecutionWorkItemRecursive(testCaseGroupHandle,
							owner, projectArea));
		}

		return workItems
				.toArray(new IExecutionWorkItem[workItems.size()]);
	}

	/**
	 * Depth-first: work items for nested groups come before the group's own test cases. A suite A
	 * with subgroup B (case b1) and its own case a1 yields b1, then a1.
	 */
	private List<IExecutionWorkItem> createExecutionWorkItemRecursive(
			IVersionedTestCaseGroupHandle testSuite, IContributorHandle contributor, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		List<IExecutionWorkItem> workItems = new ArrayList<IExecutionWorkItem>();

		IVersionedTestCaseGroup testGroup = (IVersionedTestCaseGroup) (getService(IRepositoryItemService.class))
				.fetchItem(testSuite, null);

		List<IVersionedTestCaseGroupHandle> testCaseGroups = testGroup
				.getTestCaseGroups();
		for (IVersionedTestCaseGroupHandle testCaseGroup : testCaseGroups) {
			workItems.addAll(createExecutionWorkItemRecursive(testCaseGroup,
					contributor, projectArea));
		}

		List<IVersionedTestCaseHandle> testCases = testGroup.getTestCases();
		for (IVersionedTestCaseHandle _testCase : testCases) {
			IVersionedTestCase vtc = (IVersionedTestCase) (getService(IRepositoryItemService.class))
					.fetchItem(_testCase, null);
			workItems.add(createExecutionWorkItem(vtc, contributor, projectArea));
		}

		return workItems;
	}

	private IExecutionResultStateService getExecutionStateService()
			throws TeamRepositoryException {
		return getService(IExecutionResultStateService.class);
	}

	/**
	 * Creates an in-progress result from the work item's default script, with a freshly generated
	 * build id, and saves it. It then appends that result to a working copy of the work item and
	 * saves that too. The current result is not changed.
	 */
	public IExecutionResult execute(IExecutionWorkItem workitem)
			throws TeamRepositoryException {
		IExecutionResultService executionResultService = getService(IExecutionResultService.class);
		IExecutionResult executionResult = executionResultService
				.createExecutionResult2(workitem.getVDefaultScript(), workitem.getProjectArea());

		executionResult.setBuildId(UUID.generate().getUuidValue());
		executionResult
				.setState(getExecutionStateService()
						.getExecutionState(
								IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS,
								workitem.getProjectArea()));
		// The result is saved before the work item refers to it, so the handle added to the
		// results list belongs to a stored item.
		executionResult = executionResultService.save(executionResult);

		workitem = (IExecutionWorkItem) workitem.getWorkingCopy();
		workitem.getResults().add((IExecutionResultHandle) executionResult.getItemHandle());
		saveEWI(workitem);

		return executionResult;
	}

	/**
	 * Deletes only the work item itself. No links, results or versioned records are touched here.
	 */
	public void delete(IExecutionWorkItemHandle item) throws TeamRepositoryException {
		getService(IRepositoryItemService.class).deleteItem(item);
	}

	/**
	 * Works on a working copy, so the caller's instance is left unchanged. The saved work item is
	 * returned.
	 */
	public IExecutionWorkItem addResult(IExecutionWorkItem ewi,
			IExecutionResult result) throws TeamRepositoryException {
		ewi = (IExecutionWorkItem) ewi.getWorkingCopy();
		ewi.getResults().add(result);
		return saveEWI(ewi);
	}

	/**
	 * Adds archived == false only when archived items are excluded, and the literal is
	 * includeArchived itself, which is false on that branch. It always uses the work item model
	 * root, so it suits only work item queries.
	 */
	private static IPredicate appendExcludePredicate(IPredicate predicate,
			boolean includeArchived) {
		if (!includeArchived) {
			IPredicate excludeArchivedPredicate = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT.archived()
					._eq(includeArchived);
			predicate = predicate._and(excludeArchivedPredicate);
		}

		return predicate;
	}

	/**
	 * Same rule as appendExcludePredicate, but tests the archived flag on the versioned execution
	 * record model.
	 */
	private static IPredicate appendExcludePredicate_Versioned(
			IPredicate predicate, boolean includeArchived) {
		if (!includeArchived) {
			IPredicate excludeArchivedPredicate = BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel.ROOT
					.archived()._eq(includeArchived);
			predicate = predicate._and(excludeArchivedPredicate);
		}

		return predicate;
	}

	/**
	 * Adding the same defect twice does nothing. If an existing blocking link's source already
	 * resolves to this defect, the method returns before creating a link or an audit event.
	 */
	public void linkBlockingDefect(IExecutionWorkItemHandle handle, int defectId)
			throws TeamRepositoryException {
		IExecutionWorkItem execWI = (IExecutionWorkItem) (getService(IRepositoryItemService.class))
				.fetchItem(handle, IRepositoryItemService.COMPLETE);

		IWorkItemServer workItemServer = getService(IWorkItemServer.class);
		IWorkItem wi = workItemServer.findWorkItemById(defectId,
				IWorkItem.SMALL_PROFILE, new NullProgressMonitor());

		Collection<ILink> links = findLinks(handle,
				LinkEndpoints.EWI_BLOCKING_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
		for (ILink link : links) {
			Object resolved = link.getSourceRef().resolve();
			if ((resolved instanceof IItemHandle)) {
				IItemHandle _handle = (IItemHandle) resolved;

				if (_handle.getItemId().equals(wi.getItemId())) {
					return;
				}
			}
		}

		// Links the defect as the work item's blocking defect, then records an audit event naming
		// the defect's id.
		createLink("com.ibm.rqm.execution.linktype.ewiblockingdefect", execWI, wi, null);

		getService(IAuditEventService.class).createEvent(handle,
				"Blocking Defect " + wi.getId() + " added.");
	}

	/**
	 * Looks up the defect by id and deletes the blocking link from that defect to the work item.
	 * The audit event is written after the delete call whether or not a link had existed.
	 */
	public void removeLinkBlockingDefect(IExecutionWorkItemHandle handle,
			int defectId) throws TeamRepositoryException {
		IWorkItemServer workItemServer = getService(IWorkItemServer.class);
		IWorkItem wi = workItemServer.findWorkItemById(defectId,
				IWorkItem.SMALL_PROFILE, new NullProgressMonitor());

		deleteAuditableLink(wi.getItemHandle(), handle, LinkEndpoints.EWI_BLOCKING_DEFECT.getLinkType());

		getService(IAuditEventService.class).createEvent(handle,
				"Blocking Defect " + defectId + " removed.");
	}

	/**
	 * Runs the combined predicate as a distinct query over every page, then applies the
	 * configuration and blocking filters, which need link lookups. It wraps the handles in a
	 * search result capped by the project's limit preference.
	 */
	public ISearchResult searchEWIs(IProjectAreaHandle projectArea, ITestArtifactCommon.SearchLimitPolicy policy,
			boolean fetchFullStates, boolean mineOnly, boolean includeArchived, int id, String name,
			String testCaseName, UUID[] vTestCaseUUIDs, String configuration,
			UUID[] originators, UUID[] owners, String[] stateIds,
			String weightComparator, int weightValue, String testPlanName,
			UUID[] vTestPlanUUIDs, boolean includeUnassignedTestPlan,
			String testPhaseName, String defaultScriptName,
			boolean isForNoneScript, UUID[] vScriptUUIDs,
			boolean includeNoneScriptUUID, Boolean isBlocking, int communityRisk, int calculatedRisk,
			Long modifiedFrom, Long modifiedTo) throws TeamRepositoryException {
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IPredicate searchPredicate = createIPredicate(queryModel, projectArea,
				mineOnly, includeArchived, id, name, testCaseName,
				vTestCaseUUIDs, originators, owners, stateIds,
				weightComparator, weightValue, testPlanName, vTestPlanUUIDs,
				includeUnassignedTestPlan, testPhaseName, defaultScriptName,
				isForNoneScript, vScriptUUIDs, includeNoneScriptUUID, communityRisk, calculatedRisk,
				modifiedFrom, modifiedTo);

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(searchPredicate);

		query.distinct();
		IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS,
				Integer.MAX_VALUE);
		List<IItemHandle> resultList = getAllItemHandlesForPages(page);
		
		// These two filters follow links for every handle left, so their cost grows with the size
		// of the predicate's result.
		if (configuration != null){
			resultList = filterEWIByConfigurationName(resultList, configuration);
		}
		
		if(isBlocking != null) {
			resultList = filterEWIByIsBlocking(resultList, isBlocking);
		}
		
		IItemHandle[] results = resultList.toArray(new IItemHandle[resultList
				.size()]);
		// Stays -1 when the policy is IGNORE. Otherwise the project preference is used, parsed as
		// an int, so a non-numeric value throws NumberFormatException, and the interface default
		// applies when no preference is set.
		int searchLimit = -1;

		if (policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE) {
			IPreferenceEntry pref = getService(IPreferenceService.class)
					.findPreferenceEntry(
							projectArea,
							"com.ibm.rqm.artifact.preferences.ExecutionWorkItem.searchResultLimit");

			searchLimit = pref != null ? Integer.parseInt(pref.getValue())
					: IExecutionWorkItemService.PREF_SEARCH_RESULT_LIMIT_DEFAULT;
		}

		ISearchResult searchResult = createSearchResult(results, policy,
				searchLimit, fetchFullStates);

		return searchResult;
	}

	/**
	 * Starts from the project area and adds each optional condition with AND. Null strings, null
	 * or empty arrays, id 0 or below, and -1 for risk or weight each skip their condition.
	 */
	private IPredicate createIPredicate(
			BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel,
			IProjectAreaHandle projectArea, boolean mineOnly,
			boolean includeArchived, int id, String name, String testCaseName,
			UUID[] vTestCaseUUIDs, UUID[] originators, UUID[] owners,
			String[] stateIds, String weightComparator, int weightValue,
			String testPlanName, UUID[] vTestPlanUUIDs,
			boolean includeUnassignedTestPlan, String testPhaseName,
			String defaultScriptName, boolean isForNoneScript,
			UUID[] vScriptUUIDs, boolean includeNoneScriptUUID, int communityRisk,
			int calculatedRisk, Long modifiedFrom, Long modifiedTo)
			throws TeamRepositoryException {
		IPredicate p;
		IPredicate searchPredicate = queryModel.projectArea()._eq(projectArea);

		if (!includeArchived) {
			searchPredicate = searchPredicate
					._and(queryModel.archived()._isFalse());
		}

		if (id > 0) {
			searchPredicate = searchPredicate._and(queryModel.id()._eq(
					Integer.valueOf(id)));
		}

		// Substring match ignoring case: name "login" becomes "%login%". Wildcard characters in
		// the input are passed through into the pattern.
		if (name != null) {
			searchPredicate = searchPredicate._and(queryModel.name()
					._ignoreCaseLike(PERCENT + name + PERCENT));
		}

		if (testCaseName != null) {
			searchPredicate = searchPredicate._and(queryModel.testCase().testCase().name()
					._ignoreCaseLike(PERCENT + testCaseName + PERCENT));
		}

		// Matches on the versioned test case item id, so only the listed versions qualify.
		if ((vTestCaseUUIDs != null) && (vTestCaseUUIDs.length > 0)) {
			searchPredicate = searchPredicate._and(queryModel.testCase().itemId()._in(vTestCaseUUIDs));
		}

		if ((originators != null) && (originators.length > 0)) {
			searchPredicate = searchPredicate._and(queryModel.originator().itemId()
					._in(originators));
		}

		if ((owners != null) && (owners.length > 0)) {
			searchPredicate = searchPredicate._and(queryModel.owner().itemId()
					._in(owners));
		}

		// Test plans
		IPredicate testPlanPredicate = null;
		// If both a plan name and plan UUIDs are given, the UUID condition replaces the name
		// condition rather than joining it. includeUnassignedTestPlan then adds OR "no plan":
		// UUIDs {A} with unassigned gives (plan in {A}) OR plan null.
		if (testPlanName != null) {
			testPlanPredicate = queryModel.testPlan().testPlan().name()
					._ignoreCaseLike(PERCENT + testPlanName + PERCENT);
		}

		if ((vTestPlanUUIDs != null) && (vTestPlanUUIDs.length > 0)) {
			testPlanPredicate = queryModel.testPlan().itemId()._in(vTestPlanUUIDs);
		}

		if (includeUnassignedTestPlan) {
			p = queryModel.testPlan()._isNull();
			testPlanPredicate = testPlanPredicate != null ? testPlanPredicate
					._or(p) : p;
		}

		if (testPlanPredicate != null) {
			searchPredicate = searchPredicate._and(testPlanPredicate);
		}

		// Blank phase names are ignored. A name that RestUtils counts as the unassigned value also
		// matches work items with no phase.
		if ((testPhaseName != null) && (testPhaseName.trim().length() > 0)) {
			IPredicate testPhasePred = queryModel.phase().name()
					._ignoreCaseLike(PERCENT + testPhaseName + PERCENT);
			if (RestUtils.isUnassignedValue(testPhaseName, false)) {
				testPhasePred = testPhasePred._or(queryModel.phase()._isNull());
			}
			searchPredicate = searchPredicate._and(testPhasePred);
		}

		// Test scripts
		if (!isForNoneScript) {
			if ((defaultScriptName != null)
					&& (defaultScriptName.trim().length() > 0)) {
				searchPredicate = searchPredicate._and(queryModel
						.vDefaultScript().executionScript().name()
						._ignoreCaseLike(PERCENT + defaultScriptName + PERCENT));
			}
		} else {
			// Searching for work items with no script requires a null default script and ignores
			// defaultScriptName.
			searchPredicate = searchPredicate._and(queryModel
					.vDefaultScript()._isNull());
		}

		IPredicate scriptUUIDPred = null;
		// Script UUIDs and includeNoneScriptUUID combine with OR into one condition, which is then
		// ANDed with any script-name condition above.
		if ((vScriptUUIDs != null) && (vScriptUUIDs.length > 0)) {
			scriptUUIDPred = queryModel.vDefaultScript().itemId()._in(vScriptUUIDs);
		}

		if (includeNoneScriptUUID) {
			p = queryModel.vDefaultScript()._isNull();
			scriptUUIDPred = scriptUUIDPred != null ? scriptUUIDPred._or(p) : p;
		}

		if (scriptUUIDPred != null) {
			searchPredicate = searchPredicate._and(scriptUUIDPred);
		}
		
		// Community risk matches risks starting with 'communityRisk:<value>';
		// a value of 0 also matches an empty or missing risk
		if (communityRisk > -1) {
			// For communityRisk 2 the pattern is "communityRisk:2%". A test case risk string must
			// start with it to match.
			IPredicate communityRiskPred = queryModel
					.testCase().testCase().risk()._like(COMMUNITY_RISK_PREFIX + communityRisk + PERCENT);
			if (communityRisk == 0) {
				communityRiskPred = communityRiskPred
						._or(queryModel.testCase().testCase().risk()
								._isNull())
						._or(queryModel.testCase().testCase().risk()
								._length()._eq(0));
			}
			
			searchPredicate = searchPredicate._and(communityRiskPred);
		}

		// Calculated risk matches risks ending with 'calculatedRisk:<value>';
		// a value of 0 also matches an empty or missing risk
		if (calculatedRisk > -1) {
			// For calculatedRisk 3 the pattern is "%calculatedRisk:3". A risk string must end with
			// it to match.
			IPredicate calculatedRiskPred = queryModel
					.testCase().testCase().risk()._like(PERCENT + SYSTEM_RISK_PREFIX + calculatedRisk);
			if (calculatedRisk == 0) {
				calculatedRiskPred = calculatedRiskPred
						._or(queryModel.testCase().testCase().risk()
								._isNull())
						._or(queryModel.testCase().testCase().risk()
								._length()._eq(0));
			}
			
			searchPredicate = searchPredicate._and(calculatedRiskPred);
		}

		// The window is half-open, modifiedFrom <= modified < modifiedTo, with both bounds in
		// epoch milliseconds. Either bound may be left null.
		if (modifiedFrom != null) {
			searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(
					new Date(modifiedFrom.longValue())));
		}

		if (modifiedTo != null) {
			searchPredicate = searchPredicate._and(queryModel.modified()._lt(new Date(modifiedTo
					.longValue())));
		}

		// "Mine" means the authenticated user is the owner or the originator.
		if (mineOnly) {
			IContributorHandle me = getAuthenticatedContributor();
			IPredicate myPredicate = queryModel.owner()._eq(me)._or(queryModel.originator()
					._eq(me));
			searchPredicate = searchPredicate._and(myPredicate);
		}

		// The notrun state id also matches work items with no current result. For example
		// {"...notrun"} finds work items whose current result is in that state or that have none.
		if (stateIds != null) {
			IPredicate statePredicate = queryModel.currentResult().state().id()
					._in(stateIds);

			for (int i = 0; i < stateIds.length; i++) {
				if (stateIds[i]
						.equals("com.ibm.rqm.execution.common.state.notrun")) {
					statePredicate = statePredicate._or(queryModel.currentResult()
							._isNull());
					break;
				}
			}

			searchPredicate = searchPredicate._and(statePredicate);
		}

		// Weight filtering needs both a comparator and a value of 0 or more. The comparator string
		// is turned into an operator, and anything that reaches the default case throws with a
		// localized message naming the bad value.
		if ((weightComparator != null) && (weightValue > -1)) {
			switch (TestArtifactCommon.NumericComparator
					.fromOperator(weightComparator)) {
			case EQUAL:
				searchPredicate = searchPredicate._and(queryModel.weight()
						._eq(Integer.valueOf(weightValue)));
				break;
			case GREATER_THAN:
				searchPredicate = searchPredicate._and(queryModel.weight()
						._gt(Integer.valueOf(weightValue)));
				break;
			case GREATER_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.weight()._gtOrEq(
						Integer.valueOf(weightValue)));
				break;
			case LESS_THAN:
				searchPredicate = searchPredicate._and(queryModel.weight()._lt(
						Integer.valueOf(weightValue)));
				break;
			case LESS_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.weight()
						._ltOrEq(weightValue));
				break;
			default:
				throw new TeamRepositoryException(
						com.ibm.rqm.planning.service.internal.Messages.getClientString(
								"Planning_InvalidNumericComparator",
								new Object[] {
										weightComparator,
										"weightComparator" }));
			}

		}

		return searchPredicate;
	}

	/**
	 * Sorts the references into versioned test cases and versioned scripts, ignoring any other
	 * type. It then gathers defects linked to the results and work items tied to them. The map has
	 * "testCase" and "testCase-RTC" entries only if a test case was given, and "testScript" and
	 * "testScript-RTC" entries only if a script was given.
	 */
	public Map<String, List<IItemHandle>> searchRelatedDefects(IProjectAreaHandle projectArea,
			boolean includeArchived, IItemHandle[] searchReferences)
			throws TeamRepositoryException {
		List<IVersionedTestCaseHandle> searchInTestCasesList = new ArrayList<IVersionedTestCaseHandle>(
				searchReferences.length);
		List<IVersionedExecutionScriptHandle> searchInTestScriptsList = new ArrayList<IVersionedExecutionScriptHandle>(
				searchReferences.length);
		boolean testCaseRelatedFound = false;
		boolean testScriptRelatedFound = false;
		Map<String, List<IItemHandle>> relatedDefects = new HashMap<String, List<IItemHandle>>();

		// setup queries for testcases and testscripts
		BaseExecutionResultQueryModel.ExecutionResultQueryModel resultQueryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		// The test-case and script result queries are separate objects because each gets its own
		// filter and placeholder list.
		IItemQuery resultTestCaseQuery = IItemQuery.FACTORY
				.newInstance(resultQueryModel);
		IItemQuery resultTestScriptQuery = IItemQuery.FACTORY
				.newInstance(resultQueryModel);

		// Archived items are excluded unless includeArchived is true, in which case archived and
		// live ones are both returned.
		IPredicate searchResultPredicateTestCase = resultQueryModel
				.projectArea()._eq(projectArea);
		// Each query gets its own predicate, built up separately below.
		IPredicate searchResultPredicateTestScript = resultQueryModel
				.projectArea()._eq(projectArea);
		if (!includeArchived) {
			searchResultPredicateTestCase = searchResultPredicateTestCase
					._and(resultQueryModel.archived()._isFalse());
			searchResultPredicateTestScript = searchResultPredicateTestScript
					._and(resultQueryModel.archived()._isFalse());
		}

		// Each reference gets its own item-handle placeholder. The handle arrays passed as
		// parameters later must line up one-to-one with these placeholders.
		List<IItemHandleInputArg> searchResultInTestCaseArgs = new ArrayList<IItemHandleInputArg>(
				searchReferences.length);
		List<IItemHandleInputArg> searchResultInTestScriptsArgs = new ArrayList<IItemHandleInputArg>(
				searchReferences.length);

		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel ewiQueryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery ewiTestCaseQuery = IItemQuery.FACTORY
				.newInstance(ewiQueryModel);

		IPredicate searchEwiPredicateTestCase = appendExcludePredicate(
				ewiQueryModel.projectArea()._eq(projectArea), includeArchived);

		List<IItemHandleInputArg> searchEwiInTestCaseArgs = new ArrayList<IItemHandleInputArg>(
				searchReferences.length);

		// separate items by type
		for (int i = 0; i < searchReferences.length; i++) {
			// Types are compared by item type. A test case reference adds a placeholder to both
			// the result query and the work item query, and a script reference adds one only to
			// the result query.
			if (searchReferences[i].getItemType().equals(
					IVersionedTestCase.ITEM_TYPE)) {
				searchInTestCasesList
						.add((IVersionedTestCaseHandle) searchReferences[i]);
				searchEwiInTestCaseArgs.add(ewiTestCaseQuery
						.newItemHandleArg());
				searchResultInTestCaseArgs.add(resultTestCaseQuery
						.newItemHandleArg());
				testCaseRelatedFound = true;
			} else if (searchReferences[i].getItemType().equals(
					IVersionedExecutionScript.ITEM_TYPE)) {
				searchInTestScriptsList
						.add((IVersionedExecutionScriptHandle) searchReferences[i]);
				searchResultInTestScriptsArgs.add(resultTestScriptQuery
						.newItemHandleArg());
				testScriptRelatedFound = true;
			}
		}

		// setup for link searches
		ILinkService linkService = getService(ILinkService.class);
		// The link service library supplies the reference factory and the find-links-by-target
		// calls used by getLinkedDefects.
		ILinkServiceLibrary linkServiceLibrary = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);

		// if testcases were found setup links for searching
		IItemQueryPage page = null;
		// Results and work items for the listed test cases are merged into one list, so defects
		// linked to either by a blocking or related-to-defect link are found in one pass.
		if (testCaseRelatedFound) {
			List<IItemHandle> resultList = null;
			IItemHandle[] handlesForInQuery = searchInTestCasesList
					.toArray(new IVersionedTestCaseHandle[searchInTestCasesList
							.size()]);
			IItemHandleInputArg[] handleArgForInQuery = searchResultInTestCaseArgs
					.toArray(new IItemHandleInputArg[searchEwiInTestCaseArgs
							.size()]);
			searchResultPredicateTestCase = searchResultPredicateTestCase
					._and(resultQueryModel.testCase()._in(handleArgForInQuery));
			resultTestCaseQuery.filter(searchResultPredicateTestCase);

			resultTestCaseQuery.distinct();

			// The test case handles are bound as parameter values, in the same order as the
			// placeholders created above.
			page = getQueryService().queryItems(resultTestCaseQuery,
					handlesForInQuery, Integer.MAX_VALUE);
			resultList = getAllItemHandlesForPages(page);

			searchEwiPredicateTestCase = searchEwiPredicateTestCase
					._and(ewiQueryModel.testCase()._in(handleArgForInQuery));
			ewiTestCaseQuery.filter(searchEwiPredicateTestCase);

			ewiTestCaseQuery.distinct();

			page = getQueryService().queryItems(ewiTestCaseQuery,
					handlesForInQuery, Integer.MAX_VALUE);
			// Work item handles are appended after the result handles, and the combined list is
			// what the link lookups search.
			resultList.addAll(getAllItemHandlesForPages(page));

			IItemHandle[] ewiAndResultsWithTestCase = resultList
					.toArray(new IItemHandle[resultList.size()]);

			// get all linked defects from ewi->defect and eresult->defect links
			List<IItemHandle> list = new ArrayList<IItemHandle>();
			List<IItemHandle> rtcDefectList = new ArrayList<IItemHandle>();

			// check if there were any ewis or results matching the testcase
			if ((ewiAndResultsWithTestCase != null)
					&& (ewiAndResultsWithTestCase.length > 0)) {
				// Both link types go in one lookup. Duplicate defects within each lookup are
				// dropped by getLinkedDefects.
				list.addAll(getLinkedDefects(
						new String[] {
								"com.ibm.rqm.execution.linktype.ewiblockingdefect",
								"com.ibm.rqm.execution.linktype.eresultrelatedtodefect" },
						ewiAndResultsWithTestCase, linkService,
						linkServiceLibrary));
				rtcDefectList.addAll(getLinkedRTCDefects(
						new String[] {
								"com.ibm.rqm.execution.linktype.ewiblockingdefect",
								"com.ibm.rqm.execution.linktype.eresultrelatedtodefect" },
						ewiAndResultsWithTestCase, linkService,
						linkServiceLibrary));
			}

			relatedDefects.put("testCase", list);
			relatedDefects.put("testCase-RTC", rtcDefectList);
		}

		// if testscripts were found setup links for searching
		if (testScriptRelatedFound) {
			// Scripts are checked only against results, through each result's versioned script,
			// and only the related-to-defect link type applies.
			List<IItemHandle> resultList = null;
			IItemHandle[] scriptHandlesForInQuery = searchInTestScriptsList
					.toArray(new IVersionedExecutionScriptHandle[searchInTestScriptsList
							.size()]);
			IItemHandleInputArg[] scriptHandleArgForInQuery = searchResultInTestScriptsArgs
					.toArray(new IItemHandleInputArg[searchResultInTestScriptsArgs
							.size()]);
			searchResultPredicateTestScript = searchResultPredicateTestScript
					._and(resultQueryModel.vScript()
							._in(scriptHandleArgForInQuery));
			resultTestScriptQuery.filter(searchResultPredicateTestScript);

			resultTestScriptQuery.distinct();

			page = getQueryService().queryItems(resultTestScriptQuery,
					scriptHandlesForInQuery, Integer.MAX_VALUE);
			resultList = getAllItemHandlesForPages(page);

			IItemHandle[] erResultsTestScript = resultList
					.toArray(new IItemHandle[resultList.size()]);

			// get all linked defects from eresult->defect links
			List<IItemHandle> list = new ArrayList<IItemHandle>();
			List<IItemHandle> rtcDefectList = new ArrayList<IItemHandle>();
			// check if there were any results matching the testscript
			if ((erResultsTestScript != null)
					&& (erResultsTestScript.length > 0)) {
				// With no matching results, the lists stay empty but the "testScript" keys are
				// still put in the map.
				list.addAll(getLinkedDefects(
						new String[] { "com.ibm.rqm.execution.linktype.eresultrelatedtodefect" },
						erResultsTestScript, linkService, linkServiceLibrary));
				rtcDefectList.addAll(getLinkedRTCDefects(
						new String[] { "com.ibm.rqm.execution.linktype.eresultrelatedtodefect" },
						erResultsTestScript, linkService, linkServiceLibrary));
			}

			relatedDefects.put("testScript", list);
			relatedDefects.put("testScript-RTC", rtcDefectList);
		}

		return relatedDefects;
	}

	/**
	 * Returns the shared static map itself, not a copy.
	 */
	public HashMap<String, IField> getQueryFieldMap() {
		return QUERY_FIELD_MAP;
	}

	/**
	 * Every call returns the same work item query model root.
	 */
	public IItemQueryModel getQueryModel() {
		return BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
	}

	/**
	 * ORs a case-insensitive match of the bound text against names and user ids of the work item
	 * and its related artifacts. Test case, test plan, category and script names count only when
	 * that artifact is not archived. Wildcards must already be in the bound value. A non-null
	 * intVal also matches id or weight exactly.
	 */
	public IPredicate createTextPredicate(IStringInputArg textArg,
			String textFilter, Integer intVal, Float floatVal, Boolean boolVal) {

		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IPredicate textPredicate = queryModel.name()._ignoreCaseLike(
				textArg);
		textPredicate = textPredicate._or(queryModel.owner().name()
				._ignoreCaseLike(textArg));
		textPredicate = textPredicate._or(queryModel.owner()
				.userId()._ignoreCaseLike(textArg));
		textPredicate = textPredicate._or(queryModel.originator()
				.name()._ignoreCaseLike(textArg));
		textPredicate = textPredicate._or(queryModel.originator()
				.userId()._ignoreCaseLike(textArg));
		textPredicate = textPredicate
				._or(queryModel.phase().name()._ignoreCaseLike(textArg));

		textPredicate = textPredicate._or(queryModel.currentResult()
				.state().name()._ignoreCaseLike(textArg));
		IPredicate testCasePredicate = queryModel.testCase().testCase()
				.name()._ignoreCaseLike(textArg);
		testCasePredicate = testCasePredicate._and(queryModel.testCase()
				.archived()._isFalse());
		textPredicate = textPredicate._or(testCasePredicate);

		IPredicate testPlanPredicate = queryModel.testPlan().testPlan()
				.name()._ignoreCaseLike(textArg);
		testPlanPredicate = testPlanPredicate._and(queryModel.testPlan()
				.archived()._isFalse());
		textPredicate = textPredicate._or(testPlanPredicate);

		// A category name matches only if both the collection and its category type are not
		// archived.
		IPredicate categoryPredicate = queryModel.collections().name()
				._ignoreCaseLike(textArg);
		categoryPredicate = categoryPredicate._and(queryModel.collections()
				.archived()._isFalse());
		categoryPredicate = categoryPredicate._and(queryModel.collections()
				.categoryType().archived()._isFalse());

		textPredicate = textPredicate._or(categoryPredicate);

		IPredicate testScriptPredicate = queryModel.vDefaultScript()
				.executionScript().name()._ignoreCaseLike(textArg);
		testScriptPredicate = testScriptPredicate._and(queryModel
				.vDefaultScript().executionScript().archived()._isFalse());
		textPredicate = textPredicate._or(testScriptPredicate);

		if (intVal != null) {
			textPredicate = textPredicate._or(queryModel.id()._eq(intVal));
			textPredicate = textPredicate._or(queryModel.weight()._eq(intVal));
		}
		return textPredicate;
	}

	/**
	 * With no configuration or blocking filter, returns the plain predicate. Otherwise it runs the
	 * query, applies those filters and returns an in-list predicate over the surviving item ids,
	 * so that predicate fixes the result set as it stood when the call was made.
	 */
	public IPredicate getExecutionWorkitemFilterPredicate(
			IProjectAreaHandle projectArea, boolean mineOnly,
			boolean includeArchived, int id, String name, String testCaseName,
			UUID[] vTestCaseUUIDs, String configuration,
			UUID[] originators, UUID[] owners, String[] stateIds,
			String weightComparator, int weightValue, String testPlanName,
			UUID[] vTestPlanItemIds, boolean includeUnassignedTestPlan,
			String testPhaseName, String defaultScriptName,
			boolean isForNoneScript, UUID[] vScriptUUIDs,
			boolean includeNoneScriptUUID, Boolean isBlocking, int communityRisk, int calculatedRisk,
			Long modifiedFrom, Long modifiedTo)
			throws TeamRepositoryException {
		Log log = getLog();
		// The start time feeds the debug messages, which report elapsed milliseconds at entry and
		// before the query runs.
		long started = System.currentTimeMillis();
		if (log.isDebugEnabled()) {
			log.debug("searchExecutionWorkItems: entry; time elapsed: "
					+ (System.currentTimeMillis() - started));
		}

		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel queryModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IPredicate searchPredicate = createIPredicate(queryModel, projectArea,
				mineOnly, includeArchived, id, name, testCaseName,
				vTestCaseUUIDs, originators, owners, stateIds,
				weightComparator, weightValue, testPlanName, vTestPlanItemIds,
				includeUnassignedTestPlan, testPhaseName, defaultScriptName,
				isForNoneScript, vScriptUUIDs, includeNoneScriptUUID, communityRisk, calculatedRisk,
				modifiedFrom, modifiedTo);
		if ((configuration == null) && (isBlocking == null)) {
			return searchPredicate;
		}

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(searchPredicate);
		query.distinct();
		if (log.isDebugEnabled()) {
			log.debug("searchExecutionWorkItems: begin execute query; time elapsed: "
					+ (System.currentTimeMillis() - started));
		}

		IItemQueryPage page = getQueryService().queryItems(query,
				IQueryService.EMPTY_PARAMETERS, 512);
		List<IItemHandle> resultList = getAllItemHandlesForPages(page);

		if (configuration != null) {
			resultList = filterEWIByConfigurationName(resultList, configuration);
		}
		if (isBlocking != null) {
			resultList = filterEWIByIsBlocking(resultList, isBlocking);
		}
		// The ids are copied in result order into an array sized to the filtered list.
		UUID[] filteredUUIDs = new UUID[resultList.size()];

		int count = 0;
		for (IItemHandle i : resultList) {
			filteredUUIDs[count] = i.getItemId();
			count++;
		}

		searchPredicate = CommonUtils.getInListUUIDPredicate(queryModel.itemId(),
				filteredUUIDs);

		return searchPredicate;
	}

	/**
	 * Looks up links with the given items as targets, so each defect is taken from a link's
	 * source.
	 */
	private List<IItemHandle> getLinkedDefects(String[] linkTypeIds,
			IItemHandle[] targetItems, ILinkService linkService,
			ILinkServiceLibrary linkServiceLibrary)
			throws TeamRepositoryException {
		return getLinkedDefects(true, linkTypeIds, targetItems, linkService,
				linkServiceLibrary);
	}

	/**
	 * Also searches by target, with the same arguments as getLinkedDefects, so both calls in
	 * searchRelatedDefects return the same list.
	 */
	private List<IItemHandle> getLinkedRTCDefects(String[] linkTypeIds,
			IItemHandle[] targetItems, ILinkService linkService,
			ILinkServiceLibrary linkServiceLibrary)
			throws TeamRepositoryException {
		return getLinkedDefects(true, linkTypeIds, targetItems, linkService,
				linkServiceLibrary);
	}

	/**
	 * Turns each item into a reference and queries links in chunks of at most 7400 references. The
	 * other end of each link is resolved, and a handle is added only if it is not already in the
	 * list. For 10000 items that means two lookups, one for 7400 references and one for 2600.
	 */
	private List<IItemHandle> getLinkedDefects(boolean byTarget,
			String[] linkTypeIds, IItemHandle[] targetItems,
			ILinkService linkService, ILinkServiceLibrary linkServiceLibrary)
			throws TeamRepositoryException {
		IReference[] references = new IReference[targetItems.length];
		for (int i = 0; i < targetItems.length; i++) {
			references[i] = linkServiceLibrary.referenceFactory()
					.createReferenceToItem(targetItems[i]);
		}

		List<IItemHandle> workItemHandles = new ArrayList<IItemHandle>();

		int cursor = 0;
		while (cursor < references.length) {
			int toIndex = Math.min(
					cursor + 7400,
					references.length);

			int chunkSize = toIndex - cursor;
			IReference[] chunkReferences = new IReference[chunkSize];
			System.arraycopy(references, cursor, chunkReferences, 0, chunkSize);

			// byTarget picks both the lookup direction and which end of each link is resolved, so
			// the target-side lookup yields source handles.
			ILinkQueryPage linkPage = byTarget ? linkServiceLibrary
					.findLinksByTarget(linkTypeIds, chunkReferences)
					: linkServiceLibrary.findLinksBySource(linkTypeIds,
							chunkReferences);
			ILinkCollection linkCollection = linkPage.getAllLinksFromHereOn();

			for (ILink link : linkCollection) {
				IItemHandle workitemHandle = (IItemHandle) (byTarget ? link
						.getSourceRef() : link.getTargetRef()).resolve();

				// Checks for duplicates by copying the current list into an array and searching it
				// with findIn before each add.
				if (findIn(workItemHandles
						.toArray(new IItemHandle[workItemHandles.size()]),
						workitemHandle) == null) {
					workItemHandles.add(workitemHandle);
				}
			}

			cursor = toIndex;
		}

		return workItemHandles;
	}

	/**
	 * Only the first configuration link of each work item is read. Its name comes from the
	 * configuration's item type, and an unrecognised type uses its item id string and logs it. A
	 * case-insensitive substring match keeps the work item, so filter "lab" keeps "Lab-East". A
	 * work item with no configuration link is kept only if the filter is the unassigned value.
	 */
	private List<IItemHandle> filterEWIByConfigurationName(
			List<IItemHandle> itemHandles, String configuration) throws TeamRepositoryException{
		List<IItemHandle> results = new ArrayList<IItemHandle>();
		boolean includingUnassigned = RestUtils.isUnassignedValue(configuration, false);

		for (IItemHandle itemHandle : itemHandles) {
			Collection<ILink> groupLinks = findLinks(itemHandle, LinkEndpoints.EWI_CONFIGURATION.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
			String name = null;
			if (groupLinks.size() > 0){
				ILink link = groupLinks.iterator().next();
				IItemHandle handle = (IItemHandle)link.getTargetRef().resolve();
				IItem item = getService(IRepositoryItemService.class).fetchItem(handle, null);
				IItemType itemType = item.getItemType();
				if(ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.equals(itemType)) {
					name =((AssetConfiguration)item).getName();
				} else if(ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.equals(itemType)) {
					name =((LabResource)item).getName();
				} else if(ModeledItemTypes.FAMILY_ITEM_TYPE.equals(itemType)) {
					name =((Family)item).getName();
				} else if(item instanceof AssetGroup) {
					name =((AssetGroup)item).getName();
				} else {
					name = item.getItemId().getUuidValue();
					getLog().info("LM item type " + itemType.getNamespaceURI() + ":" + itemType.getName() + " not recognized for Execution Work Item " + itemHandle.getItemId());
				}
			}

			if (name != null){
				// case-insensitive substring match on the configuration name
				if (name.toLowerCase().indexOf(configuration.toLowerCase()) != -1) {
					results.add(itemHandle);
				}
			} else if (includingUnassigned) {
				results.add(itemHandle);
			}
		
		}
	
		return results;
	}
	
	/**
	 * A work item counts as blocked when some blocking link's source is a work item outside the
	 * two state ids treated as resolved, or an external defect whose state group is not "closed".
	 * Link sources of other types are skipped. The work item is kept when that outcome equals
	 * isBlocking, so isBlocking false keeps items whose defects are all resolved or that have
	 * none.
	 */
	private List<IItemHandle> filterEWIByIsBlocking(
			List<IItemHandle> itemHandles, boolean isBlocking) throws TeamRepositoryException {
		List<IItemHandle> results = new ArrayList<IItemHandle>();
		IRepositoryItemService repoSrv = getService(IRepositoryItemService.class);
		// Only the state property is fetched for each work item defect, which is all the check
		// reads.
		String[] wiProps = { IWorkItem.STATE_PROPERTY };

		for (IItemHandle itemHandle : itemHandles) {
			Collection<ILink> blockingDefectLinks = findLinks(itemHandle,
					LinkEndpoints.EWI_BLOCKING_DEFECT.getLinkType(),
					ITestArtifactCommon.EndpointType.TARGET);
			boolean includeUnresolvedDefect = false;
			for (ILink link : blockingDefectLinks) {
				Object object = link.getSourceRef().resolve();
				if (object instanceof IWorkItemHandle) {
					// RTC defect
					IWorkItemHandle wiHandle = (IWorkItemHandle) object;
					// A work item with no state gives a null id, which is neither resolved state,
					// so the defect counts as unresolved.
					IWorkItem workItem = (IWorkItem) repoSrv.fetchItem(wiHandle, wiProps);
					String defectIStateId = workItem.getState2() == null ? null : workItem.getState2().getStringIdentifier();
					if ("5".equals(defectIStateId) || "3".equals(defectIStateId)) // treated as resolved
						continue;
					includeUnresolvedDefect = true;
					break;
				} else if (object instanceof IExternalProxyHandle) {
					// external defect
					IExternalProxy defectProxy = (IExternalProxy) repoSrv.fetchItem((IExternalProxyHandle) object, null);
					// The external defect's state comes from its external state item. A missing
					// state-group entry becomes the string "null", which is not "closed", so that
					// defect counts as unresolved.
					IExternalState defectState = (IExternalState) repoSrv.fetchItem(defectProxy.getExternalStateItemHandle(), null);
					Map<String, Object> stateMap = defectState.getState();
					String wiState = String.valueOf(stateMap.get("WORKITEM_STATEGROUP_COLUMN"));
					if ("closed".equals(wiState))
						continue;
					includeUnresolvedDefect = true;
					break;
				}
			}
			
			if(includeUnresolvedDefect == isBlocking) results.add(itemHandle);
		}
		return results;
	}

	/**
	 * The assert runs only when assertions are enabled. Without it, a record of another type fails
	 * at the cast with ClassCastException. Indexing here matches what saveEWI does after each
	 * save.
	 */
	@Override
	void indexExecutionRecord(IExecutionRecord eRecord)
			throws TeamRepositoryException {

		assert eRecord instanceof IExecutionWorkItem;

		IExecutionWorkItem executionWorkItem = (IExecutionWorkItem) eRecord;

		index(new ExecutionWorkItemArtifact(executionWorkItem,
				getService(IRepositoryItemService.class),
				getService(IContentService.class)));
	}
}
