package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.rft.comm.AdapterConnector;
import com.ibm.rqm.adapter.rft.exception.RecordingStoppedException;
import com.ibm.rqm.adapter.rft.exception.UploadRecordScriptException;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.ibm.rqm.adapter.rft.util.Logger;
import com.ibm.rqm.adapter.rft.util.Message;
import com.bravoria.test.ft.adapter.comm.IAdapterCommon;

import java.net.HttpURLConnection;
import java.util.Locale;

import org.apache.abdera.model.Element;

/**
 * Recording job for one task: status moves from not started through initialized and recording to
 * done, and a stop request may cut in at any point.
 */
public class RFTRecordThread extends RFTCapabilityThread {

	// instance variables
	String recPref = null;
	String qmBrowserTitle = null;
	RFTRecordRequest recRequest = null;
	Element task = null;
	/**
	 * Static, so only the most recent recording thread's manual script is reachable here; run()
	 * clears it when it finishes, whatever the outcome.
	 */
	public static RecordManualScript recManualScript = null;
	
	public static final int STATUS_NOTSTARTED = 0;
	public static final int STATUS_INITIALIZED = 1;
	public static final int STATUS_RECORDING = 2;
	public static final int STATUS_RECORDING_DONE = 3;
	public static final int STATUS_STOPPED = 4;

	//Default to STATUS_NOTSTARTED.
	int status = STATUS_NOTSTARTED;
	
	// dc:identifier of the recording task
	String taskId = "";
	
	/**
	 * Browser locale values are language and optional country joined by a hyphen, as in "fr-CA".
	 */
	private final String LOCALE_DELIMITER = "-";

	/**
	 * Main constructor.
	 */
	public RFTRecordThread() {
		super();

		url = null;
		requester = null;
		recPref = null;
		qmBrowserTitle = null;
		recRequest = null;
	}

	/**
	 * Constructor used when working with the task element for the request.
	 * 
	 * @param url
	 * @param task
	 * @param rftAdapter
	 */
	RFTRecordThread(String url, Element task, QMRFTAdapter rftAdapter) {
		super();

		this.url = url;
		this.task = task;

		requester = rftAdapter.getRequester();
		recPref = requester.getValue("qmtask:recordPrefs", task);
		qmBrowserTitle = requester.getValue("qmtask:mtaBrowserTitle", task);
		String strLocale = requester.getValue("qmtask:browserLocale", task);
		taskId = requester.getValue("dc:identifier", task);

		recRequest = new RFTRecordRequest();
		setLocale(strLocale);

		// display the message that record is running
		AdapterMonitor.getMonitor().updateProcessing(Message.fmt("rftprocessor.runningrecord.message") + "\n");

	}

	/*
	 * Sets the Locale of the browser
	 */
	private void setLocale(String strLocale) {

		// If the task xml is missing the "qmtask:browserLocale"
		// tag or the value is null pass ENGLISH Locale
		if (null == strLocale || strLocale.trim().length() == 0) {

			this.rqmLocale = Locale.ENGLISH;
			return;

		}

		// split never returns null; an input of only hyphens, such as "-", gives an empty array
		// and falls back to English below.
		String[] strLanguage = strLocale.split(this.LOCALE_DELIMITER);

		// If the value is invalid or not in the supported format
		// pass ENGLISH Locale
		if (null == strLanguage) {
			this.rqmLocale = Locale.ENGLISH;
			return;
		}

		// If the Locale is not set properly or the value is not valid
		// Locale.ENGLISH is used as default.
		if (strLanguage.length == 0 || strLanguage.length > 2) {

			this.rqmLocale = Locale.ENGLISH;
			return;

		}

		// Only supported locales should be set to Locale
		if (RFTAdapterConstants.isSupportedLocale(strLanguage[0])) { // supported locale

			if (strLanguage.length == 1) {// only one field is provided (def
				// country)
				this.rqmLocale = new Locale(strLanguage[0]);
			} else {
				// optional second tag for country provided
				this.rqmLocale = new Locale(strLanguage[0], strLanguage[1]);
			}

		} // Default to English Locale
		else {
			this.rqmLocale = Locale.ENGLISH;
		}

	}

	/**
	 * Once done, every request is ignored and done is returned. Stop always wins otherwise. After
	 * a stop, any other status throws, which aborts run() between steps.
	 */
	public int setStatus(int st) {
		synchronized (statusLock) {

			// If the status is already STATUS_RECORDING_DONE then
			// we should not accept any other status & return
			// the existing STATUS_RECORDING_DONE.
			// STATUS_STOPPED is always accepted otherwise; once stopped,
			// any other status change throws RecordingStoppedException.
			if (this.status == STATUS_RECORDING_DONE) {
				return this.status;
			} else if (st == STATUS_STOPPED) {
				this.status = st;
				return status;
			} else if (this.status == STATUS_STOPPED) {
				throw new RecordingStoppedException();
			}

			if (Logger.Log.isDebugEnabled()) {
				Logger.Log.debug("RFTRecordThread setStatus: " + st);
			}
			this.status = st;
		}
		return st;
	}

