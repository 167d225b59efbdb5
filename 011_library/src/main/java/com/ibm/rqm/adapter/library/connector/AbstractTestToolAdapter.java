/*
 * Base class for test tool adapters that holds the install location and test name set by callers.
 * It gives empty preProcess and postProcess hooks and an isInstalled that always returns true,
 * leaving runTest and getResources to subclasses. Subclasses fill the protected connector and
 * logResult; getLogResult returns null until logResult is set.
 */
package com.ibm.rqm.adapter.library.connector;

import com.ibm.rqm.adapter.library.data.ILogResult;

public abstract class AbstractTestToolAdapter implements IQMToolAdapter {
	
	String installLocation = null;
	String testName = null;
	
	protected TestToolConnector connector = null;
	protected ILogResult logResult = null;
	
	public String getInstallLocation() {
		return installLocation;
	}
	
	public void setInstallLocation(String installLocation) {
		this.installLocation = installLocation;
	}
	
	public String getTestName() {
		return testName;
	}
	
	public void setTestName(String testName) {
		this.testName = testName;
	}
	
	public void preProcess() {
		
	}
	
	public void postProcess() {
		
	}
	
	public boolean isInstalled() {
		return true;
	}
	
	public ILogResult getLogResult() {
		return logResult;
	}

}
