/*
 * Checked repository exception for URI problems, with constructors matching those of
 * TeamRepositoryException: a message, a cause or both, each optionally tagged with an origin
 * object that is passed straight to the superclass.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.TeamRepositoryException;

public class IntegrationServiceURIException extends TeamRepositoryException {

	public IntegrationServiceURIException(Object origin, String message, Throwable cause) {
		super(origin, message, cause);
	}

	public IntegrationServiceURIException(Object origin, String message) {
		super(origin, message);
	}

	public IntegrationServiceURIException(String message, Throwable cause) {
		super(message, cause);
	}

	public IntegrationServiceURIException(String message) {
		super(message);
	}

	public IntegrationServiceURIException(Throwable cause) {
		super(cause);
	}

}
