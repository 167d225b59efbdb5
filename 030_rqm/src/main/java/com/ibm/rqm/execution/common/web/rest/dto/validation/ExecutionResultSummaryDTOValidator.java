/*
 * Declares a no-argument validate() and one boolean check per summary field. Identifiers appear
 * both as int ids and as String item ids, times as long values, points as ints, and defects and
 * custom attributes as raw lists. Holding no state, it leaves the link between these checks and
 * validate() to implementations.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import java.util.List;

public interface ExecutionResultSummaryDTOValidator {
	public boolean validate();
	
	public boolean validateEndTime(long endTime);
	
	public boolean validateId(int id);
	
	public boolean validateItemId(String itemId);
	
	public boolean validateStateId(String stateId);
	
	/**
	 * The script has an int id check here and separate String checks for its name, type id, type
	 * name and versionable item id.
	 */
	public boolean validateScriptId(int scriptId);
	
	public boolean validateScriptName(String scriptName);
	
	public boolean validateState(String state);
	
	public boolean validateStateName(String stateName);

	public boolean validateTestCaseId(int testCaseId);

	public boolean validateTestCaseName(String testCaseName);

	public boolean validateTestCaseVersionableItemId(String testCaseVersionableItemId);

	public boolean validateName(String name);
	
	public boolean validateBuildItemId(String buildItemId);
	
	public boolean validateBuildName(String buildName);

	public boolean validateBuildId(int buildId);
	
	/**
	 * Each of the five points counts is an int with its own method, so no single check sees more
	 * than one count.
	 */
	public boolean validatePointsPassed(int pointsPassed);
	
	public boolean validatePointsFailed(int pointsFailed);
	
	public boolean validatePointsAttempted(int pointsAttempted);
	
	public boolean validatePointsBlocked(int pointsBlocked);
	
	public boolean validatePointsInconclusive(int pointsInconclusive);
	
	public boolean validateEwiName(String ewiName);
	
	public boolean validateEwiItemId(String ewiItemId);
	
	public boolean validateEwiId(int ewiId);
	
	public boolean validateStartTime(long startTime);	

	public boolean validateScriptTypeId(String scriptTypeId);

	public boolean validateScriptTypeName(String scriptTypeName);

	public boolean validateScriptVersionableItemId(String scriptVersionableItemId);
	
	/**
	 * Defects and customAttributes are raw Lists with no compile-time element type.
	 */
	public boolean validateDefects(List defects);
	
	public boolean validatePhaseName(String phaseName);
	
	public boolean validateTestPlanName(String testPlanName);
	
	public boolean validateTestPlanId(String testPlanId); 

	public boolean validateTestPlanVersionableItemId(String testPlanVersionableItemId); 

	public boolean validateTestCaseWeight(int testCaseWeight); 

	public boolean validateCustomAttributes(List customAttributes); 
}
