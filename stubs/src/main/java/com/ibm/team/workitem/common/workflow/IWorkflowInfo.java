// Stand-in for the team-server platform's IWorkflowInfo: the workflow of a work item type (states, actions, resolutions).
package com.ibm.team.workitem.common.workflow;

public interface IWorkflowInfo {
}
