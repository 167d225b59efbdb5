// Stand-in for the team-server platform's IWorkItemHandle: a handle to a work item.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IWorkItemHandle extends IAuditableHandle {
}
