// Stand-in for the team-server platform's AttributeVariableFactory: the variables (current user, …) of work item queries.
package com.ibm.team.workitem.common.expression.variables;

public class AttributeVariableFactory {
}
