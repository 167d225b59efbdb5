package com.ibm.rqm.integration.service.history;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Element descriptor for history providers
 * 
 */
public class HistoryProviderElementDescriptor extends AbstractElementDescriptor implements IHistoryProviderElementDescriptor {
	/**
	 * Supported item types
	 */
	private List<IItemType> supportedItemTypes;
	/**
	 * Corresponding extension service element descriptor
	 */
	private IExtensionServiceElementDescriptor<IHistoryProvider> extensionServiceElementDescriptor;
	/**
	 * Constructs a IElementDescriptor.
	 * @param configurationElement the underlying configuration element.
	 */
	public HistoryProviderElementDescriptor(IConfigurationElement configurationElement) {
		super(configurationElement, "historyProvider"); //$NON-NLS-1$
	}
	@Override
	protected void initialize() {
		super.initialize();
	}
	@Override
	protected void processChild(IConfigurationElement child) {
		String elementName = child.getName();

		// Child element names match without regard to case.
		if (elementName.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$
			IExtensionServiceElementDescriptor<IHistoryProvider> extensionServiceDescriptor = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(
					child, IHistoryProvider.class);
			setExtensionServiceElementDescriptor(extensionServiceDescriptor);

		} 
		else if (elementName.equalsIgnoreCase("supportedItemType")) { //$NON-NLS-1$
			String itemName = child.getAttribute("itemTypeName"); //$NON-NLS-1$
			String pkg = child.getAttribute("packageURI"); //$NON-NLS-1$
			// Types that are unknown to the registry resolve to null and are skipped.
			IItemType type = IItemType.IRegistry.INSTANCE.getItemType(itemName, pkg);

			//Add the item type to the list of supported item types... if it doesn't already exist
			if (supportedItemTypes == null){
				supportedItemTypes = new ArrayList<IItemType>();
			}
			// Each type is added once, even if declared more than once.
			if (type != null && !supportedItemTypes.contains(type)){
				supportedItemTypes.add(type);
			}
		} 
		else {
			super.processChild(child);
		}
	}
	/**
	 * Gets the extension element descriptor
	 */
	public IExtensionServiceElementDescriptor<IHistoryProvider> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}

	/**
	 * Sets the extension service element descriptor
	 * @param extensionServiceElementDescriptor the descriptor
	 */
	private void setExtensionServiceElementDescriptor(
			IExtensionServiceElementDescriptor<IHistoryProvider> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}
	public List<IItemType> getSupportedItemTypes() {
		// This throws if no supportedItemType child was processed, because the list is created
		// only on the first one.
		return Collections.unmodifiableList(supportedItemTypes);
	}
}
