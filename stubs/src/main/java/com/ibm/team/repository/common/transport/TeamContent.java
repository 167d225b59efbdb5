// Stand-in for the team-server platform's TeamContent: a content stream with its type and size, as raw content services hand it over.
package com.ibm.team.repository.common.transport;

import java.io.InputStream;

public class TeamContent {

    private InputStream inputStream;
    private String contentType;
    private long size = -1;

    public InputStream getInputStream() {
        return inputStream;
    }

    public TeamContent setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }

    public String getContentType() {
        return contentType;
    }

    public TeamContent setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    /** The length in bytes; -1 when unknown. */
    public long getSize() {
        return size;
    }

    public TeamContent setSize(long size) {
        this.size = size;
        return this;
    }

    private String contentId;

    private String contentDisposition;

    private java.sql.Timestamp lastModified;

    private int lineDelimiter = com.ibm.team.repository.common.LineDelimiter.LINE_DELIMITER_NONE;

    /** The id of the stored content this stream reads, or null (e.g. a classpath resource). */
    public String getContentId() {
        return contentId;
    }

    public TeamContent setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public String getContentDisposition() {
        return contentDisposition;
    }

    public TeamContent setContentDisposition(String contentDisposition) {
        this.contentDisposition = contentDisposition;
        return this;
    }

    public java.sql.Timestamp getLastModified() {
        return lastModified;
    }

    public TeamContent setLastModified(java.sql.Timestamp lastModified) {
        this.lastModified = lastModified;
        return this;
    }

    public int getLineDelimiter() {
        return lineDelimiter;
    }

    public TeamContent setLineDelimiter(int lineDelimiter) {
        this.lineDelimiter = lineDelimiter;
        return this;
    }
}
