/*
 * Contract for a test tool adapter: run a test from argument strings, list resources of a given
 * type, give the log result and say whether the tool is installed.
 */
package com.ibm.rqm.adapter.library.connector;

import com.ibm.rqm.adapter.library.data.ILogResult;

public interface IQMToolAdapter {
	
	abstract void runTest(String[] args);
	
	abstract String[] getResources(String type);
	
    abstract ILogResult getLogResult();
    
    abstract boolean isInstalled();

}
