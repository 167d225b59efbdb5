/*
 * Descriptor built from one fopServiceContentProvider configuration element. It reads the item
 * type name and package URI attributes and keeps the descriptor of its extensionService child,
 * through which the IFOPUtility implementation is later obtained. initialize and processChild
 * override hooks of the base element descriptor. The registry reader keys these descriptors by the
 * item type name.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class FOPServiceElementDescriptor extends AbstractElementDescriptor implements IFOPServiceElementDescriptor {

    private String itemTypeNameAttribute;
    private String packageURIAttribute;
    /**
     * Set only by processChild. An element with no extensionService child leaves it null, and the
     * registry reader calls start on it when the extension is added.
     */
    private IExtensionServiceElementDescriptor<IFOPUtility> extensionServiceElementDescriptor;
  
    public FOPServiceElementDescriptor(IConfigurationElement element) {
        super(element, ELEMENT);
    }

    protected void initialize() {
        super.initialize();
        // The attribute names come from the constants in IFOPServiceElementDescriptor.
        setItemTypeNameAttribute(getAttribute(ITEM_TYPE_NAME_ATTRIBUTE));
        setPackageURIAttribute(getAttribute(PACKAGE_URI_ATTRIBUTE));
    }

    protected void processChild(IConfigurationElement child) {
        String name = child.getName();
        // Child names are matched ignoring case. If there are several extensionService children,
        // the last one processed replaces the others. Any other child goes to the base handling.
        if (name.equalsIgnoreCase("extensionService")) {
            // The descriptor is typed to IFOPUtility, so every registered implementation is
            // reached through that interface and cast later by the caller.
            IExtensionServiceElementDescriptor<IFOPUtility> descriptor =
            	(IExtensionServiceElementDescriptor<IFOPUtility>) new ExtensionServiceElementDescriptor<IFOPUtility>(child, IFOPUtility.class);
            setExtensionServiceElementDescriptor(descriptor);
        } else {
            super.processChild(child);
        }
    }

    public IExtensionServiceElementDescriptor<IFOPUtility> getExtensionServiceElementDescriptor() {
        return extensionServiceElementDescriptor;
    }

    private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<IFOPUtility> extensionServiceElementDescriptor) {
        this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
    }

    public String getItemTypeNameAttribute() {
        return itemTypeNameAttribute;
    }
    
    public String getPackageURIAttribute() {
        return packageURIAttribute;
    }
    
    private void setItemTypeNameAttribute(String value) {
        itemTypeNameAttribute = value;
    }
    
    private void setPackageURIAttribute(String value) {
        packageURIAttribute = value;
    }

}
