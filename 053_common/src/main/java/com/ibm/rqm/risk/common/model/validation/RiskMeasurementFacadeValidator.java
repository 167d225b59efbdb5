/*
 * Declares one argument-free validate method that returns a boolean verdict.
 */
package com.ibm.rqm.risk.common.model.validation;

public interface RiskMeasurementFacadeValidator {

	public boolean validate();

}
