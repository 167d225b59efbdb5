package com.ibm.rqm.execution.common.model.validation;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.AdapterSelectionCriteria;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;

import java.util.Map;

/**
 * Validator class for the {@link IExecutionTask} interface.
 */
public interface ExecutionTaskValidator
{

	/**
	 * Whole-object check. The id and archived fields are primitives. Every other field method must
	 * not be given null.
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
	public boolean validateExecutionRecord(IExecutionRecordHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateAdapterMap(Map value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateScriptMap(Map value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateAdapterSelection(AdapterSelectionCriteria value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateOriginator(IContributorHandle value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateArchived(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateProjectArea(IProjectAreaHandle value);

}
