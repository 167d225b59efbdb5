/*
 * Evaluates a test plan objective by counting work items of a configured type, state group and
 * severity that are linked to the current results of execution records in the plan's evaluation
 * scope. internalEvaluate runs three lookups in order. First it finds the distinct current-result
 * ids of the in-scope records, then the links to those results through the related-defect link
 * type, then a count of the linked work items filtered by project area, type, workflow state group
 * and severity. If either of the first two lookups comes back empty, it returns 0 early.
 * evaluatePlan stores the value and state in the objective status when requiresUpdate accepts the
 * value.
 */
package com.ibm.rqm.execution.service.internal.objectives;

import com.ibm.logging.icl.Level;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.rqm.planning.service.internal.objectives.AbstractObjectiveEvaluator;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;
import com.ibm.team.workitem.common.internal.workflow.WorkflowManager;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * This class is used to evaluate an objective that specifies a count for the number of defects of 
 * a certain severity/state that are linked to the executions of a certain test plan.
 */
public class WorkItemCountEvaluator extends AbstractObjectiveEvaluator implements
		IObjectiveEvaluator 
{
	/**
	 * Above this many linked work item ids, the id filter uses a large-list argument instead of an
	 * inline IN clause.
	 */
	private static final int IN_LARGE_LIST_THRESHOLD = 250;
	private static final String PROPERTY_WORKFLOW = "workflowId";
	private static final String PROPERTY_RETURN_TYPE = "returnAs";
	
	private static final String DEFAULT_WORKFLOW = "bugzillaWorkflow";
	/**
	 * Default severity id, compared against the work item's internal severity; an objective may
	 * supply several ids separated by commas.
	 */
	private static final String DEFAULT_SEVERITY = "6";
	private static final String DEFAULT_STATE = "open";
	private static final String DEFAULT_TYPE = "defect";
	private static final String RETURN_TYPE_COUNT = "count";
	private static final String RETURN_TYPE_PERCENT = "percent";
	private static final String DEFAULT_RETURN_TYPE = RETURN_TYPE_COUNT;
	
	private static final Class<WorkItemCountEvaluator> CLAZZ = WorkItemCountEvaluator.class;
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.execution.service");
	
	
	/**
	 * Same flow as the execution count evaluator: the status is written and OK returned only when
	 * requiresUpdate accepts the value; otherwise the method returns null.
	 */
	public IStatus evaluatePlan(IVersionedTestPlanHandle planHandle,
			IObjectiveStatus objectiveStatus, IObjective objective)
			throws TeamRepositoryException
	{
		logger.traceEntry(CLAZZ, "evaluatePlan");
		
		int currentVal = internalEvaluate(objective, planHandle);
		
		if (requiresUpdate(objectiveStatus, currentVal))
		{
			objectiveStatus.setActualValue(currentVal);
			
			ObjectiveState state = determineState(objective.getOperator(), currentVal, objective.getTargetValue());
			objectiveStatus.setState(state.getId());
			
			return new Status(IStatus.OK, "com.ibm.rqm.execution.service", "");
		}
		
		logger.traceExit(CLAZZ, "evaluatePlan");
		return null;
	}
	
	protected int internalEvaluate(IObjective objective, IVersionedTestPlanHandle handle) throws TeamRepositoryException
	{
		final boolean tracing = logger.isEnabled(Level.FINER);
		logger.traceEntry(CLAZZ, "internalEvaluate");
		
		final List<IItemHandle> planHandles = getEvalScope(handle);
		
		IQueryService qrySvc = getQueryService();
		
		// find all in-scope execution records
		BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel qryModel = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY
		.newInstance(qryModel);

		List<Object> params = new ArrayList<Object>();

		// Only the current result id of each record is selected, since the link lookup below
		// targets results.
		query.select(qryModel.currentResult().itemId());

		// With one plan in scope, its id is bound as the only UUID parameter; a wider scope uses a
		// large-list reference that adds no parameter.
		if (planHandles.size() == 1) 
		{
			query.filter(qryModel.testPlan().itemId()
					._eq(query.newUUIDArg()));
			params.add(handle.getItemId());
		}
		else 
		{
			query.filter(qryModel.testPlan().itemId()
					._inLargeList(getInLargeListArgReference(planHandles)));
		}

		query.distinct();
		
		if (tracing) logger.trace(
				CLAZZ, 
				"internalEvaluate", 
				Messages.getClientString("Execution_WorkItemCountEvaluator_1", handle.getItemId()));

		IDataQueryPage dPage = qrySvc.queryData(query, params.toArray(), 512);
		
		// No execution records in scope means nothing can be linked, so 0 is returned without
		// querying links or work items.
		if (dPage.getSize() == 0)
		{
			logger.traceExit(CLAZZ, "internalEvaluate");
			return 0;
		}
		
		if (tracing) logger.trace(
				CLAZZ, 
				"internalEvaluate", 
				Messages.getClientString("Execution_WorkItemCountEvaluator_2", Integer.valueOf(dPage.getResultSize()), handle.getItemId()));
		
		// get all data from pages
		IDataRow[] results = getAllDataRowsForPages(dPage);
		
		// build references out of the result IDs to find all linked work items
		List<IReference> resultRefs = new ArrayList<IReference>();
		for (IDataRow row : results)
		{
			// Records without a current result give a null id and are skipped rather than turned
			// into references.
			if (row.getUUID(0) != null) 
			{
				IItemHandle h = IExecutionResult.ITEM_TYPE.createItemHandle(row.getUUID(0), null);
				resultRefs.add(IReferenceFactory.INSTANCE.createReferenceToItem(h));
			}
		}
		
		// link query
		ILinkServiceLibrary linkSvc = getLinkService();
		String[] endpoints = new String[] 
		{ "com.ibm.rqm.execution.linktype.eresultrelatedtodefect" };
		// Finds links of the related-defect endpoint that target any of the result references.
		ILinkQueryPage lPage = linkSvc.findLinksByTarget(endpoints, resultRefs.toArray(new IReference[resultRefs.size()]));
		
		if (tracing) logger.trace(
				CLAZZ, 
				"internalEvaluate", 
				Messages.getClientString("Execution_WorkItemCountEvaluator_3", Integer.valueOf(lPage.getResultSize()), handle.getItemId()));
		if (lPage.getSize() == 0) 
		{
			logger.traceExit(CLAZZ, "internalEvaluate");
			return 0;
		}
		
		
		// UUIDs taken from all link pages; this array serves both as the id filter below and as
		// the denominator for the percent result.
		UUID[] workItems = referenceToUUID(getAllReferencesForPages(lPage));
		
		BaseWorkItemQueryModel.WorkItemQueryModel wiQryModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
		IDataQuery wiQuery = IDataQuery.FACTORY.newInstance(wiQryModel);
		
		if (tracing) logger.trace(
				CLAZZ, 
				"internalEvaluate", 
				Messages.getClientString("Execution_WorkItemCountEvaluator_4", handle.getItemId()));
		
		// params is reused and rebuilt for the work item query in argument order: project area,
		// then type, then a severity only when exactly one is given.
		params.clear();
		IPredicate predicate = wiQryModel.projectArea()
				._eq(wiQuery.newItemHandleArg());
		params.add(objective.getProjectArea());
		
		// limit to the defined work item type
		predicate = predicate._and(wiQryModel.workItemType()._eq(
				wiQuery.newStringArg()));
		
		String typeProp = getProperty(objective, "type", DEFAULT_TYPE);
		params.add(typeProp);

		// For example, 251 ids go in as a large-list reference while 250 are inlined; neither path
		// adds to params.
		if (workItems.length > IN_LARGE_LIST_THRESHOLD)
			predicate = predicate._and(wiQryModel.itemId()._inLargeList(
				getInLargeListArgReference(workItems)));
		else 
			predicate = predicate._and(wiQryModel.itemId()._in(workItems));
		
		// limit by work item state group
		String category = getProperty(objective, PROPERTY_WORKFLOW,
				DEFAULT_WORKFLOW);
		// The workflow id, defaulting to bugzillaWorkflow, selects which workflow's states make up
		// the requested state group.
		IWorkflowInfo wfInfo = getWorkFlowInfo(objective.getProjectArea(), category);
		String stateProp = getProperty(objective, "state", DEFAULT_STATE);
		// State ids are inlined in an IN clause; a group name other than open, closed or
		// inprogress falls back to open through getStateGroup.
		String[] internalIds = getStringIdsForStateGroup(wfInfo, stateProp);
		predicate = predicate._and(wiQryModel.internalState()
				._in(internalIds));
		
		String sevProp = getProperty(objective, "severity", DEFAULT_SEVERITY);
		// For example, "4,5" yields two ids inlined in an IN clause, while the default "6" yields
		// one id bound as the last string parameter.
		String[] severityIds = sevProp.split(",");
		if (severityIds.length > 1) {
			predicate = predicate._and(wiQryModel.internalSeverity()._in(
					severityIds));
		} else {
			predicate = predicate._and(wiQryModel.internalSeverity()._eq(
					wiQuery.newStringArg()));
			
			params.add(severityIds[0]);
		}
		

		wiQuery.select(query.count(wiQryModel.itemId()));
		wiQuery.distinct();
		wiQuery.filter(predicate);

		final IDataQueryPage wPage = qrySvc.queryData(wiQuery, params
				.toArray(), 512);
		
		// The distinct count must come back as exactly one row; anything else is raised as an
		// exception.
		if (wPage.getResultSize() != 1)
		{
			throw new TeamRepositoryException(Messages.getClientString("Execution_WorkItemCountEvaluator_5", handle.getItemId()));
		}
		
		int returnVal = wPage.getRow(0).getInt(0);
		
		String returnProp = getProperty(objective, PROPERTY_RETURN_TYPE, DEFAULT_RETURN_TYPE);
		// Percent is the matching count over all linked work item ids: 4 of 10 gives 40.0 and
		// returns 40. Any other returnAs value, compared without regard to case, keeps the raw
		// count.
		if (returnProp.equalsIgnoreCase(RETURN_TYPE_PERCENT) && workItems != null)
		{
			float pct = ((float)returnVal/(float)workItems.length) * 100;
			returnVal = Math.round(pct);
		}
		
		if (tracing) logger.trace(
				CLAZZ, 
				"internalEvaluate", 
				Messages.getClientString("Execution_WorkItemCountEvaluator_6", returnProp, Integer.valueOf(returnVal), handle.getItemId()));
		
		logger.traceExit(CLAZZ, "internalEvaluate");
		return returnVal;
	}
	
	
	
	/**
	 * @param projectArea
	 * @param category
	 * @return
	 * @throws TeamRepositoryException
	 */
	protected IWorkflowInfo getWorkFlowInfo(IProjectAreaHandle projectArea, String category) 
			throws TeamRepositoryException 
	{
		// Resolves the work item server service and asks its workflow manager for the workflow
		// identified by category within the project area.
		IWorkItemServer workItemServer = getService(IWorkItemServer.class);
		WorkflowManager workflowMgr = workItemServer.getWorkflowManager();
		return workflowMgr.getWorkflowInfo(projectArea, category, true, null);
	}
	
	/**
	 * @param workflowInfo
	 * @param stateGroupId
	 * @return string based state ids
	 */
	protected String[] getStringIdsForStateGroup(IWorkflowInfo workflowInfo, String stateGroupId)
	{
		
		// Collects the string form of each state id in the chosen group, in the order the workflow
		// returns them; a group with no states gives an empty array.
		Identifier[] states = workflowInfo.getStateIds(getStateGroup(stateGroupId));
		List<String> stateIds = new ArrayList<String>();
		for (Identifier<IState> s : states) {
			stateIds.add(s.getStringIdentifier());
		}
		return stateIds.toArray(new String[stateIds.size()]);
	}
	
	/**
	 * Maps a state group name to the workflow state group flag; unknown names map to open.
	 * @param stateGroupId
	 * @return
	 */
	protected int getStateGroup(String stateGroupId)
	{
		// Comparisons are exact and case-sensitive, so "Closed" or "in progress" fall through to
		// the open states.
		if (stateGroupId.equals("open")) //$NON-NLS-1$
		{
			return IWorkflowInfo.OPEN_STATES;
		} 
		else if (stateGroupId.equals("closed")) //$NON-NLS-1$
		{
			return IWorkflowInfo.CLOSED_STATES;
		}
		else if (stateGroupId.equals("inprogress")) //$NON-NLS-1$
		{
			return IWorkflowInfo.IN_PROGRESS_STATES;
		}
		else
		{
			return IWorkflowInfo.OPEN_STATES;
		}
	}
}
