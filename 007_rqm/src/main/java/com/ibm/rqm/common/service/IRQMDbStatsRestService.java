package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Retrieve RQM Database table stats
 *
 */
public interface IRQMDbStatsRestService  extends ITeamModelledRestService 
{
	
	/**
	 * Gather RQM database stats
	 * @return
	 * @throws TeamRepositoryException
	 */
	String getDBTableSizeStats() throws TeamRepositoryException;
	
}
