package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.data.AbstractProcessor;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.rft.exception.AdapterExceptionHandler;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.ibm.rqm.adapter.rft.util.Logger;
import com.ibm.rqm.adapter.rft.util.Message;

import java.net.HttpURLConnection;

import org.apache.abdera.model.Element;

/**
 * Handles server instructions for RFT: runs script executions on a separate thread and uploads
 * script lists on import.
 */
public class RFTProcessor extends AbstractProcessor {

	QMRFTAdapter rftAdapter;
	public RFTProcessor(NewRequester incomingRequester, QMRFTAdapter iadapter){
		super(incomingRequester);
		rftAdapter = iadapter;
	}
	
	@Override
	protected void processInstruction(Element instruction) {
		String type = instruction.getAttributeValue("type");
		String task = instruction.getAttributeValue("taskId");

		// a CANCEL instruction stops the running execution of the same task
		if (type.equalsIgnoreCase("CANCEL") ){		
			// Only the current execution is tracked, so a CANCEL for any other task id is ignored.
			if ( (execThread != null) && execThread.getTaskId().equals(task)){
				execThread.stopExecution();
			}
		}
	}
	
	RFTExecutionThread execThread = null;
	
	protected void processExecution(String url, final Element element){
		try {
			// An initial progress report of 10 is sent before the run starts; if it fails, the
			// execution still goes ahead.
			requester.logProgress(url, 10, HttpURLConnection.HTTP_OK, "", null, null);
		}
		catch (Exception e) { }
		execThread = new RFTExecutionThread(url, element, rftAdapter);
		// The adapter is marked busy before the thread starts so no new work is taken on while
		// this one runs.
		rftAdapter.setBusy(true);
		execThread.start();
	}
	
	/**
	 * A RECORD task: the tool's recorder records a manual script, uploaded to the task's recording
	 * URL as it grows.
	 */
	@Override
	protected void processRecord(String url, final Element element){
		new RFTRecordThread(url, element, rftAdapter).start();
	}

	public Thread getExecThread(){
		return execThread;
	}

	/**
	 * The task thread while it runs, else null.
	 */
	public RFTCapabilityThread getRunningCapability() {
		return (execThread != null && execThread.isAlive()) ? execThread : null;
	}

  protected void processImport(String url, final Element element){      
	  String project = requester.getValue("qmtask:scriptPath", element);	  
	  AdapterMonitor.getMonitor().updateProcessing( Message.fmt("rftprocessor.runningimport.message", project) + "\n" );	  
	  // A failed import is logged and the task is ended with the failure.
	  try {
		  String[] resources = null;  
		  resources = new RFTAssets(project).getScripts();
		  requester.uploadResources(url, resources);
		  
	} catch (AdapterException e) {		
		Logger.Log.error(e.getMessage(), e);
		reportImportFailure(url, e);
	} catch (Exception e) {
		Logger.Log.error(e.getMessage(), e);
		reportImportFailure(url, e);
	}	  
  }

  /**
   * Ends the import task with the failure, so the server does not wait for its scripts.
   */
  private void reportImportFailure(String url, Exception cause) {
	  try {
		  requester.logProgress(url, 100, HttpURLConnection.HTTP_INTERNAL_ERROR, cause.getMessage(), null, null);
	  } catch (AdapterException e) {
		  Logger.Log.error(e.getMessage(), e);
	  }
  }
  
  protected void processException(Throwable exc){
		AdapterExceptionHandler aeh = new AdapterExceptionHandler(exc);
		// The adapter is stopped only when the handler reports that it handled the exception.
		if (aeh.handleException()){
			if( rftAdapter != null ){
				rftAdapter.stop();
			}
		}

  }

	
}
