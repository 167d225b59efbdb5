// Stand-in for the team-server platform's Expression: an expression of a work item query: whether a work item matches.
package com.ibm.team.workitem.common.expression;

import com.ibm.team.workitem.common.model.IWorkItem;

public abstract class Expression {

    /** Whether the work item matches the expression. */
    public abstract boolean matches(IWorkItem workItem);
}
