// Stand-in for the team-server platform's IProjectLink: a link from a project area to another project, by target URL.
package com.ibm.team.process.common;

import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IItemType;

public interface IProjectLink extends IProcessItem, IProjectLinkHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ProcessPackage.eINSTANCE.getProjectLink().getName(), ProcessPackage.eNS_URI);

    String getTargetUrl();

    void setTargetUrl(String targetUrl);

    /** The project area the link belongs to. */
    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle projectArea);

    String getLinkType();

    void setLinkType(String linkType);

    String getLabel();

    void setLabel(String label);

    String getTargetServicesUrl();

    void setTargetServicesUrl(String url);

    String getTargetConsumerRegistryUrl();

    void setTargetConsumerRegistryUrl(String url);
}
