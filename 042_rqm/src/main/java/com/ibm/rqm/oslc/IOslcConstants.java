/*
 * Holds the string constants the OSLC code shares: comparison operators, protocol versions, HTTP
 * method and header names, encodings, XML declarations, RDF/XML syntax names, namespace prefixes
 * and URIs, property and type local names, link identifiers, resource-shape value URIs and URI
 * templates. It declares no methods; the service class below reads OSLC_V2 from it. Many values
 * are built by joining others, mostly a prefix, a colon and a local name. Some URIs are written
 * out in full even though they equal a namespace constant plus a local name, so editing one
 * constant can leave its twin unchanged. Every value is a compile-time constant, so it is inlined
 * into callers, and they must be recompiled after a change.
 */
package com.ibm.rqm.oslc;

/**
 * Constants used by OSLC
 */
public interface IOslcConstants {

    /**
     * Operators are kept as plain strings; ">=" and "<=" begin with the one-character ">" and "<",
     * so any matcher that scans by prefix has to try the two-character forms first.
     */
    public static final String OPERATOR_EQ = "="; //$NON-NLS-1$
    public static final String OPERATOR_NOT_EQ = "!="; //$NON-NLS-1$
    public static final String OPERATOR_GT = ">"; //$NON-NLS-1$
    public static final String OPERATOR_LT = "<"; //$NON-NLS-1$
    public static final String OPERATOR_GT_EQ = ">="; //$NON-NLS-1$
    public static final String OPERATOR_LT_EQ = "<="; //$NON-NLS-1$

    public static final String VALUE_EMPTY = ""; //$NON-NLS-1$

    /**
     * OSLC_V1 is also part of NAMESPACE_URI_OSLC_QM_V1, placed between the QM stem and a trailing
     * slash; OSLC_V2 is the value that OSLC_VERSION and the service class's QM_OSLC_VERSION both
     * take.
     */
    public static final String OSLC_V1 = "1.0"; //$NON-NLS-1$
    public static final String OSLC_V2 = "2.0"; //$NON-NLS-1$
    
    /**
     * Constant for the latest supported OSLC version.
     */
    public static final String OSLC_VERSION = OSLC_V2;
    
    public static final String RENDER_PARAM_SELECTOR = "_selector"; //$NON-NLS-1$
    public static final String RENDER_PARAM_FULL_DOCUMENT = "fullDocument"; //$NON-NLS-1$
    public static final String RENDER_PARAM_ABBREV_DOCUMENT = "abbrevDocument"; //$NON-NLS-1$
    
    /**
     * HTTP method names are case-sensitive, so these upper-case tokens must be sent exactly as
     * written.
     */
    public static final String HTTP_METHOD_HEAD = "HEAD"; //$NON-NLS-1$
    public static final String HTTP_METHOD_GET = "GET"; //$NON-NLS-1$
    public static final String HTTP_METHOD_PUT = "PUT"; //$NON-NLS-1$
    public static final String HTTP_METHOD_POST = "POST"; //$NON-NLS-1$
    public static final String HTTP_METHOD_DELETE = "DELETE"; //$NON-NLS-1$
    
    /**
     * HTTP compares header names without regard to case, so this spelling is only the usual one;
     * ETag and If-Match form the conditional-update pair, where the tag read from a response is
     * sent back in If-Match.
     */
    public static final String HTTP_HEADER_ETAG = "ETag"; //$NON-NLS-1$
    public static final String HTTP_HEADER_IF_MATCH = "If-Match"; //$NON-NLS-1$
    public static final String HTTP_HEADER_ACCEPT = "Accept"; //$NON-NLS-1$
    public static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type"; //$NON-NLS-1$
    public static final String HTTP_HEADER_LOCATION = "Location";	//$NON-NLS-1$
    /**
     * OSLC-Core-Version is the OSLC header that carries a version string such as OSLC_V2, "2.0".
     */
    public static final String HTTP_HEADER_OSLC_CORE_VERSION = "OSLC-Core-Version"; //$NON-NLS-1$
    
    /**
     * Both are standard charset names, accepted by Java's Charset lookup and by the XML encoding
     * attribute.
     */
    public static final String ENCODING_UTF8 = "UTF-8"; //$NON-NLS-1$
    public static final String ENCODING_UTF16 = "UTF-16"; //$NON-NLS-1$
    
    /**
     * A declaration without an encoding attribute leaves the XML parser to detect UTF-8 or UTF-16
     * itself.
     */
    public static final String XML_DECLARATION = "<?xml version=\"1.0\"?>"; //$NON-NLS-1$
    /**
     * Same declaration with one {0} slot in java.text.MessageFormat style; filling it with
     * ENCODING_UTF8 gives version 1.0 and encoding "UTF-8", and the escaped quotes keep both
     * attribute values in double quotes.
     */
    public static final String XML_DECLARATION_ENCODING = "<?xml version=\"1.0\" encoding=\"{0}\"?>"; //$NON-NLS-1$
    
