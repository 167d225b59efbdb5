// Stands in for the build server client's error answered by the server to a request.
package com.brinonix.services.common;

public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServiceException(String message) {
		super(message);
	}
}
