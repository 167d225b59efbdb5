/*
 * Walks the location steps of one path and grows the node tree as it goes. A child step adds a
 * child node and moves into it, and an attribute step marks an attribute on the current node. Each
 * predicate goes to a PredicateExpressionHandler bound to the node reached so far. At the end,
 * leafNode receives the final node.
 */
package com.ibm.rqm.integration.service.fields.handler;

import com.ibm.rqm.integration.service.fields.node.Node;

import org.jaxen.saxpath.Axis;
import org.jaxen.saxpath.SAXPathException;

public class PathExpressionHandler extends StatefulHandler
{
    private Node m_node;
    
    public PathExpressionHandler(final StatefulHandler.Context context, final Node node)
    {
        super(context, node);
        m_node = node;
        
    }
    
    @Override
    protected final void startPred()
    {
        new PredicateExpressionHandler(m_context, m_node);
    }

    @Override
    protected final void startName(final int axis, final String localName) throws SAXPathException
    {
        if (axis == Axis.CHILD)
        {
            // Moving m_node down makes later steps nest, so a/b/@c adds b under a and puts
            // attribute c on b.
            m_node = m_node.addChild(localName);
        }
        else if (axis == Axis.ATTRIBUTE)
        {
            m_node.addAttribute(localName);
        }
        else
        {
            throw new SAXPathException("Unsupported axis: " + Axis.lookup(axis));
        }        
    }
    
    protected void leafNode(final Node leaf)
    {
    }
    
    @Override
    protected final boolean endPath()
    {
        leafNode(m_node);
        return true;
    }
    
}