    /**
     * Jena's writer language name for abbreviated RDF/XML, as opposed to plain RDF/XML.
     */
    public static final String RDF_XML_ABBREVIATED = "RDF/XML-ABBREV"; //$NON-NLS-1$
	/**
	 * Property names accepted by Jena's RDF/XML writers: whether to emit the XML declaration, the
	 * indentation, the tab width and the line width.
	 */
	public static final String RDF_PROPERTY_SHOW_XML_DECLARATION = "showXmlDeclaration"; //$NON-NLS-1$
	public static final String RDF_PROPERTY_INDENT = "indent"; //$NON-NLS-1$
	public static final String RDF_PROPERTY_TAB = "tab"; //$NON-NLS-1$
	public static final String RDF_PROPERTY_WIDTH = "width"; //$NON-NLS-1$
	
	/**
	 * RDF/XML syntax local names without the rdf prefix; joined with PREFIX_RDF and a colon they
	 * give qualified names such as rdf:Description and rdf:about.
	 */
	public static final String RDF_ELEMENT_RDF = "RDF"; //$NON-NLS-1$
	public static final String RDF_ELEMENT_DESCRIPTION = "Description"; //$NON-NLS-1$
	public static final String RDF_ATTRIBUTE_ABOUT = "about"; //$NON-NLS-1$
	public static final String RDF_ATTRIBUTE_ID = "ID"; //$NON-NLS-1$
	public static final String RDF_ATTRIBUTE_RESOURCE = "resource"; //$NON-NLS-1$
	/**
	 * lang is the local name of the xml:lang attribute, so it goes with PREFIX_XML rather than
	 * PREFIX_RDF.
	 */
	public static final String RDF_ATTRIBUTE_LANG = "lang"; //$NON-NLS-1$
	/**
	 * parseType takes one of the two constants below: Literal keeps the element content as an XML
	 * literal, and Resource reads it as the properties of a blank node.
	 */
	public static final String RDF_ATTRIBUTE_PARSE_TYPE = "parseType"; //$NON-NLS-1$
	public static final String RDF_ATTRIBUTE_DATATYPE = "datatype"; //$NON-NLS-1$
	public static final String RDF_CONSTANT_LITERAL = "Literal"; //$NON-NLS-1$
	public static final String RDF_CONSTANT_RESOURCE = "Resource"; //$NON-NLS-1$
	
	public static final String STATE_DRAFT = "com.ibm.rqm.planning.common.new"; //$NON-NLS-1$
    
	/**
	 * Prefixes only, with no URI bound to them here; NAMESPACE_URI_DC_ELEMENTS and
	 * NAMESPACE_URI_DC_TERMS are the two Dublin Core namespaces, and this interface does not fix
	 * which prefix maps to which.
	 */
	public static final String PREFIX_DC = "dc"; //$NON-NLS-1$
	public static final String PREFIX_DCTERMS = "dcterms"; //$NON-NLS-1$
	public static final String PREFIX_FOAF = "foaf"; //$NON-NLS-1$
	public static final String PREFIX_RQM_QM = "rqm_qm"; //$NON-NLS-1$
	public static final String PREFIX_OSLC = "oslc"; //$NON-NLS-1$
	public static final String PREFIX_OSLC_CM = "oslc_cm"; //$NON-NLS-1$
	public static final String PREFIX_OSLC_QM = "oslc_qm"; //$NON-NLS-1$
	public static final String PREFIX_OSLC_RM = "oslc_rm"; //$NON-NLS-1$
	public static final String PREFIX_OSLC_DISC = "oslc_disc"; //$NON-NLS-1$
	public static final String PREFIX_CALM = "calm"; //$NON-NLS-1$
	public static final String PREFIX_RDF = "rdf"; //$NON-NLS-1$
	public static final String PREFIX_RDFS = "rdfs"; //$NON-NLS-1$
	public static final String PREFIX_JFS = "jfs"; //$NON-NLS-1$
	public static final String PREFIX_JPRES = "jpres"; //$NON-NLS-1$
	public static final String PREFIX_JPROC = "jproc"; //$NON-NLS-1$
	/**
	 * XML Namespaces reserves both prefixes: xml is always bound to NAMESPACE_URI_XML, and xmlns
	 * begins namespace declarations without ever being bound itself.
	 */
	public static final String PREFIX_XML = "xml"; //$NON-NLS-1$
	public static final String PREFIX_XMLNS = "xmlns"; //$NON-NLS-1$

	
	// ------------------------------------------------------------------------
	// Property names
	// ------------------------------------------------------------------------

	public static final String PROPERTY_WILDCARD = "*"; //$NON-NLS-1$
	/**
	 * Bare local names; the prefixed forms further down put a prefix and a colon in front of
	 * these.
	 */
	public static final String PROPERTY_CONTRIBUTOR = "contributor"; //$NON-NLS-1$
	public static final String PROPERTY_NAME = "name"; //$NON-NLS-1$
    public static final String PROPERTY_NICK = "nick"; //$NON-NLS-1$
    
