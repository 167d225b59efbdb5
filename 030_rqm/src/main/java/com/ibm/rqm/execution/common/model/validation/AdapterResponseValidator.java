package com.ibm.rqm.execution.common.model.validation;

import com.ibm.team.repository.common.IContent;

import java.util.List;

/**
 * Validator class for the {@link IAdapterResponse} interface.
 */
public interface AdapterResponseValidator
{

	/**
	 * Whole-object check. The validateData, validateMessages and validateProperties methods below
	 * take one field value each, and none of them may be passed null.
	 */
	public boolean validate();

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateData(IContent value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateMessages(List value);

	/**
	 * @param value
	 *            cannot be <code>null</code>
	 */
	public boolean validateProperties(List value);

}
