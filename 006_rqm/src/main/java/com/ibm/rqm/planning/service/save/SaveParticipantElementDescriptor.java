/*
 * Holds the values of one saveParticipant configuration element: the item type name, package URI
 * and parameter wrapper class name read as attributes, the wrapper class loaded from that name,
 * and a descriptor for the nested extensionService child typed to ISaveParticipant. initialize
 * reads the attributes and processChild picks out the child, both as overrides of the base element
 * descriptor. DocumentSaveParticipantRegistryReader then reads the results through the getters.
 */
package com.ibm.rqm.planning.service.save;

import com.ibm.rqm.planning.common.service.ISaveParticipant;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class SaveParticipantElementDescriptor extends AbstractElementDescriptor
		implements ISaveParticipantElementDescriptor {
	private String itemTypeNameAttribute;
	private String packageURIAttribute;
	private String parameterWrapperAttribute;
	private Class<? extends IParameterWrapper> parameterWrapperClass;
	private IExtensionServiceElementDescriptor<ISaveParticipant> extensionServiceElementDescriptor;

	public SaveParticipantElementDescriptor(IConfigurationElement element) {
		super(element, ELEMENT);
	}

	@Override
	protected void initialize() {
		super.initialize();
		setItemTypeNameAttribute(getAttribute(ITEM_TYPE_NAME_ATTRIBUTE));
		setPackageURIAttribute(getAttribute(PACKAGE_URI_ATTRIBUTE));
		setParameterWrapperAttribute(getAttribute(PARAMETER_WRAPPER));

		// The class is loaded only when the attribute is present; if loading fails, the stack
		// trace is printed and parameterWrapperClass stays null, which is what
		// getParameterWrapperClass then returns.
		try {
			if (getParameterWrapperAttribute() != null)
				this.setParameterWrapperClass(this.loadClass(getParameterWrapperAttribute()));
		} catch (ClassNotFoundException e) {
			// TODO logging?
			e.printStackTrace();
		}
	}

	@Override
	protected void processChild(IConfigurationElement child) {
		String name = child.getName();

		// The name is matched without regard to case, so extensionService and ExtensionService
		// both qualify; if several such children appear, each one processed replaces the one
		// before.
		if (name.equalsIgnoreCase("extensionService")) {
			// The new descriptor is raw, so the cast only fixes the generic type; the class
			// argument ties the wrapped service to ISaveParticipant.
			IExtensionServiceElementDescriptor<ISaveParticipant> descriptor = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(
					child, ISaveParticipant.class);
			setExtensionServiceElementDescriptor(descriptor);
		} else {
			// unknown child element
			super.processChild(child);
		}
	}

	@Override
	public String getItemTypeNameAttribute() {
		return itemTypeNameAttribute;
	}

	@Override
	public String getPackageURIAttribute() {
		return packageURIAttribute;
	}

	@Override
	public String getParameterWrapperAttribute() {
		return parameterWrapperAttribute;
	}

	@Override
	public IExtensionServiceElementDescriptor<ISaveParticipant> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}

	private void setItemTypeNameAttribute(String value) {
		itemTypeNameAttribute = value;
	}

	private void setPackageURIAttribute(String value) {
		packageURIAttribute = value;
	}

	public void setParameterWrapperAttribute(String value) {
		parameterWrapperAttribute = value;
	}

	private void setExtensionServiceElementDescriptor(
			IExtensionServiceElementDescriptor<ISaveParticipant> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}

	public Class<? extends IParameterWrapper> getParameterWrapperClass() {
		return parameterWrapperClass;
	}

	public void setParameterWrapperClass(Class parameterWrapperClass) {
		this.parameterWrapperClass = parameterWrapperClass;
	}
}