	/**
	 * creator, description, identifier, modified, title and relation get both a dc and a dcterms
	 * form below, while created and subject get only a dcterms form.
	 */
	public static final String PROPERTY_CREATED = "created"; //$NON-NLS-1$
	public static final String PROPERTY_CREATOR = "creator"; //$NON-NLS-1$
	public static final String PROPERTY_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String PROPERTY_IDENTIFIER = "identifier"; //$NON-NLS-1$
	public static final String PROPERTY_MBOX = "mbox"; //$NON-NLS-1$
	public static final String PROPERTY_MODIFIED = "modified"; //$NON-NLS-1$
	public static final String PROPERTY_SUBJECT = "subject"; //$NON-NLS-1$
	public static final String PROPERTY_TITLE = "title"; //$NON-NLS-1$
	public static final String PROPERTY_RELATION = "relation"; //$NON-NLS-1$
	public static final String PROPERTY_CATEGORY = "category"; //$NON-NLS-1$
	/**
	 * instanceShape and serviceProvider are reused below under the oslc prefix.
	 */
	public static final String PROPERTY_INSTANCE_SHAPE = "instanceShape"; //$NON-NLS-1$
	public static final String PROPERTY_SERVICE_PROVIDER = "serviceProvider"; //$NON-NLS-1$
	// Test Plan
	public static String PROPERTY_RELATED_CHANGE_REQUEST = "relatedChangeRequest"; //$NON-NLS-1$
	/**
	 * Fields in an interface are implicitly public, static and final, so lines without the final
	 * keyword are still constants and cannot be reassigned.
	 */
	public static String PROPERTY_TESTS_DEVELOPMENT_PLAN = "testsDevelopmentPlan"; //$NON-NLS-1$
	public static String PROPERTY_USES_TEST_CASE = "usesTestCase"; //$NON-NLS-1$
	public static String PROPERTY_VALIDATES_REQUIREMENT_COLLECTION = "validatesRequirementCollection"; //$NON-NLS-1$
	// Test Case
	public static String PROPERTY_TESTS_CHANGE_REQUEST = "testsChangeRequest"; //$NON-NLS-1$
	public static String PROPERTY_USES_TEST_SCRIPT = "usesTestScript"; //$NON-NLS-1$
	// Test Script
	public static String PROPERTY_EXECUTION_INSTRUCTIONS = "executionInstructions"; //$NON-NLS-1$
	public static String PROPERTY_VALIDATES_REQUIREMENT = "validatesRequirement"; //$NON-NLS-1$
	// Test Execution Record
	public static String PROPERTY_BLOCKED_BY_CHANGE_REQUEST = "blockedByChangeRequest"; //$NON-NLS-1$
	public static String PROPERTY_RUNS_ON_TEST_ENVIRONMENT = "runsOnTestEnvironment"; //$NON-NLS-1$
	public static String PROPERTY_REPORTS_ON_TEST_PLAN = "reportsOnTestPlan"; //$NON-NLS-1$
	public static String PROPERTY_RUNS_TEST_CASE = "runsTestCase"; //$NON-NLS-1$
	// Test Result
	public static String PROPERTY_STATUS = "status"; //$NON-NLS-1$
	public static String PROPERTY_AFFECTED_BY_CHANGE_REQUEST = "affectedByChangeRequest"; //$NON-NLS-1$
	public static String PROPERTY_EXECUTES_TEST_SCRIPT = "executesTestScript"; //$NON-NLS-1$
	public static String PROPERTY_PRODUCED_BY_TEST_EXECUTION_RECORD = "producedByTestExecutionRecord"; //$NON-NLS-1$
	public static String PROPERTY_REPORTS_ON_TEST_CASE = "reportsOnTestCase"; //$NON-NLS-1$
	// Query
	public static final String PROPERTY_NEXT_PAGE = "nextPage"; //$NON-NLS-1$
	/**
	 * totalCount is reused under the rqm_qm prefix, giving "rqm_qm:totalCount".
	 */
	public static final String PROPERTY_TOTAL_COUNT = "totalCount"; //$NON-NLS-1$
	// Select
	public static final String PROPERTY_SCORE = "score"; //$NON-NLS-1$
	// Describes
	public static final String PROPERTY_DESCRIBES = "describes"; //$NON-NLS-1$
	// Resource Shape
	public static final String PROPERTY_PROPERTY = "property"; //$NON-NLS-1$
	/**
	 * Local names from the OSLC resource shape vocabulary; the values that occurs, representation,
	 * valueType and range take are the OCCURS_URI_, REPRESENTATION_URI_, VALUE_TYPE_URI_ and
	 * RANGE_URI_ groups near the end.
	 */
	public static final String PROPERTY_ALLOWED_VALUES = "allowedValues"; //$NON-NLS-1$
	public static final String PROPERTY_ALLOWED_VALUE = "allowedValue"; //$NON-NLS-1$
	public static final String PROPERTY_DEFAULT_VALUE = "defaultValue"; //$NON-NLS-1$
	public static final String PROPERTY_HIDDEN = "hidden"; //$NON-NLS-1$
	public static final String PROPERTY_IS_MEMBER_PROPERTY = "isMemberProperty"; //$NON-NLS-1$
	public static final String PROPERTY_MAX_SIZE = "maxSize"; //$NON-NLS-1$
	public static final String PROPERTY_OCCURS = "occurs"; //$NON-NLS-1$
	public static final String PROPERTY_PROPERTY_DEFINITION = "propertyDefinition"; //$NON-NLS-1$
	public static final String PROPERTY_RANGE = "range"; //$NON-NLS-1$
	public static final String PROPERTY_READ_ONLY = "readOnly"; //$NON-NLS-1$
	public static final String PROPERTY_REPRESENTATION = "representation"; //$NON-NLS-1$
	public static final String PROPERTY_VALUE_TYPE = "valueType"; //$NON-NLS-1$
	public static final String PROPERTY_VALUE_SHAPE = "valueShape"; //$NON-NLS-1$
	public static final String PROPERTY_TYPE = "type"; //$NON-NLS-1$
	// Resource Shape resource types
	public static final String RESOURCE_RESOURCE_SHAPE = "ResourceShape"; //$NON-NLS-1$
	/**
	 * These read the same as the parts after # in RANGE_URI_RESOURCE_SHAPE and RANGE_URI_PROPERTY,
	 * but those URIs are spelled out in full and do not follow edits made here.
	 */
	public static final String RESOURCE_ALLOWED_VALUES = "AllowedValues"; //$NON-NLS-1$
	public static final String RESOURCE_PROPERTY = "Property"; //$NON-NLS-1$
	// Response Info
	public static final String RESOURCE_RESPONSE_INFO = "ResponseInfo"; //$NON-NLS-1$
	// Linked resource types
	public static final String RESOURCE_PERSON = "Person"; //$NON-NLS-1$
	/**
	 * RANGE_URI_PERSON and RANGE_URI_SERVICE_PROVIDER likewise end in these names without being
	 * built from them.
	 */
	public static final String RESOURCE_SERVICE_PROVIDER = "ServiceProvider"; //$NON-NLS-1$
	// Linked resource types (CM)
	public static final String RESOURCE_CHANGE_REQUEST = "ChangeRequest"; //$NON-NLS-1$
	// Linked resource types (QM)
	public static final String RESOURCE_TEST_PLAN = "TestPlan"; //$NON-NLS-1$
	/**
	 * Each QM type name equals the text after # in the matching RANGE_URI_TEST_ constant.
	 */
	public static final String RESOURCE_TEST_CASE = "TestCase"; //$NON-NLS-1$
	public static final String RESOURCE_TEST_SCRIPT = "TestScript"; //$NON-NLS-1$
	public static final String RESOURCE_TEST_RESULT = "TestResult"; //$NON-NLS-1$
	public static final String RESOURCE_TEST_EXECUTION_RECORD = "TestExecutionRecord"; //$NON-NLS-1$
	// Linked resource types (RM)
	public static final String RESOURCE_REQUIREMENT = "Requirement"; //$NON-NLS-1$
	/**
	 * Both names equal the text after NAMESPACE_URI_OSLC_RM in the matching RANGE_URI_ constant.
	 */
	public static final String RESOURCE_REQUIREMENT_COLLECTION = "RequirementCollection"; //$NON-NLS-1$
	
