/*
 * Declares a modelled REST service with two lookups that return arrays of contributor records and
 * may throw TeamRepositoryException.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.process.internal.common.rest.ContributorDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IQMContributorRestService extends ITeamModelledRestService {

	ContributorDTO[] getContributors(ParmsQMGetContributor parms)
			throws TeamRepositoryException;

	ContributorDTO[] getMembers(ParmsQMGetContributor parms)
			throws TeamRepositoryException;

	/**
	 * Both methods take this wrapper as their only argument; its one public field is set directly
	 * before a call.
	 */
	public final class ParmsQMGetContributor implements IParameterWrapper {
		public String processAreaUUID;
	}

}
