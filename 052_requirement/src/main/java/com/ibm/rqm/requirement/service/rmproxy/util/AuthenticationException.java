package com.ibm.rqm.requirement.service.rmproxy.util;

import java.io.IOException;

/**
 * The requirements server refused the credentials of a repository (see {@link ILoginHandler}).
 */
public class AuthenticationException extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * As an IOException it passes through any method that already declares IOException.
	 */
	public AuthenticationException(String message) {
		super(message);
	}
}
