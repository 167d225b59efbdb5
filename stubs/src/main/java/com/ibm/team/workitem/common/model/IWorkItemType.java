// Stand-in for the team-server platform's IWorkItemType: a work item type of a project area.
package com.ibm.team.workitem.common.model;

import com.ibm.team.process.common.IProjectAreaHandle;

public interface IWorkItemType {
    String getIdentifier();

    IProjectAreaHandle getProjectArea();
}
