/*
 * Contract for a parsed oslcRenderer extension element: the constants name the element and its
 * itemType attribute, and implementations expose that attribute and the nested extension service
 * descriptor.
 */
package com.ibm.rqm.integration.service.oslc;

import com.ibm.rqm.integration.oslc.common.IOslcRenderer;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface IOslcRendererElementDescriptor {
    static final String ELEMENT = "oslcRenderer"; //$NON-NLS-1$
    static final String ITEM_TYPE_ATTRIBUTE = "itemType"; //$NON-NLS-1$
    
    public String getItemTypeAttribute();
    public IExtensionServiceElementDescriptor<IOslcRenderer> getExtensionServiceElementDescriptor();

}
