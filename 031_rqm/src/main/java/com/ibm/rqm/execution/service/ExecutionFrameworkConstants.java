/*
 * Holds the string keys, HTTP names and punctuation used by execution adapter code: adapter, task
 * and host fields, work item and result ids, and header names. Every field is a compile-time
 * String constant, so using classes copy the values at compile time and pick up changes only when
 * rebuilt.
 */
package com.ibm.rqm.execution.service;

public interface ExecutionFrameworkConstants {

	public static final String EMPTY = "";

	// Execution Adapter
	public static final String INSTRUCTION = "instruction";
	public static final String INSTRUCTIONS = "instructions";
	public static final String WORK_AVAILABLE = "workavailable";
	public static final String TASKS =  "tasks";
	public static final String ADAPTER =  "adapter";
	/**
	 * These keys are camel-cased, while pollinginterval and lastheartbeat below are all lower
	 * case, so match each one exactly as written.
	 */
	public static final String ADAPTER_ID = "adapterId";
	public static final String ADAPTER_CAPABILITY = "capability";
	public static final String TASK_ID = "taskId";
	public static final String TYPE = "type";
	/**
	 * The value is "hostname", but ExecutionConstants.HOSTNAME is "hostName", so the two are not
	 * interchangeable.
	 */
	public static final String HOSTNAME = "hostname";
	public static final String FQDN = "fqdn";
	public static final String MACADDRESS = "macaddress";
	public static final String IPADDRESS = "ipaddress";
	public static final String POLLING_INTERVAL = "pollinginterval";
	public static final String LAST_HEARTBEAT = "lastheartbeat";
	/**
	 * These are the boolean words as Strings, so compare them with equals rather than parsing
	 * them.
	 */
	public static final String FALSE = "false";
	public static final String TRUE = "true";


	//MISC
	public static final String SIGN_ASSIGNMENT = "="; //$NON-NLS-1$
	public static final String SIGN_Q = "?"; //$NON-NLS-1$
	public static final String SIGN_COLON = ":"; //$NON-NLS-1$
	public static final String SIGN_PERCENT = "%"; //$NON-NLS-1$
	public static final String SIGN_FWD_SLASH = "/"; //$NON-NLS-1$
	public static final String  RESOURCE = "resource";

	public static final String RESOURCE_URN = "resourceURN"; //$NON-NLS-1$
	public static final String TESTSCRIPT = "testscript";
	public static final String REMOTESCRIPT = "remotescript";

	public static final String EWI_ID = "ewiId";
	public static final String RESULT_ID = "resultId";
	public static final String RESULTGROUP_ID = "resultGroupId";

	public static final String EXECUTIONWORKITEM = "executionworkitem";
	public static final String EXECRESULT = "executionresult";
	public static final String TESTSUITELOG = "testsuitelog";
	public static final String TESTSUITE = "testsuite";
	/**
	 * This is the standard Location header name, and cONTENT_lOCATION below is Content-Location,
	 * both in their usual capitalization.
	 */
	public static final String LOCATION = "Location";
	public static final String GETiD = "getId";

	public static final String DATA = "data";
	public static final String STATUScODE = "statusCode";
	public static final String GET="GET";

	public static final String FILESERARATOR = "fileSeparator";
	public static final String DATAsTORElOCATION = "dataStoreLocation";
	public static final String UTF8_LOWER = "utf-8";
	public static final String cONTENT_lOCATION = "Content-Location";

	/**
	 * The two namespace attribute strings differ only by the trailing space in the second. The
	 * escaped quotes are part of the value.
	 */
	public static final String LEGACY_DEFAULTNAMESPACE="xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\"";
	public static final String LEGACY_DEFAULTNAMESPACE_SPACE ="xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" ";
}
