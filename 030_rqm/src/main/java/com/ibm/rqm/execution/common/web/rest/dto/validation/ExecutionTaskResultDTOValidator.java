/*
 * Declares a no-argument validate() and three boolean checks, each on a single string.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

public interface ExecutionTaskResultDTOValidator {
	public boolean validate();
	
	public boolean validateExecutable(String executable);
	
	public boolean validateMachine(String machine);
	
	public boolean validateExecutionRecordType(String execRecordType);
}
