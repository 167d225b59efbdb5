/*
 * Plain checked exception with the four standard constructors; it does not extend
 * TeamRepositoryException, so catch blocks written for repository errors do not catch it.
 */
package com.ibm.rqm.integration.common;

public class LockException extends Exception {

	private static final long serialVersionUID = 1L;

	public LockException() {
		super();
	}

	public LockException(String message) {
		super(message);
	}

	public LockException(Throwable cause) {
		super(cause);
	}

	public LockException(String message, Throwable cause) {
		super(message, cause);
	}
}
