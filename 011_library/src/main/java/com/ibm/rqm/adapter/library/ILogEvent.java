/*
 * Declares the log event contract: an integer type code and an integer result code.
 */
package com.ibm.rqm.adapter.library;

public interface ILogEvent {
	
	public static final int EVENT_TYPE_UNKNOWN = 0;
	public static final int EVENT_TYPE_START_SCRIPT = 1;
	public static final int EVENT_TYPE_END_SCRIPT = 2;
	public static final int EVENT_TYPE_VP = 3;
	/**
	 * PASS and FAIL reuse the values 0 and 1 of ILogResult's status codes.
	 */
	public static final int PASS = 0;
	public static final int FAIL = 1;
	
	public int getType();
	public int getResult();
}
