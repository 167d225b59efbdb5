// Stand-in for the team-server platform's Term: a term (AND/OR of expressions) of a work item query.
package com.ibm.team.workitem.common.expression;

public class Term {
}
