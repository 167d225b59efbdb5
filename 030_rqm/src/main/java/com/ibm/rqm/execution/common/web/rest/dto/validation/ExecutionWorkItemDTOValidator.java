/*
 * Declares a no-argument validate() and one boolean check per field, covering nested script,
 * environment, test case, frequency and current-result types, raw lists of results, work items and
 * defects, strings and two booleans. The interface holds no state and fixes no call order, so
 * implementations decide how these checks combine.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;

import java.util.List;

public interface ExecutionWorkItemDTOValidator {
	public boolean validate();
	
	public boolean validateDefaultScript(ExecutionScriptDTO defaultScript);
	
	public boolean validateEnvironment(ExecutionEnvironmentDTO executionEnvironment);
	
	public boolean validateTestCase(TestCaseDTO testcase);
	
	/**
	 * Results, work items and defects all arrive as raw Lists, so element types are unchecked at
	 * compile time.
	 */
	public boolean validateResults(List results);
	
	public boolean validateWorkItems(List descriptionList);
	
	public boolean validateFrequency(SimpleExtensionType extensionType);
	
	/**
	 * The current result is checked as a single ExecutionResultDTO, apart from the list passed to
	 * validateResults.
	 */
	public boolean validateCurrentResult(ExecutionResultDTO executionResultDTO);

	public boolean validateConfiguration(String configuration);
	
	public boolean validatePriority(String priority);
	
	public boolean validateLegacyData(String legacyData);
	
	public boolean validateReservationRequest(String reservationRequest);
	
	public boolean validateDefects(List defects);
	
	public boolean validateTags(String tags);
	
	/**
	 * Regression and clonedForSnapshot are primitive booleans, so their checks never receive null.
	 */
	public boolean validateRegression(boolean regression);
	
	public boolean validateSummary(String summary);
	
	public boolean validateNotes(String notes);
	
	public boolean validateState(String state);
	
	public boolean validateStateId(String stateId);

	public boolean validateCurrentRequestId(String currentRequestId); 

	public boolean validateClonedForSnapshot(boolean clonedForSnapshot); 
}
