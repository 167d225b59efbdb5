/*
 * Adapts one uriEnhancer configuration element: initialize captures its path and method
 * attributes, and processChild turns a child named extensionService, in any letter case, into a
 * descriptor that supplies the IURIEnhancer implementation. Children with other names go to the
 * base class, and the getters expose what was captured.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class URIEnhancerElementDescriptor extends AbstractElementDescriptor
		implements IURIEnhancerElementDescriptor {

	private String pathAttribute;
	private String methodAttribute;

	private IExtensionServiceElementDescriptor<IURIEnhancer> extensionServiceElementDescriptor;

	public URIEnhancerElementDescriptor(IConfigurationElement element) {
		super(element, IURIEnhancerElementDescriptor.ELEMENT);
	}

	@Override
	protected void initialize() {
		super.initialize();
		// Both attribute values are stored as given, with no check for absence or format.
		setPathAttribute(getAttribute(IURIEnhancerElementDescriptor.PATH_ATTRIBUTE));
		setMethodAttribute(getAttribute(IURIEnhancerElementDescriptor.METHOD_ATTRIBUTE));
	}

	@Override
	protected void processChild(IConfigurationElement child) {
		String name = child.getName();
		// Repeated extensionService children overwrite one another, so the last one processed is
		// kept; with none, getExtensionServiceElementDescriptor returns null.
		if (name.equalsIgnoreCase("extensionService")) {
			IExtensionServiceElementDescriptor<IURIEnhancer> descriptor =
				(IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(child, IURIEnhancer.class);
			setExtensionServiceElementDescriptor(descriptor);
		} else {
			super.processChild(child);
		} 
	}

	public String getPathAttribute() {
		return pathAttribute;
	}

	private void setPathAttribute(String pathAttribute) {
		this.pathAttribute = pathAttribute;
	}

	public String getMethodAttribute() {
		return methodAttribute;
	}

	private void setMethodAttribute(String methodAttribute) {
		this.methodAttribute = methodAttribute;
	}

	public IExtensionServiceElementDescriptor<IURIEnhancer> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}

	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<IURIEnhancer> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}
}
