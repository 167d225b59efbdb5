package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.rest.dto.PrintJobDTO;
import com.ibm.rqm.print.common.util.I2DQueuable;

/**
 * A unit of print work that runs on a thread and reports its outcome to registered listeners.
 */
public interface IPrintCommand extends Runnable, I2DQueuable {
	/**
	 * Prepares the command for execution, including the generation of any
	 * dependencies it needs.
	 */
	public void init();

	/**
	 * @return An id that uniquely identifies this job.
	 */
	public String getId();

	/**
	 * This will be the underlying entity that kicks off an asynchronous processing
	 * job.
	 * @return The originating print job.
	 */
	public IPrintJobHandle getPrintJob();

	/**
	 * All of the various fields required to actually perform work
	 * for the corresponding Artifact, such as the MIME type, locale
	 * and print type.
	 * @return The container of the fields for this command.
	 */
	public PrintJobDTO getDTO();

	/**
	 * Only add listeners that release whatever they hold onto upon completion,
	 * cancellation, or failure of the job that they're a part of, so that memory
	 * isn't leaked.
	 * @param listener The listener to be notified about this command.
	 */
	public void addListener(final IPrintCommandListener listener);

	public void removeListener(final IPrintCommandListener listener);

	/**
	 * Reports a failure raised during init.
	 */
	public void notifyInitFailed(final Throwable t);

	/**
	 * Reports a failure raised during execution.
	 */
	public void notifyExeFailed(final Throwable t);

	/**
	 * Cancels this print command.
	 */
	public void cancel();
	
	/**
	 * @return Whether or not this print command has been canceled.
	 */
	public boolean isCanceled();
}
