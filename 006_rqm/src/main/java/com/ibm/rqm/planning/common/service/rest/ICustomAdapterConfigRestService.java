package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The custom adapter (test script) types a project area's process defines.
 */
public interface ICustomAdapterConfigRestService extends ITeamModelledRestService {

	public static final class ParamsGetConfig implements IParameterWrapper {
		/** The project area. */
		public UUID projectArea;
		/** Script type id; looked up first. */
		public String id;
		/** Script type name (any case), when no id matches. */
		public String name;
	}

	public ExecutionScriptType[] getAllCustomAdapterTypes(ParamsGetConfig params) throws TeamRepositoryException;

	public ExecutionScriptType getCustomAdapterType(ParamsGetConfig params) throws TeamRepositoryException;
}
