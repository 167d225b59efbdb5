/*
 * Connector that runs a test process through TestToolConnector and keeps the supplied log result
 * as a RobotLogResult.
 */
package com.ibm.rqm.adapter.robot;

import com.ibm.rqm.adapter.library.connector.TestToolConnector;
import com.ibm.rqm.adapter.library.data.ILogResult;
import com.ibm.rqm.adapter.robot.log.RobotLogResult;

public class RobotConnector extends TestToolConnector {

	String logPath = null;
	
	RobotLogResult logResult = null;	
	
	public RobotConnector(Process p, String project, String asset, ILogResult logResult) {
		super(p, project, asset);
		// The cast requires the caller to pass a RobotLogResult or null; any other ILogResult type
		// fails with ClassCastException.
		this.logResult = (RobotLogResult) logResult;
	}
		
	@Override
	public void run() {
		super.run();
	}
		
	public String getLogPath() {
		//TODO Call adaptercontroller for the location of the log and set it here
		logPath = "C:\\projects\\test\\TestAssets\\Log\\test.html";
		return logPath;
	}

	
	@Override
	protected void updateLog() {		
		logPath = "C:\\projects\\test\\TestAssets\\Log\\test.html";
	}	
	
}
