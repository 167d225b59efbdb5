/*
 * Signals a failed JTidy validation; the message is the client text for "JTidyFailure" with the
 * content name appended directly, with no separator.
 */
package com.ibm.rqm.common.service.util;

import com.ibm.rqm.process.deployment.internal.Messages;
import com.ibm.team.repository.common.TeamRepositoryException;

public class JTidyValidationFailedException extends TeamRepositoryException {

	private static final long serialVersionUID = -436422994532684172L;

	public JTidyValidationFailedException(String contentName) {
		super(Messages.getClientString("JTidyFailure") + contentName);
	}
}
