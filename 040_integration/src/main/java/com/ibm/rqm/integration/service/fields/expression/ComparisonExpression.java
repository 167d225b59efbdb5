/*
 * Immutable leaf of a predicate tree that holds a field path, a comparison operator and a literal
 * value. PredicateExpressionHandler builds it from a predicate such as [a/b = 'x']. Equality
 * compares all three parts, and toString joins them with single spaces.
 */
package com.ibm.rqm.integration.service.fields.expression;

import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;

public final class ComparisonExpression implements IPredicateExpression
{
    private final String name;

    private final ComparisonOperator comparisonOperator;

    private final String value;

    public ComparisonExpression(final String name, final ComparisonOperator comparisonOperator, final String value)
    {
        this.name = name;
        this.comparisonOperator = comparisonOperator;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public ComparisonOperator getComparisonOperator()
    {
        return comparisonOperator;
    }

    public String getValue()
    {
        return value;
    }

    @Override
    public boolean equals(final Object object)
    {
        if (object == null || !(object instanceof ComparisonExpression))
        {
            return false;
        }
        if (object == this)
        {
            return true;
        }

        // Name and value are matched with equals, while the operator is matched by reference.
        final ComparisonExpression predicate = (ComparisonExpression) object;
        if (!predicate.getName().equals(getName()))
        {
            return false;
        }
        if (predicate.getComparisonOperator() != getComparisonOperator())
        {
            return false;
        }
        if (!predicate.getValue().equals(getValue()))
        {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        // Produces the name, the operator text and the value separated by single spaces, with no
        // quoting around the value.
        return name + ' ' + comparisonOperator.toString() + ' ' + value;
    }
}
