/*
 * Serves attachment content over REST: a URI string is resolved to an attachment item, and that
 * attachment's stored content is returned; writing content is not supported.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamContent;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.ILocationService;
import com.ibm.team.workitem.common.internal.rest.IAttachmentRestService;
import com.ibm.team.workitem.common.model.IAttachment;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class AttachmentContentService extends AbstractService implements
        IAttachmentRestService {

    @Override
    public TeamContent get(String uriAsString) throws IOException,
            TeamRepositoryException {
        URI uri = null;
        try {
          // A malformed URI is logged and answered with null instead of an exception, so callers
          // must handle a null result.
          uri = new URI(uriAsString);
        } catch (URISyntaxException e) {
          getLog().warn("Encountered invalid request", e); //$NON-NLS-1$
          return null;
        }
        Location location = Location.location(uri);
        ILocationService locationService = getService(ILocationService.class);
        // The resolved item is cast to IAttachment, so a URI naming any other item type fails with
        // a ClassCastException.
        IAttachment attachment = (IAttachment) locationService.resolveItem(location, null);
        IContentService contentService = getService(IContentService.class);
        return contentService.get(attachment.getContent().getContentId().getUuidValue());

    }

    @Override
    public void put(TeamContent content) throws IOException,
            TeamRepositoryException {
        // Every call fails; the UnsupportedOperationException is wrapped to fit the declared
        // TeamRepositoryException.
        throw new TeamRepositoryException(new UnsupportedOperationException());

    }

}
