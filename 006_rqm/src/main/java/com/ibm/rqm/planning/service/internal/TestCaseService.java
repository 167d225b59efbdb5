/*
 * Manages test cases on the server, where each test case is an auditable record holding its id,
 * name, state, owner and content, wrapped by versioned records that are either the live version or
 * a frozen snapshot. A save enters through save or saveInGlobalConfiguration and runs through
 * _save, which stores the auditable with saveAuditable, then stores the versioned record inside
 * the auditable's component, then raises history events and indexes the result. With a global
 * configuration value, a save also recomputes requirement validity from the case's requirement
 * links. Lookups use statically built queries whose parameter arrays list values in the order the
 * query arguments were created, and the search builders grow a predicate and a parameter list in
 * that same lockstep. Archiving and unarchiving first save a fresh auditable state so the
 * versioned record points at it, while snapshots copy the live record and its scripts and move its
 * links onto the copy.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.item.TransactionItemRepository;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.IDirtyItemInfoService;
import com.ibm.rqm.common.service.IMappingContentService;
import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.ISettingsService;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.ChildrenQueryItems;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.JoinParentQueryItems;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.configmanagement.service.rest.IConfigurationManagementRawService;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ICalmLinkItem;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.ItemArchivedDeletedException;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionableItem;
import com.ibm.rqm.planning.common.model.query.BaseTestCaseQueryModel.TestCaseQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ICategorizedService;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IColumnMappingService.ArtifactType;
import com.ibm.rqm.planning.common.service.ICustomAttributeService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IItemHashRestService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon.EndpointType;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.IWorkflowService.WorkflowType;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.service.rest.IValidityConfigurationService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.query.TestCaseArtifact;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.rqm.planning.service.operations.CreateTestCaseSnapshotOperation;
import com.ibm.rqm.planning.service.operations.SnapshotOperationData;
import com.ibm.rqm.planning.service.purge.VersionedTestCasePurgeHandler;
import com.ibm.rqm.planning.service.restore.VersionedTestCaseRestoreHandler;
import com.ibm.rqm.planning.service.utils.LinkUtil;
import com.ibm.rqm.planning.service.utils.ValidityUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.calm.foundation.server.IHttpService;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.validity.IValidityClientService;
import com.ibm.team.repository.service.vvc.model.IComponent;
import com.ibm.team.repository.service.vvc.model.IConfiguration;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.net.URI;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;

/**
 * Serves test cases through several service interfaces at once: the test case service itself,
 * category and custom attribute lookups, and id generation. The only per-instance state set here
 * is the snapshot revision generator created in activate. The queries and field maps are static
 * and shared by all instances, and getQueryFieldMap hands out the shared map itself, so any change
 * a caller makes to it is seen by every later lookup.
 */
