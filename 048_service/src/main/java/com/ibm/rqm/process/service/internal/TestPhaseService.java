/*
 * Builds, saves, archives and queries test phases and key dates, two kinds of the same stored item
 * told apart by a table type of "phase" or "keydate". Each query builder declares typed arguments
 * in a fixed order, and the finders pass parameter arrays in that same order to the query service.
 * Item results then pass through the overridden getAllItemsForPages, which drops any item whose
 * target test plan is archived. Finders scoped to one plan read a snapshot plan's mapped states
 * instead of running a query. Saving a new item assigns it an id and posts a history event to its
 * plan.
 */
package com.ibm.rqm.process.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.process.service.internal.rest.Messages;
import com.ibm.rqm.process.service.internal.rest.Util;
import com.ibm.rqm.rqmprocess.common.model.query.BaseTestPhaseQueryModel.TestPhaseQueryModel;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TestPhaseService extends TestArtifactCommon implements ITestPhaseService {

	/**
	 * Tracer for the service's category; every trace call below passes CLAZZ or the runtime class
	 * with the method name.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service");
	private static final Class CLAZZ = TestPhaseService.class;


	/**
	 * Always excludes archived objects; the includeArchived flag is ignored.
	 */
	private static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
		includeArchived = false;
		if( !includeArchived ) {
			// Combined with AND, so every query built below also requires the phase's own archived
			// flag to be false.
			IPredicate excludeArchivedPredicate = TestPhaseQueryModel.ROOT.archived()._eq(false);
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}

	//Used in findAllTestPhase
	private static IItemQuery createAllTestPhasesQuery(boolean includeArchived) {
		logger.traceEntry(CLAZZ, "createAllTestPhasesQuery");
		TestPhaseQueryModel queryModel = TestPhaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// Argument order here fixes the parameter order callers must use: table type string first,
		// then project area handle.
		IPredicate predicate = queryModel.tableType()._eq(query.newStringArg());
		predicate = predicate._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));

		logger.traceExit(CLAZZ, "createAllTestPhasesQuery");
		return query;
	}

	//Used in findAllNonSnapshotTestPhases
	private static IItemQuery createAllNonSnapshotTestPhasesQuery(boolean includeArchived) {
		logger.traceEntry(CLAZZ, "createAllNonSnapshotTestPhasesQuery");
		TestPhaseQueryModel queryModel = TestPhaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.tableType()._eq(query.newStringArg());
		predicate = predicate._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		// Besides the phase's own flags, these two conditions reach through to the target test
		// plan, so phases under archived or snapshot plans never come back from this query.
		predicate = predicate._and(queryModel.targetTestPlan().archived()._isFalse());
		predicate = predicate._and(queryModel.targetTestPlan().snapshot()._isFalse());
		query.filter(appendExcludePredicate(predicate, includeArchived));

		logger.traceExit(CLAZZ, "createAllNonSnapshotTestPhasesQuery");
		return query;
	}

	//Used in findAllKeyDate
	private static IItemQuery createAllKeyDatesQuery(boolean includeArchived) {
		logger.traceEntry(CLAZZ, "createAllKeyDatesQuery");
		TestPhaseQueryModel queryModel = TestPhaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// Same shape as the all-phases query; the "keydate" value supplied by the caller is what
		// selects key dates.
		IPredicate predicate = queryModel.tableType()._eq(query.newStringArg());
		predicate = predicate._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));

		logger.traceExit(CLAZZ, "createAllKeyDatesQuery");
		return query;
	}

	//Used in findAllTestPhaseByPlan
	private static IItemQuery createAllTestPhasesByPlanQuery(boolean includeArchived) {
		logger.traceEntry(CLAZZ, "createAllTestPhasesByPlanQuery");
		TestPhaseQueryModel queryModel = TestPhaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// Plan handle, then table type, then project area; findPhaseItemsByPlanByPhaseType and
		// findPhaseHandlesByPlanByPhaseType pass their arrays in exactly this order.
		IPredicate predicate = queryModel.targetTestPlan()._eq(query.newItemHandleArg());
		predicate = predicate._and(queryModel.tableType()._eq(query.newStringArg()));
		predicate = predicate._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));

		logger.traceExit(CLAZZ, "createAllTestPhasesByPlanQuery");
		return query;
	}

	//Used in findAllKeyDateByPlan
	private static IItemQuery createAllKeyDatesByPlanQuery(boolean includeArchived) {
		logger.traceEntry(CLAZZ, "createAllKeyDatesByPlanQuery");
		TestPhaseQueryModel queryModel = TestPhaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// Identical argument layout to the phases-by-plan query, so the table type in the
		// parameters, not the choice of builder, decides which kind is returned.
		IPredicate predicate = queryModel.targetTestPlan()._eq(query.newItemHandleArg());
		predicate = predicate._and(queryModel.tableType()._eq(query.newStringArg()));
		predicate = predicate._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));

		logger.traceExit(CLAZZ, "createAllKeyDatesByPlanQuery");
		return query;
	}

	//Used in findTestPhaseById
	private static IItemQuery createTestPhaseByIdQuery(boolean includeArchived) {
		logger.traceEntry(CLAZZ, "createTestPhaseByIdQuery");
		TestPhaseQueryModel queryModel = TestPhaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// Only the numeric id is matched; no table type or project area filter, so a key date with
		// that id matches too.
		IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());
		query.filter(appendExcludePredicate(predicate, includeArchived));

		logger.traceExit(CLAZZ, "createTestPhaseByIdQuery");
		return query;
	}

	//Used in findTestPhaseByExternalId
	private static IItemQuery createTestPhasesByExternalIdQuery(boolean includeArchived) {
		logger.traceEntry(CLAZZ, "createTestPhasesByExternalIdQuery");
		TestPhaseQueryModel queryModel = TestPhaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// Parameters are external id, table type, project area, in that order.
		IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());
		predicate = predicate._and(queryModel.tableType()._eq(query.newStringArg()));
		predicate = predicate._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));

		logger.traceExit(CLAZZ, "createTestPhasesByExternalIdQuery");
		return query;
	}

	//Used in findAllNonSnapshotTestPhaseByModifiedSince
	private static IItemQuery createNonSnapshotTestPhasesByModifiedSinceQuery(boolean includeArchived, Date date) {
		logger.traceEntry(CLAZZ, "createTestPhasesByModifiedSinceQuery");
		logger.trace(CLAZZ, "createTestPhasesByModifiedSinceQuery", Util.paramsToString(date));

		TestPhaseQueryModel model = TestPhaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);

		// Inclusive lower bound: an item modified exactly at the given instant is included.
		IPredicate predicate = model.modified()._gtOrEq(query.newDateTimeArg());
		predicate = predicate._and(model.tableType()._eq(query.newStringArg()));
		predicate = predicate._and(model.projectArea()._eq(query.newItemHandleArg()));
		predicate = predicate._and(model.targetTestPlan().archived()._isFalse());
		predicate = predicate._and(model.targetTestPlan().snapshot()._isFalse());
		query.filter(appendExcludePredicate(predicate, includeArchived));

		logger.traceExit(CLAZZ, "createTestPhasesByModifiedSinceQuery");
		return query;
	}

	@Override
	public ITestPhase createTestPhase(IProjectAreaHandle projectArea, String tableType, String name, String description, Timestamp startDate, Timestamp endDate, IVersionedTestPlanHandle testplan, IContributorHandle owner, String externalId) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "createTestPhase");
		logger.trace(CLAZZ, "createTestPhase", Util.paramsToString(tableType, name, description, startDate, endDate, testplan, owner, externalId));
		// Fresh item from the item type; it is new, so save below will give it an id.
		ITestPhase testPhase = (ITestPhase) ITestPhase.ITEM_TYPE.createItem();

		testPhase.setTableType(tableType);
		testPhase.setName(name);
		testPhase.setDescription(description);
		testPhase.setStartDate(startDate);
		testPhase.setEndDate(endDate);
		// Duration counts whole days inclusively, with integer division truncating partial days:
		// end two days after start gives 172800000 / 86400000 + 1 = 3, and 36 hours apart gives 1
		// + 1 = 2. With either date null the duration is left unset.
		if( startDate != null && endDate != null ) {
			int duration = (int)(((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24))+1);
			testPhase.setDuration(duration);
		}
		testPhase.setTargetTestPlan(testplan);
		testPhase.setOwner(owner);
		testPhase.setExternalId(externalId);
		testPhase.setProjectArea(projectArea);


		logger.traceExit(CLAZZ, "createTestPhase");
		// save assigns the id, persists the item and posts the "added" history event.
		return save( testPhase );
	}

	/**
	 * Partial update of a working copy the caller supplies; nothing is saved here, so the caller
	 * must call save afterwards. Null arguments, and blank names or descriptions, leave the
	 * current values in place.
	 */
	protected void assign(ITestPhase testPhase, IProjectAreaHandle projectArea, String name, String description, Timestamp startDate, Timestamp endDate, IVersionedTestPlanHandle testplan, IContributorHandle owner, String externalId) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "assign");
		logger.trace(this.getClass(), "assign", Util.paramsToString(testPhase, name, description, startDate, endDate, testplan, owner, externalId));

		if( projectArea != null ) {
			testPhase.setProjectArea(projectArea);
		}
		if( name != null && name.trim().length() > 0 ) {
			testPhase.setName(name);
		}
		if( description != null && description.trim().length() > 0 ) {
			testPhase.setDescription(description);
		}
		if( startDate != null ) {
			testPhase.setStartDate(startDate);
		}
		if( endDate != null ) {
			testPhase.setEndDate(endDate);
		}
		// Duration is recomputed only when both dates arrive in this call; passing one date alone
		// changes that date but leaves the stored duration as it was.
		if( startDate != null && endDate != null ) {
			int duration = (int)(((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24))+1);
			testPhase.setDuration(duration);
		}
		if( testplan != null ) {
			testPhase.setTargetTestPlan(testplan);
		}
		if( owner != null ) {
			testPhase.setOwner(owner);
		}

		// Unlike the other fields this is written unconditionally, so a null external id clears
		// the stored one.
		testPhase.setExternalId(externalId);

		logger.traceExit(CLAZZ, "assign");
	}

	@Override
	public ITestPhase archive(ITestPhaseHandle testPhase) throws TeamRepositoryException {
		ITestPhase phase = (ITestPhase)testPhase.getFullState();
		if( phase == null ) {
			//fetch it from the repository
			phase = (ITestPhase)(getService(IRepositoryItemService.class)).fetchItem(testPhase, IRepositoryItemService.COMPLETE);
		}

		//short circuit if already archived
		if( phase.isArchived() ) {
			return phase;
		}

		// Id, name and plan handle are captured before saving so the history message describes the
		// item as it stood when archived.
		Integer id = phase.getId();
		String name = phase.getName();
		IVersionedTestPlanHandle vTestplanH = phase.getTargetTestPlan();

		// Items read from the repository are changed through a working copy, which is then saved
		// and replaces phase.
		ITestPhase workingCopy = (ITestPhase) phase.getWorkingCopy();
		workingCopy.setArchived(true);
		phase = (ITestPhase)(getService(IRepositoryItemService.class)).saveItem(workingCopy);

		// Any table type other than "phase" is reported with the key date message. The argument
		// for id 12 named Smoke reads "12: (Smoke)".
		String key = phase.getTableType().equals("phase")?"History_TestPhaseArchived":"History_KeyDateArchived";  //$NON-NLS-1$//$NON-NLS-2$
		String modifiedMessage = Messages.getClientString(key, id + ": (" + name + ")");
		// The event is attached to the target test plan and, as the method name says, posted after
		// the outermost transaction.
		getService(IAuditEventService.class).createEventPostOutermostTransaction(vTestplanH, modifiedMessage);

		return phase;
	}

	@Override
	public ITestPhase unarchive(ITestPhaseHandle testPhase) throws TeamRepositoryException {
		ITestPhase phase = (ITestPhase)testPhase.getFullState();
		if( phase == null ) {
			//fetch it from the repository
			phase = (ITestPhase)(getService(IRepositoryItemService.class)).fetchItem(testPhase, IRepositoryItemService.COMPLETE);
		}

		//short circuit if already unarchived
		if( !phase.isArchived() ) {
			return phase;
		}

		Integer id = phase.getId();
		String name = phase.getName();

		IVersionedTestPlanHandle vTestplanH = phase.getTargetTestPlan();

		ITestPhase workingCopy = (ITestPhase) phase.getWorkingCopy();
		workingCopy.setArchived( false );
		phase = (ITestPhase)(getService(IRepositoryItemService.class)).saveItem(workingCopy);

		String key = phase.getTableType().equals("phase")?"History_TestPhaseUnarchived":"History_KeyDateUnarchived";  //$NON-NLS-1$//$NON-NLS-2$
		String modifiedMessage = Messages.getClientString(key, id + ": (" + name + ")");
		getService(IAuditEventService.class).createEventPostOutermostTransaction(vTestplanH, modifiedMessage);

		return phase;
	}

	@Override
	public ITestPhase[] findAllTestPhase(IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findAllTestPhase");

		// Parameter order matches createAllTestPhasesQuery: table type, then project area.
		Object[] params = { "phase", projectArea}; //$NON-NLS-1$
		// Integer.MAX_VALUE is the page size handed to the query service; the overridden
		// getAllItemsForPages then removes phases whose plan is archived.
		IItemQueryPage page = getQueryService().queryItems(createAllTestPhasesQuery(includeArchived), params, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);

		logger.traceExit(CLAZZ, "findAllTestPhase");
		return (ITestPhase[]) results.toArray(new ITestPhase[results.size()]);
	}

	@Override
	public ITestPhaseHandle[] findAllTestPhaseHandlesByPlan(IProjectAreaHandle projectArea, boolean includeArchived, IVersionedTestPlanHandle testplan) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findAllTestPhaseHandlesByPlan");
		logger.trace(this.getClass(), "findAllTestPhaseHandlesByPlan", Util.paramsToString(testplan));
		// Unlike the item finders, handles come from getAllItemHandlesForPages, which this class
		// does not override, so the plan-archived filter at the end of the class does not apply to
		// them.
		ITestPhaseHandle[] phases = findPhaseHandlesByPlanByPhaseType(projectArea, includeArchived, testplan, "phase");
		logger.traceExit(CLAZZ, "findAllTestPhaseHandlesByPlan");
		return phases;
	}

	@Override
	public ITestPhase[] findAllNonSnapshotTestPhases(IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findAllNonSnapshotTestPhases");

		Object[] params = { "phase", projectArea}; //$NON-NLS-1$
		IItemQueryPage page = getQueryService().queryItems(createAllNonSnapshotTestPhasesQuery(includeArchived), params, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);

		logger.traceExit(CLAZZ, "findAllNonSnapshotTestPhases");
		return (ITestPhase[]) results.toArray(new ITestPhase[results.size()]);
	}

	@Override
	public ITestPhase[] findAllKeyDate(IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findAllKeyDate");

		// Same shape as findAllTestPhase, with "keydate" as the table type argument.
		Object[] params = { "keydate", projectArea}; //$NON-NLS-1$
		IItemQueryPage page = getQueryService().queryItems(createAllKeyDatesQuery(includeArchived), params, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);

		logger.traceExit(CLAZZ, "findAllKeyDate");
		return (ITestPhase[]) results.toArray(new ITestPhase[results.size()]);
	}

	@Override
	public ITestPhase[] findAllTestPhaseByPlan(IProjectAreaHandle projectArea, boolean includeArchived, IVersionedTestPlanHandle vPlanHandle) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findAllTestPhaseByPlan");
		logger.trace(this.getClass(), "findAllTestPhaseByPlan", Util.paramsToString(vPlanHandle));

		ITestPhase[] keyDates = findPhaseItemsByPlanByPhaseType(projectArea, includeArchived, vPlanHandle, "phase");

		logger.traceExit(CLAZZ, "findAllTestPhaseByPlan");
		return keyDates;
	}

	/**
	 * Shared by the phase and key date finders; phaseType is expected to be "phase" or "keydate"
	 * and is matched against each item's table type.
	 */
	private ITestPhase[] findPhaseItemsByPlanByPhaseType(IProjectAreaHandle projectArea, boolean includeArchived, IVersionedTestPlanHandle vPlanHandle, String phaseType) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findPhaseItemsByPlanByPhaseType");
		logger.trace(CLAZZ, "findPhaseItemsByPlanByPhaseType", Util.paramsToString(vPlanHandle));

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestPlan vPlan = null;
		// The plan itself must be loaded, because its snapshot flag decides which of the two
		// lookup paths is taken.
		if( vPlanHandle.hasFullState() ) {
			vPlan = (IVersionedTestPlan)vPlanHandle.getFullState();
		}
		else {
			vPlan = (IVersionedTestPlan)rSvc.fetchItem(vPlanHandle, IRepositoryItemService.COMPLETE);
		}
		List<ITestPhase> results = new ArrayList<ITestPhase>();
		// For a snapshot plan the phases are read from the states mapped to that snapshot rather
		// than queried; in this branch neither the project area nor the archived predicate is
		// applied, only the table type check.
		if( vPlan.isSnapshot() ) {
			ISnapshotMapService snapshotService = getService(ISnapshotMapService.class);
			IAuditableHandle[] phaseStates = snapshotService.findMappedStates(vPlan, ITestPhase.ITEM_TYPE);

			// Fetches the full recorded states, so the returned phases reflect their content as
			// mapped to the snapshot, not their current state.
			IAuditable[] auditables = rSvc.fetchStates(phaseStates, IRepositoryItemService.COMPLETE);
			for( IAuditable auditable : auditables ) {
				ITestPhase phase = (ITestPhase) auditable;
				if( phaseType.equals(phase.getTableType()) ) {
					results.add(phase);
				}
			}

		}
		else {
			// Any value other than "keydate" falls to the phases builder; since both builders take
			// the same arguments, phaseType in params still decides the table type.
			IItemQuery query = "keydate".equals(phaseType) ? createAllKeyDatesByPlanQuery(includeArchived) : createAllTestPhasesByPlanQuery(includeArchived);
			Object[] params = {vPlanHandle, phaseType, projectArea};
			// Page size 512; items then go through the overridden getAllItemsForPages and its
			// plan-archived filter.
			IItemQueryPage page = getQueryService().queryItems(query, params, 512);
			for( IItem item : getAllItemsForPages(page) ) {
				results.add((ITestPhase) item);
			}
		}

		logger.traceExit(CLAZZ, "findPhaseItemsByPlanByPhaseType");
		return results.toArray(new ITestPhase[results.size()]);

	}

	@SuppressWarnings("unchecked")
	private ITestPhaseHandle[] findPhaseHandlesByPlanByPhaseType(IProjectAreaHandle projectArea, boolean includeArchived, IVersionedTestPlanHandle vPlanHandle, String phaseType) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findPhaseHandlesByPlanByPhaseType");
		logger.trace(CLAZZ, "findPhaseHandlesByPlanByPhaseType", Util.paramsToString(vPlanHandle));

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedTestPlan vPlan = null;
		if( vPlanHandle.hasFullState() ) {
			vPlan = (IVersionedTestPlan)vPlanHandle.getFullState();
		}
		else {
			vPlan = (IVersionedTestPlan)rSvc.fetchItem(vPlanHandle, IRepositoryItemService.COMPLETE);
		}
		List<ITestPhaseHandle> results = new ArrayList<ITestPhaseHandle>();
		if( vPlan.isSnapshot() ) {
			ISnapshotMapService snapshotService = getService(ISnapshotMapService.class);
			IAuditableHandle[] phaseStates = snapshotService.findMappedStates(vPlan, ITestPhase.ITEM_TYPE);

			IAuditable[] auditables = rSvc.fetchStates(phaseStates, IRepositoryItemService.COMPLETE);
			for( IAuditable auditable : auditables ) {
				ITestPhase phase = (ITestPhase) auditable;
				if( phaseType.equals(phase.getTableType()) ) {
					// Handles are taken from the fetched states, so they carry the state identity
					// recorded for the snapshot.
					results.add((ITestPhaseHandle) auditable.getItemHandle());
				}
			}

		}
		else {
			IItemQuery query = "keydate".equals(phaseType) ? createAllKeyDatesByPlanQuery(includeArchived) : createAllTestPhasesByPlanQuery(includeArchived);
			Object[] params = {vPlanHandle, phaseType, projectArea};
			IItemQueryPage page = getQueryService().queryItems(query, params, 512);
			for( IItemHandle item : getAllItemHandlesForPages(page) ) {
				results.add((ITestPhaseHandle) item);
			}
		}
		logger.traceExit(CLAZZ, "findPhaseHandlesByPlanByPhaseType");
		return results.toArray(new ITestPhaseHandle[results.size()]);

	}

	@Override
	public ITestPhase[] findAllNonSnapshotTestPhaseByModifiedSince(IProjectAreaHandle projectArea, boolean includeArchived, Date date) throws TeamRepositoryException {
		logger.trace(this.getClass(), "findAllTestPhaseByModifiedSince", Util.paramsToString(date));

		// The Date is wrapped as a Timestamp for the date-time argument; a null date throws
		// NullPointerException here before any query runs.
		IItemQueryPage page = getQueryService().queryItems(createNonSnapshotTestPhasesByModifiedSinceQuery(includeArchived, date), new Object[] { new Timestamp(date.getTime()), "phase", projectArea }, 1000);
		List results = getAllItemsForPages(page);

		logger.trace(this.getClass(), "findAllTestPhaseByModifiedSince", Util.paramsToString(date));
		return (ITestPhase[]) results.toArray(new ITestPhase[results.size()]);

		}

	@Override
	public ITestPhase findTestPhaseById(String id, boolean includeArchived) throws TeamRepositoryException {
		logger.trace(this.getClass(), "findTestPhaseById", Util.paramsToString(id));

		// Integer.parseInt throws NumberFormatException for a null or non-numeric id, which
		// propagates to the caller.
		Object[] params = { Integer.parseInt(id) };
		IItemQueryPage page = getQueryService().queryItems(createTestPhaseByIdQuery(includeArchived), params, 1000);
		List results = getAllItemsForPages(page);

		// Returns the first match, or null when nothing matched or every match had an archived
		// plan.
		if( results.size() > 0 ) {
			logger.trace(this.getClass(), "findTestPhaseById", Util.paramsToString(id));
			return (ITestPhase)results.get(0);
		}
		logger.trace(this.getClass(), "findTestPhaseById", Util.paramsToString(id));
		return null;
	}

	@Override
	public ITestPhase[] findTestPhaseByExternalId(IProjectAreaHandle projectArea, boolean includeArchived, String externalId) throws TeamRepositoryException {
		logger.trace(this.getClass(), "findTestPhaseByExternalId", Util.paramsToString(externalId));

		// Parameter order matches createTestPhasesByExternalIdQuery; only "phase" items are
		// searched, so key dates never match.
		Object[] params = { externalId, "phase", projectArea };
		IItemQueryPage page = getQueryService().queryItems(createTestPhasesByExternalIdQuery(includeArchived), params, 1000);
		List results = getAllItemsForPages(page);

		logger.trace(this.getClass(), "findTestPhaseByExternalId", Util.paramsToString(externalId));
		return (ITestPhase[]) results.toArray(new ITestPhase[results.size()]);
	}

	@Override
	public ITestPhase save(ITestPhase workingCopy) throws TeamRepositoryException {
		logger.trace(this.getClass(), "save", Util.paramsToString(workingCopy));
		// Only new items get an id; saving an existing working copy keeps its id.
		if(workingCopy.isNewItem())
		{
			int id = computeId();
			workingCopy.setId(id);
		}
		ITestPhase testPhase = (ITestPhase)(getService(IRepositoryItemService.class)).saveItem(workingCopy);
		logger.trace(this.getClass(), "save", Util.paramsToString(workingCopy));
		// history event only for the first state of the item
		if( testPhase.getPredecessorState() == null ) {
			String messageKey = testPhase.getTableType().equals("phase")?"History_TestPhaseAdded":"History_KeyDateAdded";  //$NON-NLS-1$//$NON-NLS-2$
			// Message argument is the id followed by ": " with the name as a separate argument,
			// unlike the single combined argument used by archive.
			String message = Messages.getClientString(messageKey, testPhase.getId() + ": ", workingCopy.getName()); //$NON-NLS-1$
			getService(IAuditEventService.class).createEventPostOutermostTransaction(workingCopy.getTargetTestPlan(), message);
		}
		return testPhase;

	}

	@Override
	public IDataQuery getMaxIdQuery() {
		logger.trace( this.getClass(), "getMaxIdQuery", null);
		TestPhaseQueryModel model = TestPhaseQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance( model );

		query.select(query.max(model.id()));
		logger.trace( this.getClass(), "getMaxIdQuery", null);
		return query;
	}

	@Override
	public ITestPhase[] findAllKeyDateByPlan(IProjectAreaHandle projectArea, boolean includeArchived, IVersionedTestPlanHandle vPlanHandle) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findAllKeyDateByPlan");
		logger.trace(this.getClass(), "findAllKeyDateByPlan", Util.paramsToString(vPlanHandle));

		// Same lookup as findAllTestPhaseByPlan, restricted to items whose table type is
		// "keydate".
		ITestPhase[] keyDates =  findPhaseItemsByPlanByPhaseType(projectArea, includeArchived, vPlanHandle, "keydate");

		logger.traceExit(CLAZZ, "findAllKeyDateByPlan");
		return keyDates;
	}
	@Override
	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
		List<IItem> results = super.getAllItemsForPages(page);

		List<IItem> filteredResults = new ArrayList<IItem>();
		for( IItem item : results ) {
			IItem plan = getService(IRepositoryItemService.class).fetchItem(((ITestPhase)item).getTargetTestPlan(), IRepositoryItemService.COMPLETE);
			// The flag is read by its property name from the generic item model and unboxed to a
			// primitive boolean.
			boolean archived = (Boolean)((Item)plan).getPropertyValue("archived");
			if( !archived ) {
				filteredResults.add(item);
			}
		}
		return filteredResults;
	}

	/**
	 * Convenience overload for callers with no archived flag; it passes false.
	 */
	public ITestPhase[] findAllTestPhaseByPlan(IProjectAreaHandle projectArea, IVersionedTestPlanHandle vPlanHandle) throws TeamRepositoryException {
		return findAllTestPhaseByPlan(projectArea, false, vPlanHandle);
	}

	public ITestPhase[] findAllKeyDateByPlan(IProjectAreaHandle projectArea, IVersionedTestPlanHandle vPlanHandle) throws TeamRepositoryException {
		return findAllKeyDateByPlan(projectArea, false, vPlanHandle);
	}
}
