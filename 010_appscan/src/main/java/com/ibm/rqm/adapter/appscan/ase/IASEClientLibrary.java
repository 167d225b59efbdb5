/*
 * Declares the scan-server calls the adapter makes, each returning the server's reply as a String,
 * together with the path and method-name constants that ASEClientLibrary passes to
 * RQMRestHelper.performGETJSON to address them.
 */
package com.ibm.rqm.adapter.appscan.ase;

public interface IASEClientLibrary {

  /**
   * Used by every call except getVersion, which is the only one sent to INFO_REST_SERVICE.
   */
  public static final String SCAN_REST_SERVICE = "/service/com.ibm.rqm.appscan.common.service.rest.IScanRestService/"; //$NON-NLS-1$
  public static final String INFO_REST_SERVICE = "/service/com.ibm.rqm.appscan.common.service.rest.IInfoRestService/"; //$NON-NLS-1$
  
  /**
   * Each method name pairs with one service path per call, e.g. runScan sends METHOD_RUN_SCAN to
   * SCAN_REST_SERVICE.
   */
  public static final String METHOD_VERSION = "version"; //$NON-NLS-1$
  public static final String METHOD_RUN_INFO = "runInfo"; //$NON-NLS-1$
  public static final String METHOD_RUN_SCAN = "runScan"; //$NON-NLS-1$
  public static final String METHOD_CANCEL_SCAN = "cancelScan"; //$NON-NLS-1$
  public static final String METHOD_SCAN_STATUS = "scanStatus"; //$NON-NLS-1$
  public static final String METHOD_SCAN_SUMMARY = "scanSummary"; //$NON-NLS-1$
  public static final String METHOD_SCAN_LOGCOUNT = "scanLogCount"; //$NON-NLS-1$
  public static final String METHOD_GET_SCAN = "scan"; //$NON-NLS-1$
  public static final String METHOD_GET_USER_BY_ID = "userById"; //$NON-NLS-1$
  
  public String getVersion() throws Exception;
  public String getScan(int jobId, int asePackId) throws Exception;
  public String runScan(int jobId) throws Exception;
  public String cancelScan(int jobId) throws Exception;
  public String getStatus(int runId, int asePackId, int scanPage, int scanVuln) throws Exception;
  public String getSummary(int asePackId) throws Exception;
  public String getRunInfo(Integer jobId, Integer iteration) throws Exception;
  public String getLogCount(Integer jobId) throws Exception;
  public String getUserById(Integer userId) throws Exception;
}
