/*
 * Keeps an in-memory link index per configuration context, fed by cacheLinkUpdateEvents and read
 * by queryForLinksToTarget. Both methods are synchronized on the service, which guards the plain
 * HashMap and the lists they share. Nothing is persisted, so the index holds only events received
 * by this instance.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.util.IRQMLinkIndexService;
import com.ibm.team.links.common.service.ILinkIndexService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The link index kept by this server: per configuration context, the links (source, type, target)
 * the update events made and did not remove since the server started.
 */
public class RQMLinkIndexService extends AbstractService implements IRQMLinkIndexService {

	private final Map<String, List<ILinkIndexService.LinkTriple>> linksByContext = new HashMap<String, List<ILinkIndexService.LinkTriple>>();

	public synchronized void cacheLinkUpdateEvents(ILinkIndexService.LinkUpdateEvent[] events) throws TeamRepositoryException {
		for (ILinkIndexService.LinkUpdateEvent event : events) {
			// A context's list is created on its first event of any kind, so even a delete for an
			// unknown context leaves an empty list behind.
			List<ILinkIndexService.LinkTriple> links = linksByContext.get(event.context);
			if (links == null) {
				links = new ArrayList<ILinkIndexService.LinkTriple>();
				linksByContext.put(event.context, links);
			}
			ILinkIndexService.LinkTriple existing = find(links, event.sourceURL, event.linkType, event.targetURL);
			// Creates are ignored when an equal triple already exists, and deletes are ignored
			// when none does; events of other types change nothing. For example, two LINK_CREATED
			// events for (s, t, x) followed by one LINK_DELETED leave no link.
			if (event.eventType == ILinkIndexService.LinkUpdateEvent.EventType.LINK_CREATED && existing == null) {
				ILinkIndexService.LinkTriple link = new ILinkIndexService.LinkTriple();
				link.sourceURL = event.sourceURL;
				link.linkType = event.linkType;
				link.targetURL = event.targetURL;
				links.add(link);
			} else if (event.eventType == ILinkIndexService.LinkUpdateEvent.EventType.LINK_DELETED && existing != null) {
				links.remove(existing);
			}
		}
	}

	private static ILinkIndexService.LinkTriple find(List<ILinkIndexService.LinkTriple> links, String source, String type, String target) {
		for (ILinkIndexService.LinkTriple link : links) {
			if (equal(link.sourceURL, source) && equal(link.linkType, type) && equal(link.targetURL, target)) {
				return link;
			}
		}
		return null;
	}

	private static boolean equal(String a, String b) {
		// Null-tolerant comparison: two nulls are equal, so triples with a missing URL or type can
		// still be matched and removed.
		return a == null ? b == null : a.equals(b);
	}

	public synchronized ILinkIndexService.LinkQueryResults queryForLinksToTarget(String[] targetURLs, String configurationContext,
			String[] linkTypes) throws TeamRepositoryException {
		ILinkIndexService.LinkQueryResults results = new ILinkIndexService.LinkQueryResults();
		List<ILinkIndexService.LinkTriple> links = linksByContext.get(configurationContext);
		// An unknown context or a null target list gives an empty result rather than an error.
		if (links == null || targetURLs == null) {
			return results;
		}
		List<String> targets = Arrays.asList(targetURLs);
		List<String> types = linkTypes == null ? null : Arrays.asList(linkTypes);
		for (ILinkIndexService.LinkTriple link : links) {
			// A null or empty linkTypes array means links of every type are returned.
			if (targets.contains(link.targetURL) && (types == null || types.isEmpty() || types.contains(link.linkType))) {
				// Copies are returned so callers cannot change the triples held in the index.
				ILinkIndexService.LinkTriple copy = new ILinkIndexService.LinkTriple();
				copy.sourceURL = link.sourceURL;
				copy.linkType = link.linkType;
				copy.targetURL = link.targetURL;
				results.links.add(copy);
			}
		}
		return results;
	}
}
