/*
 * Declares a boolean check of a whole object and one check for each of its seven fields.
 */
package com.ibm.rqm.defects.common.internal.rest.dto.validation;

public interface WorkItemReferenceValidator {

	boolean validate();

	boolean validateSummary(String value);
	boolean validateId(String value);
	boolean validateUri(String value);
	boolean validateStatus(String value);
	/**
	 * The suspect check takes a primitive boolean; the other field checks take String values.
	 */
	boolean validateSuspect(boolean value);
	boolean validateStateGroup(String value);
	boolean validateSourceItemId(String value);
}
