package com.ibm.rqm.execution.common.model.validation;

import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IContent;

import java.util.List;

/**
 * Validator class for the
 * {@link ITestcaseExecutionRecord} interface.
 */
public interface TestcaseExecutionRecordValidator
{

	/**
	 * Whole-object check. Every reference-typed field method below carries the non-null rule
	 * except validateTags.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateFrequency(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateResults(List value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateVDefaultScript(IVersionedExecutionScriptHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateCurrentResult(IExecutionResultHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateTestCase(IVersionedTestCaseHandle value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validatePriority(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateLegacyData(IContent value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateReservationRequest(String value);

	/**
	 * Unlike the other String methods in this interface, this one states no non-null rule.
	 * Implementations should therefore handle a null value for tags.
	 */
	public boolean validateTags(String value);

	/**
	 * A primitive boolean flag, so there is no null case for callers to handle.
	 */
	public boolean validateRegression(boolean value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateSummary(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateNotes(IContent value);

}
