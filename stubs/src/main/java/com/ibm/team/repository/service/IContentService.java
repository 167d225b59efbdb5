// Stand-in for the team-server platform's IContentService: stores and reads content blobs.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamContent;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.utils.HashCode;

import java.io.InputStream;
import java.io.OutputStream;

public interface IContentService {

    /** Writes the blob to the stream (ContentNotFound when it is missing). */
    void retrieveContent(IContent content, OutputStream out) throws TeamRepositoryException;

    /** Stores the text in UTF-8. */
    IContent storeText(String contentType, String text, UUID predecessorContentId) throws TeamRepositoryException;

    IContent storeContent3(String contentType, String characterEncoding, int lineDelimiter, InputStream in,
            long length, UUID predecessorContentId, String rawHashCode) throws TeamRepositoryException;

    IContent storeContent3(String contentType, String characterEncoding, int lineDelimiter, InputStream in,
            long length, UUID predecessorContentId, HashCode rawHashCode) throws TeamRepositoryException;

    IContent storeContent(String contentType, String characterEncoding, InputStream in, long length) throws TeamRepositoryException;

    IContent storeContent2(String contentType, String characterEncoding, InputStream in, long length, UUID predecessorContentId)
            throws TeamRepositoryException;

    /** The stored blob with the content id (in its string form), with its content type and size. */
    TeamContent get(String contentId) throws TeamRepositoryException;

    /** The folder for the server's temporary files. */
    String getTemporaryDirectoryPath();
}
