/*
 * Reads one oslcLifecycleManager extension element into a descriptor holding its qname,
 * oslcVersion, unpublished flag and item types, plus the extensionService child that supplies the
 * IOslcLifecycleManager implementation. initialize copies the attributes and processChild picks
 * out the extensionService child. Every value is stored through a private setter while the element
 * is parsed, so callers can only read it afterwards. OslcLifecyleRegistry creates one descriptor
 * per contributed element and matches on the qname, version and item types that it exposes.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

public class OslcLifecycleManagerElementDescriptor extends AbstractElementDescriptor implements IOslcLifecycleManagerElementDescriptor {

	private String qname;
	private String oslcVersion;
	private List<IItemType> itemTypes;
	private boolean unpublished;
	
	private IExtensionServiceElementDescriptor<IOslcLifecycleManager> extensionServiceElementDescriptor;
	
	/**
	 * Lets a subclass parse an element that has a different required name but the same attributes
	 * and children.
	 */
	protected OslcLifecycleManagerElementDescriptor(IConfigurationElement configurationElement, String requiredElementName) {
		super(configurationElement, requiredElementName);
	}

	public OslcLifecycleManagerElementDescriptor(IConfigurationElement configurationElement) {
		super(configurationElement, "oslcLifecycleManager"); //$NON-NLS-1$
	}
	
	/**
	 * The base initialize runs first, then the attributes are copied. A missing unpublished
	 * attribute goes through Boolean.valueOf(null), which gives false, and so does any value other
	 * than true in any case.
	 */
	protected void initialize() {
		super.initialize();
		setQnameAttribute(getAttribute("qname")); //$NON-NLS-1$
		setOslcVersionAttribute(getAttribute("oslcVersion")); //$NON-NLS-1$
		setUnpublished(Boolean.valueOf(getAttribute("unpublished"))); //$NON-NLS-1$
		
		// Entries are separated by commas and trimmed, so "a.b.Foo, a.b.Bar" yields the two
		// entries "a.b.Foo" and "a.b.Bar".
		String[] itemTypesStr = getAttribute("itemTypes").split(","); //$NON-NLS-1$ //$NON-NLS-2$
		List<IItemType> itemTypes = new ArrayList<IItemType>();
		for (String itemTypeStr : itemTypesStr) {
			itemTypeStr = itemTypeStr.trim();
			// The last dot separates the namespace from the name: "a.b.Foo" gives namespace "a.b"
			// and name "Foo". Each entry needs at least one dot, otherwise index is -1 and
			// substring(0, -1) throws StringIndexOutOfBoundsException.
			int index = itemTypeStr.lastIndexOf("."); //$NON-NLS-1$
			String itemTypeNamespaceUri = itemTypeStr.substring(0, index);
			String itemTypeName = itemTypeStr.substring(index + 1);
			// The registry's result is added to the list as it comes back, with no check on it.
			IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);
			itemTypes.add(itemType);
		}
		// The list is wrapped as unmodifiable, so callers of getItemTypesAttribute cannot change
		// the list that the registry's lookups scan.
		setItemTypesAttribute(Collections.unmodifiableList(itemTypes));
		
	}

	@Override
    protected void processChild(IConfigurationElement child) {
        String name = child.getName();
        // The name match ignores case. If several extensionService children are processed, the
        // last one replaces the earlier ones. Any other child is handed to the base class.
        if (name.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$
            IExtensionServiceElementDescriptor<IOslcLifecycleManager> descriptor = new ExtensionServiceElementDescriptor<IOslcLifecycleManager>(child, IOslcLifecycleManager.class);
            setExtensionServiceElementDescriptor(descriptor);
        } else {
            super.processChild(child);
        }
    }
	
	/**
	 * @return the qname
	 */
	public String getQnameAttribute() {
		return qname;
	}

	/**
	 * @param qname the qname to set
	 */
	private void setQnameAttribute(String qname) {
		this.qname = qname;
	}

	/**
	 * @return the oslcVersion
	 */
	public String getOslcVersionAttribute() {
		return oslcVersion;
	}

	/**
	 * @param oslcVersion the oslcVersion to set
	 */
	private void setOslcVersionAttribute(String oslcVersion) {
		this.oslcVersion = oslcVersion;
	}

	/**
	 * @return the itemTypes
	 */
	public List<IItemType> getItemTypesAttribute() {
		return itemTypes;
	}

	/**
	 * @param itemTypes the itemTypes to set
	 */
	private void setItemTypesAttribute(List<IItemType> itemTypes) {
		this.itemTypes = itemTypes;
	}
	
	private void setUnpublished(boolean unpublished) {
		this.unpublished = unpublished;
	}

	/**
	 * @return the unpublished
	 */
	public boolean isUnpublished() {
		return unpublished;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.oslc.service.IOslcLifecycleManagerElementDescriptor#getExtensionServiceElementDescriptor()
	 */
	public IExtensionServiceElementDescriptor<IOslcLifecycleManager> getExtensionServiceElementDescriptor() {
		// Stays null when the element has no extensionService child.
		return extensionServiceElementDescriptor;
	}

	/**
	 * @param extensionServiceElementDescriptor the extensionServiceElementDescriptor to set
	 */
	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<IOslcLifecycleManager> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}
	
}
