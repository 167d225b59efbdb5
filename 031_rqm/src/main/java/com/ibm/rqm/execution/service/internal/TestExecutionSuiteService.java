/*
 * Finds test execution suites in a project area with repository queries, returning either the
 * suite items or the versioned execution records that wrap them; it also creates suites and
 * snapshots, indexes suites, and builds the predicates used by paged search. Most public finders
 * pair with a private static factory that builds an IItemQuery holding typed placeholder
 * arguments. The finder then supplies the matching values, runs the query through the query
 * service, and copies the collected items into a typed array. Versioned factories usually add a
 * snapshot-is-false condition so that each suite contributes its live record only, and the
 * archived condition is added through the two appendExcludePredicate helpers. Paged search works
 * through the shared field map and the text, sort and filter predicate methods; status filtering
 * is done in memory and then turned back into an item-id list predicate.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.util.PagedQueryUtil.SORT_ORDER;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.IVersionedExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.model.VersionableItem;
import com.ibm.rqm.execution.common.model.query.BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseVersionedExecutionRecordQueryModel.VersionedExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.service.internal.query.TestExecutionSuiteArtifact;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * implementation for {@link com.ibm.rqm.execution.common.service.ITestExecutionSuiteService}
 *
 */

public class TestExecutionSuiteService extends ExecutionRecordService implements ITestExecutionSuiteService,
    IPagedSearchService {
  /**
   * A query to retrieve the maximum snapshot revision for a given execution record.
   */
  @SuppressWarnings("unchecked")
  protected static final IDataQuery MAX_SNAPSHOT_REVISION_QUERY = createMaxSnapshotRevisionQuery();

  /**
   * Built once when the class loads and shared by every instance. It maps lower-cased column keys
   * to fields of the versioned execution record model, so sortQuery can order versioned rows by
   * suite attributes. It is also what getQueryFieldMap hands to callers.
   */
  private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();

  /**
   * Cache of category sort fields, shared across instances and project areas. Each key is the
   * project area UUID string followed by the lower-cased column name, which keeps identical column
   * names in different areas apart. sortQuery fills it lazily and stores only fields the mapping
   * service actually returned.
   */
  private static final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>();

  /**
   * Every key is stored in lower case because sortQuery lower-cases the incoming column name
   * before looking it up. For example, "ownerUUIDs" is stored as "owneruuids", so a request for
   * "OwnerUUIDs" still resolves. Every value is a path from the versioned record root to the suite
   * field.
   */
  private static HashMap<String, IField> initQueryFieldMap() {

    HashMap<String, IField> queryFields = new HashMap<String, IField>();

    // Map the artifact field names to the fields of the versioned execution record query model

    queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName().toLowerCase(),
        VersionedExecutionRecordQueryModel.ROOT.executionRecord().id());

    // Name and id keys come from the model's own feature names, so they track the attribute names
    // the model reports.
    queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Name().getName().toLowerCase(),
        VersionedExecutionRecordQueryModel.ROOT.executionRecord().name());

    // Suite state exists only on the suite subtype, so the path is cast with _target to the suite
    // model before state is read.
    queryFields.put(ExecutionPackage.eINSTANCE.getTestExecutionSuite_State().getName().toLowerCase(),
        VersionedExecutionRecordQueryModel.ROOT.executionRecord()._target(TestExecutionSuiteQueryModel.ROOT).state());

    // Sorting by phase orders rows by the phase's name, not by the phase item itself.
    queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Phase().getName().toLowerCase(),
        VersionedExecutionRecordQueryModel.ROOT.executionRecord().phase().name());

    // "statusids" sorts by the state of the suite's current result group, which matches the status
    // filter in getTestSuiteFilterPredicate.
    queryFields.put("statusids",
        VersionedExecutionRecordQueryModel.ROOT.executionRecord()._target(TestExecutionSuiteQueryModel.ROOT).currentResult().state());

    // The modified timestamp is read from the suite itself, not from the versioned wrapper record.
    queryFields.put(RepositoryPackage.eINSTANCE.getItem_Modified().getName().toLowerCase(), VersionedExecutionRecordQueryModel.ROOT.executionRecord()
        .modified());

    // Sorting by owner orders rows by the owner's user id string.
    queryFields.put("ownerUUIDs".toLowerCase(), VersionedExecutionRecordQueryModel.ROOT.executionRecord()
        .owner().userId());

    return queryFields;
  }

  /**
   * Builds a query with a single integer placeholder, bound by findTestExecutionSuiteById. The
   * query requires the suite id, the test execution suite record type and the given project area,
   * plus a not-archived condition when includeArchived is false.
   */
  private static IItemQuery createTestExecSuiteQueryById(boolean includeArchived, IProjectAreaHandle projectArea) {
    TestExecutionSuiteQueryModel queryModel = TestExecutionSuiteQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.eRecordType()._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    IPredicate predicate = queryModel.id()._eq(query.newIntegerArg())._and(suiteType);
    // All of these parts are joined by AND, so the order in which the archived and project area
    // conditions are appended does not change which rows match.
    query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Versioned form of the id lookup. The snapshot-is-false condition keeps only the live versioned
   * record of each suite, so a single suite id should yield one row and never its snapshots.
   */
  private static IItemQuery createTestExecSuiteQueryById_Versioned(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    IPredicate predicate = queryModel.snapshot()._isFalse()
        ._and(queryModel.executionRecord().id()._eq(query.newIntegerArg())._and(suiteType));
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived)._and(projectAreaPredicate));
    // distinct removes duplicate rows that the joins through the execution record path could
    // otherwise produce for the same versioned record.
    query.distinct();

    return query;
  }

  /**
   * Same shape as the id query, but with one string placeholder that is compared with the suite's
   * external id.
   */
  private static IItemQuery createTestExecSuiteQueryByExternalId(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    TestExecutionSuiteQueryModel queryModel = TestExecutionSuiteQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.eRecordType()._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    IPredicate predicate = queryModel.externalId()._eq(query.newStringArg())._and(suiteType);
    query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Versioned external-id lookup, limited to live records. Unlike the versioned id query, this one
   * does not call distinct.
   */
  private static IItemQuery createTestExecSuiteQueryByExternalId_Versioned(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    IPredicate predicate = queryModel.snapshot()._isFalse()
        ._and(queryModel.executionRecord().externalId()._eq(query.newStringArg())._and(suiteType));
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * @param includeArchived
   *          Whether to include the archived Items or not YES: Return all test execution suites (archived and unarchived) NO : Return unarchived
   *          test execution suites only
   * @param projectArea
   *          The project area to get all execution records for.
   */
  private static IItemQuery createAllTestExecSuiteQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
    TestExecutionSuiteQueryModel queryModel = TestExecutionSuiteQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.eRecordType()._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // This query has no placeholder, which is why callers pass IQueryService.EMPTY_PARAMETERS. The
    // id-not-null test acts as the base condition that the record type is joined to.
    IPredicate predicate = queryModel.id()._isNull()._not()._and(suiteType);
    query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * @param includeArchived
   *          Whether to include the archived Items or not YES: Return all test execution suites (archived and unarchived) NO : Return unarchived
   *          test execution suites only
   * @param projectArea
   *          The project area to get all execution records for.
   */
  private static IItemQuery createAllTestExecSuiteQuery_Versioned(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // Matches every live versioned suite record in the area. There are no placeholders.
    IPredicate predicate = queryModel.snapshot()._isFalse()._and(suiteType);
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Returns query to get all execution suites modified since a given date.
   * 
   * @param includeArchived
   * @param projectArea
   */
  private static IItemQuery createAllTestExecSuiteQueryModifiedSince(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    TestExecutionSuiteQueryModel queryModel = TestExecutionSuiteQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.eRecordType()._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // The date-time placeholder is bound to a java.sql.Timestamp by the caller. _gtOrEq makes the
    // bound inclusive, so a suite modified exactly at the given instant is returned.
    IPredicate predicate = queryModel.modified()._gtOrEq(query.newDateTimeArg())._and(suiteType);
    query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Returns query to get all execution suites modified since a given date.
   * 
   * @param includeArchived
   * @param projectArea
   */
  private static IItemQuery createAllTestExecSuiteQueryModifiedSince_Versioned(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // Versioned form of the modified-since query. It compares the suite's modified time, not the
    // wrapper's, and is limited to live records.
    IPredicate predicate = queryModel.snapshot()._isFalse()
        ._and(queryModel.executionRecord().modified()._gtOrEq(query.newDateTimeArg())._and(suiteType));
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Returns all execution suites by owner.
   * 
   * 
   * @param includeArchived
   * @param projectArea
   */
  private static IItemQuery createAllTestExecSuiteQueryByOwner(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    TestExecutionSuiteQueryModel queryModel = TestExecutionSuiteQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.eRecordType()._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // One item-handle placeholder, bound to the owner contributor handle.
    IPredicate predicate = queryModel.owner()._eq(query.newItemHandleArg())._and(suiteType);
    query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Returns all execution suites by owner.
   * 
   * 
   * @param includeArchived
   * @param projectArea
   */
  private static IItemQuery createAllTestExecSuiteQueryByOwner_Versioned(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    IPredicate predicate = queryModel.snapshot()._isFalse()
        ._and(queryModel.executionRecord().owner()._eq(query.newItemHandleArg())._and(suiteType));
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Returns all execution suites by execution work item.
   * 
   * 
   * @param includeArchived
   * @param projectArea
   */
  private static IItemQuery createAllTestExecSuiteQueryByEWI(boolean includeArchived, IProjectAreaHandle projectArea) {
    TestExecutionSuiteQueryModel queryModel = TestExecutionSuiteQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.eRecordType()._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // Matches suites whose elements reference a versioned record pointing at the given execution
    // work item handle. A suite holding several such elements can therefore be matched through
    // more than one element.
    IPredicate predicate = queryModel.elements().vExecutionRecord().executionRecord()._eq(query.newItemHandleArg())._and(suiteType);
    query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Returns all execution suites by execution work item.
   * 
   * 
   * @param includeArchived
   * @param projectArea
   */
  private static IItemQuery createAllTestExecSuiteQueryByEWI_Versioned(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // Same element path as the non-versioned query, reached through a _target cast because
    // elements belong to the suite subtype.
    IPredicate predicate = queryModel.snapshot()._isFalse()._and(queryModel.executionRecord()._target(TestExecutionSuiteQueryModel.ROOT).elements()
        .vExecutionRecord().executionRecord()._eq(query.newItemHandleArg())._and(suiteType));
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Returns all execution suites by owner and execution work item.
   * 
   * 
   * @param includeArchived
   * @param projectArea
   */
  private static IItemQuery createAllTestExecSuiteQueryByOwnerAndEWI(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    TestExecutionSuiteQueryModel queryModel = TestExecutionSuiteQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.eRecordType()._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // Two handle placeholders, both of which must match. The caller binds them in the argument
    // array as owner first and work item second.
    IPredicate predicate = queryModel.owner()
        ._eq(query.newItemHandleArg())
        ._and(queryModel.elements().vExecutionRecord().executionRecord()._eq(query.newItemHandleArg()))
        ._and(suiteType);
    query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Returns all execution suites by owner and execution work item.
   * 
   * 
   * @param includeArchived
   * @param projectArea
   */
  private static IItemQuery createAllTestExecSuiteQueryByOwnerAndEWI_Versioned(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // The work item condition follows the element path through the suite subtype, as in
    // createAllTestExecSuiteQueryByEWI_Versioned.
    IPredicate ewi = queryModel.executionRecord()._target(TestExecutionSuiteQueryModel.ROOT).elements()
        .vExecutionRecord().executionRecord()._eq(query.newItemHandleArg());
    IPredicate owner = queryModel.executionRecord().owner()._eq(query.newItemHandleArg());
    // All conditions are joined with AND: live record only, the owner, the work item and the
    // record type.
    IPredicate predicate = queryModel.snapshot()._isFalse()._and(owner)._and(ewi)._and(suiteType);
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Returns all execution suites by owner or originator.
   * 
   * 
   * @param includeArchived
   * @param projectArea
   */
  private static IItemQuery createAllTestExecSuiteQueryByOwnerAndOriginator(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    TestExecutionSuiteQueryModel queryModel = TestExecutionSuiteQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.eRecordType()._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // The conditions chain left to right, so this reads as (owner OR originator) AND type. A suite
    // matches when either contributor handle equals the corresponding supplied value.
    IPredicate predicate = queryModel.owner()._eq(query.newItemHandleArg())
        ._or(queryModel.originator()._eq(query.newItemHandleArg()))._and(suiteType);
    query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Returns all execution suites by owner or originator.
   * 
   * 
   * @param includeArchived
   * @param projectArea
   */
  private static IItemQuery createAllTestExecSuiteQueryByOwnerAndOriginator_Versioned(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    // The owner/originator OR is built inside the argument of the outer _and, so it is grouped
    // before it is combined with the snapshot-is-false condition.
    IPredicate predicate = queryModel.snapshot()._isFalse()
        ._and(queryModel.executionRecord().owner()._eq(query.newItemHandleArg())
            ._or(queryModel.executionRecord().originator()._eq(query.newItemHandleArg()))._and(suiteType));
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Looks up the live versioned record for one suite handle. This query has no project area
   * condition, so only the handle scopes the result.
   */
  private static IItemQuery createTestExecSuiteCurrentStateQuery(boolean includeArchived) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    IPredicate predicate = queryModel.snapshot()._isFalse()
        ._and(queryModel.executionRecord()._eq(query.newItemHandleArg()))._and(suiteType);
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived));
    return query;
  }

  /**
   * This query has no snapshot or type condition. Every versioned record of the given execution
   * record is returned, both the live one and each snapshot, with archived ones dropped unless
   * includeArchived is true.
   */
  private static IItemQuery createAllVersionsForTestExecutionSuiteQuery(boolean includeArchived) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate predicate = queryModel.executionRecord()._eq(query.newItemHandleArg());
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived));
    return query;
  }

  /**
   * The revision is embedded as a constant rather than a placeholder, so a new query object is
   * built for each revision requested. The handle placeholder is still bound by the caller.
   */
  private static IItemQuery createSnapshotForTestExecutionSuiteQuery(int revision, boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);

    IPredicate predicate = queryModel.executionRecord()._eq(query.newItemHandleArg())._and(suiteType)
        ._and(queryModel.revision()._eq(Integer.valueOf(revision)));

    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived)._and(projectAreaPredicate));
    return query;
  }

  /**
   * Create a query to retrieve the maximum snapshot revision for a given execution record.
   */
  private static IDataQuery createMaxSnapshotRevisionQuery() {
    // Data query that selects the maximum revision over all versioned records of one execution
    // record handle. It yields a single aggregate value and not items. It is built once and shared
    // through getMaxSnapshotRevisionQuery.
    VersionedExecutionRecordQueryModel model = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IDataQuery query = IDataQuery.FACTORY.newInstance(model);
    query.filter(model.executionRecord()._eq(query.newItemHandleArg()));
    query.select(query.max(model.revision()));
    return query;
  }

  /**
   * Requests a page size of Integer.MAX_VALUE. The rows from that page are gathered by
   * getAllItemsForPages and cast into a suite array.
   */
  public ITestExecutionSuite[] findAllTestExecutionSuite(boolean includeArchived, IProjectAreaHandle projectArea)
      throws TeamRepositoryException {
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(createAllTestExecSuiteQuery(includeArchived, projectArea),
        IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);

    List<IItem> results = getAllItemsForPages(page);

    return results.toArray(new ITestExecutionSuite[results.size()]);
  }

  /**
   * The Date is converted to a java.sql.Timestamp with millisecond precision before it is bound. A
   * null modifiedSince throws NullPointerException at getTime.
   */
  public ITestExecutionSuite[] findAllTestExecutionSuiteModifiedSince(Date modifiedSince, boolean includeArchived,
      IProjectAreaHandle projectArea) throws TeamRepositoryException {
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createAllTestExecSuiteQueryModifiedSince(includeArchived, projectArea),
        new Object[] { new java.sql.Timestamp(modifiedSince.getTime()) }, Integer.MAX_VALUE);

    List<IItem> results = getAllItemsForPages(page);

    return results.toArray(new ITestExecutionSuite[results.size()]);
  }

  /**
   * A null owner does not mean "unowned". It drops the owner filter and falls back to every suite
   * in the area. With an owner, results are fetched with a page size of 1000.
   */
  public ITestExecutionSuite[] findAllTestExecutionSuiteByOwner(IContributorHandle owner, boolean includeArchived,
      IProjectAreaHandle projectArea) throws TeamRepositoryException {
    List<IItem> results = new ArrayList<IItem>();
    IItemQueryPage page = null;
    if (owner != null) {
      page = getQueryService().queryItems(createAllTestExecSuiteQueryByOwner(includeArchived, projectArea),
          new Object[] { owner }, 1000);
      results = getAllItemsForPages(page);
      return results.toArray(new ITestExecutionSuite[results.size()]);
    }
    return findAllTestExecutionSuite(includeArchived, projectArea);
  }

  /**
   * As in the owner finder, a null work item handle means "no filter" and returns all suites in
   * the project area.
   */
  public ITestExecutionSuite[] findAllTestExecutionSuiteByEWI(IExecutionWorkItemHandle ewi, boolean includeArchived,
      IProjectAreaHandle projectArea) throws TeamRepositoryException {
    List<IItem> results = new ArrayList<IItem>();
    IItemQueryPage page = null;
    if (ewi != null) {
      page = getQueryService().queryItems(createAllTestExecSuiteQueryByEWI(includeArchived, projectArea),
          new Object[] { ewi }, 1000);
      results = getAllItemsForPages(page);
      return results.toArray(new ITestExecutionSuite[results.size()]);
    }
    return findAllTestExecutionSuite(includeArchived, projectArea);
  }

  /**
   * Dispatches on which arguments are present. With both, the combined query runs with owner then
   * work item. With only the owner, it delegates to the owner finder. With only the work item, it
   * delegates to the work-item finder. With neither, it returns all suites.
   */
  public ITestExecutionSuite[] findAllTestExecutionSuiteByOwnerAndEWI(IContributorHandle owner,
      IExecutionWorkItemHandle ewi, boolean includeArchived, IProjectAreaHandle projectArea)
      throws TeamRepositoryException {
    List<IItem> results = new ArrayList<IItem>();
    IItemQueryPage page = null;
    if (owner != null && ewi != null) {
      page = getQueryService().queryItems(createAllTestExecSuiteQueryByOwnerAndEWI(includeArchived, projectArea),
          new Object[] { owner, ewi }, 1000);
      results = getAllItemsForPages(page);
      return results.toArray(new ITestExecutionSuite[results.size()]);
    }
    else if (owner != null && ewi == null) {
      return findAllTestExecutionSuiteByOwner(owner, includeArchived, projectArea);
    }
    else if (owner == null && ewi != null) {
      return findAllTestExecutionSuiteByEWI(ewi, includeArchived, projectArea);
    }

    return findAllTestExecutionSuite(includeArchived, projectArea);
  }

  /**
   * Expects at most one suite per id. More than one match throws a TeamRepositoryException with a
   * localized message, one match is returned, and no match returns null. The page size is 10.
   */
  public ITestExecutionSuite findTestExecutionSuiteById(int id, boolean includeArchived,
      IProjectAreaHandle projectArea) throws TeamRepositoryException {
    Object[] parmValues = { id };
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(createTestExecSuiteQueryById(includeArchived, projectArea),
        parmValues, 10);

    List<IItem> results = getAllItemsForPages(page);

    if (results.size() > 1) {
      // throw exception for more than expected
      throw new TeamRepositoryException(
          com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("Execution_TestExecutionSuiteRestService_3")); //$NON-NLS-1$
    }
    // return the single result
    if (results.size() == 1) {
      return (ITestExecutionSuite) results.get(0);
    }

    return null;
  }

  /**
   * Unlike the id lookup, several matching suites raise no error here; the first row is returned,
   * and null is returned when nothing matches.
   */
  public ITestExecutionSuite findTestExecutionSuiteByExternalId(String externalId, boolean includeArchived,
      IProjectAreaHandle projectArea) throws TeamRepositoryException {

    Object[] parmValues = { externalId };
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createTestExecSuiteQueryByExternalId(includeArchived, projectArea), parmValues, 10);

    List<IItem> results = getAllItemsForPages(page);

    if (results.size() > 0) {
      return (ITestExecutionSuite) results.get(0);
    }

    return null;
  }

  /**
   * Appends the predicate for excluding archived values if required.
   * 
   * @param predicate
   * @param includeArchived
   * @return
   */
  protected static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
    // When archived items are excluded, this adds archived == false on the suite model. When
    // includeArchived is true, the predicate is returned unchanged.
    if (!includeArchived) {
      IPredicate excludeArchivedPredicate = TestExecutionSuiteQueryModel.ROOT.archived()._eq(false);
      return predicate._and(excludeArchivedPredicate);
    }
    return predicate;
  }

  /**
   * Appends the predicate for excluding archived values if required.
   * 
   * @param predicate
   * @param includeArchived
   * @return
   */
  protected static IPredicate appendExcludePredicate_Versioned(IPredicate predicate, boolean includeArchived) {
    // Versioned counterpart. It tests the archived flag of the versioned record, not that of the
    // wrapped suite.
    if (!includeArchived) {
      IPredicate excludeArchivedPredicate = VersionedExecutionRecordQueryModel.ROOT.archived()._eq(false);
      return predicate._and(excludeArchivedPredicate);
    }
    return predicate;
  }

  /**
   * The owner and originator are bound straight into the two placeholders without null checks, so
   * the result depends on how the query service handles null arguments. The results are combined
   * with OR, as built in createAllTestExecSuiteQueryByOwnerAndOriginator.
   */
  public ITestExecutionSuite[] findAllTestExecutionSuiteByOwnerAndOriginator(IContributorHandle owner,
      IContributorHandle originator, boolean includeArchived, IProjectAreaHandle projectArea)
      throws TeamRepositoryException {
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createAllTestExecSuiteQueryByOwnerAndOriginator(includeArchived, projectArea), new Object[] { owner,
            originator }, Integer.MAX_VALUE);

    List<IItem> results = getAllItemsForPages(page);

    return results.toArray(new ITestExecutionSuite[results.size()]);
  }

  /**
   * If the handle on the versioned record already carries full state, that state is returned with
   * no fetch. Otherwise a snapshot is resolved to the historical state named by the item id and
   * the version state id, while a live record fetches the current item.
   */
  public IExecutionRecord getExecutionRecord(IVersionedExecutionRecord vRecord) throws TeamRepositoryException {
    IExecutionRecord record = (IExecutionRecord) vRecord.getExecutionRecord().getFullState();
    if (record == null) {
      IRepositoryItemService service = getService(IRepositoryItemService.class);
      if (vRecord.isSnapshot()) {
        // Builds a state handle of the record's own item type, so fetchState returns the suite as
        // it was when the snapshot was taken.
        IItemHandle stateHandle = vRecord.getExecutionRecord().getItemType()
            .createItemHandle(vRecord.getExecutionRecord().getItemId(), vRecord.getVersionStateId());
        record = (IExecutionRecord) service.fetchState(stateHandle, null);
      } else {
        record = (IExecutionRecord) service.fetchItem(vRecord.getExecutionRecord(), null);
      }
    }
    return record;
  }

  /**
   * The item is deleted before the index entry is removed. If deleteItem throws, removeFromIndex
   * is never reached and the index still lists the suite.
   */
  public void delete(ITestExecutionSuiteHandle handle) throws TeamRepositoryException {
    IRepositoryItemService service = getService(IRepositoryItemService.class);
    service.deleteItem(handle);
    // REMOVE FROM INDEX
    removeFromIndex(handle);
  }

  /**
   * Returns live versioned records of all suites in the area, fetched with a page size of
   * Integer.MAX_VALUE and no parameters.
   */
  public IVersionedExecutionRecord[] findAllTestExecutionSuiteAsVersionable(boolean includeArchived,
      IProjectAreaHandle projectArea) throws TeamRepositoryException {
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createAllTestExecSuiteQuery_Versioned(includeArchived, projectArea), IQueryService.EMPTY_PARAMETERS,
        Integer.MAX_VALUE);

    List<IItem> results = getAllItemsForPages(page);

    return results.toArray(new IVersionedExecutionRecord[results.size()]);
  }

  /**
   * Versioned form of the owner-or-originator search. The arguments are bound as owner then
   * originator, again without null checks.
   */
  public IVersionedExecutionRecord[] findAllTestExecutionSuiteByOwnerAndOriginatorAsVersionable(
      IContributorHandle owner, IContributorHandle originator, boolean includeArchived, IProjectAreaHandle projectArea)
      throws TeamRepositoryException {
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createAllTestExecSuiteQueryByOwnerAndOriginator_Versioned(includeArchived, projectArea), new Object[] { owner,
            originator }, Integer.MAX_VALUE);

    List<IItem> results = getAllItemsForPages(page);

    return results.toArray(new IVersionedExecutionRecord[results.size()]);
  }

  /**
   * Here the project area comes first in the parameter list, unlike the non-versioned finder. When
   * several records match, the first is returned; when none match, null is returned.
   */
  public IVersionedExecutionRecord findTestExecutionSuiteByExternalIdAsVersionable(IProjectAreaHandle projectArea,
      String externalId, boolean includeArchived) throws TeamRepositoryException {
    Object[] parmValues = { externalId };
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createTestExecSuiteQueryByExternalId_Versioned(includeArchived, projectArea), parmValues, 10);

    List<IItem> results = getAllItemsForPages(page);

    if (results.size() > 0) {
      return (IVersionedExecutionRecord) results.get(0);
    }

    return null;
  }

  /**
   * Same rules as findTestExecutionSuiteById: more than one live record throws, exactly one is
   * returned, and none returns null.
   */
  public IVersionedExecutionRecord findTestExecutionSuiteByIdAsVersionable(IProjectAreaHandle projectArea, int id,
      boolean includeArchived) throws TeamRepositoryException {
    Object[] parmValues = { id };
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createTestExecSuiteQueryById_Versioned(includeArchived, projectArea), parmValues, 10);

    List<IItem> results = getAllItemsForPages(page);

    if (results.size() > 1) {
      // throw exception for more than expected
      throw new TeamRepositoryException(
          com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("Execution_TestExecutionSuiteRestService_3")); //$NON-NLS-1$
    }
    // return the single result
    if (results.size() == 1) {
      return (IVersionedExecutionRecord) results.get(0);
    }

    return null;
  }

  /**
   * Returns the record only when exactly one live record is found. Both zero and several matches
   * yield null, without an exception.
   */
  public IVersionedExecutionRecord findVersionedTestExecutionSuiteCurrentState(ITestExecutionSuiteHandle suiteHandle,
      boolean includeArchived) throws TeamRepositoryException {

    Object[] parmValues = { suiteHandle };
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(createTestExecSuiteCurrentStateQuery(includeArchived),
        parmValues, 1000);

    List<IItem> results = getAllItemsForPages(page);
    if (results.size() == 1) {
      return (IVersionedExecutionRecord) results.get(0);
    }

    return null;
  }

  /**
   * Same four-way dispatch as findAllTestExecutionSuiteByOwnerAndEWI, but every branch returns
   * versioned records.
   */
  public IVersionedExecutionRecord[] findAllTestExecutionSuiteByOwnerAndEWIAsVersionable(IContributorHandle owner,
      IExecutionWorkItemHandle ewi, boolean includeArchived, IProjectAreaHandle projectArea)
      throws TeamRepositoryException {
    List<IItem> results = new ArrayList<IItem>();
    IItemQueryPage page = null;
    if (owner != null && ewi != null) {
      page = getQueryService().queryItems(
          createAllTestExecSuiteQueryByOwnerAndEWI_Versioned(includeArchived, projectArea), new Object[] { owner, ewi },
          1000);
      results = getAllItemsForPages(page);
      return results.toArray(new IVersionedExecutionRecord[results.size()]);
    }
    else if (owner != null && ewi == null) {
      return findAllTestExecutionSuiteByOwnerAsVersionable(owner, includeArchived, projectArea);
    }
    else if (owner == null && ewi != null) {
      return findAllTestExecutionSuiteByEWIAsVersionable(ewi, includeArchived, projectArea);
    }
    return findAllTestExecutionSuiteAsVersionable(includeArchived, projectArea);
  }

  /**
   * A null owner falls back to all live versioned suites in the area.
   */
  public IVersionedExecutionRecord[] findAllTestExecutionSuiteByOwnerAsVersionable(IContributorHandle owner,
      boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
    List<IItem> results = new ArrayList<IItem>();
    IItemQueryPage page = null;
    if (owner != null) {
      page = getQueryService().queryItems(createAllTestExecSuiteQueryByOwner_Versioned(includeArchived, projectArea),
          new Object[] { owner }, 1000);
      results = getAllItemsForPages(page);
      return results.toArray(new IVersionedExecutionRecord[results.size()]);
    }
    return findAllTestExecutionSuiteAsVersionable(includeArchived, projectArea);
  }

  /**
   * A null work item falls back to all live versioned suites in the area.
   */
  public IVersionedExecutionRecord[] findAllTestExecutionSuiteByEWIAsVersionable(IExecutionWorkItemHandle ewi,
      boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
    List<IItem> results = new ArrayList<IItem>();
    IItemQueryPage page = null;
    if (ewi != null) {
      page = getQueryService().queryItems(createAllTestExecSuiteQueryByEWI_Versioned(includeArchived, projectArea),
          new Object[] { ewi }, 1000);
      results = getAllItemsForPages(page);
      return results.toArray(new IVersionedExecutionRecord[results.size()]);
    }
    return findAllTestExecutionSuiteAsVersionable(includeArchived, projectArea);
  }

  /**
   * Converts the date as the non-versioned form does, and compares the wrapped suite's modified
   * time, inclusive of the given instant.
   */
  public IVersionedExecutionRecord[] findAllTestExecutionSuiteModifiedSinceAsVersionable(Date modifiedSince,
      boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createAllTestExecSuiteQueryModifiedSince_Versioned(includeArchived, projectArea),
        new Object[] { new java.sql.Timestamp(modifiedSince.getTime()) }, Integer.MAX_VALUE);

    List<IItem> results = getAllItemsForPages(page);

    return results.toArray(new IVersionedExecutionRecord[results.size()]);
  }

  /**
   * Creates two new in-memory items and saves neither; the caller must persist them. The
   * originator is the authenticated contributor and the owner comes from getDefaultOwner. The
   * versioned wrapper shares the suite's project area, and the wrapper, not the suite, is
   * returned.
   */
  public IVersionedExecutionRecord createTestExecutionSuite(IProjectAreaHandle projectArea, String name)
      throws TeamRepositoryException {
    ITestExecutionSuite suite = (ITestExecutionSuite) ITestExecutionSuite.ITEM_TYPE.createItem();
    suite.setERecordType(ExecutionRecordType.TESTEXECUTIONSUITE_LITERAL);
    suite.setProjectArea(projectArea);
    suite.setName(name);
    suite.setOriginator(getAuthenticatedContributor());
    suite.setOwner(getDefaultOwner());
    // wrap the suite in its current versioned record
    IVersionedExecutionRecord current = (IVersionedExecutionRecord) IVersionedExecutionRecord.ITEM_TYPE.createItem();
    current.setProjectArea(projectArea);
    current.setExecutionRecord(suite);

    return current;
  }

  /**
   * Called to index a specific executionrecord.
   * 
   * @param eRecord
   * @throws TeamRepositoryException
   */
  @Override
  public void indexExecutionRecord(IExecutionRecord eRecord) throws TeamRepositoryException {
    // Only test execution suites are indexed; any other execution record passed in is ignored
    // without an error. The artifact receives both repository and content services to build its
    // indexed text.
    if (eRecord instanceof ITestExecutionSuite) {
      ITestExecutionSuite suite = (ITestExecutionSuite) eRecord;
      IInformationArtifact artifact = new TestExecutionSuiteArtifact(suite, getService(IRepositoryItemService.class), getService(IContentService.class));
      // index it
      index(artifact);
    }
  }

  /**
   * Creates and saves a snapshot record that points at the suite handle's current state id. A
   * handle without a state id cannot be snapshotted and raises a localized TeamRepositoryException
   * before anything is created.
   */
  public IVersionedExecutionRecord createSnapshot(IVersionedExecutionRecord vSuite, String name, String description,
      IProjectAreaHandle projectArea) throws TeamRepositoryException {
    IExecutionRecordHandle auditableHandle = vSuite.getExecutionRecord();

    if (auditableHandle.getStateId() == null) {
      // Error if no Auditable State
      throw new TeamRepositoryException(
          com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("Planning_SnapshotMissingStateId", new Object[] { ITestExecutionSuite.ITEM_TYPE.getName() })); //$NON-NLS-1$
    }

    IVersionedExecutionRecord snapshot = (IVersionedExecutionRecord) IVersionedExecutionRecord.ITEM_TYPE.createItem();
    snapshot.setExecutionRecord(auditableHandle);
    snapshot.setProjectArea(projectArea);
    snapshot.setSnapshot(true);
    // The captured state id, name and description go into setSnapshotDetails; the last argument is
    // null.
    setSnapshotDetails(snapshot, auditableHandle.getStateId(), name, description, null);

    // Set the revision on the item using the next available value (do not use any parameter revision)
    int id = maxSnapshotId(snapshot.getExecutionRecord());
    ((VersionableItem) snapshot).setRevision(++id);

    // The revision is set just above as maxSnapshotId plus one, so if the highest revision is 3
    // the new snapshot gets 4; any revision the caller may have had in mind is ignored. saveItem
    // returns the stored copy, and that copy, not the local object, is returned.
    IVersionedExecutionRecord record = (IVersionedExecutionRecord) (getService(IRepositoryItemService.class))
        .saveItem(snapshot);

    return record;
  }

  /**
   * Returns the live record and every snapshot of one suite in a single array, with a page size of
   * 1000.
   */
  public IVersionedExecutionRecord[] findAllVersions(IExecutionRecordHandle suiteHandle, boolean includeArchived)
      throws TeamRepositoryException {
    Object[] parmValues = { suiteHandle };
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(createAllVersionsForTestExecutionSuiteQuery(includeArchived),
        parmValues, 1000);

    List<IItem> results = getAllItemsForPages(page);

    return results.toArray(new IVersionedExecutionRecord[results.size()]);
  }

  /**
   * Returns the record only when exactly one versioned record of this suite in this project area
   * has the requested revision. Otherwise it returns null.
   */
  public IVersionedExecutionRecord findTestExecutionSuiteSnapshot(IExecutionRecordHandle suiteHandle, int revision,
      boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
    Object[] parmValues = { suiteHandle };
    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createSnapshotForTestExecutionSuiteQuery(revision, includeArchived, projectArea), parmValues,
        1000);

    List<IItem> results = getAllItemsForPages(page);

    if (results.size() == 1) {
      return (IVersionedExecutionRecord) results.get(0);
    }

    return null;
  }

  /**
   * @return the maxSnapshotRevisionQuery
   */
  protected IDataQuery getMaxSnapshotRevisionQuery() {
    // Returns the single shared static query. Callers bind the execution record handle when they
    // run it.
    return MAX_SNAPSHOT_REVISION_QUERY;
  }

  /**
   * Walks a data query result page by page. For rows with two data fields, column 0 goes to
   * versionableItemId and column 1 to suiteItemId; otherwise column 0 becomes suiteItemId alone.
   * Further pages are fetched through the page token in blocks of 512 until hasNext is false.
   */
  private List<Result> getAllResultsForDataQueryPage(IDataQueryPage queryPage) throws TeamRepositoryException {
    List<Result> itemIds = new ArrayList<Result>();
    while (true) {
      for (int i = 0; i < queryPage.getSize(); i++) {
        IDataRow row = queryPage.getRow(i);
        if (queryPage.getDataFields().size() == 2) {
          itemIds.add(new Result(row.getUUID(0), row.getUUID(1)));
        }
        else {
          itemIds.add(new Result(row.getUUID(0)));
        }

      }
      if (!queryPage.hasNext()) {
        return itemIds;
      }
      queryPage = (IDataQueryPage) getQueryService().fetchPage(queryPage.getToken(), queryPage.getNextStartPosition(),
          512);
    }
  }

  /**
   * Carries a suite id and, when available, the id of its versioned record. Ordering and equality
   * look only at the suite id's UUID string, so two Results for the same suite compare equal even
   * if their versioned ids differ.
   */
  private class Result implements Comparable {
    public UUID versionableItemId;

    public UUID suiteItemId;

    public Result(UUID aSuiteItemId) {
      super();
      this.suiteItemId = aSuiteItemId;
    }

    /**
     * In this case both id's are needed as the value are ('UUID of Execution Suite', 'UUID of Versioned Execution Suite')
     */
    public Result(UUID vItemId, UUID aSuiteItemId) {
      super();
      this.versionableItemId = vItemId;
      this.suiteItemId = aSuiteItemId;
    }

    /**
     * Compares the string forms of the suite UUIDs. A Result whose suiteItemId is null throws
     * NullPointerException here.
     */
    public int compareTo(Object o) {
      return this.suiteItemId.getUuidValue().compareTo(((Result) o).suiteItemId.getUuidValue());
    }

    public boolean equals(Object o) {
      return this.suiteItemId.getUuidValue().equals(((Result) o).suiteItemId.getUuidValue());
    }
  }

  /**
   * Turns fetched items into suite handles that carry the item id and a null state id, each of the
   * suite item type whatever the item's actual type.
   */
  private static IItemHandle[] toItemHandle(List<IItem> results) {
    IItemHandle[] handles = new IItemHandle[results.size()];
    for (int i = 0; i < results.size(); i++) {
      handles[i] = ITestExecutionSuite.ITEM_TYPE.createItemHandle(results.get(i).getItemId(), null);
    }
    return handles;
  }

  /**
   * Returns versioned suite records linked to the given versioned test plan handle, fetched with a
   * page size of Integer.MAX_VALUE.
   */
  public IVersionedExecutionRecord[] findAllTestExecutionSuiteByVersionedTestPlan(IVersionedTestPlanHandle testPlanHandle,
      boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {

    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createAllTestExecSuiteQueryByVersionedTestPlan(includeArchived, projectArea), new Object[] { testPlanHandle },
        Integer.MAX_VALUE);

    List<IItem> results = getAllItemsForPages(page);

    return results.toArray(new IVersionedExecutionRecord[results.size()]);

  }

  /**
   * This query has no snapshot-is-false condition, so both live and snapshot records of matching
   * suites can be returned. The project area condition is ANDed into the predicate before the
   * archived clause is appended.
   */
  private IItemQuery createAllTestExecSuiteQueryByVersionedTestPlan(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    IPredicate predicate = queryModel.executionRecord()
        .testPlan()
        ._eq(query.newItemHandleArg())
        ._and(suiteType)
        ._and(projectAreaPredicate);
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived));
    return query;
  }

  /**
   * Returns the shared static map itself, so any change a caller makes affects every later sort.
   */
  @Override
  public HashMap<String, IField> getQueryFieldMap() {
    return QUERY_FIELD_MAP;
  }

  /**
   * Paged search runs over versioned records, so the returned root model matches the field paths
   * in QUERY_FIELD_MAP.
   */
  @Override
  public IItemQueryModel getQueryModel() {

    return VersionedExecutionRecordQueryModel.ROOT;
  }

  /**
   * The same placeholder textArg is matched case-insensitively with like against the suite name,
   * the owner's and originator's names and user ids, and the current result state. The raw
   * textFilter is used only for the localized state lookup, and intVal only for the id match. All
   * alternatives are combined with OR.
   */
  @Override
  public IPredicate createTextPredicate(IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal,
      Boolean boolVal) {

    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    IPredicate textPredicate = queryModel.executionRecord().name()._ignoreCaseLike(textArg);
    textPredicate = textPredicate._or(queryModel.executionRecord().owner().name()._ignoreCaseLike(textArg));
    textPredicate = textPredicate._or(queryModel.executionRecord().owner().userId()._ignoreCaseLike(textArg));
    textPredicate = textPredicate._or(queryModel.executionRecord().originator().name()._ignoreCaseLike(textArg));
    textPredicate = textPredicate._or(queryModel.executionRecord().originator().userId()._ignoreCaseLike(textArg));
    textPredicate = textPredicate._or(queryModel.executionRecord()._target(TestExecutionSuiteQueryModel.ROOT)
        .currentResult()
        .state()
        ._ignoreCaseLike(textArg));

    // Check if the text filter matches the localized execution state name
    String stateKey = getStateKeyByLocalizedValuePart(textFilter);
    // getStateKeyByLocalizedValuePart turns the user's text into a state key when it matches part
    // of a localized state name. The match is then an exact equality on the stored key, because
    // suites store the key and not the display text.
    if (stateKey != null) {
      textPredicate = textPredicate._or(queryModel.executionRecord()
          ._target(TestExecutionSuiteQueryModel.ROOT)
          .state()
          ._eq(stateKey));
    }

    // Search for categories in tags
    IPredicate categoryPredicate = queryModel.executionRecord().collections().name()._ignoreCaseLike(textArg);
    // The category alternative is built as its own group. It requires the category name to match,
    // the category not to be archived, and its category type not to be archived.
    categoryPredicate = categoryPredicate._and(queryModel.executionRecord().collections().archived()._isFalse());
    categoryPredicate = categoryPredicate._and(queryModel.executionRecord()
        .collections()
        .categoryType()
        .archived()
        ._isFalse());
    // The whole category group joins the text predicate as a single OR term, so the archived
    // checks limit only category matches and not name or owner matches.
    textPredicate = textPredicate._or(categoryPredicate);

    // The text filters can search for the suite id as well
    if (intVal != null) {
      // When the search text is numeric, for example "42", a suite whose id is 42 also matches,
      // alongside any name containing "42".
      textPredicate = textPredicate._or(queryModel.executionRecord().id()._eq(intVal));
    }
    return textPredicate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public IItemQuery sortQuery(LinkedHashMap<String, SORT_ORDER> sortColumns, IItemQuery query,
      IProjectAreaHandle projectArea) throws TeamRepositoryException {
    // A LinkedHashMap keeps insertion order, so the first column added becomes the primary sort
    // key and later columns break ties.
    for (String sortColumn : sortColumns.keySet()) {
      IField sortField = QUERY_FIELD_MAP.get(sortColumn.toLowerCase());
      if (sortField == null) {
        // When the column is not a fixed field, the cache is tried with the project area UUID
        // string followed by the lower-cased column name.
        sortField = CATEGORY_QUERY_FIELD_MAP.get(projectArea.getItemId().getUuidValue() + sortColumn.toLowerCase());
        if (sortField == null) {
          // Get the sort field for the category
          sortField = getService(IColumnMappingService.class).getCategorySortField(
              projectArea, IColumnMappingService.ArtifactType.TESTEXECUTIONSUITE,
              VersionedExecutionRecordQueryModel.ROOT.executionRecord(), sortColumn);
          // Only fields that were found are cached. A column that is unknown everywhere is looked
          // up through the mapping service again on every call.
          if (sortField != null) {
            CATEGORY_QUERY_FIELD_MAP.put(projectArea.getItemId().getUuidValue() + sortColumn.toLowerCase(), sortField);
          }
        }
      }
      if (sortField != null) {
        // Any order other than ASCENDING is treated as descending.
        if (sortColumns.get(sortColumn).compareTo(SORT_ORDER.ASCENDING) == 0) {
          // String fields are ordered with locale-aware comparison; other field types use plain
          // ascending or descending order.
          if (sortField instanceof IStringField) {
            query.orderByAscUsingLocale((IStringField) sortField);
          }
          else {
            query.orderByAsc(sortField);
          }
        }
        else {
          if (sortField instanceof IStringField) {
            query.orderByDscUsingLocale((IStringField) sortField);
          }
          else {
            query.orderByDsc(sortField);
          }
        }
      }
      else {
        // An unknown column is skipped with a debug message, and the remaining columns are still
        // applied.
        getLog().debug("Sort field does not exist: " + sortColumn);
      }
    }
    return query;
  }

  /**
   * Builds a single AND chain over versioned records for paged search. When status ids are
   * supplied, it instead runs that chain, filters the result in memory, and returns an item-id
   * list predicate. The timing values feed only the debug log.
   */
  public IPredicate getTestSuiteFilterPredicate(IProjectAreaHandle projectArea, boolean myItemsOnly,
      boolean includeArchived, boolean includeSnapshots, int id, String name, UUID[] originators, UUID[] owners,
      String[] categories, String[] stateIds, String[] statusIds, Long modifiedFrom, Long modifiedTo)
      throws TeamRepositoryException {
    long started = System.currentTimeMillis();
    Log log = getLog();
    if (log.isDebugEnabled()) {
      log.debug("pagedSearchExecutionSuites: entry; time elapsed: " + (System.currentTimeMillis() - started));
    }

    VersionedExecutionRecordQueryModel vModel = VersionedExecutionRecordQueryModel.ROOT;

    IPredicate searchPredicate = vModel.projectArea()._eq(projectArea);
    searchPredicate = searchPredicate._and(vModel.executionRecord()
        .eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE));
    // archived is compared with includeArchived, which is false inside this branch, so only
    // unarchived versioned records are kept.
    if (!includeArchived) {
      searchPredicate = searchPredicate._and(vModel.archived()._eq(includeArchived));
    }

    // Snapshots == versioned mode
    if (!includeSnapshots) {
      // Without snapshots, only versioned records whose revision is 0 are kept.
      searchPredicate = searchPredicate._and(vModel.revision()._eq(0));
    }

    // This adds the versioned record's archived test again and also requires the wrapped suite
    // itself to be unarchived.
    if (!includeArchived) {
      searchPredicate = searchPredicate._and(vModel.archived()
          ._isFalse())
          ._and(vModel.executionRecord().archived()._isFalse());
    }

    // id filter
    if (id > 0) {
      // An id of 0 or below means no id filter.
      searchPredicate = searchPredicate._and(vModel.executionRecord().id()._eq(id));
    }
    // name filter
    if (name != null) {
      // The name is wrapped in % for a case-insensitive substring match. Any % or _ the user types
      // also acts as a like wildcard.
      searchPredicate = searchPredicate._and(vModel.executionRecord()
          .name()
          ._ignoreCaseLike("%" + name + "%"));
    }

    // Last modified date range filter
    if (modifiedFrom != null) {
      // modifiedFrom and modifiedTo are epoch milliseconds. The range is half-open: a suite
      // modified exactly at modifiedFrom matches, and one modified exactly at modifiedTo does not.
      searchPredicate = searchPredicate._and(vModel.executionRecord()
          .modified()
          ._gtOrEq(new Date(modifiedFrom.longValue())));
    }
    if (modifiedTo != null) {
      searchPredicate = searchPredicate._and(vModel.executionRecord().modified()
          ._lt(new Date(modifiedTo.longValue())));
    }

    // My items filter -- need the and as myItemsOnly trumps supplied originators/owners
    if (myItemsOnly) {
      // With myItemsOnly, the suite must be owned or originated by the current user, and any
      // supplied originators and owners are ignored.
      IPredicate myPredicate = vModel.executionRecord().owner()._eq(getAuthenticatedContributor());
      myPredicate = myPredicate._or(vModel.executionRecord().originator()._eq(getAuthenticatedContributor()));
      searchPredicate = searchPredicate._and(myPredicate);

    }
    else {
      // check to see that at least one originator/owner is supplied, if not we will not use this part of the where clause
      // originators filter
      if (originators != null && originators.length > 0) {
        // When both lists are supplied, a suite must match one of the originators and also one of
        // the owners. Each list is an OR within itself through _in on item ids.
        searchPredicate = searchPredicate._and(vModel.executionRecord().originator().itemId()._in(originators));
      }
      if (owners != null && owners.length > 0) {
        searchPredicate = searchPredicate._and(vModel.executionRecord().owner().itemId()._in(owners));
      }
    }

    // Category
    if (categories != null) {
      // Each array element is an AND group, and comma-separated UUIDs within an element are
      // alternatives. For example, {"a,b", "c"} requires (a or b) and c.
      for (String categoryOptions : categories) {
        IPredicate categoryOr = null;
        // split on the comma, if multiple provided then logical OR
        for (String categoryUUID : categoryOptions.split(",")) {
          // Each UUID string becomes a category handle with a null state id, and the collections
          // are tested for containment of that handle.
          ICategoryHandle catHandle = (ICategoryHandle) ICategory.ITEM_TYPE.createItemHandle(
              UUID.valueOf(categoryUUID), null);
          if (categoryOr == null) {
            categoryOr = vModel.executionRecord().collections()._contains(catHandle);
          }
          else {
            categoryOr = categoryOr._or(vModel.executionRecord().collections()._contains(catHandle));
          }
        }
        // AND the category predicate with the baseline predicate
        searchPredicate = searchPredicate._and(categoryOr);
      }

    }

    // State
    if (stateIds != null) {

      // Suite state must be one of the supplied state ids; the array is passed as given to _in.
      searchPredicate = searchPredicate._and(vModel.executionRecord()
          ._target(TestExecutionSuiteQueryModel.ROOT)
          .state()
          ._in(stateIds));
    }

    if (log.isDebugEnabled()) {
      log.debug("pagedSearchExecutionSuites: finished creating query; time elapsed: "
          + (System.currentTimeMillis() - started));
    }

    // Status: loop through all matches and check the result status of each
    if (statusIds != null && statusIds.length > 0) {
      // Result status lives on a separate result group, so this branch runs the predicate built so
      // far as a distinct versioned query and filters the hits in memory.
      @SuppressWarnings("unchecked")
      IItemQuery vQuery = IItemQuery.FACTORY.newInstance(vModel);
      vQuery.filter(searchPredicate);
      vQuery.distinct();

      if (log.isDebugEnabled()) {
        log.debug("pagedSearchExecutionSuites: begin execute query (versioned model); time elapsed: "
            + (System.currentTimeMillis() - started));
      }
      // Requests a page size of 512; getAllItemHandlesForPages collects the handles for the
      // in-memory status check.
      IItemQueryPage page = getQueryService().queryItems(vQuery, IQueryService.EMPTY_PARAMETERS, 512);

      List<IItemHandle> resultList = getAllItemHandlesForPages(page);

      // Keeps only the handles whose suite's current result state is among statusIds, with a
      // missing result counted as the not-run state.
      resultList = filterVersionedExeRecordsByExeResultStates(resultList, statusIds);

      // Copies the surviving item ids into an array for the in-list source.
      UUID[] filteredUUIDs = new UUID[resultList.size()];
      int count = 0;
      for (IItemHandle i : resultList) {
        filteredUUIDs[count] = i.getItemId();
        count++;
      }

      // The returned predicate replaces the whole chain built above. It still honours those
      // filters, because only items that passed them and the status check are listed. If none
      // passed, the list is empty.
      searchPredicate = vModel.itemId()._inLargeList(getInLargeListArgReference(filteredUUIDs));

      return searchPredicate;
    }

    return searchPredicate;
  }

  /**
   * Wraps the array as a forward-only value source. The counter is never reset, so each returned
   * source can be read through once.
   */
  private IInListValueSource<UUID> getInLargeListArgReference(UUID[] uuids) {
    return new IInListValueSource<UUID>() {
      int counter = 0;

      public boolean hasNext() throws TeamRepositoryException {
        if (counter < uuids.length) {
          return true;
        }
        return false;
      }

      public UUID next() throws TeamRepositoryException {
        UUID result = uuids[counter];
        counter++;
        return result;
      }

    };
  }

  /**
   * For each versioned handle, fetches the record property, then the suite's current result, then
   * that result group's state profile, making up to three fetches per item. Handles that are not
   * versioned execution record handles are dropped. The output keeps the input order.
   */
  private List<IItemHandle> filterVersionedExeRecordsByExeResultStates(List<IItemHandle> itemHandles, String[] states)
      throws TeamRepositoryException {

    List<IItemHandle> result = new ArrayList<IItemHandle>();

    IRepositoryItemService repoSrv = getService(IRepositoryItemService.class);
    List<String> statesList = Arrays.asList(states);
    // A suite with no current result is treated as having this not-run state, so it is kept only
    // when that id is among the requested states.
    boolean includeNotRun = statesList.contains("com.ibm.rqm.execution.common.state.notrun");

    for (IItemHandle itemHandle : itemHandles) {
      if (itemHandle instanceof IVersionedExecutionRecordHandle) {
        IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord) repoSrv.fetchItem(itemHandle,
            new String[] { IVersionedExecutionRecord.EXECUTION_RECORD_PROPERTY });
        ITestExecutionSuite suite = (ITestExecutionSuite) repoSrv.fetchItem(vSuite.getExecutionRecord(),
            new String[] { ITestExecutionSuite.CURRENTRESULT_PROPERTY });
        // When there is no result group, no state can be fetched, so the not-run rule above
        // decides.
        if (suite.getCurrentResult() == null) {
          // Got a suite with no execution result - the status is NOT RUN
          if (includeNotRun) {
            result.add(itemHandle);
          }
        }
        else {
          IExecutionResultGroup resultGroup = (IExecutionResultGroup) repoSrv.fetchItem(suite.getCurrentResult(),
              IExecutionResultGroup.STATE_PROFILE);

          // The match is an exact string comparison between the group's state and the requested
          // ids.
          if (statesList.contains(resultGroup.getState())) {
            result.add(itemHandle);
          }

        }
      }
    }

    return result;
  }

  /**
   * The item is cast to a versioned record, so any other item type throws ClassCastException. The
   * wrapped execution record handle is returned.
   */
  public IItemHandle getNonVersionedItemHandle(IItem item) {

    IVersionedExecutionRecord ts = (IVersionedExecutionRecord) item;
    return ts.getExecutionRecord();
  }

  /**
   * Always true: paged search here yields versioned records, which getNonVersionedItemHandle maps
   * back to suite handles.
   */
  public boolean supportsVersionedItemHandles() {
    return true;
  }

  /**
   * Matches live versioned suites whose results collection contains the given result group handle.
   * distinct removes duplicate rows from the collection join.
   */
  private static IItemQuery createAllTestExecSuiteQueryByResult_Versioned(boolean includeArchived,
      IProjectAreaHandle projectArea) {
    VersionedExecutionRecordQueryModel queryModel = VersionedExecutionRecordQueryModel.ROOT;
    @SuppressWarnings("unchecked")
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

    IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
    IPredicate suiteType = queryModel.executionRecord().eRecordType()
        ._eq(ExecutionRecordType.TESTEXECUTIONSUITE);
    IPredicate predicate = queryModel.snapshot()._isFalse()._and(suiteType);
    predicate = predicate._and(queryModel.executionRecord()
        ._target(TestExecutionSuiteQueryModel.ROOT)
        .results()
        ._contains(query.newItemHandleArg()));
    query.filter(appendExcludePredicate_Versioned(predicate, includeArchived)._and(projectAreaPredicate));
    query.distinct();

    return query;
  }

  /**
   * Binds the result group handle to the single placeholder and returns the matching live
   * versioned suites in the project area.
   */
  public IVersionedExecutionRecord[] findAllTestExecutionSuiteByResult(boolean includeArchived,
      IProjectAreaHandle projectArea, IExecutionResultGroupHandle ergH) throws TeamRepositoryException {

    @SuppressWarnings("unchecked")
    IItemQueryPage page = getQueryService().queryItems(
        createAllTestExecSuiteQueryByResult_Versioned(includeArchived, projectArea), new Object[] { ergH },
        Integer.MAX_VALUE);

    List<IItem> results = getAllItemsForPages(page);

    return results.toArray(new IVersionedExecutionRecord[results.size()]);
  }

}
