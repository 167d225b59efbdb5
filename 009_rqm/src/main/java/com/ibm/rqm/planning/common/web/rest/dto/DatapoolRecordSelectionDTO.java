package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * The datapool record selection of a script: a datapool variable and the value selected.
 *
 * @model
 * @generated
 */
public interface DatapoolRecordSelectionDTO extends Helper {
	String getVariableItemId();
	void setVariableItemId(String value);

	String getVariableName();
	void setVariableName(String value);

	String getValue();
	void setValue(String value);
}
