// Stand-in for the team-server platform's IDescription: the summary of a process area or definition.
package com.ibm.team.process.common;

public interface IDescription {
    String getSummary();

    void setSummary(String summary);
}
