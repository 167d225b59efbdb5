// Stand-in for the team-server platform's IAttributeVariable: a variable of a work item query, resolved when the query runs.
package com.ibm.team.workitem.common.expression.variables;

public interface IAttributeVariable<T> {
    T resolve();
}
