package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.UUID;

import java.util.Map;

/**
 * This interface is implemented by a service to create an OSLC collection from
 * the results of an OSLC query.
 */
public interface IOslcV1CollectionService {
	/**
	 * Version 1 counterpart of IOslcCollectionService, with the same parameters but a V1
	 * collection result.
	 */
	public IOslcV1Collection newCollection(IAcceptHeader accept,
			IOslcServiceUri serviceUri, IOslcQueryPage queryResults,
			Map<UUID, Integer> scores, IOslcService oslcService);
}
