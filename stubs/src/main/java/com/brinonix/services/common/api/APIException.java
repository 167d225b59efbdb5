// Stands in for the build server client's error in the API exchange itself (a malformed or incomplete answer).
package com.brinonix.services.common.api;

import com.brinonix.services.common.ServiceException;

public class APIException extends ServiceException {

	private static final long serialVersionUID = 1L;

	public APIException(String message) {
		super(message);
	}

	public static APIException missing(String entry) {
		return new APIException("the answer lacks the entry " + entry);
	}
}
