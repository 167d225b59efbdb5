package com.ibm.rqm.risk.common.model.validation;

/**
 * Validation routines for verifying that a Risk entity is consistent.
 *
 */
public interface RiskFacadeValidator {

	/** 
	 * Validates the Risk entity.
	 * 
	 * @return boolean 
	 *
	 */
	public boolean validate();

	
}
