/*
 * Reads one fopServiceContentProvider extension element. Initialization takes the item type name
 * and package URI attributes, and a nested extensionService child names the IFOPUtility
 * implementation. FOPServiceRegistryReader stores each descriptor under its item type name and
 * later asks the stored extension-service descriptor for the implementation.
 */
package com.ibm.rqm.integration.service.fop;

import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * 
 * Process the <code>fopServiceContentProvider</code> extension XML element.
 * 
 *
 */

public class FOPServiceElementDescriptor extends AbstractElementDescriptor implements IFOPServiceElementDescriptor{

	/**
	 * FOPServiceRegistryReader uses this value as the map key, so it must equal the resource type
	 * used in later lookups.
	 */
	private String itemTypeNameAttribute;
	private String packageURIAttribute;
	
    /**
     * Stays null unless an extensionService child is processed; when there are several such
     * children, the last one processed wins.
     */
    private IExtensionServiceElementDescriptor<IFOPUtility> extensionServiceElementDescriptor;

	/**
	 * Constructor
	 * 
	 * @param element 
	 */
	public FOPServiceElementDescriptor(IConfigurationElement element) {
		super(element, ELEMENT);
	}

	/*
	 * @see com.ibm.team.repository.common.transport.AbstractElementDescriptor#initialize()
	 */
	@Override
	protected void initialize() {
		super.initialize();
		setItemTypeNameAttribute(getAttribute(ITEM_TYPE_NAME_ATTRIBUTE));
		setPackageURIAttribute(getAttribute(PACKAGE_URI_ATTRIBUTE));
	}

	/*
	 * @see com.ibm.team.repository.common.transport.AbstractElementDescriptor#processChild(org.eclipse.core.runtime.IConfigurationElement)
	 */
    @Override
	protected void processChild(IConfigurationElement child) {
		String name = child.getName();
		// The name comparison ignores case, so extensionService in any casing is taken as the
		// utility declaration.
		if (name.equalsIgnoreCase("extensionService")) {
			// The descriptor is typed only as IFOPUtility; whether the implementation is a
			// content, data or image utility is settled by the cast in FOPServiceRegistryReader.
			IExtensionServiceElementDescriptor<IFOPUtility> extensionServiceElementDescriptor = 
				(IExtensionServiceElementDescriptor<IFOPUtility>)new ExtensionServiceElementDescriptor(child, IFOPUtility.class);
			setExtensionServiceElementDescriptor(extensionServiceElementDescriptor);
		} else {
			// Any other child is left to the superclass.
			super.processChild(child);
		}
	}

	/*
	 * @see com.ibm.rqm.integration.service.fop.IFOPServiceElementDescriptor#getExtensionServiceElementDescriptor()
	 */
	public IExtensionServiceElementDescriptor<IFOPUtility> getExtensionServiceElementDescriptor() {
		// Null if no extensionService child was present; FOPServiceRegistryReader calls start on
		// this value right after constructing the descriptor.
		return extensionServiceElementDescriptor;
	}

	/**
	 * Set {@link IExtensionServiceElementDescriptor descriptor}
	 * @param extensionServiceElementDescriptor
	 */
	private void setExtensionServiceElementDescriptor(
			IExtensionServiceElementDescriptor<IFOPUtility> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}

	/*
	 * @see com.ibm.rqm.integration.service.fop.IFOPServiceElementDescriptor#getItemTypeNameAttribute()
	 */
	public String getItemTypeNameAttribute() {
		return itemTypeNameAttribute;
	}

	/*
	 * @see com.ibm.rqm.integration.service.fop.IFOPServiceElementDescriptor#getPackageURIAttribute()
	 */
	public String getPackageURIAttribute() {
		return packageURIAttribute;
	}

	/**
	 * Set the item type name attribute
	 * @param itemTypeNameAttribute
	 */
	private void setItemTypeNameAttribute(String itemTypeNameAttribute) {
		this.itemTypeNameAttribute = itemTypeNameAttribute;
	}

	/**
	 * Set the package URI attribute
	 * @param packageURIAttribute
	 */
	private void setPackageURIAttribute(String packageURIAttribute) {
		this.packageURIAttribute = packageURIAttribute;
	}
}
