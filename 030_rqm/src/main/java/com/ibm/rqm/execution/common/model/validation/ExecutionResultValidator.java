package com.ibm.rqm.execution.common.model.validation;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IContent;

import java.util.List;

/**
 * Validator class for the {@link IExecutionResult} interface.
 */
public interface ExecutionResultValidator
{

	/**
	 * Whole-object check. Every reference-typed field method below carries the non-null rule
	 * except validateLog. Iterations and clonedForSnapshot are primitives.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateMachine(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateState(IExecutionResultStateHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateBuildId(String value);

	/**
	 * Unlike the other reference-typed methods in this interface, this one states no non-null
	 * rule. Implementations should therefore not assume the log content is present.
	 */
	public boolean validateLog(IContent value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateVScript(IVersionedExecutionScriptHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateStepResults(List value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateScriptState(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateProperties(List value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateTestCase(IVersionedTestCaseHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateContent(IContent value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateClonedForSnapshot(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateDatapool(IDatapoolHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateBuildRecord(IBuildRecordHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateAttachments(List value);

	/**
	 * Iterations is a primitive int with no bound declared here, so zero or a negative value can
	 * reach the implementation.
	 */
	public boolean validateIterations(int value);

}
