// Stand-in for the team-server platform's WorkflowManager: the workflows of a project area.
package com.ibm.team.workitem.common.internal.workflow;

public class WorkflowManager {
}
