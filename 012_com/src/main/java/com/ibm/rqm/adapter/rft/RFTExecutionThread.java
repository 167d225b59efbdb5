/*
 * Runs one execution task on its own thread and reports the outcome back through the requester.
 * The constructor records the task id and announces the script name. run then holds the
 * requester's lock while it parses the request, moves the status through initialized and
 * executing, and runs the script through RFTExecution. It uploads new baselines for non-local
 * scripts and processes the log folder. Exceptions from those steps are caught into logResult, so
 * progress 70 and 100 are still posted and listeners are notified. stopProcess, pauseExecution and
 * resumeExecution post playback actions to the connector and change status through setStatus,
 * whose lock orders the transitions.
 */
package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.rft.comm.AdapterConnector;
import com.ibm.rqm.adapter.rft.exception.ExecutionStoppedException;
import com.ibm.rqm.adapter.rft.exception.NoProjectFoundException;
import com.ibm.rqm.adapter.rft.exception.NoScriptDefFoundException;
import com.ibm.rqm.adapter.rft.exception.ScriptNotBuiltException;
import com.ibm.rqm.adapter.rft.log.RFTLogResult;
import com.ibm.rqm.adapter.rft.report.RqmDefaultReportExporter;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.ibm.rqm.adapter.rft.util.Message;
import com.bravoria.test.ft.adapter.comm.IAdapterCommon;
import com.bravoria.test.ft.adapter.comm.IProcessAction;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.abdera.model.Element;

//Excution thread 
public class RFTExecutionThread extends RFTCapabilityThread
{
	/**
	 * Collects start and end times, errors, attachments and execution variables, and is handed to
	 * requester.createResultWithElements in updateLog.
	 */
	RFTLogResult logResult= new RFTLogResult();
	RFTExecutionRequest execRequest = null;
	String logFile = null;
	String logFolder = null;
	/**
	 * Filled from dc:identifier in the constructor.
	 */
	String taskId = "";
	
	/**
	 * setStatus compares these codes only for equality, never by their numeric order.
	 */
	public static final int STATUS_NOTSTARTED = 0;
	public static final int STATUS_INITIALIZED = 1;
	public static final int STATUS_EXECUTING = 2;
	public static final int STATUS_EXECUTION_DONE = 3;
	public static final int STATUS_DONE = 4;
	public static final int STATUS_STOPPED = 5;
	public static final int STATUS_PAUSED = 6;

	/**
	 * Written only inside setStatus.
	 */
	int status = STATUS_NOTSTARTED;

	/**
	 * The requester must be taken from the adapter before the task id is read. The script name
	 * computed here only feeds the monitor message; parseRequest reads the request again inside
	 * run.
	 */
	RFTExecutionThread(String url, Element element,QMRFTAdapter rftAdapter) 
	{
		this.url = url;
		this.requester = rftAdapter.getRequester();
		this.element = element;
		taskId = requester.getValue("dc:identifier", element);
		
		execRequest = new RFTExecutionRequest();
		
		String scriptName = null;
		if(execRequest.isManualAutomation(requester, element)){
			scriptName = "Clearscript";
		}else{
			scriptName = execRequest.getScriptName(requester, element);
		}
	
		AdapterMonitor.getMonitor().updateProcessing(Message.fmt("rftprocessor.runningexecution.message",scriptName)+"\n");
		logResult.setStartTime(System.currentTimeMillis());
	}
	
	
	/**
	 * Update the current status of this thread. All status changes 
	 * occur in this method.
	 * 
	 * @param status the new status. 
	 * @return the resulting status
	 */
	public int setStatus(int status)
	{
		synchronized (statusLock)
		{
			// prohibit the thread from going back in status
			if(this.status == STATUS_EXECUTION_DONE)
				return this.status;
			 
			// A stop is accepted at any time before execution is done. Any other status after a
			// stop throws ExecutionStoppedException, which is how a stop aborts run. For example,
			// a stop during parseRequest makes setStatus(STATUS_INITIALIZED) throw, and run's
			// handler records the message.
			if(status != STATUS_STOPPED)
			{
				if(this.status == STATUS_STOPPED)
					throw new ExecutionStoppedException();
				
				if (Logger.Log.isDebugEnabled())
					Logger.Log.debug("RFTExecutionThread setStatus: "+status);

				this.status = status;
			}
			else
			{
				this.status = status;
			}
			
			return status;
		}
	}
	
