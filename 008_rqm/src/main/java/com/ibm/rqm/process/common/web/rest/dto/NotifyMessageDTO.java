/*
 * Declares one approval message as five String features, each with get, set, unset and isSet. The
 * artifact and the work item are both named by id and by text.
 */
package com.ibm.rqm.process.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * One approval message: the test artifact and the work item that carries the approval.
 */
public interface NotifyMessageDTO extends Helper {
	String getArtifactId();

	void setArtifactId(String value);

	void unsetArtifactId();

	boolean isSetArtifactId();

	String getArtifactType();

	void setArtifactType(String value);

	void unsetArtifactType();

	boolean isSetArtifactType();

	String getArtifactName();

	void setArtifactName(String value);

	void unsetArtifactName();

	boolean isSetArtifactName();

	/**
	 * The work item id is a String here, while ApprovalDTO and ApprovalEntryDTO hold their ids as
	 * int.
	 */
	String getWorkitemId();

	void setWorkitemId(String value);

	void unsetWorkitemId();

	boolean isSetWorkitemId();

	String getWorkitemSummary();

	void setWorkitemSummary(String value);

	void unsetWorkitemSummary();

	boolean isSetWorkitemSummary();

}
