// Stands in for the deployment topology model's run state of an operation or machine.
package com.ibm.ccl.soa.deploy.operation;

public enum RunState {
	WAITING_LITERAL("waiting"), RUNNING_LITERAL("running"), STOPPED_LITERAL("stopped");

	private final String literal;

	RunState(String literal) {
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}
}
