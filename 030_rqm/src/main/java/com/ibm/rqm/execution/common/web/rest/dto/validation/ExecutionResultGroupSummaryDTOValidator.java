/*
 * Declares a no-argument validate() and one boolean check per summary field: an int id, a long end
 * time, strings for names and identifiers, five int points counts and a raw list of custom
 * attributes.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import java.util.List;

public interface ExecutionResultGroupSummaryDTOValidator {

	public boolean validate();
	
	public boolean validateId(int id);
	
	public boolean validateEndTime(long endTime);

	public boolean validateItemId(String itemId);

	public boolean validateStateId(String stateId);
	
	public boolean validateName(String name);
	
	public boolean validateExternalId(String externalId);
	
	/**
	 * State here is a plain String, alongside separate String checks for stateId and stateName.
	 */
	public boolean validateState(String state);
	
	public boolean validateStateName(String stateName);
	
	public boolean validatePointsPassed(int pointsPassed);
	
	public boolean validatePointsFailed(int pointsFailed);
	
	public boolean validatePointsAttempted(int pointsAttempted);
	
	public boolean validatePointsBlocked(int pointsBlocked);
	
	public boolean validatePointsInconclusive(int pointsInconclusive);
	
	public boolean validatePhaseName(String phaseName);	
	
	public boolean validateTestPlanName(String testPlanName);
	
	public boolean validateTestPlanId(String testPlanId); 

	public boolean validateCustomAttributes(List customAttributes); 
}