	//returns the current status
	public int getStatus()
	{
		return status;
	}
	
	
	/**
	 * Holding the requester's monitor for the whole run means runs that share this requester
	 * object do not overlap.
	 */
	@Override
	//Run
	public void run() 
	{		
		synchronized (requester)
		{
			// Input execution variables are stored in the shared singleton at the start of the run,
			// under the requester lock, and merged and cleared afterwards.
			Properties execVaribles = requester.getExecutionVariables(element);
			ExecutionVariables.getInstance().setInputExecVariables(execVaribles);
			Logger.Log.debug("Start of execution");
			try
			{		
				execRequest.parseRequest(requester, element);
				ClearScriptParse.getInstance().setTaskURL(url);
				// Each setStatus call here can throw ExecutionStoppedException if a stop arrived
				// in between.
				setStatus(STATUS_INITIALIZED);
				RFTExecution toolAdapter = new RFTExecution(logResult);
				setStatus(STATUS_EXECUTING);
				toolAdapter.runTest(execRequest);							
				//if script is not local and rars protocol used for shared location
				RFTResourceUpload resourceUploader = RFTResourceUpload.getInstance();
				// The flag was stored in the singleton by parseRequest, including the switch to
				// local in the shared fallback.
				if (!resourceUploader.isLocalScript())
					resourceUploader.findNewVPBaselineFilesAndUpload();
				// From here on setStatus ignores further changes, so a stop or pause that arrives
				// late no longer alters the status.
				setStatus(STATUS_EXECUTION_DONE);
				logFile = toolAdapter.getLogFile();
				logFolder = toolAdapter.getLogFolder();
				// The details file is written before the folder is zipped, and the temporary task
				// file is removed last. If an earlier step throws, all three are skipped.
				execRequest.createRQMDetailsFile(logFolder, requester, element);
				execRequest.zipLog(logFolder);
				execRequest.cleanup();
			}
			catch(ScriptNotBuiltException e){				
				// The exception message is a message key, formatted with the exception's argument.
				AdapterMonitor.getMonitor().updateProcessing(Message.fmt(e.getMessage(),e.getArgument())+"\n");
				logResult.setError(e.getMessage(),e.getArgument());
				Logger.Log.error("Error in Script Execution ",e);
			}			
			catch(NoProjectFoundException e){				
				AdapterMonitor.getMonitor().updateProcessing(Message.fmt(e.getMessage(),e.getArgument())+"\n");
				logResult.setError(e.getMessage(),e.getArgument());
				Logger.Log.error("Error in Script Execution ",e);
			}			
			catch(NoScriptDefFoundException e)
			{
				AdapterMonitor.getMonitor().updateProcessing(Message.fmt(e.getMessage(),e.getArgument())+"\n");
				logResult.setError(e.getMessage(),e.getArgument());
				Logger.Log.error("Error in Script Execution ",e);
			}
			catch(ExecutionStoppedException e)
			{
				AdapterMonitor.getMonitor().updateProcessing(Message.fmt(e.getMessage())+"\n");
				logResult.setError(e.getMessage());
				Logger.Log.error(Message.fmt(e.getMessage()), e);
			}			
			catch(Exception e)
			{
				// With no message text, the generic could-not-run text is used instead.
				if(e.getMessage()!=null){
					AdapterMonitor.getMonitor().updateProcessing(Message.fmt(e.getMessage())+"\n");
					logResult.setError("ERROR: "+e.getMessage());}
				else{
					AdapterMonitor.getMonitor().updateProcessing(Message.fmt("failscriptnotrun","")+"\n");
					logResult.setError("ERROR: Could not run the script.");
				}
				Logger.Log.error("Error in Script Execution ",e);
			}		
			// complete log processing
			
			// ensure end time is set so that duration value is not -ve
			logResult.setEndTime(System.currentTimeMillis());
			try
			{
				// A failure to report 70% only prints the stack trace and does not stop the run
				// from finishing.
				requester.logProgress(url, 70, HttpURLConnection.HTTP_OK, "",
						null, null);
			}catch (Exception e)
			{
				e.printStackTrace();
			}
			Properties resultProps = null;
			// Manual automation tasks skip the variable merge and updateLog, so no result is
			// created and resultProps stays null in the final progress call.
			if( !execRequest.isManualAutomation(requester, element)){
				resultProps = mergeInputOutputExecVars();
				if (resultProps != null && resultProps.size() > 0) {
					logResult.setExecutionVariables(resultProps);
				}
				
				// Cleared here so the next run starts with empty variables in the shared
				// singleton.
				ExecutionVariables.getInstance().clearExecutionVariables();
				updateLog(url, element, logResult,logFile);
			
			}
				
			
			try
			{
				requester.logProgress(url, 100, HttpURLConnection.HTTP_OK,"", null, null, resultProps);
	
			}catch (Exception e)
			{
				Logger.Log.error("Error in requester.logProgress 2 ",e);
			}
			finally
			{
				// Listeners are notified even when the final progress report fails.
				notifyListeners("Execution Thread");
			}
			
		} 	
	} 
	
