package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.requirement.common.IRequirementConnectionHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Pulls requirement data from the configured connections.
 */
public interface IRequirementInteropService {

	void synchronizeIncomingAll() throws TeamRepositoryException;

	/**
	 * Queues and runs an incoming sync request for one connection.
	 */
	void synchronize(IRequirementConnectionHandle requirementConnectionHandle) throws TeamRepositoryException;

}
