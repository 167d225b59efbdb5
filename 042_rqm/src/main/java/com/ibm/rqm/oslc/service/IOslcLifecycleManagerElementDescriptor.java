/*
 * Names the oslcLifecycleManager configuration element and its attributes. It declares what a
 * parsed declaration offers: a qualified-name string, a version string, the item types covered, an
 * unpublished flag, and the underlying service descriptor for IOslcLifecycleManager.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import java.util.List;

public interface IOslcLifecycleManagerElementDescriptor {
    
    public static final String ELEMENT = "oslcLifecycleManager"; //$NON-NLS-1$
    
    public static final String QNAME_ATTRIBUTE = "qname"; //$NON-NLS-1$
    
    public static final String OSLC_VERSION_ATTRIBUTE = "oslcVersion"; //$NON-NLS-1$
    
    public static final String ITEM_TYPES_ATTRIBUTE = "itemTypes"; //$NON-NLS-1$

    public static final String UNPUBLISHED_ATTRIBUTE = "unpublished"; //$NON-NLS-1$
    
    public String getQnameAttribute();

    public String getOslcVersionAttribute();
    
    /**
     * A list, so one declaration can cover several item types.
     */
    public List<IItemType> getItemTypesAttribute();
    
    public boolean isUnpublished();
    
    public IExtensionServiceElementDescriptor<IOslcLifecycleManager> getExtensionServiceElementDescriptor();

}
