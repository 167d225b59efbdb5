/*
 * Maps a project area handle to its alias string, and an alias back to its project area handle;
 * either lookup may throw TeamRepositoryException.
 */
package com.ibm.rqm.process.deployment;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IProjectAliasService {
	
	/**
	 * @param projectArea
	 * @return
	 * @throws TeamRepositoryException 
	 */
	public String getProjectAreaAlias(IProjectAreaHandle projectArea) throws TeamRepositoryException;

	/**
	 * @param projectAreaAlias
	 * @return
	 * @throws TeamRepositoryException 
	 */
	public IProjectAreaHandle getProjectAreaByAlias(String projectAreaAlias) throws TeamRepositoryException;
	
}
