// Stand-in for the team-server platform's TarInputStream: reads a tar stream (hands on to Ant's tar classes).
package com.ibm.team.repository.common.internal.content.util.tar;

import java.io.InputStream;

public class TarInputStream extends org.apache.tools.tar.TarInputStream {
    public TarInputStream(InputStream in) {
        super(in);
    }
}
