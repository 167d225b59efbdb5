/*
 * Declared by IOslcQuerySupport for querying, adding predicates and sorting. Its five constructors
 * only forward the message, cause and source to TeamRepositoryException.
 */
package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;

public class OslcQueryException extends TeamRepositoryException {

	private static final long serialVersionUID = 1L;

	public OslcQueryException(String message) {
		super(message);
	}

	public OslcQueryException(Throwable cause) {
		super(cause);
	}

	public OslcQueryException(String message, Throwable cause) {
		super(message, cause);
	}

	public OslcQueryException(Object source, String message) {
		super(source, message);
	}

	public OslcQueryException(Object source, String message, Throwable cause) {
		super(source, message, cause);
	}

}
