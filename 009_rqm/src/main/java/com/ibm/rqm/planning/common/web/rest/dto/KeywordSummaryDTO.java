package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * The id and name of a keyword used by a script.
 *
 * @model
 * @generated
 */
public interface KeywordSummaryDTO extends Helper {
	String getItemId();
	void setItemId(String value);

	int getId();
	void setId(int value);

	String getName();
	void setName(String value);
}
