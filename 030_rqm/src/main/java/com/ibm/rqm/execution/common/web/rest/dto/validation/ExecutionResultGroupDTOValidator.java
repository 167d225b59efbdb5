/*
 * Declares a no-argument validate() and one boolean check per field of a result group, covering
 * times as long values, an int id, booleans, a raw list of elements and nested state, creator and
 * project area types. It holds no state; implementations decide what each check accepts and how
 * validate() uses them.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface ExecutionResultGroupDTOValidator {
	public boolean validate();
	
	public boolean validateItemId(String itemId);
	
	public boolean validateName(String name);
	
	/**
	 * Start and end times are checked by separate methods, each seeing only its own long value.
	 */
	public boolean validateStartTime(long startTime);
	
	public boolean validateEndTime(long endTime);
	
	public boolean validateState(ExecutionResultStateDTO state);
	
	public boolean validateId(int id);
	
	public boolean validateExternalId(String externalId);
	
	public boolean validateModified(String modified);
	
	public boolean validateArchived(boolean archived);
	
	public boolean validateCreator(ContributorDTO creator);
	
	public boolean validateStateId(String stateId);
	
	public boolean validateSequentialExecution(boolean sequentialExecution);
	
	/**
	 * Elements and customAttributes are raw Lists, so the compiler accepts any element type.
	 */
	public boolean validateElements(List elements);
	
	public boolean validateProjectArea(ProjectAreaDTO projectAreaDTO);
	
	public boolean validatePhaseName(String phaseName);	
	
	public boolean validatePhaseItemId(String phaseItemId); 
	
	public boolean validateTestPlanName(String testPlanName);
	
	public boolean validateTestPlanId(String testPlanId); 

	public boolean validateCustomAttributes(List customAttributes); 
}
