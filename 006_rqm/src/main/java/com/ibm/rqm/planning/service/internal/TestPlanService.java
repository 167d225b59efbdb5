/*
 * Provides the server-side service for test plans. Each plan is an auditable ITestPlan item
 * wrapped by IVersionedTestPlan items: one current state plus any number of snapshots. Most
 * queries target the versioned model and filter on the snapshot, archived and retired flags. A
 * save first stores the auditable through saveAuditable (id assignment, default template, a name
 * check under a lock), then stores the versioned wrapper in the auditable's configuration
 * component, then emits events, refreshes link comments and indexes the plan. createSnapshot
 * recurses over cases, suites and child plans with one shared creation map, and
 * getTestPlanFilterPredicate builds searches whose bound arguments go into a caller-owned list in
 * creation order.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.IDirtyItemInfoService;
import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.ISettingsService;
import com.ibm.rqm.common.service.save.DocumentSaveParticipantRegistryReader;
import com.ibm.rqm.common.service.util.ChildrenQueryItems;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionableItem;
import com.ibm.rqm.planning.common.model.query.BaseTestPlanQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ICategorizedService;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.ICustomAttributeService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.service.internal.query.TestPlanArtifact;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.planning.service.operations.CreateTestPlanSnapshotOperation;
import com.ibm.rqm.planning.service.operations.SnapshotOperationData;
import com.ibm.rqm.planning.service.purge.VersionedTestPlanPurgeHandler;
import com.ibm.rqm.planning.service.restore.VersionedTestPlanRestoreHandler;
import com.ibm.rqm.planning.service.utils.LinkUtil;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.calm.foundation.server.IHttpService;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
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
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.query.ast.IUUIDField;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IComponent;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.apache.commons.logging.Log;

/**
 * The class combines test plan persistence, lookup queries, snapshot creation and search predicate
 * building. It relies on inherited helpers such as getQueryService, computeId,
 * getAllItemsForPages, fetchItemsBulk, indexAsync and the link utilities. It also serves as the
 * categorized, custom-attribute and id-generator service for test plans.
 */
