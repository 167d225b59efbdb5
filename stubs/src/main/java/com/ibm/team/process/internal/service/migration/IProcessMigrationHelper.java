// Stand-in for the team-server platform's IProcessMigrationHelper: migrates the process specifications of project areas.
package com.ibm.team.process.internal.service.migration;

public interface IProcessMigrationHelper {
    /** A text replacement in a process specification, ordered by offset. */
    class Replacement implements Comparable<Replacement> {
        /** Offsets of the replaced range; migration helpers read them directly. */
        public final int start;

        public final int end;

        /** The text put in place of the range; helpers merge texts of replacements at one offset. */
        public String text;

        public Replacement(int startOffset, int endOffset, String text) {
            this.start = startOffset;
            this.end = endOffset;
            this.text = text;
        }

        public int getStartOffset() {
            return this.start;
        }

        public int getEndOffset() {
            return this.end;
        }

        public String getText() {
            return this.text;
        }

        public int compareTo(Replacement other) {
            return this.start != other.start ? Integer.compare(this.start, other.start)
                    : Integer.compare(this.end, other.end);
        }
    }
}
