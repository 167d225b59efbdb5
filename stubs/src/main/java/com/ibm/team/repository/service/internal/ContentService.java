// Stand-in for the team-server platform's content service: content blobs kept in memory by content id.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.common.model.Content;
import com.ibm.team.repository.common.model.RepositoryFactory;
import com.ibm.team.repository.common.transport.TeamContent;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps each stored blob in memory under a newly generated content id, with its content type when
 * one is given. Every store method ends in the String-hash storeContent3, which ignores the
 * length, predecessor id and raw hash code. It reads the stream until read returns 0 or less and
 * records that byte count as the raw length. Nothing is removed or persisted, and storing the same
 * bytes twice gives two ids.
 */
public class ContentService extends AbstractService implements IContentService, IInternalContentService {

    private final Map<UUID, byte[]> blobs = new ConcurrentHashMap<UUID, byte[]>();
    private final Map<UUID, String> contentTypes = new ConcurrentHashMap<UUID, String>();

    public void retrieveContent(IContent content, OutputStream out) throws TeamRepositoryException {
        byte[] blob = blobs.get(content.getContentId());
        if (blob == null) {
            throw new ContentNotFound("Content not found: " + content.getContentId()); //$NON-NLS-1$
        }
        try {
            out.write(blob);
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
    }

    public IContent storeText(String contentType, String text, UUID predecessorContentId) throws TeamRepositoryException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return storeContent3(contentType, "UTF-8", IContent.LINE_DELIMITER_NONE, new ByteArrayInputStream(bytes), bytes.length, //$NON-NLS-1$
                predecessorContentId, (String) null);
    }

    public IContent storeContent3(String contentType, String characterEncoding, int lineDelimiter, InputStream in,
            long length, UUID predecessorContentId, HashCode rawHashCode) throws TeamRepositoryException {
        return storeContent3(contentType, characterEncoding, lineDelimiter, in, length, predecessorContentId,
                rawHashCode == null ? null : rawHashCode.toString());
    }

    public IContent storeContent3(String contentType, String characterEncoding, int lineDelimiter, InputStream in,
            long length, UUID predecessorContentId, String rawHashCode) throws TeamRepositoryException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0;) {
                buffer.write(chunk, 0, n);
            }
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
        Content content = RepositoryFactory.eINSTANCE.createContent();
        content.setContentId(UUID.generate());
        content.setContentType(contentType);
        content.setCharacterEncoding(characterEncoding);
        content.setLineDelimiter(lineDelimiter);
        content.setRawLength(buffer.size());
        blobs.put(content.getContentId(), buffer.toByteArray());
        if (contentType != null) {
            contentTypes.put(content.getContentId(), contentType);
        }
        return content;
    }

    public IContent storeContent(String contentType, String characterEncoding, InputStream in, long length) throws TeamRepositoryException {
        return storeContent2(contentType, characterEncoding, in, length, null);
    }

    public IContent storeContent2(String contentType, String characterEncoding, InputStream in, long length, UUID predecessorContentId)
            throws TeamRepositoryException {
        return storeContent3(contentType, characterEncoding, IContent.LINE_DELIMITER_NONE, in, length, predecessorContentId, (String) null);
    }

    public TeamContent get(String contentId) throws TeamRepositoryException {
        UUID id = UUID.valueOf(contentId);
        byte[] blob = blobs.get(id);
        if (blob == null) {
            throw new ContentNotFound("Content not found: " + contentId); //$NON-NLS-1$
        }
        return new TeamContent().setInputStream(new ByteArrayInputStream(blob)).setContentType(contentTypes.get(id)).setSize(blob.length);
    }

    public String getTemporaryDirectoryPath() {
        return System.getProperty("java.io.tmpdir"); //$NON-NLS-1$
    }

    public boolean contentExists(UUID contentId) {
        return blobs.containsKey(contentId);
    }
}
