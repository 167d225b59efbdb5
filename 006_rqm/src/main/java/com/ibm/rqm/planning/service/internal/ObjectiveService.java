/*
 * Finds, saves and evaluates objectives kept in the repository. The finders run one of four
 * queries that are built once when the class loads. Each query binds the project area handle first
 * and, where needed, an id string second. getAllItemsForPages then gathers every result page into
 * fully fetched items. Evaluation walks the objective statuses of a versioned test plan, looks up
 * each objective's evaluator in the registry that activate starts, and saves the plan when any
 * evaluator reports an OK status. evaluateObjectives runs that evaluation for every matching
 * versioned plan in a project area.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.logging.icl.Level;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.query.BaseObjectiveQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.rqm.planning.common.service.IObjectiveService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.service.internal.objectives.ObjectiveEvaluatorRegistryReader;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

/**
 * The ObjectiveService is responsible for managing and querying Objectives in the repository.
 */
public class ObjectiveService extends AbstractService implements IObjectiveService {

    private static final Class<ObjectiveService> CLAZZ = ObjectiveService.class;
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.planning.service"); //$NON-NLS-1$
    
    /**
     * Built once during static initialisation and reused on every call. Each query takes the
     * project area handle as its first argument, and the two id queries take a string as their
     * second, so the parameter arrays in the finders must keep that order.
     */
    private static final IItemQuery ALL_OBJECTIVES_QUERY = createAllObjectivesQuery();
    private static final IItemQuery ALL_OBJECTIVES_WITH_ARCHIVED_QUERY = createAllObjectivesWithArchivedQuery();
    private static final IItemQuery OBJECTIVE_BY_ID_QUERY = createObjectiveByIdQuery();
	private static final IItemQuery OBJECTIVE_BY_EXTERNAL_ID_QUERY = createObjectiveByExternalIdQuery();
 
    private static IItemQuery createAllObjectivesQuery(){
        BaseObjectiveQueryModel.ObjectiveQueryModel _objective = BaseObjectiveQueryModel.ObjectiveQueryModel.ROOT;
        IItemQuery objectiveQuery = IItemQuery.FACTORY.newInstance(_objective);
        // Matches only unarchived objectives in the given area; the with-archived variant below
        // drops the archived condition and keeps only the project area test.
        objectiveQuery.filter(_objective.projectArea()._eq(objectiveQuery.newItemHandleArg())
							   ._and(_objective.archived()._isFalse()));
        return objectiveQuery;
    }

   private static IItemQuery createAllObjectivesWithArchivedQuery(){
	    BaseObjectiveQueryModel.ObjectiveQueryModel _objective = BaseObjectiveQueryModel.ObjectiveQueryModel.ROOT;
	    IItemQuery objectiveQuery = IItemQuery.FACTORY.newInstance(_objective);
	    objectiveQuery.filter(_objective.projectArea()._eq(objectiveQuery.newItemHandleArg()));
	    return objectiveQuery;
	}
    
    
    private static IItemQuery createObjectiveByIdQuery(){
        BaseObjectiveQueryModel.ObjectiveQueryModel _objective = BaseObjectiveQueryModel.ObjectiveQueryModel.ROOT;
        IItemQuery objectiveQuery = IItemQuery.FACTORY.newInstance(_objective);
        IPredicate predicate = _objective.projectArea()._eq(objectiveQuery.newItemHandleArg());
        // Both conditions must hold, so an id only matches inside the given project area. The
        // external id query below has the same shape.
        predicate = predicate._and(_objective.id()._eq(objectiveQuery.newStringArg()));
        objectiveQuery.filter(predicate);
        return objectiveQuery;
    }
    
    
	private static IItemQuery createObjectiveByExternalIdQuery(){
        BaseObjectiveQueryModel.ObjectiveQueryModel _objective = BaseObjectiveQueryModel.ObjectiveQueryModel.ROOT;
        IItemQuery objectiveQuery = IItemQuery.FACTORY.newInstance(_objective);
        IPredicate predicate = _objective.projectArea()._eq(objectiveQuery.newItemHandleArg());
        predicate = predicate._and(_objective.externalId()._eq(objectiveQuery.newStringArg()));
        objectiveQuery.filter(predicate);
        return objectiveQuery;
    }
    
    
    private IQueryService getQueryService() throws TeamRepositoryException
    {
    	IQueryService qs = getService(IQueryService.class);
    	return qs;
    }
    

	@Override
	protected void activate() {
		super.activate();
		// The registry reader is started after the base activation because
		// evaluateTestPlanObjectives asks this registry for evaluators by id.
		ObjectiveEvaluatorRegistryReader.getInstance().start();
	}

	

