package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * Retrieve RQM Database table stats
 *
 */
public interface IRQMDbStatsHttpService extends ITeamRestService 
{
	
}
