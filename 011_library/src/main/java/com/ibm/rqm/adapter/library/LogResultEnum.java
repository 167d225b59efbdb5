/*
 * Maps each of four execution outcomes to a dotted state identifier string, which logResultId
 * returns.
 */
package com.ibm.rqm.adapter.library;

public enum LogResultEnum {
	PASSED("com.ibm.rqm.execution.common.state.passed"),
	FAILED("com.ibm.rqm.execution.common.state.failed"),
	ERROR("com.ibm.rqm.execution.common.state.error"),
	INCONCLUSIVE("com.ibm.rqm.execution.common.state.inconclusive");
	
	private final String logResultId;

	private LogResultEnum( String logResultId ) {
		this.logResultId = logResultId;
	}

	/**
	 * Returns the dotted identifier, not the plain name that ILogResult's string constants hold.
	 */
	public String logResultId() { return logResultId; }
}
