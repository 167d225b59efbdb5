/*
 * Shared string keys for the report service: request parameter names, operation values, response
 * content types, and HTTP session attribute names. The helper reads SESSION_REPORT_PARAMETERS and
 * writes both report-parameter session attributes, and its chart links use the same op and chart
 * names defined here.
 */
package com.ibm.rqm.reports.service.cognos.internal;

/**
 * Constants for the Cognos report service.
 */
public class Constants {

    public static final String PARAMETER_OPERATION    = "op";
    public static final String PARAMETER_COGNOS_URL   = "cognosurl";
    public static final String PARAMETER_USERNAME   = "user";
    public static final String PARAMETER_PASSWORD   = "pw";
    public static final String PARAMETER_NAMESPACE  = "ns";
    public static final String PARAMETER_REPORT     = "report";
    
    public static final String PARAMETER_UI_OBJECT    = "ui.object";
    public static final String PARAMETER_UI_ACTION    = "ui.action";
    public static final String PARAMETER_BOOKMARK     = "ui.bookmark";

    public static final String PARAMETER_CHART     = "chart";

    
    public static final String PARAMETER_RUN_OUTPUT_FORMAT     = "run.outputFormat";
    public static final String PARAMETER_RUN_PROMPT     = "run.prompt";
    
    /**
     * OPERATION_CHART and PARAMETER_CHART both hold chart, and the helper writes op=chart&chart=ID
     * as literal text rather than through these constants.
     */
    public static final String OPERATION_RUN      = "run";
    public static final String OPERATION_CHART      = "chart";

    public static final String CONTENT_TYPE_TEXT_PLAIN = "text/plain";
    public static final String CONTENT_TYPE_TEXT_HTML = "text/html";
    public static final String CONTENT_TYPE_TEXT_JSON = "text/json";
    public static final String CONTENT_TYPE_IMAGE_PNG = "image/png";

    
    public static final String SESSION_HOST_AND_PORT = "hostAndPort";  
    public static final String SESSION_REPORT_PATH = "reportPath";

    public static final String SESSION_CREDENTIALS = "credentials";
    
    public static final String SESSION_REPORT_PARAMETER_VALUES = "reportParameterValues";
    public static final String SESSION_REPORT_PARAMETERS = "reportParameters";

    
}
