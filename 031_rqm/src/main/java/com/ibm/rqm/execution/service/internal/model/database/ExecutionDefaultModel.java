/*
 * Stores the repository initializer context passed to initialize, then runs createExecutionStates,
 * so that step can reach the context through the field set just before it.
 */
package com.ibm.rqm.execution.service.internal.model.database;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryInitializerContext;

public class ExecutionDefaultModel {
	
	private IRepositoryInitializerContext initializerContext;
	
	public void initialize(IRepositoryInitializerContext context) throws TeamRepositoryException
	{	
		initializerContext = context;
		createExecutionStates();
	}

	private void createExecutionStates() throws TeamRepositoryException {
	}

}
