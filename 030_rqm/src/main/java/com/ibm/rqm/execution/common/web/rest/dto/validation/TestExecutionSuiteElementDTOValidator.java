/*
 * Declares a no-argument validate() and boolean checks on ints, a string, nested summary and
 * request types, and a raw result list.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;

import java.util.List;

public interface TestExecutionSuiteElementDTOValidator {
	public boolean validate();
	
	public boolean validateAdapterId(int adapterId);
	
	public boolean validateWorkitem(ExecutionWorkItemSummaryDTO workitem);
	
	public boolean validateScript(ExecutionScriptSummaryDTO scriptSumary);
	
	public boolean validateHostName(String hostname);
	
	public boolean validateIndex(int index);
	
	/**
	 * The adapter request is checked as a whole AdapterRequestDTO object, separately from the int
	 * adapterId check.
	 */
	public boolean validateRequest(AdapterRequestDTO adapterRequest);	
	
	public boolean validateResult(List result);
}
