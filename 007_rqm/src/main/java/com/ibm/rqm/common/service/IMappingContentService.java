package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.utils.HashCode;

import java.io.InputStream;

/**
 * Stores rich text (XHTML) content: the artifacts' rich text sections and step descriptions. The
 * content is read back through the repository's content service.
 */
public interface IMappingContentService {

    /** Stores the text with the given XHTML content type (UTF-8, no line delimiter conversion). */
    public IContent storeText(String text, String contentType) throws TeamRepositoryException;

    /**
     * Stores the stream of the given length, content type, character encoding and line delimiter
     * as a successor of the predecessor content (null: none), checking it against the hash code
     * (null: none).
     */
    public IContent storeContent(InputStream in, long length, String contentType, String characterEncoding,
            int lineDelimiter, UUID predecessorContentId, HashCode hashCode) throws TeamRepositoryException;
}
