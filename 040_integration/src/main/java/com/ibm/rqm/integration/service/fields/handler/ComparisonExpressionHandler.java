/*
 * Collects the two halves of one comparison inside a predicate: the location steps that form the
 * field path, and the single literal they are compared with. PredicateExpressionHandler creates it
 * with the first step name. It later reads getName and getValue to build a ComparisonExpression.
 */
package com.ibm.rqm.integration.service.fields.handler;

import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.integration.service.fields.node.Node;

import org.jaxen.saxpath.Axis;
import org.jaxen.saxpath.SAXPathException;

public final class ComparisonExpressionHandler extends StatefulHandler implements IntegrationFrameworkConstants
{
    private String name = null;

    private String value = null;

    public ComparisonExpressionHandler(
            final StatefulHandler.Context context,
            final Node enclosingNode,
            final String initialName)
    {
        super(context, enclosingNode);
        this.name = initialName;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    @Override
    protected void startName(final int axis, final String localName) throws SAXPathException
    {
        if (axis != Axis.CHILD && axis != Axis.ATTRIBUTE)
        {
            throw new SAXPathException("Unsupported axis: " + Axis.lookup(axis));
        }

        // Each further child or attribute step extends the path with a slash, so an initial name a
        // followed by step b gives a/b.
        name = name.concat("/").concat(localName);
    }

    @Override
    protected void handle(final String value) throws SAXPathException
    {
        // Only one literal is allowed per comparison, so a second one fails the parse.
        if (this.value != null)
        {
            throw new SAXPathException("Too many predicate values found: " + value.toString());
        }
        this.value = value;
    }

    @Override
    protected boolean endPath() throws SAXPathException
    {
        if (value != null)
        {
            return true;
        }
        return false;
    }
}
