package com.ibm.rqm.execution.common.model.validation;

import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.team.repository.common.IContent;

import java.util.List;

/**
 * Validator class for the {@link IExecutionElementResult} interface.
 */
public interface ExecutionElementResultValidator
{

	/**
	 * Whole-object check. Every reference-typed field method below must not be given null.
	 * startTime and endTime are primitive longs, so they always carry a value.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateResult(String value);

	/**
	 * A long cannot be null, so callers need no null guard here. This method alone does not relate
	 * the start time to the end time.
	 */
	public boolean validateStartTime(long value);

	/**
	 * This checks the end time on its own. A caller that needs both times checked together must
	 * call validateStartTime as well.
	 */
	public boolean validateEndTime(long value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateProperties(List value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateItemId(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateActualResult(IContent value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateExpectedResult(IContent value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateDescription(IContent value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateStepType(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateAttachments(List value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateStepAttachments(List value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateCompare(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateComment(String value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateKeywordType(KeywordStepType value);

}
