package com.ibm.rqm.adapter.library.data;

/**
 * 
 * ILogEvent element types
 * 
 * Note: log event types have corresponding int values to log result types
 * 
 *
 */
public enum ElementTypeEnum {

	EXECUTION("com.ibm.rqm.execution.common.elementtype.execution", 0),       //$NON-NLS-1$
	REPORTING("com.ibm.rqm.execution.common.elementtype.reporting", 2),       //$NON-NLS-1$
	KEYWORD("com.ibm.rqm.execution.common.elementtype.keyword", 3),           //$NON-NLS-1$
	/**
	 * UNKNOWN uses -1, and no constant uses 1, so fromInt(1) returns UNKNOWN.
	 */
	UNKNOWN("com.ibm.rqm.execution.common.state.inconclusive", -1); //$NON-NLS-1$
	
	// Log Event Type ID
	private final String logResultId;
	// Log Event Type int value
	private final int logResultInt;
	
	ElementTypeEnum(String logResultId, int logResultInt){
		this.logResultId = logResultId;
		this.logResultInt = logResultInt;
	}
	
	public String logResultId(){
		return logResultId;
	}
	public int logResultInt(){
		return logResultInt;
	}
	
	/**
	 * Return the ElementTypeEnum constant for a given integer value
	 * @param logResultInt
	 * @return
	 */
	public ElementTypeEnum fromInt(int logResultInt){
		// fromInt must be called on some constant, but the receiver is ignored. Any unmapped
		// value, including 1 and negatives, returns UNKNOWN.
		switch (logResultInt) {
		case 0:
			return EXECUTION;
		case 2:
			return REPORTING;
		case 3:
			return KEYWORD;
		default:
			return UNKNOWN;
		}
	}
}
