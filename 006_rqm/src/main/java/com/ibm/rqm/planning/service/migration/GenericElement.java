/*
 * Creates a named process-model element and adds it to its parent's children as soon as it is
 * built; without a namespace argument it reuses the parent's namespace and sets no attributes.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.team.process.internal.common.model.AbstractElement;

import org.xml.sax.Attributes;

public class GenericElement extends AbstractElement
{
    public GenericElement(AbstractElement parent, String name)
    {
        super(parent, parent.getNamespaceURI(), name, null);
        
        parent.addChildElement(this);
    }

    public GenericElement(AbstractElement parent, String namespaceURI,
            String name, Attributes attributes)
    {
        super (parent, namespaceURI, name, attributes);
        parent.addChildElement(this);
    }   
    
}
