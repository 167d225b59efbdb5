/*
 * Model form of IRiskComment that adds unset and isSet for the creation date, content and creator.
 * An unset field can then be told apart from one explicitly set to null.
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Helper;

import java.sql.Timestamp;

public interface RiskComment extends Helper, IRiskComment {
	Timestamp getCreationDate();

	void setCreationDate(Timestamp value);

	void unsetCreationDate();

	boolean isSetCreationDate();

	String getContent();

	void setContent(String value);

	void unsetContent();

	boolean isSetContent();

	IContributorHandle getCreator();

	void setCreator(IContributorHandle value);

	void unsetCreator();

	boolean isSetCreator();

}
