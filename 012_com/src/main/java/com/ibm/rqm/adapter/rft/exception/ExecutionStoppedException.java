/*
 * Unchecked exception whose message is always one fixed key.
 */
package com.ibm.rqm.adapter.rft.exception;

public class ExecutionStoppedException extends RuntimeException {

	public ExecutionStoppedException() {
		super("failexecutionstop");

	}
}
