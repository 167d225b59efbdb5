/*
 * Names the oslcRenderer element and its itemType attribute, and declares accessors for a parsed
 * renderer's item types and its IOslcRenderer service descriptor.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.IOslcRenderer;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import java.util.List;

public interface IOslcRendererElementDescriptor {
    
    public static final String ELEMENT = "oslcRenderer"; //$NON-NLS-1$
    
    public static final String ITEM_TYPE_ATTRIBUTE = "itemType"; //$NON-NLS-1$
    
    public List<IItemType> getItemTypesAttribute();

    public IExtensionServiceElementDescriptor<IOslcRenderer> getExtensionServiceElementDescriptor();

}
