/*
 * Serves testcase execution records: it builds item queries scoped to one project area, usually
 * with archived records excluded, runs them through the query service and gathers every page into
 * arrays or handle lists. Records are saved through saveEWI, which gives new records an id and
 * indexes them. execute starts a run by saving an in-progress result. Blocking-defect links are
 * added and removed with audit events. cloneEWIsForSnapshot copies a plan's records, results, step
 * results, content and defect links into a snapshot plan. A large predicate builder backs filtered
 * searches, optionally narrowed by whether linked defects are still open, and static field maps
 * turn external search terms into query fields; inherited helpers such as getService,
 * getQueryService, getAllItemsForPages, findLinks, computeId and index do the repository work.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.internal.query.ExecutionWorkItemArtifact;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.service.ICategorizedService;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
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
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Create, query and add to Execution Result Execution Record services.
 */
public class TestcaseExecutionRecordService extends ExecutionRecordService
	implements ITestcaseExecutionRecordService, ICategorizedService , ExecutionFrameworkConstants {

	/**
	 * COMMUNITY_RISK_PREFIX is a special string prefix for the Community Risk computed field 
	 */
	public static final String COMMUNITY_RISK_PREFIX = "communityRisk:";
	
	/**
	 * System Risk is a convention string representation of the riskLevel of the calculatedRisk
	 */
	public static final String SYSTEM_RISK_PREFIX = "calculatedRisk:";

	public TestcaseExecutionRecordService() {

		super();  
	}

	/** map of external query terms to specific query fields */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
	/**
	 * Initialize the mapping of field names to TestcaseExecutionRecordQueryModel fields
	 * @return an initialized Field Map.
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		// Keys are stored lower-cased, so a caller must lower-case a search term before the
		// lookup; for example "stateIds" is stored as "stateids", while "id" and "name" are
		// already lower case and are inserted as they are.
		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		// The key comes from the EMF feature name of the versioned test case risk, but the field
		// is taken from the versioned test case query model root rather than from the execution
		// record model used by every other entry.
		queryFields.put(PlanningPackage.eINSTANCE.getVersionedTestCase_Risk().getName().toLowerCase(),
					BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT.risk().calculatedRisk().riskLevel());
		queryFields.put(ExecutionPackage.eINSTANCE.getExecutionRecord_Weight().getName().toLowerCase(),
					TestcaseExecutionRecordQueryModel.ROOT.weight());
		queryFields.put(RepositoryPackage.eINSTANCE.getItem_Modified().getName().toLowerCase(),
				TestcaseExecutionRecordQueryModel.ROOT.modified());
		// The owner term maps to the owner's name field, not to an item id, so sorting or
		// filtering through this map works on names.
		queryFields.put("ownerUUIDs".toLowerCase(),
				TestcaseExecutionRecordQueryModel.ROOT.owner().name());
		// The state term resolves through the current result, so records with no current result
		// have no value for this field.
		queryFields.put("stateIds".toLowerCase(),
				TestcaseExecutionRecordQueryModel.ROOT.currentResult().state().name());
		
		queryFields.put("id",
				TestcaseExecutionRecordQueryModel.ROOT.id());		
		queryFields.put("name",
				TestcaseExecutionRecordQueryModel.ROOT.name());
		queryFields.put("testCaseName".toLowerCase(),
				TestcaseExecutionRecordQueryModel.ROOT.testCase().testCase().name());
		queryFields.put("testPlanName".toLowerCase(),
				TestcaseExecutionRecordQueryModel.ROOT.testPlan().testPlan().name());
		queryFields.put("testPhaseName".toLowerCase(),
				TestcaseExecutionRecordQueryModel.ROOT.phase().name());
		queryFields.put("defaultScriptName".toLowerCase(),
				TestcaseExecutionRecordQueryModel.ROOT.vDefaultScript().executionScript().name());
		// "resultModified" is the modification time of the current result, which is different from
		// the record's own "modified" entry above.
		queryFields.put("resultModified".toLowerCase(),
				TestcaseExecutionRecordQueryModel.ROOT.currentResult().modified());	
		return queryFields;
	}
	/**
	 * No entries are added here, so getCategoryQueryFieldMap returns an empty map unless other
	 * code fills this shared static instance.
	 */
	static private final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>();

	/**
	 * Creates an IItemQuery on IExecutionWorkItem that will find
	 * all IExecutionWorkItems that are not archived.
	 * 
	 * @return IItemQuery that will find all execution work items
	 */
	private static IItemQuery createAllExecWorkItemQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		// Building a query
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;

		// Every query built below ends as (criterion AND optional archived filter) AND project
		// area, so results never cross project areas.
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// A record whose id is set satisfies this predicate, so it works as an
		// almost-unconditional base to which only the archived and project area filters add real
		// constraints.
		IPredicate predicate = queryModel.id()._isNull()._not();


		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;
	}


	/**
	 * Creates an IItemQuery on IExecutionWorkItem that will find
	 * all IExecutionWorkItems owned by a particular IContributor
	 * that are not archived.
	 * 
	 * @return IItemQuery that will find all execution work items for a given contributor.
	 */
	private static IItemQuery createAllExecWorkItemQueryByOwner(boolean includeArchived, IProjectAreaHandle projectArea) {
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// The owner is a runtime parameter slot: the caller must pass the contributor handle as
		// the only element of the parameter array.
		IPredicate predicate = queryModel.owner()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;
	}

	/**
	 * Creates an IItemQuery on IExecutionWorkItem that will find
	 * an IExecutionWorkItems given an id that are not archived.
	 * 
	 * @return IItemQuery that will find the execution work items for a given id.
	 */
	private static IItemQuery createAllExecWorkItemQueryById(boolean includeArchived, IProjectAreaHandle projectArea) {
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// The id is bound at query time through an integer argument, which
		// findExecutionWorkitemWithId supplies as a boxed Integer.
		IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;
	}

	
	/**
	 * Creates an IItemQuery on IExecutionWorkItem that will find
	 * an IExecutionWorkItems given an external id that are not archived.
	 * 
	 * @param includeArchived
	 * @param projectArea
	 * @return IItemQuery that will find the execution work items for a given external id.
	 */
	private static IItemQuery createAllExecWorkItemQueryByExternalId(boolean includeArchived, IProjectAreaHandle projectArea) {
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// The external id is a string parameter slot filled by
		// findExecutionWorkitemWithExternalId.
		IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;
	}

	/**
	 * Find the IExecutionWorkItem for a given ITestCaseWorkItemHandle
	 * 
	 * @return IItemQuery that will find all execution work items for a given test case.
	 * @param includeArchived
	 * @param projectArea
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCase(boolean includeArchived, IProjectAreaHandle projectArea) {
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// The test case handle is the single parameter; the query matches the exact versioned test
		// case item, not other versions sharing its master test case.
		IPredicate predicate = queryModel.testCase()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;
	}

	/**
	 * Creates an IItemQuery on IExecutionWorkItem that will find
	 * all IExecutionWorkItems for a test case and its revision
	 * that are not archived.
	 * 
	 * @return IItemQuery that will find all execution work items for a given test case revision.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCaseRevision(boolean includeArchived, IProjectAreaHandle projectArea) {
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Two parameter slots are created in this order: the test case handle first, then the
		// integer revision, so the argument array must be {testCase, revision}.
		IPredicate predicate = queryModel.testCase()._eq(query.newItemHandleArg())._and(
				queryModel.testCase().revision()._eq(query.newIntegerArg())
				);
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;
	}


	/**
	 * Creates an IItemQuery on IExecutionWorkItem that will find
	 * all IExecutionWorkItems for a test case and an owner that are not archived. 
	 *
	 * @return IItemQuery that will find all execution work items for a given test case and owner.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestCaseAndOwner(boolean includeArchived, IProjectAreaHandle projectArea) {
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Both slots are item handles: the first is the test case, the second the owner, and the
		// argument array must follow that order.
		IPredicate predicate = queryModel.testCase()._eq(query.newItemHandleArg())._and(queryModel.owner()._eq(query.newItemHandleArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;
	}


	/**
	 * Creates an IItemQuery on IExecutionWorkItem that will find them by the current result. 
	 *
	 * @return IItemQuery that will find the given current result.
	 */
	private static IItemQuery createExecWorkItemQueryByCurrentResult(boolean includeArchived, IProjectAreaHandle projectArea) {
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Matches records whose current result is the handle passed at query time; other results
		// of the same record do not match.
		IPredicate predicate = queryModel.currentResult()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;
	}


	/**
	 * Creates an IItemQuery on IExecutionWorkItem that will find
	 * all IExecutionWorkItems for a ITestPlanHandle and non-archived
	 *
	 * @return IItemQuery that will find all execution work items for a given test plan.
	 */
	private static IItemQuery createAllExecWorkItemQueryByTestPlan(boolean includeArchived, IProjectAreaHandle projectArea) {
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Matches only records pointing at exactly this versioned test plan item.
		IPredicate predicate = queryModel.testPlan()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;
	}



	@Override
	public ITestcaseExecutionRecord[] findAllExecutionWorkItems(boolean includeArchived, IProjectAreaHandle projectArea) 
			throws TeamRepositoryException {

		IItemQuery query = createAllExecWorkItemQuery(includeArchived, projectArea);


		// The query has no parameters, so EMPTY_PARAMETERS is passed; the page size of
		// Integer.MAX_VALUE asks for everything in one page, and getAllItemsForPages still walks
		// any further pages.
		IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new ITestcaseExecutionRecord[results.size()]);
	}

	@Override
	public ITestcaseExecutionRecord[] findAllExecutionWorkItemsByOwner(IContributorHandle owner, boolean includeArchived, IProjectAreaHandle projectArea)
	throws TeamRepositoryException {

		IItemQueryPage page = null;
		// A null owner does not mean "unowned": it falls back to returning every record in the
		// project area.
		if (owner != null) {
			// Pages of 1000 are requested and then merged, so the result size is not capped by the
			// page size.
			page = getQueryService().queryItems(createAllExecWorkItemQueryByOwner(includeArchived, projectArea), new Object[] {owner}, 1000);
			List<IItem> results = getAllItemsForPages(page);

			return results.toArray(new ITestcaseExecutionRecord[results.size()]);
		} else {
			return findAllExecutionWorkItems(includeArchived, projectArea);
		}
	}


	@Override
	public ITestcaseExecutionRecord findExecutionWorkitemWithId(int id, boolean includeArchived, IProjectAreaHandle projectArea) 
			throws TeamRepositoryException {

		// The int is autoboxed so that it fills the integer argument slot created in
		// createAllExecWorkItemQueryById.
		Object[] parmValues = new Object[] { id };

		IItemQueryPage page = getQueryService().queryItems(createAllExecWorkItemQueryById(includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		// Ids are expected to be unique within a project area: two or more matches throw, exactly
		// one is returned, and zero matches fall through to null.
		if (results != null) {
			if (results.size() > 1)
				throw new TeamRepositoryException("More than one Testcase Execution Record found with id "+id);
			else if (results.size() == 1)
				return (ITestcaseExecutionRecord) results.get(0);
		}

		return null;
	}

	@Override
	public ITestcaseExecutionRecord findExecutionWorkitemByTestCaseTestPlanTestPhaseConfiguration(
			IVersionedTestCaseHandle testCase, IVersionedTestPlanHandle testPlan, ITestPhaseHandle testPhase,
			IItemHandle configurationH, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Without a test case there is no value for the single parameter slot, so the method
		// returns null without querying.
		if (testCase == null)
			return null;
		
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.testCase()._eq(query.newItemHandleArg());
		// A null plan, phase or configuration does not mean "any"; it requires the field to be
		// unset. For example, plan P with a null phase matches only records on P that have no
		// phase, and a null plan ignores testPhase entirely and requires a record without a plan.
		if (testPlan != null) {
			predicate = predicate._and(queryModel.testPlan()._eq(testPlan));
			
			if (testPhase != null)
				predicate = predicate._and(queryModel.phase()._eq(testPhase));
			else
				predicate = predicate._and(queryModel.phase()._isNull());
		} else {
			predicate = predicate._and(queryModel.testPlan()._isNull());
		}
		if (configurationH != null)
			predicate = predicate._and(queryModel.configuration()._eq(configurationH));
		else
			predicate = predicate._and(queryModel.configuration()._isNull());

		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		// Only the test case is passed as a runtime parameter; plan, phase and configuration were
		// put into the predicate as literal values above.
		Object[] parmValues = new Object[] { testCase };

		IItemQueryPage page = getQueryService().queryItems(query, parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		
		// Unlike the id lookup, several matches are not treated as an error: the first one
		// returned by the query wins and the order is not specified.
		if (results.size() > 0)
			return (ITestcaseExecutionRecord) results.get(0);
		else
			return null;
	}

	@Override
	public ITestcaseExecutionRecord[] findExecutionWorkItemsByTestPlan(IVersionedTestPlanHandle testPlan, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		Object[] parmValues = new Object[] { testPlan };

		// Small pages of 10 are requested, but getAllItemsForPages gathers all of them, so every
		// record of the plan is returned.
		IItemQueryPage page = getQueryService().queryItems(createAllExecWorkItemQueryByTestPlan(includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new ITestcaseExecutionRecord[results.size()]);
	}

	@Override
	/**
	 * Clone the ITestcaseExecutionRecords and ExecutionResults from the head test plan to the given snapshot test plan
	 * @param head is the current head test plan
	 * @param snapshot is the snapshot test plan which will contain the cloned execution workitems from the head testplan. 
	 * @param projectArea is the project area
	 * 
	 */
	public void cloneEWIsForSnapshot(IVersionedTestPlan head, IVersionedTestPlan snapshot, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		// For each record, the method clones it, points the clone at the snapshot plan and at a
		// matching or newly created snapshot test case, copies each result with its step results,
		// content and defect links, and only then saves the record and copies its blocking-defect
		// links.
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IExecutionResultService resultSvc =
				getService(IExecutionResultService.class);
		// The test case service is looked up lazily, the first time a record's test case has no
		// match in the snapshot plan.
		ITestCaseService testSvc = null;

		// Archived records of the head plan are not cloned, because false is passed for
		// includeArchived.
		for (ITestcaseExecutionRecord ewi : findExecutionWorkItemsByTestPlan(head, false, projectArea)) {			
			// The clone is flagged as a snapshot clone; saveEWI accepts such a record only while
			// it is still new, so the single save at the end of this loop body is the only one
			// that can succeed.
			ITestcaseExecutionRecord clone = (ITestcaseExecutionRecord)SnapshotUtil.clone(ewi, true);
			((TestcaseExecutionRecord) clone).setClonedForSnapshot(true);
			clone.setTestPlan(snapshot);
			// The current result is cleared here and set again further down to the clone of the
			// head record's current result, if that result is among those cloned.
			clone.setCurrentResult(null);
			clone.setConfiguration(ewi.getConfiguration());
			ExecutionRestServiceUtil.setPhaseStateReference(clone, rSvc);

			// findMatch first compares item ids, then looks for a snapshot test case that shares
			// the same master test case as the head record's test case.
			IVersionedTestCaseHandle tch = findMatch(snapshot.getTestCases(), ewi.getTestCase());

			// When the snapshot plan has no version of this test case, a snapshot of it is created
			// against the snapshot plan, using the snapshot plan's name.
			if (tch == null) {
				IVersionedTestCase temp = (IVersionedTestCase)rSvc.fetchItem(ewi.getTestCase(), IRepositoryItemService.COMPLETE);

				if (testSvc == null)
					testSvc = getService(ITestCaseService.class);

				tch = testSvc.createSnapshot(
						temp, snapshot.getName(), "Auto-generated snapshot", snapshot, false);
			}

			clone.setTestCase(tch);
			// The handle may be a bare handle; it is fetched completely so that getVScripts can be
			// read below and later when results are cloned.
			if (!tch.hasFullState())
				tch = (IVersionedTestCase)rSvc.fetchItem(tch, IRepositoryItemService.COMPLETE);

			if (ewi.getVDefaultScript() != null) {
				// The default script is mapped to the version held by the snapshot test case; if
				// none matches, the clone's default script becomes null.
				IVersionedExecutionScriptHandle script = findMatch(((IVersionedTestCase)tch).getVScripts(), 
						ewi.getVDefaultScript());
				clone.setVDefaultScript(script);
			}

			// All non-archived results of the head record are cloned, not only its current result.
			IExecutionResultHandle[] erhs = getService(IExecutionResultService.class).
					findExecutionResultWithTestcaseExecutionRecord(
					(ITestcaseExecutionRecordHandle) ewi.getItemHandle(), false, projectArea);

			for (IExecutionResultHandle resultHandle : erhs) {				
				IExecutionResult result = (IExecutionResult)rSvc.fetchItem(resultHandle, IRepositoryItemService.COMPLETE);		
				// If a clone of this result already exists (looked up by external id and origin),
				// it is reused and none of the copy steps run; it is still used for the
				// current-result match below.
				IExecutionResult clonedResult = resultSvc.findExecutionResultCloneByOriginState(result.getExternalId(), result);
				if (clonedResult == null) {
					clonedResult = (IExecutionResult)SnapshotUtil.clone(result, true);
					((ExecutionResult) clonedResult).setClonedForSnapshot(true);
					ExecutionRestServiceUtil.setPhaseStateReference(clonedResult, rSvc);
					// The cloned result is attached to the snapshot test case and the
					// not-yet-saved cloned record, keeping the copied graph inside the snapshot.
					clonedResult.setTestCase(tch);
					clonedResult.setExecutionRecord(clone);
					if (result.getVScript() != null) {
						IVersionedTestCase tc = 
								(IVersionedTestCase)rSvc.fetchItem(tch, IRepositoryItemService.COMPLETE);

						IVersionedExecutionScriptHandle scriptH =
								findMatch(tc.getVScripts(), result.getVScript());

						// A script version missing from the snapshot test case gets a snapshot of
						// its own only when it is a manual script; for other script types scriptH
						// stays null and the cloned result ends up with no script.
						if (scriptH == null) {
							IVersionedExecutionScript vScript =
									(IVersionedExecutionScript)rSvc.fetchItem(
											result.getVScript(), IRepositoryItemService.COMPLETE);

							if (IManualExecutionScript.ITEM_TYPE.equals(vScript.getExecutionScript().getItemType())) {
								scriptH =
										getService(IManualExecutionScriptService.class).
										createSnapshot(vScript, snapshot.getName(), "Auto-generated snapshot", result.getProjectArea(), false);
							}
						}

						clonedResult.setVScript(scriptH);
					}

					// Content-valued references are replaced by newly stored copies, so the cloned
					// result does not point at the original result's content items.
					cloneAllContent((EObject) clonedResult);

					IExecutionElementResult clonedResultElement = null;
					// The list is emptied so that it ends up holding only the step-result copies
					// saved in the loop below.
					if (clonedResult.getStepResults() != null && !clonedResult.getStepResults().isEmpty()) {
						clonedResult.getStepResults().clear();
					}
					for (IExecutionElementResultHandle elrh : result.getStepResults()) {
						IExecutionElementResult resultElement = (IExecutionElementResult)rSvc.fetchItem(elrh, IRepositoryItemService.COMPLETE);
						clonedResultElement = (IExecutionElementResult)SnapshotUtil.clone(resultElement, true);
						cloneAllContent((EObject) clonedResultElement);
						// Each step-result clone is saved before it is added so that the parent
						// holds a saved item; its defect links are copied only after the save
						// because cloneLinks needs the clone's item handle.
						clonedResultElement = (IExecutionElementResult) rSvc.saveItem(clonedResultElement);
						cloneLinks(resultElement, clonedResultElement, 
								LinkEndpoints.RESULT_RELATEDTO_DEFECT,
								"com.ibm.rqm.execution.linktype.eresultrelatedtodefect"
								);
						clonedResult.getStepResults().add(clonedResultElement);
					}

					// The result is saved before its links are copied, for the same reason as the
					// step results.
					resultSvc.save(clonedResult);
					cloneLinks(result, clonedResult, 
							LinkEndpoints.RESULT_RELATEDTO_DEFECT,
							"com.ibm.rqm.execution.linktype.eresultrelatedtodefect");
				}

				// Only the result matching the head record's current result becomes the clone's
				// current result; if none matches, the clone keeps the null set earlier.
				if (resultHandle.sameItemId(ewi.getCurrentResult()))
					clone.setCurrentResult(clonedResult);
			}

			// The clone is still a new item here, so saveEWI gives it a fresh id and indexes it
			// instead of rejecting it as a snapshot clone.
			saveEWI(clone);
			cloneLinks(ewi, clone, 
					LinkEndpoints.TER_BLOCKING_DEFECT,
					"com.ibm.rqm.execution.linktype.ewiblockingdefect"
					);
		}
	}

	/**
	 * Clone links to the clone from the current
	 * @param item for the resource to clone the links from
	 * @param clonedItem the resource to clone to
	 * @param endPoint The endPoint to use for clone
	 * @param linkType the linkType string
	 * @throws TeamRepositoryException in case of error
	 */
	private void cloneLinks(IItem item, IItem clonedItem, IEndPointDescriptor endPoint, String linkType) throws TeamRepositoryException {
		// Links are looked up where the original item is the target of the endpoint's link type;
		// each source is resolved and linked again to the clone under linkType, with an auditable
		// link.
		Collection<ILink> links = findLinks(item, endPoint.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
		for (ILink link : links) {
			// The cast assumes every source reference resolves to an item handle; a source that is
			// not an item would raise a ClassCastException.
			IItemHandle srcItemHandle = (IItemHandle)link.getSourceRef().resolve();
			createAuditableLink(linkType, srcItemHandle, clonedItem.getItemHandle());
		}
	}

	/**
	 * Set the values of single references of type Content on the cloned object for the given EObject
	 * @param eObject
	 */
	private EObject cloneAllContent(EObject eObject) throws TeamRepositoryException {

		// getEAllReferences includes inherited references, so content fields declared on
		// supertypes are copied too.
		final List<EReference> features = eObject.eClass().getEAllReferences();
		//use a for loop instead of an enhanced for loop (for efficiency)
		for(int i = 0; i < features.size(); i++) {
			final EReference reference = features.get(i);
			// The target class is unwrapped through ItemUtil so that a reference declared through
			// a facade is still recognized as pointing at Content.
			EClass targetClass = ItemUtil.getTargetClassIfFacade(reference);
			// Only single-valued Content references are replaced; many-valued content references
			// keep pointing at the original content items.
			if(targetClass == RepositoryPackage.eINSTANCE.getContent() && !reference.isMany()) {
				Object value = eObject.eGet(reference);
				if(value != null) {
					// Only non-null values are copied; a null content reference stays null.
					eObject.eSet(reference, cloneConent((IContent)value));
				}
			}
		}
		return eObject;		
	}

	private IContent cloneConent(IContent content) throws TeamRepositoryException {
		if (content != null) {
			// The whole content is buffered in memory twice, once in the output stream and once in
			// the byte array, so memory use grows with content size.
			ByteArrayOutputStream oStream = new ByteArrayOutputStream();
			getService(IContentService.class).retrieveContent(content, oStream);
			ByteArrayInputStream iStream = new ByteArrayInputStream(oStream.toByteArray());
			// The copy keeps the original's content type, character encoding, line delimiter and
			// raw hash; the byte count comes from the buffered stream, so it matches what was
			// retrieved.
			IContent clonedContent = getService(IContentService.class)
					.storeContent3(content.getContentType(), content.getCharacterEncoding(), content.getLineDelimiter(), iStream, oStream.size(), null, content.getRawHashCode());
			return clonedContent;
		} else {
			return null;
		}

	}

	/**
	 * Iterates over an existing list of IVersionedTestCaseHandle and returns the first IVersionedTestCaseHandle
	 * which has the same "master" testcase as the find argument
	 * 
	 * @param snapshotTestCaseList the existing list of IVersionedTestCaseHandle. This list is usually the test cases from a snapshot test plan.
	 * @param find the IVersionedTestCaseHandle which contains the master testcase to search for
	 * @return the first IVersionedTestCaseHandle which has the same master testcase as the find argument
	 */
	private IVersionedTestCaseHandle findMatch(List<IVersionedTestCaseHandle> snapshotTestCaseList, IVersionedTestCaseHandle find)
			throws TeamRepositoryException {
		// The first pass is cheap: an exact item-id match needs no fetch and returns the handle
		// from the list itself.
		for (IVersionedTestCaseHandle tcHandle : snapshotTestCaseList) {
			if (tcHandle.sameItemId(find))
				return tcHandle;
		}

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// The second pass needs the master test case of the searched version, so that item is
		// fetched completely; this also happens when the list is empty, and null is then returned.
		IVersionedTestCase findItem = (IVersionedTestCase) rSvc.fetchItem(find, IRepositoryItemService.COMPLETE);
		ITestCaseHandle findItemTestCaseHandle = findItem.getTestCase();
		/*
		 * Perform bulk fetch to enhance query performance and find a matching test case handle.
		 */
		int nSnapshots = snapshotTestCaseList.size();
		// Handles are fetched in chunks of at most 2048: for 5000 handles the chunks are [0,2048),
		// [2048,4096) and [4096,5000), and the loop stops at the first version whose master test
		// case matches.
		for (int cursor = 0; cursor < nSnapshots; ) {
			int toIndex = Math.min(cursor + 2048, nSnapshots);
			IVersionedTestCaseHandle[] handleChunk =
					snapshotTestCaseList.subList(cursor, toIndex).toArray(new IVersionedTestCaseHandle[toIndex - cursor]);
			IItem[] testCases = rSvc.fetchItems(handleChunk, IRepositoryItemService.COMPLETE);
			for (IItem item : testCases) {
				IVersionedTestCase tc = (IVersionedTestCase) item;
				if (tc.getTestCase().sameItemId(findItemTestCaseHandle)) {
					// Here the fully fetched version is returned, not the handle object from the
					// list.
					return tc;
				}
			}
			cursor = toIndex;
		}

		return null;
	}

	private IVersionedExecutionScriptHandle findMatch(List<IVersionedExecutionScriptHandle> snapshotExecutionScriptList,
			IVersionedExecutionScriptHandle find) throws TeamRepositoryException {
			// Same two-pass search as the test case overload, comparing the master execution
			// script instead of the master test case.
			for (IVersionedExecutionScriptHandle esHandle : snapshotExecutionScriptList) {
				if (esHandle.sameItemId(find))
					return esHandle;
			}

			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			IVersionedExecutionScript findItem = (IVersionedExecutionScript) rSvc.fetchItem(find, IRepositoryItemService.COMPLETE);
			IExecutionScriptHandle findItemExecutionScriptHandle = findItem.getExecutionScript();
			/*
			 * Perform bulk fetch to enhance query performance and find a matching execution script handle. 			 
			*/
            int nSnapshots = snapshotExecutionScriptList.size();
			for (int cursor = 0; cursor < nSnapshots; ) {
				int toIndex = Math.min(cursor + 2048, nSnapshots);
				IVersionedExecutionScriptHandle[] handleChunk =
						snapshotExecutionScriptList.subList(cursor, toIndex).toArray(new IVersionedExecutionScriptHandle[toIndex - cursor]);
				// Only the execution-script property is fetched in bulk, so the returned item is
				// partial and should not be read beyond that property.
				IItem[] versionedExecutionScripts = PagedQueryUtil.fetchItemsBulk(handleChunk,
					new String[] {IVersionedExecutionScript.EXECUTION_SCRIPT_PROPERTY}, rSvc);
				for (IItem item : versionedExecutionScripts) {
					IVersionedExecutionScript es = (IVersionedExecutionScript) item;
					if (es.getExecutionScript().sameItemId(findItemExecutionScriptHandle)) {
						return es;
					}
				}
                // The cursor moves by whole chunks of 2048, so every handle is examined exactly
                // once.
                cursor = toIndex;
			}
			
			return null;
		}

	@Override
	public ITestcaseExecutionRecord findExecutionWorkitemWithExternalId(String externalId, boolean includeArchived, IProjectAreaHandle projectArea) 
			throws TeamRepositoryException {

		Object[] parmValues = new Object[] { externalId };

		IItemQueryPage page = getQueryService().queryItems(createAllExecWorkItemQueryByExternalId(includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		// Returns the first match, or null; several records with the same external id are not
		// reported as an error.
		if (results.size() > 0)
			return (ITestcaseExecutionRecord) results.get(0);
		else
			return null;
	}

	@Override
	public ITestcaseExecutionRecordHandle[] findAllExecutionWorkItemHandlesByTestCase(IVersionedTestCaseHandle testcaseHandle,
			boolean shouldIncludeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {

		TestcaseExecutionRecordQueryModel model = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// Values are put into the predicate directly, so the query runs with EMPTY_PARAMETERS.
		IPredicate predicate = model.projectArea()._eq(projectArea)._and(
				model.testCase()._eq(testcaseHandle));

		// Archived records are excluded inline here instead of through appendExcludePredicate,
		// which has the same effect.
		if (!shouldIncludeArchived)
			predicate = predicate._and(model.archived()._eq(false));

		query.filter(predicate);

		IItemQueryPage queryPage = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
		// Only handles are collected, so the records themselves are not fetched.
		List<IItemHandle> handleList = getAllItemHandlesForPages(queryPage);
		ITestcaseExecutionRecordHandle[] results =
				handleList.toArray(new ITestcaseExecutionRecordHandle[handleList.size()]);


		return results;
	}

	@Override
	public ITestcaseExecutionRecordHandle[] findAllExecutionWorkItemHandlesByTestCaseAndTestPlan(IVersionedTestCaseHandle testcaseHandle,
			IVersionedTestPlanHandle testplanHandle, boolean shouldIncludeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		TestcaseExecutionRecordQueryModel model = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// A record must match the project area, the exact test case version and the exact test
		// plan version.
		IPredicate predicate = model.projectArea()._eq(projectArea)._and(
				model.testCase()._eq(testcaseHandle)
				)._and(
						model.testPlan()._eq(testplanHandle));

		if (!shouldIncludeArchived)
			predicate = predicate._and(model.archived()._eq(false));

		query.filter(predicate);

		IItemQueryPage queryPage = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
		List<IItemHandle> handleList = getAllItemHandlesForPages(queryPage);
		ITestcaseExecutionRecordHandle[] results =
				handleList.toArray(new ITestcaseExecutionRecordHandle[handleList.size()]);

		return results;
	}

	@Override
	public ITestcaseExecutionRecord[] findAllExecutionWorkitemsByTestCase(IVersionedTestCaseHandle textCaseHandle, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[] { textCaseHandle };

		IItemQueryPage page = getQueryService().queryItems(createAllExecWorkItemQueryByTestCase(includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new ITestcaseExecutionRecord[results.size()]);
	}

	@Override
	public ITestcaseExecutionRecord[] findAllExecutionWorkitemsByTestCases(UUID[] tcUUIDs, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {

		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// CommonUtils builds the in-list predicate over the test case item ids; the query has no
		// argument slots, so an empty parameter array is passed.
		IPredicate predicate = CommonUtils.getInListUUIDPredicate(queryModel.testCase().itemId(), tcUUIDs);
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		IItemQueryPage page = getQueryService().queryItems(query, new Object[0], 512);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new ITestcaseExecutionRecord[results.size()]);
	}


	@Override
	public ITestcaseExecutionRecord[] findAllExecutionWorkitemsByTestCaseRevision(IVersionedTestCaseHandle textCaseHandle,
			int revision, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The revision is boxed to fill the integer slot that follows the test case handle slot.
		Object[] parmValues = new Object[] { textCaseHandle, revision };

		IItemQueryPage page = getQueryService().queryItems(createAllExecWorkItemQueryByTestCaseRevision(includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new ITestcaseExecutionRecord[results.size()]);
	}

	@Override
	public ITestcaseExecutionRecord[] findAllExecutionWorkitemsByTestCaseAndOwner(IVersionedTestCaseHandle textCaseHandle,
			IContributorHandle owner, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The parameter order matches the slots of createAllExecWorkItemQueryByTestCaseAndOwner:
		// test case first, owner second.
		Object[] parmValues = new Object[] { textCaseHandle, owner };

		IItemQueryPage page = getQueryService().queryItems(createAllExecWorkItemQueryByTestCaseAndOwner(includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new ITestcaseExecutionRecord[results.size()]);
	}

	@Override
	public ITestcaseExecutionRecord findExecutionWorkitemsWithCurrentResult(IExecutionResultHandle resultHandle, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		Object[] parmValues = new Object[] { resultHandle };

		IItemQueryPage page = getQueryService().queryItems(createExecWorkItemQueryByCurrentResult(includeArchived, projectArea), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);

		// More than one match is not an error; the first returned record wins.
		if (results != null && results.size() >= 1)
			return (ITestcaseExecutionRecord)results.get(0);
		else
			return null;
	}

	@Override
	public void assign(ITestcaseExecutionRecord workItem, IContributorHandle contributor)
			throws TeamRepositoryException {
		// The owner is set on the object the caller passed, so it must be a working copy; saveEWI
		// then stores and re-indexes it.
		workItem.setOwner(contributor);
		saveEWI(workItem);

	}

	@Override
	public ITestcaseExecutionRecord saveEWI(ITestcaseExecutionRecord workingCopy) throws TeamRepositoryException {
		// New records get an id from computeId before their first save; existing records keep
		// their id.
		if (workingCopy.isNewItem()) {
			int id = computeId();
			workingCopy.setId(id);
		} else {
			// An existing record flagged as a snapshot clone cannot be saved again and raises a
			// TeamRepositoryException with a client message.
			if (((TestcaseExecutionRecord) workingCopy).isClonedForSnapshot()) {
				throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_GeneralMessage_1"));
			}
		}

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IContentService contentSvc = getService(IContentService.class);

		ITestcaseExecutionRecord executionWorkItem = (ITestcaseExecutionRecord) rSvc.saveItem(workingCopy);
		// Indexing uses the item returned by saveItem, not the working copy, so the index sees the
		// stored state.
		index(new ExecutionWorkItemArtifact(executionWorkItem, rSvc, contentSvc));

		return executionWorkItem;
	}

	@Override
	public IExecutionResult execute(ITestcaseExecutionRecord workitem)
			throws TeamRepositoryException {

		IExecutionResultService executionResultService = getService(IExecutionResultService.class);
		// The result is created for the record's default script, which may be null, in the
		// record's project area.
		IExecutionResult executionResult =  executionResultService.createExecutionResult2(workitem.getVDefaultScript(),
				workitem, workitem.getProjectArea());
		IExecutionResultStateService resultStateSvc = getService(IExecutionResultStateService.class);

		// The in-progress state is looked up for the record's project area, so each project area
		// resolves its own state item.
		executionResult.setState(resultStateSvc.getExecutionState(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS, workitem.getProjectArea()));
		executionResult.setExecutionRecord(workitem);
		// The result is saved first; the record is then saved again through a fresh working copy,
		// which passes through saveEWI and re-indexes it.
		executionResult = executionResultService.save(executionResult);
		workitem = (ITestcaseExecutionRecord) workitem.getWorkingCopy();
		saveEWI(workitem);

		return executionResult;
	}


	@Override
	public void delete(ITestcaseExecutionRecordHandle item)
			throws TeamRepositoryException {
		// The item is deleted directly; results and links of the record are not touched here.
		getService(IRepositoryItemService.class).deleteItem(item);
	}


	private static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
		if(!includeArchived) {
			// This branch runs only when includeArchived is false, so the predicate compares
			// archived with false.
			IPredicate excludeArchivedPredicate = TestcaseExecutionRecordQueryModel.ROOT.archived()._eq(includeArchived);
			return predicate._and(excludeArchivedPredicate);
		} else
			return predicate;
	}

	@Override
	public void linkBlockingDefect(ITestcaseExecutionRecordHandle terH, int defectId)
			throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// The full record is fetched because createLink below needs the record item and not just
		// its handle.
		ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord)rSvc.fetchItem(terH, IRepositoryItemService.COMPLETE);

		IWorkItemServer workItemServerSvc = getService(IWorkItemServer.class);
		// The defect is looked up by its numeric work item id with the small profile.
		IWorkItem wi = workItemServerSvc.findWorkItemById(defectId, IWorkItem.SMALL_PROFILE, new NullProgressMonitor());

		// Existing blocking-defect links are checked first, so linking the same defect twice
		// returns without a second link or a second audit event.
		Collection<ILink> links = findLinks(terH, LinkEndpoints.TER_BLOCKING_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
		for (ILink link : links) {
			Object resolved = link.getSourceRef().resolve();
			if (resolved instanceof IItemHandle) {
				IItemHandle _handle = (IItemHandle)resolved;
				if(_handle.getItemId().equals(wi.getItemId()))
					return;
			}

		}
		// The audit message uses the defect's own id read from the fetched work item.
		createLink("com.ibm.rqm.execution.linktype.ewiblockingdefect", ter, wi, null);
		getService(IAuditEventService.class).createEvent(
				terH, 
				"Blocking Defect " + wi.getId() +  " added."
				);
	}

	@Override
	public void removeLinkBlockingDefect(ITestcaseExecutionRecordHandle handle, int defectId)
			throws TeamRepositoryException {
		IWorkItemServer workItemServer = getService(IWorkItemServer.class);
		IWorkItem wi = workItemServer.findWorkItemById(defectId, IWorkItem.SMALL_PROFILE, new NullProgressMonitor());
		// The link is removed by its defect and record handles; an audit event is then written
		// with the id the caller passed.
		deleteAuditableLink(wi.getItemHandle(), handle, LinkEndpoints.TER_BLOCKING_DEFECT.getLinkType());
		getService(IAuditEventService.class).createEvent(
				handle, 
				"Blocking Defect " + defectId +  " removed."
				);
	}

	/**
	 * Creates a predicate that finds testcase execution records for the given criteria.
	 * @param queryModel the root alias query model that references the table. 
	 * @param includeArchived Whether archived testcase execution records should be included
	 * @param id The testcase execution record internal id.
	 * @param name The testcase execution record name.
	 * @param testCaseName The testcase name.
	 * @param vTestCaseUUIDs The testcase versioned item id.
	 * @param configuration The testcase execution record configuration name.
	 * @param originators the list of testcase execution record originator internal ids.
	 * @param owners the list of testcase execution record owner internal ids.
	 * @param stateIds the list of testcase execution record statuses internal ids.
	 * @param weightComparator The external string representation of the mathematical operator used to test the weight against the value
	 * @param weightValue The filtered weight of the execution record
	 * @param testPlanName the Name of the test plan with which the test case execution record is associated.
	 * @param vTestPlanUUIDs the versioned item ids of the test plan i.e. the UUID's for the test plans
	 * @param includeUnassignedTestPlan Whether test case execution records with no test plans association should be included
	 * @param testPhaseName The name of the testcase execution record's test phase.
	 * @param defaultScriptName The name of the testcase execution record's default script.
	 * @param isForNoneScript Whether test case execution records with no default association should be included
	 * @param vScriptUUIDs The versioned item ids of the test case execution record's default script i.e., the UUID 
	 * @param projectArea The testcase execution record containing project area handle.
	 * @return A predicate that matches the given criteria for testcase execution records.
	 * @throws TeamRepositoryException
	 */
	private IPredicate createIPredicate(
			TestcaseExecutionRecordQueryModel queryModel,
			IProjectAreaHandle projectArea,
			boolean mineOnly,
			boolean includeArchived,
			int id,
			String name,
			String testCaseName,
			UUID[] vTestCaseUUIDs,
			String configuration,
			UUID[] originators,
			UUID[] owners,
			String[] stateIds,
			String weightComparator,
			int weightValue,
			String testPlanName,
			UUID[] vTestPlanUUIDs,
			boolean includeUnassignedTestPlan,
			String testPhaseName,
			String defaultScriptName,
			boolean isForNoneScript,
			UUID[] vScriptUUIDs,
			int communityRisk,
			int calculatedRisk, 
			Long modifiedFrom,
			Long modifiedTo,
			Long resultModifiedFrom,
			Long resultModifiedTo) 
					throws TeamRepositoryException {

		// Every criterion below is ANDed onto this project-area predicate; each criterion is
		// skipped when its argument is null, empty, or below its threshold.
		IPredicate searchPredicate = queryModel.projectArea()._eq(projectArea);

		// include archived means archived is any state, not true/null
		if(!includeArchived) {
			// _isFalse is used here, while other methods compare archived with false through _eq.
			searchPredicate = searchPredicate
					._and(queryModel.archived()._isFalse());
		}

		// filter by Id
		if(id > 0)
			searchPredicate = searchPredicate._and(queryModel.id()._eq(id));

		// filter by name
		if(name != null) {
			// Text filters are case-insensitive substring matches, for example name "login"
			// becomes the pattern "%login%".
			searchPredicate = searchPredicate._and(
					queryModel.name()._ignoreCaseLike("%"+name+"%"));
		}

		// filter by test case name
		if(testCaseName != null) {
			searchPredicate = searchPredicate._and(
					queryModel.testCase().testCase().name()._ignoreCaseLike("%"+testCaseName+"%"));
		}

		// Matches only the exact versioned test case items listed.
		if(vTestCaseUUIDs != null && vTestCaseUUIDs.length > 0) {
			searchPredicate = searchPredicate._and(
					queryModel.testCase().itemId()._in(vTestCaseUUIDs));

		}

		// filter by configuration name
		if(configuration != null) {
			searchPredicate = searchPredicate._and(
					queryModel.configuration().name()._ignoreCaseLike("%"+configuration+"%"));
		}

		// originators
		if (originators != null && originators.length > 0) {			
			searchPredicate = searchPredicate._and(
					queryModel.originator().itemId()._in(originators));
		}

		// owners
		if(owners != null && owners.length > 0) {			
			searchPredicate = searchPredicate._and(
					queryModel.owner().itemId()._in(owners));
		}

		// The test plan criteria are combined among themselves first and ANDed in once at the end.
		IPredicate testPlanPredicate = null;
		if (testPlanName != null) {

			testPlanPredicate = queryModel.testPlan().testPlan().name()._ignoreCaseLike("%"+testPlanName+"%");
		}

		if (vTestPlanUUIDs != null && vTestPlanUUIDs.length > 0) {
			// When plan UUIDs are given they replace any plan-name predicate instead of being
			// combined with it; for example a name "Sprint" plus UUIDs [a] filters on plan a only.
			testPlanPredicate = queryModel.testPlan().itemId()._in(vTestPlanUUIDs);				
		}

		if (includeUnassignedTestPlan) {
			IPredicate p = queryModel.testPlan()._isNull();
			// Unassigned records are ORed in, so UUIDs [a] with includeUnassignedTestPlan gives
			// "plan a or no plan", and with no other plan criterion only records without a plan
			// match.
			testPlanPredicate = testPlanPredicate == null ? p : testPlanPredicate._or(p);
		}

		if (testPlanPredicate != null) {
			searchPredicate = searchPredicate._and(testPlanPredicate);
		}

		// Blank phase names are ignored. When RestUtils treats the value as the unassigned marker,
		// records without a phase also match.
		if (testPhaseName != null && testPhaseName.trim().length() > 0) {
			IPredicate testPhasePred = queryModel.phase().name()._ignoreCaseLike("%"+testPhaseName+"%");
			if (RestUtils.isUnassignedValue(testPhaseName, false)) {
				testPhasePred = testPhasePred._or(queryModel.phase()._isNull());
			}

			searchPredicate = searchPredicate._and(testPhasePred);
		}

		// isForNoneScript takes priority: it requires no default script and ignores
		// defaultScriptName.
		if (!isForNoneScript) {
			if (defaultScriptName != null && defaultScriptName.trim().length() > 0) {
				searchPredicate = searchPredicate._and(
						queryModel.vDefaultScript().executionScript().name()._ignoreCaseLike("%"+defaultScriptName+"%")
						);
			}
		} else {
			searchPredicate = searchPredicate._and(queryModel.vDefaultScript()._isNull());
		}

		IPredicate scriptUUIDPred = null;
		// The script UUID list is ANDed on its own, so together with isForNoneScript a record
		// would need both no default script and a default script in the list.
		if (vScriptUUIDs != null && vScriptUUIDs.length > 0) {
			scriptUUIDPred = queryModel.vDefaultScript().itemId()._in(vScriptUUIDs);    
		}

		if (scriptUUIDPred != null) {
			searchPredicate = searchPredicate._and(scriptUUIDPred);
		}
		
		// Risk values below zero turn the filter off. A value of 0 also matches test cases with no
		// risk or no community risk; for example 0 gives "level 0 or risk null or community risk
		// null".
		if (communityRisk > -1) 
		{
			IPredicate communityRiskPred = queryModel.testCase().risk().communityRisk().riskLevel()._eq(communityRisk);
			if (communityRisk == 0)
				communityRiskPred = communityRiskPred._or(queryModel.testCase().risk()._isNull())._or(
					queryModel.testCase().risk().communityRisk()._isNull());
			searchPredicate = searchPredicate._and(communityRiskPred);
		}
		
		// Same rules as community risk, applied to the calculated risk level.
		if (calculatedRisk > -1) 
		{
			IPredicate calculatedRiskPred = queryModel.testCase().risk().calculatedRisk().riskLevel()._eq(calculatedRisk);
			if (calculatedRisk == 0)
				calculatedRiskPred = calculatedRiskPred._or(queryModel.testCase().risk()._isNull())._or(
					queryModel.testCase().risk().calculatedRisk()._isNull());
			searchPredicate = searchPredicate._and(calculatedRiskPred);
		}
		
		//filtering for execution records, modified between the two. We need >= since we want
		//greaterEq/Less than the date value of the modifiedFrom, and latter is less than the modifiedTo
		if (modifiedFrom != null)
			searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(new Date(modifiedFrom)));
		if (modifiedTo != null)
			searchPredicate = searchPredicate._and(queryModel.modified()._lt(new Date(modifiedTo)));
		
		// The result-modified range works on the current result; records without a current result
		// cannot satisfy it.
		if (resultModifiedFrom != null)
			searchPredicate = searchPredicate._and(queryModel.currentResult().modified()._gtOrEq(new Date(resultModifiedFrom)));
		if (resultModifiedTo != null)
			searchPredicate = searchPredicate._and(queryModel.currentResult().modified()._lt(new Date(resultModifiedTo)));
		
		if(mineOnly) {
			// Records match when the authenticated caller is either the owner or the originator.
			IContributorHandle me = getAuthenticatedContributor();
			IPredicate myPredicate = queryModel.owner()._eq(me)._or(queryModel.originator()._eq(me));
			searchPredicate = searchPredicate._and(myPredicate);
		}

		// A non-null state array filters on the current result's state id.
		if (stateIds != null) {
			IPredicate statePredicate = queryModel.currentResult().state().id()._in(stateIds);

			// checking if the state is notrun. Here where we will check if the current results are not set!
			for (int i = 0; i < stateIds.length; i++) {
				// The not-run state id also matches records that have no current result yet,
				// because such records have never been executed.
				if (stateIds[i].equals("com.ibm.rqm.execution.common.state.notrun")) {
					statePredicate = statePredicate._or(queryModel.currentResult()._isNull());
					break;
				}
			}

			searchPredicate = searchPredicate._and(statePredicate);
		}	

		// The weight filter needs both a comparator and a weight of zero or more; an operator that
		// maps to no known comparator ends in the default branch and throws.
		if (weightComparator != null && weightValue > -1) {	

			switch (TestArtifactCommon.NumericComparator.fromOperator(weightComparator)) {

			case EQUAL:
				searchPredicate = searchPredicate._and(queryModel.weight()._eq(weightValue));
				break;
			case GREATER_THAN:
				searchPredicate = searchPredicate._and(queryModel.weight()._gt(weightValue));
				break;
			case GREATER_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.weight()._gtOrEq(weightValue));
				break;
			case LESS_THAN:
				searchPredicate = searchPredicate._and(queryModel.weight()._lt(weightValue));
				break;
			case LESS_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.weight()._ltOrEq(weightValue));
				break;
			default:
				throw new TeamRepositoryException(
						com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_InvalidNumericComparator",
								new Object[] { weightComparator, "weightComparator" }));
			}
		}

		return searchPredicate;
	}

	@Override
	public Map<String, List<IItemHandle>> searchRelatedDefects(IProjectAreaHandle projectArea,
			boolean includeArchived, IItemHandle[] searchReferences) throws TeamRepositoryException {
		// References are split by item type into versioned test case and versioned script ids;
		// references of any other type are ignored.
		List<UUID> vTestcaseUUIDs = new ArrayList<UUID>(searchReferences.length);
		List<UUID> vScriptUUIDs = new ArrayList<UUID>(searchReferences.length);
		boolean testCaseRelatedFound = false;
		boolean testScriptRelatedFound = false;
		// The map gets keys only for the branches that found references, so an input with no test
		// cases or scripts returns an empty map.
		Map<String, List<IItemHandle>> relatedDefects = new HashMap<String, List<IItemHandle>>();
		
		BaseExecutionResultQueryModel.ExecutionResultQueryModel resultQueryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;

		IItemQuery resultTestCaseQuery = IItemQuery.FACTORY.newInstance(resultQueryModel);
		IItemQuery resultTestScriptQuery = IItemQuery.FACTORY.newInstance(resultQueryModel);
		// Archived items are excluded unless includeArchived is true, in which case they are
		// searched together with the others.
		IPredicate searchResultPredicateTestCase = resultQueryModel.projectArea()._eq(projectArea);
		IPredicate searchResultPredicateTestScript = resultQueryModel.projectArea()._eq(projectArea);
		
		TestcaseExecutionRecordQueryModel ewiQueryModel = TestcaseExecutionRecordQueryModel.ROOT;
		IItemQuery ewiTestCaseQuery = IItemQuery.FACTORY.newInstance(ewiQueryModel);
		IPredicate searchEwiPredicateTestCase = ewiQueryModel.projectArea()._eq(projectArea);
		// One archived setting applies to the result queries and to the record query alike.
		if (!includeArchived) {
			searchResultPredicateTestCase = searchResultPredicateTestCase._and(resultQueryModel.archived()._eq(false));
			searchResultPredicateTestScript = searchResultPredicateTestScript._and(resultQueryModel.archived()._eq(false));
			searchEwiPredicateTestCase = searchEwiPredicateTestCase._and(ewiQueryModel.archived()._eq(false));
		}
		
		for (int i = 0; i < searchReferences.length; i++) {
			if (searchReferences[i].getItemType().equals(IVersionedTestCase.ITEM_TYPE)) {
				vTestcaseUUIDs.add(searchReferences[i].getItemId());
				testCaseRelatedFound = true;
			}
			else if (searchReferences[i].getItemType().equals(IVersionedExecutionScript.ITEM_TYPE)){
				vScriptUUIDs.add(searchReferences[i].getItemId());
				testScriptRelatedFound = true;
			}
		}
					
					
		
		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);

		IItemQueryPage page = null;	
		
		if (testCaseRelatedFound) {
			List<IItemHandle> resultList = null;
			// Results are matched by the item ids of their versioned test case, through
			// CommonUtils' in-list predicate.
			IPredicate testCasePredicate = CommonUtils.getInListUUIDPredicate(
					resultQueryModel.testCase().itemId(), vTestcaseUUIDs.toArray(new UUID[vTestcaseUUIDs.size()]));
			searchResultPredicateTestCase = searchResultPredicateTestCase._and(testCasePredicate);
			resultTestCaseQuery.filter(searchResultPredicateTestCase);		
			// distinct keeps each result handle once even when the predicate joins through related
			// items.
			resultTestCaseQuery.distinct();
			page = getQueryService().queryItems(resultTestCaseQuery, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
			resultList = getAllItemHandlesForPages(page);
			
			testCasePredicate = CommonUtils.getInListUUIDPredicate(
					ewiQueryModel.testCase().itemId(), vTestcaseUUIDs.toArray(new UUID[vTestcaseUUIDs.size()]));
			searchEwiPredicateTestCase = searchEwiPredicateTestCase._and(testCasePredicate);
			ewiTestCaseQuery.filter(searchEwiPredicateTestCase);		
			ewiTestCaseQuery.distinct();
			page = getQueryService().queryItems(ewiTestCaseQuery, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
			// Record handles are appended to the result handles, so one link lookup covers results
			// and records.
			resultList.addAll(getAllItemHandlesForPages(page));
			
			IItemHandle[] ewiAndResultsWithTestCase = resultList.toArray(new IItemHandle[resultList.size()]);	
			List<IItemHandle> list = new ArrayList<IItemHandle>();
			List<IItemHandle> rtcDefectList = new ArrayList<IItemHandle>();	
			
			if (ewiAndResultsWithTestCase != null && resultList.size() > 0) {					
				// For test cases both the blocking-defect and the result-related-defect link types
				// are searched, since records and results use different link types.
				list.addAll(getLinkedDefects(new String[] {"com.ibm.rqm.execution.linktype.ewiblockingdefect", "com.ibm.rqm.execution.linktype.eresultrelatedtodefect"}, ewiAndResultsWithTestCase,linkService, linkServiceLibrary));
				rtcDefectList.addAll(getLinkedRTCDefects(new String[] {"com.ibm.rqm.execution.linktype.ewiblockingdefect", "com.ibm.rqm.execution.linktype.eresultrelatedtodefect"},ewiAndResultsWithTestCase,linkService, linkServiceLibrary));	
			}
			// Both lists are stored under the test-case keys even when empty, so callers can tell
			// "searched, nothing found" from "not searched".
			relatedDefects.put("testCase", list);
			relatedDefects.put("testCase-RTC", rtcDefectList);
		}

		if (testScriptRelatedFound) {
			List<IItemHandle> resultList = null;
			// For scripts only results are searched, matched by their versioned script item ids.
			IPredicate testScriptPredicate = CommonUtils.getInListUUIDPredicate(
					resultQueryModel.vScript().itemId(), vScriptUUIDs.toArray(new UUID[vScriptUUIDs.size()]));
			searchResultPredicateTestScript = searchResultPredicateTestScript._and(testScriptPredicate);
			resultTestScriptQuery.filter(searchResultPredicateTestScript);		
			resultTestScriptQuery.distinct();
			page = getQueryService().queryItems(resultTestScriptQuery, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);			
			resultList = getAllItemHandlesForPages(page);

			IItemHandle[] erResultsTestScript = resultList.toArray(new IItemHandle[resultList.size()]);	
			List<IItemHandle> list = new ArrayList<IItemHandle>();
			List<IItemHandle> rtcDefectList = new ArrayList<IItemHandle>();	
			if (erResultsTestScript != null && resultList.size() > 0) {						
				// Only the result-related-defect link type applies, because records are not
				// queried in this branch.
				list.addAll(getLinkedDefects(new String[] {"com.ibm.rqm.execution.linktype.eresultrelatedtodefect"}, erResultsTestScript,linkService, linkServiceLibrary));
				rtcDefectList.addAll(getLinkedRTCDefects(new String[] {"com.ibm.rqm.execution.linktype.eresultrelatedtodefect"}, erResultsTestScript,linkService, linkServiceLibrary));	
			}
			relatedDefects.put("testScript", list);
			relatedDefects.put("testScript-RTC", rtcDefectList);
		}
		return relatedDefects;
	}
	
	/**
	 * @return the QUERY_FIELD_MAP
	 */
	@Override
	public HashMap<String, IField> getQueryFieldMap() {
		// The shared static map is returned itself, so changes made by a caller are seen by every
		// later call.
		return QUERY_FIELD_MAP;
	}

	@Override
	public HashMap<String, IField> getCategoryQueryFieldMap() {
		return CATEGORY_QUERY_FIELD_MAP;
	}

	@Override
	@SuppressWarnings("unchecked")
	public ISingleItemQueryModel getCateogryQueryModel() {
		// The same root query model is returned for category queries and by getQueryModel.
		return (TestcaseExecutionRecordQueryModel.ROOT);
	}

	@Override
	public IColumnMappingService.ArtifactType getCategoryArtifactType() {
		return IColumnMappingService.ArtifactType.TESTCASEEXECUTIONECORD;
	}

	@SuppressWarnings("unchecked")
	@Override
	public IItemQueryModel getQueryModel() {		
		return (TestcaseExecutionRecordQueryModel.ROOT);
	}
	@Override
	public IPredicate createTextPredicate(IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal) {
		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;

		// Every text match uses '!' as the escape character for the supplied text argument, and
		// all matches are ORed, so a record matches if any one field matches.
		IPredicate textPredicate = queryModel.name()._ignoreCaseLike(textArg, '!');
		textPredicate = textPredicate._or(queryModel.owner().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.owner().userId()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.originator().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.originator().userId()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.phase().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.currentResult().state().name()._ignoreCaseLike(textArg, '!'));
		// Test case names count only when the versioned test case is not archived; the plan,
		// script and category matches below follow the same rule.
		IPredicate testCasePredicate = queryModel.testCase().testCase().name()._ignoreCaseLike(textArg, '!');
		testCasePredicate = testCasePredicate._and(queryModel.testCase().archived()._isFalse());

		textPredicate = textPredicate._or(testCasePredicate);
		IPredicate testPlanPredicate = queryModel.testPlan().testPlan().name()._ignoreCaseLike(textArg, '!');
		testPlanPredicate = testPlanPredicate._and(queryModel.testPlan().archived()._isFalse());
		textPredicate = textPredicate._or(testPlanPredicate);
		IPredicate testScriptPredicate = queryModel.vDefaultScript().executionScript().name()._ignoreCaseLike(textArg, '!');
		testScriptPredicate = testScriptPredicate._and(queryModel.vDefaultScript().executionScript().archived()._isFalse());
		textPredicate = textPredicate._or(testScriptPredicate);
		IPredicate configurationPredicate = queryModel.configuration().name()._ignoreCaseLike(textArg, '!');
		textPredicate = textPredicate._or(configurationPredicate);
		IPredicate categoryPredicate = queryModel.collections().name()._ignoreCaseLike(textArg, '!');
		categoryPredicate = categoryPredicate._and(queryModel.collections().archived()._isFalse());
		// A category matches only when neither the category nor its category type is archived.
		categoryPredicate = categoryPredicate._and(queryModel.collections().categoryType().archived()._isFalse());
		textPredicate = textPredicate._or(categoryPredicate);
		// A numeric search also matches id or weight exactly, so 7 finds a record with id 7 or
		// with weight 7.
		if (intVal != null) {
			textPredicate = textPredicate._or(queryModel.id()._eq(intVal));
			textPredicate = textPredicate._or(queryModel.weight()._eq(intVal));
		}
		return textPredicate;


	}
	
	/**
	 * Builds the filter predicate for testcase execution records; when isBlocking is given,
	 * the matching records are queried and narrowed to an item id list.
	 */
	@Override
	public IPredicate getTestcaseExecutionRecordFilterPredicate(IProjectAreaHandle projectArea,
			boolean mineOnly,
			boolean includeArchived,
			int id,
			String name,
			String testCaseName,
			UUID[] vTestCaseUUIDs,
			String configuration,
			UUID[] originators,
			UUID[] owners,
			String[] stateIds,
			String[] categories,
			String weightComparator,
			int weightValue,
			String testPlanName,
			UUID[] vTestPlanItemIds,
			boolean includeUnassignedTestPlan,
			String testPhaseName,
			String defaultScriptName,
			boolean isForNoneScript, 
			UUID[] vScriptUUIDs,
			Boolean isBlocking,
			int communityRisk,
			int calculatedRisk,
			Long modifiedFrom,
			Long modifiedTo,
			Long resultModifiedFrom,
			Long resultModifiedTo) throws TeamRepositoryException {
		// The start time is used only for the elapsed-time debug messages.
		long started = System.currentTimeMillis();
		Log log = getLog();

		if(log.isDebugEnabled())
			log.debug("searchExecutionWorkItems: entry; time elapsed: "+ (System.currentTimeMillis() - started));

		TestcaseExecutionRecordQueryModel queryModel = TestcaseExecutionRecordQueryModel.ROOT;

		// All criteria except categories and blocking status are turned into predicates by
		// createIPredicate.
		IPredicate searchPredicate = createIPredicate(queryModel, projectArea, mineOnly, includeArchived,
				id, name, testCaseName, vTestCaseUUIDs, configuration, originators, owners,
				stateIds, weightComparator, weightValue, testPlanName, vTestPlanItemIds, includeUnassignedTestPlan,
				testPhaseName, defaultScriptName, isForNoneScript, vScriptUUIDs, communityRisk, calculatedRisk, modifiedFrom, modifiedTo, resultModifiedFrom, resultModifiedTo);	

		// Categories are added through the inherited appendCategoryPredicate against the record's
		// collections.
		if (categories != null) {
			searchPredicate = appendCategoryPredicate(projectArea, searchPredicate, queryModel,
					queryModel.collections(), IColumnMappingService.ArtifactType.TESTCASEEXECUTIONECORD,
					categories);
		}

		// Whether a record is blocked depends on the states of linked defects, which a predicate
		// cannot express. The matching records are therefore fetched, filtered in memory and
		// replaced by an item-id list.
		if (isBlocking != null) {
			IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
			query.filter(searchPredicate);
			query.distinct(); //Performance optimize

			if(log.isDebugEnabled())
				log.debug("searchExecutionWorkItems: begin execute query; time elapsed: "+ (System.currentTimeMillis() - started));

			// The query is run now, so the returned predicate lists the record ids matched at call
			// time instead of repeating the criteria.
			IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);			
			List<IItemHandle> resultList = getAllItemHandlesForPages(page);

			// do additional filter, if isBlocking argument is given
			// filter based on whether the work item is still blocking
			if (isBlocking != null)
				resultList = filterEWIByIsBlocking(resultList, isBlocking);

			UUID[] filteredUUIDs = new UUID[resultList.size()];
			int count = 0;
			for(IItemHandle i : resultList) {
				filteredUUIDs[count] = i.getItemId();
				count++;
			}

			// When the blocking filter leaves no records, the predicate matches no record.
			if (filteredUUIDs.length > 0) {				
				// The new predicate replaces the whole earlier predicate, including the project
				// area and archived filters, which are already met by the listed ids.
				searchPredicate = CommonUtils.getInListUUIDPredicate(queryModel.itemId(), filteredUUIDs);				
			} else {
				searchPredicate = queryModel.itemId()._isNull();
			}
		}

		return searchPredicate;
	}
	// Getting the linked defects for the associated result handles
		// Putting all handles into the item query will throw an exception when there are a lot of results/scripts (since the in list is very large)
		// Need to have chunks of at most 7400 each or else in clause will throw an error once it reaches a 32k length
		private List<IItemHandle> getLinkedDefects( String[] linkTypeIds, IItemHandle[] targetItems, ILinkService linkService, ILinkServiceLibrary linkServiceLibrary) throws TeamRepositoryException {
			// Delegates with byTarget true: the input items are link targets and the returned
			// handles are the link sources.
			return getLinkedDefects(true,linkTypeIds,targetItems,linkService,linkServiceLibrary);
		}

		// Getting the linked RTCdefects for the associated result handles
		private List<IItemHandle> getLinkedRTCDefects( String[] linkTypeIds, IItemHandle[] targetItems, ILinkService linkService, ILinkServiceLibrary linkServiceLibrary) throws TeamRepositoryException {
			// Same call as getLinkedDefects, with byTarget true, so both lists are built by the
			// same lookup.
			return getLinkedDefects(true,linkTypeIds,targetItems,linkService,linkServiceLibrary);
		}
		
		// Getting the linked defects for the associated result handles
		// Putting all handles into the item query will throw an exception when there are a lot of results/scripts (since the in list is very large)
		// Need to have chunks of at most 7400 each or else in clause will throw an error once it reaches a 32k length
		private List<IItemHandle> getLinkedDefects(boolean byTarget, String[] linkTypeIds, IItemHandle[] targetItems, ILinkService linkService, ILinkServiceLibrary linkServiceLibrary) throws TeamRepositoryException {
			IReference[] references = new IReference[targetItems.length];
			for (int i = 0; i < targetItems.length; i++) {
				// Each item handle is turned into a link reference, which the link service library
				// needs for its lookups.
				references[i] = linkServiceLibrary.referenceFactory().createReferenceToItem(targetItems[i]);
			}
			List<IItemHandle> workItemHandles = new ArrayList<>();
			for (int cursor = 0; cursor < references.length;) {
				// Chunks of at most 7400 references are used: for 16000 references the chunks hold
				// 7400, 7400 and 1200.
				int toIndex = Math.min(cursor + 7400, references.length);
				int chunkSize = toIndex - cursor;
				// Copy the chunk references into a new array
				IReference[] chunkReferences = new IReference[chunkSize];
				System.arraycopy(references, cursor, chunkReferences, 0, chunkSize);
				// byTarget chooses which link end is searched; the other end is resolved below and
				// collected.
				ILinkQueryPage linkPage = (byTarget ? linkServiceLibrary.findLinksByTarget(linkTypeIds, chunkReferences)
						: linkServiceLibrary.findLinksBySource(linkTypeIds, chunkReferences));
				// All remaining links of the page are read at once, so each chunk is one link
				// query.
				ILinkCollection linkCollection = linkPage.getAllLinksFromHereOn();
				for (ILink link : linkCollection) {
					IItemHandle workitemHandle = (IItemHandle) (byTarget ? link.getSourceRef() : link.getTargetRef()).resolve();
					// Handles already collected are skipped through findIn, checked against a
					// fresh array copy of the list. Each defect appears once even when it is
					// linked to several items, and the copy is made again for every link.
					if (findIn(workItemHandles.toArray(new IItemHandle[workItemHandles.size()]), workitemHandle) == null)
						workItemHandles.add(workitemHandle);
				}
				cursor = toIndex;
			}
			return workItemHandles;
		}

		// Filter results based on the state of the associated work item (i.e. the linked defect)
		private List<IItemHandle> filterEWIByIsBlocking(List<IItemHandle> itemHandles, boolean isBlocking) throws TeamRepositoryException {
			List<IItemHandle> results = new ArrayList<IItemHandle>();
			IRepositoryItemService repoSrv = getService(IRepositoryItemService.class);
			Collection<ILink> blockingDefectLinks;
			// Only the state property of linked work items is fetched, which is all the check
			// needs.
			String[] wiProps = new String[] { IWorkItem.STATE_PROPERTY };
			for (IItemHandle itemHandle : itemHandles) {
				// Each record costs one link query plus one fetch per linked defect examined,
				// until an open one is found.
				blockingDefectLinks = findLinks(itemHandle, LinkEndpoints.TER_BLOCKING_DEFECT.getLinkType(),ITestArtifactCommon.EndpointType.TARGET);
				boolean includeUnresolvedDefect = false;
				for (ILink link : blockingDefectLinks) {
					Object object = link.getSourceRef().resolve();
					if (object instanceof IWorkItemHandle) {
						IWorkItemHandle wiHandle = (IWorkItemHandle)object;
						IWorkItem workItem = (IWorkItem) repoSrv.fetchItem(wiHandle, wiProps);
						// A work item without a state has a null id, which is not one of the
						// skipped values, so it counts as unresolved.
						String defectIStateId = workItem.getState2() == null ? null : workItem.getState2().getStringIdentifier();
						// Work items whose state id is "5" or "3" do not count as unresolved, and
						// the scan moves to the next link.
						if ("5".equals(defectIStateId) || "3".equals(defectIStateId)) {
							continue;
						}
						includeUnresolvedDefect = true; 
					} else if (object instanceof IExternalProxyHandle) {
						IExternalProxy defectProxy = (IExternalProxy) repoSrv.fetchItem((IExternalProxyHandle)object, null);
						IExternalState defectState = (IExternalState) repoSrv.fetchItem(defectProxy.getExternalStateItemHandle(), null);
						Map<String, Object> stateMap = defectState.getState();
						// String.valueOf turns a missing state-group entry into "null", which
						// differs from "closed", so such an external defect counts as unresolved.
						String wiState = String.valueOf(stateMap.get("WORKITEM_STATEGROUP_COLUMN"));
						if ("closed".equals(wiState)) {
							continue;
						}
						includeUnresolvedDefect = true;
					} else {
						// Links whose source is neither a work item nor an external proxy are
						// ignored.
						continue;
					}
					// The first unresolved defect settles the matter, so the remaining links are
					// not examined.
					break;
				}
				// A record is kept when its status matches the request. A record with only closed
				// defects, or none, is dropped when isBlocking is true and kept when it is false.
				if (includeUnresolvedDefect == isBlocking)
					results.add(itemHandle);
			}
			return results;
		}

	@Override
	void indexExecutionRecord(IExecutionRecord eRecord) throws TeamRepositoryException {
		// The assert is checked only when assertions are enabled; otherwise a wrong record type
		// fails at the cast with a ClassCastException.
		assert(eRecord instanceof ITestcaseExecutionRecord);
		ITestcaseExecutionRecord executionWorkItem = (ITestcaseExecutionRecord)eRecord;
		// The record is indexed the same way saveEWI indexes it, using the repository item and
		// content services.
		index(new ExecutionWorkItemArtifact(executionWorkItem,
				getService(IRepositoryItemService.class),
				getService(IContentService.class)));
	}
}
