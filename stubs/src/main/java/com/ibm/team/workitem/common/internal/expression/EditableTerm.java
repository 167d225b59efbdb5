// Stand-in for the team-server platform's EditableTerm: an editable term of a work item query.
package com.ibm.team.workitem.common.internal.expression;

public class EditableTerm {
}
