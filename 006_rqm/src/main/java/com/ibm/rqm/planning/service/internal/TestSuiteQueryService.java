/*
 * Server-side query and persistence service for versioned test suites. Each finder pairs a static
 * factory, which builds an item query over the versioned-suite model, with an Object[] of
 * parameters whose order must match the order in which the factory created its input arguments.
 * getTestSuiteFilterPredicate and createTextPredicate do the same for paged searches, appending to
 * a caller-owned parameter list as each argument is created. Saving runs in a fixed order: the
 * inner suite is saved first under a name-uniqueness lock, then the versioned wrapper, then
 * events, dirty-info cleanup and indexing. Snapshots reuse that save path and record each new copy
 * in a shared creation map.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.IDirtyItemInfoService;
import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.util.ChildrenQueryItems;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.JoinParentQueryItems;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionableItem;
import com.ibm.rqm.planning.common.model.query.BaseTestSuiteQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ICategorizedService;
import com.ibm.rqm.planning.common.service.IColumnMappingService.ArtifactType;
import com.ibm.rqm.planning.common.service.ICustomAttributeService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.query.TestSuiteArtifact;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.planning.service.operations.CreateTestSuiteSnapshotOperation;
import com.ibm.rqm.planning.service.operations.SnapshotOperationData;
import com.ibm.rqm.planning.service.purge.VersionedTestSuitePurgeHandler;
import com.ibm.rqm.planning.service.restore.VersionedTestSuiteRestoreHandler;
import com.ibm.rqm.planning.service.utils.LinkUtil;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.query.IDataQuery;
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
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IComponent;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Apart from static query maps and the snapshot id generator built in activate, methods work only
 * from their arguments and from services fetched per call. Many finders therefore rebuild their
 * query on every call.
 */
