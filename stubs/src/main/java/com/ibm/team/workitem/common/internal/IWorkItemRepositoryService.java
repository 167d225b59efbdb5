// Stand-in for the team-server platform's IWorkItemRepositoryService: the work-item component's repository service (bulk operations).
package com.ibm.team.workitem.common.internal;

public interface IWorkItemRepositoryService {
}
