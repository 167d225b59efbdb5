/*
 * Declares one callback that receives a parameter wrapper carrying a single project area handle
 * and may fail with a repository exception.
 */
package com.ibm.rqm.execution.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;

public interface ISuiteLogsArchivedEventHandler {
	
	/**
	 * Implements the transport's parameter-wrapper type so the argument can be passed to the
	 * handler; callers set the public field directly.
	 */
	public static class ParamsTestSuiteLogArchived implements IParameterWrapper{
		public IProjectAreaHandle projectAreaH;
	}
	
	public void onSuiteLogsArchived(ParamsTestSuiteLogArchived param) throws TeamRepositoryException;
}
