// Stand-in for the team-server platform's ModelElement: an element of a parsed process model, with its source offsets.
package com.ibm.team.process.common;

public interface ModelElement {
    int getStartOffset();

    int getStartTagEndOffset();

    int getEndOffset();
}
