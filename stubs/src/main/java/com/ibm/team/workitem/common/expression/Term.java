// Stand-in for the team-server platform's Term: a term of a work item query: its expressions joined by AND or OR.
package com.ibm.team.workitem.common.expression;

import com.ibm.team.workitem.common.model.IWorkItem;
import java.util.ArrayList;
import java.util.List;

public class Term extends Expression {

    public enum Operator {
        AND, OR
    }

    private final Operator operator;

    private final List<Expression> expressions;

    public Term(Operator operator, List<Expression> expressions) {
        this.operator = operator;
        this.expressions = new ArrayList<Expression>(expressions);
    }

    public Operator getOperator() {
        return this.operator;
    }

    @Override
    public boolean matches(IWorkItem workItem) {
        for (Expression expression : this.expressions) {
            if (expression.matches(workItem) != (this.operator == Operator.AND)) {
                return this.operator == Operator.OR;
            }
        }
        return this.operator == Operator.AND;
    }
}
