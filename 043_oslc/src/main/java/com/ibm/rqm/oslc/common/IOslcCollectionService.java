package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.UUID;

import java.util.Map;

/**
 * This interface is implemented by a service to create an OSLC collection from
 * the results of an OSLC query.
 */
public interface IOslcCollectionService {
	/**
	 * Builds a collection from one query page; scores map item ids to ranks and may come from
	 * getScores.
	 */
	public IOslcCollection newCollection(IAcceptHeader accept,
			IOslcServiceUri serviceUri, IOslcQueryPage queryResults,
			Map<UUID, Integer> scores, IOslcService oslcService);
}
