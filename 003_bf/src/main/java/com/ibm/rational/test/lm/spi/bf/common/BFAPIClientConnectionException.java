package com.ibm.rational.test.lm.spi.bf.common;

/** The build server cannot be reached, or a connection is used wrongly. */
public class BFAPIClientConnectionException extends BFAPIException {

	private static final long serialVersionUID = 1L;

	/**
	 * ConnectionController throws this for a host and port with no account.
	 */
	public BFAPIClientConnectionException(String message) {
		super(message);
	}
}
