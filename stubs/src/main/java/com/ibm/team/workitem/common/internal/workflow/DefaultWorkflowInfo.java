// Stand-in for the team-server platform's DefaultWorkflowInfo: the workflow of every work item type here: New (open), In Progress, Resolved (closed); start, resolve and reopen actions.
package com.ibm.team.workitem.common.internal.workflow;

import com.ibm.team.workitem.common.model.IResolution;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.workflow.IWorkflowAction;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import java.util.ArrayList;
import java.util.List;

public final class DefaultWorkflowInfo implements IWorkflowInfo {
    public static final DefaultWorkflowInfo INSTANCE = new DefaultWorkflowInfo();

    private static final String PREFIX = "com.ibm.team.workitem.defaultWorkflow."; //$NON-NLS-1$

    public static final Identifier<IState> NEW = Identifier.create(IState.class, PREFIX + "state.new"); //$NON-NLS-1$

    public static final Identifier<IState> IN_PROGRESS = Identifier.create(IState.class, PREFIX + "state.inProgress"); //$NON-NLS-1$

    public static final Identifier<IState> RESOLVED = Identifier.create(IState.class, PREFIX + "state.resolved"); //$NON-NLS-1$

    public static final Identifier<IWorkflowAction> START = Identifier.create(IWorkflowAction.class, PREFIX + "action.start"); //$NON-NLS-1$

    public static final Identifier<IWorkflowAction> RESOLVE = Identifier.create(IWorkflowAction.class, PREFIX + "action.resolve"); //$NON-NLS-1$

    public static final Identifier<IWorkflowAction> REOPEN = Identifier.create(IWorkflowAction.class, PREFIX + "action.reopen"); //$NON-NLS-1$

    public static final Identifier<IResolution> FIXED = Identifier.create(IResolution.class, PREFIX + "resolution.fixed"); //$NON-NLS-1$

    private DefaultWorkflowInfo() {
    }

    @SuppressWarnings("unchecked")
    public Identifier<IState>[] getAllStateIds() {
        return new Identifier[] { NEW, IN_PROGRESS, RESOLVED };
    }

    @SuppressWarnings("unchecked")
    public Identifier<IState>[] getStateIds(int stateGroup) {
        List<Identifier<IState>> result = new ArrayList<Identifier<IState>>();
        for (Identifier<IState> state : getAllStateIds()) {
            if (getStateGroup(state) == stateGroup) {
                result.add(state);
            }
        }
        return result.toArray(new Identifier[result.size()]);
    }

    public int getStateGroup(Identifier<IState> state) {
        return RESOLVED.equals(state) ? CLOSED_STATES : IN_PROGRESS.equals(state) ? IN_PROGRESS_STATES : OPEN_STATES;
    }

    public String getStateName(Identifier<IState> state) {
        return NEW.equals(state) ? "New" : IN_PROGRESS.equals(state) ? "In Progress" : RESOLVED.equals(state) ? "Resolved" : null; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    public String getResolutionName(Identifier<IResolution> resolution) {
        return FIXED.equals(resolution) ? "Fixed" : null; //$NON-NLS-1$
    }

    public Identifier<IState> getStartState() {
        return NEW;
    }

    public Identifier<IWorkflowAction> getResolveActionId() {
        return RESOLVE;
    }

    /** The state the action leads to, or null for an unknown action. */
    public Identifier<IState> getActionResultState(Identifier<IWorkflowAction> action) {
        return START.equals(action) ? IN_PROGRESS : RESOLVE.equals(action) ? RESOLVED : REOPEN.equals(action) ? NEW : null;
    }

    @SuppressWarnings("unchecked")
    public Identifier<IWorkflowAction>[] getActionIds(Identifier<IState> state) {
        return RESOLVED.equals(state) ? new Identifier[] { REOPEN } : IN_PROGRESS.equals(state) ? new Identifier[] { RESOLVE }
                : new Identifier[] { START, RESOLVE };
    }
}
