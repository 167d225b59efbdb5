package com.ibm.rational.test.lm.spi.bf.common;

/** A failure talking to the build server through its API. */
public class BFAPIException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The base of both shown subclasses; it takes a message but no cause.
	 */
	public BFAPIException(String message) {
		super(message);
	}
}
