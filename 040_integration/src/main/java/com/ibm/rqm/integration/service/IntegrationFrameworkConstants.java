package com.ibm.rqm.integration.service;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public interface IntegrationFrameworkConstants {
	
	String RQM_NAMESPACE = "http://schema.ibm.com/rqm/2007#"; //$NON-NLS-1$
	
	String ALM_NAMESPACE = "http://galbenia.net/xmlns/alm/v0.1/"; //$NON-NLS-1$
	
	String ALM_QM_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/"; //$NON-NLS-1$
	
	String EWI_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/executionworkitem/v0.1"; //$NON-NLS-1$
	
	String ER_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1"; //$NON-NLS-1$
	
	String ALM_QM_ADAPTER_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1"; //$NON-NLS-1$
	
	String ALM_QM_ADAPTERTASK_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1"; //$NON-NLS-1$
	
	/**
	 * This appends to the namespace, which already ends in '/', so the result ends in
	 * "/v0.1/#extension".
	 */
	String ALM_QM_EXTENSION_NAMESPACE = ALM_QM_NAMESPACE.concat("#extension"); //$NON-NLS-1$
	
	String DC_NAMESPACE = "http://purl.org/dc/elements/1.1/"; //$NON-NLS-1$
	
	String XHTML_NAMESPACE = "http://www.w3.org/1999/xhtml"; //$NON-NLS-1$
	
	String XML_SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$
	
	String VEGA_NAMESPACE = "http://schema.ibm.com/vega/2008/"; //$NON-NLS-1$
	
	String ATOM_NAMESPACE = "http://www.w3.org/2005/Atom"; //$NON-NLS-1$
	
	/**
	 * This is built on ALM_QM_NAMESPACE, so changing that base also changes this namespace and the
	 * two that follow.
	 */
	String SCRIPT_NAMESPACE = ALM_QM_NAMESPACE + "testscript/v0.1/"; //$NON-NLS-1$
	
	String TESTSUITELOG_NAMESPACE = ALM_QM_NAMESPACE + "tsl/v0.1/"; //$NON-NLS-1$
	
	String REMOTESCRIPT_NAMESPACE = ALM_QM_NAMESPACE + "remotescript/v0.1/"; //$NON-NLS-1$

	/** A search-metadata value for a response that must be valid against a schema. */
	String METADATA_VALUE_SCHEMA = "schema"; //$NON-NLS-1$

	/** A search-metadata value for a response that contains only UUID info. */
	String METADATA_VALUE_UUID = "UUID"; //$NON-NLS-1$

	/** JSON JavaScript callback function parameter */
	String PARAM_CALLBACK = "callback"; //$NON-NLS-1$

	/**
	 * The key used in the process context to retrieve the modified since time.
	 */
	String MODIFIED_SINCE = "modifiedSince"; //$NON-NLS-1$

	// =========================
	// == REQUEST PARAMETERS
	// =========================
	
	/**
	 * The query parameter that will be added to a resource in an ExecutionResult
	 * to get it to publish raw XPath to retrieve simple property values from the
	 * execution result.
	 */
	public static final String REQUEST_PARAM_RAW_XPATH = "QUERY_PARAM_RAW_XPATH";

	/** Abbreviate request parameter */
	public static final String REQUEST_PARAM_ABBREVIATE = "abbreviate";
	
	/** No steps request parameter */
	public static final String REQUEST_PARAM_NO_STEPS = "nosteps";

	/** Used on GET to indicate that rich text content is required. */
	public static final String REQUEST_PARAM_RICH_TEXT = "richtext";

	/** Requests that rich text tags be stripped from the content. */
	public static final String REQUEST_PARAM_STRIP_RICH_TEXT_TAGS = "stripRichtextTags";

	/** Specifies the metadata to be included in the response. */
	public static final String REQUEST_PARAM_METADATA = "metadata";

	/** Specifies the historical revision of an artifact. */
	public static final String REQUEST_PARAM_REVISION = "revision";
	
	/** config alias **/
	public static final String REQUEST_PARAM_ALIASES = "aliases";
	
	/** calm links**/
	public static final String REQUEST_PARAM_CALM_LINKS = "calmlinks";

	/** oslcKeyLinks**/
	public static final String REQUEST_PARAM_OSLC_LINKS = "oslclinks";
	
	/** set of comma seperated fields **/
	public static final String REQUEST_PARAM_FIELDS = "fields";
	
	/** Determines if the client application supports the web upload. **/
	public static final String REQUEST_PARAM_WEB_UPLOAD = "webUpload";
	
	/** Allows etl filter **/
	public static final String REQUEST_PARAM_ETL_MODE = "etlmode";

	/** sort order **/
	public static final String REQUEST_PARAM_SORT = "sort";
	
	/** includeArchived: Used to retrieve the archived records as well **/
	public static final String REQUEST_PARAM_INCLUDE_ARCHIVED = "includeArchived";
	
	/** Detail link request for test cases and test scripts of an archived test plan **/
	public static final String REQUEST_PARAM_DWAURL = "dwaURL";
	
	/** includeTestPlanPhases: Used to retrieve default Test Plan Phases **/
	public static final String REQUEST_PARAM_INCLUDE_TESTPLAN_PHASES = "includeTestPlanPhases";

	// =========================
	// == RESOURCE ATTRIBUTES
	// =========================
	
	/** An identifier used for easy human reference. */
	public static final String RESOURCE_ATTRIBUTE_ID = "id"; //$NON-NLS-1$

	/** The title. */
	public static final String RESOURCE_ATTRIBUTE_TITLE = "title"; //$NON-NLS-1$

	/** The summary. */
	public static final String RESOURCE_ATTRIBUTE_SUMMARY = "summary";

	/** The description. */
	public static final String RESOURCE_ATTRIBUTE_DESCRIPTION = "description";

	/** The date and time of the most recent change to this resource. */
	public static final String RESOURCE_ATTRIBUTE_UPDATED = "updated"; //$NON-NLS-1$
	
	/** An extensions for attributes, links. **/
	public static final String RESOURCE_ATTRIBUTE_EXTENSIONS = "extensions"; //$NON-NLS-1$

	/** State on a resource. */
	public static final String RESOURCE_ATTRIBUTE_STATE = "state"; //$NON-NLS-1$

	/** State id on a resource. */
	public static final String RESOURCE_ATTRIBUTE_STATE_ID = "stateId"; //$NON-NLS-1$

	/** authorid - an attribute of a create action */
	public static final String RESOURCE_ATTRIBUTE_AUTHOR_ID = "authorid"; //$NON-NLS-1$

	/** creator - an attribute of a create action **/
	public static final String RESOURCE_ATTRIBUTE_CREATOR = "creator"; //$NON-NLS-1$

	/** ownerid - the owner of the resource **/
	public static final String RESOURCE_ATTRIBUTE_OWNER_ID = "ownerid"; //$NON-NLS-1$

	/** owner - the owner of the resource */
	public static final String RESOURCE_ATTRIBUTE_OWNER = "owner"; //$NON-NLS-1$

	/** locked - ability to lock a resource **/
	public static final String RESOURCE_ATTRIBUTE_LOCKED = "locked"; //$NON-NLS-1$

	/** suspectStatus -- status value for suspected artifacts */
	public static final String RESOURCE_ATTRIBUTE_SUSPECT_STATUS = "suspectStatus";

	/** keydates - reserved word for the keydates property of an artifact **/
	public static final String RESOURCE_ATTRIBUTE_KEYDATES = "keydates";

	/** estimation - reserved word for the estimation property of an artifact **/
	public static final String RESOURCE_ATTRIBUTE_ESTIMATION = "estimation";

	// =========================
	// == Reserved Attributes
	// =========================

	/**
	 * Intended to be used with the {@link #RESOURCE_ATTRIBUTE_EXTENSIONS}
	 * attribute, allows users of the API to query the href for the artifact
	 */
	public static final String RESOURCE_ATTRIBUTE_HREF = "href";

	/**
	 * Intended to be used with the {@link #RESOURCE_ATTRIBUTE_EXTENSIONS}
	 * attribute, allows users of the API to query the id for the artifact
	 */
	public static final String RESOURCE_ATTRIBUTE_IDENTIFIER = "identifier";

	/**
	 * Intended to be used with the {@link #RESOURCE_ATTRIBUTE_EXTENSIONS}
	 * attribute, allows users of the API to query the created date for the
	 * artifact
	 */
	public static final String RESOURCE_ATTRIBUTE_CREATION_DATE = "creationDate";

	/**
	 * Intended to be used with the {@link #RESOURCE_ATTRIBUTE_EXTENSIONS}
	 * attribute, allows users of the API to query the alias for the
	 * configuration
	 */
	public static final String RESOURCE_ATTRIBUTE_ALIAS = "alias";

	/**
	 * Intended to be used with the {@link #RESOURCE_ATTRIBUTE_EXTENSIONS}
	 * attribute, allows users of the API to identify themselves with the web id
	 * they registered with
	 */
	public static final String RESOURCE_ATTRIBUTE_WEB_ID = "webId";
	
	/** The approval state of a resource. */
	public static final String RESOURCE_ATTRIBUTE_APPROVAL_STATE = "approvalstate";

	/*** HUDSON START ***/
	/** ExecutionResultHudsonExtensionImpl - the name of a machine */
	public static final String RESOURCE_ATTRIBUTE_MACHINE = "machine";

	/** ExecutionResultHudsonExtensionImpl - a build id */
	public static final String RESOURCE_ATTRIBUTE_BUILD_ID = "buildid";

	/** ExecutionResultHudsonExtensionImpl - iterations */
	public static final String RESOURCE_ATTRIBUTE_ITERATIONS = "iterations";

	/** ExecutionResultHudsonExtensionImpl - log */
	public static final String RESOURCE_ATTRIBUTE_LOG = "log";

	/** ExecutionResultHudsonExtensionImpl - startTime */
	public static final String RESOURCE_ATTRIBUTE_START_TIME = "starttime";

	/** ExecutionResultHudsonExtensionImpl - endTime */
	public static final String RESOURCE_ATTRIBUTE_END_TIME = "endtime";

	/** ExecutionResultHudsonExtensionImpl - pointsPassed */
	public static final String RESOURCE_ATTRIBUTE_POINTS_PASSED = "pointspassed";

	/** ExecutionResultHudsonExtensionImpl - pointsFailed */
	public static final String RESOURCE_ATTRIBUTE_POINTS_FAILED = "pointsfailed";

	/** ExecutionResultHudsonExtensionImpl - pointsAttempted */
	public static final String RESOURCE_ATTRIBUTE_POINTS_ATTEMPTED = "pointsattempted";

	/** ExecutionResultHudsonExtensionImpl - pointsBlocked */
	public static final String RESOURCE_ATTRIBUTE_POINTS_BLOCKED = "pointsblocked";

	/** ExecutionResultHudsonExtensionImpl - pointsInconclusive */
	public static final String RESOURCE_ATTRIBUTE_POINTS_INCONCLUSIIVE = "pointsinconclusive";

	/** ExecutionResultHudsonExtensionImpl - pointsPermFailed */
	public static final String RESOURCE_ATTRIBUTE_POINTS_PERM_FAILED = "pointspermfailed";
	
	/** ExecutionResultHudsonExtensionImpl - weight */
	public static final String RESOURCE_ATTRIBUTE_WEIGHT = "weight";	
	
	/** ExecutionResultHudsonExtensionImpl - frequency */
	public static final String RESOURCE_ATTRIBUTE_FREQUENCY = "frequency";
	
	/** ExecutionResultHudsonExtensionImpl - legacydata */
	public static final String RESOURCE_ATTRIBUTE_LEGACY_DATA = "legacydata";
	
	/** ExecutionResultHudsonExtensionImpl - notes */
	public static final String RESOURCE_ATTRIBUTE_NOTES = "notes";
	
	/** ExecutionResultHudsonExtensionImpl - priority */
	public static final String RESOURCE_ATTRIBUTE_PRIORITY = "priority";
	
	/** ExecutionResultHudsonExtensionImpl - tags */
	public static final String RESOURCE_ATTRIBUTE_TAGS = "tags";
	
	/** ExecutionResultHudsonExtensionImpl - regression */
	public static final String RESOURCE_ATTRIBUTE_REGRESSION = "regression";
	
	/** ExecutionSequence - sequentialExecution **/
	public static final String RESOURCE_ATTRIBUTE_SEQUENTIAL_EXECUTION = "sequentialExecution";
	
	/** ExecutionSequence - passVariables **/
	public static final String RESOURCE_ATTRIBUTE_PASS_VARIABLES = "passVariables";
	
	/** ExecutionSequence - haltOnFailure **/
	public static final String RESOURCE_ATTRIBUTE_HALT_ON_FAILURE = "haltOnFailure";
	
	/** ExecutionSequence Result - activity **/
	public static final String RESOURCE_ATTRIBUTE_ACTIVITY = "activity";
	
	/** ExecutionSequence Result - trigger **/
	public static final String RESOURCE_ATTRIBUTE_TRIGGER = "trigger";
	/**
	 * Defined for use with {@link #RESOURCE_ATTRIBUTE_EXTENSIONS} to store the
	 * script type of a rqm:TestScript.
	 */
	public static final String RESOURCE_ATTRIBUTE_SCRIPT_TYPE = "scripttype";

	/**
	 * To store the name of resources which do not have a name already defined.
	 * For ExecutionSequenceResult and ConfigurationPart resources
	 */
	public static final String RESOURCE_ATTRIBUTE_NAME = "name";

	
	// =========================
	// == KEYDATES ATTRIBUTES
	// =========================
	
	public static final String RESOURCE_ATTRIBUTE_EXPECTED_START_DATE = "expectedStartDate";
	/**
	 * Key date property names, used under the keydates attribute.
	 */
	public static final String RESOURCE_ATTRIBUTE_EXPECTED_END_DATE = "expectedEndDate";

	// =========================
	// == ESTIMATION ATTRIBUTES
	// =========================
	
	public static final String RESOURCE_ATTRIBUTE_EXPECTED_DEFECTS = "expectedDefects";
	/**
	 * Estimation property names, used under the estimation attribute.
	 */
	public static final String RESOURCE_ATTRIBUTE_EXPECTED_TOTAL_POINTS = "expectedTotalPoints";
	public static final String RESOURCE_ATTRIBUTE_EXPECTED_VALIDITY_RATE = "expectedValidityRate";

	/**** Customized attributes ****/
	public static final String RESOURCE_ATTRIBUTE_CUSTOM_1 = "custom1";
	/**
	 * Names for the numbered custom attributes. Each is "custom" followed by its number.
	 */
	public static final String RESOURCE_ATTRIBUTE_CUSTOM_2 = "custom2";
	public static final String RESOURCE_ATTRIBUTE_CUSTOM_3 = "custom3";

	// =========================
	// == Attributes for resource Team Area / Lock resource / Family
	// =========================
	
	/** The resource */
	public static final String RESOURCE_ATTRIBUTE_RESOURCE = "resource";

	/** To have the title of the parent resource's type */
	public static final String RESOURCE_ATTRIBUTE_TYPE = "type";

	/** The share prefix */
	public static final String RESOURCE_ATTRIBUTE_SHARE_PREFIX = "shareprefix";

	/** The relative path */
	public static final String RESOURCE_ATTRIBUTE_RELATIVE_PATH = "relativepath";
	
	/** EMBEDDED HUDSON START ***/
	/** Lock Resource - manage adapter **/
	public static final String RESOURCE_ATTRIBUTE_MANAGE_ADAPTER = "manageadapter";

	/** Lock Resource - adapter id **/
	public static final String RESOURCE_ATTRIBUTE_ADAPTER_ID = "adapterid";

	/** Family Resource - full path of family member **/
	public static final String RESOURCE_ATTRIBUTE_FULL_PATH = "fullpath";	


	/** Approvals */
	public static final String RESOURCE_LINK_APPROVALS = "approvals";


	/** An attachment */
	public static final String RESOURCE_LINK_ATTACHMENT = "attachment";
	
	/** A blocking defect */
	public static final String RESOURCE_LINK_BLOCKING_DEFECT = "blockingdefect";

	/** Blocking defects */
	public static final String RESOURCE_LINK_BLOCKING_DEFECTS = "blockingdefects";

	/** A BuildRecord */
	public static final String RESOURCE_LINK_BUILD = "buildrecord";

	/** A Configuration */
	public static final String RESOURCE_LINK_CONFIGURATION = "configuration";
	
	/** A DataPool */
	public static final String RESOURCE_LINK_DATAPOOL = "datapool";
	
	/** A Defect */
	public static final String RESOURCE_LINK_DEFECT = "defect";

	/** A Execution Result */
	public static final String RESOURCE_LINK_EXECUTION_RESULT = "executionresult";

	/** An execution sequence */
	public static final String RESOURCE_LINK_EXECUTION_SEQUENCE = "executionsequence";
	/** An execution sequence result */
	public static final String RESOURCE_LINK_EXECUTION_SEQUENCE_RESULT = "executionsequenceresult";

	/** An execution work item */
	public static final String RESOURCE_LINK_EWI = "executionworkitem";


	/**
	 * Keyword
	 */
	public static final String RESOURCE_LINK_KEYWORD = "keyword";
	
	/** Lab Resource ( with a lock ) */
	public static final String RESOURCE_LINK_LABRESOURCE = "labresource";
	
	/** Job */
	public static final String RESOURCE_LINK_JOB = "job";
	
	/** A remote execution script */
	public static final String RESOURCE_LINK_REMOTESCRIPT = "remotescript";

	/** A Request */
	public static final String RESOURCE_LINK_REQUEST = "request";

	/** A Requirement */
	public static final String RESOURCE_LINK_REQUIREMENT = "requirement";

	/** A Suite Execution Record */
	public static final String RESOURCE_LINK_SUITE_EXECUTION_RECORD = "suiteexecutionrecord";
	
	/** A team area */
	public static final String RESOURCE_LINK_TEAMAREA = "teamarea";

	/** A Test Case */
	public static final String RESOURCE_LINK_TESTCASE = "testcase";
	
	/** A Test Phase */
	public static final String RESOURCE_LINK_TESTPHASE = "testphase";

	/** A Test Plan */
	public static final String RESOURCE_LINK_TESTPLAN = "testplan";

	/** A Test Script */
	public static final String RESOURCE_LINK_SCRIPT = "testscript";

	/** A Test Suite */
	public static final String RESOURCE_LINK_TESTSUITE = "testsuite";
	
	/** A Test Suite Log */
	public static final String RESOURCE_LINK_ERG = "testsuitelog";
	
	/** A work item */
	public static final String RESOURCE_LINK_WORK_ITEM = "workitem";
	
	/** A development plan */
	public static final String RESOURCE_LINK_DEVELOPMENT_PLAN = "developmentplan";

	/**
	 * A requirement set
	 */

	public static final String RESOURCE_LINK_REQUIREMENT_SET = "requirementset";

	/**
	 * A Link from TestSuite => TestSuiteElements
	 */
	public static final String RESOURCE_LINK_SUITE_ELEMENTS = "suiteelements";

	/**
	 * A Link from TestSuite => TestSuiteElement
	 */
	public static final String RESOURCE_LINK_SUITE_ELEMENT = "suiteelement";
	
	/**
	 * A Link from Execution Work Item => Execution Work Item
	 */
	public static final String RESOURCE_LINK_EXECUTION_WORK_ITEM = "executionworkitem";

	/**
	 * An artifact template
	 */
	public static final String RESOURCE_LINK_TEMPLATE = "template";

	/**
	 * A Category
	 */
	public static final String RESOURCE_LINK_CATEGORY = "category";
	
	/**
	 * Objectives
	 */
	public static final String RESOURCE_LINK_OBJECTIVES = "objectives";
	
	/**
	 * Platform Coverage
	 */
	public static final String RESOURCE_LINK_PLATFORM_COVERAGE = "platformcoverage";

	/**
	 * Risk
	 */
	public static final String RESOURCE_LINK_RISK = "risk";

	/** Custom attributes extensions */
	public static final String RESOURCE_LINK_CUSTOM_ATTRIBUTES = "customAttributes";

	/** project area link */
	public static final String RESOURCE_LINK_PROJECT_AREA = "projectArea";

	/** A child Test Plan */
	public static final String RESOURCE_LINK_CHILD_PLAN = "childplan";

	/** A test script */
	public static final String RESOURCE_LINK_TESTSCRIPT = "testscript";
	
	/** Variables */
	public static final String RESOURCE_LINK_VARIABLES = "variables";

	/** The test suite log */
	public static final String RESOURCE_LINK_TESTSUITELOG = "testsuitelog";
	
	/** The results of steps */
	public static final String RESOURCE_LINK_STEP_RESULTS = "stepResults";

	/** The phase */
	public static final String RESOURCE_LINK_PHASE = "phase";
	
	/** The link to find the current ExecutionResult */
	public static final String RESOURCE_LINK_CURRENT_EXECUTION_RESULT = "currentexecutionresult";
	
	/** The link to find the current TestSuiteLog */
	public static final String RESOURCE_LINK_CURRENT_TEST_SUITE_LOG = "currenttestsuitelog";
	
	/** The steps */
	public static final String RESOURCE_LINK_STEPS = "steps";
	
	/** The tasks */
	public static final String RESOURCE_LINK_TASKS = "tasks";
	
	/** Configuration parts */
	public static final String RESOURCE_LINK_CONFIGURATION_PARTS = "configurationParts";
	
	/** Configuration lab resource device id */
	public static final String RESOURCE_LINK_COM_IBM_RATIONAL_TEST_LM_CONFIG_LRDID = "com.ibm.rational.test.lm.config.lrdid";

	/** Detail link **/
	public static final String RESOURCE_LINK_DETAIL = "detail";
	
	/** Key date link **/
	public static final String RESOURCE_LINK_KEY_DATES = "keydates";

	/** Estimation link **/
	public static final String RESOURCE_LINK_ESTIMATION = "estimation";

	/* Extension attribute */
	public static final String ATTRIBUTE_EXTENSION_DISPLAY_NAME = "extensionDisplayName";
	public static final String ATTRIBUTE_EXTENSION_DESCRIPTION = "extensionDescription";
	/**
	 * This has the same value as RESOURCE_ATTRIBUTE_TYPE.
	 */
	public static final String ATTRIBUTE_TYPE = "type";
	public static final String SECTION_GRID = "GRID";
	/**
	 * Matches a start tag at the beginning of the text, with optional leading whitespace, that has
	 * an extensionDisplayName attribute before its first '>'. For example, "  <section
	 * extensionDisplayName=" matches.
	 */
	public static final Pattern EXTENSION_ELEMENT_PATTERN = Pattern
			.compile("^\\s*<[^>]+extensionDisplayName\\s*="); //$NON-NLS-1$
	/**
	 * Group 1 holds a parenthesised part that follows a '/'. For "a/(b|c)", group 1 is "(b|c)".
	 * The ".*" is greedy, so it runs to the last ')'.
	 */
	public static final Pattern MULTIPLE_SELECTS_PATTERN = Pattern
			.compile("\\/(\\(.*\\))"); //$NON-NLS-1$
	/**
	 * Splits on '|', '(' or ')'. Splitting "(b|c)" gives "", "b" and "c", so the empty leading
	 * piece has to be skipped by the caller.
	 */
	public static final Pattern MULTIPLE_SELECTS_DELIMITER_PATTERN = Pattern
			.compile("\\||\\(|\\)"); //$NON-NLS-1$

	/**
	 * The read-only TestSuiteLog relationship
	 */
	public static final String RELATIONSHIP_TRACKED_BY = "trackedBy";

	/**
	 * The read-only validates relationship
	 */
	public static final String RELATIONSHIP_VALIDATES = "validates";

	/**
	 * The read-only tests relationship
	 */
	public static final String RELATIONSHIP_TESTS = "tests";

	/** The public interface for the service */
	public static final String INTEGRATION_SERVICE_NAME
		= "com.ibm.rqm.integration.service.IIntegrationService"; //$NON-NLS-1$

	public static final String FILE_UPLOAD_RESPONSE_PREFIX = "File Upload Response:"; //$NON-NLS-1$

	public static final String UTF8 = "UTF-8"; //$NON-NLS-1$
	public static final String HTTP = "http"; //$NON-NLS-1$

	/**
	 * Prefix for internal identifiers in URN form. The suffix after the colon is appended by
	 * callers.
	 */
	public static final String INTERNAL_ID_PREFIX = "urn:com.ibm.rqm:";

	public static final String WILDCARD = "*"; //$NON-NLS-1$
	public static final String SPACE = " "; //$NON-NLS-1$
	/**
	 * The percent-encoded form of SPACE, used when a space is placed in a URI.
	 */
	public static final String URI_ENCODED_SPACE = "%20"; //$NON-NLS-1$
	public static final String LOWER_CASE_TRUE = "true"; //$NON-NLS-1$
	public static final String LOWER_CASE_FALSE = "false"; //$NON-NLS-1$
	public static final String PATH_SEPARATOR = "/"; //$NON-NLS-1$
	public static final String OR_OPERATOR = "|"; //$NON-NLS-1$
	public static final String LEFT_PARENTHESIS = "("; //$NON-NLS-1$
	public static final String RIGHT_PARENTHESIS = ")"; //$NON-NLS-1$
	public static final String OOTB_SECTION_PREFIX = "com.ibm.rqm"; //$NON-NLS-1$
	
	/**
	 * Prefixes for section ids. Out-of-the-box sections start with OOTB_SECTION_PREFIX instead.
	 */
	public static final String DYNAMIC_SECTION_PREFIX = "dynamicSection_"; //$NON-NLS-1$
	public static final String DYNAMIC_GRID_PREFIX = "dynamicGridSection_"; //$NON-NLS-1$
	public static final String UNASSIGNED_CONTRIBUTOR_ITEM_ID = "_YNh4MOlsEdq4xpiOKg5hvA";  //$NON-NLS-1$



	/**
	 * The default namespace for a given artifact type is the property
	 * "schemaLocation".
	 */
	public static final String SCHEMA_LOCATION = "schemaLocation"; //$NON-NLS-1$
	/**
	 * Media types for content negotiation. The wildcard entries stand for any type, or any
	 * subtype.
	 */
	public static final String WILDCARD_WILDCARD = "*/*"; //$NON-NLS-1$
	public static final String APPLICATION_ATOM_XML = "application/atom+xml"; //$NON-NLS-1$
	public static final String APPLICATION_JSON = "application/json"; //$NON-NLS-1$
	public static final String APPLICATION_RDF_XML = "application/rdf+xml"; //$NON-NLS-1$
	public static final String APPLICATION_XHTML_XML = "application/xhtml+xml"; //$NON-NLS-1$
	public static final String APPLICATION_XML = "application/xml"; //$NON-NLS-1$
	public static final String APPLICATION_ZIP = "application/zip"; //$NON-NLS-1$
	public static final String APPLICATION_WILDCARD = "application/*"; //$NON-NLS-1$
	public static final String TEXT_HTML = "text/html"; //$NON-NLS-1$
	public static final String TEXT_JSON = "text/json"; //$NON-NLS-1$
	public static final String TEXT_XML = "text/xml"; //$NON-NLS-1$
	public static final String TEXT_PLAIN = "text/plain"; //$NON-NLS-1$
	public static final String TEXT_WILDCARD = "text/*"; //$NON-NLS-1$

	/**
	 * Includes WebDAV-style verbs such as LOCK, UNLOCK and PROPFIND alongside the standard ones.
	 */
	public static final String HTTP_METHOD_GET = "GET"; //$NON-NLS-1$
	public static final String HTTP_METHOD_PUT = "PUT"; //$NON-NLS-1$
	public static final String HTTP_METHOD_POST = "POST"; //$NON-NLS-1$
	public static final String HTTP_METHOD_DELETE = "DELETE"; //$NON-NLS-1$
	public static final String HTTP_METHOD_HEAD = "HEAD"; //$NON-NLS-1$
	public static final String HTTP_METHOD_LOCK = "LOCK"; //$NON-NLS-1$
	public static final String HTTP_METHOD_UNLOCK = "UNLOCK"; //$NON-NLS-1$
	public static final String HTTP_METHOD_SNAPSHOT = "SNAPSHOT"; //$NON-NLS-1$
	public static final String HTTP_METHOD_PROPFIND = "PROPFIND"; //$NON-NLS-1$
	/**
	 * This is a header name, not a method. It carries the intended HTTP method on a request sent
	 * with a different verb.
	 */
	public static final String HTTP_METHOD_OVERRIDE = "X-Method-Override"; //$NON-NLS-1$

	public static final String HTTP_HEADER_OSLC_CORE_VERSION = "OSLC-Core-Version"; //$NON-NLS-1$
	/**
	 * The value sent in the OSLC-Core-Version header.
	 */
	public static final String OSLC_CORE_VERSION_2_0 = "2.0"; //$NON-NLS-1$

	/**
	 * Column keys for work item queries.
	 */
	public static final String WORKITEM_URI_COLUMN = "WORKITEM_URI_COLUMN"; //$NON-NLS-1$
	public static final String WORKITEM_NAME_COLUMN = "WORKITEM_NAME"; //$NON-NLS-1$

	/**
	 * The two placeholders are MessageFormat-style indices. For example, filling in "E1" and "msg"
	 * gives "File Upload Response:E1,msg".
	 */
	public static final String TEMPLATE_TEXT_ERROR_MESSAGE = FILE_UPLOAD_RESPONSE_PREFIX + "{0},{1}"; //$NON-NLS-1$
	/**
	 * The same text as the plain version, wrapped in a minimal html and body element for clients
	 * that read HTML.
	 */
	public static final String TEMPLATE_HTML_ERROR_MESSAGE = "<html><body>" + FILE_UPLOAD_RESPONSE_PREFIX + "{0},{1}" + "</body></html>"; //$NON-NLS-1$ //$NON-NLS-2$
	
	// Structural feature names for finding model elements
	public static final String STRUCTURAL_FEATURE_NAME_PROJECT_AREA = "projectArea"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_TEST_PLAN_TEST_CASES = "testCases"; //$NON-NLS-1$
	public static final String STRUCTURAL_FEATURE_NAME_TEST_PLAN_TEST_SUITES = "testSuites"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_TEST_CASE_SCRIPTS = "vScripts"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_TEST_SUITE_STEPS = "steps"; //$NON-NLS-1$
	/**
	 * These are model feature names looked up by string, so they must match the model exactly,
	 * including the "v" prefix.
	 */
	public static final String STRUCTURAL_FEATURE_NAME_TEST_SUITE_STEP_TEST_CASE = "vTestCase"; //$NON-NLS-1$
	public static final String STRUCTURAL_FEATURE_NAME_TEST_SUITE_STEP_TEST_SCRIPT = "vScript"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_EXECUTION_RESULT_TEST_CASE = "testCase"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_EXECUTION_WORK_ITEM_RESULTS = "results"; //$NON-NLS-1$
	
	/**
	 * This has the same value as the execution work item feature, "results". The two constants are
	 * separate only by owner type.
	 */
	public static final String STRUCTURAL_FEATURE_NAME_TEST_SUITE_EXECUTION_RECORD_RESULTS = "results"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_REMOTE_SCRIPT_EXECUTION_SCRIPT = "executionScript"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_RESOURCE_GROUP_TEAM_AREA = "teamArea"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_LAB_RESOURCE_FAMILY = "family"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_JOB_PROVIDER = "provider"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_JOB_RESULT_JOB = "job"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_RESERVATION_RESOURCE = "resource"; //$NON-NLS-1$
	
	public static final String STRUCTURAL_FEATURE_NAME_EXECUTION_SEQUENCE_RESULT_EXECUTION_SEQUENCE = "executionSequence"; //$NON-NLS-1$
	
	/**
	 * Resource types, keyed by their link name.
	 */
	public static enum ResourceType {
		
		ATTACHMENT(RESOURCE_LINK_ATTACHMENT, "ResourceType_ATTACHMENT"),
		BLOCKING_DEFECT(RESOURCE_LINK_BLOCKING_DEFECT, "ResourceType_BLOCKING_DEFECT"),
		BUILD_RECORD(RESOURCE_LINK_BUILD, "ResourceType_BUILD_RECORD"),
		CONFIGURATION(RESOURCE_LINK_CONFIGURATION, "ResourceType_CONFIGURATION"),
		DATAPOOL(RESOURCE_LINK_DATAPOOL, "ResourceType_DATAPOOL"),
		DEFECT(RESOURCE_LINK_DEFECT, "ResourceType_DEFECT"),
		EXECUTION_RESULT(RESOURCE_LINK_EXECUTION_RESULT, "ResourceType_EXECUTION_RESULT"),
		EXECUTION_SEQUENCE(RESOURCE_LINK_EXECUTION_SEQUENCE, "ResourceType_EXECUTION_SEQUENCE"),
		EXECUTION_SEQUENCE_RESULT(RESOURCE_LINK_EXECUTION_SEQUENCE_RESULT, "ResourceType_EXECUTION_SEQUENCE_RESULT"),
		/**
		 * EXECUTION_WORK_ITEM uses RESOURCE_LINK_EWI, which has the same value as
		 * RESOURCE_LINK_EXECUTION_WORK_ITEM, "executionworkitem".
		 */
		EXECUTION_WORK_ITEM(RESOURCE_LINK_EWI, "ResourceType_EXECUTION_WORK_ITEM"),
		KEYWORD(RESOURCE_LINK_KEYWORD, "ResourceType_KEYWORD"),
		LAB_RESOURCE(RESOURCE_LINK_LABRESOURCE, "ResourceType_LAB_RESOURCE"),
		REMOTE_SCRIPT(RESOURCE_LINK_REMOTESCRIPT, "ResourceType_REMOTE_SCRIPT"),
		REQUEST(RESOURCE_LINK_REQUEST, "ResourceType_REQUEST"),
		REQUIREMENT(RESOURCE_LINK_REQUIREMENT, "ResourceType_REQUIREMENT"),
		SUITE_EXECUTION_RECORD(RESOURCE_LINK_SUITE_EXECUTION_RECORD, "ResourceType_SUITE_EXECUTION_RECORD"),
		TEAM_AREA(RESOURCE_LINK_TEAMAREA, "ResourceType_TEAM_AREA"),
		TEST_CASE(RESOURCE_LINK_TESTCASE, "ResourceType_TEST_CASE"),
		TEST_PHASE(RESOURCE_LINK_TESTPHASE, "ResourceType_TEST_PHASE"),
		TEST_PLAN(RESOURCE_LINK_TESTPLAN, "ResourceType_TEST_PLAN"),
		/**
		 * TEST_SCRIPT uses RESOURCE_LINK_SCRIPT. That string, "testscript", is equal to
		 * RESOURCE_LINK_TESTSCRIPT.
		 */
		TEST_SCRIPT(RESOURCE_LINK_SCRIPT, "ResourceType_TEST_SCRIPT"),
		TEST_SUITE(RESOURCE_LINK_TESTSUITE, "ResourceType_TEST_SUITE"),
		/**
		 * TEST_SUITE_LOG uses RESOURCE_LINK_ERG, whose value "testsuitelog" is equal to
		 * RESOURCE_LINK_TESTSUITELOG.
		 */
		TEST_SUITE_LOG(RESOURCE_LINK_ERG, "ResourceType_TEST_SUITE_LOG"),
		WORK_ITEM(RESOURCE_LINK_WORK_ITEM, "ResourceType_WORK_ITEM"),
		;
		
		private final String type;
		private final String humanReadType;
		private static volatile Map<String, ResourceType> typeMap;
		
		ResourceType(String type, String humanReadType) {
			this.type = type;
			this.humanReadType = humanReadType;
		}

		/**
		 * Returns the link name and not the enum name, so resolve(x.toString()) returns x for
		 * every constant. Changing this breaks resolve.
		 */
		public String toString() {
			return type;
		}
		
		/**
		 * The humanReadType value is a message key, for example "ResourceType_TEST_CASE". The
		 * displayed text comes from Messages for that key.
		 */
		public String getHumanReadable() {
			return Messages.getClientString(this.humanReadType);
		}
		
		/**
		 * Looks up a constant by its link name, such as "testplan", and returns null when no
		 * constant has that name. The map is built lazily on first use; a null check without a
		 * lock can race with initTypeMap, which is why that method checks again under the lock.
		 */
		public static ResourceType resolve(String type) {
			if (typeMap == null) {
				initTypeMap();
			}
			// A null argument is looked up like any other key and gives null, since HashMap
			// accepts a null key.
			return typeMap.get(type);
		}
		
		/**
		 * Synchronized, and it returns early when the map already exists, so two callers that both
		 * saw null build it only once. Each pass creates a new map and assigns it only after every
		 * entry has been put in.
		 */
		private static final synchronized void initTypeMap() {
			if (typeMap != null) {
				return;
			}
			Map<String, ResourceType> map = new HashMap<String, ResourceType>();
			for (ResourceType type : ResourceType.values()) {
				// Every constant's toString() is its link name, so this map is keyed by link name,
				// for example "testcase" to TEST_CASE.
				map.put(type.toString(), type);
			}
			typeMap = map;
		}

	}

	/**
	 * Types of the process resources of a project area (its priorities, workflow states and
	 * state groups), each with the path segment of its URIs and the name of its RDF class.
	 */
	public static enum ProcessResourceType {
		priority("priority", "Priority"), //$NON-NLS-1$ //$NON-NLS-2$
		workflowState("workflowstate", "WorkflowState"), //$NON-NLS-1$ //$NON-NLS-2$
		workflowStateGroup("workflowstategroup", "WorkflowStateGroup"); //$NON-NLS-1$ //$NON-NLS-2$

		private final String path;

		private final String className;

		ProcessResourceType(String path, String className) {
			this.path = path;
			this.className = className;
		}

		public String getPath() {
			return path;
		}

		public String getClassName() {
			return className;
		}
	}
}
