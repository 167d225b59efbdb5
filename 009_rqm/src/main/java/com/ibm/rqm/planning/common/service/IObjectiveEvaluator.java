package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IStatus;

/**
 * Evaluates a test plan to provide its status.
 */
public interface IObjectiveEvaluator {
	
	/**
	 * Represents the state of a test plan.
	 */
	public enum ObjectiveState {
		/**
		 * Each id doubles as a fixed lookup key, matched by fromId without regard to case.
		 */
		SUCCESSFUL("com.ibm.rqm.planning.objectives.success"), //$NON-NLS-1$
		SUCCESSFUL_EXCEPTION("com.ibm.rqm.planning.objectives.success_exception"), //$NON-NLS-1$
		UNSUCCESSFUL("com.ibm.rqm.planning.objectives.unsuccessful"), //$NON-NLS-1$
		NOT_STARTED("com.ibm.rqm.planning.objectives.not_started"), //$NON-NLS-1$
		UNRESOLVED("com.ibm.rqm.planning.objectives.unresolved"); //$NON-NLS-1$
		/**
		 * This extra semicolon is an empty statement after the constant list and has no effect.
		 */
		;
		private String id;
		
		ObjectiveState(String id) {
			this.id = id;
		}
		/**
		 * @return the id
		 */
		public String getId() {
			return id;
		}
		
		/**
		 * Matches after trimming both sides and ignoring case, so "
		 * COM.IBM.RQM.PLANNING.OBJECTIVES.SUCCESS " gives SUCCESSFUL. A null or unknown id returns
		 * null.
		 */
		public static ObjectiveState fromId(String objectiveId) {
			for (ObjectiveState objectiveState : values()) {
				if (objectiveId != null && objectiveState.getId().trim().toLowerCase().equals(objectiveId.trim().toLowerCase())) {
					return objectiveState;
				}
			}
			return null;
		}
	}
	
	/**
	 * @param testPlan
	 * @param toUpdate
	 * @param objective
	 * @return IStatus
	 * @throws TeamRepositoryException
	 */
	public IStatus evaluatePlan(IVersionedTestPlanHandle testPlan, IObjectiveStatus toUpdate, IObjective objective) throws TeamRepositoryException;

	/**
	 * Evaluates the objective with a cache of counts shared by the evaluations of one plan; an
	 * evaluator that keeps no counts evaluates as without it.
	 */
	public default IStatus evaluatePlan(IVersionedTestPlanHandle testPlan, IObjectiveStatus toUpdate, IObjective objective, java.util.Map<String, Integer> resultCache) throws TeamRepositoryException {
		return evaluatePlan(testPlan, toUpdate, objective);
	}

}
