/*
 * Declares a no-argument validate() plus three boolean checks, taking a primitive int, a
 * repository UUID and a nested result object in turn.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.team.repository.common.UUID;

public interface ExecutionDTOValidator {
	public boolean validate();
	
	public boolean validateRequestId(int requestId);
	
	public boolean validateResultItemId(UUID resultItemId);
	
	public boolean validateResult(ExecutionResultDTO result);
}
