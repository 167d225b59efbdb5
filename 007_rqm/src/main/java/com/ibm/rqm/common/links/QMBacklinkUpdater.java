package com.ibm.rqm.common.links;

import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.apache.http.client.HttpClient;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the back links of a quality artifact's links in step when the artifact is archived (its
 * links withdrawn) or restored (its links added again). A link between two items of this server
 * is one stored link that both ends see, so nothing else is to be done; a link to a resource of
 * another server has its back link kept by that server, which this server cannot update here:
 * such links are answered with a warning naming the resource.
 */
public class QMBacklinkUpdater {

    private static final String PLUGIN_ID = "com.ibm.rqm.common"; //$NON-NLS-1$

    private final HttpClient httpClient;
    private final IProjectAreaHandle projectArea;
    private final String publicRepositoryUrl;
    private final LinkNameResolver nameResolver;
    private final boolean failOnError;

    public QMBacklinkUpdater(HttpClient httpClient, IProjectAreaHandle projectArea, String publicRepositoryUrl,
            LinkNameResolver nameResolver, boolean failOnError) {
        this.httpClient = httpClient;
        this.projectArea = projectArea;
        this.publicRepositoryUrl = publicRepositoryUrl;
        this.nameResolver = nameResolver;
        this.failOnError = failOnError;
    }

    /**
     * Adds the back links of the added links and withdraws those of the removed ones (either list
     * may be null). Answers the status of each link, by link.
     */
    public Map<IItemHandle, IStatus> updateBacklinks(List<ILink> added, List<ILink> removed) throws TeamRepositoryException {
        // Insertion order puts added links first, then removed ones. A link in both lists keeps
        // its first position but takes the later status.
        Map<IItemHandle, IStatus> statusMap = new LinkedHashMap<IItemHandle, IStatus>();
        update(added, statusMap);
        update(removed, statusMap);
        return statusMap;
    }

    /**
     * A null list adds nothing.
     */
    private void update(List<ILink> links, Map<IItemHandle, IStatus> statusMap) throws TeamRepositoryException {
        if (links == null) {
            return;
        }
        for (ILink link : links) {
            URI remote = remoteEnd(link);
            IStatus status = Status.OK_STATUS;
            if (remote != null) {
                String message = "The back link on " + remote + " is kept by its server"; //$NON-NLS-1$ //$NON-NLS-2$
                // With failOnError the first remote link throws. Links after it get no status, and
                // the collected map is not returned.
                if (failOnError) {
                    throw new TeamRepositoryException(message);
                }
                status = new Status(IStatus.WARNING, PLUGIN_ID, message);
            }
            // Links are item handles, so the map is keyed by the link itself.
            statusMap.put(link, status);
        }
    }

    /** The end of the link on another server, null when both ends are items of this server. */
    private URI remoteEnd(ILink link) {
        // The source is checked before the target, so when both ends are remote the source's URI
        // is named.
        for (IReference ref : new IReference[] { link.getSourceRef(), link.getTargetRef() }) {
            // Ends that are item references, not URIs, count as local.
            if (ref != null && ref.isURIReference()) {
                URI uri = ref.createURI();
                // A URI is local only when its text starts with publicRepositoryUrl. When that URL
                // is null, every URI end counts as remote.
                if (uri != null && (publicRepositoryUrl == null || !uri.toString().startsWith(publicRepositoryUrl))) {
                    return uri;
                }
            }
        }
        return null;
    }

    /** Names links for messages: the link's comment at its other end, else its link type. */
    public static class LinkNameResolver {

        private final AbstractService service;

        public LinkNameResolver(AbstractService service) {
            this.service = service;
        }

        public String getLinkName(IItemHandle linkHandle) throws TeamRepositoryException {
            ILink link = (ILink) service.getService(IRepositoryItemService.class).fetchItem(linkHandle, null);
            IReference target = link.getTargetRef();
            // An empty comment counts as none, so the link type id is used.
            if (target != null && target.getComment() != null && target.getComment().length() > 0) {
                return target.getComment();
            }
            return link.getLinkTypeId();
        }
    }
}
