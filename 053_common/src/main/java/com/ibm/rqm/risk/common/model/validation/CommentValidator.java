/*
 * Declares a whole-object validate check, plus boolean checks for a creation timestamp, the text
 * content and the creator's contributor handle.
 */
package com.ibm.rqm.risk.common.model.validation;

import com.ibm.team.repository.common.IContributorHandle;

import java.sql.Timestamp;

public interface CommentValidator {

	public boolean validate();

	public boolean validateCreationDate(Timestamp creationDate);

	public boolean validateContent(String content);

	public boolean validateCreator(IContributorHandle creator);

}
