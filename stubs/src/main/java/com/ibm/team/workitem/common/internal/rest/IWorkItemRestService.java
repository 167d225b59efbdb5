// Stand-in for the team-server platform's IWorkItemRestService: the work-item REST service.
package com.ibm.team.workitem.common.internal.rest;

public interface IWorkItemRestService {
}
