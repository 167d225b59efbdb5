// Stand-in for the team-server platform's ProjectArea: EMF model interface of project areas.
package com.ibm.team.process.internal.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamAreaHandle;

public interface ProjectArea extends ProcessArea, IProjectArea {
    String getLocale();

    void setLocale(String locale);

    void setInitialized(boolean initialized);

    /** The project area whose process this one uses, or null. */
    IProjectAreaHandle getProcessProvider();

    void addTeamArea(ITeamAreaHandle teamArea);
}
