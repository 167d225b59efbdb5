/*
 * String constants shared by the adapter, extending the library's AdapterConstants. They cover
 * attachment content types and visibility flags, task property names, and the file names and
 * suffixes used to sort report files. The suffixes are matched with endsWith against canonical
 * paths.
 */
package com.ibm.rqm.adapter.testrt;

import com.ibm.rqm.adapter.library.data.AdapterConstants;

/**
 * Constants for the Test RealTime adapter project.
 * 
 */
public interface TestRTAdapterConstants extends AdapterConstants {

	/** List the constants for this Project */
	public static final String lockPortNumber = "54321";

	public static final String htmlExt = "html";
	public static final String zipExt = "zip";

	/**
	 * Content types passed to createAttachment; the text type is used for .log reports.
	 */
	public static final String HTML_CONTENT_TYPE = "text/html"; 
	public static final String XML_CONTENT_TYPE = "text/xml"; 
	public static final String PNG_CONTENT_TYPE = "image/png"; 
	public static final String TXT_CONTENT_TYPE = "plain/text";

	/**
	 * Attachment visibility passed to createAttachment: SHOW for results, MASK for stylesheets
	 * referenced by reports.
	 */
	public static final String MASK = "Mask";
	public static final String SHOW = "Show";

	public static final String UTF8 = "UTF8";

	/**
	 *  String Constants 
	 */

	public static final String QM_EXECUTIONWORKITEM = "qm:executionworkitem";

	public static final String QMTASK_MANAGEDBYADAPTER = "qmtask:managedbyadapter";

	public static final String QMTASK_SHAREDPREFIX = "qmtask:shareprefix";
	public static final String QMTASK_RELATIVEPATH = "qmtask:relativepath";
	public static final String QMTASK_FULLPATH = "qmtask:fullpath";
	public static final String QMTASK_SCRIPTPATH = "qmtask:scriptPath";
	public static final String QMTASK_TESTRTSCRIPTPATH = "qmtask:testrtScriptPath";
	public static final String QMTASK_ABSOLUTEPATH = "qmtask:absolutePath";


	public static final String QMTASK_TESTNODENAME = "qmtask:testNodeName";
	public static final String QMTASK_TESTENVNAME = "qmtask:configuration";
	public static final String QMTASK_TDPNAME = "qmtask:tdpName";

	public static final String QMTASK_PERLFILE = "qmtask:perlFile";


	public static final String htmlDir = "htmlDir"; 

	/**
	 * The summary file named by xmlFile is passed to the Perl script as resultSummaryFile and
	 * parsed by buildResultString.
	 */
	public static final String xmlExt = ".test_report";
	public static final String xmlFile = "results.test_report";
	public static final String logExt = ".log";
	public static final String xslExt = ".xsl";

	/**
	 * Matched without a leading dot, so any path ending in these words counts.
	 */
	public static final String XML_MEMPRO_FILEEXT="mempro_report";
	public static final String XML_PERFPRO_FILEEXT="perfpro_report";
	public static final String XML_COVERAGE_FILEEXT="coverage_report";

	/**
	 * Full stylesheet names recognised in the first upload pass, one per report kind.
	 */
	public static final String XSL_DEFAULT_FILENAME="testsuite_report.xsl";
	public static final String XSL_COVERAGE_FILENAME="coverage_report.xsl";
	public static final String XSL_MEMPRO_FILENAME="mempro_report.xsl";
	public static final String XSL_PERFPRO_FILENAME="perfpro_report.xsl";
}
