// Stand-in for the team-server platform's IWorkItemRepositoryService: the repository service of the work-item component (bulk operations).
package com.ibm.team.workitem.common.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.internal.rcp.dto.StatusResultDTO;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

public interface IWorkItemRepositoryService {
    /** Deletes the work items: one status each. */
    StatusResultDTO[] deleteWorkItems(IWorkItemHandle[] workItems) throws TeamRepositoryException;
}
