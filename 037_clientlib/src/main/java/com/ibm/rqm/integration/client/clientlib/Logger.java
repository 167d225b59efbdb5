package com.ibm.rqm.integration.client.clientlib;

/**
 *
 * Logger
 * 
 */
public interface Logger {
	/**
	 * The client library logger
	 */
	public static AdapterLibraryLog Log = AdapterLibraryLog.Log;
}
