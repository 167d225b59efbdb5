/*
 * Runs an RFT test process through the inherited TestToolConnector and, in updateLog, finds the
 * XML log RFT wrote and reports it, or a failure, to the RFTLogResult given at construction.
 */
package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.connector.TestToolConnector;
import com.ibm.rqm.adapter.library.data.ILogResult;
import com.ibm.rqm.adapter.rft.log.RFTLogResult;

import java.io.File;

public class RFTConnector extends TestToolConnector
{

	String logPath = null;

	RFTLogResult logResult=null;
	public RFTConnector(Process p, String project, String script, ILogResult logResult)
	{
		super(p, project, script);
		// The log result must be an RFTLogResult, or the cast throws ClassCastException.
		this.logResult = (RFTLogResult)logResult;
	}
	
	public void run()
	{
		super.run();
	}
	
	public String getLogPath(){
		return this.logPath;
	}

	public String getLogFolder(){
		return (logPath != null) ? new File(logPath).getParent() : null;
	}
	
	/**
	 * Looks in <project parent>/<project name>_logs/<script>/ for <script>.xml first, then for
	 * rational_ft_log.xml; for project C:/ws/Shop and script Buy, the first path is
	 * C:/ws/Shop_logs/Buy/Buy.xml.
	 */
	protected void updateLog() {
		//We assume that log files are at a specific place		
		File proj = new File(project);
		String dir = proj.getParent();
		String projName = proj.getName();
		
		File logDir = new File(dir,projName+"_logs");	
		long file_length = 0;
		File logFile = null;
		if(logDir != null && logDir.exists()){
			logDir = new File(logDir,script);
			if(logDir!=null && logDir.exists()){
				logFile = new File(logDir,script+".xml");	
				if(logFile!=null && logFile.exists()){
					logPath = logFile.getPath();	
				}else{  
					logFile = new File(logDir,"rational_ft_log.xml");
					if(logFile!=null && logFile.exists()){
						logPath = logFile.getPath();	
					}
				}
			}		
		}
		
		if(logPath != null && logFile!=null){
			file_length = logFile.length();
			// An empty log file is reported as an abnormal process exit, while a missing one is
			// reported as not found.
			if(file_length == 0){
				logResult.setFailed("Process exited abnormally");
			}else{
				logResult.setLogFile(logPath);
			}
		}else{
			logResult.setFailed("Could not find the log file");
		}
	}

}