	/**
	 * Read without statusLock, so a caller may see a status that is about to change.
	 */
	public int getStatus() {
		return this.status;
	}

	@Override
	public void run() {

		// Holding the requester lock keeps other threads sharing this requester out for the whole
		// recording and its progress report.
		synchronized (requester) {
			String errMsg;
			boolean scriptStarted = false;

			Logger.Log.debug("Start of record");

			try {

				clearErrorMsg();
				// initialize the recording
				recManualScript = new RecordManualScript();
				recManualScript.initialize(requester, task, recPref, qmBrowserTitle);
				recManualScript.start();
				scriptStarted = true;
				// Each setStatus call is also a check: after a stop it throws
				// RecordingStoppedException and skips the remaining steps.
				setStatus(STATUS_INITIALIZED);

				// run the script
				RFTRecord toolAdapter = new RFTRecord();

				setStatus(STATUS_RECORDING);
				toolAdapter.runRecord(recRequest);
				recManualScript.uninitialize();
				scriptStarted = false;
				
				recRequest.cleanup();
				// If stop arrived during runRecord, this throws and the task is reported as
				// stopped instead of done.
				setStatus(STATUS_RECORDING_DONE);

			} catch (RecordingStoppedException e) {
				errMsg = Message.fmt(e.getMessage());

				// Save the error message string
				String rqmErrMsg = Message.fmtExtLocale("failrecordstop", this.rqmLocale);

				setErrorMsg(rqmErrMsg);
				// Save the message and display it as it to the UI monitor
				AdapterMonitor.getMonitor().updateProcessing(errMsg + "\n");
				Logger.Log.error(errMsg, e);

			} catch (UploadRecordScriptException e) {

				// Save the error message string
				errMsg = e.getMessage();

				// Save the error message string
				String rqmErrMsg = Message.fmtExtLocale("failrequesteruploadrecscript", this.rqmLocale);

				setErrorMsg(rqmErrMsg);
				// Save the message and display it as it to the UI monitor
				AdapterMonitor.getMonitor().updateProcessing(errMsg + "\n");
				Logger.Log.error(errMsg, e);

			} catch (Exception e) {
				errMsg = null;
				if (e.getMessage() != null) {
					errMsg = Message.fmt(e.getMessage());
				} else {
					errMsg = Message.fmt("failscriptnotrecord");
				}

				setErrorMsg(errMsg);
				// Save the message and display it as it to the UI monitor
				AdapterMonitor.getMonitor().updateProcessing(errMsg + "\n");
				Logger.Log.error(errMsg, e);
			} finally {
				if (scriptStarted) {
					try {
						recManualScript.uninitialize();
						recRequest.cleanup();
					} catch (Exception e) {
						Logger.Log.error(String.valueOf(e.getMessage()), e);
					}
				}
			}

			try {
				// The final progress report always goes out, carrying whatever error message the
				// catch blocks stored, or none on success.
				requester.logProgress(url, 100, HttpURLConnection.HTTP_OK, getErrorMsg(), null, null);

			} catch (Exception e) {
				errMsg = Message.fmt("failrequesterlogprogress") + ": " + e.getLocalizedMessage();
				// Save the message and display it as it to the UI monitor
				AdapterMonitor.getMonitor().updateProcessing(errMsg + "\n");
				Logger.Log.error(errMsg, e);
			} finally {
				recManualScript = null;
				clearErrorMsg();
				notifyListeners("Record Thread");
			}
		}
	}

	// Return the task Id of the current recording task
	public String getTaskId() {
		return this.taskId;
	}

	// Stops the recorder (if recording) and the manual step recording
	@Override
	public void stopProcess() {
		Logger.Log.debug("Stop recorder request received");

		// The recorder is only told to stop while it is actually recording; before that, the
		// stopped status alone makes run() throw at its next status change.
		if (status == STATUS_RECORDING) {
			AdapterConnector.getAdapterConnector().post(14,
					"", IAdapterCommon.PROCESS_TYPE.RFT_RECORDER);
			Logger.Log.debug("Stop recorder request sent to RFT Recorder");
		}
		if (recManualScript != null)
			recManualScript.stopProcessRecSteps();

		setStatus(STATUS_STOPPED);

	}

}
