/*
 * Builds the predicate expression tree for one bracketed predicate on its node. Each comparison's
 * name and value come from a ComparisonExpressionHandler started at the comparison's first name
 * step. Finished comparisons and logical combinations are kept on a stack in postfix order. When
 * the predicate closes, the single remaining tree is attached to the node.
 */
package com.ibm.rqm.integration.service.fields.handler;

import com.ibm.rqm.integration.service.fields.expression.ComparisonExpression;
import com.ibm.rqm.integration.service.fields.expression.IPredicateExpression;
import com.ibm.rqm.integration.service.fields.expression.LogicalExpression;
import com.ibm.rqm.integration.service.fields.node.Node;
import com.ibm.rqm.integration.service.fields.operator.LogicalOperator;
import com.ibm.rqm.integration.service.fields.operator.SaxPathOperator;

import java.util.Stack;

import org.jaxen.saxpath.Axis;
import org.jaxen.saxpath.SAXPathException;

public final class PredicateExpressionHandler extends StatefulHandler
{
    /**
     * Replaced at every name step, and endExpression reads the most recent one.
     */
    private ComparisonExpressionHandler comparisonExpressionHandler = null;

    private final Stack<IPredicateExpression> predicateExpressions = new Stack<IPredicateExpression>();

    public PredicateExpressionHandler(final StatefulHandler.Context context, final Node node)
    {
        super(context, node);
    }

    @Override
    protected void startName(final int axis, final String localName) throws SAXPathException
    {
        if (axis != Axis.CHILD && axis != Axis.ATTRIBUTE)
        {
            throw new SAXPathException("Unsupported axis: " + Axis.lookup(axis));
        }
        // The local name becomes the start of the comparison's field path.
        this.comparisonExpressionHandler = new ComparisonExpressionHandler(m_context, m_enclosingNode, localName);
    }

    @Override
    protected boolean endEqExpr(final int op) throws SAXPathException
    {
        return endExpression(op);
    }

    @Override
    protected boolean endRelExpr(final int op) throws SAXPathException
    {
        return endExpression(op);
    }

    private boolean endExpression(final int saxPathOperator)
    {
        // Equality and relational endings share this path. The jaxen operator code is mapped to a
        // ComparisonOperator, and the result is pushed to wait for a later AND, OR or the end of
        // the predicate.
        predicateExpressions.push(new ComparisonExpression(
                comparisonExpressionHandler.getName(),
                SaxPathOperator.resolveComparisonOperator(saxPathOperator),
                comparisonExpressionHandler.getValue()));
        return false;
    }

    @Override
    protected boolean endAnd(final boolean create) throws SAXPathException
    {
        return endLogicalExpression(create, LogicalOperator.AND);
    }

    @Override
    protected boolean endOr(final boolean create) throws SAXPathException
    {
        return endLogicalExpression(create, LogicalOperator.OR);
    }

    private boolean endLogicalExpression(final boolean create, final LogicalOperator logicalOperator) throws SAXPathException
    {
        // When create is false, the stack is left unchanged.
        if (create)
        {
            if (predicateExpressions.size() < 2)
            {
                throw new SAXPathException("Insufficient number of expressions: " + predicateExpressions.toString());
            }

            // The right operand was pushed last, so it comes off first. For a = '1' and b = '2',
            // the stack holds the a comparison and then the b comparison, and the new node keeps a
            // on the left.
            final IPredicateExpression rightOperand = predicateExpressions.pop();
            final IPredicateExpression leftOperand = predicateExpressions.pop();
            predicateExpressions.push(new LogicalExpression(leftOperand, logicalOperator, rightOperand));
        }
        return false;
    }

    @Override
    protected boolean endPred() throws SAXPathException
    {
        // Exactly one tree must remain: none means no comparison was seen, and more means some
        // operands were never combined.
        if (predicateExpressions.size() == 1)
        {
            m_enclosingNode.addPredicateExpression(predicateExpressions.pop());
        }
        else 
        {
            throw new SAXPathException("Insufficient number of expressions: " + predicateExpressions.toString());
        }
        return true;
    }
}
