package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.rqm.common.rest.dto.ExecutionVariableDTO;
import com.ibm.rqm.common.rest.dto.ExecutionVariableValueDTO;
import com.ibm.team.repository.common.model.Helper;

/**
 * An execution variable of a test artifact with the value the artifact selects.
 *
 * @model
 * @generated
 */
public interface ArtifactExecutionVariableDTO extends Helper {
	ExecutionVariableDTO getVariable();
	void setVariable(ExecutionVariableDTO value);

	ExecutionVariableValueDTO getVariableValue();
	void setVariableValue(ExecutionVariableValueDTO value);
}
