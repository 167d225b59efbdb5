/*
 * Reads one oslcRenderer extension element into a descriptor holding the item types it renders and
 * the extensionService child that supplies the IOslcRenderer implementation. initialize parses the
 * comma-separated itemTypes attribute into an unmodifiable list, and processChild captures the
 * extensionService child. Both values are set only through private setters while the element is
 * parsed. OslcRendererRegistry creates one descriptor per contributed element and indexes it under
 * each of its item types.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.IOslcRenderer;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

public class OslcRendererElementDescriptor extends AbstractElementDescriptor implements IOslcRendererElementDescriptor {

	private List<IItemType> itemTypes;
	
	private IExtensionServiceElementDescriptor<IOslcRenderer> extensionServiceElementDescriptor;
	
	/**
	 * Serves subclasses whose element carries a different required name.
	 */
	protected OslcRendererElementDescriptor(IConfigurationElement configurationElement, String requiredElementName) {
		super(configurationElement, requiredElementName);
	}

	public OslcRendererElementDescriptor(IConfigurationElement configurationElement) {
		super(configurationElement, "oslcRenderer"); //$NON-NLS-1$
	}
	
	protected void initialize() {
		super.initialize();
		
		// Parsed the same way as in OslcLifecycleManagerElementDescriptor. Entries are split on
		// commas and trimmed, then each is split at its last dot, so "a.b.Foo" gives namespace
		// "a.b" and name "Foo". An entry with no dot makes substring(0, -1) throw.
		String[] itemTypesStr = getAttribute("itemTypes").split(","); //$NON-NLS-1$ //$NON-NLS-2$
		List<IItemType> itemTypes = new ArrayList<IItemType>();
		for (String itemTypeStr : itemTypesStr) {
			itemTypeStr = itemTypeStr.trim();
			int index = itemTypeStr.lastIndexOf("."); //$NON-NLS-1$
			String itemTypeNamespaceUri = itemTypeStr.substring(0, index);
			String itemTypeName = itemTypeStr.substring(index + 1);
			IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);
			itemTypes.add(itemType);
		}
		// The list is unmodifiable, so the list that OslcRendererRegistry iterates cannot change
		// after parsing.
		setItemTypesAttribute(Collections.unmodifiableList(itemTypes));
		
	}

	@Override
    protected void processChild(IConfigurationElement child) {
        String name = child.getName();
        // The name match ignores case. A later extensionService child replaces an earlier one, and
        // any other child goes to the base class.
        if (name.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$
            IExtensionServiceElementDescriptor<IOslcRenderer> descriptor = new ExtensionServiceElementDescriptor<IOslcRenderer>(child, IOslcRenderer.class);
            setExtensionServiceElementDescriptor(descriptor);
        } else {
            super.processChild(child);
        }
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

	/**
	 * @return the extensionServiceElementDescriptor
	 */
	public IExtensionServiceElementDescriptor<IOslcRenderer> getExtensionServiceElementDescriptor() {
		// Null when no extensionService child was seen.
		return extensionServiceElementDescriptor;
	}

	/**
	 * @param extensionServiceElementDescriptor the extensionServiceElementDescriptor to set
	 */
	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<IOslcRenderer> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}
	
}
