/*
 * Thread that holds a test tool's process together with its project and script names. Starting it
 * runs updateLog, which subclasses implement to fill logResult, and getLogResult reads that field.
 */
package com.ibm.rqm.adapter.library.connector;

import com.ibm.rqm.adapter.library.data.ILogResult;

public abstract class TestToolConnector extends Thread {
	
	protected Process p = null;
	protected String project = null;
	protected String script = null;
	
	public TestToolConnector(Process p, String project, String script) {
		this.p = p;
		this.project = project;
		this.script = script;
	}
	
	public void run() {
		updateLog();
	}
	
	protected abstract void updateLog();
	
	/**
	 * Returns null until updateLog sets the field; joining the thread first makes the final value
	 * visible to the caller.
	 */
	public  ILogResult getLogResult() {
		return logResult;
	}
	
	protected ILogResult logResult = null;
}