	/**
	 * Output variables overwrite input variables with the same key. When there are no outputs the
	 * input set is returned as it is, possibly null. Each output value is converted to a String
	 * with toString.
	 */
	private Properties mergeInputOutputExecVars() {
		// Example: inputs {a=1, b=2} and outputs {b=Integer 5, c="x"} give {a=1, b="5", c="x"}; b
		// is overwritten and its value becomes a string.
		Properties inputExecVars = ExecutionVariables.getInstance().getInputExecVariables();
		HashMap<String, Object> outputVars = ExecutionVariables.getInstance().getOutputExecVariables();
		if ((outputVars == null) || (outputVars.size() == 0)  ) return inputExecVars;
		if (inputExecVars == null) {
			inputExecVars = new Properties();
		}
		Iterator<String> itr = outputVars.keySet().iterator();
		while (itr.hasNext()) {
			Object key = itr.next();
			Object rawValue = outputVars.get(key);
			String value = rawValue == null ? null : rawValue.toString();
			inputExecVars.put(key, value);
		}
		return inputExecVars;
	}
	
	//return current task id
	public String getTaskId(){
		return taskId;
	}
	
	
	
	@Override
	public void stopProcess()
	{
		
		// STOP is posted only while executing, but the status is set to stopped in every case;
		// once execution is done that call leaves the status unchanged.
		if(status == STATUS_EXECUTING)
		{
			AdapterConnector.getAdapterConnector().post(IProcessAction.STOP_PLAYBACK,"", IAdapterCommon.PROCESS_TYPE.RFT_PLAYBACK);
	
		}
		setStatus(STATUS_STOPPED);
		

	}
	
	//pause the playback
	public void pauseExecution()
	{
	
		// If the thread was already stopped, setStatus(STATUS_PAUSED) throws
		// ExecutionStoppedException to the caller of this method.
		if(status == STATUS_EXECUTING)
		{
			AdapterConnector.getAdapterConnector().post(IProcessAction.PAUSE_PLAYBACK,"", IAdapterCommon.PROCESS_TYPE.RFT_PLAYBACK);
	
		}
		setStatus(STATUS_PAUSED);
		
	}
	
