// Stand-in for the team-server platform's TarEntry: an entry of a tar stream (hands on to Ant's tar entry).
package com.ibm.team.repository.common.internal.content.util.tar;

public class TarEntry {
    private final org.apache.tools.tar.TarEntry entry;

    TarEntry(org.apache.tools.tar.TarEntry entry) {
        this.entry = entry;
    }

    public String getName() {
        return this.entry.getName();
    }

    public long getSize() {
        return this.entry.getSize();
    }
}
