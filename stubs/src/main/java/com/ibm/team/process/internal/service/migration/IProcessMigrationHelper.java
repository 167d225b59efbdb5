// Stand-in for the team-server platform's IProcessMigrationHelper: migrates the process specifications of project areas.
package com.ibm.team.process.internal.service.migration;

public interface IProcessMigrationHelper {
    /** A text replacement in a process specification, ordered by offset. */
    class Replacement implements Comparable<Replacement> {
        private final int startOffset;

        private final int endOffset;

        private final String text;

        public Replacement(int startOffset, int endOffset, String text) {
            this.startOffset = startOffset;
            this.endOffset = endOffset;
            this.text = text;
        }

        public int getStartOffset() {
            return this.startOffset;
        }

        public int getEndOffset() {
            return this.endOffset;
        }

        public String getText() {
            return this.text;
        }

        public int compareTo(Replacement other) {
            return this.startOffset != other.startOffset ? Integer.compare(this.startOffset, other.startOffset)
                    : Integer.compare(this.endOffset, other.endOffset);
        }
    }
}