	//Resume by checking current execution status
	public void resumeExecution()
	{
		if(status == STATUS_PAUSED)
		{
			AdapterConnector.getAdapterConnector().post(IProcessAction.RESUME_PLAYBACK,"", IAdapterCommon.PROCESS_TYPE.RFT_PLAYBACK);
	
		}
		// The status becomes executing whether or not a resume was posted.
		setStatus(STATUS_EXECUTING);
	}
	
	//Returns the report log (html if present, else xml) and the log.rftlog file paths
	private String[] getLogFiles(String logFileName){
		Logger.Log.debug("Obtaining the list of LogFiles");
		String[] logFileNames = new String[2];
		logFileNames[0] = null;
		logFileNames[1] = null;
		if(logFileName != null){
			File logFile = new File(logFileName);
			if (logFile == null || !logFile.exists()){
				logFileName = null;
			}
			if(logFileName != null && logFileName.endsWith(".xml")){
				String htmlLogFileName = logFileName.replace(".xml", ".html");
				if (htmlLogFileName != null) {
					File f = new File(htmlLogFileName);
					if (f != null && f.exists()){
						logFileNames[0] = htmlLogFileName;
					}
					else {
						logFileNames[0] = logFileName;	
					}
					
				}
				String parent = logFile.getParent();
				File rftlogfile;
				try {
					rftlogfile = new File(parent, "log.rftlog");
					if (!rftlogfile.exists()) {
						rftlogfile.createNewFile();
					}
					if (rftlogfile != null && rftlogfile.exists()) {
						logFileNames[1] = rftlogfile.getAbsolutePath();
					}
				} catch (IOException ioe) {
					// A failure to create the file is recorded as an error on the result as well
					// as in the log.
					logResult.setError("Problem in Creating file"+ioe.getMessage());
					Logger.Log.error("Problem in creating file ", ioe);
				}
			}
		}
		return logFileNames;
	}
	
	
	/**
	 * A .moeb.zip log gets one exported default report attached as HTML. Other logs get the report
	 * and log.rftlog attached, and ReadRFTLogFile then fills logResult from the log. The result is
	 * created even when logFile is null, for example after a failed run, and then carries only
	 * times and errors.
	 */
	private void updateLog(String url, Element element, RFTLogResult logResult,String logFile) {
		try {
	
			if(logFile != null){
				if(logFile.endsWith(".moeb.zip"))
					logResult.addAttachment(attachDefaultReport(logFile),"text/html;charset=utf-8");
				else{
				
		    		String[] logFiles = getLogFiles(logFile);
		    		if(logFiles[0] != null)
		    		{
		    			logResult.addAttachment(new File(logFiles[0]),
		    						"text/html;charset=utf-8");
		    			
		    		}
		    		if(logFiles[1] != null)
		    		{
		    			logResult.addAttachment(new File(logFiles[1]),
		    						"application/zip");
		    			
		    		}
		    		ReadRFTLogFile RFTLogFile = new ReadRFTLogFile(requester, logResult);
		    		if(logFile != null){
						Logger.Log.debug("Reading the log file");
		    			// The parser is given the original log path, not the HTML choice from slot
		    			// 0.
		    			RFTLogFile.ReadLogFile(logFile);
		    		}
				}
			}

			requester.createResultWithElements(null, element, logResult);			

		} catch (AdapterException e) {
			Logger.Log.error("Exception in updatelog",e);
		}
	}

	/**
	 * Exports the default report for the given log.
	 * @param path of log
	 * @return report generated.
	 */
	private File attachDefaultReport(String path) {
		// Returns null when the export throws; the error is logged only at debug level.
		File file = null;
		List<String> rqmAttachments = new ArrayList<String>();
		try{
			RqmDefaultReportExporter exporter = new RqmDefaultReportExporter(path, requester, null);
			file = exporter.exportToFileSystem(rqmAttachments);

		}catch(Exception e){
			Logger.Log.debug("Error in uploading default Report", e);
		}
		return file;
	}
}
