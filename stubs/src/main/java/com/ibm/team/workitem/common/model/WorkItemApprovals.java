// Stand-in for the team-server platform's WorkItemApprovals: the approval types and states of work items.
package com.ibm.team.workitem.common.model;

public final class WorkItemApprovals {
}
