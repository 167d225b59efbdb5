// Stand-in for the team-server platform's IProjectLink: a link from a project area to another project, by target URL.
package com.ibm.team.process.common;

import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IItemType;

public interface IProjectLink extends IProcessItem, IProjectLinkHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ProcessPackage.eINSTANCE.getProjectLink().getName(), ProcessPackage.eNS_URI);

    String getTargetUrl();

    void setTargetUrl(String targetUrl);

    IProjectAreaHandle getSourceProjectArea();

    void setSourceProjectArea(IProjectAreaHandle projectArea);
}
