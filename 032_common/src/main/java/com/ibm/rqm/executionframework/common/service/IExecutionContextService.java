/*
 * Service contract, extending ITestArtifactCommon, that fetches one execution context or all of
 * them, reporting repository failures as TeamRepositoryException.
 */
package com.ibm.rqm.executionframework.common.service;

import com.ibm.rqm.executionframework.common.IExecutionContext;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IExecutionContextService extends ITestArtifactCommon {
	
	public IExecutionContext getExecutionContext() throws TeamRepositoryException;
	
	/**
	 * Results come back as an array, not a collection.
	 */
	public IExecutionContext[] findAllExecutionContext() throws TeamRepositoryException;
}
