/*
 * Forwards every Apache commons-logging call to one Log obtained from LogFactory under a fixed
 * bundle ID, and shares one instance through the static Log field. Each method delegates directly
 * with no filtering or formatting, so levels and output come from whatever backend LogFactory
 * binds to that name.
 */
package com.ibm.rqm.integration.client.clientlib;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Minimal (bundle ID) wrapper for the Apache commons logging implementation
 * 
 */
public class AdapterLibraryLog implements Log {

	/**
	 * Logger name handed to LogFactory, so every message from this class is filed under it.
	 */
	final static String BUNDLE_ID = "com.ibm.rqm.adapter.library";

	/** singleton instance */

	public static final AdapterLibraryLog Log = new AdapterLibraryLog();

	/**
	 * Set after the singleton is built, which is harmless because the constructor reads no state
	 * and methods read this field only when called.
	 */
	private final static Log realLog = LogFactory.getLog(BUNDLE_ID);

	public void debug(Object message) {
		realLog.debug(message);
	}

	public void debug(Object message, Throwable t) {
		realLog.debug(message, t);
	}

	public void error(Object message) {
		realLog.error(message);
	}

	public void error(Object message, Throwable t) {
		realLog.error(message, t);
	}

	public void fatal(Object message) {
		realLog.fatal(message);
	}

	public void fatal(Object message, Throwable t) {
		realLog.fatal(message, t);
	}

	public void info(Object message) {
		realLog.info(message);
	}

	public void info(Object message, Throwable t) {
		realLog.info(message, t);
	}

	/**
	 * Callers can check these before building costly messages; each answer comes from the
	 * underlying log.
	 */
	public boolean isDebugEnabled() {
		return realLog.isDebugEnabled();
	}

	public boolean isErrorEnabled() {
		return realLog.isErrorEnabled();
	}

	public boolean isFatalEnabled() {
		return realLog.isFatalEnabled();
	}

	public boolean isInfoEnabled() {
		return realLog.isInfoEnabled();
	}

	public boolean isTraceEnabled() {
		return realLog.isTraceEnabled();
	}

	public boolean isWarnEnabled() {
		return realLog.isWarnEnabled();
	}

	public void trace(Object message) {
		realLog.trace(message);
	}

	public void trace(Object message, Throwable t) {
		realLog.trace(message, t);
	}

	public void warn(Object message) {
		realLog.warn(message);
	}

	public void warn(Object message, Throwable t) {
		realLog.warn(message, t);
	}
}
