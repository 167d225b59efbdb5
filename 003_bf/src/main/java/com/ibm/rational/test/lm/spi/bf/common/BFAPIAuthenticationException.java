package com.ibm.rational.test.lm.spi.bf.common;

/** The build server refused the credentials. */
public class BFAPIAuthenticationException extends BFAPIException {

	private static final long serialVersionUID = 1L;

	/**
	 * APIExceptionHandle turns this into an SPIException about a refused sign-in.
	 */
	public BFAPIAuthenticationException(String message) {
		super(message);
	}
}
