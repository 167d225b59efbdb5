// Stand-in for the team-server platform's ISharableDescriptor: a named report item of a project area, shared or private to its owner.
package com.ibm.team.reports.common;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContributorHandle;

public interface ISharableDescriptor extends IAuditable {
    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    boolean isShared();

    IProjectAreaHandle getProjectArea();

    IProcessAreaHandle getProcessArea();

    IContributorHandle getOwner();
}
