/*
 * Declares a single argument-free validate check that returns a boolean.
 */
package com.ibm.rqm.risk.common.model.validation;

public interface RiskHandleValidator {

	public boolean validate();

}