	// ------------------------------------------------------------------------
	// Prefixed property names for the RDF model
	// ------------------------------------------------------------------------
	
	public static final String PROPERTY_DC_CREATOR = PREFIX_DC + ":" + PROPERTY_CREATOR; //$NON-NLS-1$
	/**
	 * Yields "dc:contributor"; the local name is a literal instead of PROPERTY_CONTRIBUTOR, which
	 * has the same text, so renaming that constant would not reach this one, and the dcterms twin
	 * is built the same way.
	 */
	public static final String PROPERTY_DC_CONTRIBUTOR = PREFIX_DC + ":contributor"; //$NON-NLS-1$
	/**
	 * Example: PREFIX_DC "dc", then ":", then PROPERTY_DESCRIPTION "description" gives
	 * "dc:description"; the rest of the group follows this pattern.
	 */
	public static final String PROPERTY_DC_DESCRIPTION = PREFIX_DC + ":" + PROPERTY_DESCRIPTION; //$NON-NLS-1$
	public static final String PROPERTY_DC_IDENTIFIER = PREFIX_DC + ":" + PROPERTY_IDENTIFIER; //$NON-NLS-1$
	public static final String PROPERTY_DC_MODIFIED = PREFIX_DC + ":" + PROPERTY_MODIFIED; //$NON-NLS-1$
	public static final String PROPERTY_DC_TITLE = PREFIX_DC + ":" + PROPERTY_TITLE; //$NON-NLS-1$
	public static final String PROPERTY_DC_RELATION = PREFIX_DC + ":" + PROPERTY_RELATION; //$NON-NLS-1$
	
