package com.ibm.rqm.adapter.rft.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <code>Logger</code> is a utility class which provides a handle to the Apache
 * Commons Logging API: {@link org.apache.commons.logging.Log}. The default log
 * instance is retrieved using the factory method
 * <code>LogFactory.getLog(String subSystem)</code> method. The default string
 * used to identify the adapter is defined in
 * {@link Logger#BUNDLE_ID} This default log instance deals with application
 * level logging such as error messages.
 */
public class Logger {

	/**
	 * Unique String used to identify the sub system for which logging operations
	 * will be performed.
	 */
	private static final String BUNDLE_ID = "com.ibm.rqm.adapter.rft";

	/**
	 * Provides the fully qualified name of the Logging Interface
	 */
	private static String APACHE_COMMON_LOGGING = "org.apache.commons.logging.Log";

	/**
	 * The static handle to the default Log instance shared across all classes
	 * in the adapter.
	 */
	public static final Log Log = getLog();

	/**
	 * Instance reference to the initialized log.
	 */
	private static Log initializedLog = null;

	/**
	 * Constructor for Logger.
	 */
	private Logger() {
	}

	/**
	 * Returns the Log instance to be used for logging.
	 * 
	 * @return Log on success, in case of exception a RFTivDebug object is
	 *         instantiated and the same is returned.
	 * 
	 */
	private static Log getLog() {

		// Log is initialized during class loading before initializedLog's own initializer runs,
		// which then resets it to null; this cache therefore does not hold across that point.
		if (initializedLog != null) {
			return initializedLog;
		}
		LogFactory lf = LogFactory.getFactory();
		try {
			// Asks Commons Logging to build RFTivDebug as the Log implementation, so logs named by
			// BUNDLE_ID go to the trace file.
			lf.setAttribute(APACHE_COMMON_LOGGING,
					"com.ibm.rqm.adapter.rft.util.RFTivDebug");
			// The name passed here becomes the RFTivDebug option, which must start with
			// com.ibm.rqm for any output.
			initializedLog = LogFactory.getLog(BUNDLE_ID);
		} catch (Throwable e) {
			// Commons Logging not available:
			initializedLog = new RFTivDebug();
		}
		return initializedLog;
	}

}
