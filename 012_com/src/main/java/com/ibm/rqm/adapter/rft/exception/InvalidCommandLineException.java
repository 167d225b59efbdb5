/*
 * Unchecked exception whose message is the argument type given.
 */
package com.ibm.rqm.adapter.rft.exception;

public class InvalidCommandLineException extends RuntimeException {

	public InvalidCommandLineException(String argType) {
		super(argType);
	}

}
