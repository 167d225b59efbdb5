// Stand-in for the team-server platform's DefaultWorkflowInfo: the workflow of every work item type here: states <type>.s1 New (open), <type>.s2 In Progress, <type>.s3 Resolved (closed); actions start working, resolve, reopen.
package com.ibm.team.workitem.common.internal.workflow;

import com.ibm.team.workitem.common.model.IResolution;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.workflow.IWorkflowAction;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import java.util.ArrayList;
import java.util.List;

public final class DefaultWorkflowInfo implements IWorkflowInfo {
    private static final String ACTION = "com.ibm.team.workitem.eclipseWayWorkflow.action."; //$NON-NLS-1$

    public static final Identifier<IWorkflowAction> START = Identifier.create(IWorkflowAction.class, ACTION + "startWorking"); //$NON-NLS-1$

    public static final Identifier<IWorkflowAction> RESOLVE = Identifier.create(IWorkflowAction.class, ACTION + "resolve"); //$NON-NLS-1$

    public static final Identifier<IWorkflowAction> REOPEN = Identifier.create(IWorkflowAction.class, ACTION + "reopen"); //$NON-NLS-1$

    public static final Identifier<IResolution> FIXED = Identifier.create(IResolution.class, "com.ibm.team.workitem.resolution.fixed"); //$NON-NLS-1$

    private static final String[] NAMES = { "New", "In Progress", "Resolved" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    private static final int[] GROUPS = { OPEN_STATES, IN_PROGRESS_STATES, CLOSED_STATES };

    private final String workItemType;

    /** The workflow of work items of the type. */
    public DefaultWorkflowInfo(String workItemType) {
        this.workItemType = workItemType;
    }

    private Identifier<IState> state(int index) {
        return Identifier.create(IState.class, this.workItemType + ".s" + (index + 1)); //$NON-NLS-1$
    }

    /** The index (0 New, 1 In Progress, 2 Resolved) of a state of any type's workflow, or -1. */
    private static int index(Identifier<IState> state) {
        String id = state == null ? "" : state.getStringIdentifier(); //$NON-NLS-1$
        int at = id.lastIndexOf(".s"); //$NON-NLS-1$
        int index = at < 0 ? -1 : "123".indexOf(id.substring(at + 2)); //$NON-NLS-1$
        return id.length() == at + 3 ? index : -1;
    }

    @SuppressWarnings("unchecked")
    public Identifier<IState>[] getAllStateIds() {
        return new Identifier[] { state(0), state(1), state(2) };
    }

    @SuppressWarnings("unchecked")
    public Identifier<IState>[] getStateIds(int stateGroup) {
        List<Identifier<IState>> result = new ArrayList<Identifier<IState>>();
        for (int i = 0; i < GROUPS.length; i++) {
            if (GROUPS[i] == stateGroup) {
                result.add(state(i));
            }
        }
        return result.toArray(new Identifier[result.size()]);
    }

    public int getStateGroup(Identifier<IState> state) {
        int index = index(state);
        return index < 0 ? OPEN_STATES : GROUPS[index];
    }

    public String getStateName(Identifier<IState> state) {
        int index = index(state);
        return index < 0 ? null : NAMES[index];
    }

    public String getResolutionName(Identifier<IResolution> resolution) {
        return FIXED.equals(resolution) ? "Fixed" : null; //$NON-NLS-1$
    }

    public Identifier<IState> getStartState() {
        return state(0);
    }

    public Identifier<IWorkflowAction> getResolveActionId() {
        return RESOLVE;
    }

    /** The state the action leads to, or null for an unknown action. */
    public Identifier<IState> getActionResultState(Identifier<IWorkflowAction> action) {
        return START.equals(action) ? state(1) : RESOLVE.equals(action) ? state(2) : REOPEN.equals(action) ? state(0) : null;
    }

    @SuppressWarnings("unchecked")
    public Identifier<IWorkflowAction>[] getActionIds(Identifier<IState> state) {
        int index = index(state);
        return index == 2 ? new Identifier[] { REOPEN } : index == 1 ? new Identifier[] { RESOLVE } : new Identifier[] { START, RESOLVE };
    }
}
