/*
 * Writes timing records at debug level to two log4j loggers, a summary one and a detail one. Each
 * record is a line of thread id, resource type, event and elapsed time, joined by commas. Callers
 * can test isEnabled or isDetailEnabled before doing the timing work.
 */
package com.ibm.rqm.integration.service;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class PerfLog {

	private static final Logger PERF_LOG = Logger.getLogger("rqm.rest.performance.log"); //$NON-NLS-1$

	private static final Logger PERF_LOG_DTL = Logger.getLogger("rqm.rest.performance.detail"); //$NON-NLS-1$
	
	private static final String PERF_MSG = "{0},{1},{2},{3}"; //$NON-NLS-1$
	
	private static final String TYPE_UNKOWN = "unknown"; //$NON-NLS-1$

	public static void log(String resType, String event, long elapsed)
	{
		// The thread id and elapsed time are passed as strings because MessageFormat would group a
		// long number in many locales. For example, 12345 would print as 12,345 and add a field to
		// the record.
		PERF_LOG.debug(MessageFormat.format(PERF_MSG, String.valueOf(Thread.currentThread().getId()), resType, event, String.valueOf(elapsed)));
	}
	
	public static void logDetail(String resType, String event, long elapsed)
	{
		PERF_LOG_DTL.debug(MessageFormat.format(PERF_MSG, String.valueOf(Thread.currentThread().getId()), resType, event, String.valueOf(elapsed)));
	}

	public static void log(String event, long elapsed)
	{
		PERF_LOG.debug(MessageFormat.format(PERF_MSG, String.valueOf(Thread.currentThread().getId()), TYPE_UNKOWN, event, String.valueOf(elapsed)));
	}
	
	public static boolean isEnabled()
	{
		return PERF_LOG.isDebugEnabled();
	}
	
	public static boolean isDetailEnabled()
	{
		return PERF_LOG_DTL.isDebugEnabled();
	}
}
