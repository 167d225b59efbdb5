// Stand-in for the team-server platform's IState: a workflow state.
package com.ibm.team.workitem.common.model;

public interface IState {
}