	/**
	 * The same local names under dcterms, e.g. "dcterms:creator"; joining constants still yields a
	 * compile-time constant, which is inlined into callers.
	 */
	public static final String PROPERTY_DCTERMS_CREATOR = PREFIX_DCTERMS + ":" + PROPERTY_CREATOR; //$NON-NLS-1$
	public static final String PROPERTY_DCTERMS_CONTRIBUTOR = PREFIX_DCTERMS + ":contributor"; //$NON-NLS-1$
	public static final String PROPERTY_DCTERMS_DESCRIPTION = PREFIX_DCTERMS + ":" + PROPERTY_DESCRIPTION; //$NON-NLS-1$
	public static final String PROPERTY_DCTERMS_IDENTIFIER = PREFIX_DCTERMS + ":" + PROPERTY_IDENTIFIER; //$NON-NLS-1$
	public static final String PROPERTY_DCTERMS_SUBJECT = PREFIX_DCTERMS + ":" + PROPERTY_SUBJECT; //$NON-NLS-1$
	public static final String PROPERTY_DCTERMS_MODIFIED = PREFIX_DCTERMS + ":" + PROPERTY_MODIFIED; //$NON-NLS-1$
	public static final String PROPERTY_DCTERMS_RELATION = PREFIX_DCTERMS + ":" + PROPERTY_RELATION; //$NON-NLS-1$
	public static final String PROPERTY_DCTERMS_TITLE = PREFIX_DCTERMS + ":" + PROPERTY_TITLE; //$NON-NLS-1$
	public static final String PROPERTY_DCTERMS_CREATED = PREFIX_DCTERMS + ":" + PROPERTY_CREATED; //$NON-NLS-1$
	
	/**
	 * FOAF person properties, e.g. "foaf:mbox".
	 */
	public static final String PROPERTY_FOAF_NAME = PREFIX_FOAF + ":" + PROPERTY_NAME; //$NON-NLS-1$
	public static final String PROPERTY_FOAF_MBOX = PREFIX_FOAF + ":" + PROPERTY_MBOX; //$NON-NLS-1$
	public static final String PROPERTY_FOAF_NICK = PREFIX_FOAF + ":" + PROPERTY_NICK; //$NON-NLS-1$
	
	public static final String PROPERTY_RQM_QM_CATEGORY = PREFIX_RQM_QM + ":" + PROPERTY_CATEGORY; //$NON-NLS-1$
	public static final String PROPERTY_RQM_QM_TOTAL_COUNT = PREFIX_RQM_QM + ":" + PROPERTY_TOTAL_COUNT; //$NON-NLS-1$
	
	/**
	 * The oslc and oslc_qm forms of the local names above; e.g. PROPERTY_OSLC_QM_RUNS_TEST_CASE is
	 * "oslc_qm:runsTestCase".
	 */
	public static final String PROPERTY_OSLC_SERVICE_PROVIDER = PREFIX_OSLC + ":" + PROPERTY_SERVICE_PROVIDER; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_INSTANCE_SHAPE = PREFIX_OSLC + ":" + PROPERTY_INSTANCE_SHAPE; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_STATUS = PREFIX_OSLC_QM + ":" + PROPERTY_STATUS; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_AFFECTED_BY_CHANGE_REQUEST = PREFIX_OSLC_QM + ":" + PROPERTY_AFFECTED_BY_CHANGE_REQUEST; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_EXECUTES_TEST_SCRIPT = PREFIX_OSLC_QM + ":" + PROPERTY_EXECUTES_TEST_SCRIPT; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_PRODUCED_BY_TEST_EXECUTION_RECORD = PREFIX_OSLC_QM + ":" + PROPERTY_PRODUCED_BY_TEST_EXECUTION_RECORD; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_REPORTS_ON_TEST_CASE = PREFIX_OSLC_QM + ":" + PROPERTY_REPORTS_ON_TEST_CASE; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_REPORTS_ON_TEST_PLAN = PREFIX_OSLC_QM + ":" + PROPERTY_REPORTS_ON_TEST_PLAN; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_VALIDATES_REQUIREMENT_COLLECTION = PREFIX_OSLC_QM + ":" + PROPERTY_VALIDATES_REQUIREMENT_COLLECTION; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_USES_TEST_CASE = PREFIX_OSLC_QM + ":" + PROPERTY_USES_TEST_CASE; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_RELATED_CHANGE_REQUEST = PREFIX_OSLC_QM + ":" + PROPERTY_RELATED_CHANGE_REQUEST; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_VALIDATES_REQUIREMENT = PREFIX_OSLC_QM + ":" + PROPERTY_VALIDATES_REQUIREMENT; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_TESTS_CHANGE_REQUEST = PREFIX_OSLC_QM + ":" + PROPERTY_TESTS_CHANGE_REQUEST; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_USES_TEST_SCRIPT = PREFIX_OSLC_QM + ":" + PROPERTY_USES_TEST_SCRIPT; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_EXECUTION_INSTRUCTIONS = PREFIX_OSLC_QM + ":" + PROPERTY_EXECUTION_INSTRUCTIONS; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_BLOCKED_BY_CHANGE_REQUEST = PREFIX_OSLC_QM + ":" + PROPERTY_BLOCKED_BY_CHANGE_REQUEST; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_RUNS_ON_TEST_ENVIRONMENT = PREFIX_OSLC_QM + ":" + PROPERTY_RUNS_ON_TEST_ENVIRONMENT; //$NON-NLS-1$
	public static final String PROPERTY_OSLC_QM_RUNS_TEST_CASE = PREFIX_OSLC_QM + ":" + PROPERTY_RUNS_TEST_CASE; //$NON-NLS-1$
	
	/**
	 * Test Plan:
	 *      namespace: http://galbenia.net/xmlns/prod/jazz/calm/1.0/
	 */
	public static final String PROPERTY_CALM_TESTS_DEV_PLAN = PREFIX_CALM + ":" + PROPERTY_TESTS_DEVELOPMENT_PLAN; //$NON-NLS-1$
	
