/*
 * Contract for a parsed oslcLifecycleManager extension element: the constants name the element and
 * its qname attribute, and implementations expose that attribute and the nested extension service
 * descriptor.
 */
package com.ibm.rqm.integration.service.oslc;

import com.ibm.rqm.integration.oslc.common.IOslcLifecycleManager;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface IOslcLifecycleManagerElementDescriptor {
    static final String ELEMENT = "oslcLifecycleManager"; //$NON-NLS-1$
    static final String QNAME_ATTRIBUTE = "qname"; //$NON-NLS-1$
    
    public String getQnameAttribute();
    public IExtensionServiceElementDescriptor<IOslcLifecycleManager> getExtensionServiceElementDescriptor();

}
