// Stand-in for the team-server platform's TarInputStream: reads a tar stream entry by entry (hands on to Ant's tar stream).
package com.ibm.team.repository.common.internal.content.util.tar;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TarInputStream extends FilterInputStream {

    public TarInputStream(InputStream in) {
        super(new org.apache.tools.tar.TarInputStream(in));
    }

    /** The next entry, whose data is then read from this stream; null at the end. */
    public TarEntry getNextEntry() throws IOException {
        org.apache.tools.tar.TarEntry entry = ((org.apache.tools.tar.TarInputStream) this.in).getNextEntry();
        return entry == null ? null : new TarEntry(entry);
    }
}