public class TestSuiteQueryService extends TestArtifactCommon implements
		ITestSuiteQueryService, ICategorizedService, ICustomAttributeService,
		IIdGeneratorService
{

	/**
	 * No setup happens here; the id generator is created in activate instead.
	 */
	public TestSuiteQueryService()
	{
	}

	/**
	 * Wraps escaped search text to form a contains-style LIKE pattern, so "smoke" becomes
	 * "%smoke%".
	 */
	public static final String PERCENT = "%";

	/**
	 * The generator is created only after the parent has been activated. It is bound to the
	 * revision field of the versioned-suite model, so it numbers suite versions rather than the
	 * suite ids that getMaxIdQuery covers.
	 */
	@Override
	protected void activate()
	{
		super.activate();
		
		g_snapshotIdGenerator = new IdGenerator(getCacheService(), VersionedTestSuiteQueryModel.ROOT, "revision"); //$NON-NLS-1$
	}

	/**
	 * Shared join helper that links a versioned suite to the plans whose testSuites list holds its
	 * item id. Protected, so a subclass can return a different helper.
	 */
	protected JoinParentQueryItems getJoinTestPlansTestSuitesQueryItem() {
		return HelperSingletons.joinTestPlansTestSuitesQueryItem;
	}

	protected ChildrenQueryItems getInListCopiedRootConstraint() {
		return HelperSingletons.inListCopiedRootConstraint;
	}

	protected ChildrenQueryItems getInListCopiedFromConstraint() {
		return HelperSingletons.inListCopiedFromConstraint;
	}

	/**
	 * Keys are lower-cased with Locale.ROOT, so lookups must lower-case the same way; a
	 * locale-sensitive lower-casing could produce a different key for some letters. Built once
	 * when the class is initialized.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
	/**
	 * Starts empty, and nothing in this class adds to it; getCategoryQueryFieldMap hands out this
	 * same instance.
	 */
	private static final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>();

	/** Create a map of all query fields, used for finding fields by name */
	private static HashMap<String, IField> initQueryFieldMap()
	{

		// Every value is a path from the versioned-suite root. Most go through testSuite(), so
		// sorting and filtering act on the inner suite's columns.
		final VersionedTestSuiteQueryModel model = VersionedTestSuiteQueryModel.ROOT;

		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		// Each key is the EMF feature name lower-cased, so the suite's Id feature maps to
		// model.testSuite().id(). HashMap.put overwrites, so if two feature names lower-case to
		// the same key, the later entry wins.
		queryFields.put(PlanningPackage.eINSTANCE.getTestSuite_Id().getName()
				.toLowerCase(Locale.ROOT), model.testSuite().id());
		// The team-area key comes from the test plan's feature name but resolves to the suite's
		// process area name. Filtering or sorting on it therefore compares area names, not
		// handles.
		queryFields.put(PlanningPackage.eINSTANCE.getTestPlan_TeamArea()
				.getName().toLowerCase(Locale.ROOT), model.processArea().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestSuite_Weight()
				.getName().toLowerCase(Locale.ROOT), model.testSuite().weight());
		queryFields.put(PlanningPackage.eINSTANCE.getTestSuite_Name().getName()
				.toLowerCase(Locale.ROOT), model.testSuite().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestSuite_State()
				.getName().toLowerCase(Locale.ROOT), model.testSuite().state());
		// Owner, originator and modifiedBy map to contributor names. getCountField swaps owner and
		// originator to item ids when counting.
		queryFields.put(PlanningPackage.eINSTANCE.getTestSuite_Owner().getName()
				.toLowerCase(Locale.ROOT), model.testSuite().owner().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestSuite_Originator()
				.getName().toLowerCase(Locale.ROOT), model.testSuite()
				.originator().name());
		queryFields.put(PlanningPackage.eINSTANCE.getTestSuite_Locked()
				.getName().toLowerCase(Locale.ROOT), model.testSuite().locked());
		queryFields.put(RepositoryPackage.eINSTANCE.getItem_Modified()
				.getName().toLowerCase(Locale.ROOT), model.testSuite().modified());
		queryFields.put(RepositoryPackage.eINSTANCE.getItem_ModifiedBy()
				.getName().toLowerCase(Locale.ROOT), model.testSuite()
				.modifiedBy().name());
		// Both risk keys resolve to a risk level, either calculated or community, rather than to
		// the risk object.
		queryFields.put(RiskPackage.eINSTANCE.getRisk_CalculatedRisk().getName()
				.toLowerCase(Locale.ROOT), model.risk().calculatedRisk()
				.riskLevel());
		queryFields.put(RiskPackage.eINSTANCE.getRisk_CommunityRisk().getName()
				.toLowerCase(Locale.ROOT), model.risk().communityRisk()
				.riskLevel());
		queryFields.put(PlanningPackage.eINSTANCE.getTestSuite_Priority()
				.getName().toLowerCase(Locale.ROOT), model.testSuite().priority());
		queryFields.put(PlanningPackage.eINSTANCE.getTestSuite_Estimate()
				.getName().toLowerCase(Locale.ROOT), model.testSuite().estimate());
		// Copied-root and copied-from resolve through _target(model) back into the versioned-suite
		// model. The mapped value is that target suite's numeric id, not its item id.
		queryFields.put(PlanningPackage.eINSTANCE
				.getVersionableItem_CopiedRoot().getName()
				.toLowerCase(Locale.ROOT), model.copiedRoot()
				._target(model).testSuite().id());
		queryFields.put(PlanningPackage.eINSTANCE.getVersionableItem_CopiedFrom().getName().toLowerCase(Locale.ROOT),
				model.copiedFrom()._target(model).testSuite().id());
		return queryFields;
	}

	/**
	 * Keeps the parent's choice of field except for originator and owner. Those two are switched
	 * from name to itemId, so two contributors who share a display name are counted apart. The
	 * column name is compared ignoring case, so "OWNER" matches when the owner feature name is
	 * "owner". countColumn must not be null.
	 */
	public IField getCountField(String countColumn,
			IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		IField countField = super.getCountField(countColumn, projectArea);

		final VersionedTestSuiteQueryModel model = VersionedTestSuiteQueryModel.ROOT;
		if (countColumn.toLowerCase(Locale.ROOT).equals(
				PlanningPackage.eINSTANCE.getTestSuite_Originator().getName()
						.toLowerCase(Locale.ROOT)))
		{
			countField = model.testSuite().originator().itemId();
		}
		else if (countColumn.toLowerCase(Locale.ROOT).equals(
				PlanningPackage.eINSTANCE.getTestSuite_Owner().getName()
						.toLowerCase(Locale.ROOT)))
		{
			countField = model.testSuite().owner().itemId();
		}
		return countField;
	}

	/**
	 * With includeArchived true the predicate comes back unchanged. Otherwise "archived = false"
	 * on the versioned item is ANDed on. Static, so the query factories below can use it.
	 */
	private static IPredicate appendVersionedArchivePredicate(
			IPredicate predicate, boolean includeArchived)
	{
		if (!includeArchived)
		{
			IPredicate excludeArchivedPredicate = VersionedTestSuiteQueryModel.ROOT
					.archived()._eq(false);
			predicate = predicate._and(excludeArchivedPredicate);
		}

		return predicate;
	}

	/**
	 * Fetches the full plan and copies the item ids of its suite handles in list order. A plan
	 * with no suites yields an empty array.
	 */
	private UUID[] getTestSuiteUUIDsAssociatedWithTestPlan(UUID vTestPlanId)
			throws TeamRepositoryException
	{
		IItemHandle tpHandle = IVersionedTestPlan.ITEM_TYPE.createItemHandle(
				vTestPlanId, null);
		IVersionedTestPlan tp = (IVersionedTestPlan) (getService(IRepositoryItemService.class)
				.fetchItem(tpHandle, IRepositoryItemService.COMPLETE));
		List<IVersionedTestSuiteHandle> existingSuites = tp.getTestSuites();
		UUID[] testSuiteUUIDs = new UUID[existingSuites.size()];
		int index = 0;
		for (IVersionedTestSuiteHandle vSuiteH : existingSuites)
		{
			testSuiteUUIDs[index++] = vSuiteH.getItemId();
		}
		return testSuiteUUIDs;
	}

	/**
	 * Uses the unversioned suite model, so the maximum is taken over ids stored on ITestSuite
	 * items themselves, one row per suite rather than one per version.
	 */
	@Override
	protected IDataQuery getMaxIdQuery()
	{
		final BaseTestSuiteQueryModel.TestSuiteQueryModel model = BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT;
		final IDataQuery query = IDataQuery.FACTORY.newInstance(model);

		// The value column of this query is the first in the result list.
		query.select(query.max(model.id()));
		return query;
	}

	/**
	 * Service that archives a test suite.
	 * 
	 * Update the following : 1. change the version test suite workingCopy to
	 * archive true 2. save the version test suite workingCopy 3. create an event
	 * in TRS/AUDIT History
	 * 
	 * 
	 */
	public IVersionedTestSuite archive(
			IVersionedTestSuite vTestSuiteWorkingCopy)
			throws TeamRepositoryException
	{
		// To archive a TestSuite and recompute the stateid if changed
		ITestSuite ts = (ITestSuite) (getService(IRepositoryItemService.class)
				.fetchItem(vTestSuiteWorkingCopy.getTestSuite(),
				IRepositoryItemService.COMPLETE));
		// Runs before any change is made, so if the lock check throws, nothing below takes place.
		AutoLockUtil.assertItemNotLocked(ts, getService(IRepositoryItemService.class));

		// The review work item reached through the suite-approval link type is resolved before the
		// suite is archived.
		resolveReviewWorkItem(this, vTestSuiteWorkingCopy,
				"com.ibm.rqm.process.linktype.testSuiteApproval"); //$NON-NLS-1$
		
		// Saves the inner suite's working copy and stamps its state id on the wrapper. The
		// archived version then points at the suite state that exists at archive time.
		updateStateID(ts, vTestSuiteWorkingCopy);
		
		// To archive a TestSuite
		vTestSuiteWorkingCopy.setArchived(true);

		// Saved only after the archived flag and the new state id are both set, so a single save
		// carries both changes.
		IVersionedTestSuite current = TransactionUtils
				.saveItem(getService(IRepositoryItemService.class),
						vTestSuiteWorkingCopy);
		// Rebuilds link comments from the saved item, whose archived flag is now true.
		updateLinkCommentsForArchive(current);
		
		// event in History
		getService(IAuditEventService.class)
				.createItemArchivedEvent(current, getDisplayName(current));

		// event in TRS
		getService(ITrsEventService.class)
		.createItemArchivedEvent(current, current.getProcessArea());
		// Callers should keep this saved result rather than the working copy they passed in.
		return current;
	}
	
	/**
	 * The inner suite is saved before resolveStateId runs, so the id read back reflects that save.
	 * setTestSuite comes first so the wrapper refers to the same working copy that is saved and
	 * resolved.
	 */
	private void updateStateID(ITestSuite ts, IVersionedTestSuite workingCopy) throws TeamRepositoryException
	  {
	    // save working copy to reflect final work stable state.
	    ITestSuite workingCopyTS = (ITestSuite) ts.getWorkingCopy();
	    workingCopy.setTestSuite(workingCopyTS);
	    TransactionUtils.saveItem(getService(IRepositoryItemService.class), workingCopyTS);
	    UUID stateId = CommonUtils.resolveStateId(workingCopy.getTestSuite(), getService(IRepositoryItemService.class));
	    workingCopy.setVersionStateId(stateId);
	 
	  }

	/**
	 * Uses full states already attached to the handles and fetches only what is missing. The name
	 * returned is the inner suite's name, which the audit event uses.
	 */
	private String getDisplayName(IVersionedTestSuiteHandle handle) throws TeamRepositoryException
	{
		IVersionedTestSuite vts = (IVersionedTestSuite) handle.getFullState();
		if (vts == null)
			vts = (IVersionedTestSuite) getService(IRepositoryItemService.class).fetchItem(handle,
					IRepositoryItemService.COMPLETE);

		ITestSuiteHandle tph = vts.getTestSuite();
		ITestSuite tp = (ITestSuite) tph.getFullState();
		if (tp == null)
			tp = (ITestSuite) getService(IRepositoryItemService.class).fetchItem(tph,
					IRepositoryItemService.COMPLETE);

		String name = tp.getName();

		return name;
	}

	/**
	 * Service that unarchives a test suite.
	 * 
	 * Update the following : 1. change the version test suite workingCopy to
	 * archive false 2. save the version test suite workingCopy 3. create an
	 * event in TRS/AUDIT History
	 */
	public IVersionedTestSuite unarchive(IVersionedTestSuite vTestSuiteWorkingCopy) throws TeamRepositoryException
	{
		// The flag is cleared first so that the TestSuiteArtifact built next indexes the suite as
		// unarchived.
		vTestSuiteWorkingCopy.setArchived(false);

		// Re-index this artifact since its state has changed
		IInformationArtifact artifact = new TestSuiteArtifact(vTestSuiteWorkingCopy, getService(IRepositoryItemService.class),
				getService(IContentService.class),getService(IQualityApprovalService.class), true);

		// Indexed synchronously here; save uses indexAsync.
		index(artifact);
		
		// The state id is refreshed the same way as in archive, before the wrapper is saved.
		ITestSuite ts = (ITestSuite) (getService(IRepositoryItemService.class).fetchItem(
				vTestSuiteWorkingCopy.getTestSuite(), IRepositoryItemService.COMPLETE));
		updateStateID(ts, vTestSuiteWorkingCopy);
		
		IVersionedTestSuite current = TransactionUtils.saveItem(
				getService(IRepositoryItemService.class), vTestSuiteWorkingCopy);
		// The comments now carry an archived flag of false, since the flag was cleared above.
		updateLinkCommentsForArchive(current);
		

		// event in TRS
		getService(ITrsEventService.class).createItemCreatedEvent(vTestSuiteWorkingCopy,
				vTestSuiteWorkingCopy.getProcessArea());

		return current;
	}
	
	/**
	 * The comment is built from the suite's id, name and the saved archived flag, so the same
	 * method serves both archive and unarchive. The inner suite is fetched only when its full
	 * state is not already attached.
	 */
	public void updateLinkCommentsForArchive(IVersionedTestSuite current) throws TeamRepositoryException
	{
		ITestSuite suite = (ITestSuite)current.getTestSuite().getFullState();
		if(suite == null)
		{
			suite = (ITestSuite) (getService(IRepositoryItemService.class).fetchItem(
					current.getTestSuite(), IRepositoryItemService.COMPLETE));
		}		
		String newComment = LinkUtil.createLinkComment(suite.getId(), suite.getName(), current.isArchived());
		this.updateLinkComments(current, newComment);
	}

	/**
	 * Each call returns a new handler bound to this service.
	 */
	public RestoreHandler<IVersionedTestSuite> getRestoreHandler()
	{
		return new VersionedTestSuiteRestoreHandler(this);
	}

	public PurgeHandler<IVersionedTestSuite> getPurgeHandler()
	{
		return new VersionedTestSuitePurgeHandler(this);
	}

	/**
	 * One item-handle argument for the project area. It is matched through the suite's process
	 * area, so suites in any team area of the project match. Snapshots are not filtered out.
	 */
	private static IItemQuery createFindAllTestSuite(boolean includeArchived)
	{
		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;
		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()
				._eq(query.newItemHandleArg());

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));

		return query;
	}

	/**
	 * The parameter array holds only the project area because the query created one argument. Page
	 * size is Integer.MAX_VALUE, and the rows are gathered by getAllItemsForPages.
	 */
	public IVersionedTestSuite[] findAllTestSuite(boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		Object[] parmValues = new Object[] { projectArea };
		IItemQueryPage page = getQueryService().queryItems(
				createFindAllTestSuite(includeArchived), parmValues,
				Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IVersionedTestSuite[results.size()]);
	}

	/**
	 * Arguments are created as project area, then owner, which fixes the parameter order used by
	 * findAllTestSuiteByOwner.
	 */
	private static IItemQuery createFindAllTestSuiteByOwner(
			boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()
				._eq(query.newItemHandleArg())
				._and(queryModel.testSuite().owner()._eq(query.newItemHandleArg()));

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));

		return query;
	}

	public IVersionedTestSuite[] findAllTestSuiteByOwner(
			IContributorHandle owner, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException
	{

		Object[] parmValues = new Object[] { projectArea, owner };
		IItemQueryPage page = getQueryService().queryItems(
				createFindAllTestSuiteByOwner(includeArchived), parmValues,
				Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IVersionedTestSuite[results.size()]);
	}

	/**
	 * The owner/originator OR is nested inside the AND, giving "project = ? AND (owner = ? OR
	 * originator = ?)". Passing the same contributor twice finds suites they own or created.
	 */
	private static IItemQuery createFindAllTestSuiteByOwnerOrOriginator(
			boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel
				.processArea()
				.projectArea()
				._eq(query.newItemHandleArg())
				._and(
						queryModel.testSuite().owner()
								._eq(query.newItemHandleArg())._or(
								queryModel.testSuite().originator()
										._eq(query.newItemHandleArg())));

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));

		return query;
	}

	public IVersionedTestSuite[] findAllTestSuiteByOwnerOrOriginator(
			IContributorHandle owner, IContributorHandle originator,
			boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException
	{

		// Order must stay projectArea, owner, originator to match the three handle arguments
		// created in the query.
		Object[] parmValues = new Object[] { projectArea, owner, originator };
		IItemQueryPage page = getQueryService().queryItems(
				createFindAllTestSuiteByOwnerOrOriginator(includeArchived),
				parmValues, Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IVersionedTestSuite[results.size()]);
	}

	/**
	 * The steps join yields one row per matching step, so distinct() stops a suite that uses the
	 * same test case in two steps from appearing twice.
	 */
	private static IItemQuery createFindAllTestSuiteByOwnerAndTestcase(
			boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel
				.processArea()
				.projectArea()
				._eq(query.newItemHandleArg())
				._and(
						queryModel.testSuite().owner()
								._eq(query.newItemHandleArg()))
				._and(
						queryModel.steps().vTestCase()
								._eq(query.newItemHandleArg()));

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));
		query.distinct();

		return query;
	}

	public IVersionedTestSuite[] findAllTestSuiteByOwnerAndTestcase(
			IContributorHandle owner, IVersionedTestCaseHandle vTestcaseH,
			boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException
	{

		Object[] parmValues = new Object[] { projectArea, owner, vTestcaseH };
		IItemQueryPage page = getQueryService().queryItems(
				createFindAllTestSuiteByOwnerAndTestcase(includeArchived),
				parmValues, Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IVersionedTestSuite[results.size()]);
	}

	/**
	 * Same step join and distinct() as the owner variant, without the owner condition.
	 */
	private static IItemQuery createFindAllTestSuiteByTestcase(
			boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()
				._eq(query.newItemHandleArg())._and(
						queryModel.steps().vTestCase()
								._eq(query.newItemHandleArg()));

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));
		query.distinct();

		return query;
	}

	public IVersionedTestSuite[] findAllTestSuiteByTestcase(
			IVersionedTestCaseHandle vTestcaseH, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException
	{

		Object[] parmValues = new Object[] { projectArea, vTestcaseH };
		IItemQueryPage page = getQueryService().queryItems(
				createFindAllTestSuiteByTestcase(includeArchived), parmValues,
				Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IVersionedTestSuite[results.size()]);
	}

	/**
	 * Compares the versioned item's own modified time, inclusive of the given instant. The search
	 * filter below uses the same field.
	 */
	private static IItemQuery createFindAllTestSuiteModifiedSince(
			boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()
				._eq(query.newItemHandleArg())
				._and(
						queryModel.modified()._gtOrEq(
								query.newDateTimeArg()));

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));

		return query;
	}

	public IVersionedTestSuite[] findAllTestSuiteModifiedSince(Date modifiedSince, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException
	{

		// The Date becomes a Timestamp to bind the date-time argument. A null modifiedSince throws
		// on getTime().
		Object[] parmValues = new Object[] { projectArea, new Timestamp(modifiedSince.getTime()) };
		IItemQueryPage page = getQueryService().queryItems(createFindAllTestSuiteModifiedSince(includeArchived),
				parmValues, Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IVersionedTestSuite[results.size()]);
	}

	/**
	 * Exact string equality on the inner suite's external id. Snapshots are not excluded.
	 */
	private static IItemQuery createFindTestSuiteByExternalId(
			final boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea().projectArea()
				._eq(query.newItemHandleArg())._and(
						queryModel.testSuite().externalId()
								._eq(query.newStringArg()));

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));

		return query;
	}

	public IVersionedTestSuite findTestSuiteByExternalId(String externalId,
			boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException
	{

		Object[] parmValues = new Object[] { projectArea, externalId };
		IItemQueryPage page = getQueryService().queryItems(
				createFindTestSuiteByExternalId(includeArchived), parmValues,
				Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		// If several versions share the external id, the first row in query order is returned;
		// with no rows the result is null.
		return (results.size() > 0 ? results
				.toArray(new IVersionedTestSuite[results.size()])[0] : null);

	}

	/**
	 * The snapshot test restricts matches to the current, non-snapshot version of the suite with
	 * that numeric id.
	 */
	private static IItemQuery createFindTestSuiteById(
			final boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel
				.processArea()
				.projectArea()
				._eq(query.newItemHandleArg())
				._and(
						queryModel.testSuite()
								.id()
								._eq(query.newIntegerArg())._and(queryModel.snapshot()._isFalse()));

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));

		return query;
	}

	public IVersionedTestSuite findTestSuiteById(int id, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException
	{

		// The int id is autoboxed to fill the integer argument that follows the project area.
		Object[] parmValues = new Object[] { projectArea, id };
		IItemQueryPage page = getQueryService().queryItems(createFindTestSuiteById(includeArchived), parmValues,
				Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		return (results.size() > 0 ? results.toArray(
				new IVersionedTestSuite[results.size()])[0] : null);

	}

	/**
	 * Not scoped to a project area; the suite handle alone selects the rows, and snapshots are
	 * excluded.
	 */
	private static IItemQuery createFindVersionedTestSuiteCurrentState(final boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.testSuite()
				._eq(query.newItemHandleArg())._and(queryModel.snapshot()._isFalse());

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));

		return query;
	}

	public IVersionedTestSuite findVersionedTestSuiteCurrentState(ITestSuiteHandle suiteH, boolean includeArchived)
			throws TeamRepositoryException
	{
		// A null handle returns null without running a query.
		if (suiteH == null)
		{
			return null;
		}

		Object[] parmValues = new Object[] { suiteH };
		IItemQueryPage page = getQueryService().queryItems(createFindVersionedTestSuiteCurrentState(includeArchived),
				parmValues, 10);

		// we need to make sure that our version is not one that is a snapshot
		List<IItem> results = getAllItemsForPages(page);
		return (results.size() > 0 ? results.toArray(
				new IVersionedTestSuite[results.size()])[0] : null);
	}

	/**
	 * Matches a single revision number of one suite. Snapshots are not excluded, since snapshot
	 * revisions come from computeSnapshotId in save.
	 */
	private static IItemQuery createFindTestSuiteVersion(final boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.testSuite()
				._eq(query.newItemHandleArg())._and(queryModel.revision()._eq(query.newIntegerArg()));

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));

		return query;
	}

	public IVersionedTestSuite findTestSuiteVersion(ITestSuiteHandle suiteH, boolean includeArchived, int revision)
			throws TeamRepositoryException
	{
		if (suiteH == null)
		{
			return null;
		}

		Object[] parmValues = new Object[] { suiteH, revision };
		IItemQueryPage page = getQueryService().queryItems(createFindTestSuiteVersion(includeArchived), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);
		return (results.size() > 0 ? results.toArray(
				new IVersionedTestSuite[results.size()])[0] : null);
	}

	/**
	 * The name is used as a case-sensitive LIKE pattern exactly as passed: no PERCENT wrapping and
	 * no escape character, so % and _ in it act as wildcards.
	 */
	private static IItemQuery createAllTestSuiteByName(boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.processArea()
				.projectArea()._eq(query.newItemHandleArg())
				._and(queryModel.testSuite().name()._like(query.newStringArg()));

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));

		return query;
	}

	public IVersionedTestSuite[] findAllTestSuiteByName(String name, boolean includeArchived,
			IProjectAreaHandle projectArea) throws TeamRepositoryException
	{

		Object[] parmValues = new Object[] { projectArea, name };
		// The first page holds 10 rows; all rows are gathered by getAllItemsForPages.
		IItemQueryPage page = getQueryService().queryItems(createAllTestSuiteByName(includeArchived), parmValues, 10);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IVersionedTestSuite[results.size()]);
	}

	@Override
	public IItemQueryModel getQueryModel()
	{
		return VersionedTestSuiteQueryModel.ROOT;
	}

	@Override
	protected IStringField getQueryModelNameField()
	{
		return VersionedTestSuiteQueryModel.ROOT.name();
	}

	@Override
	protected ISingleItemQueryModel getProjectAreaQueryModel()
	{
		return VersionedTestSuiteQueryModel.ROOT.processArea().projectArea();
	}

	/**
	 * Returns the unversioned suite model, unlike getQueryModel, which returns the versioned one.
	 */
	public ISingleItemQueryModel getISingleItemQueryModel()
	{
		return BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT;
	}

	@Override
	public IDistributedOperationService getCacheService()
	{
		return getService(IDistributedOperationService.class);
	}

	@Override
	public HashMap<String, IField> getQueryFieldMap()
	{
		return QUERY_FIELD_MAP;
	}

	@Override
	public HashMap<String, IField> getCategoryQueryFieldMap() {
		return CATEGORY_QUERY_FIELD_MAP;
	}

	@Override
	public ArtifactType getCategoryArtifactType() {
		return ArtifactType.TESTSUITE;
	}

	/**
	 * Categories are attached to the inner suite, so the category model starts at testSuite().
	 */
	@Override
	public ISingleItemQueryModel getCateogryQueryModel() {
		return VersionedTestSuiteQueryModel.ROOT.testSuite();
	}

	@Override
	public ItemScope getItemScope()
	{
		return ItemScope.TEST_SUITE_LITERAL;
	}

	/**
	 * Extensions are read from the inner suite reached through the versioned model. A caller
	 * asking for any type outside the four cases must handle a null result.
	 */
	@Override
	public IStateExtensions getStateExtensionsQueryModel(CustomAttributeType type)
	{
		// Any other type returns null.
		switch (type.getValue())
		{
		case CustomAttributeType.SMALL_STRING:
			return VersionedTestSuiteQueryModel.ROOT.testSuite().stringExtensions();
		case CustomAttributeType.MEDIUM_STRING:
			return VersionedTestSuiteQueryModel.ROOT.testSuite().mediumStringExtensions();
		case CustomAttributeType.INTEGER:
			return VersionedTestSuiteQueryModel.ROOT.testSuite().intExtensions();
		case CustomAttributeType.TIMESTAMP:
			return VersionedTestSuiteQueryModel.ROOT.testSuite().timestampExtensions();
		}
		return null;
	}
	
	/**
	 * The caller binds textArg once and it is reused in every LIKE term, with '!' as the escape
	 * character. Arguments created here are added to queryParams in creation order, and floatVal
	 * and boolVal are only forwarded to the custom-attribute step.
	 */
	public IPredicate createTextPredicate(IQuery query, List<Object> queryParams, IProjectAreaHandle projectArea,
			IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal)
			throws TeamRepositoryException
	{
		final VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		// Name, then user id and name for owner, originator and modifier, all ORed together
		// ignoring case.
		IPredicate textPredicate = queryModel.testSuite().name()._ignoreCaseLike(textArg, '!');

		textPredicate = textPredicate._or(queryModel.testSuite().owner().name()._ignoreCaseLike(textArg, '!'));

		textPredicate = textPredicate._or(queryModel.testSuite().owner().userId()._ignoreCaseLike(textArg, '!'));

		textPredicate = textPredicate._or(queryModel.testSuite().originator().name()._ignoreCaseLike(textArg, '!'));

		textPredicate = textPredicate._or(queryModel.testSuite().originator().userId()._ignoreCaseLike(textArg, '!'));

		textPredicate = textPredicate._or(queryModel.testSuite().modifiedBy().name()._ignoreCaseLike(textArg, '!'));

		textPredicate = textPredicate._or(queryModel.testSuite().modifiedBy().userId()._ignoreCaseLike(textArg, '!'));

		// A category name only counts as a match when both the category and its category type are
		// not archived.
		IPredicate categoryPredicate = queryModel.testSuite().collections().name()._ignoreCaseLike(textArg, '!');
		categoryPredicate = categoryPredicate._and(queryModel.testSuite().collections().archived()._isFalse());
		categoryPredicate = categoryPredicate._and(queryModel.testSuite().collections().categoryType().archived()
				._isFalse());
		textPredicate = textPredicate._or(categoryPredicate);

		// The free text is looked up among the localized TESTSUITE workflow state names. Only when
		// a key is found is a string argument created and its key appended, keeping arguments and
		// parameters aligned.
		String stateKey = getStateKeyByLocalizedValuePart(projectArea, getService(IWorkflowService.class),
				IWorkflowService.WorkflowType.TESTSUITE, textFilter);
		if (stateKey != null)
		{
			textPredicate = textPredicate._or(queryModel.testSuite().state()._eq(query.newStringArg()));
			queryParams.add(stateKey);
		}
		
		IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
		// The same approach applies to priority names within the project area. projectArea must
		// not be null here.
		String priorityKey = getPriorityKeyByName(textFilter, projectArea.getItemId().getUuidValue(), pSvc);
		if (priorityKey != null)
		{
			textPredicate = textPredicate._or(queryModel.testSuite().priority()._eq(query.newStringArg()));
			queryParams.add(priorityKey);
		}

		// One integer argument is shared by both id and weight, so only one parameter is added.
		// With intVal 12, suites with id 12 or weight 12 match.
		if (intVal != null)
		{
			INumericInputArg numberArg = query.newIntegerArg();
			queryParams.add(intVal);
			textPredicate = textPredicate._or(queryModel.testSuite().id()._eq(numberArg));
			textPredicate = textPredicate._or(queryModel.testSuite().weight()._eq(numberArg));
		}

		textPredicate = appendCustomAttributeTextPredicate(query, queryParams, projectArea, textPredicate,
				textArg, textFilter, intVal, floatVal, boolVal);

		return textPredicate;
	}

	public IPredicate getTestSuiteFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList,
			ParamsPageSearchTestSuites pagedSearchParam, ParamsCustomAttributes customAttrParams, int weightValue,
			String weightComparator, String approval) throws TeamRepositoryException
	{
		// Every condition is ANDed onto the project-area test. The parameter list grows in the
		// order arguments are created, so the query must be run with queryParamList as built here.
		final VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		IPredicate searchPredicate = queryModel.processArea().projectArea()._eq(searchQuery.newItemHandleArg());
		// The project area is always the first parameter because its argument is created first.
		queryParamList.add(pagedSearchParam.projectArea);

		// Team Areas
		if (pagedSearchParam.teamAreas != null)
		{
			// The helper may return null, and then no team-area condition is added.
			IPredicate teamAreasPredicate = getTeamAreasPredicate(queryModel, searchQuery, pagedSearchParam.teamAreas,
					queryParamList);

			if (teamAreasPredicate != null)
				searchPredicate = searchPredicate._and(teamAreasPredicate);
		}

		// Snapshots are excluded unless the caller asks for them.
		if (!pagedSearchParam.includeSnapshots)
			searchPredicate = searchPredicate._and(queryModel.snapshot()._isFalse());

		// Purged wins over archived. Archived-only excludes purged items, and otherwise archived
		// items are hidden unless includeArchived is set. With isPurged and isArchived both true,
		// only the purged filter applies.
		if (pagedSearchParam.isPurged)
			searchPredicate = searchPredicate._and(queryModel.purged()._isTrue());
		else if (pagedSearchParam.isArchived)
			searchPredicate = searchPredicate._and(queryModel.archived()._isTrue())._and(queryModel.purged()._isFalse());
		else if (!pagedSearchParam.includeArchived)
			searchPredicate = searchPredicate._and(queryModel.archived()._isFalse());

		// An id of 0 or below means no id filter.
		if (pagedSearchParam.id > 0)
		{
			searchPredicate = searchPredicate._and(queryModel.testSuite().id()._eq(searchQuery.newIntegerArg()));
			queryParamList.add(pagedSearchParam.id);
		}

		// The name is escaped with the same '!' passed to _ignoreCaseLike, so user-typed wildcards
		// match literally, then wrapped in PERCENT for a contains match.
		if (pagedSearchParam.name != null)
		{
			searchPredicate = searchPredicate._and(queryModel.testSuite().name()
					._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			queryParamList.add(PERCENT + CommonUtils.escapeSearchText(pagedSearchParam.name, '!') + PERCENT);
		}

		// Null or empty arrays add nothing. The in-list helper creates its own arguments and adds
		// their values to queryParamList.
		if ((pagedSearchParam.originators != null) && (pagedSearchParam.originators.length > 0))
		{
			IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.testSuite().originator()
					.itemId(), pagedSearchParam.originators, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}

		if ((pagedSearchParam.owners != null) && (pagedSearchParam.owners.length > 0))
		{
			IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.testSuite().owner()
					.itemId(), pagedSearchParam.owners, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}
		
		if (pagedSearchParam.categories != null) {
			searchPredicate = appendCategoryPredicate(pagedSearchParam.projectArea, searchPredicate, searchQuery,
					queryParamList, queryModel.testSuite(), queryModel.testSuite().collections(), ArtifactType.TESTSUITE,
					pagedSearchParam.categories);
		}

		// Only a null check is made here, so an empty state array is passed to the helper as it
		// is. Priority below works the same way.
		if (pagedSearchParam.stateIds != null)
		{
			IPredicate inListPredicate = CommonUtils.getBoundInListStringPredicate(queryModel.testSuite().state(),
					pagedSearchParam.stateIds, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}

		if (pagedSearchParam.priority != null)
		{
			IPredicate inListPredicate = CommonUtils.getBoundInListStringPredicate(queryModel.testSuite().priority(),
					pagedSearchParam.priority, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}

		// -1 means unset, so an estimate of 0 is still a valid filter. The value binds as a long
		// argument, and any comparator outside the five handled cases reaches the default branch
		// and throws.
		if (pagedSearchParam.estimateComparator != null && pagedSearchParam.estimateValue > -1)
		{
			switch (NumericComparator.fromOperator(pagedSearchParam.estimateComparator))
			{
			case EQUAL:
				searchPredicate = searchPredicate._and(queryModel.testSuite().estimate()._eq(searchQuery.newLongArg()));
				queryParamList.add(pagedSearchParam.estimateValue);
				break;
			case GREATER_THAN:
				searchPredicate = searchPredicate._and(queryModel.testSuite().estimate()._gt(searchQuery.newLongArg()));
				queryParamList.add(pagedSearchParam.estimateValue);
				break;
			case GREATER_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.testSuite().estimate()
						._gtOrEq(searchQuery.newLongArg()));
				queryParamList.add(pagedSearchParam.estimateValue);
				break;
			case LESS_THAN:
				searchPredicate = searchPredicate._and(queryModel.testSuite().estimate()._lt(searchQuery.newLongArg()));
				queryParamList.add(pagedSearchParam.estimateValue);
				break;
			case LESS_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.testSuite().estimate()
						._ltOrEq(searchQuery.newLongArg()));
				queryParamList.add(pagedSearchParam.estimateValue);
				break;
			default: {
				Object[] args = { pagedSearchParam.estimateComparator, "estimateComparator" }; //$NON-NLS-1$
				throw new TeamRepositoryException(Messages.getClientString("Planning_InvalidNumericComparator", args)); //$NON-NLS-1$
			}
			}
		}

		// From is inclusive and to is exclusive, a half-open range: from=1000 and to=2000 match
		// modified times from 1000 to 1999 ms. Both are converted to Timestamp.
		if (pagedSearchParam.modifiedFrom != null)
		{
			searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(searchQuery.newDateTimeArg()));
			queryParamList.add(new Timestamp(pagedSearchParam.modifiedFrom));
		}

		if (pagedSearchParam.modifiedTo != null)
		{
			searchPredicate = searchPredicate._and(queryModel.modified()._lt(searchQuery.newDateTimeArg()));
			queryParamList.add(new Timestamp(pagedSearchParam.modifiedTo));
		}

		// A contains match, ignoring case, on the modifier's name, escaped like the name filter.
		if (pagedSearchParam.modifiedBy != null)
		{
			searchPredicate = searchPredicate._and(queryModel.modifiedBy().name()
					._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			queryParamList.add(PERCENT + CommonUtils.escapeSearchText(pagedSearchParam.modifiedBy, '!') + PERCENT);
		}
		
		// With no pending approvals the method returns at once with a predicate on a null item id.
		// Everything built so far and all later filters are dropped, while queryParamList keeps
		// what was already added.
		if (approval != null && approval.equalsIgnoreCase("mypendings")) { //$NON-NLS-1$
			List<IItemHandle> referencedPlans = getMyPendingApprovalLinkedItems(
					IVersionedTestSuite.ITEM_TYPE, pagedSearchParam.projectArea);
			if(referencedPlans.isEmpty())
				return queryModel.itemId()._isNull();
			else
			{
				IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(
						queryModel.itemId(), referencedPlans, queryParamList, searchQuery);
				searchPredicate = searchPredicate._and(inListPredicate);
			}
		}

		// This call differs from the parent-plan constraint below only in its final flag being
		// true. A null result adds nothing.
		if (pagedSearchParam.notParentTestplan != null) {
			String[] parentUuidValues = new String[]{
					pagedSearchParam.notParentTestplan.getUuidValue()
			};
			
			IPredicate negatedJoinPredicate = getJoinTestPlansTestSuitesQueryItem()
					.getPredicate(parentUuidValues, queryParamList, searchQuery, true);
			if (negatedJoinPredicate != null)
				searchPredicate = searchPredicate._and(negatedJoinPredicate);
		}
		
		// When both are given, constrainParentVTestPlan takes precedence over parentVTestPlans.
		if (pagedSearchParam.constrainParentVTestPlan != null || RestUtils.isParameterSet(pagedSearchParam.parentVTestPlans)) {		
			String[] parentUuidValues = null;
		
			if (pagedSearchParam.constrainParentVTestPlan != null) {
				parentUuidValues = new String[] {
					pagedSearchParam.constrainParentVTestPlan.getUuidValue()
				};
			} else if (RestUtils.isParameterSet(pagedSearchParam.parentVTestPlans))
				parentUuidValues = pagedSearchParam.parentVTestPlans;
			IPredicate joinPredicate = getJoinTestPlansTestSuitesQueryItem()
					.getPredicate(parentUuidValues, queryParamList, searchQuery, false);
			if (joinPredicate != null)
				searchPredicate = searchPredicate._and(joinPredicate);
		}
		
		// Copied-root and copied-from use the ChildrenQueryItems helpers kept in HelperSingletons;
		// a null result adds nothing.
		if (pagedSearchParam.copiedRoot != null) {
			IPredicate copiedRootPredicate = getInListCopiedRootConstraint()
				.getPredicate(pagedSearchParam.copiedRoot, queryParamList, searchQuery, false);
			if (copiedRootPredicate != null) {
				searchPredicate = searchPredicate._and(copiedRootPredicate);
			}
		}
		
		if (pagedSearchParam.copiedFrom != null) {
			IPredicate copiedFromPredicate = getInListCopiedFromConstraint()
				.getPredicate(pagedSearchParam.copiedFrom, queryParamList, searchQuery, false);
			if (copiedFromPredicate != null) {
				searchPredicate = searchPredicate._and(copiedFromPredicate);
			}
		}

		// Only "locked", in any letter case, selects locked suites. Any other non-null value, such
		// as "unlocked" or "x", selects unlocked ones.
		if (pagedSearchParam.locked != null)
		{
			final IBooleanField lockedField = queryModel.testSuite().locked();
			IPredicate lockedPredicate = pagedSearchParam.locked.equalsIgnoreCase("locked") ? lockedField._isTrue() //$NON-NLS-1$
					: lockedField._isFalse();
			searchPredicate = searchPredicate._and(lockedPredicate);
		}
		
		// Mirrors the estimate filter with an integer argument: -1 disables it, 0 is a real value,
		// and an unhandled comparator throws.
		if (weightComparator != null && weightValue > -1)
		{
			switch (NumericComparator.fromOperator(weightComparator))
			{
			case EQUAL:
				searchPredicate = searchPredicate._and(queryModel.testSuite().weight()._eq(searchQuery.newIntegerArg()));
				queryParamList.add(weightValue);
				break;
			case GREATER_THAN:
				searchPredicate = searchPredicate._and(queryModel.testSuite().weight()._gt(searchQuery.newIntegerArg()));
				queryParamList.add(weightValue);
				break;
			case GREATER_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.testSuite().weight()
						._gtOrEq(searchQuery.newIntegerArg()));
				queryParamList.add(weightValue);
				break;
			case LESS_THAN:
				searchPredicate = searchPredicate._and(queryModel.testSuite().weight()._lt(searchQuery.newIntegerArg()));
				queryParamList.add(weightValue);
				break;
			case LESS_THAN_OR_EQUAL_TO:
				searchPredicate = searchPredicate._and(queryModel.testSuite().weight()
						._ltOrEq(searchQuery.newIntegerArg()));
				queryParamList.add(weightValue);
				break;
			default: {
				Object[] args = { weightComparator, "weightComparator" }; //$NON-NLS-1$
				throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(
						"Planning_InvalidNumericComparator", args)); //$NON-NLS-1$
			}
			}
		}

		if (customAttrParams != null)
		{
			// The extension models must be set before appending, so the custom-attribute
			// predicates are built against the inner suite's integer, medium-string, string and
			// timestamp extensions in that order.
			customAttrParams.setExtensionQueryModels(queryModel.testSuite().intExtensions(),
					queryModel.testSuite().mediumStringExtensions(), queryModel.testSuite().stringExtensions(),
					queryModel.testSuite().timestampExtensions());
			searchPredicate = appendCustomAttributePredicate(pagedSearchParam.projectArea, searchPredicate,
					customAttrParams);
		}
		return searchPredicate;
	}

	/**
	 * Builds in memory only and saves nothing. No id or process area is set. saveAuditable assigns
	 * the id on first save and fetches the suite's process area, so the caller must set one first.
	 */
	public IVersionedTestSuite createTestSuite(String name) throws TeamRepositoryException
	{
		ITestSuite testSuite = (ITestSuite) ITestSuite.ITEM_TYPE.createItem();

		// Initialize the auditable properties
		TestArtifactCommon.setCreationDate(testSuite);
		testSuite.setName(name);
		testSuite.setOriginator(getAuthenticatedContributor());
		testSuite.setOwner(getDefaultOwner());
		testSuite.setSequentialExecution(true);

		IVersionedTestSuite current = (IVersionedTestSuite) IVersionedTestSuite.ITEM_TYPE.createItem();
		current.setTestSuite(testSuite);

		return current;
	}

	public IVersionedTestSuite save(final IVersionedTestSuite workingCopy) throws TeamRepositoryException
	{
		// Null when the wrapper carries only a handle; in that case the inner suite is not saved
		// and no component context is used.
		ITestSuite testSuite = (ITestSuite) workingCopy.getTestSuite().getFullState();

		IQualityManagerConfigurationExecutionService qmConfigExeSvc = getService(IQualityManagerConfigurationExecutionService.class);

		IComponent saveCompContext = null;

		// Only a working copy of the inner suite is saved, and the component used for the wrapper
		// save is taken from that saved suite.
		if (testSuite != null && testSuite.isWorkingCopy())
		{
			testSuite = saveAuditable(testSuite);
			saveCompContext = qmConfigExeSvc.getComponent(testSuite);
			workingCopy.setTestSuite(testSuite);
		}
		final ITestSuite _testSuite = testSuite;
		// Captured before the wrapper is saved, so the event and indexing branches below see the
		// item's state as it was on entry.
		final boolean isNewItem = workingCopy.isNewItem();

		// Compute the snapshot id
		if (isNewItem && workingCopy.isSnapshot())
			((VersionableItem) workingCopy).setRevision(computeSnapshotId());

		ensureRiskState(workingCopy);

		// A snapshot keeps the version state id it already has
		UUID stateId = workingCopy.isSnapshot() ? workingCopy.getVersionStateId() : CommonUtils.resolveStateId(
				workingCopy.getTestSuite(), getService(IRepositoryItemService.class));

		workingCopy.setVersionStateId(stateId);

		// The save runs with the inner suite's component active when that suite was just saved;
		// otherwise the context passed is null.
		IVersionedTestSuite current = qmConfigExeSvc
				.runWithActiveSubcomponent(new Callable<IVersionedTestSuite>()
				{
					public IVersionedTestSuite call() throws Exception
					{
						return TransactionUtils.saveItem(
								getService(IRepositoryItemService.class), workingCopy);
					}
				}, saveCompContext);

		// see if we need to update the suite, we might need to update the
		// descriptions in links to reflect the new name
		if (!isNewItem && _testSuite != null && _testSuite.hasFullState() && _testSuite.getPredecessorState() != null)
		{
			// check to see if our name has changed, if so, we need to update the comments in the links associated with
			// this suite to reflect the new name.
			ITestSuite prevState = (ITestSuite) (getService(IRepositoryItemService.class).fetchState(
					_testSuite.getPredecessorState(), IRepositoryItemService.COMPLETE));
			if (!_testSuite.getName().equals(prevState.getName()))
			{
				String newComment  = LinkUtil.createLinkComment(_testSuite.getId(), _testSuite.getName(), current.isArchived());
				updateLinkComments(current, newComment);
			}
		}

		// Existing items get a TRS modified event and lose their dirty entries, keyed by the inner
		// suite's item id. New snapshots get no event here, since doCreateSnapshot records its
		// own.
		if (!isNewItem)
		{
			getService(ITrsEventService.class).createItemModifiedEvent(current,
					current.getProcessArea());

			// since the item has been saved, delete all the dirty entries
			getService(IDirtyItemInfoService.class).deleteDirtyItemInfo(workingCopy
					.getTestSuite().getItemId());
		}
		// New item that is not a snapshot, trigger a creation event.
		else if (isNewItem && !workingCopy.isSnapshot())
		{
			getService(ITrsEventService.class).createItemCreatedEvent(current,
					current.getProcessArea());
		}
		
		// Snapshots are never indexed; other saves are indexed asynchronously.
		if(!workingCopy.isSnapshot())
		{
			// Update the information artifact
			IInformationArtifact artifact = new TestSuiteArtifact(workingCopy,
					getService(IRepositoryItemService.class),
					getService(IContentService.class), getService(IQualityApprovalService.class), false);
			indexAsync(artifact);
		}
		return current;

	}

	private ITestSuite saveAuditable(final ITestSuite workingCopy) throws TeamRepositoryException
	{
		final IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		// Fetched in full because the project area it holds scopes the state check, the name check
		// and the bucket lock.
		IProcessArea processArea = (IProcessArea) repositoryItemService.fetchItem(workingCopy.getProcessArea(),
				IRepositoryItemService.COMPLETE);

		// first get the new id for the test suite.
		if (workingCopy.isNewItem())
		{
			// Only new suites get an id from computeId and a check against the TESTSUITE workflow;
			// existing suites keep their id.
			int id = computeId();
			workingCopy.setId(id);
			validateState(workingCopy, processArea.getProjectArea(), getService(IWorkflowService.class),
					IWorkflowService.WorkflowType.TESTSUITE.name());
		}

		final IProjectAreaHandle projectArea = processArea.getProjectArea();

		// then resolve the name constraint inside a bucket locked transaction to
		// ensure name uniqueness.
		boolean nameIsSameAsBefore = false;
		// For an existing suite only the name property is fetched. A new suite leaves
		// nameIsSameAsBefore false, so it always takes the locked path.
		if (!workingCopy.isNewItem())
		{
			ITestSuiteHandle handle = (ITestSuiteHandle) ITestSuite.ITEM_TYPE.createItemHandle(workingCopy.getItemId(),
					null);
			ITestSuite itemBeforeSave = (ITestSuite) repositoryItemService.fetchItem(handle, new String[] { ITestSuite.NAME_PROPERTY });
			nameIsSameAsBefore = itemBeforeSave.getName().equals(workingCopy.getName());
		}

		ITestSuite testSuite;

		if (nameIsSameAsBefore)
			testSuite = TransactionUtils.saveItem(repositoryItemService, workingCopy);
		else
		{
			final ITestSuite _workingCopy = workingCopy;
			// The lock is keyed on project area, item type name and the new name. Concurrent saves
			// of the same name in one project run one at a time, each checking uniqueness and
			// saving within the same transaction.
			testSuite = getService(IBucketLockService.class).runInTransactionS(
					new ITransactionRunnable<ITestSuite>()
					{
						public ITestSuite run() throws TeamRepositoryException
						{
							nameUniquenessConstraint(projectArea, _workingCopy, _workingCopy.getName(), false);
							return TransactionUtils.saveItem(repositoryItemService, _workingCopy);
						}
					}, projectArea, ITestSuite.ITEM_TYPE.getName(), workingCopy.getName());
		}

		return testSuite;
	}

	/**
	 * Builds a helper, not a repository item, so nothing is saved. Script and configuration pass
	 * through as given and may be null.
	 */
	public ITestSuiteStep createTestSuiteStep(IVersionedTestCaseHandle vTestCaseH, IVersionedExecutionScriptHandle vScriptH,
			IItemHandle configurationH, IContributorHandle ownerH) throws TeamRepositoryException
	{
		ITestSuiteStep step = (ITestSuiteStep) ITestSuiteStep.HELPER_TYPE.createHelper();
		step.setVTestCase(vTestCaseH);
		step.setVScript(vScriptH);
		step.setConfiguration(configurationH);

		if (ownerH != null)
		{
			step.setOwner(ownerH);
		}
		else
		{
			// A null owner is replaced by a handle to the null contributor, so the step always has
			// an owner handle.
			step.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		}

		return step;
	}

	public IVersionedTestSuite createSnapshot(final IVersionedTestSuite vTestSuite, final String name,
			final String description, final IVersionableItem originIfAny,
			final Hashtable<UUID, IItem> creationMap) throws TeamRepositoryException
	{
		final IProcessServerService psSvc = getService(IProcessServerService.class);
		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		// Can't snapshot snapshots
		if (vTestSuite.isSnapshot())
		{
			return vTestSuite;
		}

		// The snapshot build and the process operation run in one transaction via
		// runInTransaction.
		IVersionedTestSuite snapshot = runInTransaction(false, new ITransactionRunnable<IVersionedTestSuite>()
		{
			public IVersionedTestSuite run() throws TeamRepositoryException
			{
				SnapshotOperationData<IVersionedTestSuite> data = doCreateSnapshot(vTestSuite, name, description, originIfAny,
						creationMap);

				// Get the process area handle
				IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class).fetchItem(
						vTestSuite.getProcessArea(), IRepositoryItemService.COMPLETE));
				IProjectArea projectArea = (IProjectArea) rSvc.fetchItem(processArea.getProjectArea(),
						IRepositoryItemService.COMPLETE);
				IServerProcess serverProcess = psSvc.getServerProcess(projectArea);

				CreateTestSuiteSnapshotOperation<IVersionedTestSuite> snapshotOp = new CreateTestSuiteSnapshotOperation<IVersionedTestSuite>(
						data, projectArea);
				// The operation receives data already filled by doCreateSnapshot, so the snapshot
				// items exist before the project's server process executes it.
				serverProcess.adviseAndExecute(snapshotOp);

				return data.getSnapshotItem();
			}

		});
		return snapshot;
	}

	/**
	 * The creation map is shared with nested test case and script snapshots, so each source item
	 * is copied at most once per map.
	 */
	@SuppressWarnings("deprecation")
	private SnapshotOperationData<IVersionedTestSuite> doCreateSnapshot(IVersionedTestSuite vTestSuite, String snapshotName,
			String snapshotDescription, IVersionableItem originIfAny, Hashtable<UUID, IItem> creationMap)
			throws TeamRepositoryException
	{
		SnapshotOperationData<IVersionedTestSuite> data = new SnapshotOperationData<IVersionedTestSuite>(vTestSuite,
				creationMap);
		IVersionedTestSuite snapshot = data.getSnapshot(vTestSuite);
		// If the map already holds a snapshot of this suite, it is reused and nothing new is
		// built.
		if (snapshot != null)
		{
			data.setSnapshotItem(snapshot);
			return data;
		}

		ITestSuiteHandle auditableHandle = vTestSuite.getTestSuite();

		// Get the process area handle
		IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class).fetchItem(
				vTestSuite.getProcessArea(), IRepositoryItemService.COMPLETE));
		IProjectAreaHandle projectAreaH = processArea.getProjectArea();

		// create the test suite snapshot, save it now to get an id for reference.
		snapshot = (IVersionedTestSuite) IVersionedTestSuite.ITEM_TYPE.createItem();
		snapshot.setSnapshot(true);
		snapshot.setTestSuite(auditableHandle);
		snapshot.setProcessArea(projectAreaH);

		// The state id resolved here fixes which inner suite state the snapshot refers to. save
		// later keeps it because snapshots retain their version state id.
		setSnapshotDetails(snapshot,
				CommonUtils.resolveStateId(auditableHandle, getService(IRepositoryItemService.class)),
				snapshotName, snapshotDescription, originIfAny, vTestSuite);

		snapshotQualityApproval(vTestSuite, snapshot);

		// Recorded before the steps are walked, so nested snapshot calls that consult the shared
		// map find this suite's snapshot.
		data.addItemCreated(vTestSuite, snapshot);

		addRiskToSnapshot(vTestSuite, snapshot);

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);

		@SuppressWarnings("unchecked")
		List<ITestSuiteStep> steps = vTestSuite.getSteps();
		for (ITestSuiteStep step : steps)
		{
			IVersionedTestCaseHandle vTestcaseH = step.getVTestCase();
			IVersionedTestCase vTestCase = (IVersionedTestCase) rSvc.fetchItem(vTestcaseH, null);
			// Steps whose test case is archived are left out of the snapshot entirely.
			if (vTestCase.isArchived())
			{
				continue;
			}

			IVersionedTestCaseHandle vTestCaseSnapshot = data.getSnapshot(vTestcaseH);
			if (vTestCaseSnapshot == null)
			{
				// A test case not yet in the map is snapshotted with this suite snapshot as its
				// origin.
				vTestCaseSnapshot = getService(ITestCaseService.class).createSnapshot(vTestCase, snapshotName,
						snapshotDescription, snapshot, data.getCreationMap());
			}

			IVersionedExecutionScriptHandle vScriptH = step.getVScript();
			IVersionedExecutionScriptHandle vScriptSnapshot = data
					.getSnapshot(vScriptH);
			// A script snapshot is made only when the step has a script and the map holds no copy
			// of it yet.
			if (vScriptSnapshot == null && vScriptH != null)
			{
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vScriptH, null);
				vScriptSnapshot = scriptSvc.createSnapshot(vScript, snapshotName, snapshotDescription, projectAreaH,
						data.getCreationMap());
			}

			// Configuration and owner are copied from the source step unchanged.
			ITestSuiteStep snapshotStep = createTestSuiteStep(vTestCaseSnapshot, vScriptSnapshot,
					step.getConfiguration(), step.getOwner());
			snapshot.getSteps().add(snapshotStep);
		}

		// save the snapshot
		snapshot = save(snapshot);
		data.setSnapshotItem(snapshot);

		// Both this TRS event and the audit event below are recorded against the source suite, not
		// the snapshot.
		getService(ITrsEventService.class).createEvent(vTestSuite, 2,
				vTestSuite.getProcessArea(), TeamServiceContext.getCurrent().getConfiguration(), vTestSuite.getStateId(),
				true);

		getService(IAuditEventService.class).createEvent(vTestSuite,
				com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(
				"History_SnapshotCreated", HistoryUtils.addUCC(snapshotName), getAuthenticatedContributorId(),
				getCurrentDateTime()));

		// add a snapshot back link
		ITestSuite fullState = (ITestSuite) rSvc.fetchItem(auditableHandle, IRepositoryItemService.COMPLETE);
		String comment = LinkUtil.createLinkComment(fullState.getId(), fullState.getName(),
				snapshot.isArchived(), snapshot.getName());
		relinkSnapshotAsTarget(vTestSuite, snapshot, comment, "com.ibm.rqm.execution.linktype.relatedsuite"); //$NON-NLS-1$

		return data;
	}

	private static IItemQuery createAllVersionsForTestSuiteQuery(
			boolean includeArchived)
	{

		VersionedTestSuiteQueryModel queryModel = VersionedTestSuiteQueryModel.ROOT;

		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Every versioned row of one inner suite matches, snapshots included; only archived rows
		// are optional.
		IPredicate predicate = queryModel.testSuite()._eq(query.newItemHandleArg());

		query.filter(appendVersionedArchivePredicate(predicate, includeArchived));

		return query;
	}

	public IVersionedTestSuite[] findAllVersions(ITestSuiteHandle suiteHandle,
			boolean includeArchived) throws TeamRepositoryException
	{

		// The first page holds 1000 rows; all rows are gathered by getAllItemsForPages.
		Object[] parmValues = new Object[] { suiteHandle };
		IItemQueryPage page = getQueryService().queryItems(
				createAllVersionsForTestSuiteQuery(includeArchived),
				parmValues, 1000);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IVersionedTestSuite[results.size()]);
	}

	/**
	 * Get the auditable with stateid of this iversionabletestsuitehandle
	 * 
	 * @param vSuiteHandle
	 * @return testsuite
	 * @throws TeamRepositoryException
	 */
	public ITestSuite getTestSuiteRevision(IVersionedTestSuiteHandle vSuiteHandle, String[] properties)
			throws TeamRepositoryException
	{
		// A full state already on the handle is used as is; otherwise the wrapper is fetched with
		// null properties.
		IVersionedTestSuite vSuite = vSuiteHandle.hasFullState() ? (IVersionedTestSuite) vSuiteHandle.getFullState()
				: (IVersionedTestSuite) getService(IRepositoryItemService.class).fetchItem(vSuiteHandle, null);

		// An attached inner suite is returned as is, whatever properties were requested.
		ITestSuite suite = (ITestSuite) vSuite.getTestSuite().getFullState();

		if (suite == null)
		{
			if (vSuite.isSnapshot())
			{
				// A snapshot reads the inner suite's state at the snapshot's version state id, not
				// its latest state.
				IAuditableHandle suiteSnapshotHandle = (IAuditableHandle) ITestSuite.ITEM_TYPE.createItemHandle(vSuite
						.getTestSuite().getItemId(), vSuite.getVersionStateId());
				suite = (ITestSuite) getService(IRepositoryItemService.class).fetchState(suiteSnapshotHandle, properties);
			}
			else
			{
				suite = (ITestSuite) (getService(IRepositoryItemService.class)
						.fetchItem(vSuite.getTestSuite(), properties));
			}
		}
		return suite;
	}

	public IVersionedTestPlan[] findContainingTestPlans(IVersionedTestSuiteHandle handle, boolean includeSnapshots)
			throws TeamRepositoryException
	{
		// Matched on the versioned suite's item id within the plans' testSuites lists.
		Object[] paramValues = new Object[] { handle.getItemId() };
		// Archived plans are always excluded, because false is passed as includeArchived.
		IItemQuery query = createContainingTestPlansQuery(false, includeSnapshots);

		IItemQueryPage page = getQueryService().queryItems(query, paramValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IVersionedTestPlan[results.size()]);
	}

	private static IItemQuery createContainingTestPlansQuery(boolean includeArchived, boolean includeSnapshots)
	{

		VersionedTestPlanQueryModel queryModel = VersionedTestPlanQueryModel.ROOT;
		final IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.testSuites().itemId()._eq(query.newUUIDArg());

		if (!includeSnapshots)
			predicate = predicate._and(queryModel.snapshot()._isFalse());

		if (!includeArchived)
			predicate = predicate._and(queryModel.archived()._isFalse());

		query.filter(predicate);

		return query;
	}

	/**
	 * Always true for this service.
	 */
	public boolean supportsVersionedItemHandles()
	{
		return true;
	}

	/**
	 * Checks whether another test suite in the project area already uses this name.
	 */
	@Override
	protected boolean doesAnotherArtifactExistWithThisName(final IProjectAreaHandle projectAreaHandle, IItem item,
			String newName) throws TeamRepositoryException
	{
		//findAllTestSuiteByName iterates over the results.
		IVersionedTestSuite[] itemsWithSameNameInRepo = findAllTestSuiteByName(newName, false, projectAreaHandle);
		// The name query is a LIKE match with archived suites excluded. The filter then decides
		// whether any match, or an item saved earlier in this transaction, is a different suite
		// from item.
		TestArtifactDuplicateNameOnSaveFilter filter = new TestArtifactDuplicateNameOnSaveFilter(getService(IRepositoryItemService.class), projectAreaHandle, newName);
		return filter.isDuplicateWithinItemListOrCurrentTransaction(item, itemsWithSameNameInRepo, IVersionedTestSuite.ITEM_TYPE);
	}

	/**
	 * A nested holder class, so these helpers are built on first use of HelperSingletons rather
	 * than when the outer class loads.
	 */
	private static class HelperSingletons {
		/**
		 * Joins the versioned suite's item id to the plans' testSuites item ids, and constrains on
		 * the plan's item id.
		 */
		private static JoinParentQueryItems joinTestPlansTestSuitesQueryItem = new JoinParentQueryItems.Builder()
			.joinModels(VersionedTestSuiteQueryModel.ROOT, VersionedTestPlanQueryModel.ROOT)
			.joinItemIds(VersionedTestSuiteQueryModel.ROOT.itemId(), VersionedTestPlanQueryModel.ROOT.testSuites().itemId())
			.constraintItemId(VersionedTestPlanQueryModel.ROOT.itemId())
			.build();
		
		/**
		 * Copied-root and copied-from constraints each pair the reference with its item id.
		 */
		private static ChildrenQueryItems inListCopiedRootConstraint = new ChildrenQueryItems(
				VersionedTestSuiteQueryModel.ROOT.copiedRoot(),
				VersionedTestSuiteQueryModel.ROOT.copiedRoot().itemId());
		
		private static ChildrenQueryItems inListCopiedFromConstraint = new ChildrenQueryItems(
				VersionedTestSuiteQueryModel.ROOT.copiedFrom(),
				VersionedTestSuiteQueryModel.ROOT.copiedFrom().itemId());
	}

	/** A snapshot of the suite without a creation map (the older form). */
	public IVersionedTestSuite createSnapshot(IVersionedTestSuite vTestSuite, String name, String description,
			IVersionableItem originIfAny) throws TeamRepositoryException
	{
		// Delegates with a null creation map, so there is no map of earlier snapshots from outside
		// this call to reuse.
		return createSnapshot(vTestSuite, name, description, originIfAny, null);
	}
}
