package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * An attachment of a test artifact, as sent over REST.
 *
 * @model
 * @generated
 */
public interface AttachmentDTO extends Helper {
	String getItemId();
	void setItemId(String value);

	int getId();
	void setId(int value);

	String getName();
	void setName(String value);
}
