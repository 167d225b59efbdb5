/*
 * Checked exception that carries only a message, with no cause or extra state.
 */
package com.ibm.rqm.adapter.library;

public class IllegalCommandLineException extends Exception {
	private static final long serialVersionUID = 1L;

	public IllegalCommandLineException(String message) {
		super(message);
	}
}
