package com.ibm.rqm.adapter.library.data;

import com.ibm.rqm.integration.client.clientlib.AdapterLibraryLog;

/**
 *
 * Logger
 * 
 */
public interface Logger {
	/**
	 * The adapter library logger
	 */
	public static AdapterLibraryLog Log = AdapterLibraryLog.Log;
}
