// Stand-in for the team-server platform's ISaveParameter: what a work item save runs with: the new and the former state.
package com.ibm.team.workitem.common;

import com.ibm.team.repository.common.IAuditable;

public interface ISaveParameter {
    IAuditable getNewState();

    IAuditable getOldState();
}
