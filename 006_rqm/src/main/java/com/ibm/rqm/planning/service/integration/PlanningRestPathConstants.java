/*
 * Holds the resource names of the planning REST API and, for each, a URN prefix built by
 * concatenating "urn:com.ibm.rqm:", the resource name and a colon. For example TESTCASE_URNPREFIX
 * evaluates to "urn:com.ibm.rqm:testcase:". Since all fields are compile-time constants,
 * implementing classes and callers can use them in switch labels and annotations.
 */
package com.ibm.rqm.planning.service.integration;

/**
 * Resource names and URN prefixes for the Planning REST API set
 *
 */
public interface PlanningRestPathConstants {
    /**
     * Appended after each resource name so every prefix ends with a separator.
     */
    public static final String COLON = ":";
	
	public static final String TEMPLATE = "template";
	public static final String TEMPLATE_URNPREFIX = "urn:com.ibm.rqm:" + TEMPLATE + COLON;
	
	public static final String REMOTESCRIPT = "remotescript";
	public static final String REMOTESCRIPT_URNPREFIX = "urn:com.ibm.rqm:" + REMOTESCRIPT + COLON;
	
	public static final String TESTSCRIPT = "testscript";
	public static final String TESTSCRIPT_URNPREFIX = "urn:com.ibm.rqm:" + TESTSCRIPT + COLON;
	
	public static final String CONFIGURATION = "configuration";
	public static final String CONFIGURATION_URNPREFIX = "urn:com.ibm.rqm:" + CONFIGURATION + COLON;
	
	public static final String CHANNEL = "channel";
	public static final String CHANNEL_URNPREFIX = "urn:com.ibm.rqm:" + CHANNEL + COLON;
	
	public static final String TESTSUITE = "testsuite";
	public static final String TESTSUITE_URNPREFIX = "urn:com.ibm.rqm:" + TESTSUITE + COLON;
	
	public static final String TESTCASE = "testcase";
	public static final String TESTCASE_URNPREFIX = "urn:com.ibm.rqm:" + TESTCASE + COLON;

	public static final String ATTACHMENT = "attachment";
	public static final String ATTACHMENT_URNPREFIX = "urn:com.ibm.rqm:" + ATTACHMENT + COLON;

	public static final String WORKITEM = "workitem";
	public static final String WORKITEM_URNPREFIX =  "urn:com.ibm.rqm:" + WORKITEM + COLON;
	
	public static final String TESTPLAN = "testplan";
	public static final String TESTPLAN_URNPREFIX = "urn:com.ibm.rqm:" + TESTPLAN + COLON;
	
	/**
	 * HTTP method name kept as a plain string constant.
	 */
	public static final String GET = "GET";
	
}
