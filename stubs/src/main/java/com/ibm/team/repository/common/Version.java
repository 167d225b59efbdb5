// Stand-in for the team-server platform's Version: a component version (dotted numbers).
package com.ibm.team.repository.common;

/**
 * Compares dotted version strings number by number, counting missing parts as zero, so "1.2"
 * equals "1.2.0" and both hash alike.
 */
public final class Version implements Comparable<Version> {
    private final String text;

    public Version(String text) {
        this.text = text;
    }

    public int compareTo(Version other) {
        String[] a = this.text.split("\\."), b = other.text.split("\\."); //$NON-NLS-1$ //$NON-NLS-2$
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Version && compareTo((Version) other) == 0;
    }

    @Override
    public int hashCode() {
        return this.text.replaceAll("(\\.0)+$", "").hashCode(); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public String toString() {
        return this.text;
    }
}
