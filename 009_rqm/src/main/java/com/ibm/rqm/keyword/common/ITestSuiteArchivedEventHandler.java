/*
 * Callback contract run when versioned test suites in a project area are archived. The project
 * area and the archived suite handles travel together in one IParameterWrapper, whose public
 * fields the caller fills before calling onTestSuitesArchived.
 */
package com.ibm.rqm.keyword.common;

import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;

public interface ITestSuiteArchivedEventHandler {

	public static class ParamsTestSuitesArchived implements IParameterWrapper {

		public IProjectAreaHandle projectAreaH;

		public IVersionedTestSuiteHandle[] vArchivedSuiteHandles;
	}

	public void onTestSuitesArchived(ParamsTestSuitesArchived params) throws TeamRepositoryException;
}