	/**
	 * Gives "rdf:type", with the local name typed as a literal rather than taken from
	 * PROPERTY_TYPE.
	 */
	public static final String PROPERTY_RDF_TYPE = PREFIX_RDF + ":type"; //$NON-NLS-1$
	
	
	// ------------------------------------------------------------------------
	// Link IDs
	// ------------------------------------------------------------------------
	
	public static final String LINK_ID_TESTPLAN_VALIDATES_REQUIREMENT_COLLECTION = "com.ibm.rqm.planning.linktype.testplan.validatesRequirementSet"; //$NON-NLS-1$
	/**
	 * Link identifiers are dotted names, not URIs, and their last segment does not always repeat
	 * the property name; the requirement-collection one ends in validatesRequirementSet, so they
	 * cannot be built from the PROPERTY_ constants.
	 */
	public static final String LINK_ID_TESTPLAN_TESTS_DEVELOPMENT_PLAN = "com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan"; //$NON-NLS-1$
	public static final String LINK_ID_TESTPLAN_RELATED_CHANGE_REQUEST = "com.ibm.rqm.planning.linktype.testplan.relatedChangeRequest"; //$NON-NLS-1$
	
	public static final String LINK_ID_TESTCASE_VALIDATES_REQUIREMENT = "com.ibm.rqm.planning.linktype.testcase.validatesRequirement"; //$NON-NLS-1$
	// link ID not defined for "usesTestScript"
	public static final String LINK_ID_TESTCASE_RELATED_CHANGE_REQUEST = "com.ibm.rqm.planning.linktype.testcase.relatedChangeRequest";  //$NON-NLS-1$
	/**
	 * Ends in testedByTestCase rather than testsChangeRequest, another identifier that differs
	 * from its property name.
	 */
	public static final String LINK_ID_TESTCASE_TESTS_CHANGE_REQUEST = "com.ibm.rqm.planning.linktype.testedByTestCase"; //$NON-NLS-1$
	
	/**
	 * Test script links use the oslc.linktype segment, while the test plan and test case links use
	 * planning.linktype.
	 */
	public static final String LINK_ID_TESTSCRIPT_VALIDATES_REQUIREMENT = "com.ibm.rqm.oslc.linktype.testscript.validatesRequirement"; //$NON-NLS-1$
	public static final String LINK_ID_TESTSCRIPT_RELATED_CHANGE_REQUEST = "com.ibm.rqm.oslc.linktype.testscript.relatedChangeRequest";  //$NON-NLS-1$
	
	/**
	 * Segments are mixed here: the blocking link and the affected-by link below use
	 * execution.linktype, and the related-change-request link uses oslc.linktype.
	 */
	public static final String LINK_ID_TESTEXECUTIONRECORD_BLOCKED_BY_CHANGE_REQUEST = "com.ibm.rqm.execution.linktype.ewiblockingdefect";  //$NON-NLS-1$
	public static final String LINK_ID_TESTEXECUTIONRECORD_RELATED_CHANGE_REQUEST = "com.ibm.rqm.oslc.linktype.testexecutionrecord.relatedChangeRequest";
	
	public static final String LINK_ID_TESTRESULT_AFFECTED_BY_CHANGE_REQUEST = "com.ibm.rqm.execution.linktype.eresultrelatedtodefect"; //$NON-NLS-1$
		
	// ------------------------------------------------------------------------
	// Namespace URIs
	// ------------------------------------------------------------------------

	public static final String NAMESPACE_URI_RDF = "http://www.w3.org/1999/02/22-rdf-syntax-ns#"; //$NON-NLS-1$
	/**
	 * Every namespace URI except NAMESPACE_URI_XML ends in # or /, so a local name can be appended
	 * directly, as the VALUE_TYPE_URI_ constants do.
	 */
	public static final String NAMESPACE_URI_RDFS = "http://www.w3.org/2000/01/rdf-schema#"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_DC_TERMS = "http://purl.org/dc/terms/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_OSLC = "http://open-services.net/ns/core#"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_OSLC_CM = "http://open-services.net/xmlns/cm/1.0/"; //$NON-NLS-1$
	/**
	 * Only a stem; NAMESPACE_URI_OSLC_QM_V1 is this stem plus OSLC_V1 plus a slash, a slash-ended
	 * form that is separate from the hash-ended NAMESPACE_URI_OSLC_QM.
	 */
	public static final String NAMESPACE_URI_OSLC_QM_PREFIX = "http://open-services.net/xmlns/qm/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_OSLC_QM_V1 = NAMESPACE_URI_OSLC_QM_PREFIX + OSLC_V1  + "/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_OSLC_QM = "http://open-services.net/ns/qm#"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_OSLC_RM = "http://open-services.net/xmlns/rm/1.0/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_OSLC_DISC = "http://open-services.net/xmlns/discovery/1.0/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_OSLC_DISC_JAZZ = "http://galbenia.net/xmlns/prod/jazz/discovery/1.0/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_JAZZ_JFS = "http://galbenia.net/xmlns/prod/jazz/jfs/1.0/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_JAZZ_CALM = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_JAZZ_PRESENTATION = "http://galbenia.net/xmlns/prod/jazz/presentation/1.0/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_JAZZ_PROCESS = "http://galbenia.net/xmlns/prod/jazz/process/1.0/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_JAZZ_QM = "http://galbenia.net/xmlns/prod/jazz/rqm/qm/1.0/"; //$NON-NLS-1$
	/**
	 * The fixed namespace that the xml prefix is bound to; unlike the others, it has no trailing #
	 * or /.
	 */
	public static final String NAMESPACE_URI_XML = "http://www.w3.org/XML/1998/namespace"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_DC_ELEMENTS = "http://purl.org/dc/elements/1.1/"; //$NON-NLS-1$
	public static final String NAMESPACE_URI_FOAF = "http://xmlns.com/foaf/0.1/"; //$NON-NLS-1$

