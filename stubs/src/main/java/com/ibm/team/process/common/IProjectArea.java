// Stand-in for the team-server platform's IProjectArea: a project area (the top process area, from the settings file here).
package com.ibm.team.process.common;

import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface IProjectArea extends IProcessArea, IProjectAreaHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ProcessPackage.eINSTANCE.getProjectArea().getName(), ProcessPackage.eNS_URI);

    List<ITeamAreaHandle> getTeamAreas();

    IProjectLinkHandle[] getProjectLinks();

    void addProjectLink(IProjectLinkHandle projectLink);

    boolean isInitialized();

    IDevelopmentLineHandle[] getDevelopmentLines();

    /** The name of the process of the area. */
    String getProcessName();
}
