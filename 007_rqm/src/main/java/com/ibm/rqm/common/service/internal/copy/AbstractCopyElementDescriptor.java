/*
 * Reads one copy extension element: its itemType attribute and a nested extensionService child,
 * which becomes a service descriptor for the interface T that the subclass names. Children with
 * other names go to the base class. checkElement rejects an element that lacks either part, and
 * printOn adds both to the descriptor's text.
 */
package com.ibm.rqm.common.service.internal.copy;

import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

abstract class AbstractCopyElementDescriptor<T> extends AbstractElementDescriptor
{
    private static final String ITEM_TYPE = "itemType";
    
    public AbstractCopyElementDescriptor(IConfigurationElement element, String extensionPoint)
    {
        super(element, extensionPoint);
    }

    public final IExtensionServiceElementDescriptor<T> getExtensionServiceDescriptor()
    {
        return m_extSvcDesc;
    }
    public final String getItemType()
    {
        return m_itemType;
    }
    @Override
    protected final void initialize()
    {
        super.initialize();
        // The attribute is read after the base initialization has run.
        m_itemType = getAttribute(ITEM_TYPE);
    }
    @Override
    protected final void processChild(final IConfigurationElement child)
    {
        String name = child.getName();
        // The child name is matched ignoring case; if several extensionService children appear,
        // the last one read is kept.
        if (!name.equalsIgnoreCase("extensionService")) {
            super.processChild(child);
            return;
        }
        // The raw descriptor is cast to the generic type, so the interface class from the subclass
        // decides T.
        m_extSvcDesc = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(child, getExtensionPointClass());
    }
    
    protected abstract Class<T> getExtensionPointClass();
    
    protected final void checkElement()
    {
        String error = null;
        // Item type is checked first, so when both are missing the exception message names only
        // itemType.
        if (m_itemType == null || m_itemType.length() == 0) {
            error = ITEM_TYPE;
        } else if (m_extSvcDesc == null) {
                error = "extensionService";
        }
        if (error != null)
            throw new IllegalArgumentException(error);
    }
    
    @Override
    protected final void printOn(StringBuffer buf)
    {
        super.printOn(buf);
        buf.append(new StringBuilder(", itemType=").append(m_itemType).toString());
        // The extension descriptor's text is appended directly after the item type, with no
        // separator.
        buf.append(m_extSvcDesc.toString());
    }
    private IExtensionServiceElementDescriptor<T> m_extSvcDesc;
    private String m_itemType;
}
