/*
 * Turns one oslcLifecycleManager configuration element into a descriptor by overriding two base
 * hooks: initialize records the qname attribute, and processChild turns an extensionService child
 * into an extension service descriptor typed to IOslcLifecycleManager, passing any other child to
 * the base class. OslcLifecyleRegistry builds one of these for each contributed element, parses
 * its qname into a map key and starts its extension service so the implementation can be fetched
 * later.
 */
package com.ibm.rqm.integration.service.oslc;

import com.ibm.rqm.integration.oslc.common.IOslcLifecycleManager;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class OslcLifecycleManagerElementDescriptor extends AbstractElementDescriptor implements IOslcLifecycleManagerElementDescriptor {

    /**
     * OSLC QName for defining a lifecycle manager
     */
    private String qname;
    
    /*
     * Defines the extension service element descriptor. This element holds the actual implementation class definition.
     */
    private IExtensionServiceElementDescriptor<IOslcLifecycleManager> extensionServiceElementDescriptor;
    
    /**
     * Takes any element name, whereas the public constructor fixes the name to
     * oslcLifecycleManager.
     */
    protected OslcLifecycleManagerElementDescriptor(IConfigurationElement element, String name) {
        super(element, name);
    }

    public OslcLifecycleManagerElementDescriptor(IConfigurationElement element) {
        super(element, IOslcLifecycleManagerElementDescriptor.ELEMENT);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.team.repository.common.transport.AbstractElementDescriptor#initialize()
     */
    protected void initialize() {
        super.initialize();
         
        // The registry parses this string with QName.valueOf, so it should have the form
        // {namespace}localPart or be a bare local part.
        String name = getAttribute(IOslcLifecycleManagerElementDescriptor.QNAME_ATTRIBUTE);
        
        setQnameAttribute(name);

    }

    /* (non-javadoc)
     * @see com.ibm.team.repository.common.transport.AbstractElementDescriptor#processChild(org.eclipse.core.runtime.IConfigurationElement)
     */
    protected void processChild(IConfigurationElement element) {
       
        String name = element.getName();
        // The child name is compared ignoring case, so ExtensionService also qualifies; when more
        // than one such child is processed, each call overwrites the field and the last one is
        // kept.
        if (name.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$
            
            // The class argument types the descriptor so that its getImplementation yields an
            // IOslcLifecycleManager.
            IExtensionServiceElementDescriptor<IOslcLifecycleManager> service = new ExtensionServiceElementDescriptor<IOslcLifecycleManager>(element, IOslcLifecycleManager.class);
            setExtensionServiceElementDescriptor(service);
        } else {
            super.processChild(element);
        }
    }

    /**
     * Return the value of the qname attribute
     */
    public String getQnameAttribute() {
        return qname;
    }

    private void setQnameAttribute(String name) {
        this.qname = name;
    }

    /**
     * Return the value of the extensionService element
     * 
     */
    public IExtensionServiceElementDescriptor<IOslcLifecycleManager> getExtensionServiceElementDescriptor() {
        return extensionServiceElementDescriptor;
    }

    private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<IOslcLifecycleManager> serviceElementDescriptor) {
        extensionServiceElementDescriptor = serviceElementDescriptor;
    }

}
