/*
 * Turns one oslcRenderer configuration element into a descriptor by overriding two base hooks:
 * initialize records the itemType attribute, and processChild turns an extensionService child into
 * an extension service descriptor typed to IOslcRenderer, passing any other child to the base
 * class. OslcRendererRegistry creates one for each contributed element, splits its itemType into
 * namespace and name to build the map key, and starts the extension service so the renderer
 * implementation can be fetched later.
 */
package com.ibm.rqm.integration.service.oslc;

import com.ibm.rqm.integration.oslc.common.IOslcRenderer;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class OslcRendererElementDescriptor extends AbstractElementDescriptor implements IOslcRendererElementDescriptor {

    /**
     * String which represents the type Namespace followed by item type
     */
    private String itemType;

    private IExtensionServiceElementDescriptor<IOslcRenderer> extensionServiceElementDescriptor;

    /**
     * @param element
     * @param name
     */
    protected OslcRendererElementDescriptor(IConfigurationElement element, String name) {
        // Takes any element name, whereas the public constructor fixes the name to oslcRenderer.
        super(element, name);
    }

    /**
     * @param element
     */
    public OslcRendererElementDescriptor(IConfigurationElement element) {
        super(element, IOslcRendererElementDescriptor.ELEMENT);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.team.repository.common.transport.AbstractElementDescriptor#initialize()
     */
    protected void initialize() {
        super.initialize();

        // The registry splits this value at its last dot, so it must contain at least one dot:
        // a.b.TestCase yields namespace a.b and name TestCase.
        String itemType = getAttribute(IOslcRendererElementDescriptor.ITEM_TYPE_ATTRIBUTE);

        setItemTypeAttribute(itemType);

    }

    /*
     * (non-javadoc)
     * 
     * @see
     * com.ibm.team.repository.common.transport.AbstractElementDescriptor#processChild(org.eclipse.core.runtime.
     * IConfigurationElement)
     */
    protected void processChild(IConfigurationElement element) {

        String name = element.getName();
        // The child name is compared ignoring case; when more than one extensionService child is
        // processed, each call overwrites the field and the last one is kept.
        if (name.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$

            // The class argument types the descriptor so that getImplementation yields an
            // IOslcRenderer.
            IExtensionServiceElementDescriptor<IOslcRenderer> service = new ExtensionServiceElementDescriptor<IOslcRenderer>(
                    element, IOslcRenderer.class);
            setExtensionServiceElementDescriptor(service);
        } else {
            super.processChild(element);
        }
    }

    /**
     * Return the value of the attriubte itemType
     */
    public String getItemTypeAttribute() {
        return itemType;
    }

    private void setItemTypeAttribute(String strItemType) {
        itemType = strItemType;
    }

    /**
     * Return the value of the extensionService element
     * 
     */
    public IExtensionServiceElementDescriptor<IOslcRenderer> getExtensionServiceElementDescriptor() {
        return extensionServiceElementDescriptor;
    }

    private void setExtensionServiceElementDescriptor(
            IExtensionServiceElementDescriptor<IOslcRenderer> serviceElementDescriptor) {
        extensionServiceElementDescriptor = serviceElementDescriptor;
    }

}
