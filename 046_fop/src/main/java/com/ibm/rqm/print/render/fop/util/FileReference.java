/*
 * Lists files the FOP renderer loads, each as a bundle name paired with a path inside that bundle.
 * Most entries are XSLT stylesheets grouped by artifact kind. A kind may have an artifact-summary,
 * a table and a table-summary sheet, though many kinds have only some of these. The rest are the
 * FOP configuration, a strings file and shared helper sheets. Callers pass a constant to
 * PrintUriResolver.getFile or StylesheetCache.getTemplates instead of building paths themselves.
 * Moving a file therefore means changing only its entry here.
 */
package com.ibm.rqm.print.render.fop.util;

public enum FileReference
{
	/**
	 * FactoryCache reads this file when it builds the FOP factory. If the file cannot be loaded,
	 * FOP runs with its default settings.
	 */
	FOP_CONFIGURATION("com.ibm.rqm.print.render.fop", "config/fop-config.xconf"),
	/**
	 * This is the only entry whose bundle differs from the rest, so resolving it depends on that
	 * other bundle.
	 */
	EN_US_STRINGS("com.ibm.rqm.print.common", "strings/en-us.xml"),

	/**
	 * Shared sheets that are not tied to one artifact kind: attribute sets, wrapping rules, XHTML
	 * to XSL-FO conversion and general helpers.
	 */
	ATTRIBUTE_SETS("com.ibm.rqm.print.render.fop", "stylesheets/render/_config/attribute-sets.xsl"),
	WRAPPING_RULES("com.ibm.rqm.print.render.fop", "stylesheets/render/_util/wrapping-rules.xsl"),
	XHTML_TO_XSLFO("com.ibm.rqm.print.render.fop", "stylesheets/render/_util/xhtml-to-xslfo.xsl"),
	UTILS("com.ibm.rqm.print.render.fop", "stylesheets/render/_util/utils.xsl"),

	/**
	 * Paths under stylesheets/prep belong to the preparation stage and those under
	 * stylesheets/render to rendering. This entry and TESTPLAN_PREP_HANDLER are the only prep
	 * sheets.
	 */
	ABSTRACT_PREP_HANDLER("com.ibm.rqm.print.render.fop", "stylesheets/prep/abstract-prep-handler.xsl"),
	ABSTRACT_DOCUMENT("com.ibm.rqm.print.render.fop", "stylesheets/render/abstract-document.xsl"),
	HISTORY("com.ibm.rqm.print.render.fop", "stylesheets/render/history.xsl"),

	/**
	 * Test plan is the only artifact kind with its own prep sheet in addition to its three render
	 * sheets.
	 */
	TESTPLAN_PREP_HANDLER("com.ibm.rqm.print.render.fop", "stylesheets/prep/testplan.xsl"),
	TESTPLAN_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/testplan/artifact-summary.xsl"),
	TESTPLAN_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/testplan/table.xsl"),
	TESTPLAN_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/testplan/table-summary.xsl"),

	TESTCASE_ARTIFACT_AUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/testcase/artifact-summary.xsl"),
	TESTCASE_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/testcase/table.xsl"),
	TESTCASE_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/testcase/table-summary.xsl"),

	TESTSCRIPT_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/testscript/artifact-summary.xsl"),
	TESTSCRIPT_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/testscript/table.xsl"),
	TESTSCRIPT_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/testscript/table-summary.xsl"),

	REMOTESCRIPT_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/remotescript/artifact-summary.xsl"),

	REQUIREMENT_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/requirement/table.xsl"),

	TESTSUITE_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/testsuite/artifact-summary.xsl"),
	TESTSUITE_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/testsuite/table.xsl"),
	TESTSUITE_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/testsuite/table-summary.xsl"),

	TESTSUITELOG_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/testsuitelog/table.xsl"),

	SUITE_EXECUTION_RECORD_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/suite-execution-record/artifact-summary.xsl"),
	SUITE_EXECUTION_RECORD_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/suite-execution-record/table.xsl"),
	SUITE_EXECUTION_RECORD_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/suite-execution-record/table-summary.xsl"),

	/**
	 * Its path lies in the testsuitelog folder, beside TESTSUITELOG_TABLE, and not under
	 * suite-execution-record. TestsuiteResultsPrinter uses it for its artifact summary.
	 */
	SUITE_EXECUTION_RESULT_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/testsuitelog/artifact-summary.xsl"),

	EXECUTION_RESULT_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/execution-result/artifact-summary.xsl"),
	EXECUTION_RESULT_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/execution-result/table.xsl"),
	EXECUTION_RESULT_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/execution-result/table-summary.xsl"),

	EXECUTION_SEQUENCE_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/execution-sequence/artifact-summary.xsl"),
	EXECUTION_SEQUENCE_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/execution-sequence/table-summary.xsl"),

	EXECUTION_SEQUENCE_RESULT_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/execution-sequence-result/table.xsl"),
	EXECUTION_SEQUENCE_RESULT_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/execution-sequence-result/table-summary.xsl"),

	WORK_ITEM_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/work-item/table.xsl"),

	LAB_RESOURCE_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/lab-resource/artifact-summary.xsl"),

	CONFIGURATION_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/configuration/artifact-summary.xsl"),
	CONFIGURATION_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/configuration/table.xsl"),
	CONFIGURATION_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/configuration/table-summary.xsl"),

	EXECUTION_WORK_ITEM_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/execution-work-item/artifact-summary.xsl"),
	EXECUTION_WORK_ITEM_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/execution-work-item/table.xsl"),
	EXECUTION_WORK_ITEM_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/execution-work-item/table-summary.xsl"),

	DATAPOOL_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/datapool/table.xsl"),
	DATAPOOL_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/datapool/table-summary.xsl"),

	ATTACHMENT_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/attachment/table.xsl"),

	KEYWORD_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/keyword/artifact-summary.xsl"),
	KEYWORD_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/keyword/table.xsl"),
	KEYWORD_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/keyword/table-summary.xsl"),

	REQUEST_ARTIFACT_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/request/artifact-summary.xsl"),
	REQUEST_TABLE("com.ibm.rqm.print.render.fop", "stylesheets/render/request/table.xsl"),
	REQUEST_TABLE_SUMMARY("com.ibm.rqm.print.render.fop", "stylesheets/render/request/table-summary.xsl"),

	/**
	 * Helper sheets for sections that appear in more than one artifact kind: lab resources,
	 * summary sections and execution variables.
	 */
	UTIL_LAB_RESOUCE("com.ibm.rqm.print.render.fop", "stylesheets/render/_util/lab-resource.xsl"),
	UTIL_SUMMARY_SECTION("com.ibm.rqm.print.render.fop", "stylesheets/render/_util/summary-section.xsl"),
	UTIL_EXECUTION_VARIABLE_SECTION("com.ibm.rqm.print.render.fop", "stylesheets/render/_util/execution-variables.xsl");

	/**
	 * Bundle name used to locate the file. Every entry except EN_US_STRINGS has the same value.
	 */
	public final String bundle;
	/**
	 * Path relative to the bundle root, written with forward slashes and no leading slash.
	 */
	public final String path;

	@SuppressWarnings("nls")
	private FileReference(final String bundle, final String path)
	{
		this.bundle = bundle;
		this.path = path;
	}

	@SuppressWarnings("nls")
	@Override
	public String toString()
	{
		// Joins bundle and path with a single slash. For example, FOP_CONFIGURATION yields its
		// bundle name followed by /config/fop-config.xconf. Because no path starts with a slash,
		// the result never has a doubled separator.
		return new StringBuilder().append(bundle).append("/").append(path).toString();
	}
}