	/**
	 * XML Schema datatype namespace ending in #; the value type URIs below append a datatype name
	 * to it.
	 */
	public static final String NAMESPACE_URI_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema#"; //$NON-NLS-1$
	
	//---------------------------------------------------------------------------------
	// Value Type URI
	//---------------------------------------------------------------------------------
	public static final String VALUE_TYPE_URI_BOOLEAN = NAMESPACE_URI_XML_SCHEMA + "boolean"; //$NON-NLS-1$
	/**
	 * Example: NAMESPACE_URI_XML_SCHEMA followed by "dateTime" gives the datatype URI ending in
	 * #dateTime.
	 */
	public static final String VALUE_TYPE_URI_DATE_TIME = NAMESPACE_URI_XML_SCHEMA + "dateTime"; //$NON-NLS-1$
	public static final String VALUE_TYPE_URI_DECIMAL = NAMESPACE_URI_XML_SCHEMA + "decimal"; //$NON-NLS-1$
	public static final String VALUE_TYPE_URI_DOUBLE = NAMESPACE_URI_XML_SCHEMA + "double"; //$NON-NLS-1$
	public static final String VALUE_TYPE_URI_FLOAT = NAMESPACE_URI_XML_SCHEMA + "float"; //$NON-NLS-1$
	public static final String VALUE_TYPE_URI_INTEGER = NAMESPACE_URI_XML_SCHEMA + "integer"; //$NON-NLS-1$
	public static final String VALUE_TYPE_URI_STRING = NAMESPACE_URI_XML_SCHEMA + "string"; //$NON-NLS-1$
	/**
	 * XMLLiteral is an RDF datatype, so it is built on NAMESPACE_URI_RDF rather than on the XML
	 * Schema namespace.
	 */
	public static final String VALUE_TYPE_URI_XML_LITERAL = NAMESPACE_URI_RDF + "XMLLiteral"; //$NON-NLS-1$
	/**
	 * The three resource value types are built on NAMESPACE_URI_OSLC and end in #Resource,
	 * #LocalResource and #AnyResource.
	 */
	public static final String VALUE_TYPE_URI_RESOURCE = NAMESPACE_URI_OSLC+ "Resource"; //$NON-NLS-1$
	public static final String VALUE_TYPE_URI_LOCAL = NAMESPACE_URI_OSLC+ "LocalResource"; //$NON-NLS-1$
	public static final String VALUE_TYPE_URI_ANY_RESOURCE = NAMESPACE_URI_OSLC+ "AnyResource"; //$NON-NLS-1$
	
