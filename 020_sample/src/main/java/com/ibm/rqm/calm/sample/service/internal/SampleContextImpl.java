package com.ibm.rqm.calm.sample.service.internal;

import com.ibm.rqm.calm.sample.service.IArtifactIdentifier;
import com.ibm.rqm.calm.sample.service.ISampleContext;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.calm.foundation.common.linking.OSLCReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides functionality to maintain OSLCReferences and resolve items that were contributed
 * during a sample generation execution context. OSLCReferences created using this context are
 * done so to resolve inter-dependency between sample generation contributions. For example
 * a TestCase may need to reference a TestScript which should defined as first building a
 * TestCase and then contributing the OSLCReference of the TestCase
 * 
 */
public class SampleContextImpl implements ISampleContext {

    /**
     * References supplied by the request; the map is held as given, not copied.
     */
    private final Map<String, OSLCReference> fArtifacts;
    /**
     * References added during this run; these are sent back in the response.
     */
    private final Map<String, OSLCReference> fAddedArtifacts;
    private final String fVersion;
    private final IRepositoryItemService fItemService;
    private final IContributorService fContribService;

    private static final String TEAM_AREAS_TOKEN = "team-areas";
    private static final String PROJECT_AREAS_TOKEN = "project-areas";
    private static final String USERS_TOKEN = "users";
    private static final String OSLC_TOKEN = "oslc_qm/contexts/";

    public SampleContextImpl(Map<String, OSLCReference> artifacts,
                             String version,
                             IRepositoryItemService itemService,
                             IContributorService contribSvc) {
        // artifacts already contains any previous OSLCReferences associated to artifacts in the repositories graph
        fAddedArtifacts = new HashMap<String, OSLCReference>();
        fArtifacts = artifacts;
        fVersion = version;
        fItemService = itemService;
        fContribService = contribSvc;
    }

    /**
     * Added references shadow supplied ones with the same id, so a contribution can replace an
     * earlier reference.
     */
    public OSLCReference getArtifact(IArtifactIdentifier identifier) {
        // added artifacts may be overriding previous artifacts so check these first
        if (fAddedArtifacts.containsKey(identifier.getId()))
            return fAddedArtifacts.get(identifier.getId());
        else
            return fArtifacts.get(identifier.getId());
    }

    public <T> T resolveArtifact(IArtifactIdentifier<T> identifier) throws TeamRepositoryException {
        OSLCReference reference = getArtifact(identifier);

        if (reference == null)
            return null;

        // only items are supported in the repository graph
        IItemHandle handle = null;

        // Get the resource uri, if this contains project-areas, team-areas or users treat it as Process
        // otherwise, handle it as a oslc_qm URI
        URI resURI = reference.getResourceURI();

        // Process URIs are checked first, so a path containing both a process token and the oslc
        // token is resolved as a process artifact.
        if (containsAny(resURI, PROJECT_AREAS_TOKEN, TEAM_AREAS_TOKEN, USERS_TOKEN))
            return resolveProcessArtifact(identifier); // Just pass it to the Process Artifact resolving function
        else if (containsAny(resURI, OSLC_TOKEN)) {
            // Use the URLUtil to handle it as an oslc_qm URI
            handle = URLUtil.fromOslcURI(resURI);
        } else {
            // By default, assume a local repository resolve
            Location location = Location.location(reference.getResourceURI());
            handle = location.getItemHandle();
        }

        // A fetch with a null handle from an unrecognised URI is not guarded here.
        IItem item = fItemService.fetchItem(handle, IRepositoryItemService.COMPLETE);
        return (T) item;
    }

    /**
     * Returns true if the path of the URI contains any of the tokens
     * 
     * @param uri
     * @param tokens
     * @return
     */
    private boolean containsAny(URI uri, String... tokens) {
        // Only the path is searched; host and query are ignored, and any substring match counts,
        // such as "users" anywhere in the path.
        String path = uri.getPath();
        for (String t : tokens)
            if (path.indexOf(t) > -1)
                return true;
        return false;
    }

    /**
     * Resolves an item in the context using the Process API
     * 
     * @param identifier
     * @return
     * @throws TeamRepositoryException
     */
    private <T> T resolveProcessArtifact(IArtifactIdentifier<T> identifier) throws TeamRepositoryException {
        // The last path segment is the key, e.g. ".../project-areas/_abc" gives "_abc" parsed as a
        // UUID; a non-UUID segment throws.
        OSLCReference reference = getArtifact(identifier);
        String uri = reference.getResourceURI().getPath();
        String[] parts = uri.split("/");

        Object o = null;

        // the last path segment identifies the artifact
        if (uri.indexOf(TEAM_AREAS_TOKEN) > -1) {
            // Construct A Team Area Handle
            o = ITeamArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parts[parts.length - 1]), null);
        } else if (uri.indexOf(PROJECT_AREAS_TOKEN) > -1) {
            // Construct A Project Area Handle
            o = IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parts[parts.length - 1]), null);
        } else if (uri.indexOf(USERS_TOKEN) > -1) {
            // Construct a Contributor Handle
            o = fContribService.fetchContributorByUserId(parts[parts.length - 1]);
        }

        // Returns null when no token matched, since no handle was built.
        T item = null;
        if (o != null) {
            item = (T) fItemService.fetchItem((IItemHandle) o, IRepositoryItemService.COMPLETE);
        }

        return item;
    }

    /**
     * Replaces any earlier reference stored under the same id.
     */
    public void putArtifact(IArtifactIdentifier identifier, OSLCReference reference) {
        fAddedArtifacts.put(identifier.getId(), reference);
    }

    public Map<String, OSLCReference> getAddedArtifacts() {
        return fAddedArtifacts;
    }

    public String getVersion() {
        return fVersion;
    }
}
