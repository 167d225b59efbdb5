package com.ibm.rqm.adapter.appscan.ase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A Wrapper class for java logging that will be used by the entire plugin
 *
 */

public class Logger {
  
  /**
   * The bundle id used as the name of the log.
   */
  private static final String BUNDLE_ID = "com.ibm.rqm.adapter.appscan";

	/**
	 * Reference to the main Log for the plug-in.
	 */
	public static final Log Log = LogFactory.getLog(BUNDLE_ID);

	/**
	 * Private constructor so the class serves only as a holder for the static Log.
	 */
	private Logger() {
		// Prevent initialization of this class.
	}
}
