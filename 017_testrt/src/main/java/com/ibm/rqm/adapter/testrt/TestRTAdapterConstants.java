/*
 * Shared constants for the adapter. They cover the file names and suffixes used to find and
 * classify report files, the content types and Show/Mask display values passed with each
 * attachment, and property names. Extending AdapterConstants lets implementers use both sets
 * unqualified.
 */
package com.ibm.rqm.adapter.testrt;

import com.ibm.rqm.adapter.library.data.AdapterConstants;

public interface TestRTAdapterConstants extends AdapterConstants{
	final String lockPortNumber = "54321";	
	final String htmlExt = "html";
	final String zipExt = "zip";
	final String HTML_CONTENT_TYPE = "text/html";
	final String XML_CONTENT_TYPE = "text/xml";
	final String PNG_CONTENT_TYPE = "image/png";
	final String TXT_CONTENT_TYPE = "plain/text";
	/**
	 * Display argument for createAttachment: stylesheets and sub-reports go up masked, logs and
	 * the main report shown.
	 */
	final String MASK = "Mask";
	final String SHOW = "Show";
	final String UTF8 = "UTF8";

	final String QM_EXECUTIONWORKITEM = "qm:executionworkitem";
	final String QMTASK_MANAGEDBYADAPTER = "qmtask:managedbyadapter";
	
	// TestRT custom properties 
	 final String QMTASK_SHAREDPREFIX = "qmtask:shareprefix";
	final String QMTASK_RELATIVEPATH = "qmtask:relativepath";
	final String QMTASK_FULLPATH = "qmtask:fullpath";
	final String QMTASK_SCRIPTPATH = "qmtask:scriptPath";
	final String QMTASK_TESTRTSCRIPTPATH = "qmtask:testrtScriptPath";
	final String QMTASK_ABSOLUTEPATH = "qmtask:absolutePath";
	final String QMTASK_TESTNODENAME = "qmtask:testNodeName";
	final String QMTASK_TESTENVNAME = "qmtask:configuration";
	final String QMTASK_TDPNAME = "qmtask:tdpName";
	final String QMTASK_PERLFILE = "qmtask:perlFile";
	
	final String htmlDir = "htmlDir";
	
	final String summaryFile = "resultsummary.xml";
	/**
	 * Not ".xml": the result file name is the script name plus this suffix, and files ending with
	 * it are patched with the default stylesheet id.
	 */
	final String xmlExt = ".test_report";
	final String xmlFile = "results.test_report";
	final String logExt = ".log";
	final String xslExt = ".xsl"; 
		
	/**
	 * Matched with endsWith against canonical paths, e.g. run.coverage_report matches
	 * XML_COVERAGE_FILEEXT and coverage_report.xsl matches XSL_COVERAGE_FILENAME.
	 */
	final String XML_MEMPRO_FILEEXT = "mempro_report";
	final String XML_PERFPRO_FILEEXT = "perfpro_report";		
	final String XML_COVERAGE_FILEEXT = "coverage_report";
	final String XSL_DEFAULT_FILENAME = "testsuite_report.xsl";
	final String XSL_COVERAGE_FILENAME = "coverage_report.xsl";
	final String XSL_MEMPRO_FILENAME = "mempro_report.xsl";
	final String XSL_PERFPRO_FILENAME = "perfpro_report.xsl";
}