	//---------------------------------------------------------------------------------
	// Range URI 
	//---------------------------------------------------------------------------------
	public static final String RANGE_URI_PERSON = "http://xmlns.com/foaf/0.1/Person"; //$NON-NLS-1$
	/**
	 * Range URIs are spelled out in full; this one equals NAMESPACE_URI_OSLC plus
	 * RESOURCE_SERVICE_PROVIDER, but editing those constants leaves it unchanged.
	 */
	public static final String RANGE_URI_SERVICE_PROVIDER = "http://open-services.net/ns/core#ServiceProvider"; //$NON-NLS-1$
	public static final String RANGE_URI_RESOURCE_SHAPE = "http://open-services.net/ns/core#ResourceShape"; //$NON-NLS-1$
	public static final String RANGE_URI_PROPERTY = "http://open-services.net/ns/core#Property"; //$NON-NLS-1$
	// Linked resource types (CM)
	public static final String RANGE_URI_CHANGE_REQUEST = "http://open-services.net/xmlns/cm/1.0/ChangeRequest"; //$NON-NLS-1$
	// Linked resource types (QM)
	public static final String RANGE_URI_TEST_PLAN = "http://open-services.net/ns/qm#TestPlan"; //$NON-NLS-1$
	/**
	 * QM ranges sit under the hash-ended NAMESPACE_URI_OSLC_QM, not under the slash-ended version
	 * 1 form.
	 */
	public static final String RANGE_URI_TEST_CASE = "http://open-services.net/ns/qm#TestCase"; //$NON-NLS-1$
	public static final String RANGE_URI_TEST_SCRIPT = "http://open-services.net/ns/qm#TestScript"; //$NON-NLS-1$
	public static final String RANGE_URI_TEST_RESULT = "http://open-services.net/ns/qm#TestResult"; //$NON-NLS-1$
	public static final String RANGE_URI_TEST_EXECUTION_RECORD = "http://open-services.net/ns/qm#TestExecutionRecord"; //$NON-NLS-1$
	// Linked resource types (RM)
	public static final String RANGE_URI_REQUIREMENT = "http://open-services.net/xmlns/rm/1.0/Requirement"; //$NON-NLS-1$
	/**
	 * Requirement ranges, like the change request range, use the slash-ended 1.0 namespaces held
	 * in NAMESPACE_URI_OSLC_RM and NAMESPACE_URI_OSLC_CM; the development plan range equals
	 * NAMESPACE_URI_JAZZ_CALM plus "Plan".
	 */
	public static final String RANGE_URI_REQUIREMENT_COLLECTION = "http://open-services.net/xmlns/rm/1.0/RequirementCollection"; //$NON-NLS-1$
	// CALM development plan
	public static final String RANGE_URI_DEVELOPMENT_PLAN = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/Plan"; //$NON-NLS-1$
	//---------------------------------------------------------------------------------
	// Occurs URI
	//---------------------------------------------------------------------------------
	public static final String OCCURS_URI_EXACTLY_ONE = "http://open-services.net/ns/core#Exactly-one"; //$NON-NLS-1$
	/**
	 * Together with exactly-one above, these give the cardinalities 1, 0..1, 0..n and 1..n, all
	 * under NAMESPACE_URI_OSLC.
	 */
	public static final String OCCURS_URI_ZERO_OR_ONE = "http://open-services.net/ns/core#Zero-or-one"; //$NON-NLS-1$
	public static final String OCCURS_URI_ZERO_OR_MANY = "http://open-services.net/ns/core#Zero-or-many"; //$NON-NLS-1$
	public static final String OCCURS_URI_ONE_OR_MANY = "http://open-services.net/ns/core#One-or-many"; //$NON-NLS-1$
	//---------------------------------------------------------------------------------
	// Representation URI
	//---------------------------------------------------------------------------------
	public static final String REPRESENTATION_URI_REFERENCE = "http://open-services.net/ns/core#Reference"; //$NON-NLS-1$
	/**
	 * Representation values, also under NAMESPACE_URI_OSLC, say whether a linked resource is given
	 * by reference, inline, or either way.
	 */
	public static final String REPRESENTATION_URI_INLINE = "http://open-services.net/ns/core#Inline"; //$NON-NLS-1$
	public static final String REPRESENTATION_URI_EITHER = "http://open-services.net/ns/core#Either"; //$NON-NLS-1$
	
	public static final String WORKITEM_URI_COLUMN = "WORKITEM_URI_COLUMN"; //$NON-NLS-1$
	public static final String WORKITEM_NAME_COLUMN = "WORKITEM_NAME"; //$NON-NLS-1$
		
	/**
	 * Templates with numbered {n} slots in java.text.MessageFormat style, filled by position; e.g.
	 * with arguments a and b this one gives "a/contexts/b/services.xml".
	 */
	public static final String URI_TEMPLATE_SERVICE_PROVIDER = "{0}/contexts/{1}/services.xml"; //$NON-NLS-1$
	/**
	 * The shape templates differ only in the segment after shape; with a, b, c and d this one
	 * gives "a/contexts/b/shape/resource/c.d".
	 */
	public static final String URI_TEMPLATE_RESOURCE_SHAPE = "{0}/contexts/{1}/shape/resource/{2}.{3}"; //$NON-NLS-1$
	public static final String URI_TEMPLATE_CREATION_SHAPE = "{0}/contexts/{1}/shape/creation/{2}.{3}"; //$NON-NLS-1$
	public static final String URI_TEMPLATE_QUERY_SHAPE = "{0}/contexts/{1}/shape/query/{2}.{3}"; //$NON-NLS-1$
	/**
	 * Adds a resource segment after query, so for the same arguments it is one segment longer than
	 * the query shape form.
	 */
	public static final String URI_TEMPLATE_QUERY_RESOURCE_SHAPE = "{0}/contexts/{1}/shape/query/resource/{2}.{3}"; //$NON-NLS-1$
	/**
	 * The creation URI is the resource URI without its trailing /{4}, and the property URI adds
	 * /links/{5} to the resource URI; with a to f the three give "a/contexts/b/resources/c.d",
	 * then "…/c.d/e", then "…/c.d/e/links/f".
	 */
	public static final String URI_TEMPLATE_RESOURCE_CREATION = "{0}/contexts/{1}/resources/{2}.{3}"; //$NON-NLS-1$
	public static final String URI_TEMPLATE_RESOURCE = "{0}/contexts/{1}/resources/{2}.{3}/{4}"; //$NON-NLS-1$
	public static final String URI_TEMPLATE_PROPERTY = "{0}/contexts/{1}/resources/{2}.{3}/{4}/links/{5}"; //$NON-NLS-1$
	
	/**
	 * Derives a query type name from a resource type name; e.g. with RESOURCE_TEST_CASE it gives
	 * "TestCaseQuery".
	 */
	public static final String RESOURCE_TEMPLATE_QUERY = "{0}Query"; //$NON-NLS-1$
    
}
