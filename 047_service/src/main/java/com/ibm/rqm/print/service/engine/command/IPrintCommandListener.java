package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.print.common.util.PrintResult;

/**
 * Receives life-cycle callbacks from a command; PrintCommand calls executionCanceled in place of
 * every other callback once the command has been canceled.
 */
public interface IPrintCommandListener {

	/**
	 * Sent in place of any other callback when the command was canceled, so a listener counting
	 * completions must handle it too.
	 */
	void executionCanceled(IPrintCommand command);
	
	/**
	 * Command was informed that the initialization was succeeded
	 * 
	 * @param command
	 */
	void initializationSucceeded(IPrintCommand command);
	
	/**
	 * Command was informed that the initialization failed with the given throwable
	 * 
	 * @param command
	 * @param t
	 */
	void initializationFailed(IPrintCommand command, Throwable t);
	
	/**
	 * Command was informed that the execution was succeeded
	 * 
	 * @param command
	 * @param result
	 */
	void executionSucceeded(IPrintCommand command, PrintResult result);
	
	/**
	 * Command was informed that the execution failed with the given throwable
	 * 
	 * @param command
	 * @param t
	 */
	void executionFailed(IPrintCommand command, Throwable t);

}
