// Stand-in for the team-server platform's IWorkflowInfo: the workflow of a work item type: states (in groups), actions and resolutions.
package com.ibm.team.workitem.common.workflow;

import com.ibm.team.workitem.common.model.IResolution;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.Identifier;

public interface IWorkflowInfo {
    /** State groups. */
    int OPEN_STATES = 1;

    int CLOSED_STATES = 2;

    int IN_PROGRESS_STATES = 4;

    Identifier<IState>[] getAllStateIds();

    /** The states of the group. */
    Identifier<IState>[] getStateIds(int stateGroup);

    int getStateGroup(Identifier<IState> state);

    String getStateName(Identifier<IState> state);

    String getResolutionName(Identifier<IResolution> resolution);

    Identifier<IState> getStartState();

    Identifier<IWorkflowAction> getResolveActionId();

    Identifier<IState> getActionResultState(Identifier<IWorkflowAction> action);

    /** The actions possible in the state. */
    Identifier<IWorkflowAction>[] getActionIds(Identifier<IState> state);
}
