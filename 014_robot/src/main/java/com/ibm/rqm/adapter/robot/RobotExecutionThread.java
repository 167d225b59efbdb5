/*
 * Runs one Robot script for a Quality Manager task on its own thread and posts the result. run
 * parses the request and writes the execution variables to c:\Options.txt. It then logs into the
 * project through the native action class, reports 25% progress, waits for Robot to be idle and
 * runs the script. After waiting out playback it reports 70%, attaches the script's XML log, posts
 * the result, reports 100% and closes Robot. A failure before the result is posted goes through
 * abortPlayback, which posts a BLOCKED result instead. run, updateLog and abortPlayback all report
 * through the shared logResult, and only setStatus changes the status field.
 */
package com.ibm.rqm.adapter.robot;

import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.ILogResult;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;
import com.ibm.rqm.adapter.robot.jni.action;
import com.ibm.rqm.adapter.robot.log.RobotLogResult;
import com.ibm.rqm.adapter.robot.ui.AdapterMonitor;
import com.ibm.rqm.adapter.robot.util.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Properties;

import org.apache.abdera.model.Element;

public class RobotExecutionThread extends Thread
{
	
	String url;
	NewRequester requester;
	Element element;
	String logFile=null;
	QMRobotAdapter robotAdapter = null;
	RobotLogResult logResult = new RobotLogResult();
	
	RobotExecutionRequest execRequest=null;
	String taskId="";
	
	/**
	 * Status codes held in status; run itself never moves between them.
	 */
	public static final int STATUS_NOTSTARTED =0;
	public static final int STATUS_INITIALIZED =1;
	public static final int STATUS_EXECUTING =2;
	public static final int STATUS_EXECUTION_DONE =3;
	public static final int STATUS_DONE =4;
	public static final int STATUS_STOPPED =5;

	int status = STATUS_NOTSTARTED;
		
	/**
	 * The requester and task id come from the adapter and from the element's dc:identifier. The
	 * start time set here is overwritten once playback begins.
	 */
	public RobotExecutionThread(String url, Element element, QMRobotAdapter robotAdapter)
	{
		this.url = url;
		this.requester = robotAdapter.getRequester();
		this.element = element;
		this.robotAdapter = robotAdapter;
		this.taskId = requester.getValue("dc:identifier", element);
		this.execRequest = new RobotExecutionRequest();
		this.logResult.setStartTime(System.currentTimeMillis());
		
	}
	
