package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The artifact priorities a project area's process defines.
 */
public interface IArtifactPriorityConfigRestService extends ITeamModelledRestService {

	/**
	 * This class has no processArea field, so ProcessUtil takes the process context from
	 * projectArea.
	 */
	public static final class ParamsGetConfig implements IParameterWrapper {
		/** UUID of the project area. */
		public String projectArea;
		/** Priority id; looked up first. */
		public String id;
		/** Priority name (any case), when no id is given. */
		public String name;
		/** Answer null, not a placeholder, when no priority matches. */
		public boolean isNullReturnSupported;
	}

	public ArtifactPriorityDTO[] getArtifactPriorities(ParamsGetConfig params) throws TeamRepositoryException;

	public ArtifactPriorityDTO getArtifactPriority(ParamsGetConfig params) throws TeamRepositoryException;

	public ArtifactPriorityDTO getDefaultPriority(ParamsGetConfig params) throws TeamRepositoryException;
}
