/*
 * Declares one callback that takes a parameter wrapper holding a project area handle plus an array
 * of execution result handles, together with a string constant under the name ELEMENT.
 */
package com.ibm.rqm.execution.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;

public interface ITestCaseLogsModifiedEventHandler {
	
	public String ELEMENT = "testCaseLogsModifiedHandler"; //$NON-NLS-1$

	public static class ParamsTestCaseLogsModified implements IParameterWrapper{
		public IProjectAreaHandle projectAreaH;
		/**
		 * Nothing here checks the array's length or its entries.
		 */
		public IExecutionResultHandle[] testCaseLogs;
	}
	
	public void onTestCaseLogsModified(ParamsTestCaseLogsModified params) throws TeamRepositoryException;

}
