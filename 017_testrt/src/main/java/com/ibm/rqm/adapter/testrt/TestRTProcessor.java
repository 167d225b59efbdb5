package com.ibm.rqm.adapter.testrt;

import com.ibm.rqm.adapter.library.data.AbstractProcessor;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ILogResult;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.testrt.log.TestRTLogResult;
import com.ibm.rqm.adapter.testrt.rtp.RtpParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import org.apache.abdera.model.Element;

/**
 * Handles execution and import requests for one task at a time. Per-request state (url, taskId,
 * progress, stopping) lives in fields, and progress goes back to 0 at the end so the instance can
 * be reused.
 */
public class TestRTProcessor extends AbstractProcessor implements
		TestRTAdapterConstants {
	/**
	 * Cleared at the start of each execution and checked once runTest returns. When set, no result
	 * is created and no final progress is posted.
	 */
	private boolean stopping = false;

	private String testRTScriptPath;
	private String testNodeName;
	private String tdpName;
	private String sharedPrefix;
	private String relativePath;
	private String errorMessageKey = "";
	private String errorMessageArg = "";
	private int progress = 0;
	private String url;
	private String taskId;
	public TestRTProcessor(NewRequester requester) {
		super(requester);
		 this.toolAdapter = new TestRTAdapter(this);
	}
	

	public NewRequester getRequester(){
		return requester;
	}
	
	
	/**
	 * On failure, errorMessageKey names the message and errorMessageArg is null when the message
	 * takes no argument. An unknown TDP name is not a failure: it is cleared so the script's
	 * default configuration is used.
	 */
	private boolean verifyArgs() {
		if (testRTScriptPath == null) {
			errorMessageKey = "EMPTY_SCRIPT_PATH";
			errorMessageArg = null;
			return false;
		}
		if (!TestRTUtils.existAsFile(testRTScriptPath)) {
			errorMessageKey = "NOT_FOUND_SCRIPT_PATH";
			errorMessageArg = testRTScriptPath;
			return false;
		}
		if (null != tdpName) {
			RtpParser rtpParser = new RtpParser(testRTScriptPath);
			if (false == rtpParser.getConfigurations().contains(tdpName)) {
				logProgress(url, 5, "WRONG_TDP", tdpName, null);
				Logger.Log.debug("TDP taken from rtp because received unkown tdp name: " + tdpName);
				// take the default config for this script
				tdpName = null;
			}
		}

		errorMessageKey = "";
		errorMessageArg = null;
		return true;
	}
	
	
	@Override
	protected void processInstruction(Element instruction) {
	}
	
	
	/**
	 * Runs a test execution request.
	 * @param url
	 * @param element
	 */
	protected void processExecution(String url, Element element) {

		// Reset here because a reused processor may still hold the flag from an earlier request.
		stopping = false;

		this.url = url;

		// cancelRequested compares CANCEL instructions against this id, so it must be set before
		// runTest starts.
		taskId = requester.getValue("dc:identifier", element);
		
		logProgress(url, 5, "START_EXEC", null);

		Logger.Log.info(Messages.getMessage("RUN_REQUEST"));
		
		//
		// Get relevant properties from the payload of the task

		//
		// check managedByAdapter property. If true then path to rtp is
		// complete path, otherwise its 2 parts (shareprefix and relativepath)
		String managedByAdapter = requester.getValue("qmtask:managedbyadapter", element);
		// Only a "true" value (any case) selects the full path. Anything else, including a missing
		// value, takes the prefix + relative path branch.
		if ("true".equalsIgnoreCase(managedByAdapter)) {
			testRTScriptPath = requester.getValue("qmtask:fullpath", element);
			sharedPrefix = null;
			relativePath = null;
		}
		else {
			// TODO: if necessary, handle the managedByAdapter=false case
			logProgress(url, 5, "UNSUPPORTED_USE_CASE", null);
			sharedPrefix = requester.getValue("qmtask:shareprefix", element);
			relativePath = requester.getValue("qmtask:relativepath", element);
			// The two parts are joined as they are, with no separator added between them.
			testRTScriptPath = sharedPrefix + relativePath;
		}
		// change separator char (slashes only) to current OS
		if (File.separatorChar == '/' && testRTScriptPath != null) // current OS is Unix-like
			testRTScriptPath = testRTScriptPath.replace("\\", "/");
		testNodeName = requester.getValue("qmtask:testNodeName", element);
		tdpName = requester.getValue("qmtask:configuration", element);
		
		String puiRes =  requester.getLinkHref("qm:executionworkitem", element);
		TestRTProcessor.getTextFile(puiRes);
		

		// Check args for legality.
		logProgress(url, 5, "VERIFY_ARGS", null);
		// Before this point progress has taken 5-tick steps, e.g. START_EXEC and VERIFY_ARGS bring
		// it from 0 to 10, or to 15 on the unsupported branch.
		boolean argsValid = verifyArgs();
		if (argsValid == false) {
			//
			// make an error-tolerant result
			//
			ILogResult errLogRes = new TestRTLogResult(); // a result
															// representing
															// global status
			((TestRTLogResult)errLogRes).setStartTime(System.currentTimeMillis());
			((TestRTLogResult)errLogRes).setStatus(ResultStateEnum.ERROR);
			// add custom property, using the shortname approach
			CustomProperty cp = new CustomProperty();
			cp.setNameSpaceWithPrefix("as", "http://sd");
			cp.setPropertyName("message");
			String globalFinalLogMessage;
			// Picks the same one- or two-argument message form that verifyArgs chose by leaving
			// errorMessageArg null or not.
			if (errorMessageArg == null)
				globalFinalLogMessage = Messages.getMessage(errorMessageKey);
			else
				globalFinalLogMessage = Messages.getMessage(errorMessageKey, errorMessageArg);
			cp.setPropertyValue(globalFinalLogMessage);
			((TestRTLogResult)errLogRes).setCustomProperties(new CustomProperty[] { cp });

			((TestRTLogResult)errLogRes).setEndTime(System.currentTimeMillis());
			// A failure to create the result is only logged. Progress is still driven to 100 below
			// so the task ends.
			try {
				// pass a null logUrl because result created by Processor
				requester.createResult(null, element, errLogRes);
			} catch (AdapterException e) {
				Logger.Log.error(Messages.getMessage("UNEXPECTED_ERROR", e));
			}

			if (errorMessageArg == null)
				logProgress(url, 100, errorMessageKey, null);
			else
				logProgress(url, 100, errorMessageKey, errorMessageArg, null);
			
			progress = 0; // allow reuse of processor
			return;
		}
		logProgress(url, 5, "ARGS_VERIFIED", null);

		logProgress(url, 5, "RUNNING", null);

		// Positional arguments, read by index in runTest, so this order must be kept.
		String[] args = { testRTScriptPath, testNodeName, tdpName, sharedPrefix, relativePath };
		((TestRTAdapter)toolAdapter).runTest(args); 
		
		// A cancelled run returns without a result and without the 100-tick step. Only progress is
		// reset.
		if (stopping) {
			Logger.Log.debug("Request canceled");
			progress = 0;
			return;
		}

		// pass a null logUrl because result created by Processor
		try {
			requester.createResult(null, element, toolAdapter.getLogResult());
		} catch (AdapterException e) {
			Logger.Log.error(Messages.getMessage("UNEXPECTED_ERROR", e));
		}

		logProgress(url, 5, "RUN_FINISHING", null);

		String globalFinalLogMessage = ((TestRTAdapter)toolAdapter).getGlobalFinalMessage();

		logProgress(url, 100, "RUN_DONE", globalFinalLogMessage, null);

		progress = 0; // allow reuse
		

		((TestRTAdapter)toolAdapter).cleanupOutFiles();
		Logger.Log.info(Messages.getMessage("RUN_FINISHED"));
	}
	
/**
 * Method called when user request a particular list of resources tranferred thru
 * this adaptor.
 * @param url
 * @param element
 */
	protected void processImport(String url, Element element){
		
		// A path that is not a directory is only logged. uploadResources is still called, with
		// resources left null.
		Logger.Log.info(Messages.getMessage("IMPORT_REQUEST"));
		
		
		String lhs = requester.getValue("qmtask:scriptPath", element);
		String[] resources = null;
		if (! TestRTUtils.existAsDir(lhs)) {
			Logger.Log.error(Messages.getMessage("RECEIVED_INVALID_LHS", lhs));
		}
		else {
			resources = ((TestRTAdapter)toolAdapter).getResources(lhs);
		}
		try {
			requester.uploadResources(url, resources);
		} catch (AdapterException e) {
			Logger.Log.error(Messages.getMessage("UNEXPECTED_ERROR", e));
		}
		
		Logger.Log.info(Messages.getMessage("IMPORT_FINISHED"));
	}
	
	
	/**
	 * to log progress to RM
	 * 
	 * @param url
	 * @param ticks
	 * @param messageKey
	 * @param properties
	 */
	private void logProgress(String url, int ticks, String messageKey, CustomProperty[] properties) {
		String globalFinalLogMessage = Messages.getMessage(messageKey);
		logProgressF(url, ticks, globalFinalLogMessage, properties);
	}
	
	
	/**
	 * and this one to log progress with an argument (will use params
	 * substitution)
	 * 
	 * @param url
	 * @param ticks
	 * @param messageKey
	 * @param messageArg
	 * @param properties
	 */
	
	private void logProgress(String url, int ticks, String messageKey, String messageArg,
			CustomProperty[] properties) {
		String globalFinalLogMessage = Messages.getMessage(messageKey,
				messageArg);
		logProgressF(url, ticks, globalFinalLogMessage, properties);
	}	
	
	
	/**
	 * A null message, as from worked(), is sent with status -1 instead of HTTP 200. A ticks value
	 * of exactly 100 sets progress to 100. Other ticks add only while progress is below 95: from
	 * 90, +5 gives 95 and further steps leave it there.
	 */
	private void logProgressF(String url, int ticks, String globalFinalLogMessage,
			CustomProperty[] properties) {
		try {
			int status;
			String logUrl = null;
			if (globalFinalLogMessage == null)
				status = -1;
			else
				status = HttpURLConnection.HTTP_OK;
			if (ticks == 100)
				progress = 100;
			else
				if (progress < 95) // stays below 100 until the final step
					progress += ticks;
			requester.logProgress(url, progress, status, globalFinalLogMessage,
					logUrl, properties);
		} catch (AdapterException e) {
			// Progress reporting failures are printed and swallowed, so they never abort the run.
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Reports the given amount of work done, without a message.
	 * @param ticks
	 */
	public void worked(int ticks) {
		// Uses the url of the current execution, so it only makes sense during processExecution.
		logProgressF(url,  ticks,  null, null);
	}

	
	/**
	 * Check if current processor's id has been canceled by the user.
	 * @return true if a CANCEL instruction targets the current task
	 * @throws AdapterException
	 */
	public boolean cancelRequested() throws AdapterException {
		// Must only be called after processExecution has set taskId, since taskId.equals is called
		// on it. Every call fetches and scans all pending instructions.
		Element instructions = this.requester.getAdapterInstructions();
		List<Element> elements = instructions.getElements();
		for(Element e : elements) {
			if("CANCEL".equals(e.getAttributeValue("type"))) {
				String instructionTaskId = e.getAttributeValue("taskId");
				if(taskId.equals(instructionTaskId))  return true;
			}
		}

		return false;
	}
	
	
	/**
	 * Returns "" for any protocol other than http/https, for a malformed or null location, and on
	 * any read error. Each line is rejoined with "\n" whatever its original ending, using the
	 * platform default charset.
	 */
	public static String getTextFile(final String location) {

	    BufferedReader reader = null;
	    try
	    {
	        URL remoteUrl = new URL(location); // Location is the URL of remote file 
	        String protocol = remoteUrl.getProtocol();
	        if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol))
	        {
	            return "";
	        }
	        URLConnection con = remoteUrl.openConnection();
	        reader = new BufferedReader(new InputStreamReader(con.getInputStream()));

	        StringBuilder content = new StringBuilder();
	        String line = null;
	        while ((line = reader.readLine()) != null)
	        {
	            content.append(line + "\n");
	        }
	        return content.toString();
	    }
	    catch (IOException e)
	    {
	        return "";
	    }
	    finally
	    {
	        //Close the reader manually if it wasn't closed before
	        try
	        {
	            // A failure while closing is ignored so it cannot replace the return value.
	            if (reader != null)
	                reader.close();
	        }
	        catch (IOException ioe)
	        {
	        }
	    }
	}


}
