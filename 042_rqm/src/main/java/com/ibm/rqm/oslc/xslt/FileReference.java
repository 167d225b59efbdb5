/*
 * Names each XSLT stylesheet the service uses by the bundle that holds it and its path inside that
 * bundle. StylesheetCache keys its compiled templates by these constants and passes bundle and
 * path to OslcUriResolver.getFile.
 */
package com.ibm.rqm.oslc.xslt;

public enum FileReference {

    XSL_EXPAND_TESTCASE("com.ibm.rqm.oslc.service", "stylesheets/expand/v1/testcase.xsl"),
    XSL_RICH_HOVER_V1_TESTCASE("com.ibm.rqm.oslc.service", "stylesheets/rich-hover/v1/testcase.xsl"),
    XSL_EXPAND_TESTPLAN("com.ibm.rqm.oslc.service", "stylesheets/expand/v1/testplan.xsl"),
    XSL_RICH_HOVER_V1_TESTPLAN("com.ibm.rqm.oslc.service", "stylesheets/rich-hover/v1/testplan.xsl"),
    XSL_EXPAND_TESTCASE_EXECUTION_RECORD("com.ibm.rqm.oslc.service", "stylesheets/expand/testcase-execution-record.xsl"),
    XSL_RICH_HOVER_TESTCASE_EXECUTION_RECORD("com.ibm.rqm.oslc.service", "stylesheets/rich-hover/testcase-execution-record.xsl"),
    XSL_EXPAND_TESTCASE_EXECUTION_RESULT("com.ibm.rqm.oslc.service", "stylesheets/expand/testcase-execution-result.xsl"),
    XSL_RICH_HOVER_TESTCASE_EXECUTION_RESULT("com.ibm.rqm.oslc.service", "stylesheets/rich-hover/testcase-execution-result.xsl"),
    XSL_EXPAND_REQUIREMENT_REQPRO("com.ibm.rqm.oslc.service", "stylesheets/expand/requirement-reqpro.xsl"),
    XSL_RICH_HOVER_REQUIREMENT_REQPRO("com.ibm.rqm.oslc.service", "stylesheets/rich-hover/requirement-reqpro.xsl")
    ;

    /**
     * Public and final, so callers read them directly; every constant here uses the same bundle.
     */
    public final String bundle;
    public final String path;
    private FileReference(final String bundle, final String path) {
        this.bundle = bundle;
        this.path = path;
    }

    @Override
    public String toString() {
        // Joins bundle and path with a bar, e.g.
        // com.ibm.rqm.oslc.service|stylesheets/expand/v1/testcase.xsl. String.valueOf writes a
        // null bundle as null rather than throwing.
        return new StringBuilder(String.valueOf(bundle)).append("|").append(path).toString();
    }
}
