/*
 * Unchecked exception with a fixed message; getArgument returns the script given.
 */
package com.ibm.rqm.adapter.rft.exception;

public class ScriptNotBuiltException extends RuntimeException {

	String script;

	public ScriptNotBuiltException(String script) {
		super("failscriptnotbuilt");
		this.script = script;
	}

	public String getArgument() {
		return script;
	}
}