	/**
	 * Queries for all of the Objectives in the project Area. If 'includeArchived' is true
	 * archived Objectives will be returned as well.
	 */
	@Override
	public IObjective[] findObjectives(IProjectAreaHandle projectAreaHandle, boolean includeArchived)
			throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findObjectives");
		Object[] parmValues = { projectAreaHandle };
		IItemQueryPage page = null;
		// includeArchived chooses between the two project area queries. Both ask for 512 handles
		// in the first page, and getAllItemsForPages fetches any further pages.
		if(includeArchived) {
			page = getQueryService().queryItems(ALL_OBJECTIVES_WITH_ARCHIVED_QUERY, parmValues, 512);
		} else {
			page = getQueryService().queryItems(ALL_OBJECTIVES_QUERY, parmValues, 512);
		}
		List<IItem> results = getAllItemsForPages(page);
		logger.traceExit(CLAZZ, "findObjectives");
		return results.toArray(new IObjective[results.size()]);
	}

	
	@Override
	public IObjective findObjectiveById(IProjectAreaHandle projectAreaHandle, String id) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findObjectiveById");
		Object[] parmValues = { projectAreaHandle, id };
		IItemQueryPage page = getQueryService().queryItems(OBJECTIVE_BY_ID_QUERY, parmValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		// Ids are treated as unique per project area. Two or more matches raise an exception that
		// reports the count and the id, and no match returns null rather than throwing.
		if( results.size()>1 ) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_ObjectiveService_1", Integer.valueOf(results.size()), id)); //$NON-NLS-1$
		}
		logger.traceExit(CLAZZ, "findObjectiveById");
		return results.isEmpty() ? null : (IObjective) results.get(0);
	}

	public IObjective findObjectiveByExternalId(IProjectAreaHandle projectAreaHandle, String externalId) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "findObjectiveByExternalId");
		Object[] parmValues = { projectAreaHandle, externalId };
		IItemQueryPage page = getQueryService().queryItems(OBJECTIVE_BY_EXTERNAL_ID_QUERY, parmValues, 512);
		List<IItem> results = getAllItemsForPages(page);
		// Same rule as the id lookup: more than one objective with this external id in the area is
		// an error, and none gives null.
		if( results.size()>1 ) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_ObjectiveService_7", Integer.valueOf(results.size()), externalId)); //$NON-NLS-1$
		}
		logger.traceExit(CLAZZ, "findObjectiveByExternalId");
		return results.isEmpty() ? null : (IObjective) results.get(0);
	}
	@Override
	public IObjective save(IObjective workingCopy) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "save");
		// Returns the item that the transaction helper hands back, not the working copy that was
		// passed in.
		IObjective current = TransactionUtils.saveItem(
			getService(IRepositoryItemService.class), workingCopy);
		logger.traceExit(CLAZZ, "save");
		return current;
	}
	
	@Override
    public IStatus evaluateObjectives(IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        long started = System.currentTimeMillis();
        logger.traceEntry(CLAZZ,"evaluateObjectives");
        IQueryService qrySvc = getService(IQueryService.class);
        BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = model.processArea().projectArea()._eq(query.newItemHandleArg());
        // Following the test plan's objectives can yield one row per matching objective, so a plan
        // with two evaluated objectives would appear twice without the distinct call below.
        predicate = predicate._and(model.testPlan().objectives().objective().evaluatorId()._isNull()._not());
        predicate = predicate._and(model.archived()._isFalse());
        // Archived plans and snapshots are left out, so only plans that are neither archived nor
        // snapshots are evaluated.
        predicate = predicate._and(model.snapshot()._isFalse());
        query.filter(predicate);
        query.distinct();
        IItemQueryPage page = qrySvc.queryItems(query, new Object[]{projectArea}, 512);
        List<IItem> versionedPlans = getAllItemsForPages(page);
        for( IItem plan : versionedPlans ) {
            // Each plan is checked against every objective of its test plan and saved if changed.
            // An exception from one plan ends this loop, and later plans are not evaluated.
            evaluateTestPlanObjectives((IVersionedTestPlan)plan, null, true);
        }
        logger.traceExit(CLAZZ,"evaluateObjectives");
        // The message reports the query's result size and the milliseconds elapsed since the start
        // time taken on entry.
        String msg = Messages.getClientString("Planning_ObjectiveService_6", Integer.valueOf(page.getResultSize()), //$NON-NLS-1$
        		Long.valueOf(System.currentTimeMillis() - started));
        return new org.eclipse.core.runtime.Status(IStatus.OK, "com.ibm.rqm.planning.service", msg); //$NON-NLS-1$
    }
	
	

	@Override
	public IObjectiveStatus[] evaluateTestPlanObjectives(IVersionedTestPlanHandle vPlanHandle, List<IObjectiveStatus> statuses, boolean persistChanges)
			throws TeamRepositoryException {
		
		ArrayList<String> evaluatorsToIgnore = new ArrayList<String>();
		// Objectives whose evaluator id is in this list are skipped in the loop below, with no
		// registry lookup or evaluation.
		evaluatorsToIgnore.add("com.ibm.rqm.execution.objectives.workitem.count");
		
		
		logger.traceEntry(CLAZZ, "evaluateTestPlanObjectives"); //$NON-NLS-1$
		MultiStatus returnStatus = new MultiStatus("com.ibm.rqm.planning.service", IStatus.OK, Messages.getClientString("Planning_ObjectiveService_2", vPlanHandle), null); //$NON-NLS-1$ //$NON-NLS-2$
		
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

		IVersionedTestPlan vPlan = null;
		// A handle that already carries its full state is used directly; otherwise the plan is
		// fetched complete. Either way a working copy is taken, so setTestPlan can change it
		// before the save.
		if(vPlanHandle.hasFullState()) {
			vPlan = (IVersionedTestPlan) vPlanHandle.getFullState().getWorkingCopy();
		} else {
			vPlan = (IVersionedTestPlan) itemSvc.fetchItem(vPlanHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
		}
		// The test plan is fetched as a working copy. Its objectives are the default statuses, and
		// it is written back into the versioned plan when results change.
		ITestPlan testPlan = (ITestPlan) itemSvc.fetchItem(vPlan.getTestPlan(), IRepositoryItemService.COMPLETE).getWorkingCopy();
			
		// Track if the testPlan was updated (ie. any objectives were modified)
		boolean updated = false;
		// When the caller passes null, every objective status on the test plan is evaluated.
		if( statuses == null ) {
			statuses = testPlan.getObjectives();
		}
		// One cache for this call is passed to every evaluator, so evaluators run within the same
		// plan evaluation share it. A new map is made on each call.
		Map<String, Integer> resultCache = new HashMap<String, Integer>();
		for( IObjectiveStatus objectiveStatus : statuses )
		{
			IObjective objective = null;
			try {
				// If this fetch throws, objective stays null, and the catch below reports a null
				// name.
				objective = (IObjective) itemSvc.fetchItem(objectiveStatus.getObjective(), IRepositoryItemService.COMPLETE);
				
				// Objectives without an evaluator id are skipped silently.
				if( objective.getEvaluatorId() == null ) {
					continue;
				}
				
				if(evaluatorsToIgnore.contains(objective.getEvaluatorId()))
				{
					continue; //nothing to do..
				}
				
				IObjectiveEvaluator evaluator = ObjectiveEvaluatorRegistryReader.getInstance().getEvaluator(objective.getEvaluatorId());
				
				// An evaluator id with no registered evaluator is an error. The catch below turns
				// it into a new exception, which stops evaluation of this plan.
				if( evaluator == null )
				{
					String msg = Messages.getClientString("Planning_ObjectiveService_2", objective.getEvaluatorId(), objective.getId()); //$NON-NLS-1$
					throw new TeamRepositoryException(msg);
				}
				
				// The guard keeps the trace message from being built unless FINER tracing is on.
				if (logger.isEnabled(Level.FINER))
				{
					logger.trace(CLAZZ, "evaluateTestPlanObjectives", Messages.getClientString("Planning_ObjectiveService_4", objective.getName(), testPlan.getId())); //$NON-NLS-1$  //$NON-NLS-2$ 
				}
				
				
				IStatus status = evaluator.evaluatePlan(vPlanHandle, objectiveStatus, objective, resultCache);
				if( status != null ) {
					// A null status adds nothing. Only an OK status marks the plan as updated;
					// other statuses are still recorded but do not cause a save.
					if( status.isOK() ) {
						updated = true;
					}
					returnStatus.add(status);
				}
			} catch(TeamRepositoryException e) {
				// the objective is still null when fetching it failed
				String objectiveName = objective != null ? objective.getName() : null;
				// The failure is added as a warning and then rethrown. This ends the loop, so the
				// remaining objectives are not evaluated and the plan is not saved.
				String msg = Messages.getClientString("Planning_ObjectiveService_5", objectiveName, testPlan.getId(), e); //$NON-NLS-1$
				returnStatus.add(new org.eclipse.core.runtime.Status(IStatus.WARNING, "com.ibm.rqm.planning.service", msg)); //$NON-NLS-1$
				throw new TeamRepositoryException(msg);
			} finally {
				logger.traceExit(CLAZZ, "evaluateTestPlanObjectives"); //$NON-NLS-1$
			}
		}
		// The plan is saved only when at least one evaluation returned OK and the caller asked for
		// persistence. For example, a preview call with persistChanges false evaluates but leaves
		// the repository unchanged.
		if( updated && persistChanges ) {
			vPlan.setTestPlan(testPlan);
			ITestPlanService planSvc = getService(ITestPlanService.class);
			planSvc.save(vPlan);
		}
		logger.traceExit(CLAZZ, "evaluateTestPlanObjectives"); //$NON-NLS-1$
		// Returns the status entries that were evaluated: the caller's list, or the test plan's
		// objectives when null was passed.
		return statuses.toArray(new IObjectiveStatus[statuses.size()]);
	}
	
	public void archive(IObjective objective) throws TeamRepositoryException {
	}

	
	/**
	 * The list is sized from the reported result count. Each page's handles are fetched complete
	 * and appended. Later pages are requested from the next start position with Integer.MAX_VALUE
	 * as the size, asking for all remaining results in one page, and the loop ends when a page
	 * reports no next page.
	 */
	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		IRepositoryItemService rSvc =  getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		while( true ) {
		    for( IItem item : rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE) ) {
		        results.add(item);
		    }
		    if( page.hasNext() ) {
		        page =  (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		    } else {
		        break;
		    }
		}
		return results;
	}

}
