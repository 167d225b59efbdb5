/*
 * Pairs each test result state with a string identifier and an integer code. UNKNOWN shares the
 * inconclusive identifier but carries code -1.
 */
package com.ibm.rqm.adapter.library.data;

public enum ResultStateEnum {
	
	PASSED("com.ibm.rqm.execution.common.state.passed", 0),
	FAILED("com.ibm.rqm.execution.common.state.failed", 1),
	ERROR("com.ibm.rqm.execution.common.state.error", 2),
	INCONCLUSIVE("com.ibm.rqm.execution.common.state.inconclusive", 3),
	BLOCKED("com.ibm.rqm.execution.common.state.blocked", 4),
	PAUSED("com.ibm.rqm.execution.common.state.paused", 5),
	INPROGRESS("com.ibm.rqm.execution.common.state.inprogress", 6),
	INCOMPLETE("com.ibm.rqm.execution.common.state.incomplete", 7),
	PARTIALLY_BLOCKED("com.ibm.rqm.execution.common.state.part_blocked", 8),
	PERMANENTLY_FAILED("com.ibm.rqm.execution.common.state.perm_failed", 9),
	DEFERRED("com.ibm.rqm.execution.common.state.deferred", 10),
	UNKNOWN("com.ibm.rqm.execution.common.state.inconclusive", -1);

	private final String logResultId;
	private final int logResultInt;

	private ResultStateEnum(String logResultId, int logResultInt) {
	     this.logResultId = logResultId;
	     this.logResultInt = logResultInt;
	}
	
	public String logResultId() { return logResultId; }
	public int logResultInt() { return logResultInt; }
	
	/**
	 * An instance method, so a constant is needed to call it. Codes 0 through 10 return the
	 * matching constant. Any other code, including -1, returns INCONCLUSIVE rather than UNKNOWN;
	 * for example, fromInt(42) gives INCONCLUSIVE.
	 */
	public ResultStateEnum fromInt(int logInt) {
		switch(logInt) {
		case 0: return PASSED;			
		case 1: return FAILED;
		case 2: return ERROR;
		case 3: return INCONCLUSIVE;
		case 4: return BLOCKED;
		case 5: return PAUSED;
		case 6: return INPROGRESS;
		case 7: return INCOMPLETE;
		case 8: return PARTIALLY_BLOCKED;
		case 9: return PERMANENTLY_FAILED;
		case 10: return DEFERRED;
		default: return INCONCLUSIVE;
		}
	}
}
