/*
 * Repository exception declared by IOslcLifecycleManager and IMultivaluedPropertyManager for
 * create, read, update, delete and property access. Each constructor forwards to the matching
 * TeamRepositoryException constructor.
 */
package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;

public class OslcLifecycleOperationException extends TeamRepositoryException {

	private static final long serialVersionUID = 1L;

	/**
	 * Passes the source object, the message and the underlying throwable unchanged to the
	 * superclass.
	 */
	public OslcLifecycleOperationException(Object cause,
			String detailMessage, Throwable throwable) {
		super(cause, detailMessage, throwable);
	}

	public OslcLifecycleOperationException(Object cause,
			String detailMessage) {
		super(cause, detailMessage);
	}

	public OslcLifecycleOperationException(String detailMessage,
			Throwable throwable) {
		super(detailMessage, throwable);
	}

	public OslcLifecycleOperationException(String detailMessage) {
		super(detailMessage);
	}

	public OslcLifecycleOperationException(Throwable cause) {
		super(cause);
	}

}
