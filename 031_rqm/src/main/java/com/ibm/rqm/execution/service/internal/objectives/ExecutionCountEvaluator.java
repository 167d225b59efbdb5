/*
 * Evaluates a test plan objective by counting distinct, non-archived execution records in the
 * plan's evaluation scope whose current result is in one or more configured states. evaluatePlan
 * gets the value from internalEvaluate, then uses the inherited requiresUpdate and determineState
 * to write the actual value and state into the objective status. internalEvaluate builds its query
 * predicate and a parameter list side by side. It can also run a second count over the same scope
 * to turn the result into a rounded percentage.
 */
package com.ibm.rqm.execution.service.internal.objectives;

import com.ibm.logging.icl.Level;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.rqm.planning.service.internal.objectives.AbstractObjectiveEvaluator;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * This class is used to evaluate an objective that specifies a count for the number of testcase 
 * executions that are in a certain state across an entire test plan or test plan hierarchy.
 */
public class ExecutionCountEvaluator extends AbstractObjectiveEvaluator implements
		IObjectiveEvaluator 
{
	private static final String PROPERTY_RETURN_TYPE = "returnAs";
	/**
	 * Used when the objective names no state, so the count defaults to blocked executions.
	 */
	private static final String DEFAULT_STATE = IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId();
	private static final String DEFAULT_RETURN_TYPE = "count";
	
	private static final Class<ExecutionCountEvaluator> CLAZZ = ExecutionCountEvaluator.class;
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.execution.service");
	
	
	public IStatus evaluatePlan(IVersionedTestPlanHandle planHandle,
			IObjectiveStatus objectiveStatus, IObjective objective)
			throws TeamRepositoryException 
	{
		logger.traceEntry(CLAZZ, "evaluatePlan");
		
		int currentVal = internalEvaluate(objective, planHandle);
		
		// The status is written, and an OK status returned, only when requiresUpdate accepts the
		// new value; otherwise null is returned.
		if (requiresUpdate(objectiveStatus, currentVal))
		{
			objectiveStatus.setActualValue(currentVal);
			
			// determineState receives the objective's operator, the new value and the target
			// value.
			ObjectiveState state = determineState(objective.getOperator(), currentVal, objective.getTargetValue());
			objectiveStatus.setState(state.getId());
			
			return new Status(IStatus.OK, "com.ibm.rqm.execution.service", "");
		}
		
		logger.traceExit(CLAZZ, "evaluatePlan");
		return null;
		
	}
	
	/**
	 * This method looks at the objective and dervies what the current execution
	 * count is for the given objective.
	 * @param objective objective which contains the details of what should be counted
	 * @param handle handle to the test plan we are evaluating the objective for
	 * @return count or percent of executions matching the desired state
	 * @throws TeamRepositoryException
	 */
	protected int internalEvaluate(IObjective objective, IVersionedTestPlanHandle handle)
			throws TeamRepositoryException 
	{
		final boolean tracing = logger.isEnabled(Level.FINER);
		logger.traceEntry(CLAZZ, "internalEvaluate");
		
		String[] stateProp = getArrayProperty(objective, 
				"state", 
				DEFAULT_STATE);
		
		// Plans to count across; the size of this list decides how the plan filter is expressed
		// below.
		final List<IItemHandle> planHandles = getEvalScope(handle);
		
		IQueryService qrySvc = getQueryService();
		BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel qryModel = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(qryModel);
		List<Object> params = new ArrayList<Object>();
		
		// params is filled in step with each new UUID or string argument call, so its order
		// matches the order in which those arguments appear in the predicate.
		IPredicate predicate = qryModel.archived()._isFalse();
		// With a single plan in scope, the plan id is bound as a UUID parameter; a larger scope
		// goes through getInLargeListArgReference and adds nothing to params.
		if (planHandles.size() == 1)
		{
			predicate = predicate._and(qryModel.testPlan().itemId()._eq(query.newUUIDArg()));
			params.add(handle.getItemId());
		}
		else
		{
			predicate = predicate._and(qryModel.testPlan().itemId()._inLargeList(getInLargeListArgReference(planHandles)));
		}
		
		// Several states are inlined as literal values in an IN clause; exactly one becomes a
		// string parameter, so for one state params ends up as [plan id, state].
		if (stateProp.length > 1)
		{
			predicate = predicate._and(qryModel.currentResult().state().id()._in(stateProp));
		} 
		else 
		{
			predicate = predicate._and(qryModel.currentResult().state().id()._eq(query.newStringArg()));
			params.add(stateProp[0]);
		}

		query.select(query.count(qryModel.itemId()));
		query.filter(predicate);
		query.distinct();
		
		if (tracing) logger.trace(
				CLAZZ, 
				"internalEvaluate", 
				Messages.getClientString("Execution_ExecutionCountEvaluator_1", handle.getItemId(), stateProp));
		
		IDataQueryPage cPage = qrySvc.queryData(query, params.toArray(), 512);
		
		// Anything other than one row means the count could not be read, and this is reported as
		// an exception rather than as a zero.
		if (cPage.getResultSize() != 1)
		{
			throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionCountEvaluator_2", stateProp, handle.getItemId()));
		}
		
		int returnVal = cPage.getRow(0).getInt(0);
		
		String returnProp = getProperty(objective, PROPERTY_RETURN_TYPE, DEFAULT_RETURN_TYPE);
		// Any returnAs value other than percent, compared without regard to case, keeps the raw
		// count.
		if (returnProp.equalsIgnoreCase("percent"))
		{
			// Get total count so that we can compute the percent of the total 
			IDataQuery totalQuery = IDataQuery.FACTORY.newInstance(qryModel);
			
			// The total query reuses the scope filter but drops the state condition, so params is
			// rebuilt with only the plan id when one plan is in scope.
			predicate = qryModel.archived()._isFalse();
			
			params.clear();
			if (planHandles.size() == 1)
			{
				predicate = predicate._and(qryModel.testPlan().itemId()._eq(totalQuery.newUUIDArg()));
				params.add(handle.getItemId());
			} else 
			{
				predicate = predicate._and(qryModel.testPlan().itemId()._inLargeList(getInLargeListArgReference(planHandles)));
			}
			
			totalQuery.select(totalQuery.count(qryModel.itemId()));
			totalQuery.filter(predicate);
			totalQuery.distinct();
			
			if (tracing) logger.trace(
					CLAZZ, 
					"internalEvaluate", 
					Messages.getClientString("Execution_ExecutionCountEvaluator_3", handle.getItemId()));
			
			IDataQueryPage tPage = qrySvc.queryData(totalQuery, params.toArray(), 512);
			
			if (tPage.getResultSize() != 1)
			{
				throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionCountEvaluator_4", handle.getItemId()));
			}
			int total = tPage.getRow(0).getInt(0);
			
			// For example, 3 matching of 12 total gives 25.0 and returns 25, and 2 of 3 gives
			// 66.67 and returns 67. With no executions both counts are 0, 0f/0f is NaN and
			// Math.round yields 0.
			float pct = ((float)returnVal/(float)total) * 100;
			returnVal = Math.round(pct);
		}
		
		if (tracing) logger.trace(
				CLAZZ, 
				"internalEvaluate", 
				Messages.getClientString("Execution_ExecutionCountEvaluator_5", returnProp, Integer.valueOf(returnVal), handle.getItemId()));
		
		logger.traceExit(CLAZZ, "internalEvaluate");
		return returnVal;
	}

}