public class TestPlanService
		extends TestArtifactCommon
		implements ITestPlanService, ICategorizedService,
				ICustomAttributeService, IIdGeneratorService {
	
	/*
	 * Private, internal constants
	 */

	private static final IItemQuery ALL_TEST_PLAN_BY_ID_QUERY = createTestPlanByIdQuery();
	
	/**
	 * Built once when the class loads. It is matched against the non-versioned plan model and
	 * takes two arguments in order: the project area handle, then the exact name, as
	 * findTestPlanWithName passes them.
	 */
	private static final IItemQuery ALL_TEST_PLANS_BY_NAME_QUERY = createTestPlansByNameQuery();
	
	/**
	 * Built once when the class loads. It takes a single UUID argument, the child's versioned item
	 * id, and matches only unarchived non-snapshot parents. findParent treats more than one row as
	 * an error.
	 */
	private static final IItemQuery TEST_PLAN_PARENT_QUERY = createTestPlanParentQuery();
	
	/**
	 * Workflow state key that the unretired and containing queries exclude with a not-equal
	 * comparison on the auditable plan's state.
	 */
	public static final String STATE_RETIRED = "com.ibm.rqm.planning.common.retired"; //$NON-NLS-1$
	
	public static final String COMMUNITY_RISK_PREFIX = "communityRisk:"; //$NON-NLS-1$
	
	public static final String SYSTEM_RISK_PREFIX = "calculatedRisk:"; //$NON-NLS-1$
	
	public static final String PERCENT = "%"; //$NON-NLS-1$

	/**
	 * Built once when the class loads and handed out as the same instance by getQueryFieldMap. Any
	 * change a caller makes to the map is therefore visible to every later caller.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
	
    /* (non-Javadoc)
     * @see com.ibm.team.repository.service.AbstractService#activate()
     */
    @Override
	protected void activate() {
        // The parent activation runs before the generator is built. The generator gets the
        // distributed operation service from getCacheService and is keyed to the versioned model's
        // "revision" field, the same field the version query matches.
        super.activate();
        g_snapshotIdGenerator = new IdGenerator(getCacheService(), BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT, 
            "revision"); //$NON-NLS-1$
    }
	
	/***********************************************************************************************
	 * Internal Utility methods
	 **********************************************************************************************/
	
	private IRepositoryItemService getRepositoryService() {
		// The service is looked up on every call rather than cached in a field.
		return getService(IRepositoryItemService.class);
	}
	
	/**
	 * Keys are EMF feature names lowercased, so a query token can be matched regardless of case.
	 * Values are paths through the versioned plan model, so every field resolves from a versioned
	 * item.
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		
		final HashMap<String, IField> queryFields = new HashMap<String,IField>();
		
		/* Pattern to follow when adding more query fields:
		 * - Query field mapping is <query token> -> IField
		 * - query token is the label for use in query models and case is not important
		 */
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_Id().getName().toLowerCase(Locale.ROOT),
				model.testPlan().id());
		// The team area token is mapped to the process area's name, so a filter on it compares
		// names and not item ids.
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_TeamArea().getName().toLowerCase(Locale.ROOT),
				model.processArea().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_Name().getName().toLowerCase(Locale.ROOT),
				model.testPlan().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_State().getName().toLowerCase(Locale.ROOT),
				model.testPlan().state());
		// The owner, modifiedBy and originator tokens resolve to contributor names. getCountField
		// replaces owner and originator with item ids when counting.
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_Owner().getName().toLowerCase(Locale.ROOT),
				model.testPlan().owner().name());
		queryFields.put(RepositoryPackage.eINSTANCE.getItem_ModifiedBy().getName().toLowerCase(Locale.ROOT),
				model.testPlan().modifiedBy().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_Originator().getName().toLowerCase(Locale.ROOT),
				model.testPlan().originator().name());
		queryFields.put(RepositoryPackage.eINSTANCE.getItem_Modified().getName().toLowerCase(Locale.ROOT),
				model.testPlan().modified());
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_Priority().getName().toLowerCase(Locale.ROOT),
				model.testPlan().priority());
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_Locked().getName().toLowerCase(Locale.ROOT),
				model.testPlan().locked());
		
		/* Add the risk fields */
		queryFields.put(RiskPackage.eINSTANCE.getRisk_CalculatedRisk().getName().toLowerCase(Locale.ROOT),
				model.risk().calculatedRisk().riskLevel());
		queryFields.put(RiskPackage.eINSTANCE.getRisk_CommunityRisk().getName().toLowerCase(Locale.ROOT),
				model.risk().communityRisk().riskLevel());
		
		// copiedRoot and copiedFrom follow the reference back to another versioned plan and
		// compare its integer plan id. A token value is therefore a plan id, not a UUID.
		queryFields.put(PlanningPackage.eINSTANCE.getVersionableItem_CopiedRoot().getName().toLowerCase(Locale.ROOT),
				model.copiedRoot()._target(model).testPlan().id());
		queryFields.put(PlanningPackage.eINSTANCE.getVersionableItem_CopiedFrom().getName().toLowerCase(Locale.ROOT),
				model.copiedFrom()._target(model).testPlan().id());
		
		return queryFields;
	}
	
	@Override
    public IField getCountField(String countColumn, final IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The superclass field is taken first, and only the originator and owner columns are
		// replaced. Both sides are lowercased, so a column name equal to either feature name in
		// any case counts by contributor item id rather than by name. Two contributors with the
		// same display name then stay in separate groups.
		IField countField = super.getCountField(countColumn, projectArea);
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		if (countColumn.toLowerCase(Locale.ROOT).equals(PlanningPackage.eINSTANCE.getTestPlan_Originator().getName().toLowerCase(Locale.ROOT))) {
			countField = model.testPlan().originator().itemId();
		}
		else if (countColumn.toLowerCase(Locale.ROOT).equals(PlanningPackage.eINSTANCE.getTestPlan_Owner().getName().toLowerCase(Locale.ROOT))) {
			countField = model.testPlan().owner().itemId();
		}
		return countField;
	}
	
	/**
	 * Holder class. Its two fields are built when the holder is first used, which under Java class
	 * initialization rules happens on the first call to either accessor, and is done once by the
	 * JVM.
	 */
	private static class HelperSingletons {
      /**
       * Pairs the copiedRoot reference with its item id field. getTestPlanFilterPredicate uses it
       * to turn a list of copiedRoot values into a bound IN-list predicate.
       */
      private static ChildrenQueryItems inListCopiedRootConstraint = 
            new ChildrenQueryItems(BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.copiedRoot(), 
                BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.copiedRoot().itemId());
      
      /**
       * Same pairing for the copiedFrom reference, used by the copiedFrom search filter.
       */
      private static ChildrenQueryItems inListCopiedFromConstraint = 
          new ChildrenQueryItems(BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.copiedFrom(), 
              BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.copiedFrom().itemId());
  }
   
    protected ChildrenQueryItems getInListCopiedRootConstraint() {
       return HelperSingletons.inListCopiedRootConstraint;  
    }
    
    protected ChildrenQueryItems getInListCopiedFromConstraint() {
      return HelperSingletons.inListCopiedFromConstraint;  
   }
	
	
	/***********************************************************************************************
	 * Internal Utility Query methods
	 **********************************************************************************************/
	
    private static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) { 
		// With includeArchived false the predicate gains "archived = false". With true it is
		// returned unchanged, so archived and unarchived items both match.
		if (!includeArchived) {
			IPredicate excludeArchivedPredicate = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.archived()._eq(Boolean.FALSE);
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}
    
    /** Query: ALL TEST PLAN VERSIONS FOR A GIVEN TEST PLAN (ID) **/
	private static IItemQuery createAllVersionsForTestPlanQuery(boolean includeArchived) {
		// One item handle argument, the auditable plan. No snapshot filter is applied, so the
		// current state and every snapshot of that plan match.
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.testPlan()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}
	
    /** ITEM QUERY FOR: ByOriginatorQuery **/
    private static IItemQuery createTestPlansByOriginatorQuery_Versioned(boolean includeArchived) {
        // Takes two arguments in order, the project area handle and then the originator handle.
        // Snapshots are always excluded.
        final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel =
            BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate;
        predicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
        predicate = predicate._and(queryModel.snapshot()._isFalse());
        predicate = predicate._and(queryModel.testPlan().originator()._eq(query.newItemHandleArg()));
        query.filter(appendExcludePredicate(predicate, includeArchived));
        return query;
    }
	
    /** ITEM QUERY FOR: ByNameQuery **/
	private static IItemQuery createTestPlansByNameQuery_Versioned(IProjectAreaHandle projectArea, boolean includeArchived) {
		// The project area is a literal in the predicate, so a new query is built per call and
		// only the name is a bound argument. That is why findTestPlansWithNameAsVersionable passes
		// the name alone.
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.snapshot()._isFalse()._and(
			queryModel.testPlan().name()._eq(query.newStringArg()));
		predicate = predicate._and(projectAreaPredicate);
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}
	
    /** ITEM QUERY FOR: ByIdQuery **/
	private static IItemQuery createTestPlansByIdQuery_Versioned(boolean includeArchived) {
		// Two arguments in order: project area handle, then integer plan id. The archived check is
		// written inline with _isFalse and has the same effect as appendExcludePredicate.
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		predicate = predicate._and(queryModel.snapshot()._isFalse()._and(
			queryModel.testPlan().id()._eq(query.newIntegerArg())));
		if (!includeArchived) {
		    predicate = predicate._and(queryModel.archived()._isFalse());
		}
		query.filter(predicate);
		return query;
	}
	
    /** ITEM QUERY FOR: ByExternalIdQuery **/
	private static IItemQuery createTestPlansByExternalIdQuery_Versioned(boolean includeArchived) {
		// Two arguments in order: project area handle, then external id string. Snapshots are
		// excluded.
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		IPredicate predicate = queryModel.snapshot()._isFalse()._and(
			queryModel.testPlan().externalId()._eq(query.newStringArg()));
		predicate = predicate._and(projectAreaPredicate);
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}
	
    /** ITEM QUERY FOR: ByModifiedSinceDate **/
	private static IItemQuery createTestPlansByModifiedSinceQuery_Versioned(boolean includeArchived) {
		// Two arguments: the date comes first because its argument is created before the project
		// area argument. Callers therefore pass the Timestamp first. The bound is inclusive, so an
		// item modified exactly at the given time matches.
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
	
		IPredicate modifiedPredicate = model.modified()._gtOrEq(query.newDateTimeArg());
		IPredicate projectAreaPredicate = model.processArea().projectArea()._eq(query.newItemHandleArg());
		IPredicate pred = modifiedPredicate._and(projectAreaPredicate)._and(model.snapshot()._isFalse());

		query.filter(appendExcludePredicate(pred, includeArchived));
		return query;
	}
	
    /** ITEM QUERY FOR: AllTestPlans **/
	private static IItemQuery createAllTestPlansQuery_Versioned(IProjectAreaHandle projectArea, boolean includeArchived) {
		// No bound arguments, because the project area is a literal. Callers pass
		// IQueryService.EMPTY_PARAMETERS.
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.snapshot()._isFalse();
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);
		query.filter(appendExcludePredicate(predicate._and(projectAreaPredicate), includeArchived));
		return query;
	}
	
    /** ITEM QUERY FOR: AllUnretiredTestPlans **/
	private static IItemQuery createAllUnretiredTestPlansQuery_Versioned(IProjectAreaHandle projectArea, boolean includeArchived) {
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Same as the all-plans query, plus a check that the auditable plan's state is not the
		// retired state key.
		IPredicate predicate = queryModel.snapshot()._isFalse()._and(queryModel.testPlan().state()._notEq(STATE_RETIRED));
		IPredicate projectAreaPredicate = queryModel.processArea().projectArea()._eq(projectArea);
		query.filter(appendExcludePredicate(predicate._and(projectAreaPredicate), includeArchived));
		return query;
	}
	
    /** ITEM QUERY FOR: AllTestPlans (SORTED BY MODIFIED DESC) **/
	private static IItemQuery createAllTestPlansQuery_VersionedSortDesc(IProjectAreaHandle projectArea, boolean includeArchived) {
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		// Reuses the all-plans query and adds a descending sort on the versioned item's modified
		// time, so the most recently modified plan comes first.
		IItemQuery query = createAllTestPlansQuery_Versioned(projectArea, includeArchived);
		query.orderByDsc(queryModel.modified());
		return query;
	}	
	
  /** ITEM QUERY FOR: ByIdQuery **/
	private static IItemQuery createTestPlanByIdQuery() {
		// Runs against the non-versioned plan model with no project area condition. A plan id
		// therefore matches across every project area in the repository.
		final BaseTestPlanQueryModel.TestPlanQueryModel queryModel =
			BaseTestPlanQueryModel.TestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(queryModel.id()._eq(query.newIntegerArg()));
		return query;
	}
	
	/** ITEM QUERY FOR: ByIterationQuery **/
	private static IItemQuery createTestPlansByIterationQuery() {
		final BaseTestPlanQueryModel.TestPlanQueryModel queryModel =
			BaseTestPlanQueryModel.TestPlanQueryModel.ROOT;
		// Non-versioned model with one iteration handle argument. There is no project area or
		// archived filter.
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate iterationPredicate = queryModel.iteration()._eq(query.newItemHandleArg());
		query.filter(iterationPredicate);
		return query;
	}
	
	/** ITEM QUERY FOR: ByNameQuery **/
	private static IItemQuery createTestPlansByNameQuery() {
		final BaseTestPlanQueryModel.TestPlanQueryModel queryModel = 
			BaseTestPlanQueryModel.TestPlanQueryModel.ROOT;
		// Non-versioned model with no archived or snapshot conditions. It matches every auditable
		// plan with exactly this name in the project area.
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()._eq(query.newItemHandleArg());
		predicate = predicate._and(queryModel.name()._eq(query.newStringArg()));
		query.filter(predicate);
		return query;
	}
	
    /** ITEM QUERY FOR: ByNonSnapshotQuery **/
	private static IItemQuery createTestPlanCurrentStateQuery(boolean includeArchived) {
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// The current state is the single non-snapshot versioned item for a given auditable
		// handle. Archived items are included only when includeArchived is true.
		IPredicate predicate = queryModel.snapshot()._isFalse()._and(queryModel.testPlan()._eq(query.newItemHandleArg()));
		if (!includeArchived) {
			predicate = predicate._and(queryModel.archived()._eq(Boolean.FALSE));
		}
		query.filter(predicate);
		return query;
	}
	
    /** ITEM QUERY FOR: ByVersionQuery **/
	private static IItemQuery createTestPlanByVersionQuery(boolean includeArchived) {
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Two arguments: the auditable handle and the integer revision. save assigns new snapshots
		// their revision, so this picks out one version of a plan.
		IPredicate predicate = queryModel.testPlan()._eq(query.newItemHandleArg())._and(
			queryModel.revision()._eq(query.newIntegerArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}
	
	/** ITEM QUERY FOR: RelatedByCaseQuery **/
	private static IItemQuery createRelatedTestPlanByCaseQuery(boolean includeArchived) {
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// The UUID argument is a versioned test case id in the plan's testCases collection.
		// Snapshots are not excluded, so snapshot plans holding that case also match.
		IPredicate predicate = queryModel.testCases().itemId()._eq(query.newUUIDArg());
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}

	/** ITEM QUERY FOR: related Unretired TestPlan By Case Query **/
	private static IItemQuery createRelatedUnretiredTestPlanByCaseQuery(boolean includeArchived) {
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.testCases().itemId()._eq(query.newUUIDArg());
		predicate = predicate._and(queryModel.testPlan().state()._notEq(STATE_RETIRED));
		query.filter(appendExcludePredicate(predicate, includeArchived));
		return query;
	}

  /** Query: FIND ALL TEST PLANS BY TEST CASE **/
	private static IItemQuery createContainingTestPlansByCaseQuery(boolean includeArchived, boolean includeRetired, boolean includeSnapshots) {
		// Delegates to createContainingTestPlansQuery, filtering on the item ids of the versioned
		// test cases.
		return createContainingTestPlansQuery(BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.testCases().itemId(), 
				includeArchived, includeRetired, includeSnapshots);
	}
	
  /** Query: FIND ALL TEST PLANS BY TEST SUITE **/
	private static IItemQuery createContainingTestPlansBySuiteQuery(boolean includeArchived, boolean includeRetired, boolean includeSnapshots) {
		// Delegates to createContainingTestPlansQuery, filtering on the item ids of the versioned
		// test suites.
		return createContainingTestPlansQuery(BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.testSuites().itemId(), 
				includeArchived, includeRetired, includeSnapshots);
	}
	
	/** Query: FIND ALL TEST PLANS CONTAINING AN ARTIFACT **/
	private static IItemQuery createContainingTestPlansQuery(IUUIDField filterBy, boolean includeArchived, boolean includeRetired, 
			boolean includeSnapshots) {
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// One UUID argument, bound to whichever id field the caller passes. The retired, snapshot
		// and archived conditions are added only when their flags ask for exclusion.
		IPredicate predicate = (filterBy._eq(query.newUUIDArg()));
		if (!includeRetired) {
			predicate = predicate._and(queryModel.testPlan().state()._notEq(STATE_RETIRED));
		}
		if (!includeSnapshots) {
			predicate = predicate._and(queryModel.snapshot()._isFalse());
		}
		predicate = appendExcludePredicate(predicate, includeArchived);
		query.filter(predicate);
		return query;
	}
	
	/** Query: FIND A GIVEN TEST PLAN CONTAINING A TEST CASE **/
	private static IItemQuery createInTestPlansQuery(boolean includeArchived, boolean includeRetired, 
			boolean includeSnapshots) {
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Two UUID arguments in order: the versioned test case id, then the versioned plan's own
		// item id. findContainingTestPlan binds them in that order.
		IPredicate predicate = (queryModel.testCases().itemId()._eq(query.newUUIDArg()));
		predicate = predicate._and(queryModel.itemId()._eq(query.newUUIDArg()));
		if (!includeRetired) {
			predicate = predicate._and(queryModel.testPlan().state()._notEq(STATE_RETIRED));
		}
		if (!includeSnapshots) {
			predicate = predicate._and(queryModel.snapshot()._isFalse());
		}
		predicate = appendExcludePredicate(predicate, includeArchived);
		query.filter(predicate);
		return query;
	}
	
	 /** Query: FIND TEST PLAN PARENTS **/
	 private static IItemQuery createTestPlanParentQuery() {
			final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = 
				BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
			IPredicate predicate = queryModel.children().itemId()._eq(query.newUUIDArg());
			predicate = predicate._and(queryModel.archived()._isFalse());
			predicate = predicate._and(queryModel.snapshot()._isFalse());
			// Distinct rows, so a parent listing the same child more than once still yields a
			// single row.
			query.distinct();
			query.filter(predicate);
			return query;
		}
	 
	 /** Query: FIND TEST PLAN CHILDREN **/
	 private static IDataQuery createChildTestPlansQuery(List<UUID> filter, List<Object> queryArgs) {
             // The first bound argument is the project area UUID. The caller must put it into
             // queryArgs before calling, because getBoundInListUUIDPredicate appends the filter
             // UUIDs after it and arguments bind by position. A null filter selects every child id
             // referenced by an unarchived non-snapshot plan in the project.
             BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model =
                 BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
             IDataQuery query = IDataQuery.FACTORY.newInstance(model);
             query.select(model.children().itemId());
             query.distinct();
             
              IPredicate predicate = model.archived()._isFalse()
                                ._and(model.snapshot()._isFalse())
                                ._and(model.processArea().projectArea().itemId()._eq(query.newUUIDArg()));
              
              if (filter != null) {
                  IPredicate inListPredicate = 
                      CommonUtils.getBoundInListUUIDPredicate(
                          model.children().itemId(), 
                          filter.toArray(new UUID[0]), queryArgs, query);
                  predicate = predicate._and(inListPredicate);
              }
              
              query.filter(predicate);
              
              return query;
	 }
	 
	 /**
	  * Builds a data query selecting the unarchived test plans among the given children.
	  * 
	  * @param queryParamList		list for query parameters
	  * @param children		child handles to be used to populate query parameters
	  * 
	  * @return the query for finding the children of a test plan
	  */
	 private static IDataQuery createGetTestPlanChildrenQuery(List<Object> queryParamList, IVersionedTestPlanHandle[] children) {
		// The assertion is checked only when assertions are enabled. findChildrenNoArchive checks
		// for a non-empty array before calling. The query selects the children's own item ids and
		// keeps only the unarchived ones. Snapshots are not filtered out.
		assert children != null && children.length > 0;
		BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(model.itemId());
		query.distinct();
		IPredicate predicate = model.archived()._isFalse();
		int length = children.length;
		UUID[] childrenUUID = new UUID[length];
		for(int i = 0; i < length; i++) {
			childrenUUID[i] = children[i].getItemId();
		}
		IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(model.itemId(), childrenUUID, queryParamList, query);
		predicate = predicate._and(inListPredicate);
		query.filter(predicate);
		return query;
	}

	/**********************************************************************************************
	 * ITestPlanService base class implementations
	 * - create test plan
	 * - save test plan
	 * - archive test plan
	 * - findTestPlanWithId
	 * - findTestPlanWithName
	 * - findAllTestPlans
	 * - findTestPlanVersion
	 **********************************************************************************************/
	@Override
	public IVersionedTestPlan createTestPlan(String name) throws TeamRepositoryException {
		// Builds an unsaved auditable plan and its current-state wrapper in memory, with creation
		// date, name, the caller as originator and the default owner. Nothing is stored; the
		// numeric id is assigned by saveAuditable on the first save.
		ITestPlan testPlan = (ITestPlan) ITestPlan.ITEM_TYPE.createItem();
		setCreationDate(testPlan);
		testPlan.setName(name);
		testPlan.setOriginator(getAuthenticatedContributor());
		testPlan.setOwner(getDefaultOwner());
		IVersionedTestPlan current = (IVersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
		current.setTestPlan(testPlan);
		return current;
	}

	
	/**
	 * A new handler bound to this service is created on each call.
	 */
	public RestoreHandler<IVersionedTestPlan> getRestoreHandler () {
		return new VersionedTestPlanRestoreHandler(this);
	}

	@Override
	public PurgeHandler<IVersionedTestPlan> getPurgeHandler () {
		return new VersionedTestPlanPurgeHandler(this);
	}

	@Override
	public IVersionedTestPlan save(IVersionedTestPlan workingCopy) throws TeamRepositoryException {
		// The auditable is saved only when the handle carries full state and that state is a
		// working copy. Otherwise saveCompContext stays null and the stored auditable is used
		// unchanged.
		ITestPlan testPlan = (ITestPlan) workingCopy.getTestPlan().getFullState();
		IQualityManagerConfigurationExecutionService qmConfigExeSvc = getService(IQualityManagerConfigurationExecutionService.class);
		IComponent saveCompContext = null;

		if(testPlan!=null && testPlan.isWorkingCopy()) { 
			testPlan = saveAuditable(testPlan);

			saveCompContext = qmConfigExeSvc.getComponent(testPlan);
			
			workingCopy.setTestPlan(testPlan);
		}

		// The new-item flag is read before the save, so the later branches for events, rename
		// handling and indexing follow the state the caller passed in.
		boolean isNewItem = workingCopy.isNewItem();
		if (isNewItem && workingCopy.isSnapshot()) {
		    ((VersionableItem)workingCopy).setRevision(computeSnapshotId());
		}
        // Inherited step run before the save.
        ensureRiskState(workingCopy);
		//set Version Related information here
		UUID stateId;
		// A snapshot keeps the auditable state id recorded when it was created, so it keeps
		// pointing at the plan content of that moment. The current state instead resolves the
		// latest auditable state id, which includes the auditable save just made.
		if (workingCopy.isSnapshot()) {
			stateId = workingCopy.getVersionStateId();
		}
		else {
			stateId =  CommonUtils.resolveStateId(workingCopy.getTestPlan(), getRepositoryService());
		}
		
		workingCopy.setVersionStateId(stateId);

		final IRepositoryItemService rSvc = getRepositoryService();

		// The versioned item is saved while the auditable's configuration component is active, so
		// both items are written in the same component context.
		IVersionedTestPlan current = qmConfigExeSvc.runWithActiveSubcomponent(
				new Callable<IVersionedTestPlan>(){

					@Override
					public IVersionedTestPlan call() throws Exception {
						return TransactionUtils.saveItem(rSvc, workingCopy);
					}
				},
				saveCompContext );
	
		// Rename check for existing items. The saved auditable is compared with its predecessor
		// state. For example, a rename from "Plan A" to "Plan B" rebuilds the link comment from
		// the id, the new name and the archived flag, and updates every link comment of the plan.
		if(!isNewItem && testPlan!=null){
			if(testPlan.hasFullState() && testPlan.getPredecessorState()!=null ){
				ITestPlan prevState = (ITestPlan) rSvc.fetchState(testPlan.getPredecessorState(), IRepositoryItemService.COMPLETE);
				if(!testPlan.getName().equals(prevState.getName())){
					String newComment = LinkUtil.createLinkComment(
							testPlan.getId(), testPlan.getName(), current.isArchived());
					updateLinkComments(current, newComment);
				}
			}			
		}

		// A new current state gets a created event, and any existing item gets a modified event
		// and has its dirty-item record cleared. A new snapshot gets neither here;
		// doCreateSnapshot emits its own events.
		if (isNewItem && !workingCopy.isSnapshot()) {
		    getService(ITrsEventService.class).createItemCreatedEvent(current,
		        current.getProcessArea());
		} else if (!isNewItem) {
	        getService(ITrsEventService.class).createItemModifiedEvent(current,
		        current.getProcessArea());
			getService(IDirtyItemInfoService.class).
				deleteDirtyItemInfo(workingCopy.getTestPlan().getItemId());
		}

		// index non-snapshot items asynchronously
        if (!workingCopy.isSnapshot()) {
            // Snapshots are never indexed by this branch. Unarchive builds the same artifact with
            // the last flag set to true and indexes it synchronously.
            IInformationArtifact artifact = new TestPlanArtifact(workingCopy, getRepositoryService(), 
                getService(IContentService.class), 
                getService(IQualityApprovalService.class), false); 
            indexAsync(artifact);
        }
		return current;
	}
	
	public ITestPlan saveAuditable(ITestPlan workingCopy) throws TeamRepositoryException{
		// Project area resolved from the plan's process area. Both the lock key and the name check
		// use it.
		IRepositoryItemService repositoryItemService = getRepositoryService();
		
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(
				repositoryItemService, workingCopy.getProcessArea());
		
		// Process the FIRST save - new item - capture the ID and set it
		if (workingCopy.isNewItem()) {
			// The id is taken only on the first save, so later saves keep the number the plan was
			// given.
			int id = computeId();
			workingCopy.setId(id);
			// The initial workflow state is checked against the test plan workflow of the project
			// area, only for new items.
			validateState(workingCopy, 
				projectArea, 
				getService(IWorkflowService.class),
				IWorkflowService.WorkflowType.TESTPLAN.name()
			);
			
		}
	
		// default the template association
		if (workingCopy.getTemplate() == null) {
			// Asks the template service for the default template of the test plan editor in this
			// plan's process area. The template handle and the template state id are both
			// recorded, pinning the plan to that template state.
			final ITemplateRestService templateRestService = getService(ITemplateRestService.class);
			ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
			parms.editorId = "com.ibm.rqm.planning.editor.testplan"; //$NON-NLS-1$
			parms.processAreaUUID = workingCopy.getProcessArea().getItemId().getUuidValue();
			TemplateDTO template = templateRestService.getDefaultTemplate(parms);
			UUID templateId = UUID.valueOf(template.getItemId());
			UUID templateStateId = UUID.valueOf(template.getStateId());
			workingCopy.setTemplate((ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(templateId, templateStateId));
			workingCopy.setTemplateStateId(templateStateId);
		}

		// avoid having to get the transaction lock, in case the plan name is the same
		boolean nameIsSameAsBefore = false;

		// For an existing item only the stored name is fetched, as a partial item, to compare with
		// the new name. New items always take the locked path, because the flag stays false.
		if (!workingCopy.isNewItem()) {
			// get the item's name before saving
			ITestPlanHandle handle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(workingCopy.getItemId(), null);
			ITestPlan itemBeforeSave = (ITestPlan) repositoryItemService.fetchItem(handle, 
			    new String [] { ITestPlan.NAME_PROPERTY });
			nameIsSameAsBefore = itemBeforeSave.getName().equals(workingCopy.getName());
		}

		ITestPlan testPlan;
		if (nameIsSameAsBefore) {
			// An unchanged name skips the uniqueness check and the lock, because the name cannot
			// have become a duplicate through this save.
			testPlan = TransactionUtils.saveItem(repositoryItemService, workingCopy);

		} else { 
			// use the lock to save the plan
			IBucketLockService bucketLockService = getService(IBucketLockService.class);
			// The lock is keyed by project area, item type name and the new name. The
			// duplicate-name check and the save both run inside the transaction that the lock
			// service opens for that key.
			testPlan = bucketLockService.runInTransactionS(
				new ITransactionRunnable<ITestPlan>() {
					@Override
					public ITestPlan run() throws TeamRepositoryException {
				  	//check if the name already exists
				  	nameUniquenessConstraint(projectArea, workingCopy, workingCopy.getName(), false);

				  	return TransactionUtils.saveItem(repositoryItemService, workingCopy);
					}
				} ,
				projectArea,
				ITestPlan.ITEM_TYPE.getName(),
				workingCopy.getName());
		}

		return testPlan;
	}
	
	/**
   * Re-saves the versioned test plan and records a modification event.
   */
  public void touch(IVersionedTestPlanHandle itemHandle) throws TeamRepositoryException {
    // Fetches the complete stored item, takes a working copy and saves it unchanged, producing a
    // new state. A modified event is then recorded against the plan's process area.
    IRepositoryItemService repoService = getService(IRepositoryItemService.class);
    IVersionedTestPlan vtp = (IVersionedTestPlan) repoService.fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy(); 
    repoService.saveItemInTxn(vtp);
    getService(ITrsEventService.class).createItemModifiedEvent(vtp,
        vtp.getProcessArea());
  }

	@Override
	public IVersionedTestPlan archive(IVersionedTestPlan workingCopy) throws TeamRepositoryException {
		// Captured so the inherited review helper gets this service instance.
		final TestPlanService self = this;
		
		ITestPlan tp = (ITestPlan) (getService(IRepositoryItemService.class)).fetchItem(workingCopy.getTestPlan(), IRepositoryItemService.COMPLETE);
		// The auditable is fetched in full so its lock state can be checked before any change is
		// made.
		AutoLockUtil.assertItemNotLocked(tp, getService(IRepositoryItemService.class));

		// Review work items linked through the test plan approval link type are resolved before
		// the plan is marked archived.
		resolveReviewWorkItem(self, workingCopy, "com.ibm.rqm.process.linktype.testPlanApproval");

		/* Mark the testplan as archived and save */
		workingCopy.setArchived(true);
		// The auditable is saved again first, so the versioned item is stored with a fresh
		// auditable state id.
		updateStateID(tp, workingCopy);
		IVersionedTestPlan current = TransactionUtils.saveItem(getRepositoryService(), workingCopy);
		// Link comments are rebuilt with the archived flag set, and back links follow when the
		// project does not have PLE enabled.
		updateLinks(current, true);
        getService(IAuditEventService.class).createItemArchivedEvent(current,getDisplayName(current));
        getService(ITrsEventService.class).
			createItemArchivedEvent(current, current.getProcessArea());

		// The save participant is looked up by item type name and namespace in the registry, and
		// its archive follow-up runs last, after the plan and its events are stored.
		IItemType itemType = ItemUtil.itemTypeFor("TestPhase", "com.ibm.rqm.process"); //$NON-NLS-1$ //$NON-NLS-2$
		ISaveParticipant participant = DocumentSaveParticipantRegistryReader.getInstance().getSaveParticipant(itemType);
		participant.archiveFollowUp(current);
		return current;
	}
	
	@Override
	public IVersionedTestPlan unarchive(IVersionedTestPlan workingCopy) throws TeamRepositoryException {
		/* Mark the testplan as NOT archived and save */
		workingCopy.setArchived(false);
		IRepositoryItemService rSvc = getRepositoryService();
		// The plan is indexed before the save, unlike save(), which indexes asynchronously.
		// Unarchiving records a created event rather than a modified event.
		IInformationArtifact artifact = new TestPlanArtifact(workingCopy, rSvc, 
			getService(IContentService.class), 
			getService(IQualityApprovalService.class), true); 
		index(artifact);
		
		ITestPlan tp = (ITestPlan) (getService(IRepositoryItemService.class)).fetchItem(workingCopy.getTestPlan(), IRepositoryItemService.COMPLETE);
		updateStateID(tp, workingCopy);
		IVersionedTestPlan current = TransactionUtils.saveItem(rSvc, workingCopy);
		updateLinks(current, false);
    getService(ITrsEventService.class).createItemCreatedEvent(current,
		    current.getProcessArea());
		return current;
	}

	/**
	 * Saves a working copy of the freshly fetched auditable so a new auditable state exists. It
	 * then resolves that state id into the versioned item, which the caller saves next.
	 */
	private void updateStateID(ITestPlan tp, IVersionedTestPlan workingCopy) throws TeamRepositoryException {
		// save a working copy of the test plan instead of the fetched item
		ITestPlan workingCopyTP = (ITestPlan) tp.getWorkingCopy();
		workingCopy.setTestPlan(workingCopyTP);
		TransactionUtils.saveItem(getService(IRepositoryItemService.class), workingCopyTP);

		// resolve the new state id of the test plan
		UUID stateId =  CommonUtils.resolveStateId(workingCopy.getTestPlan(), 
			getService(IRepositoryItemService.class));
		workingCopy.setVersionStateId(stateId);
	}
	
	private String getDisplayName (IVersionedTestPlanHandle handle) throws TeamRepositoryException {
		// Uses full state already on the handles when present, and otherwise fetches the versioned
		// item and then its auditable plan, to read the plan name.
		IVersionedTestPlan vtp = (IVersionedTestPlan) handle.getFullState();
		if (vtp == null) {
			vtp=(IVersionedTestPlan)getRepositoryService().
			fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
		ITestPlanHandle tph = vtp.getTestPlan();
		ITestPlan tp = (ITestPlan) tph.getFullState();
		if (tp == null) {
			tp = (ITestPlan) getRepositoryService().fetchItem(tph, IRepositoryItemService.COMPLETE);
		}
		String name = tp.getName();
		return name;
	}
	
	@Override
	public void updateLinks(final IVersionedTestPlan versionedTestPlan, final boolean isArchived)
			throws TeamRepositoryException {
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		
		ISettingsService settingsService = getService(ISettingsService.class);
		
		// The auditable is fetched only if the handle carries no full state, because its id and
		// name are needed for the link comment.
		ITestPlan testPlan = (ITestPlan)versionedTestPlan.getTestPlan().getFullState();
		if (testPlan == null) {
			testPlan = (ITestPlan)repositoryItemService.fetchItem(versionedTestPlan.getTestPlan(), IRepositoryItemService.COMPLETE);
		}

		// The project area comes from the complete process area item, and it decides whether back
		// links are updated.
		IProjectAreaHandle projectAreaHandle = ((IProcessArea)repositoryItemService.fetchItem(versionedTestPlan.getProcessArea(), 
			IRepositoryItemService.COMPLETE)).getProjectArea();
				
		updateLinkComments(versionedTestPlan,
				LinkUtil.createLinkComment(
						testPlan.getId(), testPlan.getName(), isArchived));
		
		// Back links for the requirement-set and development-plan link types are updated only when
		// PLE is not enabled in the project.
		if (!settingsService.isPLEEnabledInProject(projectAreaHandle)) {
			updateBackLinks(getService(ILinkService.class), getService(IHttpService.class),
					versionedTestPlan, projectAreaHandle, isArchived, "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet", "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan");
		}
	}
	
	@Override
	public ITestPlan findTestPlanWithId(int id) throws TeamRepositoryException {
		Object[] parmValues = {id};
		// Page size is 10. More than one match for the id raises an exception, and no match
		// returns null. The query has no project area condition, so ids are expected to be unique
		// across the repository.
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_PLAN_BY_ID_QUERY, parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestPlanService_2",
					Integer.valueOf(id)));
		}
		else if (results.size() == 1) {
			return (ITestPlan) results.get(0);
			} 
		return null;
	}
	
	public ITestPlan[] findTestPlanWithName(IProjectAreaHandle projectArea, String name, boolean includeArchived) throws TeamRepositoryException {
		// Arguments in the order the stored query expects: project area, then name. An empty array
		// is returned when nothing matches.
		Object[] parmValues = {projectArea, name};
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_PLANS_BY_NAME_QUERY, parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new ITestPlan[results.size()]);
	}
	
	public ITestPlanHandle[] findAllTestPlanHandlesByIteration(IIterationHandle iterationHandle) throws TeamRepositoryException {
		Object[] parmValues = {iterationHandle};
		// A new query is built on each call. Every handle found across the pages is cast to a test
		// plan handle.
		IItemQueryPage page = getQueryService().queryItems(createTestPlansByIterationQuery(), parmValues, 1000);
		List<ITestPlanHandle> results = new ArrayList<>();
		for(IItemHandle item: getAllItemHandlesForPages(page)){
			results.add((ITestPlanHandle) item);
		}
		return results.toArray(new ITestPlanHandle[results.size()]);
	}

	@Override
	public IVersionedTestPlan findVersionedTestPlanCurrentState(ITestPlanHandle handle, boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = {handle};
		// Returns null both when nothing matches and when more than one current state matches; no
		// exception is thrown.
		IItemQueryPage page = getQueryService().queryItems(
			createTestPlanCurrentStateQuery(includeArchived), parmValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() == 1) {
			return (IVersionedTestPlan) results.get(0);
		}
		return null;
	}
	
	public IVersionedTestPlanHandle[] findAllChildPlans(IProjectAreaHandle projectArea) throws TeamRepositoryException {
	    // A null filter makes findChildPlans return every child plan in the project area.
	    return findChildPlans(projectArea, null);
	}
	
	@Override
	public IVersionedTestPlanHandle[] findChildPlans(IProjectAreaHandle projectArea, List<UUID> filter) throws TeamRepositoryException {
	    // The project area UUID must be the first argument, before createChildTestPlansQuery
	    // appends the filter UUIDs.
	    List<Object> queryArgs = new ArrayList<Object>();
	    queryArgs.add(projectArea.getItemId());
		
		IDataQueryPage page = getQueryService().queryData(createChildTestPlansQuery(filter, queryArgs), queryArgs.toArray(new Object[queryArgs.size()]), 512);
		List<IVersionedTestPlanHandle> results = new ArrayList<IVersionedTestPlanHandle>();
		// Reads pages of 512 rows until hasNext is false. Each row's UUID becomes a handle with a
		// null state id, so it refers to the current state of that child.
		while (true) {
			for (int i = 0; i < page.getSize(); i++) {
				IDataRow row = page.getRow(i);
				results.add((IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(row.getUUID(0), null));
			}
			if (page.hasNext()) {
				page = (IDataQueryPage) getQueryService().fetchPage(
						page.getToken(), page.getNextStartPosition(), 512);
			} else {
				break;
			}
		}
		return results.toArray(new IVersionedTestPlanHandle[results.size()]);
	}
	
	public IVersionedTestPlan[] findChildren(IVersionedTestPlanHandle handle)
			throws TeamRepositoryException {
		// A handle that already carries full state is used as is; otherwise the complete item is
		// fetched.
		IVersionedTestPlan vPlan = (handle.hasFullState()) ? (IVersionedTestPlan) handle : null;
		if (vPlan == null)
			vPlan = (IVersionedTestPlan)getRepositoryService().fetchItem(handle, IRepositoryItemService.COMPLETE); 
		
		IItemHandle[] handles = vPlan.getChildren().toArray(
				new IItemHandle[vPlan.getChildren().size()]);
		// Returns null rather than an empty array when the plan has no children. Archived children
		// are included.
		if (handles.length > 0) {
			List<IItem> items = Arrays.asList(fetchItemsBulk(handles));
			return items.toArray(new IVersionedTestPlan[items.size()]);
		}
		return null;
	}
	
    @Override
    public IVersionedTestPlan[] findChildrenNoArchive(final IVersionedTestPlanHandle handle)
    		throws TeamRepositoryException {
    	IVersionedTestPlan vPlan = (handle.hasFullState()) ? (IVersionedTestPlan) handle : null;
    	if (vPlan == null) {
    		vPlan = (IVersionedTestPlan) getRepositoryService().fetchItem(handle, 
    			IRepositoryItemService.COMPLETE); 
    	}
    	
    	// Two steps: the query first keeps only the unarchived children, and then those are
    	// fetched in bulk. Null is returned when there are no children or all of them are
    	// archived.
    	IVersionedTestPlanHandle[] children = vPlan.getChildren().toArray(
            new IVersionedTestPlanHandle[vPlan.getChildren().size()]);
    	if (children.length > 0) {
			List<Object> queryParams = new ArrayList<Object>();
    		IDataQueryPage page = getQueryService().queryData(createGetTestPlanChildrenQuery(queryParams, children), 
				queryParams.toArray(), 512);

    		List<IVersionedTestPlanHandle> results = new ArrayList<IVersionedTestPlanHandle>();
    		// Pages of 512 rows are read until the last page.
    		while (true) {
    			for (int i = 0; i < page.getSize(); i++) {
    				IDataRow row = page.getRow(i);
    				results.add((IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(row.getUUID(0), null));
    			}
    			if (page.hasNext()) {
    				page = (IDataQueryPage) getQueryService().fetchPage(page.getToken(), page.getNextStartPosition(), 512);
    			} else {
    				break;
    			}
       	    }
    		
       	    if (results.size() > 0) {
       	        List<IItem> items = Arrays.asList(fetchItemsBulk(results.toArray(new IItemHandle[results.size()])));
       	        return items.toArray(new IVersionedTestPlan[items.size()]);
       	    }
    	}
    	return null;
    }
	
	@Override
	public IVersionedTestPlan findParent(IVersionedTestPlanHandle handle) throws TeamRepositoryException {
		Object[] parmValues = {handle.getItemId()};
		IItemQueryPage page = getQueryService().queryItems(TEST_PLAN_PARENT_QUERY, parmValues, 512);
		// Only the size of the first page is checked. Two or more unarchived non-snapshot parents
		// raise an exception naming the child's UUID.
		if (page.getSize() > 1) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestPlanService_3",handle.getItemId().getUuidValue()));
		}
		else if (page.getSize() == 1) {
			IItemHandle parentHandle = page.getItemHandles().get(0);	
			return (IVersionedTestPlan) getRepositoryService().fetchItem(parentHandle, IRepositoryItemService.COMPLETE);
		}
		return null;
	}
	
	/**
	 * Return a data query that returns the max value of the test plan id.
	 */
	@Override
	protected IDataQuery getMaxIdQuery() { 
		// The id is the largest auditable plan id in the whole repository, with no project area or
		// archived condition.
		final BaseTestPlanQueryModel.TestPlanQueryModel model = BaseTestPlanQueryModel.TestPlanQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));
		return query;
	}
	
	public void deleteVersionable(IVersionedTestPlanHandle handle) throws TeamRepositoryException {
		// Only the testPlan reference is fetched, since nothing else on the versioned item is
		// needed.
		IVersionedTestPlan versionable = (IVersionedTestPlan)getRepositoryService().fetchItem(
			handle,
			new String[]{PlanningPackage.eINSTANCE.getVersionedTestPlan_TestPlan().getName()}
		);
		ITestPlanHandle tpHandle = versionable.getTestPlan();
		// Every versioned item, archived included, is deleted before the auditable plan it refers
		// to.
		deleteAllVersions(tpHandle);
		deleteAuditable(tpHandle);
	}
	
	private void deleteAuditable(ITestPlanHandle testPlan) throws TeamRepositoryException {
		// Links of the auditable are deleted before the item itself.
		deleteAuditableLinks(testPlan);
		getRepositoryService().deleteItem(testPlan);
	}
	
	private void deleteAllVersions(ITestPlanHandle testPlan) throws TeamRepositoryException {
		// includeArchived is true, so archived versions and snapshots are found and deleted as
		// well. Each version's links are deleted before the version itself.
		IVersionedTestPlan[] versions = findAllVersions(testPlan, true);
		if (versions.length > 0) {
			IRepositoryItemService rSvc = getRepositoryService();
			for (int i=0; i<versions.length; i++) {
				deleteAuditableLinks(versions[i]);
				rSvc.deleteItem(versions[i]);
			}
		}
	}
	
	@Override
	public IVersionedTestPlan[] findAllTestPlansByOriginatorAsVersionable(IProjectAreaHandle projectArea, 
			IContributorHandle originator, boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = {projectArea, originator};
		IItemQueryPage page = getQueryService().queryItems(
			createTestPlansByOriginatorQuery_Versioned(includeArchived), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}
	
	@Override
	public IVersionedTestPlan findTestPlanVersion(ITestPlanHandle handle, int revision, 
			boolean includeArchived) throws TeamRepositoryException {
		// Returns null when nothing matches or when more than one item matches the handle and
		// revision pair.
		Object[] parmValues = {handle, revision};
		IItemQueryPage page = getQueryService().queryItems(
			createTestPlanByVersionQuery(includeArchived), parmValues, 1000);

		List<IItem> results = getAllItemsForPages(page);
		if (results.size() == 1) {
			return (IVersionedTestPlan) results.get(0);
		}
		else {
			return null;
		}
	}
	
	@Override
	public IVersionedTestPlan findTestPlanWithIdAsVersionable(IProjectAreaHandle projectArea, 
			int id, boolean includeArchived) throws TeamRepositoryException {
		// Page size is 10. A second match for the id in the project area raises the same exception
		// as findTestPlanWithId.
		Object[] parmValues = {projectArea, id};
		IItemQueryPage page = getQueryService().queryItems(
			createTestPlansByIdQuery_Versioned(includeArchived), parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestPlanService_2",
					Integer.valueOf(id)));
		}
		else if (results.size() == 1) {
			return (IVersionedTestPlan) results.get(0);
		}
		return null;
	}

	@Override
	public IVersionedTestPlan findTestPlanWithExternalIdAsVersionable(IProjectAreaHandle projectArea, 
			String externalId, boolean includeArchived) throws TeamRepositoryException {
		// More than one non-snapshot plan with the same external id in the project raises an
		// exception naming that external id.
		Object[] parmValues = {projectArea, externalId};
		IItemQueryPage page = getQueryService().queryItems(
			createTestPlansByExternalIdQuery_Versioned(includeArchived), parmValues, 10);
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 1) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestPlanService_1", externalId));
		}
		else if (results.size() == 1) {
			return (IVersionedTestPlan) results.get(0);
		}
		return null;
	}
	
	@Override
	public IVersionedTestPlan[] findTestPlansWithNameAsVersionable(IProjectAreaHandle projectArea, 
			String name, boolean includeArchived) throws TeamRepositoryException {
		// Only the name is bound, because the project area is a literal in the query built for
		// this call.
		Object[] parmValues = {name};
		IItemQueryPage page = getQueryService().queryItems(createTestPlansByNameQuery_Versioned(projectArea, includeArchived), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}
	
	@Override
	public IVersionedTestPlan[] findAllVersions(ITestPlanHandle handle, 
			boolean includeArchived) throws TeamRepositoryException {
		Object[] parmValues = {handle};
		// Returns every version of the plan, the current state and all snapshots.
		IItemQueryPage page = getQueryService().queryItems(
			createAllVersionsForTestPlanQuery(includeArchived), parmValues, 1000);
		
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}
	
	public IVersionedTestPlan[] findAllTestPlansAsVersionable(
			IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException {
		// Page size Integer.MAX_VALUE asks for all results in one page.
		IItemQueryPage page = getQueryService().queryItems(
			createAllTestPlansQuery_Versioned(projectArea, includeArchived), 
			IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}
	
	@Override
	public IVersionedTestPlan[] findAllUnretiredTestPlansAsVersionable(
			IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(
			createAllUnretiredTestPlansQuery_Versioned(projectArea, includeArchived), 
			IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}
	
	/**
	 * Same result as findAllTestPlansAsVersionable, but ordered by modified time, newest first.
	 */
	public IVersionedTestPlan[] findAllTestPlansAsVersionableSortDesc(
			IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(
			createAllTestPlansQuery_VersionedSortDesc(projectArea, includeArchived), 
			IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}

	/**
	 * Same ordering, but only handles are returned, so no item state is fetched.
	 */
	public IVersionedTestPlanHandle[] findAllTestPlanHandlesAsVersionableSortDesc(
            IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException {
	    IItemQueryPage page = getQueryService().queryItems(
            createAllTestPlansQuery_VersionedSortDesc(projectArea, includeArchived), 
                IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
            List<IItemHandle> results = getAllItemHandlesForPages(page);
            return results.toArray(new IVersionedTestPlanHandle[results.size()]);
    }
	
	public IVersionedTestPlan[] findAllTestPlansByModifiedSince(IProjectAreaHandle projectArea, Date date, 
			boolean includeArchived) throws TeamRepositoryException {
		// The Date is converted to a Timestamp and bound first, then the project area, to match
		// the order in which the query creates its arguments.
		IItemQueryPage page = getQueryService().queryItems(createTestPlansByModifiedSinceQuery_Versioned(
			includeArchived), new Object[] { new Timestamp(date.getTime()), projectArea }, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}

	@Override
	public IVersionedTestPlanHandle[] findAllTestPlanHandlesByModifiedSince(IProjectAreaHandle projectArea,
			Date date, boolean includeArchived) throws TeamRepositoryException {
		// Same query and arguments as above, returning handles only.
		IItemQueryPage page = getQueryService().queryItems(createTestPlansByModifiedSinceQuery_Versioned(
			includeArchived), new Object[] { new Timestamp(date.getTime()), projectArea }, Integer.MAX_VALUE);
		List<IItemHandle> results = getAllItemHandlesForPages(page);
		return results.toArray(new IVersionedTestPlanHandle[results.size()]);
	}
	
  /**
   * Creates a snapshot of the given test plan, including its unarchived test cases, its test
   * suites and its unarchived child plans. A test plan that is already a snapshot is returned as is.
   * 
   * @param testPlan
   * @param name
   * @param description
   * @param creationMap
   * @return
   * @throws TeamRepositoryException
   */
   @Override
   public IVersionedTestPlan createSnapshot(final IVersionedTestPlan testPlan, 
           final String name, final String description, final Hashtable<UUID, IItem> creationMap) 
           throws TeamRepositoryException {
       
       // The process service is looked up outside the transaction. A plan that is already a
       // snapshot skips it entirely.
       IProcessServerService psSvc = getService(IProcessServerService.class);
       
       if (testPlan.isSnapshot()) {
           return testPlan;
       }
    
       // The snapshot items and the process operation run inside one transaction.
       return runInTransaction(false, new ITransactionRunnable<IVersionedTestPlan>() {
          @Override
          public IVersionedTestPlan run() throws TeamRepositoryException { 
              SnapshotOperationData<IVersionedTestPlan> data = doCreateSnapshot(testPlan, name, description, creationMap); 
              
              IProcessArea processArea = (IProcessArea) getRepositoryService().fetchItem(
                      testPlan.getProcessArea(), 
                      IRepositoryItemService.COMPLETE);
              // The server process of the plan's process area advises and executes an operation
              // built from the snapshot data. The returned value is the snapshot recorded in that
              // data.
              IServerProcess serverProcess = psSvc.getServerProcess(processArea);
              
              CreateTestPlanSnapshotOperation<IVersionedTestPlan> snapshotOp = 
                  new CreateTestPlanSnapshotOperation<IVersionedTestPlan>(data, processArea);
              serverProcess.adviseAndExecute(snapshotOp);
              return data.getSnapshotItem();
          }
       }); 
   }
       
	private SnapshotOperationData<IVersionedTestPlan> doCreateSnapshot(IVersionedTestPlan testPlan,
	        String name, String description, Hashtable<UUID, IItem> creationMap) throws TeamRepositoryException {

		IVersionedTestPlan snapshot;

		// The data wraps the caller's creation map, which is also passed to each nested case,
		// suite and child plan snapshot, so all of them share one map.
		final SnapshotOperationData<IVersionedTestPlan> data = new SnapshotOperationData<IVersionedTestPlan>(testPlan, creationMap);
		
		// reuse a snapshot already created in this operation
		snapshot = data.getSnapshot(testPlan);
		if (snapshot != null) {
		    data.setSnapshotItem(snapshot);
		    return data;
		}

		ITestPlanHandle auditableHandle = testPlan.getTestPlan();
         
		// The snapshot is a new versioned item pointing at the same auditable plan and process
		// area as its source.
		snapshot = (IVersionedTestPlan)IVersionedTestPlan.ITEM_TYPE.createItem();
		snapshot.setSnapshot(true);

		snapshot.setTestPlan(auditableHandle);
		snapshot.setProcessArea(testPlan.getProcessArea());
		
	    
		// Snapshot details set here
		setSnapshotDetails(snapshot, CommonUtils.resolveStateId(auditableHandle, getRepositoryService()), 
		    name, description, null, testPlan);

		snapshotQualityApproval(testPlan, snapshot);
		
		snapshot.setMaster(testPlan.isMaster());

		// The snapshot is registered before the child artifacts are processed, so the shared
		// creation map already holds it while they are snapshotted.
		data.addItemCreated(testPlan, snapshot);
		
		// link snapshot to risk
		addRiskToSnapshot(testPlan, snapshot);
		
		// add test case snapshots
		IRepositoryItemService itemSvc = getRepositoryService();
		
		// Archived test cases are skipped. Each remaining case is snapshotted through the test
		// case service with this snapshot as its parent, and the result is added to the snapshot's
		// case list.
		List<IVersionedTestCaseHandle> vTestCases = testPlan.getTestCases();
		for (IVersionedTestCaseHandle vTestCaseH : vTestCases) {
		    IVersionedTestCase vTestCase = (IVersionedTestCase) vTestCaseH.getFullState();
		    if (vTestCase == null) {
		        vTestCase = (IVersionedTestCase) itemSvc.fetchItem(vTestCaseH, null);
		    }
		    
	          if (vTestCase.isArchived()){
	                continue;
	          } 
		    
		    IVersionedTestCase testCaseSnapshot = getService(ITestCaseService.class).createSnapshot(vTestCase, 
					name, description, snapshot, data.getCreationMap());
			snapshot.getTestCases().add(testCaseSnapshot);
		}
		
		// add suite snapshots
		List<IVersionedTestSuiteHandle> vTestSuites = testPlan.getTestSuites();
		// Suites are snapshotted without an archived check, unlike the cases and child plans.
		for (IVersionedTestSuiteHandle vTestSuiteH : vTestSuites) {
		    
	            IVersionedTestSuite vSuite = (IVersionedTestSuite) vTestSuiteH.getFullState();
	                   
	            if (vSuite == null) {
	                vSuite = (IVersionedTestSuite) itemSvc.fetchItem(vTestSuiteH, null);
	            }
			
	            IVersionedTestSuite vSuiteSnapshot = getService(ITestSuiteQueryService.class).createSnapshot(vSuite, 
					name, description, snapshot, data.getCreationMap());
			snapshot.getTestSuites().add(vSuiteSnapshot);
		}
		
		
		//add children snapshots
		List<IVersionedTestPlanHandle> children = testPlan.getChildren();
		// Archived child plans are skipped. The others go through the public createSnapshot, which
		// returns a child that is already a snapshot unchanged.
		for (IVersionedTestPlanHandle child : children) {
		    
	          IVersionedTestPlan item = (IVersionedTestPlan) child.getFullState();
	                   
	          if (item == null) {
	            item = (IVersionedTestPlan) itemSvc.fetchItem(child, null);
	          }
	      
	          if (item.isArchived()){
	                continue;
	          }
	            
		    IVersionedTestPlan childSnapshot = createSnapshot(
		        item, name, description, data.getCreationMap());
			snapshot.getChildren().add(childSnapshot);
		}

		// The snapshot is new, so save gives it a revision, keeps its recorded state id and skips
		// the created event and indexing.
		snapshot = save(snapshot);

		data.setSnapshotItem(snapshot);
	
		// The event is recorded against the source plan, with its current state id and the current
		// configuration.
		getService(ITrsEventService.class).createEvent(testPlan, 
		                2, 
		                testPlan.getProcessArea(), 
		                TeamServiceContext.getCurrent().getConfiguration(), 
		                testPlan.getStateId(), 
		                true);

		
		getService(IAuditEventService.class).createEvent(testPlan,
				        com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("History_SnapshotCreated", //$NON-NLS-1$
				                HistoryUtils.addUCC(name), getAuthenticatedContributorId(), getCurrentDateTime() ));



		// bidi-ly link snapshot with test plan
		ITestPlan fullState = (ITestPlan) itemSvc.fetchItem(auditableHandle, IRepositoryItemService.COMPLETE);
		String comment = LinkUtil.createLinkComment(fullState.getId(), fullState.getName(), snapshot.isArchived(), snapshot.getName());
		
		// Links of these types are copied so the snapshot is the source, the same as the plan. The
		// related-plan type below is copied with the snapshot as the target.
		relinkSnapshotAsSource(testPlan, snapshot, comment, "com.ibm.rqm.requirement.linkType.testPlan");
		
		// copy environment links
		relinkSnapshotAsSource(testPlan, snapshot, comment, "com.ibm.rqm.planning.environments");
		
		relinkSnapshotAsSource(testPlan, snapshot, comment, "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan");
		relinkSnapshotAsSource(testPlan, snapshot, comment, "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet");
		relinkSnapshotAsTarget(testPlan, snapshot, comment, "com.ibm.rqm.planning.linktype.relatedplan");
		

		return data;
	}

	
	public IVersionedTestPlan[] findRelatedTestPlan(IVersionedTestCaseHandle handle) throws TeamRepositoryException {
		Object[] parmValues = {handle.getItemId()};
		// Archived plans are excluded, while snapshots and retired plans are included.
		IItemQueryPage page = getQueryService().queryItems(createRelatedTestPlanByCaseQuery(false), parmValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}

	public IVersionedTestPlan[] findRelatedUnretiredTestPlan(IVersionedTestCaseHandle handle) throws TeamRepositoryException {
		Object[] parmValues = {handle.getItemId()};
		// Same as findRelatedTestPlan, minus plans in the retired state.
		IItemQueryPage page = getQueryService().queryItems(createRelatedUnretiredTestPlanByCaseQuery(false), parmValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}
	
	@Override
	public IVersionedTestPlan[] findContainingTestPlans(IVersionedTestCaseHandle handle, 
			boolean includeRetired, boolean includeSnapshots) throws TeamRepositoryException {
		Object[] parmValues = {handle.getItemId()};
		// Archived plans are always excluded. Retired plans and snapshots are included only on
		// request.
		IItemQuery query = createContainingTestPlansByCaseQuery(false, includeRetired, includeSnapshots);
		IItemQueryPage page = getQueryService().queryItems(query, parmValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}
	
	@Override
	public IVersionedTestPlan[] findContainingTestPlansBySuite(IVersionedTestSuiteHandle handle, 
			boolean includeRetired, boolean includeSnapshots) throws TeamRepositoryException {
		Object[] parmValues = {handle.getItemId()};
		// Same filtering as by case, matched against the suite item ids in the plan.
		IItemQuery query = createContainingTestPlansBySuiteQuery(false, includeRetired, includeSnapshots);
		IItemQueryPage page = getQueryService().queryItems(query, parmValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}
	
	public IVersionedTestPlan findContainingTestPlan(IVersionedTestCaseHandle handle, String testplanId,  
            boolean includeRetired, boolean includeSnapshots) throws TeamRepositoryException {
	    // testplanId must be text that UUID.valueOf accepts, naming a versioned plan's item id.
	    // Returns null unless exactly one item matches.
	    Object[] parmValues = {handle.getItemId(), UUID.valueOf(testplanId)};
	    IItemQuery query = createInTestPlansQuery(false, includeRetired, includeSnapshots);
	    IItemQueryPage page = getQueryService().queryItems(query, parmValues, 512);
	    List<IItem> results = getAllItemsForPages(page);
	    if( results.size() == 1 )
	      return (IVersionedTestPlan) results.get(0);
	    return null;
	
	}
	
	@Override
	public IVersionedTestPlan[] findAllTestPlansByOrignatorOrAssociatedWithMyWorkItems(IProjectAreaHandle projectArea,
			IContributorHandle contributor, boolean includeArchived) throws TeamRepositoryException {
		
		Object[] parmValues = {projectArea, contributor};
		// Plans the contributor originated come first. Plans linked by the related-plan link type
		// to work items the contributor owns are then added if not already present.
		IItemQueryPage page = getQueryService().queryItems(
			createTestPlansByOriginatorQuery_Versioned(includeArchived), parmValues, 1000);
		List<IItemHandle> results = getAllItemHandlesForPages(page);
		
		List<IItemHandle> linkedPlans = findLinkedItemsByWorkItemOwner(contributor, "com.ibm.rqm.planning.linktype.relatedplan", projectArea);
		for (IItemHandle handle : linkedPlans) {
			// Duplicates are checked by handle, so a plan that is both originated and linked
			// appears once. The archived filter applies only to the originator query.
			if (!containsHandle(results, handle)) {
				results.add(handle);
			}
		}
		
		// All collected handles are fetched in one bulk call and cast to versioned plans.
		IItem[] items = fetchItemsBulk(results.toArray(new IItemHandle[results.size()]));
		IVersionedTestPlan[] planArray = new IVersionedTestPlan[items.length];
		for (int i = 0; i < items.length; i++) {
			planArray[i] = (IVersionedTestPlan)items[i];
		}
		return planArray;
	}
	
	private UUID[] getTestPlansAssociatedWithRequirement(UUID reqId) throws TeamRepositoryException {
		// The requirement UUID is wrapped as a work item handle to build the link target
		// reference.
		IItemHandle reqHandle = IWorkItem.ITEM_TYPE.createItemHandle(reqId, null);
		IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);
		ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesByTarget(new String[]{"com.ibm.rqm.requirement.linkType.testPlan"}, target); //$NON-NLS-1$
		List<IVersionedTestPlan> testPlans = new ArrayList<IVersionedTestPlan>();
		if (links.length > 0) {
			IRepositoryItemService rSvc = getRepositoryService();
			for (ILink link : links) {
				// Each link source is resolved to a versioned plan and fetched. Archived plans are
				// dropped.
				IVersionedTestPlanHandle testPlanHandle = (IVersionedTestPlanHandle)link.getSourceRef().resolve();
				IVersionedTestPlan testPlan=(IVersionedTestPlan)rSvc.fetchItem(testPlanHandle, null);
				if (!testPlan.isArchived()){
					testPlans.add(testPlan);
				}
			}
		}
		// The result is an empty array, never null, when no unarchived plan is linked.
		UUID[] testPlanUUIDs = new UUID[testPlans.size()];
        for(int i = 0; i != testPlans.size(); i++) {
            testPlanUUIDs[i] = testPlans.get(i).getItemId();
        }
        return testPlanUUIDs;
	}
	
	@Override
	public HashMap<String, IField> getQueryFieldMap() {
		// The same shared instance built once when the class loads is returned on every call.
		return TestPlanService.QUERY_FIELD_MAP;
	}

	@Override
	public HashMap<String, IField> getCategoryQueryFieldMap() {
		return TestPlanService.CATEGORY_QUERY_FIELD_MAP;
	}
	
	@Override
	public IItemQueryModel getQueryModel() {
		return BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
	}
	
	@Override
	public ISingleItemQueryModel getISingleItemQueryModel() {
		return BaseTestPlanQueryModel.TestPlanQueryModel.ROOT;
	}

	@Override
	protected IStringField getQueryModelNameField() {
		return   BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.testPlan().name();
	}

	@Override
	protected ISingleItemQueryModel getProjectAreaQueryModel() {
		return BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.processArea().projectArea();
	}

	@Override
	public IDistributedOperationService getCacheService() {
		return this.getService(IDistributedOperationService.class);
	}
	
	/**
	 * The map is created empty, and nothing in this class adds entries to it.
	 */
	private static final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>(); 
	@Override
	public IColumnMappingService.ArtifactType getCategoryArtifactType() {
		return IColumnMappingService.ArtifactType.TESTPLAN;
	}
	
	@Override
	public ISingleItemQueryModel getCateogryQueryModel() {
		return BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.testPlan();
	}
	
	@Override
	public ItemScope getItemScope() {
		return ItemScope.TEST_PLAN_LITERAL;
	}
	
	@Override
	public IStateExtensions getStateExtensionsQueryModel(CustomAttributeType type) {
		// The custom attribute type value is mapped to its extension store; any other value
		// returns null.
		switch(type.getValue()){
		case CustomAttributeType.SMALL_STRING: return BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.testPlan().stringExtensions();
		case CustomAttributeType.MEDIUM_STRING: return BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.testPlan().mediumStringExtensions();
		case CustomAttributeType.INTEGER: return BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.testPlan().intExtensions();
		case CustomAttributeType.TIMESTAMP: return BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT.testPlan().timestampExtensions();
		default: return null;
		}
	}
	
	public IPredicate createTextPredicate(IQuery query, List<Object> queryParams, 
			IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal) throws TeamRepositoryException {
		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel =
            BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        
		// All parts are case-insensitive LIKE tests against the caller-bound textArg, with '!' as
		// the escape character. They cover the plan name and the name and user id of the owner,
		// originator and last modifier.
		IPredicate textPredicate = queryModel.testPlan().name()._ignoreCaseLike(textArg, '!');
		textPredicate = textPredicate._or(queryModel.testPlan().owner().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.testPlan().owner().userId()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.testPlan().originator().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.testPlan().originator().userId()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.testPlan().modifiedBy().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.testPlan().modifiedBy().userId()._ignoreCaseLike(textArg, '!'));
		
		// When the inherited lookup maps textFilter to a test plan workflow state key, plans in
		// that state also match. The key is appended to queryParams right after its argument is
		// created.
		String stateKey = this.getStateKeyByLocalizedValuePart(projectArea, getService(IWorkflowService.class), IWorkflowService.WorkflowType.TESTPLAN, textFilter);
		if (stateKey != null) {
			textPredicate = textPredicate._or(queryModel.testPlan().state()._eq(query.newStringArg()));
			queryParams.add(stateKey);
		}

		// A category name matches only when both the category and its category type are
		// unarchived.
		IPredicate categoryPredicate = queryModel.testPlan().collections().name()._ignoreCaseLike(textArg, '!');
		categoryPredicate = categoryPredicate._and(queryModel.testPlan().collections().archived()._isFalse());
		categoryPredicate = categoryPredicate._and(queryModel.testPlan().collections().categoryType().archived()._isFalse());
		textPredicate = textPredicate._or(categoryPredicate);
		
		// A numeric filter also matches the plan id. For example, text "42" with intVal 42 adds an
		// OR on plan id 42.
		if (intVal != null) {
		    textPredicate = textPredicate._or(queryModel.testPlan().id()._eq(query.newIntegerArg()));
		    queryParams.add(intVal);
		}
		
		IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
		// A priority whose name the lookup matches in this project's priority configuration adds
		// an OR on that priority key.
		String priorityKey = getPriorityKeyByName(textFilter, projectArea.getItemId().getUuidValue(), pSvc);
		if (priorityKey != null) {
			textPredicate = textPredicate._or(queryModel.testPlan().priority()._eq(query.newStringArg()));
			queryParams.add(priorityKey);
		}
        // Custom attribute matches are added before the link comment tests. Any arguments they
        // bind follow the state, id and priority arguments in queryParams.
        textPredicate = appendCustomAttributeTextPredicate(query, queryParams, projectArea, textPredicate, textArg, textFilter, intVal, floatVal, boolVal);
		// The last two tests match link comments of the requirement-set and development-plan link
		// types, where the plan is the link source.
		textPredicate = textPredicate._or(
				createLinkCommentTextPredicate(
						"com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet", (BaseItemHandleQueryModel.ItemHandleQueryModel) queryModel, ITestArtifactCommon.EndpointType.SOURCE, textArg)
		);
		textPredicate = textPredicate._or(
				createLinkCommentTextPredicate(
						"com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan", (BaseItemHandleQueryModel.ItemHandleQueryModel) queryModel, ITestArtifactCommon.EndpointType.SOURCE, textArg)
		);
		return textPredicate;
	}

	@Override
	public IPredicate getTestPlanFilterPredicate(
			final IQuery searchQuery, 
			ArrayList<Object> queryParamList, 
			IProjectAreaHandle projectAreaHandle, 
			IProcessAreaHandle[] teamAreas,
			boolean includeArchived,
			boolean isArchived,
			boolean isPurged,
			int id,
			String name,
			UUID[] originators,
			UUID[] owners,
			String[] categories,
			String[] stateIds,
			Boolean potentialChild,
			Boolean childrenPlansOnly,
			UUID parentVTestPlan,
			int communityRisk,
			int calculatedRisk,
			Long modifiedFrom,
			Long modifiedTo,
			String modifiedBy,
			UUID associatedReq,
			ParamsCustomAttributes customAttrParams,
			String[] priorities, 
			String[] iterations,
			String approval,
			UUID relatedTestPlanForTestCaseItemId,
			UUID relatedTestPlanForTestSuiteItemId,
			String[] copiedRoot,
			String[] copiedFrom,
			String locked,
			String reqCollLink,
			String devPlanLink,
			Boolean isMaster
			) throws TeamRepositoryException {
		// The start time is used only for the debug timing messages.
		long started = System.currentTimeMillis();
		Log log = getLog();
		IQueryService qrySvc = getQueryService();
		if (log.isDebugEnabled())
			log.debug("searchTestPlans: entry; time elapsed: " + (System.currentTimeMillis() - started) //$NON-NLS-1$
					);

		final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel =
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		

		// The project area is always the first bound argument. Every later condition appends its
		// values to queryParamList in the order its arguments are created, and any reordering
		// would bind values to the wrong arguments.
		IPredicate searchPredicate = queryModel.processArea().projectArea()._eq(
			searchQuery.newItemHandleArg());
		queryParamList.add(projectAreaHandle);
		
        if (teamAreas != null) {
            // The helper adds the team area values to queryParamList itself. A null result adds no
            // team area condition.
            IPredicate teamAreasPredicate = getTeamAreasPredicate(queryModel, searchQuery, teamAreas, queryParamList);
            if (teamAreasPredicate != null) {
                searchPredicate = searchPredicate._and(teamAreasPredicate);
            }
        }

		searchPredicate = searchPredicate._and(queryModel.snapshot()._isFalse());

        // isPurged wins over isArchived: purged items only. isArchived alone means archived but
        // not purged. Otherwise includeArchived false keeps unarchived items, and includeArchived
        // true keeps both.
        if (isPurged) {
            searchPredicate = searchPredicate._and(queryModel.purged()._isTrue());
        } else if (isArchived) {
            searchPredicate = searchPredicate._and(queryModel.archived()._isTrue())
                                             ._and(queryModel.purged()._isFalse());
		} else if (!includeArchived) {
            searchPredicate = searchPredicate._and(queryModel.archived()._isFalse());
		}
		
		if (relatedTestPlanForTestCaseItemId != null) {
			searchPredicate = searchPredicate._and(queryModel.testCases().testCase().itemId()._eq(searchQuery.newUUIDArg()));
			queryParamList.add(relatedTestPlanForTestCaseItemId);
		}
			
		if (relatedTestPlanForTestSuiteItemId != null) {
			searchPredicate = searchPredicate._and(queryModel.testSuites().testSuite().itemId()._eq(searchQuery.newUUIDArg()));
			queryParamList.add(relatedTestPlanForTestSuiteItemId);
		}
			
		
		// An id of zero or less means no id filter.
		if (id > 0) {
			searchPredicate = searchPredicate._and(queryModel.testPlan().id()._eq(
					searchQuery.newIntegerArg()));
			queryParamList.add(Integer.valueOf(id));
		}
		
		if (priorities != null) {
			// Use the custom in List Predicate
			IPredicate inListPredicate = CommonUtils.getBoundInListStringPredicate(
					queryModel.testPlan().priority(), 
					priorities, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}
		
		if (name != null) {
			// The escaped name is wrapped in % signs, so a fragment such as "smoke" matches any
			// plan whose name contains it, ignoring case.
			searchPredicate = searchPredicate._and(queryModel.testPlan().name()._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			queryParamList.add("%" + CommonUtils.escapeSearchText(name, '!') + "%"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
        // Null and empty arrays both mean no originator filter. The owner filter below works the
        // same way.
        if (originators != null && originators.length > 0) {
            IPredicate inListPredicate = 
                CommonUtils.getBoundInListUUIDPredicate(
                    queryModel.testPlan().originator().itemId(), 
                    originators, queryParamList, searchQuery);
            
            searchPredicate = searchPredicate._and(inListPredicate);
        }
        
        if (owners != null && owners.length > 0) {
            IPredicate inListPredicate = 
                CommonUtils.getBoundInListUUIDPredicate(
                    queryModel.testPlan().owner().itemId(), 
                    owners, queryParamList, searchQuery);
            
            searchPredicate = searchPredicate._and(inListPredicate);
        }
        
		// custom category filter
		if (categories != null) {
		    // Category values are turned into a predicate by the inherited helper, which also
		    // appends their arguments.
		    searchPredicate = appendCategoryPredicate(projectAreaHandle, searchPredicate,
		        searchQuery, queryParamList, queryModel.testPlan(), queryModel.testPlan().collections(),
		        IColumnMappingService.ArtifactType.TESTPLAN, categories);
		}

		// custom state filter
		if (stateIds != null) {
			IPredicate inListPredicate = CommonUtils.getBoundInListStringPredicate(
					queryModel.testPlan().state(), 
					stateIds, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}

		// first check the 'Only Include...' and 'Only Exclude...' options
		if (potentialChild != null) {
		    // potential children are plans whose master flag is the opposite of the request,
		    // excluding plans that are already children and the parent itself
		    searchPredicate = searchPredicate._and(queryModel.master()._eq(searchQuery.newBooleanArg()));
		    // The bound value is the opposite of the request. For example, potentialChild TRUE
		    // binds FALSE, so only non-master plans are offered.
		    queryParamList.add(potentialChild.booleanValue() ? Boolean.FALSE : Boolean.TRUE);
		    
			// A separate query is run right away. It collects every child id referenced by
			// unarchived plans in the project, so plans that are already someone's child can be
			// excluded.
			IDataQuery childrenQry = IDataQuery.FACTORY.newInstance(queryModel);
			childrenQry.select(queryModel.children().itemId());
			IPredicate childrenPredicate = queryModel.children().processArea().projectArea()._eq(childrenQry.newItemHandleArg());
			childrenPredicate = childrenPredicate._and(queryModel.archived()._isFalse());
			childrenQry.filter(childrenPredicate);
			childrenQry.distinct();
			IDataQueryPage childPage = 
				qrySvc.queryData(childrenQry, new Object[]{projectAreaHandle}, 512);
			UUID[] children = new UUID[childPage.getResultSize()];
			int childCount = 0;
			while (true){
				for (int i=0; i<childPage.getSize(); i++){
					IDataRow row = childPage.getRow(i);
					children[childCount++] = row.getUUID(0);
				}
				if (childPage.hasNext()){
					childPage = (IDataQueryPage) qrySvc.fetchPage(childPage.getToken(), childPage.getNextStartPosition(), 512);
				}else{
					break;
				}
			}

            if (children.length > 0) {
                IPredicate inListPredicate = 
                    CommonUtils.getBoundInListUUIDPredicate(queryModel.itemId(), 
                                                            children, queryParamList, searchQuery);
                // The IN list is negated, so plans already used as children are left out.
                searchPredicate = searchPredicate._and(inListPredicate._not());
            }
            
            if (parentVTestPlan != null) {
                searchPredicate = searchPredicate._and(queryModel.itemId()._eq(searchQuery.newUUIDArg())._not());
                queryParamList.add(parentVTestPlan);
            }
		
		} else if (childrenPlansOnly != null && parentVTestPlan != null) {
		    // Only the presence of childrenPlansOnly is checked, not its value. A parent that is
		    // not a master adds no condition here.
		    IVersionedTestPlanHandle vPlanHandle = (IVersionedTestPlanHandle) 
		        IVersionedTestPlan.ITEM_TYPE.createItemHandle(parentVTestPlan, null);
            IVersionedTestPlan vPlan = (IVersionedTestPlan) getRepositoryService().
                fetchItem(vPlanHandle, IRepositoryItemService.COMPLETE);
		    
		    if (vPlan.isMaster()) {
		        // only non-master plans can be children
		        searchPredicate = searchPredicate._and(queryModel.master()._isFalse());
		        // The parent's children, archived ones included, become an IN list on item id, and
		        // they must also be non-master plans.
		        IVersionedTestPlan[] children = this.findChildren(vPlanHandle);
		        if (children != null && children.length > 0) {
                    UUID[] childrenUUID = new UUID[children.length];
                    for(int i = 0; i < children.length; i++) {
                        childrenUUID[i] = children[i].getItemId();
                    }
                    IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(
                        queryModel.itemId(), childrenUUID, queryParamList, searchQuery);
                
                    searchPredicate = searchPredicate._and(inListPredicate);
		        } else {
		            // a master plan without children has no children plans to match
		            searchPredicate = searchPredicate._and(queryModel.itemId()._isNull());
		        }
		    }
		}

		// community Risk filter
		if (communityRisk > -1) {
			IPredicate communityRiskPred = queryModel.risk().communityRisk().riskLevel()._eq(searchQuery.newIntegerArg());
			queryParamList.add(Integer.valueOf(communityRisk));
			
			if (communityRisk == 0) {
				communityRiskPred = communityRiskPred._or(queryModel.risk()._isNull())._or(queryModel.risk().communityRisk()._isNull());
			}
			searchPredicate = searchPredicate._and(communityRiskPred);
		}
		
		// calculated Risk filter
		if (calculatedRisk > -1) {
			// Same rule for the calculated risk: 0 also matches a missing risk or a missing
			// calculated risk.
			IPredicate calculatedRiskPred = queryModel.risk().calculatedRisk().riskLevel()._eq(searchQuery.newIntegerArg());
			queryParamList.add(Integer.valueOf(calculatedRisk));
			
			if (calculatedRisk == 0) {
				calculatedRiskPred = calculatedRiskPred._or(queryModel.risk()._isNull())._or(queryModel.risk().calculatedRisk()._isNull());
			}
			
			searchPredicate = searchPredicate._and(calculatedRiskPred);
		}
		
		// modifiedFrom is inclusive and modifiedTo exclusive. Both are epoch milliseconds
		// converted to Timestamp.
		if (modifiedFrom != null) {
			searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(searchQuery.newDateTimeArg()));
			queryParamList.add(new Timestamp(modifiedFrom.longValue()));
		}

		if (modifiedTo != null) {
			searchPredicate = searchPredicate._and(queryModel.modified()._lt(searchQuery.newDateTimeArg()));
			queryParamList.add(new Timestamp(modifiedTo.longValue()));
		}
		
		if (modifiedBy != null) {
			// modifiedBy is matched as a case-insensitive fragment of the last modifier's name,
			// escaped and wrapped in % like the plan name.
			searchPredicate = searchPredicate._and(queryModel.modifiedBy().name()._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			queryParamList.add("%" + CommonUtils.escapeSearchText(modifiedBy, '!') + "%"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// When no unarchived plan links to the requirement, a match-nothing predicate is returned
		// in place of everything built so far.
		if (associatedReq != null) {
			UUID[] associatedTestPlans = getTestPlansAssociatedWithRequirement(associatedReq);
			if (associatedTestPlans != null && associatedTestPlans.length > 0) {
				IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(
						queryModel.itemId(), 
						associatedTestPlans, queryParamList, searchQuery);
				searchPredicate = searchPredicate._and(inListPredicate);
			}
			else {
				return queryModel.itemId()._isNull();
			}
		}
		
		// Only the value "mypendings", in any case, is acted on; other values are ignored. With no
		// pending approvals the result is again a match-nothing predicate.
		if (approval != null && approval.equalsIgnoreCase("mypendings")){
            List<IItemHandle> referencedPlans= getMyPendingApprovalLinkedItems(
                    IVersionedTestPlan.ITEM_TYPE, projectAreaHandle);
            if (referencedPlans.isEmpty()) {
                return queryModel.itemId()._isNull();
            }
            IPredicate inListPredicate = 
                CommonUtils.getBoundInListUUIDPredicate(queryModel.itemId(), 
                    referencedPlans, queryParamList, searchQuery);
            
            searchPredicate = searchPredicate._and(inListPredicate);
		}
		if (locked != null) {
			IBooleanField lockedField = queryModel.testPlan().locked();
			// "locked" in any case keeps locked plans. Any other non-null value, for example
			// "unlocked", keeps unlocked ones.
			IPredicate lockedPredicate = locked.equalsIgnoreCase("locked")? lockedField._isTrue() : lockedField._isFalse();
			searchPredicate = searchPredicate._and(lockedPredicate);
		}
		if (customAttrParams != null) {
            // The plan's four extension stores are handed to the parameters before the inherited
            // helper builds the custom attribute conditions.
            customAttrParams.setExtensionQueryModels(
                queryModel.testPlan().intExtensions(), 
                queryModel.testPlan().mediumStringExtensions(), 
                queryModel.testPlan().stringExtensions(), 
                queryModel.testPlan().timestampExtensions());
            searchPredicate = appendCustomAttributePredicate(projectAreaHandle, searchPredicate, customAttrParams);
		}
		
		if (iterations != null && iterations.length > 0 ) {
			List<UUID> iterationIds = new ArrayList<UUID>();
			boolean addNullPredicate = false;

			// "Unassigned" asks for plans without an iteration, "currentIteration" expands to the
			// current iteration ids of every timeline in the project, and any other value is read
			// as an iteration UUID.
			for (String iteration : iterations) {
				if (iteration.equals("Unassigned")){ //$NON-NLS-1$
					addNullPredicate = true;
				}
				else if (iteration.equals("currentIteration")) { //$NON-NLS-1$
					IProjectAreaHandle paHandle = ProcessUtil.getProjectAreaHandle(getRepositoryService(), projectAreaHandle);
					IProjectArea projectArea = (IProjectArea)getRepositoryService().fetchItem(paHandle, null);
					List<UUID> currentIterationIds = getAllTimeLinesCurrentIterationIds(projectArea,getRepositoryService());
					iterationIds.addAll(currentIterationIds);
				}
				else{
					iterationIds.add(UUID.valueOf(iteration));
				}
			}
			
			IPredicate iterationsPredicate = null;
			if (iterationIds.size() > 0){
				iterationsPredicate = CommonUtils.getBoundInListUUIDPredicate(
						queryModel.testPlan().iteration().itemId(), 
						iterationIds.toArray(new UUID[iterationIds.size()]), queryParamList, searchQuery);
			}
			
			// The null test is ORed with the IN list. For example, ["Unassigned", some UUID]
			// matches plans in that iteration or in none.
			if(addNullPredicate){
				IPredicate nullPredicate = queryModel.testPlan().iteration()._isNull();
				iterationsPredicate = (iterationsPredicate!=null)?iterationsPredicate._or(nullPredicate):nullPredicate;
			}
			
			if (iterationsPredicate != null){
				searchPredicate  = searchPredicate._and(iterationsPredicate);
			}
		}
		
        // A null predicate from the constraint adds no condition. The copiedFrom filter below is
        // handled the same way.
        if (copiedRoot != null) {
            IPredicate copiedRootPredicate = 
                getInListCopiedRootConstraint().getPredicate(
                    copiedRoot, queryParamList, searchQuery, false);
            if (copiedRootPredicate != null) {
                searchPredicate = searchPredicate._and(copiedRootPredicate);
            }
        }

        if (copiedFrom != null) {
            IPredicate copiedFromPredicate = 
                getInListCopiedFromConstraint().getPredicate(
                    copiedFrom, queryParamList, searchQuery, false);
            if (copiedFromPredicate != null) {
                searchPredicate = searchPredicate._and(copiedFromPredicate);
            }
        }
        
        // The OSLC link filters match links of the requirement-set and development-plan types
        // where the plan is the link source.
        if (reqCollLink != null) {
        	searchPredicate = createOSLCLinkPredicate(reqCollLink,
    			queryModel, queryModel, searchPredicate, "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet", 
    			ITestArtifactCommon.EndpointType.SOURCE);
        }
        
        if (devPlanLink != null) {
        	searchPredicate = createOSLCLinkPredicate(devPlanLink,
    			queryModel, queryModel, searchPredicate, "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan", 
    			ITestArtifactCommon.EndpointType.SOURCE);
        }
        
		// Only TRUE restricts the results to master plans. FALSE and null add no condition.
		if (isMaster != null && isMaster) {
            searchPredicate = searchPredicate._and(queryModel.master()._isTrue());
        }

		if (log.isDebugEnabled())
			log.debug("searchTestPlans: finished creating query; " //$NON-NLS-1$
					+ "time elapsed: " + (System.currentTimeMillis() - started) //$NON-NLS-1$
					);
		return searchPredicate;
	}
	
	public IItemHandle getNonVersionedItemHandle(
            IItem item) {
        // The caller's item must be a versioned plan. Its auditable plan handle is returned.
        IVersionedTestPlan tp = (IVersionedTestPlan)item;
        return tp.getTestPlan();
    }

    public boolean supportsVersionedItemHandles() {
        return true;
    }
    
    /**
     * Same conditions as the containing-by-suite query, except that the caller decides whether
     * archived plans are included.
     */
    private static IItemQuery createFindAllTestPlansByTestSuite(boolean includeArchived, 
            boolean includeRetired,
            boolean includeSnapshots) {
        final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.testSuites().itemId()._eq(query.newUUIDArg());
        if (!includeRetired) {
            predicate = predicate._and(queryModel.testPlan().state()._notEq(STATE_RETIRED));
        }
        if (!includeSnapshots) {
            predicate = predicate._and(queryModel.snapshot()._isFalse());
        }
        predicate = appendExcludePredicate(predicate, includeArchived);        
        query.filter(predicate);
        return query;
    }
    
    @Override
    public IVersionedTestPlan[] findAllTestPlansByTestSuite(IVersionedTestSuiteHandle vTestSuiteH,
                                                            boolean includeArchived,
                                                            boolean includeRetired,
                                                            boolean includeSnapshots) throws TeamRepositoryException {
        // The suite's item id is the only bound argument. Results come from all pages.
        Object[] parmValues = {vTestSuiteH.getItemId()};
        IItemQueryPage page = getQueryService().queryItems(
                createFindAllTestPlansByTestSuite(includeArchived, includeRetired, includeSnapshots), parmValues, 512);

                List<IItem> results = getAllItemsForPages(page);

                return results.toArray(new IVersionedTestPlan[results.size()]);
    }
    
    @Override
    protected boolean doesAnotherArtifactExistWithThisName(IProjectAreaHandle projectAreaHandle, IItem item, String newName) 
        throws TeamRepositoryException {
      // Candidates are the unarchived non-snapshot plans in the project with exactly the new name.
      // The filter then decides whether one of them, or an item saved earlier in the current
      // transaction, is a different artifact from the one being saved.
      IItemHandle[] itemsWithSameNameInRepo=findTestPlansWithNameAsVersionable(projectAreaHandle, newName, false);
      TestArtifactDuplicateNameOnSaveFilter filter =
          new TestArtifactDuplicateNameOnSaveFilter(getRepositoryService(), projectAreaHandle, newName);
      return  filter.isDuplicateWithinItemListOrCurrentTransaction(item,itemsWithSameNameInRepo,
          IVersionedTestPlan.ITEM_TYPE);
    }
}
