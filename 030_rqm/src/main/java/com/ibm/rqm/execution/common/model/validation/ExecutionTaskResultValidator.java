package com.ibm.rqm.execution.common.model.validation;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Validator class for the {@link IExecutionTaskResult}
 * interface.
 */
public interface ExecutionTaskResultValidator
{

	/**
	 * Whole-object check. Reference-typed field methods below must not be given null. The times,
	 * flags, point counts and weight are primitives.
	 */
	public boolean validate();

	/**
	 * The id is a primitive int, so there is no null case. Any range rule is left to the
	 * implementation.
	 */
	public boolean validateId(int value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateExternalId(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateName(String value);

	/**
	 * A long cannot be null. This method does not compare the start time with the end time.
	 */
	public boolean validateStartTime(long value);

	/**
	 * This checks the end time on its own. Any ordering against the start time must be checked
	 * elsewhere.
	 */
	public boolean validateEndTime(long value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateArchived(boolean value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateLocked(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateOwner(IContributorHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateProjectArea(IProjectAreaHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateVTestPlan(IVersionedTestPlanHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validatePhase(ITestPhaseHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validatePhaseStateId(UUID value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateVariableMap(Map value);

	/**
	 * Each points count is checked separately by its own method. Nothing here ties the counts to
	 * validatePointsAttempted or to each other.
	 */
	public boolean validatePointsPassed(int value);

	/**
	 * A primitive int with no bound declared here, so a negative value can reach the
	 * implementation.
	 */
	public boolean validatePointsFailed(int value);

	/**
	 * A primitive int with no bound declared here, so a negative value can reach the
	 * implementation.
	 */
	public boolean validatePointsBlocked(int value);

	/**
	 * A primitive int with no bound declared here, so a negative value can reach the
	 * implementation.
	 */
	public boolean validatePointsInconclusive(int value);

	/**
	 * Checked separately from the passed, failed, blocked and inconclusive counts. No sum rule is
	 * expressed in this interface.
	 */
	public boolean validatePointsAttempted(int value);

	/**
	 * The weight is a primitive int with no bound declared here.
	 */
	public boolean validateWeight(int value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateDocumentState(DocumentState value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateCreationDate(Timestamp value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateCustomAttributes(List value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateClonedForSnapshot(boolean value);

}
