/*
 * Receives status and result reports from a running test and writes them only to the debug log.
 * Status codes run from STARTED 1 to FINISHED 5 and result codes are PASSED 0 and FAILED 1, so the
 * two sets overlap (FAILED equals STARTED). A value is therefore only meaningful together with the
 * method it was passed to.
 */
package com.ibm.rqm.adapter.library.connector;

import com.ibm.rqm.adapter.library.data.Logger;

public class Connector {

	public static final int STARTED = 1;
	public static final int EXECUTING = 2;
	public static final int PAUSED = 3;
	public static final int COLLECTINGLOGS = 4;
	public static final int FINISHED = 5;
	
	public static final int PASSED = 0;
	public static final int FAILED = 1;
	
	public void updateStatus(int status) {
		Logger.Log.debug("Status is " + status);
	}
	public void updateResult(int result) {
		Logger.Log.debug("Result is " + result);
	}
	public void updateStatus(int status, String message) {
		Logger.Log.debug("Status is " + status);
		Logger.Log.debug("Message is " + message);
	}
	public void updateResult(int result, String message) {
		Logger.Log.debug("Result is " + result);
		Logger.Log.debug("Message is " + message);
	}
	public void updateResult(int result, int passedVPs, int failedVPs, String message) {
		Logger.Log.debug("Result is " + result);
		Logger.Log.debug("Message is " + message);
		Logger.Log.debug("Number of passedVPs is " + passedVPs);
		Logger.Log.debug("Number of failedVPs is " + failedVPs);
	}
	/**
	 * A null vpResults array throws NullPointerException; each element is logged with its index,
	 * and a null element prints as "null".
	 */
	public void updateResult(int result, Boolean[] vpResults, String message) {
		Logger.Log.debug("Result is " + result);
		Logger.Log.debug("Message is " + message);
		for(int i=0;i<vpResults.length;i++) {
			Logger.Log.debug("VP " + i + ": " + vpResults[i]);
		}
	}

}
