/*
 * Immutable inner node of a predicate tree that joins two sub-expressions with a LogicalOperator
 * such as AND or OR. Each operand may itself be a LogicalExpression or a ComparisonExpression, so
 * nesting builds a binary tree. PredicateExpressionHandler creates these by popping two entries
 * from its stack. Equality and toString both recurse into the operands.
 */
package com.ibm.rqm.integration.service.fields.expression;

import com.ibm.rqm.integration.service.fields.operator.LogicalOperator;

public final class LogicalExpression implements IPredicateExpression
{
    private final IPredicateExpression leftOperand;

    private final LogicalOperator logicalOperator;

    private final IPredicateExpression rightOperand;

    public LogicalExpression(
            final IPredicateExpression leftOperand,
            final LogicalOperator logicalOperator,
            final IPredicateExpression rightOperand)
    {
        this.leftOperand = leftOperand;
        this.logicalOperator = logicalOperator;
        this.rightOperand = rightOperand;
    }

    public IPredicateExpression getLeftOperand()
    {
        return leftOperand;
    }

    public LogicalOperator getLogicalOperator()
    {
        return logicalOperator;
    }

    public IPredicateExpression getRightOperand()
    {
        return rightOperand;
    }

    @Override
    public boolean equals(final Object object)
    {
        if (object == null || !(object instanceof LogicalExpression))
        {
            return false;
        }
        if (object == this)
        {
            return true;
        }

        // Operands are compared by position, so a AND b does not equal b AND a, even though the
        // two mean the same thing.
        final LogicalExpression logicalExpression = (LogicalExpression) object;
        if (!logicalExpression.getLeftOperand().equals(getLeftOperand()))
        {
            return false;
        }
        if (logicalExpression.getLogicalOperator() != getLogicalOperator())
        {
            return false;
        }
        if (!logicalExpression.getRightOperand().equals(getRightOperand()))
        {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        // Each level adds one pair of parentheses, so an operand that is itself a
        // LogicalExpression appears as a parenthesised group inside the outer one.
        return '(' + leftOperand.toString() + ' ' + logicalOperator.toString() + ' '
                + rightOperand.toString() + ')';
    }
}
