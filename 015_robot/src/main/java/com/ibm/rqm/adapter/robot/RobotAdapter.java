/*
 * Test-tool adapter that keeps a RobotLogResult as its log result and lists scripts from a test
 * directory through RobotAssets. runTest does nothing.
 */
package com.ibm.rqm.adapter.robot;

import com.ibm.rqm.adapter.library.connector.AbstractTestToolAdapter;
import com.ibm.rqm.adapter.robot.log.RobotLogResult;

public class RobotAdapter extends AbstractTestToolAdapter {

	public RobotAdapter() {
		this.logResult = new RobotLogResult();
	}	

	public RobotAdapter(RobotLogResult logresult) {
		this.logResult = logresult;
	}		
	
	public void runTest(String[] args) {

	}

	public String[] getResources(String testDir) {
		RobotAssets assets = new RobotAssets(testDir);		
		return assets.getScripts();
	}	
}
