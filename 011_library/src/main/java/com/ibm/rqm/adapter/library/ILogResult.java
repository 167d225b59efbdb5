package com.ibm.rqm.adapter.library;

import java.util.Properties;

public interface ILogResult {

	//Return values for getStatus()
	public static final int NOT_INITIALIZED = -1;
	/**
	 * Status codes share the numbering of ILogEvent PASS and FAIL, with -1 for a result not yet
	 * set.
	 */
	public static final int PASS = 0;
	public static final int FAIL = 1;
	
	/**
	 * String names match the LogResultEnum constant names, so valueOf can map them.
	 */
	public static final String PASSED = "PASSED";
	public static final String FAILED = "FAILED";
	public static final String ERROR = "ERROR";
	public static final String INCONCLUSIVE = "INCONCLUSIVE";

	public  ILogEvent[] getVPArray();

	/** 
	 * Get status of execution.
	 * Possible values: PASS, FAIL, or NOT_INITIALIZED 
	 * 
	 * */
	public  int getStatus();
	public  int getPassedVPCount();
	public  int getFailedVPCount();
	public  String getMessage();
	public  Properties getExecutionVariables();
	
	
}
