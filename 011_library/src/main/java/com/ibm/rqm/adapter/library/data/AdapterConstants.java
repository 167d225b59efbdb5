/*
 * Gathers the shared constants used to exchange XML with the server: namespace URIs and their
 * prefixes, service path fragments, qualified element and attribute names, adapter states and
 * capabilities, message keys and property names. Implementing the interface, as AbstractProcessor
 * does, brings them into scope unqualified. Many tag constants are built by joining a prefix
 * constant with a local name, so changing a prefix changes every tag derived from it, and the
 * XPath queries in AbstractProcessor select nodes by these prefixed names together with a
 * namespace map from the requester.
 */
package com.ibm.rqm.adapter.library.data;

/** 
 * Adapter constants
 */
public interface AdapterConstants {

	String RQM_PREFIX = "rqm";
	String RQM_NAMESPACE = "http://schema.ibm.com/rqm/2007#executionresult";

	String ALM_NAMESPACE = "http://galbenia.net/xmlns/alm/v0.1/";
	String ALM_QM_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/";
	String ALM_QM_TESTSUITELOG_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/tsl/v0.1/";
	String ALM_QM_ADAPTER_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1";
	String ALM_QM_RESULT_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1";
	String ALM_QM_ADAPTER_TASK_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1";
	String ALM_QM_TESTSCRIPT_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/testscript/v0.1/";
	
	String DC_NAMESPACE = "http://purl.org/dc/elements/1.1/";
	String XHTML_NAMESPACE = "http://www.w3.org/1999/xhtml";
	String ATOM_NAMESPACE = "http://www.w3.org/2005/Atom";
	String RDF_NAMESPACE = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
	String RQM_VERSION_NAMESAPCE = "http://galbenia.net/xmlns/prod/jazz/rqm/qm/1.0/";

	// RQM service paths
	String INTEGRATIONSERVICE = "/secure/service/com.ibm.rqm.integration.service.IIntegrationService";
	/**
	 * Paths start with a slash and end without one, so they can be appended one after another,
	 * e.g. ADAPTER then INSTRUCTIONS gives "/adapter/instructions".
	 */
	String ATTACHMENT_SERVICE = "/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService";
	String RESOURCE = "/resources";
	String RESOURCE_TYPE ="/resource";
	// Adapter service constants
	String ADAPTER = "/adapter";
	String INSTRUCTIONS = "/instructions";
	String UUID = "/UUID";

	String PROJECTS = "/projects";
	String CONTENT_LOCATION = "Content-Location";

	// Prefixes
	String ATOM_PREFIX = "atom";
	String ALM_QM_PREFIX = "qm";
	String ALM_QM_TSL_PREFIX = "qmtsl";
	String	ALM_PREFIX	= "alm";
	String ALM_QM_ADAPTER_PREFIX = "qmadapter";
	String ALM_QM_RESULT_PREFIX = "qmresult";
	String ALM_QM_ADAPTER_TASK_PREFIX = "qmtask";
	String ALM_QM_TESTSCRIPT_PREFIX = "qmtestscript";
	String DC_PREFIX = "dc";
	String XHTML_PREFIX = "xhtml";
	String RDF_PREFIX = "rdf";

	// Element
	String ADAPTER_INSTRUCTIONS_TAG = "qmadapter:instructions";
	String ADAPTER_TASKS_TAG = "qmadapter:tasks";
	String RQM_VERSION_PREFIX = "rqmversion";
	/**
	 * Resolves to "qmadapter:instruction"; processInstructions passes it to selectNodes on the
	 * instructions element.
	 */
	String ADAPTER_INSTRUCTION_TAG = ALM_QM_ADAPTER_PREFIX + ":instruction";
	/**
	 * isWorkAvailable returns true only when this element exists and its text is exactly "true".
	 */
	String ADAPTER_WORK_AVAILABLE_TAG = ALM_QM_ADAPTER_PREFIX + ":workavailable";
	String TASK_TAG_UPDATE_URL = ALM_QM_ADAPTER_TASK_PREFIX + ":updateURL";
	String TASK_TAG_RECORDING_URL = ALM_QM_ADAPTER_TASK_PREFIX + ":recordingURL";

