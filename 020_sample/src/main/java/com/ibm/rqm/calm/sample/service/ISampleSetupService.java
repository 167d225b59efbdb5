package com.ibm.rqm.calm.sample.service;

import com.ibm.team.repository.common.transport.ITeamRestService;
import com.ibm.team.repository.common.transport.services.IService;

/**
 * Provides functionality to perform sample set up of a definition.
 * 
 * 
 */
public interface ISampleSetupService extends ITeamRestService, IService {

}
