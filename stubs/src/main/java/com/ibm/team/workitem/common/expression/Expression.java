// Stand-in for the team-server platform's Expression: an expression of a work item query.
package com.ibm.team.workitem.common.expression;

public abstract class Expression {
}