public class TestCaseService extends TestArtifactCommon implements
		ITestCaseService, ICategorizedService, ICustomAttributeService, IIdGeneratorService {
	
	/**
	 * Built once at class load because it has no archive variants. Its single integer argument is
	 * the test case id, and it has no project area filter, so an id is looked up across every
	 * project area.
	 */
	private static final IItemQuery ALL_TEST_CASES_BY_ID_QUERY = createTestCasesByIdQuery();
	public static final String COMMUNITY_RISK_PREFIX = "communityRisk:";
	public static final String SYSTEM_RISK_PREFIX = "calculatedRisk:";
	public static final String PERCENT = "%";
	/**
	 * Compared against the test plan's state, not the test case's, in
	 * createContainingTestPlansQuery when retired plans are to be left out.
	 */
	public static final String STATE_RETIRED = "com.ibm.rqm.planning.common.retired";
	
	@Override
	protected void activate() {
		super.activate();
		
		g_snapshotIdGenerator = new IdGenerator(getCacheService(),
				VersionedTestCaseQueryModel.ROOT, "revision");
	}
	
	@Override
	public IField getCountField(String countColumn, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IField countField = super.getCountField(countColumn, projectArea);
		VersionedTestCaseQueryModel model = VersionedTestCaseQueryModel.ROOT;
		if (countColumn.toLowerCase(Locale.ROOT).equals(PlanningPackage.eINSTANCE.getTestCase_Originator().getName().toLowerCase(Locale.ROOT))) {
			countField =  model.testCase().originator().itemId();
		} else if (countColumn.toLowerCase(Locale.ROOT).equals(PlanningPackage.eINSTANCE.getTestCase_Owner().getName().toLowerCase(Locale.ROOT))) {
			countField =  model.testCase().owner().itemId();
		}
		return countField;
	}
	
	/**
	 * getTestCaseFilterPredicate reaches all five prebuilt constraint items through these
	 * accessors rather than through the holder fields, so overriding an accessor changes the
	 * filter it feeds.
	 */
	protected JoinParentQueryItems getJoinTestPlansTestCasesQueryItem() {
		return HelperSingletons.joinTestPlansTestCasesQueryItem;
	}

	protected JoinParentQueryItems getJoinTestSuitesTestCasesQueryItem() {
		return HelperSingletons.joinTestSuitesTestCasesQueryItem;
	}

	protected ChildrenQueryItems getinListExecutionScriptsConstraint() {
		return HelperSingletons.inListExecutionScriptsQueryItem;
	}

	protected ChildrenQueryItems getInListCopiedRootConstraint() {
		return HelperSingletons.inListCopiedRootConstraint;
	}

	protected ChildrenQueryItems getInListCopiedFromConstraint() {
		return HelperSingletons.inListCopiedFromConstraint;
	}

	/**
	 * Keeps the join and in-list constraint items in a nested class so that they are built only
	 * when an accessor first touches it, following the Java rule that a class is initialized on
	 * first use. Each item is built once and shared by every instance.
	 */
	private static class HelperSingletons {
		/**
		 * Joins a versioned test case to the versioned test plans whose test case list holds its
		 * item id, then constrains the join by the plan's item id.
		 */
		private static JoinParentQueryItems joinTestPlansTestCasesQueryItem = new JoinParentQueryItems.Builder().joinModels(VersionedTestCaseQueryModel.ROOT, VersionedTestPlanQueryModel.ROOT).joinItemIds(VersionedTestCaseQueryModel.ROOT.itemId(), VersionedTestPlanQueryModel.ROOT.testCases().itemId()).constraintItemId(VersionedTestPlanQueryModel.ROOT.itemId()).build();
		/**
		 * Same join against test suites, but it goes through each suite step's versioned test case
		 * rather than through a direct list.
		 */
		private static JoinParentQueryItems joinTestSuitesTestCasesQueryItem = new JoinParentQueryItems.Builder().joinModels(VersionedTestCaseQueryModel.ROOT, VersionedTestSuiteQueryModel.ROOT).joinItemIds(VersionedTestCaseQueryModel.ROOT.itemId(), VersionedTestSuiteQueryModel.ROOT.steps().vTestCase().itemId()).constraintItemId(VersionedTestSuiteQueryModel.ROOT.itemId()).build();
		/**
		 * In-list constraints on the versioned case's own script list and on its copied-root and
		 * copied-from references. Each one pairs the collection or reference with the item id that
		 * the given values are compared against.
		 */
		private static ChildrenQueryItems inListExecutionScriptsQueryItem = new ChildrenQueryItems(VersionedTestCaseQueryModel.ROOT.vScripts(), VersionedTestCaseQueryModel.ROOT.vScripts().itemId());
		private static ChildrenQueryItems inListCopiedRootConstraint = new ChildrenQueryItems(VersionedTestCaseQueryModel.ROOT.copiedRoot(), VersionedTestCaseQueryModel.ROOT.copiedRoot().itemId());
		private static ChildrenQueryItems inListCopiedFromConstraint = new ChildrenQueryItems(VersionedTestCaseQueryModel.ROOT.copiedFrom(), VersionedTestCaseQueryModel.ROOT.copiedFrom().itemId());
	}
	
	/**
	 * Maps lowercased model feature names to the query field used to sort or filter on them. Every
	 * key goes through toLowerCase with Locale.ROOT, so lookups must use the same lowercase form.
	 * Locale-independent casing keeps keys stable even under a default locale, such as Turkish,
	 * that changes how "I" is lowercased.
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		VersionedTestCaseQueryModel model = VersionedTestCaseQueryModel.ROOT;
		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_Id().getName().toLowerCase(Locale.ROOT), model.testCase().id());
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_TeamArea().getName().toLowerCase(Locale.ROOT), model.processArea().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_Suspect().getName().toLowerCase(Locale.ROOT), model.testCase().suspect());
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_Name().getName().toLowerCase(Locale.ROOT), model.testCase().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_State().getName().toLowerCase(Locale.ROOT), model.testCase().state());
		// Owner, originator and modifiedBy map to contributor names here, while getCountField
		// swaps in item ids when counting owner and originator.
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_Owner().getName().toLowerCase(Locale.ROOT), model.testCase().owner().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_Weight().getName().toLowerCase(Locale.ROOT), model.testCase().weight());
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_Originator().getName().toLowerCase(Locale.ROOT), model.testCase().originator().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_Locked().getName().toLowerCase(Locale.ROOT), model.testCase().locked());
		queryFields.put(RepositoryPackage.eINSTANCE.getItem_ModifiedBy().getName().toLowerCase(Locale.ROOT), model.testCase().modifiedBy().name());
		queryFields.put(RepositoryPackage.eINSTANCE.getItem_Modified().getName().toLowerCase(Locale.ROOT), model.testCase().modified());
		// "scriptname" has no model feature behind it; it matches the name of a script in the
		// case's script list.
		queryFields.put("scriptname", model.vScripts().executionScript().name());
		queryFields.put(RiskPackage.eINSTANCE.getRisk_CalculatedRisk().getName().toLowerCase(Locale.ROOT), model.risk().calculatedRisk().riskLevel());
		queryFields.put(RiskPackage.eINSTANCE.getRisk_CommunityRisk().getName().toLowerCase(Locale.ROOT), model.risk().communityRisk().riskLevel());
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_Priority().getName().toLowerCase(Locale.ROOT), model.testCase().priority());
		queryFields.put(PlanningPackage.eINSTANCE.getTestCase_Estimate().getName().toLowerCase(Locale.ROOT), model.testCase().estimate());
		// Copied root and copied-from resolve to the referenced versioned case's test case id, so
		// they are filtered and sorted by the source case's numeric id rather than by its item id.
		queryFields.put(PlanningPackage.eINSTANCE.getVersionableItem_CopiedRoot().getName().toLowerCase(Locale.ROOT), model.copiedRoot()._target(model).testCase().id());
		queryFields.put(PlanningPackage.eINSTANCE.getVersionableItem_CopiedFrom().getName().toLowerCase(Locale.ROOT), model.copiedFrom()._target(model).testCase().id());
		
		return queryFields;
	}

	/**
	 * Built once by initQueryFieldMap and returned by getQueryFieldMap as the same shared
	 * instance.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
	/**
	 * Starts empty and is returned as the same shared instance by getCategoryQueryFieldMap.
	 */
	private static final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>();
	
	/**
	 * Adds archived == false to the given predicate when archived items are excluded. With
	 * includeArchived true, the predicate is returned as is, so archived and unarchived rows both
	 * match.
	 */
	private static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
		if (!includeArchived) {
			IPredicate excludeArchivedPredicate = VersionedTestCaseQueryModel.ROOT.archived()._eq(false);
			return predicate._and(excludeArchivedPredicate);
		} else
			return predicate;
	}

	/**
	 * Auditable query with one integer argument for the id, filled in by findTestCaseWithId.
	 */
	private static IItemQuery createTestCasesByIdQuery() {
		TestCaseQueryModel queryModel = TestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(queryModel.id()._eq(query.newIntegerArg()));
		return query;
	}
	
	/**
	 * Auditable queries by name, external id or originator within a project area. The project area
	 * argument is created before the value argument, so callers pass the project area first and
	 * the value second, as findTestCaseWithName does.
	 */
	private static IItemQuery createTestCasesByNameQuery(boolean includeArchived) {
		TestCaseQueryModel queryModel = TestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		IPredicate predicate = queryModel.name()._eq(query.newStringArg());
		query.filter(appendExcludePredicate(predicate._and(projectAreaPredicate), includeArchived));
		return query;
	}
	
	private static IItemQuery createTestCasesByExternalIdQuery(boolean includeArchived) {
		TestCaseQueryModel queryModel = TestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());
		query.filter(appendExcludePredicate(predicate._and(projectAreaPredicate), includeArchived));
		return query;
	}

	/**
	 * The originator handle argument comes second, after the project area handle.
	 */
	private static IItemQuery createTestCasesByOriginatorQuery(boolean includeArchived) {
		TestCaseQueryModel queryModel = TestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		IPredicate predicate = queryModel.originator()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate._and(projectAreaPredicate), includeArchived));
		return query;
	}
	
	/**
	 * Selects the live, non-snapshot versioned record of one auditable test case; the single
	 * argument is the auditable handle.
	 */
	private static IItemQuery createTestCaseCurrentStateQuery(boolean includeArchived) {
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.snapshot()._isFalse()._and(queryModel.testCase()._eq(query.newItemHandleArg()));
		if (!includeArchived) {
			predicate = predicate._and(queryModel.archived()._eq(false));
		}
		query.filter(predicate);
		return query;
	}
	
	/**
	 * Finds one revision of an auditable across all streams, not only the active configuration, so
	 * a revision that exists only in another stream is still found. The arguments are the
	 * auditable handle, then the revision number.
	 */
	private static IItemQuery createTestCaseByVersionQuery(boolean includeArchived) {
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = (queryModel.testCase()._eq(query.newItemHandleArg())._and(queryModel.revision()._eq(query.newIntegerArg())));
		query.setQueryAgainstAllStreams(true);
		query.filter(appendExcludePredicate(predicate,  includeArchived));
		return query;
	}

	/**
	 * Finds snapshots of an auditable taken at a given version state id. The arguments are the
	 * auditable handle, then that state UUID.
	 */
	private static IItemQuery createTestCaseVersionByStateQueryForSnapshot(boolean includeArchived) {
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = (queryModel.testCase()._eq(query.newItemHandleArg())._and(queryModel.versionStateId()._eq(query.newUUIDArg())));
		predicate = predicate._and(queryModel.snapshot()._isTrue());
		query.filter(appendExcludePredicate(predicate,  includeArchived));
		return query;
	}
	
	/**
	 * Finds the live versioned record by numeric id within a project area. The arguments are the
	 * project area, then the id, and archived records are excluded unless includeArchived is true.
	 */
	private static IItemQuery createTestCasesByIdQuery_Versioned(boolean includeArchived) {
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		predicate = predicate._and(queryModel.snapshot()._isFalse()._and(queryModel.testCase().id()._eq(query.newIntegerArg())));
		if(!includeArchived) {
			predicate = predicate._and(queryModel.archived()._isFalse());
		}
		query.filter(predicate);
		return query;
	}

	/**
	 * Same shape keyed on the auditable's external id, with the project area argument created
	 * first.
	 */
	private static IItemQuery createTestCasesByExternalIdQuery_Versioned(boolean includeArchived) {
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		IPredicate predicate = queryModel.snapshot()._isFalse()._and(queryModel.testCase().externalId()._eq(query.newStringArg()));
		query.filter(appendExcludePredicate(predicate._and(projectAreaPredicate), includeArchived));
		return query;
	}
	
	/**
	 * Finds live versioned records changed at or after a timestamp within a project area. The date
	 * argument is created first, so the value array starts with the timestamp, as in
	 * findAllTestCasesByModifiedSince.
	 */
	private static IItemQuery createTestCasesByModifiedSinceQuery_Versioned(boolean includeArchived) {
		VersionedTestCaseQueryModel model = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate modifiedPredicate = model.modified()._gtOrEq(query.newDateTimeArg());
		IPredicate projectAreaPredicate = model.processArea().projectArea()._eq(query.newItemHandleArg());
		IPredicate predicate = modifiedPredicate._and(projectAreaPredicate)._and(model.snapshot()._isFalse());
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}

	/**
	 * Finds live versioned records whose auditable has exactly the given name; the project area
	 * argument comes first and the name second.
	 */
	private static IItemQuery createTestCasesByNameQuery_Versioned(boolean includeArchived) {
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		predicate = predicate._and(
				queryModel.snapshot()._isFalse()._and(queryModel.testCase().name()._eq(query.newStringArg())));
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}
	
	/**
	 * Originator query on versioned records; includeSnapshots false restricts it to live records,
	 * and every caller in this class passes false.
	 */
	private static IItemQuery createTestCasesByOriginatorQuery_Versioned(boolean includeArchived,
			boolean includeSnapshots) {
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		if(!includeSnapshots) {
			predicate = predicate._and(queryModel.snapshot()._isFalse());
		}
		predicate = predicate._and(queryModel.testCase().originator()._eq(query.newItemHandleArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}
	
	/**
	 * Finds every versioned record of one auditable, live and snapshot alike, filtered only by
	 * archive status.
	 */
	private static IItemQuery createAllVersionsForTestCaseQuery(boolean includeArchived) {
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.testCase()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}

	/**
	 * Finds test plans in a project area whose test case list is not empty; distinct keeps one row
	 * per plan.
	 */
	private static IItemQuery createFindAllTestPlansCointainingTestCases(
			boolean includeArchived, boolean includeSnapshots) {
		
		VersionedTestPlanQueryModel queryModel = VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		
		// only look for test plans with children
		predicate = predicate._and(queryModel.testCases()._isEmpty()._not());
		
		if (!includeSnapshots) {
			predicate = predicate._and(queryModel.snapshot()._isFalse());
		}
		
		if (!includeArchived) {
			predicate = predicate._and(queryModel.archived()._isFalse());
		}
		
		query.distinct();
		query.filter(predicate);
		return query;
	}

	/**
	 * Finds versioned test plans that list a given versioned test case item id, optionally leaving
	 * out retired plans, plan snapshots and archived plans.
	 */
	private static IItemQuery createContainingTestPlansQuery(boolean includeArchived,
			boolean includeRetired, boolean includeSnapshots) {
		VersionedTestPlanQueryModel queryModel = VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.testCases().itemId()._eq(query.newUUIDArg());
		if (!includeRetired) {
			predicate = predicate._and(queryModel.testPlan().state()._notEq(STATE_RETIRED));
		}
		if (!includeSnapshots) {
			predicate = predicate._and(queryModel.snapshot()._isFalse());
		}
		if (!includeArchived) {
			predicate = predicate._and(queryModel.archived()._isFalse());
		}
		
		query.filter(predicate);
		return query;
	}
	
	/**
	 * Builds an unsaved auditable with a creation date, the name, the calling contributor as
	 * originator and the default owner, wrapped in a new live versioned record. Nothing is stored
	 * until the result goes through save, whose saveAuditable step assigns the numeric id to new
	 * items.
	 */
	@Override
	public IVersionedTestCase createTestCase(String name) throws TeamRepositoryException {
		final ITestCase testCase = ITestCase.ITEM_TYPE.createItem();
		setCreationDate(testCase);
		testCase.setName(name);
		testCase.setOriginator(getAuthenticatedContributor());
		testCase.setOwner(getDefaultOwner());
		
		IVersionedTestCase current = IVersionedTestCase.ITEM_TYPE.createItem();
		current.setTestCase(testCase);
		return current;
	}

	/**
	 * Runs the global configuration save with the given component UUID active for its whole
	 * duration, so the save and its validity work run in that component.
	 */
	@Override
	public IVersionedTestCase saveInGlobalConfigurationInComponent(
			final IVersionedTestCase workingCopy, final String gcConfigValue, UUID componentUUID)
			throws TeamRepositoryException {
        IQualityManagerConfigurationExecutionService configExeService = getService(IQualityManagerConfigurationExecutionService.class);
        
        IVersionedTestCase vTC = configExeService.runWithActiveSubcomponentUUID(new Callable<IVersionedTestCase>() {
        	public IVersionedTestCase call() throws Exception
        	{
        		return saveInGlobalConfiguration(workingCopy, gcConfigValue);
        	}
        }, componentUUID);
        
        return vTC;
	}
	
	@Override
	public IVersionedTestCase saveInGlobalConfiguration(
			final IVersionedTestCase workingCopy, final String gcConfigValue)
			throws TeamRepositoryException {
		// Reads the pre-save auditable before _save replaces it on the working copy. Its
		// predecessor state is the last stored state, which the approval check below compares
		// against.
		ITestCase currentTestCase = (ITestCase) workingCopy.getTestCase().getFullState();
		
		// Stores the auditable and the versioned record first; validity is computed only
		// afterwards, against the stored result.
		IVersionedTestCase current = _save(workingCopy);		
		
		// A value that is not set, or that is not recognized as a global configuration parameter,
		// skips the whole validity block and returns the stored record.
		if(RestUtils.isParameterSet(gcConfigValue) && PlanningRestUtil.isGCConfigQueryParameter(gcConfigValue))
		{			
			boolean isValidityUpdatedAfterSave = false;
			
			//Initialization of services used for updating validity
			IPermissionService permSvc = getService(IPermissionService.class);
			ITestCaseService tcSvc = getService(ITestCaseService.class);
			IConfigurationManagementRawService configSvc = getService(IConfigurationManagementRawService.class);
			IQualityManagerConfigurationService qmConfigSvc = getService(IQualityManagerConfigurationService.class);
			IValidityClientService validitySvc = getService(IValidityClientService.class);
			IOptionRestService optSvc = getService(IOptionRestService.class);
			IValidityConfigurationService validsityConfigSvc = getService(IValidityConfigurationService.class);
			IRepositoryItemService rSvc =  getService(IRepositoryItemService.class);
			// The process area is fetched once here to reach its project area. The project area id
			// selects the valid-on-approve setting, and the project area's process supplies the
			// workflow state groups.
			IProcessArea processArea = (IProcessArea)rSvc.fetchItem(workingCopy.getProcessArea(), IRepositoryItemService.COMPLETE);
			UUID projectAreaItemId = processArea.getProjectArea().getItemId();

			//If valid on approve option is enabled
			if(PlanningRestUtil.isSetValidOnApproveEnabled(optSvc, validsityConfigSvc, projectAreaItemId, gcConfigValue))
			{
				ProcessWorkflowUtil workflowUtil = new ProcessWorkflowUtil((IProcessArea) (getService(IRepositoryItemService.class)).fetchItem(processArea.getProjectArea(), IRepositoryItemService.COMPLETE),
						getService(IProcessServerService.class));
				IWorkflowService.StateGroupCategory groupApproved = IWorkflowService.StateGroupCategory.APPROVED;
				// Reads the state that the save just stored.
				ITestCase tc = (ITestCase)rSvc.fetchItem(current.getTestCase(), null);
				String state = tc.getState();
				boolean isApproved = false;
					
				//If current state of resource is approved
				if(workflowUtil.stateBelongsToStateGroup(state, groupApproved, WorkflowType.TESTCASE.name()))
				{
					//Only a change into the approved state counts as an approval
					if (currentTestCase != null && !currentTestCase.isNewItem() && currentTestCase.hasFullState() &&
						currentTestCase.getPredecessorState() != null) 
					{
						// Here the new state is approved and a previous stored state exists. That
						// previous state is fetched, and an approval counts only when it was
						// outside the approved group. So a move into the approved group sets
						// isApproved, while a save that stays inside the group leaves it false and
						// does not approve the case again.
						ITestCase lastState = (ITestCase)rSvc.fetchState(currentTestCase.getPredecessorState(),IRepositoryItemService.COMPLETE);
						if (!workflowUtil.stateBelongsToStateGroup(lastState.getState(), groupApproved,WorkflowType.TESTCASE.name()))
						{
							isApproved = true;
						}
					}
					else
					{
						// New items, and copies with no known previous state, count as approved as
						// soon as their state is in the approved group.
						isApproved = true;
					}
				}
				
				//If the test case has just been approved then set validity
				if(isApproved)
				{  
				    //If there are requirements linked then set valid
					IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(current);
					// Collects the requirement links whose source is this versioned record. Each
					// target resolves to a link item whose stored link string is sent to the
					// validity update.
					ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesBySource(new String[] {"com.ibm.rqm.calmrequirement.linkType.testCase"}, source);
					if (links != null && links.length > 0) 
					{
						List<String> calmLinks = new ArrayList<String>(links.length);
						for (ILink link : links) 
						{
							IItemHandle itemHandle = (IItemHandle) link.getTargetRef().resolve();
							ICalmLinkItem calmLink = (ICalmLinkItem) rSvc.fetchItem(itemHandle, null);  
							calmLinks.add(calmLink.getCalmLink());
						}
						// Posts validity for every linked requirement in this configuration and
						// process area. The flag is set only when links exist, so an approved case
						// without requirement links still falls through to the check below.
						ValidityUtil.postTestCaseRequirementValidity(current.getItemId().getUuidValue(),calmLinks.toArray(new String[calmLinks.size()]), gcConfigValue,processArea.getItemId().getUuidValue(), 1, false, "", this, configSvc, qmConfigSvc, validitySvc, permSvc, rSvc);
						isValidityUpdatedAfterSave = true;
					}
					
				}
				
			}
					
			/*
			 * If the validity was not updated above
			 * then update the validity on test case save.
			 */
			if(!isValidityUpdatedAfterSave)
			{
					// Reached when valid-on-approve is off, when the case was not just approved,
					// or when it had no requirement links. It gathers the same links and asks for
					// their current validity instead of posting new validity.
					IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(current);
					ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesBySource(new String[] {"com.ibm.rqm.calmrequirement.linkType.testCase"}, source);
					
					if (links != null && links.length > 0) 
					{
						List<String> calmLinks = new ArrayList<String>(links.length);
						for (ILink link : links) 
						{
							IItemHandle itemHandle = (IItemHandle) link.getTargetRef().resolve();
							ICalmLinkItem calmLink = (ICalmLinkItem) rSvc.fetchItem(itemHandle, null);  
							calmLinks.add(calmLink.getCalmLink());
						}
						
						ValidityUtil.getTestCaseLinkValidity(current.getItemId().getUuidValue(),calmLinks.toArray(new String[calmLinks.size()]),gcConfigValue ,processArea.getItemId().getUuidValue(), false, tcSvc, configSvc, qmConfigSvc, validitySvc, rSvc);
					}			
			}
		}
		return current;		
	}
	
	
    /**
     * A save outside any global configuration: saveInGlobalConfiguration with none, so that its
     * validity handling is skipped.
     */
    public IVersionedTestCase save(IVersionedTestCase workingCopy) throws TeamRepositoryException {
    	return saveInGlobalConfiguration(workingCopy, null);
    }
    
	/**
	 * Stores one save in a fixed order: the auditable if it is being edited, then the versioned
	 * record inside the auditable's component, then link comments, history events and indexing.
	 * The steps after the versioned save read its returned record, so they see the stored state
	 * and archive flag.
	 */
	private IVersionedTestCase _save(final IVersionedTestCase workingCopy) throws TeamRepositoryException {
        
        IQualityManagerConfigurationExecutionService qmConfigExeSvc = getService(IQualityManagerConfigurationExecutionService.class);
        
        IComponent saveCompContext = null;        
        // Only a working copy of the auditable is saved. It first takes the versioned record's
        // process area so that the auditable and its wrapper share one area, and the stored result
        // replaces the handle on the working copy. If the auditable is not being edited,
        // saveCompContext stays null.
        ITestCase testCase = (ITestCase) workingCopy.getTestCase().getFullState();
        if (testCase != null && testCase.isWorkingCopy()) {
            testCase.setProcessArea(workingCopy.getProcessArea());
            testCase = saveAuditable(testCase);
            saveCompContext = qmConfigExeSvc.getComponent(testCase);
            workingCopy.setTestCase(testCase);
        }
        // Taken from the versioned working copy, not from the auditable, so a new wrapper around
        // an existing auditable still counts as new.
        final boolean isNewItem = workingCopy.isNewItem();

        if (isNewItem) {
            // New snapshots get the next revision number from the snapshot generator; new live
            // records keep whatever revision they already carry.
            if (workingCopy.isSnapshot()) {
        		((VersionableItem)workingCopy).setRevision(computeSnapshotId());
            }
        }

        ensureRiskState(workingCopy);

		// A snapshot keeps the version state id it was given, which pins it to the auditable state
		// it captured. A live record takes the auditable's current state id, resolved after the
		// auditable save above.
		UUID stateId = (workingCopy.isSnapshot() ? workingCopy.getVersionStateId() 
				: CommonUtils.resolveStateId(workingCopy.getTestCase(), getService(IRepositoryItemService.class)));  
		workingCopy.setVersionStateId(stateId);   

		//Saving the test case in the given component context.
		IVersionedTestCase current = qmConfigExeSvc.runWithActiveSubcomponent(new Callable<IVersionedTestCase>() {
        	public IVersionedTestCase call() throws Exception
        	{
        		// The versioned record is written while the auditable's component is active.
        		return TransactionUtils.saveItem(getService(IRepositoryItemService.class), workingCopy); 
        	}
        }, saveCompContext);

        // Renaming an existing auditable rewrites the comment on its links. The name is compared
        // with the predecessor state, so a save that keeps the name leaves link comments
        // untouched.
        if (!isNewItem && testCase != null && testCase.hasFullState() &&
                testCase.getPredecessorState() != null) {
            ITestCase lastState = (ITestCase) (getService(IRepositoryItemService.class)).fetchState(
                        testCase.getPredecessorState(), IRepositoryItemService.COMPLETE);

            if (!testCase.getName().equals(lastState.getName())) {
                String newComment = LinkUtil.createLinkComment(
                        testCase.getId(), testCase.getName(),
                        current.isArchived());
                updateLinkComments(current, newComment);
            }
        }
        // New live records raise a created event. Any update to an existing record raises a
        // modified event and clears the auditable's dirty-item entry. New snapshots raise neither
        // event here.
        if (isNewItem && !workingCopy.isSnapshot()) {
            getService(ITrsEventService.class).createItemCreatedEvent(current, current.getProcessArea());
        } else if (!isNewItem) {
            getService(ITrsEventService.class).createItemModifiedEvent(current, current.getProcessArea());
        	getService(IDirtyItemInfoService.class).deleteDirtyItemInfo(workingCopy.getTestCase().getItemId());
        }
        // don't index snapshots
        if (!workingCopy.isSnapshot()) {
            // Snapshots stay out of the search index; live records are indexed asynchronously, so
            // search results can trail the save.
            IInformationArtifact artifact = new TestCaseArtifact(workingCopy, getService(IRepositoryItemService.class),
            		getService(IContentService.class), getService(IQualityApprovalService.class), false);
            indexAsync(artifact);
        }
		return current;
	}

	/**
	 * Stores an auditable test case. A new one gets the next numeric id and has its initial state
	 * validated against the test case workflow of its project area. Any case without a template
	 * gets the default test case editor template of its process area.
	 */
	public ITestCase saveAuditable(final ITestCase workingCopy) throws TeamRepositoryException {
		final IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		final IProcessArea processArea = (IProcessArea) repositoryItemService.fetchItem(workingCopy.getProcessArea(), IRepositoryItemService.COMPLETE);

		if (workingCopy.isNewItem()) {
			int id = computeId();
			workingCopy.setId(id);

			validateState(workingCopy,
					processArea.getProjectArea(),
					getService(IWorkflowService.class),
					WorkflowType.TESTCASE.name());
		}


		// Only a missing template is filled in. Both the template handle and its state id come
		// from the default template, so the case records which template state it started from.
		if(workingCopy.getTemplate() == null) {
			ITemplateRestService templateRestService = getService(ITemplateRestService.class);
			ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
			parms.editorId ="com.ibm.rqm.planning.editor.testcase";
			parms.processAreaUUID = workingCopy.getProcessArea().getItemId().getUuidValue();
			TemplateDTO template = templateRestService.getDefaultTemplate(parms);
			UUID templateId = UUID.valueOf(template.getItemId());
			UUID templateStateId = UUID.valueOf(template.getStateId());
			
			workingCopy.setTemplate((ITemplateHandle)ITemplate.ITEM_TYPE.createItemHandle(templateId, templateStateId));
			workingCopy.setTemplateStateId(templateStateId);
		}
		
		
		// New items are treated as renamed, so they always take the locked path with the
		// uniqueness check.
		boolean nameIsSameAsBefore = false;
		if (!workingCopy.isNewItem()) {
			ITestCaseHandle handle = (ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(workingCopy.getItemId(), null);
			ITestCase itemBeforeSave = (ITestCase) repositoryItemService.fetchItem(handle, new String[] {ITestCase.NAME_PROPERTY});
			nameIsSameAsBefore = itemBeforeSave.getName().equals(workingCopy.getName());
		}
		ITestCase testCase;
		// An unchanged name skips both the uniqueness check and the lock.
		if (nameIsSameAsBefore) {
			testCase = TransactionUtils.saveItem(repositoryItemService, workingCopy);
		} else {
			// The bucket lock is keyed on the project area, the item type name and the new name,
			// so saves that claim the same name in one project area are serialized by the lock.
			testCase = getService(IBucketLockService.class).runInTransactionS(
					new ITransactionRunnable<ITestCase>() {
						public ITestCase run() throws TeamRepositoryException {
							// The uniqueness check and the save run inside the same locked
							// transaction, with the check first.
							nameUniquenessConstraint(processArea.getProjectArea(), workingCopy, workingCopy.getName(), false);
							return TransactionUtils.saveItem(repositoryItemService, workingCopy);
						}
					},
					processArea.getProjectArea(), ITestCase.ITEM_TYPE.getName(), workingCopy.getName());
		}
		return testCase;
	}
	
	/**
	 * Returns a content hash for one versioned test case, read inside the given configuration. A
	 * hash already stored for the record's current state is returned as is. Otherwise a hash is
	 * built from the case's content, stored for that state and returned. Archived or purged
	 * records raise ItemArchivedDeletedException instead.
	 */
	@Override
	public String getContentHashOfTestCase(final String itemId, IConfigurationHandle configH, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		
		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		final IContentService contentSvc = getService(IContentService.class);
		
		final IMappingContentService mappingSvc = getService(IMappingContentService.class);
		
		IConfiguration configuration = (IConfiguration) rSvc.fetchItem(configH, null);

		return runWithActiveConfiguration(new Callable<String>()
		{
			public String call() throws Exception {
				
				IVersionedTestCaseHandle vtch = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(itemId), null);
				
				IVersionedTestCase vtc = (IVersionedTestCase) rSvc.fetchItem(vtch, null);
				
				if(!vtc.isArchived() && !vtc.isPurged())
				{
					//calculate hash
					IProjectAreaHandle projectArea = ValidityUtil.getProjectAreaByProcessItemId(rSvc, vtc.getProcessArea().getItemId().getUuidValue());
								
					
					IItemHashRestService hashSvc = getService(IItemHashRestService.class);
					
					// The stored hash is keyed on the versioned record's state id. A later save
					// produces a new state with no stored hash, so the next call recomputes it.
					String hash = hashSvc.getItemHash(projectArea, vtc, vtc.getStateId());
					
					if(hash!=null)
						return hash;
					
					
					ITestCase testCase = (ITestCase) rSvc.fetchItem(vtc.getTestCase(), null);
	
					// The hashed text lists fields as label:value pairs, each ending with a comma,
					// for example "itemId:<uuid>,scriptItemId:<uuid>,archive:false,". The append
					// order is part of the hash, so reordering or adding fields changes every
					// newly computed hash, while hashes already stored keep the old form.
					StringBuilder tcString = new StringBuilder();
					
					tcString.append("itemId:" + vtch.getItemId().getUuidValue() + ",");
					
					List<IVersionedExecutionScriptHandle> scriptList  = vtc.getVScripts();
					
					for(IVersionedExecutionScriptHandle script : scriptList)
					{
						tcString.append("scriptItemId:" + script.getItemId().getUuidValue() + ",");
					}
					
					// This flag is always false here, because archived records were rejected
					// above.
					tcString.append("archive:" + vtc.isArchived() + ",");
					
					tcString.append("archive:" + testCase.getName() + ",");
					
					tcString.append("description:" + testCase.getDescription() + ",");
					
					tcString.append("weight:" + testCase.getWeight() + ",");
					
					// The team area entry is added only when the process area yields team area
					// data, and only its first element is used.
					String[] teamAreaData = ProcessUtil.getTeamAreaData(
							rSvc, vtc.getProcessArea());
					if (teamAreaData != null) {
						tcString.append("teamArea:" + teamAreaData[0] + ",");
					}
					
					//add template and categories to content
					ITemplateHandle template = testCase.getTemplate();
					if (template != null) {
						tcString.append("templateId:" + template.getItemId().getUuidValue() + ",");
					}
	
					ICategoryHandle[] categoryHandles = testCase.getCollections().toArray(
							new ICategoryHandle[testCase.getCollections().size()]);
					for (ICategoryHandle categoryHandle : categoryHandles) {
						ICategory category = (ICategory) rSvc.fetchItem(categoryHandle,null);
						tcString.append("categoryTypeItemId:" + category.getCategoryType().getItemId() + ",");
						tcString.append("categoryItemId:" + category.getItemId() + ",");
					}
					
					//start adding custom attributes to content
					List<ICustomAttributeHandle> attributes = testCase.getCustomAttributes();
					for (ICustomAttributeHandle handle : attributes) {
						ICustomAttribute attribute =(ICustomAttribute) rSvc.fetchItem(handle, null);
						Object value = testCase.getValue(attribute);
						if (value != null) {
							tcString.append("customAttributeItemId:" + attribute.getItemId() + ",");
							// Timestamps are written as epoch milliseconds so the text does not
							// depend on date formatting; other values use toString.
							if (value instanceof Timestamp){
								tcString.append("customAttributeValue:" + String.valueOf(((Timestamp) value).getTime()) + ",");
							} else {
								tcString.append("customAttributeValue:" + value.toString() + ",");
							}
						}
					}
					
					//start adding sections to content
					List<ISection> sections = testCase.getSections();
					// Each section adds its id and its content, converted to text through the
					// content and mapping services.
					for (ISection section : sections) {
						
						tcString.append( "sectionId:" + section.getId() + "," );
						
						tcString.append("sectionContent:" + CommonUtils.fromIContent(contentSvc, mappingSvc, section.getContent()) + ",");
					}
					
					//append Trigger and activity
					String triggerId = testCase.getTrigger();
					if (triggerId != null) {
						tcString.append("triggerId:" + triggerId + ",");
					}
					String activityId = testCase.getActivity();
					if (activityId != null) {
						tcString.append("activityId:" + activityId + ",");
					}
					
					// Plain variables add a name line and a value line for each entry, in the
					// order the map's key set yields them.
					Map<String, IVariableValue> varMap = testCase.getVariableMap();
					Set<String> variables = varMap.keySet();
					for (String variableName : variables) {
						IVariableValue value = varMap.get(variableName);
						tcString.append("variableName:" + variableName + ",");
						tcString.append("variableValue:" + value.getValue() + ",");
					}
					
					List<IArtifactExecutionVariable> aevs = testCase.getExecutionVariables();
					// Archived execution variables are left out entirely. An archived value drops
					// only the value line and keeps the variable's name line.
					for (IArtifactExecutionVariable aev : aevs) {
						IExecutionVariable var = (IExecutionVariable) rSvc.fetchItem(aev.getExecutionVariable(), null);
						if (!var.isArchived()) {
							tcString.append("variableName:" + var.getName() + ",");
							if (aev.getExecutionVariableValue() != null) {
								IExecutionVariableValue value = (IExecutionVariableValue) rSvc.fetchItem(aev.getExecutionVariableValue(), null);
								if (!value.isArchived()) {
									tcString.append("variableValue:" + value.getName() + ",");
								}
							}
							
						}
					}
					
					// Computes MD5 over the built text; the result is stored for this project
					// area, record and state before it is returned.
					hash = ValidityUtil.calculateMD5Hash(tcString.toString());
					
					hashSvc.postItemHash(projectArea, vtc, vtc.getStateId(), hash);
					
					return hash;
				}
				else
				{
					throw new ItemArchivedDeletedException(Messages.getClientString("TestCase_Deleted"));
				}
			}
		},configuration);
		
	}
	  
	/**
	 * Builds the public URI of a versioned test case inside the given configuration, passing the
	 * record's state id and the isVersionedUri flag to ValidityUtil.getResourceUri. Returns null
	 * when the record is missing, archived or purged.
	 */
	@Override
	public String createResourceUri(final IProjectAreaHandle projectArea, final String itemId, IConfigurationHandle configH,final boolean isVersionedUri) throws TeamRepositoryException {
		
		// Checked before any fetch, so a null project area fails here with TeamRepositoryException
		// rather than inside the callable.
		if(projectArea == null)
			throw new TeamRepositoryException("project area handle cannot be null");
		
		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		IConfiguration configuration = (IConfiguration) rSvc.fetchItem(configH, null);
		
		return runWithActiveConfiguration(new Callable<String>()
		{
			public String call() throws Exception {
				IVersionedTestCaseHandle vtch = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(itemId), null);
				try {
					IVersionedTestCase vtc = (IVersionedTestCase) rSvc.fetchItem(vtch, null);
					if(!vtc.isArchived() && !vtc.isPurged()) {
						// A repository URL ending in "secure/" loses those seven characters before
						// the URI is built, so the base never ends with that segment.
						String repoUrl = getPublicRepositoryURL();
						//strip off trailing secure/ if present
						String secure = "secure/";
						if(repoUrl.endsWith(secure)) {
							repoUrl = repoUrl.substring(0, repoUrl.length() - secure.length() );
						}

						return ValidityUtil.getResourceUri(repoUrl, projectArea,
								IVersionedTestCase.ITEM_TYPE, itemId, vtc.getStateId(), isVersionedUri);
					}
					
				} catch (ItemNotFoundException e) {
					// A missing item yields null just like an archived one, so callers cannot tell
					// the two apart from the result.
					return null;
				}
				return null;
			}			
		},configuration);
	}

	/**
	 * Archives a test case. It asserts the auditable is not locked, resolves its approval review
	 * work item, saves a fresh auditable state, stores the versioned record as archived, marks its
	 * links archived, and raises audit and history events. The auditable is fetched complete
	 * first, because both the lock check and the new state work from its full content.
	 */
	@Override
	public IVersionedTestCase archive(final IVersionedTestCase workingCopy) throws TeamRepositoryException {
		final ITestCase tc = (ITestCase) (getService(IRepositoryItemService.class)).
			fetchItem(workingCopy.getTestCase(), IRepositoryItemService.COMPLETE);
		AutoLockUtil.assertItemNotLocked(tc,
				getService(IRepositoryItemService.class));
		resolveReviewWorkItem(this, workingCopy, "com.ibm.rqm.process.linktype.testCaseApproval");
		workingCopy.setArchived(true);
		// Runs before the versioned save so that the archived record points at the auditable state
		// saved here.
		updateStateID(tc, workingCopy);
		IVersionedTestCase current = TransactionUtils.saveItem(getService(IRepositoryItemService.class), workingCopy);
		// Link comments and back links are updated with the archived flag only after the record is
		// stored.
		updateLinks(current, true);
	    getService(IAuditEventService.class).createItemArchivedEvent(current, getDisplayName(current));
	    getService(ITrsEventService.class).createItemArchivedEvent(current, current.getProcessArea());
		return current;
	}

	/**
	 * Saves an unchanged working copy of the auditable to create a new state. It puts that copy on
	 * the versioned working copy and points the version state id at the resulting state. Archive
	 * and unarchive both call it, so each change of archive status gets its own auditable state.
	 */
	private void updateStateID(final ITestCase tc,
			final IVersionedTestCase workingCopy) throws TeamRepositoryException {
		// Save a working copy of the test case and take over its new state id.
		ITestCase workingCopyTC = (ITestCase)tc.getWorkingCopy();
		workingCopy.setTestCase(workingCopyTC);
		TransactionUtils.saveItem(getService(IRepositoryItemService.class), workingCopyTC);
		UUID stateId = CommonUtils.resolveStateId(workingCopy.getTestCase(), getService(IRepositoryItemService.class)); 
		workingCopy.setVersionStateId(stateId);
	}

	/**
	 * Uses the states already loaded on the handles when present and fetches complete items only
	 * for what is missing. Returns the auditable name used in the audit event.
	 */
	private String getDisplayName(IVersionedTestCaseHandle handle) throws TeamRepositoryException {
		IVersionedTestCase vtc = (IVersionedTestCase) handle.getFullState();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		if (vtc == null) {
			vtc = (IVersionedTestCase)rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
		ITestCaseHandle tch = vtc.getTestCase();
		ITestCase tc = (ITestCase)tch.getFullState();
		if (tc == null) {
			tc = (ITestCase)rSvc.fetchItem(tch, IRepositoryItemService.COMPLETE);
		}
		String name = tc.getName();
		return name;
	}
	
	/**
	 * Restores an archived test case. The record is reindexed first, then a fresh auditable state
	 * is saved, the record is stored unarchived, a created event is raised, and the links lose
	 * their archived marking.
	 */
	@Override
	public IVersionedTestCase unarchive(final IVersionedTestCase workingCopy) throws TeamRepositoryException {
		workingCopy.setArchived(false);
		// Built with true, where _save and indexTestCases pass false.
		IInformationArtifact artifact = new TestCaseArtifact(workingCopy, getService(IRepositoryItemService.class),
				getService(IContentService.class), getService(IQualityApprovalService.class), true);
		index(artifact);
		ITestCase tc = (ITestCase) (getService(IRepositoryItemService.class)).
			fetchItem(workingCopy.getTestCase(), IRepositoryItemService.COMPLETE);
		updateStateID(tc, workingCopy);
		IVersionedTestCase current = TransactionUtils.saveItem(getService(IRepositoryItemService.class), workingCopy);
	    // Raises a created event rather than a modified one, the counterpart of the archived event
	    // that archive raises.
	    getService(ITrsEventService.class).createItemCreatedEvent(current, current.getProcessArea());
		updateLinks(current, false);
		return current;
	}
	
	@Override
	public void indexTestCases(IVersionedTestCase[] testCases) throws TeamRepositoryException {
		// each case indexed as its save indexes it
		List<IInformationArtifact> artifacts = new ArrayList<IInformationArtifact>();
		for (IVersionedTestCase testCase : testCases) {
			artifacts.add(new TestCaseArtifact(testCase, getService(IRepositoryItemService.class),
					getService(IContentService.class), getService(IQualityApprovalService.class), false));
		}
		indexArtifacts(artifacts);
	}

	/**
	 * Rewrites the link comment from the auditable's id, name and archive flag. Back links of the
	 * two listed link types are updated only when PLE is not enabled in the project area.
	 */
	@Override
	public void updateLinks(IVersionedTestCase versionedTestCase, boolean isArchived) throws TeamRepositoryException {
        IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
        ISettingsService settingsService = getService(ISettingsService.class);
        // Uses the auditable's full state from the handle when present; otherwise the auditable is
        // fetched complete.
        ITestCase testCase = (ITestCase) versionedTestCase.getTestCase().getFullState();
        if (testCase == null) {
        	testCase = (ITestCase)repositoryItemService.fetchItem(versionedTestCase.getTestCase(), IRepositoryItemService.COMPLETE);
        }
        IProjectAreaHandle projectAreaHandle = ((IProcessArea) repositoryItemService.fetchItem(versionedTestCase.getProcessArea(), IRepositoryItemService.COMPLETE)).getProjectArea();

        updateLinkComments(versionedTestCase, LinkUtil.createLinkComment(
                testCase.getId(), testCase.getName(), isArchived));

        if(!settingsService.isPLEEnabledInProject(projectAreaHandle)){
	        updateBackLinks(getService(ILinkService.class),
	        		getService(IHttpService.class),
	        		versionedTestCase, projectAreaHandle,
	        		isArchived, "com.ibm.rqm.planning.linktype.testcase.validatesRequirement", "com.ibm.rqm.planning.linktype.testedByTestCase");
        }
	}
	private void deleteAuditable(ITestCaseHandle item) throws TeamRepositoryException {
		getService(IRepositoryItemService.class).deleteItem(item);
	}

    /**
     * Deletes a test case and its whole history. Only the auditable reference is read from the
     * given record, then every versioned record of that auditable is deleted, archived ones
     * included, and finally the auditable itself.
     */
    public void deleteVersionable(IVersionedTestCaseHandle handle)
            throws TeamRepositoryException {

        IVersionedTestCase versionable = (IVersionedTestCase) (getService(IRepositoryItemService.class)).fetchItem(
                handle, new String[] {PlanningPackage.eINSTANCE
                        .getVersionedTestCase_TestCase().getName()});
        ITestCaseHandle tcHandle = versionable.getTestCase();
        //delete all versions then delete the auditable
        deleteAllVersions(tcHandle);
		deleteAuditable(tcHandle);
    }

    private void deleteAllVersions(ITestCaseHandle testCase) throws TeamRepositoryException {
    	IVersionedTestCase[] versions = findAllVersions(testCase, true);
    	for (int i = 0; i < versions.length; i++) {
    		getService(IRepositoryItemService.class).deleteItem(versions[i]);
    	}
    }

	/**
	 * Looks up an auditable by id across all project areas. More than one match raises
	 * TeamRepositoryException; no match returns null.
	 */
	@Override
	public ITestCase findTestCaseWithId(int id) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {id};
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_CASES_BY_ID_QUERY, parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1) {
			throw new TeamRepositoryException
				(Messages.getClientString("Planning_TestCaseService_2", id));
		}
		if (results.size() == 1) {
			return (ITestCase) results.get(0);
		}
		return null;
	}
	
	/**
	 * Applies the same rule to external ids within one project area: two or more matches raise,
	 * and none returns null.
	 */
	public ITestCase findTestCaseWithExternalId(IProjectAreaHandle projectArea,
			String externalId, boolean includeArchive) throws TeamRepositoryException {
		
		Object[] parmValues = new Object[] {projectArea, externalId};
		IItemQueryPage page = getQueryService().queryItems(createTestCasesByExternalIdQuery(includeArchive), parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1) {
			throw new TeamRepositoryException
				(Messages.getClientString("Planning_TestCaseService_1", externalId));
		}
		if (results.size() == 1) {
			return (ITestCase) results.get(0);
		}
		return null;
	}
	
	/**
	 * Returns the live record of an auditable; both no match and more than one match give null.
	 */
	@Override
	public IVersionedTestCase findVersionedTestCaseCurrentState(ITestCaseHandle handle, boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {handle};
		IItemQueryPage page = getQueryService().queryItems(createTestCaseCurrentStateQuery(includeArchived), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() == 1) {
			return (IVersionedTestCase) results.get(0);
		}
		return null;
	}
	
	/**
	 * Returns the first versioned record with the given revision from any stream; when several
	 * match, the query's order decides which one comes back.
	 */
	@Override
	public IVersionedTestCase findTestCaseVersion(ITestCaseHandle handle, int revision, boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {handle, revision};
		IItemQueryPage page = getQueryService().queryItems(createTestCaseByVersionQuery(includeArchived), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() >= 1) {
			return (IVersionedTestCase) results.get(0);
		}
		return null;
	}
		
	/**
	 * Returns a snapshot of an auditable at a given version state id; the first match wins, and
	 * none gives null.
	 */
	public IVersionedTestCase findTestCaseVersionByStateIdForSnapshot(ITestCaseHandle handle, UUID stateId, boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {handle, stateId};
		IItemQueryPage page = getQueryService().queryItems(createTestCaseVersionByStateQueryForSnapshot(includeArchived), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() >= 1) {
			return (IVersionedTestCase) results.get(0);
		}
		return null;
	}
	
	/**
	 * Unlike the id lookups, several matches are returned here rather than rejected.
	 */
	public ITestCase[] findTestCaseWithName(IProjectAreaHandle projectArea, String name, boolean includeArchive) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {projectArea, name};
		IItemQueryPage page = getQueryService().queryItems(createTestCasesByNameQuery(includeArchive), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new ITestCase[results.size()]);
	}
	
	public ITestCase[] findAllTestCasesByOriginator(IProjectAreaHandle projectArea, IContributorHandle originator, boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {projectArea, originator};
		IItemQueryPage page = getQueryService().queryItems(createTestCasesByOriginatorQuery(includeArchived), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new ITestCase[results.size()]);
	}
	
	public IVersionedTestPlan[] findAllTestPlansContainingCases(IProjectAreaHandle projectAreaHandle, boolean includeArchived, boolean includeSnapshots) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {projectAreaHandle.getItemId()};
		IItemQueryPage page = getQueryService().queryItems(createFindAllTestPlansCointainingTestCases(includeArchived, includeSnapshots), parmValues,
				512);
		List<IItem> results = getAllItemsForPages(page);
		
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}
	
	/**
	 * Returns item ids of versioned test cases in a project area, live records and snapshots
	 * alike, excluding archived ones when includeArchive is false. parmValues starts with the
	 * project area id, and getBoundInListUUIDPredicate appends the list's values after it.
	 */
	public UUID[] findAllTestCasesNotInList(IProjectAreaHandle projectAreaHandle, UUID[] vTestCases, boolean includeArchive) throws TeamRepositoryException {
		List<Object> parmValues = new ArrayList<Object>();
		parmValues.add(projectAreaHandle.getItemId());
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);
		query.select((IField) queryModel.itemId());
		IPredicate predicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		
		if (!includeArchive) {
			predicate = predicate._and(queryModel.archived()._isFalse());
		}
		
		// With a non-empty list, the result is every test case in the project area outside the
		// list. The negation covers only the list, so the project and archive constraints still
		// apply. With a null or empty list, every test case in the
		// project area is returned.
		if (vTestCases != null && vTestCases.length > 0) {
			IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.itemId(), vTestCases, parmValues, query);
			predicate = predicate._and(inListPredicate._not());
		}
		query.filter(predicate);
		query.distinct();
		// Reads pages of 512 rows in a loop until hasNext is false. Each row has one column, the
		// selected item id.
		IDataQueryPage page = getQueryService().queryData(query, parmValues.toArray(), 512);
		List<UUID> results = new ArrayList<UUID>();
		
		do {
			for (int pos = 0;pos < page.getSize();pos++) {
				IDataRow row = page.getRow(pos);
				results.add(row.getUUID(0));
			}
			if (page.hasNext()) {
				page = (IDataQueryPage) getQueryService().fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			} else {
				break;
			}
		} while (true);
	
		return results.toArray(new UUID[results.size()]);
	}
	
	/**
	 * Selects the largest test case id over all auditables, with no project area or archive
	 * filter.
	 */
	@Override
	protected IDataQuery getMaxIdQuery() {
		TestCaseQueryModel model = TestCaseQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));
		return query;
	}
	
	@Override
	public IVersionedTestCase[] findAllTestCasesByOriginatorAsVersionable(IProjectAreaHandle projectArea, IContributorHandle originator, boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {projectArea, originator};
		IItemQueryPage page = getQueryService().queryItems(createTestCasesByOriginatorQuery_Versioned(includeArchived, false), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestCase[results.size()]);
	}
	
	/**
	 * The date becomes a Timestamp for the date-time argument and is listed first, matching the
	 * query. Modification times equal to it are included.
	 */
	@Override
	public IVersionedTestCase[] findAllTestCasesByModifiedSince(IProjectAreaHandle projectArea, Date date, boolean includeArchived) throws TeamRepositoryException {
		IItemQueryPage pg = getQueryService().queryItems(createTestCasesByModifiedSinceQuery_Versioned(includeArchived), new Object[] {new Timestamp(date.getTime()), projectArea}, 512);
		List<IItem> results = getAllItemsForPages(pg);
		return results.toArray(new IVersionedTestCase[results.size()]);
	}
	
	/**
	 * Returns live and snapshot records alike; deleteAllVersions calls it with archived records
	 * included.
	 */
	@Override
	public IVersionedTestCase[] findAllVersions(ITestCaseHandle handle, boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {handle};
		IItemQueryPage page = getQueryService().queryItems(createAllVersionsForTestCaseQuery(includeArchived), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestCase[results.size()]);
	}
	
	/**
	 * Finds the live record by id within a project area: more than one match raises, and none
	 * returns null.
	 */
	@Override
	public IVersionedTestCase findTestCaseWithIdAsVersionable(IProjectAreaHandle projectArea, int id, boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {projectArea, id};
		IItemQueryPage page = getQueryService().queryItems(createTestCasesByIdQuery_Versioned(includeArchived), parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1) {
			throw new TeamRepositoryException
				(Messages.getClientString("Planning_TestCaseService_2", id));
		}
		if (results.size() == 1) {
			return (IVersionedTestCase) results.get(0);
		}
		return null;
	}
	
	/**
	 * Finds the live record by external id; two or more stored matches raise. With no stored match
	 * inside a write transaction, each item of this type pending save is fetched together with its
	 * auditable, and the first whose external id equals the given one is returned. This way a case
	 * created earlier in the same transaction is found.
	 */
	@Override
	public IVersionedTestCase findTestCaseWithExternalIdAsVersionable(IProjectAreaHandle projectArea,
			String externalId, boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = new Object[] {projectArea, externalId};
		IItemQueryPage page = getQueryService().queryItems(createTestCasesByExternalIdQuery_Versioned(includeArchived), parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1) {
			throw new TeamRepositoryException
				(Messages.getClientString("Planning_TestCaseService_1", externalId));
		}
		if (results.size() == 1) {
			return (IVersionedTestCase) results.get(0);
		}

		/* not found - check if it was created within this transaction */
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		ITransactionService transactionService = getService(ITransactionService.class);
		
        TransactionItemRepository caseCacheRepo = TransactionItemRepository.make(repoService, transactionService, IVersionedTestCase.ITEM_TYPE);
        if (caseCacheRepo.isInContextOfWriteTransaction()) {
            // Find cases created in this transaction
            for(IItemHandle handle : caseCacheRepo.findItemsPendingSave())
            {
                IVersionedTestCase vTestCase = (IVersionedTestCase) repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);
                ITestCase testCase = (ITestCase) repoService.fetchItem(vTestCase.getTestCase(), IRepositoryItemService.COMPLETE);
                
                if(externalId.equals(testCase.getExternalId())) {
                    return vTestCase;  
                }                
            }
        }
		
		return null;
	}

	@Override
	public IVersionedTestCase[] findTestCaseWithNameAsVersionable(
			IProjectAreaHandle projectArea, String name, boolean includeArchived)
			throws TeamRepositoryException {
		Object[] parmValues = new Object[] {projectArea, name};
		IItemQueryPage page = getQueryService().queryItems(createTestCasesByNameQuery_Versioned(includeArchived), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestCase[results.size()]);
	}
	

	/**
	 * Finds versioned test cases in a project area whose script list contains the given script,
	 * with no archive or snapshot filter. The script handle's item id fills the UUID argument.
	 */
	@Override
	public IVersionedTestCase[] findTestCasesByTestScript(
			IProjectAreaHandle projectHandle, IVersionedExecutionScriptHandle scriptHandle) throws TeamRepositoryException {
		
		VersionedTestCaseQueryModel qryModel = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(qryModel);
		IPredicate predicate = qryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		predicate = predicate._and(qryModel.vScripts().itemId()._eq(query.newUUIDArg()));
		query.filter(predicate);
		
		IItemQueryPage page = getQueryService().queryItems(query, new Object[] {projectHandle, scriptHandle.getItemId()}, 512);
		List<IItem> cases = getAllItemsForPages(page);
		return cases.toArray(new IVersionedTestCase[cases.size()]);
	}

	/**
	 * Archived test plans are always excluded here, whatever the flags. The versioned test case's
	 * item id fills the query's single argument.
	 */
	@Override
	public IVersionedTestPlan[] findContainingTestPlans(
			IVersionedTestCaseHandle handle, boolean includeRetired, boolean includeSnapshots) throws TeamRepositoryException {
		Object[] paramValues = new Object[] { handle.getItemId() };
		IItemQuery query = createContainingTestPlansQuery(false, includeRetired, includeSnapshots);
		IItemQueryPage page = getQueryService().queryItems(query, paramValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}
	
	/**
	 * Takes a snapshot of a live test case in one transaction. doCreateSnapshot builds and stores
	 * the snapshot and its script snapshots. Then the project area's server process advises and
	 * executes a snapshot operation carrying that data, and the stored snapshot is returned.
	 */
	@Override
	public IVersionedTestCase createSnapshot (final IVersionedTestCase testCase, final String name, final String description,
			final IVersionableItem origin, final Hashtable<UUID, IItem> creationMap) throws TeamRepositoryException {

		final IProcessServerService psSvc = getService(IProcessServerService.class);
		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		if (testCase.isSnapshot()) {
			// Snapshots can't be snapshotted.
			return testCase;
		}
		
		return runInTransaction(false, new ITransactionRunnable<IVersionedTestCase>() {
			public IVersionedTestCase run() throws TeamRepositoryException {		
				SnapshotOperationData<IVersionedTestCase>  data = doCreateSnapshot(testCase, name, description, origin, creationMap);
				IProcessArea processArea = (IProcessArea) rSvc.fetchItem(testCase.getProcessArea(), IRepositoryItemService.COMPLETE);
				IProjectArea projectArea = (IProjectArea) (getService(IRepositoryItemService.class)).fetchItem(
						processArea.getProjectArea(), IRepositoryItemService.COMPLETE);
				IServerProcess serverProcess = psSvc.getServerProcess(projectArea); 
				CreateTestCaseSnapshotOperation<IVersionedTestCase> snapshotOp = new CreateTestCaseSnapshotOperation<IVersionedTestCase>(data, projectArea);
				serverProcess.adviseAndExecute(snapshotOp);
				return data.getSnapshotItem();
			}
		});
	}
	
	/**
	 * Builds one snapshot from a live record. creationMap carries items already snapshotted in the
	 * same run, so a record or script met twice is snapshotted only once and then reused.
	 */
	@SuppressWarnings("deprecation")
	private SnapshotOperationData<IVersionedTestCase> doCreateSnapshot(IVersionedTestCase vTestCase, String name,
			String description, IVersionableItem origin, Hashtable<UUID, IItem> creationMap) throws TeamRepositoryException {
		SnapshotOperationData<IVersionedTestCase> data = new SnapshotOperationData<IVersionedTestCase>(vTestCase, creationMap);
		// An existing snapshot for this record in the creation map is reused without saving or
		// relinking again.
		IVersionedTestCase snapshot = data.getSnapshot(vTestCase);
		if (snapshot != null) {
			data.setSnapshotItem(snapshot);
			return data;
		}

		ITestCaseHandle auditableHandle = vTestCase.getTestCase();
		// The auditable's current state id is captured before any save here and handed to the
		// snapshot details, so the snapshot refers to the auditable state that existed when it was
		// taken.
		UUID stateId = CommonUtils.resolveStateId(auditableHandle, getService(IRepositoryItemService.class)); 
		IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class)).fetchItem(
				vTestCase.getProcessArea(), IRepositoryItemService.COMPLETE);
		
		//Create snapshot
		snapshot = IVersionedTestCase.ITEM_TYPE.createItem();
		// Marked as a snapshot before it is saved, so _save takes the snapshot path.
		snapshot.setSnapshot(true);
		snapshot.setTestCase(auditableHandle);
		snapshot.setProcessArea(processArea);
		
		setSnapshotDetails(snapshot, stateId, name, description, origin, vTestCase);
		snapshotQualityApproval(vTestCase, snapshot);
		// Recorded before the scripts are snapshotted, so the script snapshot calls below receive
		// this pair in the creation map passed to them.
		data.addItemCreated(vTestCase, snapshot);
		
		addRiskToSnapshot(vTestCase, snapshot);
		
		//Add snapshot scripts
		List<IVersionedExecutionScriptHandle> vScriptsHandle = vTestCase.getVScripts();
		for(IVersionedExecutionScriptHandle vScriptHandle : vScriptsHandle) {
			// Each script is snapshotted once per run. An existing snapshot from the map is used;
			// otherwise the script is fetched and snapshotted with the same name and description
			// in the case's project area.
			IVersionedExecutionScriptHandle vScriptSnapshot = data.getSnapshot(vScriptHandle);
			
			if (vScriptSnapshot == null) {			
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(vScriptHandle, null);
				vScriptSnapshot = getService(IExecutionScriptService.class).createSnapshot(
						vScript, name, description, processArea.getProjectArea(), data.getCreationMap());
			}
			snapshot.getVScripts().add(vScriptSnapshot);
		}
		
		// Goes through the normal save with no configuration value. _save therefore assigns a new
		// revision from the snapshot generator, keeps the captured state id, skips indexing and
		// raises no created event.
		snapshot = saveInGlobalConfiguration(snapshot, null);
		data.setSnapshotItem(snapshot);
		
		//History action
		getService(ITrsEventService.class).createEvent(vTestCase,
        		2,
        		vTestCase.getProcessArea(),
        		TeamServiceContext.getCurrent().getConfiguration(), vTestCase.getStateId(), true);
        // The audit entry on the live record carries the snapshot name, the current contributor id
        // and the current time.
        getService(IAuditEventService.class).createEvent(vTestCase,
        		com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("History_SnapshotCreated",
        						HistoryUtils.addUCC(name),
        						getAuthenticatedContributorId(),
        						getCurrentDateTime()));
		
        //Update all links to point to this snapshot
		ITestCase fullState = (ITestCase) (getService(IRepositoryItemService.class)).fetchItem(auditableHandle, IRepositoryItemService.COMPLETE);
		// The comment for the moved links adds the snapshot name to the case's id and name.
		String comment = LinkUtil.createLinkComment(
				fullState.getId(), fullState.getName(),
				snapshot.isArchived(), snapshot.getName());
		// Three link types are moved with the snapshot as source, and one with the snapshot as
		// target.
		relinkSnapshotAsSource(vTestCase, snapshot, comment, "com.ibm.rqm.requirement.linkType.testCase");
		relinkSnapshotAsSource(vTestCase, snapshot, comment, "com.ibm.rqm.planning.linktype.testedByTestCase");
		relinkSnapshotAsSource(vTestCase, snapshot, comment, "com.ibm.rqm.planning.linktype.testcase.validatesRequirement");
		relinkSnapshotAsTarget(vTestCase, snapshot, comment, "com.ibm.rqm.planning.linktype.relatedcase");
		
		return data;
	}
	
	/**
	 * Returns versioned test cases that the contributor originated in the project area, plus cases
	 * linked from authoring work items that the contributor owns. Originator matches are live
	 * records only. Cases reached through related-case links are added without archive or snapshot
	 * filtering, and handles already in the list are skipped, so a case found both ways is fetched
	 * once.
	 */
	@Override
	public IVersionedTestCase[] findAllTestCasesByOrignatorOrAssociatedWithMyWorkItems(
			IProjectAreaHandle projectArea, IContributorHandle contributor, boolean includeArchived)
			throws TeamRepositoryException {
		Object[] parmValues = new Object[] { contributor, projectArea };
		IItemQueryPage page = getQueryService().queryItems(createTestCasesByOriginatorQuery_Versioned(includeArchived, false), new Object[] { projectArea, contributor }, 1000);
		List<IItemHandle> results = getAllItemHandlesForPages(page);
		page = getQueryService().queryItems(createAllAuthoringWorkItemsByOwnerQuery(), parmValues, 1000);
		List<IItem> wiResults = getAllItemsForPages(page);
		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
		for (IItem wi : wiResults) {
			IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(wi);
			ILinkQueryPage resultPage = linkServiceLibrary.findLinksBySource("com.ibm.rqm.planning.linktype.relatedcase", source);
			ILinkCollection links = resultPage.getAllLinksFromHereOn();
			for (ILink link : links) {
				IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
				if (!containsHandle(results, handle)) {
					results.add(handle);
				}
			}
		}
		// All handles are fetched in one bulk call; when none are found, an empty array is
		// returned rather than null.
		if (!results.isEmpty()) {
			IItem[] items = fetchItemsBulk((results.toArray(new IItemHandle[results.size()])));
			IVersionedTestCase[] cases = new IVersionedTestCase[items.length];
			for (int i = 0; i < items.length; i++) {
				cases[i] = (IVersionedTestCase) items[i];
			}
			return cases;
		} 
		return new IVersionedTestCase[0];
	}
	
	/**
	 * Returns item ids of versioned test cases linked as sources to a requirement work item by the
	 * requirement link type. Each linked case is fetched, and archived ones are dropped.
	 */
	private UUID[] getTestCasesAssociatedWithRequirement(UUID reqId) throws TeamRepositoryException {
		IItemHandle reqHandle = IWorkItem.ITEM_TYPE.createItemHandle(reqId, null);
		IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);
		ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesByTarget(new String[] {"com.ibm.rqm.requirement.linkType.testCase"}, target);
		List<IVersionedTestCase> testCases = new ArrayList<IVersionedTestCase>();
		for(ILink link : links){
			IVersionedTestCaseHandle testCaseHandle = (IVersionedTestCaseHandle) link.getSourceRef().resolve();
			IVersionedTestCase testCase = (IVersionedTestCase) (getService(IRepositoryItemService.class)).fetchItem(testCaseHandle, null);
			
			if(!testCase.isArchived()) {
			    testCases.add(testCase);
			}
		}
		
		UUID[] testCaseUUIDs = new UUID[testCases.size()];
		for(int i = 0;i!=testCases.size();i++){ testCaseUUIDs[i] =  testCases.get(i).getItemId(); }
		
		return testCaseUUIDs;
	}
	
	/**
	 * Returns item ids of the cases listed in a versioned test plan. A missing or archived plan
	 * gives null rather than an empty array, so callers must check for null.
	 */
	private UUID[] getTestCasesAssociatedWithTestPlan(UUID vTestPlanId) throws TeamRepositoryException {
		IItemHandle tpHandle = IVersionedTestPlan.ITEM_TYPE.createItemHandle(vTestPlanId, null);
		IVersionedTestPlan tp = null;
		try {
			tp = (IVersionedTestPlan) (getService(IRepositoryItemService.class)).fetchItem(tpHandle, null);
		} catch (ItemNotFoundException e) {
			// a missing test plan is treated as having no test cases
		}
		if (tp == null || tp.isArchived()) {
			return null;
		}
		List<IVersionedTestCaseHandle> existingCases = tp.getTestCases();
		int size = existingCases.size();
		UUID[] testCaseUUIDs = new UUID[size];
		for(int x=0; x<size; x++){
		    testCaseUUIDs[x] = existingCases.get(x).getItemId();
		}
		return testCaseUUIDs;
	}
	
	/**
	 * Returns item ids of unarchived test cases that no test plan holds. Plans with cases are
	 * gathered, their case ids are merged in a set so that repeats collapse, and the rest of the
	 * project area's cases are found through findAllTestCasesNotInList.
	 */
	private UUID[] getTestCasesWithUnnasignedTestPlan(IProjectAreaHandle projectArea, boolean includeArchived, boolean includeSnapshots) throws TeamRepositoryException {
		Set<UUID> allTestPlanAssignedTestCases = new TreeSet<UUID>();
        IVersionedTestPlan[] testPlans = findAllTestPlansContainingCases(projectArea, includeArchived, includeSnapshots);
        for(IVersionedTestPlan testPlan : testPlans) {
    	    UUID[] vTestCases = getTestCasesAssociatedWithTestPlan(testPlan.getItemId());
    	    if (vTestCases != null) {
        		allTestPlanAssignedTestCases.addAll(Arrays.asList(vTestCases));
    	    }
        }
        
        UUID[] testPlansArray = allTestPlanAssignedTestCases.toArray(new UUID[allTestPlanAssignedTestCases.size()]);
        UUID[] unassignedTestPlanTestCases = findAllTestCasesNotInList(projectArea, testPlansArray, false);
		return unassignedTestPlanTestCases;
	}

	@Override
	public IItemQueryModel getQueryModel() {
		return VersionedTestCaseQueryModel.ROOT;
	}

	@Override
	public ISingleItemQueryModel getISingleItemQueryModel() {
		return TestCaseQueryModel.ROOT;
	}

	@Override
	protected ISingleItemQueryModel getProjectAreaQueryModel() {
		// The project area is reached through the versioned record's process area.
		return VersionedTestCaseQueryModel.ROOT.processArea().projectArea();
	}

	@Override
	protected IStringField getQueryModelNameField() {
		return VersionedTestCaseQueryModel.ROOT.testCase().name();
	}

	@Override
	public IDistributedOperationService getCacheService() { 
		return getService(IDistributedOperationService.class);
	}

	@Override
	public IColumnMappingService.ArtifactType getCategoryArtifactType() {
		return ArtifactType.TESTCASE;
	}

	/**
	 * Categories belong to the auditable, so category queries start from the versioned record's
	 * test case.
	 */
	@Override
	public ISingleItemQueryModel getCateogryQueryModel() {
		return VersionedTestCaseQueryModel.ROOT.testCase();
	}
	
	

	@Override
	public ItemScope getItemScope() {
		return ItemScope.TEST_CASE_LITERAL;
	}
	
	@Override
	public IStateExtensions getStateExtensionsQueryModel(CustomAttributeType type) {
		// Each custom attribute type maps to its own extension table. Any other type yields null.
		switch (type.getValue()) {
		case CustomAttributeType.SMALL_STRING:
			return VersionedTestCaseQueryModel.ROOT.testCase().stringExtensions();
		case CustomAttributeType.MEDIUM_STRING:
			return VersionedTestCaseQueryModel.ROOT.testCase().mediumStringExtensions();
		case CustomAttributeType.INTEGER:
			return VersionedTestCaseQueryModel.ROOT.testCase().intExtensions();
		case CustomAttributeType.TIMESTAMP:
			return VersionedTestCaseQueryModel.ROOT.testCase().timestampExtensions();
		default:
			return null;
		}
	}

	/**
	 * Builds the free-text search predicate by ORing every clause. Each query argument is created
	 * just before its value is appended to queryParams, which keeps the two aligned. Name, owner,
	 * originator and last modifier, both by name and by user id, are matched with '!' as the like
	 * escape character.
	 */
	public IPredicate createTextPredicate(IQuery query, List<Object> queryParams, IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal
			) throws TeamRepositoryException {
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
		IPredicate textPredicate = queryModel.testCase().name()._ignoreCaseLike(textArg, '!');
		textPredicate = textPredicate._or(queryModel.testCase().owner().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.testCase().owner().userId()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.testCase().originator().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.testCase().originator().userId()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.testCase().modifiedBy().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.testCase().modifiedBy().userId()._ignoreCaseLike(textArg, '!'));
		
		// A category name counts only when both the category and its category type are unarchived.
		IPredicate categoryPredicate = queryModel.testCase().collections().name()._ignoreCaseLike(textArg, '!');
		categoryPredicate = categoryPredicate._and(queryModel.testCase().collections().archived()._isFalse());
		categoryPredicate = categoryPredicate._and(queryModel.testCase().collections().categoryType().archived()._isFalse());
		textPredicate = textPredicate._or(categoryPredicate);
		
		// find state by localized name
		String stateKey = getStateKeyByLocalizedValuePart(projectArea, getService(IWorkflowService.class), IWorkflowService.WorkflowType.TESTCASE,  textFilter);
		// Text that matches part of a localized workflow state name also finds cases in that
		// state, matched by the state key rather than by the typed text.
		if (stateKey != null) {
			textPredicate = textPredicate._or(queryModel.testCase().state()._eq(query.newStringArg()));
			queryParams.add(stateKey);
		}
		
		IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
		// A priority key found by name in the project area's priority configuration adds an exact
		// priority match.
		String priorityKey = getPriorityKeyByName(textFilter, projectArea.getItemId().getUuidValue(), pSvc);
		if(priorityKey != null){
			textPredicate = textPredicate._or(queryModel.testCase().priority()._eq(query.newStringArg()));
			queryParams.add(priorityKey);
		}
		
		// One integer argument and one value serve both the id and the weight clauses, so the text
		// "12" matches case 12 and any case of weight 12.
		if (intVal != null) {
			INumericInputArg numberArg = query.newIntegerArg();
			queryParams.add(intVal);
			textPredicate = textPredicate._or(queryModel.testCase().id()._eq(numberArg));
			textPredicate = textPredicate._or(queryModel.testCase().weight()._eq(numberArg));
		}
		// A boolean value adds a match on the suspect flag.
		if (boolVal != null) {
			textPredicate = textPredicate._or(queryModel.testCase().suspect()._eq(query.newBooleanArg()));
			queryParams.add(boolVal);
		}
		
		//customattributes
		textPredicate = appendCustomAttributeTextPredicate(query, queryParams, projectArea, textPredicate, textArg, textFilter, intVal, floatVal, boolVal);
		
		//links
		textPredicate = textPredicate._or(createLinkCommentTextPredicate("com.ibm.rqm.planning.linktype.testcase.validatesRequirement", (BaseItemHandleQueryModel.ItemHandleQueryModel) queryModel, EndpointType.SOURCE, textArg));
		// Comments on links of the two listed types, with the case as source, are searched with
		// the same text argument. floatVal reaches only the custom attribute clauses.
		textPredicate = textPredicate._or(createLinkCommentTextPredicate("com.ibm.rqm.planning.linktype.testedByTestCase", (BaseItemHandleQueryModel.ItemHandleQueryModel) queryModel, EndpointType.SOURCE, textArg));
		
		return textPredicate;
	}

	/**
	 * Builds the test case search predicate from many optional filters, each ANDed onto a project
	 * area constraint. Every clause creates its query arguments and appends the matching values to
	 * queryParamList in the same order, so adding or reordering a clause must move both together.
	 * Two cases return a predicate that matches nothing instead of the built one.
	 */
	@Override
	public IPredicate getTestCaseFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList,
			IProjectAreaHandle processArea, IProcessAreaHandle[] teamAreas, boolean includeArchived,
			boolean includeSnapshots, boolean isArchived, boolean isPurged, int id, String name,
			UUID[] originators, UUID[] owners, String[] categories, String[] stateIds, String weightComparator,
			int weightValue, String estimateComparator, long estimateValue, Boolean isSuspect,
			int communityRisk, int calculatedRisk, Long modifiedFrom, Long modifiedTo,
			String modifiedBy, UUID parentTestPlan, UUID constrainParentTestPlan, String[] parentTestPlans,
			String[] relatedExecutionScripts, String[] parentTestSuites,
			UUID associatedReq, String requirementLink, ParamsCustomAttributes customAttrParams, String[] priorities, String approval, String[] copiedRoot,
			String[] copiedFrom, String locked, String reqlLink, String devItemLink, String suspectedByCalmLinks) throws TeamRepositoryException {
		
		VersionedTestCaseQueryModel queryModel = VersionedTestCaseQueryModel.ROOT;
        // The project area is the first argument and the first parameter.
        IPredicate searchPredicate = queryModel.processArea().projectArea()._eq(
                searchQuery.newItemHandleArg());
        queryParamList.add(processArea);
		
        // A null team area array adds nothing, and so does a null result from
        // getTeamAreasPredicate.
        if(teamAreas != null){
        	IPredicate teamAreasPredicate = getTeamAreasPredicate(queryModel, searchQuery, teamAreas, queryParamList);
        	if(teamAreasPredicate != null){
        		searchPredicate = searchPredicate._and(teamAreasPredicate);
        	}
        }
        
        if(!includeSnapshots){
        	searchPredicate = searchPredicate._and(queryModel.snapshot()._isFalse());
        }
        
        // Archive modes apply in priority order. isPurged selects purged records only. isArchived
        // selects archived records that are not purged. Otherwise, includeArchived false keeps
        // unarchived records. Otherwise, archive status is not filtered at all.
        if (isPurged) {
        	searchPredicate = searchPredicate._and(queryModel.purged()._isTrue());
        } else if (isArchived) {
        	//Ignore the default behavior of excluding archived test cases
        	searchPredicate = searchPredicate._and(queryModel.archived()._isTrue())
        									 ._and(queryModel.purged()._isFalse());
        } else if (!includeArchived) {
        	searchPredicate = searchPredicate._and(queryModel.archived()._isFalse());
        } 
		
		// Search by ID
		if (id > 0) {
			// An id of zero or less means no id filter.
			searchPredicate = searchPredicate._and(queryModel.testCase().id()._eq(searchQuery.newIntegerArg()));
			queryParamList.add(id);
		}

		// Search by name
		if (name != null) {
			searchPredicate = searchPredicate._and(queryModel.testCase().name()._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			// The name is escaped with '!' and wrapped in percent signs for a case-insensitive
			// contains match, so "login" becomes "%login%".
			queryParamList.add(PERCENT + CommonUtils.escapeSearchText(name, '!') + PERCENT); 
		}
		// Originator and owner filters apply only to non-empty arrays; an empty array means no
		// filter, not no match.
		if (originators != null && originators.length > 0) {
			IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.testCase().originator().itemId(), originators, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}
		// Filter by owners
		if (owners != null && owners.length > 0) {
			IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.testCase().owner().itemId(), owners, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}
		// Filter by categories
		if (categories != null) {
			// Unlike originators and owners, categories, states and priorities are checked only
			// for null, so an empty array still reaches the helpers.
			searchPredicate = appendCategoryPredicate(processArea, searchPredicate, searchQuery, queryParamList, queryModel.testCase(), queryModel.testCase().collections(), IColumnMappingService.ArtifactType.TESTCASE, categories);
		}
		
		// Filter by states
		if (stateIds != null) {
			IPredicate inListPredicate = CommonUtils.getBoundInListStringPredicate(queryModel.testCase().state(), stateIds, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}
		
		// Filter by priorities
		if(priorities != null){
			IPredicate inListPredicate = CommonUtils.getBoundInListStringPredicate(queryModel.testCase().priority(), priorities, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}

		// Search by Weight
		if (weightComparator != null && weightValue > -1) {
			// A weight filter needs both a comparator and a value of zero or more. The operator
			// text maps through NumericComparator, and a comparator outside the five handled
			// raises TeamRepositoryException. For example, GREATER_THAN with 3 adds weight > 3 and
			// appends 3.
			switch (NumericComparator.fromOperator(weightComparator)) {
			case EQUAL:
				searchPredicate = searchPredicate._and(queryModel.testCase().weight()._eq(searchQuery.newIntegerArg()));
				queryParamList.add(weightValue);
				break;
			case GREATER_THAN:
				searchPredicate = searchPredicate._and(queryModel.testCase().weight()._gt(searchQuery.newIntegerArg()));
				queryParamList.add(weightValue);
				break;
			case GREATER_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.testCase().weight()._gtOrEq(searchQuery.newIntegerArg()));
				queryParamList.add(weightValue);
				break;
			case LESS_THAN:
				searchPredicate = searchPredicate._and(queryModel.testCase().weight()._lt(searchQuery.newIntegerArg()));
				queryParamList.add(weightValue);
				break;
			case LESS_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.testCase().weight()._ltOrEq(searchQuery.newIntegerArg()));
				queryParamList.add(weightValue);
				break;
			default:
				throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Planning_InvalidNumericComparator", weightComparator, "weightComparator"));
			}
		}
		
		// Search by Estimate
		if (estimateComparator != null && estimateValue > -1) {
			// The estimate filter works the same way, with long arguments and values.
			switch (NumericComparator.fromOperator(estimateComparator)) {
			case EQUAL:
				searchPredicate = searchPredicate._and(queryModel.testCase().estimate()._eq(searchQuery.newLongArg()));
				queryParamList.add(estimateValue);
				break;
			case GREATER_THAN:
				searchPredicate = searchPredicate._and(queryModel.testCase().estimate()._gt(searchQuery.newLongArg()));
				queryParamList.add(estimateValue);
				break;
			case GREATER_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.testCase().estimate()._gtOrEq(searchQuery.newLongArg()));
				queryParamList.add(estimateValue);
				break;
			case LESS_THAN:
				searchPredicate = searchPredicate._and(queryModel.testCase().estimate()._lt(searchQuery.newLongArg()));
				queryParamList.add(estimateValue);
				break;
			case LESS_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.testCase().estimate()._ltOrEq(searchQuery.newLongArg()));
				queryParamList.add(estimateValue);
				break;
			default:
				throw new TeamRepositoryException(Messages.getClientString("Planning_InvalidNumericComparator", estimateComparator, "estimateComparator"));
			} 
		}
		
		if(isSuspect != null) {
			searchPredicate = searchPredicate._and(queryModel.testCase().suspect()._eq(searchQuery.newBooleanArg()));
			queryParamList.add(isSuspect);
		}
		
		// A risk level of -1 means no filter. Level 0 also matches cases with no risk record or no
		// community risk entry, so filtering on 0 includes unrated cases too.
		if (communityRisk > -1) {
			IPredicate communityRiskPred = queryModel.risk().communityRisk().riskLevel()._eq(searchQuery.newIntegerArg());
			queryParamList.add(communityRisk);
			if (communityRisk == 0) {
				communityRiskPred = communityRiskPred._or(queryModel.risk()._isNull())._or(queryModel.risk().communityRisk()._isNull());
			}
			searchPredicate = searchPredicate._and(communityRiskPred);
		}
		// Calculated risk follows the same rule as community risk.
		if (calculatedRisk > -1) {
			IPredicate calculatedRiskPred = queryModel.risk().calculatedRisk().riskLevel()._eq(searchQuery.newIntegerArg());
			queryParamList.add(calculatedRisk);
			if (calculatedRisk == 0) {
				calculatedRiskPred = calculatedRiskPred._or(queryModel.risk()._isNull())._or(queryModel.risk().calculatedRisk()._isNull());
			}
			searchPredicate = searchPredicate._and(calculatedRiskPred);
		}
		
		// The two bounds form a half-open range: modifiedFrom is inclusive and modifiedTo
		// exclusive. For example, 1000 and 2000 match modification times from 1000 ms up to, but
		// not including, 2000 ms.
		if(modifiedFrom != null){
			searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(searchQuery.newDateTimeArg()));
			queryParamList.add(new Timestamp(modifiedFrom));
		}
		if(modifiedTo != null){
			searchPredicate = searchPredicate._and(queryModel.modified()._lt(searchQuery.newDateTimeArg()));
			queryParamList.add(new Timestamp(modifiedTo));
		}
		
		// Matches the modifier name on the versioned record, whereas the text search uses the
		// auditable's modifier.
		if(modifiedBy != null) {
			searchPredicate = searchPredicate._and(queryModel.modifiedBy().name()._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			queryParamList.add(PERCENT + CommonUtils.escapeSearchText(modifiedBy, '!') + PERCENT);
		}
		
		// Add my pendings constraint
		if (approval != null && approval.equalsIgnoreCase("mypendings")) {
			// "mypendings", in any letter case, restricts results to versioned cases with a
			// pending approval linked for the caller. With none, a predicate on a null item id is
			// returned at once; it matches nothing and drops every clause built so far.
			List<IItemHandle> referencedPlans = getMyPendingApprovalLinkedItems(IVersionedTestCase.ITEM_TYPE, processArea);
			if (referencedPlans.isEmpty()) {
				return queryModel.itemId()._isNull();
			}
			IPredicate myPendings = CommonUtils.getBoundInListUUIDPredicate(queryModel.itemId(), referencedPlans, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(myPendings);
		}

		if (locked != null) {
			IBooleanField lockedField = queryModel.testCase().locked();
			// "locked", in any letter case, selects locked cases; any other non-null value selects
			// unlocked ones.
			IPredicate lockedPredicate = locked.equalsIgnoreCase("locked") ? lockedField._isTrue() : lockedField._isFalse();
			searchPredicate = searchPredicate._and(lockedPredicate);
		}
		
		if (reqlLink != null) {
			// The requirement link and development item link values filter on the two listed link
			// types, with the case as source.
			searchPredicate = createOSLCLinkPredicate(reqlLink, queryModel, queryModel, searchPredicate, "com.ibm.rqm.planning.linktype.testcase.validatesRequirement", EndpointType.SOURCE);
		}
		
		if (suspectedByCalmLinks != null) {
			IPredicate suspectedByPredicate = queryModel.testCase().suspectedByCalmLinks()._isEmpty();
			// Exactly "yes" selects cases with suspect links; any other non-null value selects
			// cases without them.
			if (suspectedByCalmLinks.equals("yes")) {
				suspectedByPredicate = suspectedByPredicate._not();
			}
			searchPredicate = searchPredicate._and(suspectedByPredicate);
		}
		
		if (devItemLink != null) {
			searchPredicate = createOSLCLinkPredicate(devItemLink, queryModel, queryModel, searchPredicate, "com.ibm.rqm.planning.linktype.testedByTestCase", EndpointType.SOURCE);
		}

		if (parentTestPlan != null) {
			// Exclude the test cases of a test plan UUID
			String[] parentUuidValues = new String[] { parentTestPlan.getUuidValue() };
			// Passing true asks for the negated join, so the cases already in that plan are left
			// out.
			IPredicate negatedjoinPredicate = getJoinTestPlansTestCasesQueryItem().getPredicate(parentUuidValues, queryParamList,
					searchQuery, true);
			if (negatedjoinPredicate != null) {
				searchPredicate = searchPredicate._and(negatedjoinPredicate);
			}
		}

		if (constrainParentTestPlan != null || RestUtils.isParameterSet(parentTestPlans)) {
			// Filter by a test plan UUID
			String[] parentUuidValues = (String[]) null;

			// A single constrainParentTestPlan takes precedence over the parentTestPlans list;
			// only one of the two is used.
			if (constrainParentTestPlan != null) {
				parentUuidValues = new String[] { constrainParentTestPlan.getUuidValue() };
			} else if (RestUtils.isParameterSet(parentTestPlans)) {
				parentUuidValues = parentTestPlans;
			}

			IPredicate joinPredicate = getJoinTestPlansTestCasesQueryItem().getPredicate(parentUuidValues, queryParamList, searchQuery,
					false);
			if (joinPredicate != null) {
				searchPredicate = searchPredicate._and(joinPredicate);
			}
		}
		
		// Filter by a list of parent test suites
		if (parentTestSuites != null) {
			// A non-null array goes to the join even when it is empty, and a null predicate from
			// the join adds nothing.
			IPredicate joinPredicate = getJoinTestSuitesTestCasesQueryItem().getPredicate(parentTestSuites, queryParamList, searchQuery,
					false);
			if (joinPredicate != null) {
				searchPredicate = searchPredicate._and(joinPredicate);
			}
		}
		
		// Filter by a list of Execution Scripts
		if (RestUtils.isParameterSet(relatedExecutionScripts)){
			IPredicate joinPredicate = getinListExecutionScriptsConstraint().getPredicate(relatedExecutionScripts, queryParamList, searchQuery, false);
			if (joinPredicate != null) {
					searchPredicate = searchPredicate._and(joinPredicate);
			}
		}
		
		if (copiedRoot != null) {
			IPredicate copiedRootPredicate = getInListCopiedRootConstraint().getPredicate(copiedRoot, queryParamList, searchQuery, false);
			if (copiedRootPredicate != null) {
				searchPredicate = searchPredicate._and(copiedRootPredicate);
			}
		}
		
		if (copiedFrom != null) {
			IPredicate copiedFromPredicate = getInListCopiedFromConstraint().getPredicate(copiedFrom, queryParamList, searchQuery, false);
			if (copiedFromPredicate != null) {
				searchPredicate = searchPredicate._and(copiedFromPredicate);
			}
		}

		// The associated requirement is resolved to case ids up front. If no unarchived case is
		// linked, the match-nothing predicate is returned and the earlier clauses are dropped.
		if (associatedReq != null) {
			UUID[] associatedTestCases = getTestCasesAssociatedWithRequirement(associatedReq);
			if (associatedTestCases != null && associatedTestCases.length > 0) {
				IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.itemId(), associatedTestCases, queryParamList, searchQuery);
				searchPredicate = searchPredicate._and(inListPredicate);
			} else {
				return queryModel.itemId()._isNull();
			}
		}
		if (requirementLink != null) {
			UUID[] associatedTestCases = getTestCasesAssociatedWithRequirementLink(requirementLink, processArea);
			if (associatedTestCases != null && associatedTestCases.length > 0) {
				IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.itemId(), associatedTestCases, queryParamList, searchQuery);
				searchPredicate = searchPredicate._and(inListPredicate._not());
			}
		}
		if (customAttrParams != null) {
			// The custom attribute parameters receive the auditable's four extension tables before
			// their clauses are appended.
			customAttrParams.setExtensionQueryModels(queryModel.testCase().intExtensions(), queryModel.testCase().mediumStringExtensions(), queryModel.testCase().stringExtensions(), queryModel.testCase().timestampExtensions());
			searchPredicate = appendCustomAttributePredicate(processArea, searchPredicate, customAttrParams);
		}
		return searchPredicate;
	}
	
    /**
     * Returns item ids of unarchived versioned test cases whose validates-requirement links point
     * at the given URI. Text that URI.create cannot parse raises TeamRepositoryException.
     */
    private UUID[] getTestCasesAssociatedWithRequirementLink(
			String requirementLink, IItemHandle processArea)
			throws TeamRepositoryException {
    	
    	URI reqLink;
    	try {
    		reqLink = URI.create(requirementLink);
    	} catch (Exception e) {
    		throw new TeamRepositoryException("");
    	}
    	
		List<IVersionedTestCase> testCases = new ArrayList<IVersionedTestCase>();
		ILinkService linkSvc = getService(ILinkService.class);
		List<ILink> links = Util.findLinksTo("com.ibm.rqm.planning.linktype.testcase.validatesRequirement", reqLink,
				linkSvc.getServiceLibrary(ILinkServiceLibrary.class));
		for(ILink link : links){
			IVersionedTestCaseHandle testCaseHandle = (IVersionedTestCaseHandle) link.getSourceRef().resolve();
			IVersionedTestCase testCase = (IVersionedTestCase) (getService(IRepositoryItemService.class)).fetchItem(testCaseHandle, null);
			
			if(!testCase.isArchived()) {
			    testCases.add(testCase);
			}
		}
		
		UUID[] testCaseUUIDs = new UUID[testCases.size()];
		for(int i = 0;i!=testCases.size();i++){ testCaseUUIDs[i] =  testCases.get(i).getItemId(); }
		
		return testCaseUUIDs;
	}

	@Override
	public HashMap<String, IField> getQueryFieldMap() {
		return QUERY_FIELD_MAP;
	}

	@Override
	public HashMap<String, IField> getCategoryQueryFieldMap() {
		return CATEGORY_QUERY_FIELD_MAP;
	}

    /**
     * Expects a versioned test case, since any other item fails the cast, and returns its
     * auditable handle.
     */
    public IItemHandle getNonVersionedItemHandle(final IItem item) {
    	IVersionedTestCase tc = (IVersionedTestCase) item;
        return tc.getTestCase();
    }

    public boolean supportsVersionedItemHandles() {
        return true;
    }

	public RestoreHandler<IVersionedTestCase> getRestoreHandler() {
		return new VersionedTestCaseRestoreHandler(this);
	}

	@Override
	public PurgeHandler<IVersionedTestCase> getPurgeHandler() {
		return new VersionedTestCasePurgeHandler(this);
	}
	
	/**
	 * Finds unarchived live records with the same name in the project area, then lets the
	 * duplicate filter decide from that list and the current transaction whether the name is a
	 * duplicate for this item.
	 */
	@Override
	protected boolean doesAnotherArtifactExistWithThisName(IProjectAreaHandle projectAreaHandle,
			IItem item, String newName) throws TeamRepositoryException {

		IVersionedTestCase[] itemsWithSameNameInRepo = findTestCaseWithNameAsVersionable(projectAreaHandle, newName, false);
		TestArtifactDuplicateNameOnSaveFilter filter = new TestArtifactDuplicateNameOnSaveFilter(getService(IRepositoryItemService.class), projectAreaHandle, newName);
		
		return filter.isDuplicateWithinItemListOrCurrentTransaction(item, itemsWithSameNameInRepo, IVersionedTestCase.ITEM_TYPE);
	}
}
