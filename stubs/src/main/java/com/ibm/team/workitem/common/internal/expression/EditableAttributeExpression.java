// Stand-in for the team-server platform's EditableAttributeExpression: an editable attribute expression of a work item query.
package com.ibm.team.workitem.common.internal.expression;

public class EditableAttributeExpression {
}
