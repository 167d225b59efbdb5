/*
 * Thin wrappers over the repository content service: storeText stores a string under a content
 * type, and storeContent streams bytes with their length, encoding, line delimiter, optional
 * predecessor content id and hash through storeContent3.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.IMappingContentService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;

import java.io.InputStream;

/** Rich text content kept in the repository's content store. */
public class MappingContentService extends AbstractService implements IMappingContentService {

    public IContent storeText(String text, String contentType) throws TeamRepositoryException {
        // The content service takes the content type first, so the two arguments are swapped
        // relative to this method's order.
        return getService(IContentService.class).storeText(contentType, text, null);
    }

    public IContent storeContent(InputStream in, long length, String contentType, String characterEncoding,
            int lineDelimiter, UUID predecessorContentId, HashCode hashCode) throws TeamRepositoryException {
        return getService(IContentService.class).storeContent3(contentType, characterEncoding, lineDelimiter, in,
                length, predecessorContentId, hashCode);
    }
}
