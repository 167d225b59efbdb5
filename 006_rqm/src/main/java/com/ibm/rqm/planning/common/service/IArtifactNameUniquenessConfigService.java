package com.ibm.rqm.planning.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Whether a project area requires unique names for an artifact type.
 */
public interface IArtifactNameUniquenessConfigService {

	/**
	 * Both the project area and the artifact type come as plain strings, not handles.
	 */
	public boolean isNameUniquenessArtifact(String projectArea, String type) throws TeamRepositoryException;
}
