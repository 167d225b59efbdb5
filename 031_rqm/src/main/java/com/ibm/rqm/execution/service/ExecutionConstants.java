/*
 * Collects the string keys, section and extension identifiers, punctuation and HTTP names that
 * execution service code shares. They are interface members, so implementing classes can use them
 * unqualified. Every field except MANUAL_TYPE is a compile-time constant that the compiler copies
 * into each class using it, so such classes keep the old text until they are rebuilt.
 */
package com.ibm.rqm.execution.service;

import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

/**
 * Several names here, such as EMPTY, ADAPTER, TYPE, HOSTNAME and GET, are also declared in
 * ExecutionFrameworkConstants. A class implementing both interfaces must qualify them, because an
 * unqualified use is ambiguous and does not compile.
 */
public interface ExecutionConstants {
	/**
	 * This names the service bundle, while PLUGIN_ID below names the common bundle. The NON-NLS
	 * markers tell Eclipse's string externalization check to skip these literals.
	 */
	public static final String BUNDLE_ID = "com.ibm.rqm.execution.service"; //$NON-NLS-1$
	public static final String ID = "id"; //$NON-NLS-1$
	public static final String NAME="name";
	public static final String KEY="key";
	public static final String VALUE="value";
	public static final String SCRIPT = "script";
	public static final String SECTION = "section";
	public static final String SCOPE = "scope";
	public static final String ELEMENTS = "elements";
	public static final String TESTPLAN = "testplan";
	public static final String TESTSUITE = "testsuite";
	public static final String COUNT = "count";

	public static final String TESTSUITELOG = "testsuitelog";
	public static final String TESTCASE = "testcase";
	public static final String TESTPHASE = "testphase";
	public static final String RESOURCES="resources";

	public static final String CATEGORY_FOLLOWUP_ID = "com.ibm.rqm.planning.service.setUpProject.categories"; //$NON-NLS-1$

	public static final String SIGN_COLON = ":"; //$NON-NLS-1$
	public static final String SIGN_PERCENT = "%"; //$NON-NLS-1$
	public static final String SIGN_FWD_SLASH = "/"; //$NON-NLS-1$
	public static final String EXECUTION = "execution";
	public static final String EXECRESULT = "executionresult";
	public static final String EXECUTIONWORKITEM = "executionworkitem";
	public static final String SUITE_EXECUTION_RECORD = "suiteexecutionrecord";

	public static final String AUTHORING = "authoring";
	public static final String PERCENT = "percent";
	public static final String EMPTY = "";
	public static final String SPACE = " ";
	public static final String RESULTS = "results";
	public static final String REQUESTS = "requests";
	public static final String RESULT = "result";
	/**
	 * Camel-cased "workItem" is a different key from the all-lower-case EXECUTIONWORKITEM value.
	 */
	public static final String WORKITEM = "workItem";
	public static final String INDEX = "index";
	public static final String SEVERITY = "severity";
	public static final String TYPE = "type";

	public static final String TESTSCRIPT = "testscript";
	public static final String DEFAULTSCRIPT="defaultScript";
	public static final String REMOTESCRIPT = "remotescript";
	public static final String MANUAL = "manual";
	public static final String KEYWORD = "keyword";
	public static final String PLATFORM = "platform";
	public static final String CONFIGURATION = "configuration";
	public static final String BROWSER = "browser";
	public static final String DATAPOOL = "datapool";
	/**
	 * The value is "hostName", but ExecutionFrameworkConstants.HOSTNAME is "hostname", so the two
	 * do not match as keys.
	 */
	public static final String HOSTNAME = "hostName";
	public static final String ADAPTER = "adapter";
	public static final String MACHINE = "machine";
	public static final String STATE = "state";
	/**
	 * These values are camel-cased, unlike most keys in this interface.
	 */
	public static final String START_TIME="startTime";
	public static final String END_TIME="endTime";
	
	public static final String PLUGIN_ID = "com.ibm.rqm.execution.common";

	public static final String ATTACHMENT = "attachment";
	public static final String DEFECT = "defect";
	public static final String REPORTING = "reporting";

	/**
	 * This is the only computed field. It calls the registry singleton when the interface is
	 * initialized, which happens on first access to this field, not to the inlined constants. It
	 * holds whatever the registry returned for that id at that moment and never changes
	 * afterwards.
	 */
	public static final SimpleExtensionType MANUAL_TYPE = ExecutionScriptTypeRegistry.getInstance().getTypeById("com.ibm.rqm.planning.common.scripttype.manual"); //$NON-NLS-1$
	
	public static final String DESIGN_SECTION_ID = "com.ibm.rqm.execution.editor.section.design"; //$NON-NLS-1$

	public static final String SUMMARY_SECTION_ID = "com.ibm.rqm.execution.editor.section.summary"; //$NON-NLS-1$

	public static final String TAG_CATEGORIES = "categories"; //$NON-NLS-1$
	public static final String TAG_CATEGORY = "category"; //$NON-NLS-1$

	/**
	 * The value is capitalized "Task", unlike the lower-case keys around it.
	 */
	public static final String tASK = "Task";
	public static final String CURRENTTESTSUITELOG = "currenttestsuitelog";
	/**
	 * These are the HTTP method names and, in SLUG, the Slug request header that suggests a name
	 * for a resource being created.
	 */
	public static final String GET="GET";
	public static final String PUT="PUT";
	public static final String SLUG="Slug";
	public static final String DEPRECATED_VERIFICATION_POINT_ID = "com.ibm.rqm.execution.common.elementtype.verification"; //$NON-NLS-1$
	
	public static final String COMMA = ","; //$NON-NLS-1$
	public static final String UNDERSCORE = "_"; //$NON-NLS-1$
	public static final String PERIOD = "."; //$NON-NLS-1$
	public static final String LEFT_SQUARE_BRACKET = "["; //$NON-NLS-1$
	public static final String RIGHT_SQUARE_BRACKET = "]"; //$NON-NLS-1$
	public static final String LEFT_CURLY_BRACKET = "{"; //$NON-NLS-1$
	public static final String RIGHT_CURLY_BRACKET = "}"; //$NON-NLS-1$
	public static final String LOCALHOST="localhost";
	public static final String OS="os";
	public static final String UNKNOWN="unknown";
	/**
	 * CHAR_QUOT and QUOT hold the same double-quote character, one as a char and one as a String.
	 */
	public static final char CHAR_QUOT = '"'; //$NON-NLS-1$
	public static final char CHAR_COLON = ':'; //$NON-NLS-1$
	public static final String QUOT = "\""; //$NON-NLS-1$
	public static final String OWNER="owner";
}
