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
}
