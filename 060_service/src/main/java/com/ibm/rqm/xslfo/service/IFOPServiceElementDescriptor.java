/*
 * View of a print service extension element: the element and attribute names it is read from, its
 * item type, its package URI, and its extension service descriptor.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

public interface IFOPServiceElementDescriptor {

	 static final String ELEMENT = "fopServiceContentProvider";
    static final String ITEM_TYPE_NAME_ATTRIBUTE = "itemTypeName";
    static final String PACKAGE_URI_ATTRIBUTE = "packageURI";

    String getItemTypeNameAttribute();
    
    String getPackageURIAttribute();

    IExtensionServiceElementDescriptor<IFOPUtility> getExtensionServiceElementDescriptor();
}
