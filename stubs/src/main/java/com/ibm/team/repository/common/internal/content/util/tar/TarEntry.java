// Stand-in for the team-server platform's TarEntry: an entry of a tar stream.
package com.ibm.team.repository.common.internal.content.util.tar;

public class TarEntry extends org.apache.tools.tar.TarEntry {
    public TarEntry(String name) {
        super(name);
    }
}
