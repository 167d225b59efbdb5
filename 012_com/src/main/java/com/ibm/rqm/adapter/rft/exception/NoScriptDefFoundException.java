/*
 * Unchecked exception with a fixed message; getArgument returns the script given.
 */
package com.ibm.rqm.adapter.rft.exception;

public class NoScriptDefFoundException extends RuntimeException {

	String script;

	public NoScriptDefFoundException(String script) {
		super("failscriptnotexist");
		this.script = script;
	}

	public String getArgument() {
		return script;
	}
}
