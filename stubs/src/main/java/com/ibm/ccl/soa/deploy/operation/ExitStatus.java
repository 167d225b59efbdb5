// Stands in for the deployment topology model's exit status of an operation.
package com.ibm.ccl.soa.deploy.operation;

public enum ExitStatus {
	SUCCESS_LITERAL("success"), FAILED_LITERAL("failed"), CANCELED_LITERAL("canceled"), WAITING_LITERAL("waiting"), UNKNOWN_LITERAL("unknown");

	private final String literal;

	ExitStatus(String literal) {
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}
}
