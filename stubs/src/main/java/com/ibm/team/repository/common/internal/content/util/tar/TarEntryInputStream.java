// Stand-in for the team-server platform's TarEntryInputStream: reads the data of the current entry of a tar stream (the stream stays open at each entry end).
package com.ibm.team.repository.common.internal.content.util.tar;

import java.io.IOException;
import java.io.InputStream;

public class TarEntryInputStream extends InputStream {
    private final TarInputStream tar;

    public TarEntryInputStream(TarInputStream tar) {
        this.tar = tar;
    }

    @Override
    public int read() throws IOException {
        return this.tar.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.tar.read(buffer, offset, length);
    }

    /** Closing ends nothing: the tar stream goes on with its next entry. */
    @Override
    public void close() {
    }
}
