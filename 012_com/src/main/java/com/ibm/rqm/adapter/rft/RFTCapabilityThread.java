package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.rft.util.Logger;

import java.util.Locale;

import org.apache.abdera.model.Element;

/**
 * The thread that runs one task of the adapter (an execution or a recording) for its task url.
 */
public abstract class RFTCapabilityThread extends Thread {

	protected String url = null;
	protected NewRequester requester = null;
	protected Element element = null;

	/** Guards every status change of the thread */
	protected final Object statusLock = new Object();

	/** The locale of the messages sent back to the server (the task's browser locale). */
	protected Locale rqmLocale = Locale.ENGLISH;

	/** The error of the run, reported with its final progress; null when none. */
	private String errorMsg = null;

	protected void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	protected String getErrorMsg() {
		return errorMsg;
	}

	protected void clearErrorMsg() {
		errorMsg = null;
	}

	/**
	 * Stops the tool process of this capability.
	 */
	public abstract void stopProcess();

	/**
	 * All stopping goes through stopProcess, which each capability supplies.
	 */
	public void stopExecution() {
		stopProcess();
	}

	/**
	 * Called once the task is complete.
	 */
	protected void notifyListeners(String source) {
		// The isDebugEnabled check skips building the message when debug logging is off.
		if (Logger.Log.isDebugEnabled())
			Logger.Log.debug(source + " done"); //$NON-NLS-1$
	}
}
