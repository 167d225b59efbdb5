/*
 * Declares the operations for execution environments: creating one from a map of string
 * properties, saving one, deleting one by handle, and finding either all of them or those matching
 * given properties. Every operation may throw TeamRepositoryException.
 */
package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Map;

public interface IExecutionEnvironmentService 
{	
	public IExecutionEnvironment createExecutionEnvironment(Map<String, String> environmentProperties) throws TeamRepositoryException;
	
	public IExecutionEnvironment save(IExecutionEnvironment env) throws TeamRepositoryException;
	
	public void delete(IExecutionEnvironmentHandle handle) throws TeamRepositoryException;
		
	public  IExecutionEnvironment[] findAllExecutionEnvironments() throws TeamRepositoryException;
	
	public  IExecutionEnvironment[] findExecutionEnvironments(Map<String, String> environmentProperties, boolean failOnNoMatches) throws TeamRepositoryException;
}
