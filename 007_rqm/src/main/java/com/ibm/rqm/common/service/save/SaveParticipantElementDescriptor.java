/*
 * Builds a descriptor for one saveParticipant element from its configuration element. The
 * superclass constructor is given the configuration element and the element name. initialize reads
 * the item type name, package URI and parameter wrapper attributes, and loads the named wrapper
 * class. processChild turns an extensionService child into an ExtensionServiceElementDescriptor
 * typed to ISaveParticipant and hands every other child to the superclass.
 */
package com.ibm.rqm.common.service.save;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class SaveParticipantElementDescriptor extends AbstractElementDescriptor implements
		ISaveParticipantElementDescriptor {

	private String itemTypeNameAttribute;
	private String packageURIAttribute;
	private String parameterWrapperAttribute;
	private Class<? extends IParameterWrapper> parameterWrapperClass;
	private IExtensionServiceElementDescriptor<ISaveParticipant> extensionServiceElementDescriptor;

	/**
	 * Creates a new element descriptor based on the configuration element.
	 * 
	 * @param configurationElement
	 *            the configuration element
	 */
	public SaveParticipantElementDescriptor(IConfigurationElement configurationElement) {
		super(configurationElement, ELEMENT);
	}

	/**
	 * Initializes this descriptor from its <code>configurationElement</code>.
	 */
	@Override
	protected void initialize() {
		super.initialize();
		setItemTypeNameAttribute(getAttribute(ITEM_TYPE_NAME_ATTRIBUTE));
		setPackageURIAttribute(getAttribute(PACKAGE_URI_ATTRIBUTE));
		setParameterWrapperAttribute(getAttribute(PARAMETER_WRAPPER));
		try {
			// The class is loaded only when the attribute is present; if loading throws
			// ClassNotFoundException, the stack trace is printed and the class stays null.
			if (getParameterWrapperAttribute() != null)
				setParameterWrapperClass(loadClass(getParameterWrapperAttribute()));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Processes a child element. An extensionService child becomes the extension service descriptor;
	 * all other children are passed to the superclass.
	 * 
	 * @param element
	 */
	@Override
	protected void processChild(IConfigurationElement element) {
		final String elementName = element.getName();
		// The name comparison ignores case, so "ExtensionService" also matches; if there are
		// several such children, the last one processed is kept.
		if (elementName.equalsIgnoreCase("extensionService")) {
			// The cast to the raw interface type lets the new descriptor be assigned to the
			// ISaveParticipant-typed variable.
			final IExtensionServiceElementDescriptor<ISaveParticipant> descriptor = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(
					element, ISaveParticipant.class);
			setExtensionServiceElementDescriptor(descriptor);
		} else {
			super.processChild(element);
		}
	}

	public String getItemTypeNameAttribute() {
		return itemTypeNameAttribute;
	}

	public String getPackageURIAttribute() {
		return packageURIAttribute;
	}

	public String getParameterWrapperAttribute() {
		return parameterWrapperAttribute;
	}

	public IExtensionServiceElementDescriptor<ISaveParticipant> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}

	private void setItemTypeNameAttribute(String namespace) {
		this.itemTypeNameAttribute = namespace;
	}

	private void setPackageURIAttribute(String packageURIAttribute) {
		this.packageURIAttribute = packageURIAttribute;
	}

	public void setParameterWrapperAttribute(String parameterWrapperAttribute) {
		this.parameterWrapperAttribute = parameterWrapperAttribute;
	}

	private void setExtensionServiceElementDescriptor(
			IExtensionServiceElementDescriptor<ISaveParticipant> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}

	public Class<? extends IParameterWrapper> getParameterWrapperClass() {
		return parameterWrapperClass;
	}

	/**
	 * Takes a raw Class so that the result of loadClass can be stored in the bounded field.
	 */
	public void setParameterWrapperClass(Class parameterWrapperClass) {
		this.parameterWrapperClass = parameterWrapperClass;
	}

}
