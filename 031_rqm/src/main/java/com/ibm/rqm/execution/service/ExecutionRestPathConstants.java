package com.ibm.rqm.execution.service;

/**
 * REST API URI path constants for execution work items and execution results.
 */
public interface ExecutionRestPathConstants {
	public static final String EXECUTIONWORKITEM = "executionworkitem";
	/**
	 * The prefix already ends with a colon, so an identifier can be appended directly. For
	 * example, adding "42" gives "urn:com.ibm.rqm:executionworkitem:42".
	 */
	public static final String EXECUTIONWORKITEM_URNPREFIX = "urn:com.ibm.rqm:executionworkitem:";
	public static final String EXECUTIONRESULT="executionresult";
	/**
	 * Same layout as the work item prefix. Only the resource segment differs.
	 */
	public static final String EXECUTIONRESULT_URNPREFIX = "urn:com.ibm.rqm:executionresult:";
	public static final String GET="GET";
	public static final String COLON = ":";
	
	
	
}
