// Stand-in for the team-server platform's IWorkItem: a work item (task, defect) of the change-management component.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IAuditable;

public interface IWorkItem extends IAuditable, IWorkItemHandle {
}
