// Stand-in for the team-server platform's IWorkflowAction: an action of a workflow.
package com.ibm.team.workitem.common.workflow;

public interface IWorkflowAction {
}
