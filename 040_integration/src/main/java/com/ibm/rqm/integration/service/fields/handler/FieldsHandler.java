/*
 * Top-level handler for a fields expression. Every path it meets goes to a new
 * PathExpressionHandler rooted at this handler's node. getNode returns that node, which holds the
 * tree that the paths build. The log is optional.
 */
package com.ibm.rqm.integration.service.fields.handler;

import com.ibm.rqm.integration.service.fields.node.Node;

import org.apache.commons.logging.Log;
import org.jaxen.saxpath.SAXPathException;

public final class FieldsHandler extends StatefulHandler
{
	    
    public FieldsHandler()
    {
        this(null);
    }
    
    public FieldsHandler(final Log optLog)
    {
        super(optLog);
    }

    public final Node getNode()
    {
        return m_enclosingNode;
    }

    @Override
    protected void startPath() throws SAXPathException
    {
        // Creating the handler with the shared context and this node is the whole action, and no
        // reference to it is kept in this class.
        new PathExpressionHandler(m_context, m_enclosingNode);        
    }
    
    @Override
    protected boolean endXP()
    {
        return true;
    }
}
