// Stand-in for the team-server platform's RedirectWorkItemWebUI: redirects to the web UI of a work item.
package com.ibm.team.workitem.service.internal;

public class RedirectWorkItemWebUI {
}