	// Root tags
	String ROOT_TAG_ADAPTER =  ALM_QM_PREFIX + ":tooladapter";
	String ROOT_TAG_TASK =  ALM_QM_PREFIX + ":adaptertask";
	String ROOT_TAG_RESULT =  ALM_QM_PREFIX + ":executionresult";
	String ROOT_TAG_TESTCASE =  ALM_QM_PREFIX + ":testcase";
	String ROOT_TAG_SUITE_RESULT = ALM_QM_PREFIX + ":testsuitelog";
	String ROOT_TAG_TESTSCRIPT = ALM_QM_PREFIX + ":testscript";
	String ROOT_TAG_SUITEEXECUTIONRECORD = ALM_QM_PREFIX + ":suiteexecutionrecord";
	/**
	 * Has the same value as ROOT_TAG_RESULT, so either name matches the same element.
	 */
	String ROOT_TAG_EXECUTIONRESULT = ALM_QM_PREFIX + ":executionresult";
	// TestSuiteLog tags
	String TESTSUITELOG_TESTSUITEELEMENTS =  ALM_QM_TSL_PREFIX + ":suiteelements";
	String TESTSUITELOG_TESTSUITEELEMENT =  ALM_QM_TSL_PREFIX + ":suiteelement";
	String TESTSUITELOG_TESTCASE =  ALM_QM_TSL_PREFIX + ":testcase";
	String TESTSUITELOG_TESTCASENAME =  ALM_QM_TSL_PREFIX + ":testcasename";
	String TESTSUITELOG_TCER =  ALM_QM_TSL_PREFIX + ":executionworkitem";
	/**
	 * These variable tags use the qm prefix, not qmtsl, though they sit under the TestSuiteLog
	 * heading.
	 */
	String VARIABLES = ALM_QM_PREFIX + ":variables";
	String VARIABLE = ALM_QM_PREFIX + ":variable";
	String VARIABLE_NAME = ALM_QM_PREFIX + ":name";
	String VARIABLE_VALUE = ALM_QM_PREFIX + ":value";

	// State
	String AVAILABLE = "AVAILABLE";
	String AVAILABLE_BUSY = "BUSY";
	String DISCONNECTED = "DISCONNECTED";

	// Capability
	String EXECUTE = "EXECUTE";
	String IMPORT = "IMPORT";
	String RECORD = "RECORD";

	// Attributes
	String INSTRUCTION_TYPE = "type";
	String INSTRUCTION_TASK_ID = "taskId";
	String ADAPTER_ID = "adapterId";
	/**
	 * Resolves to "qmtask:type", the child that processTask reads to choose its branch.
	 */
	String TASK_TYPE = ALM_QM_ADAPTER_TASK_PREFIX + ":type";

	// ////////////
	// Messages //
	// ////////////
	String	RQM_MSG_LOGIN_SUCCESS		= "RQM_MSG_LOGIN_SUCCESS";
	String	RQM_MSG_LOGIN_FAILED		= "RQM_MSG_LOGIN_FAILED";
	String	RQM_MSG_RECONNECT_SUCCESS	= "RQM_MSG_RECONNECT_SUCCESS";
	String	RQM_MSG_RECONNECT_FAILED	= "RQM_MSG_RECONNECT_FAILED";
	String	RQM_MSG_COMMUNICATION_ERROR	= "RQM_MSG_COMMUNICATION_ERROR";	
	String	RQM_MSG_NOT_CONNECTED		= "RQM_MSG_NOT_CONNECTED";
	String	RQM_MSG_INTERRUPTED			= "RQM_MSG_INTERRUPTED";
	int ALLOWED_MSG_LEN = 250;

	// XML Reserved strings
	String COLON = ":";
	String LT = "<";
	String LT_FWDSLASH = "</";
	String GT = ">";
	/**
	 * The value is a double quote followed by >, closing an attribute value and its tag together.
	 */
	String BKSLASH_GT = "\">";
	String QUOTE = "\"";
	String QUOTE_COMMA = "\",";
	String L_BRACE = "{";

	// HTML tags
	String DETAILS = "details";
	String DIV = "div";
	
	// Adapter constants
	String HREF = "href";

	
	// Java System properties for specifying result attachments file
	String RESULT_ATTACHMENT_FILE_PROPERTY = "com.ibm.rqm.adapter.resultAttachmentsFile";
	/**
	 * Formed as the RESULT_ATTACHMENT_FILE_PROPERTY name plus ".maxfilesize".
	 */
	String RESULT_ATTACHMENT_FILE_PROPERTY_MAXSIZE = "com.ibm.rqm.adapter.resultAttachmentsFile.maxfilesize";


	String RESULT_SCREENSHOT_NAMESPACE = "http://galbenia.net/xmlns/alm/rqm/common/resultScreenShot";
	
	
	//Adapter authentication types.
	String AUTH_TYPE_KERBEROS = "KERBEROS"; // NON-NLS-1$
	String AUTH_TYPE_SMARTCARD = "SMARTCARD"; // NON-NLS-1$
	String AUTH_TYPE_SSLCERT = "SSLCERT"; // NON-NLS-1$

}
