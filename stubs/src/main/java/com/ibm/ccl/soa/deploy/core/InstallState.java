// Stands in for the deployment topology model's install state of a unit.
package com.ibm.ccl.soa.deploy.core;

public enum InstallState {
	UNKNOWN_LITERAL("unknown"), INSTALLED_LITERAL("installed"), NOT_INSTALLED_LITERAL("not_installed");

	private final String literal;

	InstallState(String literal) {
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}
}
