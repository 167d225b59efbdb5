package com.ibm.rqm.integration.service.fop;

import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

/**
 * 
 * Interface representing a &lt;code&gt;fopServiceContentProvider&lt;/code&gt; XML element.
 * 
 *
 */
public interface IFOPServiceElementDescriptor {

    // Constants for the XML element
    /**
     * The XML element for this descriptor
     */
    public static final String ELEMENT = "fopServiceContentProvider"; //$NON-NLS-1$
    
    /**
     * The item type name attribute
     */
    public static final String ITEM_TYPE_NAME_ATTRIBUTE = "itemTypeName"; //$NON-NLS-1$
    
    /**
     * The package URI attribute
     */
    public static final String PACKAGE_URI_ATTRIBUTE = "packageURI"; //$NON-NLS-1$

    /**
     * Returns the {@link #ITEM_TYPE_NAME_ATTRIBUTE itemTypeName attribute} of this extension.     
     * @return the value of the {@link #ITEM_TYPE_NAME_ATTRIBUTE itemTypeName attribute} of this
     * extension.
     */
    public String getItemTypeNameAttribute();
    
    /**
     * Returns the {@link #PACKAGE_URI_ATTRIBUTE packageURI attribute} of this extension.     
     * @return the value of the {@link #PACKAGE_URI_ATTRIBUTE packageURI attribute} of this
     * extension.
     */
    public String getPackageURIAttribute();
    
    /**
     * Returns the {@link IFOPUtility content provider descriptor} for this element.
     * @return the {@link IFOPUtility content provider descriptor} for this element.
     */
    public IExtensionServiceElementDescriptor<IFOPUtility> getExtensionServiceElementDescriptor();
}
