package com.ibm.rqm.appscan.common;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A Wrapper class for java logging that will be used by the entire plugin
 */
public class Logger {

	/**
	 * The bundle id used as the name of the log.
	 */
	private static final String BUNDLE_ID = "com.ibm.rqm.appscan";

	/**
	 * Reference to the main Log for the plug-in.
	 */
	public static final Log Log = LogFactory.getLog(BUNDLE_ID);

	/**
	 * Only the static Log is used, so no instance is ever needed.
	 */
	private Logger() {
		// Prevent initialization of this class.
	}
}
