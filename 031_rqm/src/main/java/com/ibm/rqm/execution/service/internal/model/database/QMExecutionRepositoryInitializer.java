/*
 * Repository component initializer that, for a new repository, builds a fresh
 * ExecutionDefaultModel and initializes it with the given context. A null context skips this, and
 * any TeamRepositoryException from the model reaches the caller.
 */
package com.ibm.rqm.execution.service.internal.model.database;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractRepositoryComponentInitializer;
import com.ibm.team.repository.service.IRepositoryInitializerContext;

public class QMExecutionRepositoryInitializer extends AbstractRepositoryComponentInitializer {
	
	public QMExecutionRepositoryInitializer()
	{
	}

	public void initializeNewRepository(IRepositoryInitializerContext context) throws TeamRepositoryException {
		if (context != null) {
			ExecutionDefaultModel model = new ExecutionDefaultModel();
			model.initialize(context);
		}
	}
}
