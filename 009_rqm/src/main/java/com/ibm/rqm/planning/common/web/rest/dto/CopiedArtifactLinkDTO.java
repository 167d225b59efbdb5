package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * A link to an artifact that a test artifact was copied from or to.
 *
 * @model
 * @generated
 */
public interface CopiedArtifactLinkDTO extends Helper {
	String getItemId();
	void setItemId(String value);

	String getName();
	void setName(String value);

	int getId();
	void setId(int value);

	int getRevision();
	void setRevision(int value);

	String getProjectAreaName();
	void setProjectAreaName(String value);

	String getProjectAreaItemId();
	void setProjectAreaItemId(String value);

	boolean isNotAllowed();
	void setNotAllowed(boolean value);
}
