/*
 * Receives change events as a process change-event handler and records only method entry and exit
 * through the shared tracer, leaving the event and configuration untouched.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.service.IChangeEventHandler;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.TeamRepositoryException;

public class MyChangeEventHandler implements IChangeEventHandler {
	/**
	 * Passed with the method name to each trace call, so the records carry this class.
	 */
	private static Class<MyChangeEventHandler> clzz = MyChangeEventHandler.class;
	final private static ITracer g_logger = RlmTracer.getTracer("com.ibm.rqm.executionframework.service");

	@Override
	public void handleEvent(IChangeEvent event, IProcessConfigurationElement handlerConfiguration) throws TeamRepositoryException {
		// Used for both the entry and exit records so the pair matches.
		String methName = "handleEvent";
		g_logger.traceEntry(clzz, methName);
		
		
		
		g_logger.traceExit(clzz, methName);
	}
}
