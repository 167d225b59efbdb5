/*
 * Wraps each scan-service and info-service call as a REST GET: each method puts its integer
 * arguments into a name-to-value map as decimal strings. It then hands that map, a service path
 * and a method name from IASEClientLibrary to RQMRestHelper.performGETJSON and returns that call's
 * string unchanged. One shared instance comes from getInstance, and the class keeps no other
 * state, so the calls need no particular order.
 */
package com.ibm.rqm.adapter.appscan.ase;

import com.ibm.rqm.adapter.appscan.service.rest.RQMRestHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of the ASE REST API.
 * 
 */
public class ASEClientLibrary implements IASEClientLibrary {
  
  /**
   * Created once when the class loads and not reassigned here, so every getInstance call returns
   * the same object.
   */
  private static IASEClientLibrary INSTANCE = new ASEClientLibrary();
  
  public static IASEClientLibrary getInstance() {
    return INSTANCE;
  }

  public String runScan(int jobId) throws Exception {
    Map<String,String> args = new HashMap<String,String>();
    args.put("jobId", Integer.toString(jobId));
    return RQMRestHelper.performGETJSON(
        SCAN_REST_SERVICE, METHOD_RUN_SCAN, args);
  }
  public String cancelScan(int jobId) throws Exception {
    Map<String,String> args = new HashMap<String,String>();
    args.put("jobId", Integer.toString(jobId));
    return RQMRestHelper.performGETJSON(
        SCAN_REST_SERVICE, METHOD_CANCEL_SCAN, args);
  }
  public String getScan(int jobId, int asePackId) throws Exception {
    Map<String,String> args = new HashMap<String,String>();
    args.put("reportPackId", Integer.toString(asePackId));
    args.put("jobId", Integer.toString(jobId));
    return RQMRestHelper.performGETJSON(
        SCAN_REST_SERVICE, METHOD_GET_SCAN, args);
  }
  public String getStatus(int runId, int asePackId, int scanPage, int scanVuln) throws Exception {
    Map<String,String> args = new HashMap<String,String>();
    args.put("jobId", Integer.toString(runId));
    args.put("reportPackId", Integer.toString(asePackId));
    args.put("lastPageId", Integer.toString(scanPage));
    args.put("lastVulnId", Integer.toString(scanVuln));
    // Iteration is always sent as -2 here, whatever the caller wants; scanPage and scanVuln travel
    // as lastPageId and lastVulnId, e.g. 3 and 17 become "3" and "17".
    args.put("iteration", Integer.toString(-2));
    return RQMRestHelper.performGETJSON(
        SCAN_REST_SERVICE, METHOD_SCAN_STATUS, args);
  }
  public String getSummary(int asePackId) throws Exception {
    Map<String,String> args = new HashMap<String,String>();
    args.put("reportPackId", Integer.toString(asePackId));
    args.put("iteration", Integer.toString(-3));
    return RQMRestHelper.performGETJSON(
        SCAN_REST_SERVICE, METHOD_SCAN_SUMMARY, args);
  }
  /**
   * Takes boxed Integers, so a null jobId or iteration throws NullPointerException when
   * Integer.toString unboxes it, before any request is made.
   */
  public String getRunInfo(Integer jobId, Integer iteration) throws Exception {
    Map<String,String> args = new HashMap<String,String>();
    args.put("jobId", Integer.toString(jobId));
    args.put("iteration", Integer.toString(iteration));
    return RQMRestHelper.performGETJSON(
        SCAN_REST_SERVICE, METHOD_RUN_INFO, args);
  }
  public String getLogCount(Integer jobId) throws Exception {
    Map<String,String> args = new HashMap<String,String>();
    args.put("jobId", Integer.toString(jobId));
    args.put("iteration", Integer.toString(-3));
    return RQMRestHelper.performGETJSON(
        SCAN_REST_SERVICE, METHOD_SCAN_LOGCOUNT, args);
  }
  
  public String getVersion() throws Exception {
    // No argument map is built; null is passed on, and this is the one call aimed at the info
    // service instead of the scan service.
    Map<String,String> args = null;
    return RQMRestHelper.performGETJSON(
        INFO_REST_SERVICE, METHOD_VERSION, args);
  }
  public String getUserById(Integer userId) throws Exception {
    Map<String,String> args = new HashMap<String,String>();
    args.put("userId", Integer.toString(userId));
    return RQMRestHelper.performGETJSON(
        SCAN_REST_SERVICE, METHOD_GET_USER_BY_ID, args);
  }
}
