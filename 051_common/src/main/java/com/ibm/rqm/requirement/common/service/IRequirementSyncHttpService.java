package com.ibm.rqm.requirement.common.service;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * This interface defines the HTTP Service for requirement synchronize request.
 * 
 */
public interface IRequirementSyncHttpService extends ITeamRestService {
	// Currently, there is nothing defined.
}
