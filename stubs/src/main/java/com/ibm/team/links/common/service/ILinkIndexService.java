// Stand-in for the team-server platform's ILinkIndexService: the index of links to and from other servers (their events and query results).
package com.ibm.team.links.common.service;

import java.util.ArrayList;
import java.util.List;

public interface ILinkIndexService {

    /** A created or deleted link between a source URL and a target URL. */
    class LinkUpdateEvent {
        public enum EventType {
            LINK_CREATED, LINK_DELETED
        }

        public final String sourceURL;

        public final String linkType;

        public final String targetURL;

        public final String context;

        public final EventType eventType;

        public LinkUpdateEvent(String sourceURL, String linkType, String targetURL, String context, EventType eventType) {
            this.sourceURL = sourceURL;
            this.linkType = linkType;
            this.targetURL = targetURL;
            this.context = context;
            this.eventType = eventType;
        }
    }

    /** An indexed link. */
    class LinkTriple {
        public String sourceURL;

        public String linkType;

        public String targetURL;
    }

    /** The links a query of the index found. */
    class LinkQueryResults {
        public List<LinkTriple> links = new ArrayList<LinkTriple>();
    }
}
