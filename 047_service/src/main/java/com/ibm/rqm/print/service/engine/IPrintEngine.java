package com.ibm.rqm.print.service.engine;

import com.ibm.rqm.print.common.rest.dto.PrintJobDTO;
import com.ibm.rqm.print.service.engine.command.IPrintCommand;
import com.ibm.rqm.print.service.engine.command.IPrintCommandListener;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Runs print commands in two phases. submit places a command on the init queue, and after
 * initialization it moves to the execution queue through submitForExecution. The engine listens to
 * its own commands, and each phase holds one pool slot from when its queue is drained until the
 * command reports back. Draining is driven by the scheduled tasks that call clearInitQueue and
 * clearExecutionQueue.
 */
public interface IPrintEngine extends IPrintCommandListener {

	/**
	 * configuration property holding the command timeout.
	 */
	static final String COMMAND_TIMEOUT = "PrintEngine.commandTimeout";
	/**
	 * This value specifies the length of time, in milliseconds, a command 
	 * will wait for a thread in the PrintThreadPool to become available.
	 */
	static final String THREAD_TIMEOUT = "PrintEngine.threadTimeout";
	/**
	 * This value specifies the maximum number of threads which may be in use
	 * by this engine at the same time.
	 */
	static final String MAX_POOL_SIZE = "PrintEngine.maxPoolSize";
	
	/**
	 * returns the configured command timeout.
	 * @return the commandTimeout
	 */
	int getCommandTimeout();
	
	/**
	 * This method submits the specified print command to the initQueue.
	 * @param command the command to submit.  Must not be null.
	 * @return true if submission was successful.  False otherwise.
	 */
	boolean submit(IPrintCommand command);
	
	/**
	 * This method submits the specified print command to the execution queue.
	 * @param command the command to submit.  Must not be null.
	 * @return true if submission was successful.  False otherwise.
	 */
	boolean submitForExecution(IPrintCommand command);
	
	/**
	 * This method queries this IPrintEngine instance for the active print job
	 * with the specified id.
	 * @param id the id of the active print command
	 * @return the PrintJobDTO matching the query if found, null if this engine
	 * has no active command matching the specified id.
	 */
	PrintJobDTO getActivePrintJob(String id);
	
	/**
	 * This method attempts to cancel the IPrintCommand uniquely identified by the specified id.
	 */
	void cancel(String id) throws TeamRepositoryException;
	
	/**
	 * drains the Init Queue, scheduling each command for initialization
	 * once a thread is available.
	 */
	void clearInitQueue();
	
	/**
	 * drains the Execution Queue, scheduling each command for execution
	 * once a thread is available.
	 */
	void clearExecutionQueue();
}
