package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * The script type of a test suite step (the step is named by the internal id).
 *
 * @model
 * @generated
 */
public interface SuiteStepScriptTypeDTO extends Helper {
	String getScriptType();
	void setScriptType(String value);
}
