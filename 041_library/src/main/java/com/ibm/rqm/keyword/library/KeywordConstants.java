/*
 * Holds the string constants shared across the keyword library: XML namespace URIs and their short
 * prefixes, server service paths and a query template, element and attribute names, message bundle
 * keys, and file suffixes. ATOMUtil uses NAME, HREF, TYPE, DESCRIPTION and the script element
 * names as keys when it turns parsed XML into maps. Changing one of those values therefore changes
 * which elements that parsing recognises. Fields of an interface are implicitly public static
 * final, so every value here is a fixed constant.
 */
package com.ibm.rqm.keyword.library;

public interface KeywordConstants {

	/**
	 * The namespaces for Common ALM
	 */
	public static final String ALM_NAMESPACE = "http://galbenia.net/xmlns/alm/v0.1/";
	/**
	 * Namespace URIs are matched as exact strings in XML, so whether an entry ends with a slash is
	 * significant; some here do and some do not.
	 */
	public static final String ALM_QM_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/";
	public static final String ALM_QM_ADAPTER_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1";
	public static final String ALM_QM_RESULT_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1";
	public static final String ALM_QM_ADAPTER_TASK_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1";

	public static final String DC_NAMESPACE = "http://purl.org/dc/elements/1.1/";
	public static final String XHTML_NAMESPACE = "http://www.w3.org/1999/xhtml";

	public static final String AS_NAMESPACE = "http://galbenia.net/xmlns/alm/appscan/v0.1/";

	/**
	 * The script type and the plugin id share one value but are kept under separate names.
	 */
	public static final String RFT_ADAPTER_SCRIPT_TYPE = "com.ibm.rqm.adapter.rft";
	public static final String RFT_RQM_ADAPTER_PLUGIN = "com.ibm.rqm.adapter.rft";

	public static final String RTW_ADAPTER_SCRIPT_TYPE = "com.ibm.rqm.executionframework.common.scripttype.rtw";
	public static final String RTW_PRODUCT_PLUGIN_NAME = "com.ibm.rational.rtw.product";

	/**
	 * const string for ALM namespaces
	 */
	public static final String ALM_PREFIX = "alm";
	/**
	 * Short element prefixes; nothing in this interface pairs them with the namespace URIs above.
	 */
	public static final String QM_PREFIX = "qm";
	public static final String DC_PREFIX = "dc";
	public static final String AS_PREFIX = "as";
	public static final String JZALM_PREFIX = "jzalm";

	public static final String INTEGRATIONSERVICE = "/secure/service/com.ibm.rqm.integration.service.IIntegrationService";
	public static final String KEYWORDSERVICE = "/keyword";
	public static final String CHANNELSERVICE = "/channel";
	/**
	 * The tags filter holds the literal token *TAGNAMES*, and nothing in this interface replaces
	 * it.
	 */
	public static final String KEYWORDFEED = "/keyword?fields=/feed/entry/content/keyword[tags='*TAGNAMES*']/(identifier|title|tags)&wildcard=*";
	public static final String REMOTESCRIPTSERVICE = "/remotescript/";
	public static final String SHAREPREFIXSERVICE = "/service/com.ibm.rqm.executionframework.common.service.rest.IResourceBrowserRestService/availableShares";
	public static final String RQM_KEYWORD_TAG = "keyword";
	public static final String RQM_REMOTE_SCRIPT_TAG = "remotescript";
	public static final String PROJECTS = "/projects";

	/**
	 * Element and attribute names; the script-related ones decide how ATOMUtil's walkers key and
	 * number their results.
	 */
	public static final String PROJECTAREA = "projectArea";
	public static final String PROJECTAREA_ALIAS = "projectAreaAlias";
	public static final String WEBID = "webId";
	public static final String IDENTIFIER = "identifier";
	public static final String TITLE = "title";
	public static final String DESCRIPTION = "description";
	public static final String CREATOR = "creator";
	public static final String OWNER = "owner";
	public static final String STATE = "state";
	public static final String TYPE = "type";
	public static final String TAGS = "tags";
	public static final String DEFAULTSCRIPT = "defaultscript";
	public static final String REMOTESCRIPT = "remotescript";
	public static final String TESTSCRIPT = "testscript";
	public static final String HREF = "href";
	public static final String CHANNEL = "channel";
	public static final String CHANNELSCRIPT = "channelscript";
	public static final String SHAREPREFIX = "shareprefix";
	public static final String RELATIVEPATH = "relativepath";
	public static final String MANAGEADAPTER = "manageadapter";
	public static final String ADAPTERID = "adapterid";
	public static final String FULLPATH = "fullpath";

	/**
	 * const string for bundle message keys
	 */

	public static final String RQM_MSG_LOGIN_SUCCESS = "RQM_MSG_LOGIN_SUCCESS";
	/**
	 * Keys into a message bundle, each equal to its own constant name.
	 */
	public static final String RQM_MSG_LOGIN_FAILED = "RQM_MSG_LOGIN_FAILED";
	public static final String RQM_MSG_RECONNECT_SUCCESS = "RQM_MSG_RECONNECT_SUCCESS";
	public static final String RQM_MSG_RECONNECT_FAILED = "RQM_MSG_RECONNECT_FAILED";
	public static final String RQM_MSG_COMMUNICATION_ERROR = "RQM_MSG_COMMUNICATION_ERROR";

	/**
	 * ATOMUtil reads this attribute first, and its value replaces the element's local name as the
	 * map key.
	 */
	public static final String NAME = "name";
	public static final String SCRIPT = "script";

	/**
	 * File name suffixes that include the leading dot.
	 */
	public static final String JAVA = ".java";
	public static final String TESTSUITE = ".testsuite";

}