	@Override
	public void run()
	{
		DebugTrace.Log(this+"Start Execution Thread");
		execRequest.parseRequest(requester,element);
		DebugTrace.Log("Project = " + execRequest.getProject() + " Script = " + execRequest.getScript());
		DebugTrace.Log("Load JNI");
		
		DebugTrace.Log("Login To Project");
		
		try
		{
			// The file is rewritten on every run; with no execution variables it is left empty.
			FileOutputStream fos = new FileOutputStream("c:\\Options.txt");

			Properties ps = requester.getExecutionVariables(element);
			if ( ps != null ) 
			{
				ps.store(fos, null); /* store all contents of ps under c:\\Options.txt location. */
			}
			
			fos.close();
			DebugTrace.Log("GetProject="+execRequest.getProject());
			// The native return code is only logged; only an exception takes the abort path.
			int nRet= action.LoginToProject(execRequest.getProject());
			Integer iRet = nRet;
			DebugTrace.Log("Return Value of LoginToProject=" +iRet.toString());
			
		}
		catch(Exception e)
		{
			DebugTrace.Log("Exception in LoginToProject");
			// A failed login aborts and posts a BLOCKED result, and run stops there.
			abortPlayback();
			return;
		}
		
		DebugTrace.Log("Wait for robot to get IDLE");
		try
		{
		try
		{
			// Update the logProgress to inform that script is deployed and now test will start
			
				DebugTrace.Log("Before RQM logProgress 25% Call");

			// A failure to report 25% progress is only logged, and execution continues.
			String sRetLog=requester.logProgress(url, 25, HttpURLConnection.HTTP_OK, "", null, null);
			DebugTrace.Log(sRetLog);

				DebugTrace.Log("After RQM logProgress 25% Call");

		} 
		catch (AdapterException e)
		{
			DebugTrace.Log("Exception in RQM logProgress Call");			
		}
				
		// Polling every 2 s waits for Robot to be idle before RunScript.
		while(action.GetState()!=action.STATUS_IDLE)
		{
			sleep(2000);
		}

		DebugTrace.Log("Robot is IDLE now");

		logResult.setStatus(ResultStateEnum.INPROGRESS);
		logResult.setStartTime(System.currentTimeMillis());

		AdapterMonitor.getMonitor().updateProcessing(Message.fmt("rftprocessor.rftcommand.message", execRequest.getScript())+"\n"); //$NON-NLS-1$

		action.RunScript(execRequest.getScript());
		DebugTrace.Log("Issued RunScript Command");
		
		// Still idle right after RunScript means playback has not begun yet, so a single 5 s pause
		// is given before waiting out playback.
		if(action.GetState()==action.STATUS_IDLE)
		{
			sleep(5000);
		}

		
		// Returns once Robot leaves the playback state.
		while(action.GetState()==action.STATUS_PLAYBACK)
		{
			sleep(2000);
		}


				AdapterMonitor.getMonitor().updateProcessing(Message.fmt("rftprocessor.rftcommanddone.message", execRequest.getScript())+"\n"); //$NON-NLS-1$

		DebugTrace.Log("Playback Complete");
		// posted separates failures before the result was sent, which abort with a BLOCKED result,
		// from failures after it, which only close Robot.
		boolean posted = false;
		try
		{
			requester.logProgress(url, 70, HttpURLConnection.HTTP_OK, "", null, null);
			RobotAdapter toolAdapter = new RobotAdapter(logResult);
			
			// Status stays ERROR unless the log below is read; its entries then give PASSED or FAILED.
			logResult.setStatus(ResultStateEnum.ERROR);
			logResult.setEndTime(System.currentTimeMillis());
			DebugTrace.Log("Call Update Log");

			// A null project path makes this File constructor throw a NullPointerException, which
			// the catch treats as a failure before posting.
			File LogFile = new File(execRequest.getProject());
			// The log is expected at <project dir>\TestAssets\Log\<script>.xml, and only used if
			// it stays inside the log folder.
			logFile=resolveLogFile(LogFile.getParent()+File.separator+"TestAssets"+File.separator+"Log"+File.separator, execRequest.getScript());

			logResult.setLogDetails(logFile);
			updateLog(url,element, toolAdapter);
			posted = true;
			DebugTrace.Log("UpdateLog Complete");

			requester.logProgress(url, 100, HttpURLConnection.HTTP_OK, "", null, null);
			action.CloseRobot();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			if (!posted)
			{
				abortPlayback();
			}
			else
			{
				action.CloseRobot();
			}
		}
		}
		catch(InterruptedException e)
		{
			DebugTrace.Log("Execution Thread interrupted : " + e.getMessage());
		}
	}
	

	
	/**
	 * Returns logDir + script + ".xml" only when its canonical path stays inside the canonical
	 * logDir. A script name such as "..\x" therefore yields null, as does an IOException. A null
	 * result means updateLog attaches no file.
	 */
	private static String resolveLogFile(String logDir, String script)
	{
		String path = logDir + script + ".xml";
		try
		{
			String base = new File(logDir).getCanonicalPath() + File.separator;
			if (new File(path).getCanonicalPath().startsWith(base))
			{
				return path;
			}
		}
		catch (IOException e)
		{
			DebugTrace.Log("resolveLogFile : " + e.getMessage());
		}
		return null;
	}

	/**
	 * Updates the results in RQM using log
	 */ 
	private void updateLog(String url,Element request, RobotAdapter adapter)
	{
		DebugTrace.Log("updateLog : LogFile = "+logFile);		
		try
		{
			ILogResult res = adapter.getLogResult();
			DebugTrace.Log("res = "+res);
			if( logFile != null )
			{
				res.addAttachment(new File(logFile), "text/html");
			}			
			requester.createResultWithElements(url, request, res);
		} 
		catch (AdapterException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Aborts the native playback, then posts a BLOCKED result and 100% progress. If posting or
	 * progress reporting throws, the exception is printed and CloseRobot is skipped.
	 */
	public void abortPlayback()
	{
		DebugTrace.Log(this+"Abort Playback");
		try
		{
			action.AbortPlayback();
			RobotAdapter toolAdapter = new RobotAdapter(logResult);			
			// The result is posted once its status has become BLOCKED.
			logResult.setStatus(ResultStateEnum.BLOCKED);
			logResult.setEndTime(System.currentTimeMillis());
			updateLog(url,element, toolAdapter);

			requester.logProgress(url, 100, HttpURLConnection.HTTP_OK, "", null, null);
			action.CloseRobot();
		}
		catch (AdapterException e)
		{
			e.printStackTrace();
		}
	}

	public int getStatus() {
		return status;
	}

	public synchronized void setStatus(int status) {
		this.status = status;
	}

	public String getTaskId() {
		return taskId;
	}
	

}
