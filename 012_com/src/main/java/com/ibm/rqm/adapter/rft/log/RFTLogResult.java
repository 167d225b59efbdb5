/*
 * Collects the outcome of one script run: a status, optional events, a message with an optional
 * argument, and the log file. Setting the log file drives the status. An XML log is parsed by
 * RFTParseLog, which can mark this result failed, while a .moeb.zip log is judged from the final
 * verdict in its matching report. The message and argument are handed out as custom properties,
 * and setError and setFailed set them together with the status.
 */
package com.ibm.rqm.adapter.rft.log;

import com.ibm.rqm.adapter.library.data.AbstractLogResult;
import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ILogEvent;
import com.ibm.rqm.adapter.library.data.ILogResult;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.rft.report.Util;
import com.ibm.rqm.adapter.rft.util.Logger;

import java.util.ArrayList;

public class RFTLogResult extends AbstractLogResult implements ILogResult {

	private String logFile = null;

	/**
	 * Events are kept in insertion order, and addLogEvent appends without checks, so null or
	 * duplicate events are stored as given.
	 */
	private ArrayList<ILogEvent> events = new ArrayList<ILogEvent>();

	private String message = null;

	private String arg = null;

	public RFTLogResult() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogResult#getLogEvents()
	 */
	public ILogEvent[] getLogEvents() {

		int size = events.size();
		ILogEvent[] eventArray = new ILogEvent[size];

		// An empty list yields null rather than an empty array, so callers must check for null.
		if (size == 0)
			return null;

		return events.toArray(eventArray);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rqm.adapter.library.data.ILogResult#setLogEvents(com.ibm.rqm.
	 * adapter.library.data.ILogEvent[])
	 */
	public void setLogEvents(ILogEvent[] logEvents) {
		// Always throws; events can be added only one at a time through addLogEvent.
		throw new RuntimeException();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rqm.adapter.library.data.ILogResult#addLogEvent(com.ibm.rqm.adapter
	 * .library.data.ILogEvent)
	 */
	public void addLogEvent(ILogEvent logEvent) {
		this.events.add(logEvent);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogResult#setLogFile(java.lang.
	 * String)
	 */
	public void setLogFile(String logFile) {
		this.logFile = logFile;
		// The status starts as PASSED so that only a found failure or error lowers it. logFile
		// must not be null, since contains is called on it.
		this.setStatus(ResultStateEnum.PASSED);
		if (!logFile.contains(".moeb.zip")) {
			Logger.Log.debug("Parsing the log document");
			RFTParseLog parseLog = new RFTParseLog(logFile, this);
			parseLog.parseDocument();
		} else {
			try {
				// The report path is derived by name; for example, /r/rational_ft_log.moeb.zip
				// becomes /r/rational_ft_log.xmoebreport.
				String xmoebReportPath = logFile.replace(
						"rational_ft_log.moeb.zip",
						"rational_ft_log.xmoebreport");
				
				String verdict = Util.getFinalVerdict(xmoebReportPath,
						"logevents_unifiedreport.json");
				if (verdict != null && !verdict.isEmpty()) {
					// fail is checked before pass, so a verdict holding both words, such as "pass
					// with fail", gives FAILED; any other non-empty text gives INCONCLUSIVE.
					if (verdict.contains("fail")) {
						this.setStatus(ResultStateEnum.FAILED);
					} else if (verdict.contains("pass")) {
						this.setStatus(ResultStateEnum.PASSED);
					} else {
						this.setStatus(ResultStateEnum.INCONCLUSIVE);
					}
				} else {
					// A null or empty verdict means no result could be read, so the run counts as
					// an error.
					this.setStatus(ResultStateEnum.ERROR);
				}
			} catch (Exception e) {
				// If reading the report fails, the status becomes ERROR.
				this.setStatus(ResultStateEnum.ERROR);
				Logger.Log.debug(
						"Some error occurred while parsing moeb report file",
						e);
			}

		}

	}

	/**
	 * 
	 * Creates a new log result with a message
	 * 
	 * @param result
	 * @param message
	 */
	public RFTLogResult(int result, String message) {
		// Only the message is kept, so getCustomProperties can report it, and no log file is
		// attached.
		this.logFile = null;
		this.message = message;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogResult#getLogFile()
	 */
	public String getLogFile() {
		return logFile;
	}

	/**
	 * Get the error message if any for the result
	 * 
	 * @return String error message or null
	 */
	public String getMessage() {
		return this.message;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.rqm.adapter.library.data.ILogResult#setCustomProperties(com.ibm
	 * .rqm.adapter.library.data.CustomProperty[])
	 */
	public void setCustomProperties(CustomProperty[] customProperties) {
		// Always throws; custom properties are derived from message and arg in
		// getCustomProperties.
		throw new RuntimeException();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.adapter.library.data.ILogResult#getCustomProperties()
	 */
	public CustomProperty[] getCustomProperties() {
		// With a message and no arg, this returns one property named message. With an arg, it
		// returns two: message1 for the text and messagearg for the argument, both under the rft
		// prefix. With no message, it returns null.
		if (this.message != null && this.message != "") {
			String messageName = null;
			int numProp = 1;
			String namespace = null;
			String prefix = null;
			if (this.arg != null) {
				messageName = "message1";
				prefix = "rft";
				namespace = "http://galbenia.net/xmlns/alm/rft/v0.1";
				numProp++;
			} else {
				messageName = "message";
				prefix = "rft";
				namespace = "http://galbenia.net/xmlns/alm/rft/v0.1";
			}
			// numProp is 1, or 2 when arg is set, matching the slots filled below.
			CustomProperty[] prop = new CustomProperty[numProp];

			prop[0] = new CustomProperty();
			prop[0].setNameSpaceWithPrefix(prefix, namespace);
			prop[0].setPropertyName(messageName);
			prop[0].setPropertyValue(this.message);

			if (this.arg != null) {
				prop[1] = new CustomProperty();
				prop[1].setNameSpaceWithPrefix("rft",
						"http://galbenia.net/xmlns/alm/rft/v0.1");
				prop[1].setPropertyName("messagearg");
				prop[1].setPropertyValue(this.arg);
			}
			return prop;
		}
		return null;
	}

	/**
	 * Set the message for the result
	 * 
	 * @param message
	 */
	public void setMessage(String message) {
		this.message = message;
	}


	/**
	 * Set the error message for the result
	 * 
	 * @param message
	 * @param arg
	 */
	public void setError(String message, String arg) {
		Logger.Log.debug((new StringBuilder("Execution failed : "))
				.append(message).toString());
		// Unlike setFailed, this leaves the end time unchanged.
		this.setStatus(ResultStateEnum.ERROR);
		this.message = message;
		this.arg = arg;
	}

	public void setError(String message) {
		setError(message, null);
	}

	/**
	 * Sets the message for a failed test case
	 * 
	 * @param message
	 */
	public void setFailed(String message) {
		setFailed(message, null);
	}

	public void setFailed(String message, String arg) {
		// The end time is stamped with the current clock in milliseconds before the status
		// changes.
		setEndTime(System.currentTimeMillis());
		setStatus(ResultStateEnum.FAILED);
		setMessage(message);
		this.arg = arg;
	}
}
