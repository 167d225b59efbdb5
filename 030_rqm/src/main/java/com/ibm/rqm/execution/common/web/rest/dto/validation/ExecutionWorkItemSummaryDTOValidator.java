/*
 * Declares a no-argument validate() and one boolean check per summary field. Almost all values,
 * including ids and the current result start time, arrive as Strings; weight is the only int and
 * clonedForSnapshot the only boolean. Lists of script ids and names, defect ids, names,
 * resolutions, states and state ids, results and test plan sections are all raw Lists. No state is
 * held, so what each check accepts is up to the implementation.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import java.util.List;

public interface ExecutionWorkItemSummaryDTOValidator {
	public boolean validate();
	
	public boolean validateConfigId(String configId); 

	public boolean validateConfigName(String configName);

	public boolean validateCurrentResultScriptId(String currentResultScriptId);
	
	public boolean validateCurrentResultStateName(String currentResultStateName);
	
	/**
	 * The start time arrives as a String here, so any parsing or range rule belongs to the
	 * implementation.
	 */
	public boolean validateCurrentResultStartTime(String currentResultStartTime);
	
	public boolean validateDefaultScriptId(String defaultScriptId);
	
	public boolean validateDefaultScriptName(String defaultScriptName);
	
	public boolean validateId(String id);
	
	public boolean validateItemId(String itemId);
	
	public boolean validateModified(String modified);
	
	public boolean validateName(String name);
	
	public boolean validateOwnerUserId(String ownerUserId);
	
	public boolean validateOwnerName(String ownerName);
	
	public boolean validatePhaseItemId(String phaseItemId);
	
	public boolean validatePhaseName(String phaseName);
	
	public boolean validateTestCaseId(String testCaseId);
	
	public boolean validateTestCaseName(String testCaseName);

	/**
	 * Script ids and names come in two parallel raw lists, each checked by its own method, so
	 * neither method receives the other list for a length comparison.
	 */
	public boolean validateTestCaseScriptIds(List testCaseScriptIds);

	public boolean validateTestCaseScriptNames(List testCaseScriptNames);

	public boolean validateTestPlanId(String testPlanId); 

	public boolean validateTestPlanVersionableItemId(String testPlanVersionableItemId); 

	public boolean validateTestPlanName(String testPlanName);
	
	public boolean validateStateId(String stateId);

	public boolean validateDefectIds(List defectIds);

	public boolean validateDefectNames(List defectNames);

	public boolean validateDefectIResolutions(List defectIResolutions);

	public boolean validateDefectIStates(List defectIStates);

	public boolean validateCurrentResultItemId(String currentResultItemId);

	public boolean validateCurrentResultStateId(String currentResultStateId);

	public boolean validateDefectIStateIDs(List defectIStateIDs);

	/**
	 * Weight is a primitive int, so its check cannot receive null, unlike every String field here.
	 */
	public boolean validateWeight(int weight);

	public boolean validateCurrentRequestId(String currentRequestId); 

	public boolean validateRisk(String risk); 

	public boolean validateTestCaseVersionableItemId(String testCaseVersionableItemId); 

	public boolean validateResults(List results);

	public boolean validateTestPlanSections(List testPlanSections); 

	public boolean validateTestCaseItemId(String testCaseItemId); 

	public boolean validateClonedForSnapshot(boolean clonedForSnapshot); 
}
