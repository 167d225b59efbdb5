/*
 * Declares the service for execution tasks: finders by id, state, adapter selection criteria,
 * modification time and originator, plus creation, saving and cancellation of one task or of all
 * running tasks in a project. Every finder takes an isDepended flag, and all but the lookup by id
 * also take the project area.
 */
package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.model.AdapterSelectionCriteria;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Date;

public interface IExecutionTaskService extends ITestArtifactCommon {

	IExecutionTask[] findAllExecutionTask(IProjectAreaHandle project, boolean isDepended) 
		throws TeamRepositoryException;
	
	/**
	 * The argument order differs here: isDepended comes first, and there is no project area.
	 */
	IExecutionTask findExecutionTaskById(boolean isDepended, Integer id) 
		throws TeamRepositoryException;
	
	IExecutionTask findExecutionTaskByIdAndState(IProjectAreaHandle project, boolean isDepended, String taskState, Integer id)
		throws TeamRepositoryException;
	
	IExecutionTask[] findExecutionTaskByAdapterSelectionCriteria(IProjectAreaHandle project, boolean isDepended, AdapterSelectionCriteria criteria) 
		throws TeamRepositoryException;
	
	/**
	 * This finder takes the time as a primitive long named createdDate, while the next one takes a
	 * java.util.Date, so callers must convert between the two.
	 */
	IExecutionTask[] findExecutionTaskByStateAndModified(IProjectAreaHandle project, boolean isDepended, String taskState, long createdDate) 
		throws TeamRepositoryException;
	
	IExecutionTask[] findExecutionTaskByModifiedSince(IProjectAreaHandle project, boolean isDepended, Date createdDate) 
		throws TeamRepositoryException;
	
	IExecutionTask[] findExecutionTaskByOriginator(IProjectAreaHandle project, boolean isDepended, IContributorHandle originator) 
		throws TeamRepositoryException;
	
	IExecutionTask createExecutionTask(IProjectAreaHandle project) 
		throws TeamRepositoryException;
	
	/**
	 * Cancellation identifies the task by its boxed Integer id within the given project.
	 */
	IExecutionTask cancelExecutionTask(IProjectAreaHandle project, Integer id) 
		throws TeamRepositoryException;
	
	void cancelAllRunningExecutionTasks(IProjectAreaHandle project) 
		throws TeamRepositoryException;
	
	/**
	 * Persist the ExecutionTask into the database
	 * 
	 * @return the persisted object
	 */
	IExecutionTask save(final IExecutionTask executionTask) throws TeamRepositoryException;

}
