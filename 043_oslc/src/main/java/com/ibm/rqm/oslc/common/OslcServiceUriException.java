/*
 * Declared by the IOslcService URI builders when a service URI cannot be created or resolved. Its
 * constructors pass the message, the cause and an optional source straight to
 * TeamRepositoryException.
 */
package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;

public class OslcServiceUriException extends TeamRepositoryException {

	private static final long serialVersionUID = 1L;

	public OslcServiceUriException(String message) {
		super(message);
	}

	public OslcServiceUriException(Throwable cause) {
		super(cause);
	}

	public OslcServiceUriException(String message, Throwable cause) {
		super(message, cause);
	}

	public OslcServiceUriException(Object source, String message) {
		super(source, message);
	}

	public OslcServiceUriException(Object source, String message, Throwable cause) {
		super(source, message, cause);
	}

}
