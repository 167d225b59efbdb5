package com.ibm.rqm.integration.client.clientlib;

import java.io.IOException;

/**
 * A failure of the client's protocol set-up or exchange with the server, with the HTTP-like status
 * code it stands for (500 when the client itself failed).
 */
public class RQMProtocolException extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored exactly as passed and never validated. 500 marks a failure in the client itself.
	 */
	private final int statusCode;

	public RQMProtocolException(String message, int statusCode, Throwable cause) {
		super(message, cause);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
