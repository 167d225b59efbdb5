/*
 * Unchecked exception whose message is always one fixed key.
 */
package com.ibm.rqm.adapter.rft.exception;

public class RecordingStoppedException extends RuntimeException {

	public RecordingStoppedException() {
		super("failrecordstop");

	}
}
