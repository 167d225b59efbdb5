package com.ibm.rqm.common.service.util;

import com.ibm.team.links.common.service.ILinkIndexService;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * The index of the links between this server's artifacts and those of other servers, kept per
 * configuration context: links made or removed here are recorded, and the links to given targets
 * are found in it.
 */
public interface IRQMLinkIndexService {

	/** Records the created and deleted links, in their order. */
	void cacheLinkUpdateEvents(ILinkIndexService.LinkUpdateEvent[] events) throws TeamRepositoryException;

	/**
	 * The indexed links of the configuration context to any of the target URLs, of any of the link
	 * types (of every type when none is given).
	 */
	ILinkIndexService.LinkQueryResults queryForLinksToTarget(String[] targetURLs, String configurationContext, String[] linkTypes)
			throws TeamRepositoryException;
}
