package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

/**
 * One electronic signature of a test artifact (signed time as epoch milliseconds).
 *
 * @model
 * @generated
 */
public interface ESignatureRecordDTO extends Helper {
	String getOperation();
	void setOperation(String value);

	ContributorDTO getSigner();
	void setSigner(ContributorDTO value);

	String getSigned();
	void setSigned(String value);

	String getComment();
	void setComment(String value);

	String getReason();
	void setReason(String value);
}
