/*
 * Runs the tasks an adapter library passes in: executions on a background thread, script imports,
 * cancel instructions, and exceptions. processExecution keeps its thread in execThread, which
 * cancels read by task id, and sets the adapter busy so shouldProcessFurtherTasks refuses new
 * tasks while the adapter reports busy.
 */
package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.data.AbstractProcessor;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.rft.exception.AdapterExceptionHandler;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.ibm.rqm.adapter.rft.util.Message;

import java.net.HttpURLConnection;

import org.apache.abdera.model.Element;

public class RFTProcessor extends AbstractProcessor {
	QMRFTAdapter rftAdapter;

	public RFTProcessor(NewRequester requester, QMRFTAdapter rftAdapter) {
		super(requester);
		this.rftAdapter = rftAdapter;
	}

	protected void processInstruction(Element instruction) {
		String type = instruction.getAttributeValue("type");
		String task = instruction.getAttributeValue("taskId");
		// Only a CANCEL whose taskId matches the running thread's task stops it; any other
		// instruction, or no thread, does nothing.
		if (type.equalsIgnoreCase("CANCEL")) {
			if (execThread != null && execThread.getTaskId().equals(task)) {
				execThread.stopExecution();
			}
		}
	}

	RFTExecutionThread execThread = null;

	protected void processExecution(String url, Element element) {
		try {
			// Reports 10 percent with status 200 first; a failed report is ignored so execution
			// still starts.
			requester.logProgress(url, 10, 200, "", null, null);
		} catch (Exception e) {
		}
		// Replaces any earlier thread reference, so only the latest execution can be cancelled.
		execThread = new RFTExecutionThread(url, element, rftAdapter);
		// Set before start so no further task is taken once this one begins.
		rftAdapter.setBusy(true);
		execThread.start();
	}

	/**
	 * return the running thread.
	 */
	public Thread getExecThread() {
		return execThread;
	}

	protected void processImport(String url, Element element) {

		String project = requester.getValue("qmtask:scriptPath", element);

		AdapterMonitor
				.getMonitor()
				.updateProcessing(
						Message.fmt("rftprocessor.runningimport.message", project)
								+ "\n");

		try {
			String[] resources = (String[]) null;
			// Any failure while listing or uploading scripts ends the task with the failure.
			resources = new RFTAssets(project).getScripts();
			requester.uploadResources(url, resources);
		} catch (AdapterException e) {
			reportImportFailure(url, e);
		} catch (Exception e) {
			reportImportFailure(url, e);
		}
	}

	/**
	 * Ends the import task with the failure, so the server does not wait for its scripts.
	 */
	private void reportImportFailure(String url, Exception cause) {
		try {
			requester.logProgress(url, 100, HttpURLConnection.HTTP_INTERNAL_ERROR, cause.getMessage(), null, null);
		} catch (Exception e) {
		}
	}

	protected void processException(Throwable e) {
		AdapterExceptionHandler aeh = new AdapterExceptionHandler(e);
		// The adapter stops only when the handler returns true.
		if (aeh.handleException()) {
			if (rftAdapter != null) {
				rftAdapter.stop();
			}
		}
	}

	protected boolean shouldProcessFurtherTasks() {
		return !rftAdapter.isBusy();
	}

}
