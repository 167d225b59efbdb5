// Stand-in for the team-server platform's EditableTerm: an editable term of a work item query.
package com.ibm.team.workitem.common.internal.expression;

import com.ibm.team.workitem.common.expression.Expression;
import com.ibm.team.workitem.common.expression.Term;
import java.util.ArrayList;
import java.util.List;

public class EditableTerm {
    private final Term.Operator operator;

    private final List<Expression> expressions = new ArrayList<Expression>();

    public EditableTerm(Term.Operator operator) {
        this.operator = operator;
    }

    public void add(Expression expression) {
        this.expressions.add(expression);
    }

    public Term createExpression() {
        return new Term(this.operator, this.expressions);
    }
}
