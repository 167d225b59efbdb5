// Stand-in for the team-server platform's IWorkItemWebUIRedirector: redirects to the web UI of a work item.
package com.ibm.team.workitem.service.internal;

public interface IWorkItemWebUIRedirector {
}
