/*
 * Adapts one settingsHandler configuration element: initialize records its id attribute, and
 * processChild turns a child named extensionService, in any letter case, into a descriptor typed
 * for ISettingsHandler while other children go to the base class. SettingsHandlerRegistryReader
 * stores these descriptors by id.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class SettingsHandlerElementDescriptor extends AbstractElementDescriptor implements ISettingsHandlerElementDescriptor {

	private String idAttribute;

	private IExtensionServiceElementDescriptor<ISettingsHandler> extensionServiceElementDescriptor;

	public SettingsHandlerElementDescriptor(IConfigurationElement element) {
		super(element, ISettingsHandlerElementDescriptor.ELEMENT);
	}

	@Override
	protected void initialize() {
		super.initialize();
		setIdAttribute(getAttribute(ISettingsHandlerElementDescriptor.ID_ATTRIBUTE));
	}

	@Override
	protected void processChild(IConfigurationElement child) {
		String name = child.getName();
		// If several extensionService children exist, the last one processed wins; with none,
		// getExtensionServiceElementDescriptor returns null.
		if (name.equalsIgnoreCase("extensionService")) {
			IExtensionServiceElementDescriptor<ISettingsHandler> descriptor =
				(IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(child, ISettingsHandler.class);
			setExtensionServiceElementDescriptor(descriptor);
		} else {
			super.processChild(child);
		} 
	}

	public IExtensionServiceElementDescriptor<ISettingsHandler> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}

	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<ISettingsHandler> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}

	public String getIdAttribute() {
		return idAttribute;
	}

	private void setIdAttribute(String idAttribute) {
		this.idAttribute = idAttribute;
	}

}
