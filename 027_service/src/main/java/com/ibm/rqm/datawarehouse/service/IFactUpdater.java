package com.ibm.rqm.datawarehouse.service;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Collection;

/**
 * Interface to update one fact table in the datawarehouse.
 * 
 * This class calculates fact info for one update interval. The result will be
 * inserted/updated in the datawarehouse.
 */
public interface IFactUpdater {

	/**
	 * Builds the fact rows for the calendar day containing startTime, in the server's default time
	 * zone.
	 */
	Collection<IFactInfoUpdate> createUpdates(long startTime) throws TeamRepositoryException;
}
