/*
 * Declares a no-argument validate() and one boolean check per summary field. Identifiers for the
 * work item, its default script and the script each come as an int id plus String item, state and
 * type ids. Test case, adapter request and result are checked as whole nested objects, and the
 * interface holds no state.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;

public interface TestExecutionSuiteElementSummaryDTOValidator {
	public boolean validate();
	
	public boolean validateEwiName(String ewiName );
	
	/**
	 * Like validateScriptId and validateEwiDefaultScriptId, this takes an int, while the matching
	 * item id checks take Strings.
	 */
	public boolean validateEwiId( int configId);
	
	public boolean validateEwiitemId( String configitemid);
	
	public boolean validateEwiStateId(String ewiStateId );
	
	public boolean validateEwiConfigurationItemId( String ewiConfigurationItemId);
	
	public boolean validateEwiConfigurationName(String ewiConfigurationName);
	
	public boolean validateEwiDefaultScriptName(String ewiDefaultScriptName); 
	
	public boolean validateEwiDefaultScriptId(int ewiDefaultScriptId);
	
	public boolean validateEwiDefaultScriptItemId( String ewiDefaultScriptItemId); 
	
	public boolean validateEwiDefaultScriptStateId( String ewiDefaultScriptStateId); 
	
	public boolean validateEwiDefaultScriptTypeId( String ewiDefaultScriptTypeId); 
	
	public boolean validateScriptName( String scriptName); 
	
	public boolean validateScriptId( int scriptId); 
	
	public boolean validateScriptItemId( String scriptItemId); 
	
	public boolean validateScriptStateId( String scriptStateId); 
	
	public boolean validateScriptTypeId( String scriptTypeId); 
	
	public boolean validateAdapterId( int scriptTypeId); 
	
	public boolean validateIndex( int index); 
	
	/**
	 * The test case, request and result checks each take one complete DTO object rather than
	 * individual fields.
	 */
	public boolean validateTestCase(TestCaseDTO testCase); 
	
	public boolean validateEwiIsArchived( boolean ewiIsArchived); 
	
	public boolean validateEwiPlanName(String ewiPlanName); 
	
	public boolean validateEwiPlanVersionableItemId(String ewiPlanVersionableItemId); 
	
	public boolean validateEwiPhaseName(String ewiPhaseName); 
	
	public boolean validateEwiPhaseItemId(String ewiPhaseItemId); 
	
	/**
	 * Plan id and weight are ints, so their checks never receive null, unlike the String plan name
	 * and versionable item id.
	 */
	public boolean validateEwiPlanId(int ewiPlanId);
	
	public boolean validateEwiWeight(int ewiWeight);
	
	public boolean validateRequest(AdapterRequestDTO adapterRequest);
	
	public boolean validateResult(ExecutionResultDTO workitemResult);
	
		 
}
