package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * One distinct category name, as offered for completion.
 *
 * @model
 * @generated
 */
public interface CategoryTermDTO extends Helper {
	String getValue();
	void setValue(String value);
}
