/*
 * Reads one uriHandler configuration element into a descriptor. initialize copies the path, method
 * and schemaLocation attributes into fields, and processChild turns an extensionService child into
 * an extension service descriptor typed to IURIHandler, passing any other child to the superclass.
 * URIHandlerRegistryReader keys these descriptors by method and path and gets handler
 * implementations through the extension service descriptor.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class URIHandlerElementDescriptor extends AbstractElementDescriptor implements IURIHandlerElementDescriptor {

	public URIHandlerElementDescriptor(IConfigurationElement element) {
		super(element, "uriHandler");
	}
	
	@Override
	protected void initialize() {
		super.initialize();
		setPathAttribute(getAttribute("path")); //$NON-NLS-1$
		setMethodAttribute(getAttribute("method")); //$NON-NLS-1$
		setSchemaLocationAttribute(getAttribute("schemaLocation")); //$NON-NLS-1$
	}

	@Override
	protected void processChild(IConfigurationElement child) {
		String childType = child.getName();
		// The child name is compared ignoring case, so ExtensionService also matches. If several
		// such children exist, the last one processed replaces the earlier descriptor.
		if (childType.equalsIgnoreCase("extensionService")) { //$NON-NLS-1$
			IExtensionServiceElementDescriptor<IURIHandler> ports = new ExtensionServiceElementDescriptor<IURIHandler>(child, IURIHandler.class);
			setExtensionServiceElementDescriptor(ports);
	    } else {
	    	super.processChild(child);
		}
	}

	@Override
	public String getPathAttribute() {
		return pathAttribute;
	}

	private void setPathAttribute(String pathAttribute) {
		this.pathAttribute = pathAttribute;
	}

	@Override
	public String getMethodAttribute() {
		return methodAttribute;
	}

	private void setMethodAttribute(String methodAttribute) {
		this.methodAttribute = methodAttribute;
	}

	@Override
	public IExtensionServiceElementDescriptor<IURIHandler> getExtensionServiceElementDescriptor() {
		return this.extensionServiceElementDescriptor;
	}

	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<IURIHandler> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}
	
	@Override
	public String getSchemaLocationAttribute(){
		return this.schemaLocationAttribute;
	}

	private void setSchemaLocationAttribute(String schemaLocationAttribute){
		this.schemaLocationAttribute = schemaLocationAttribute;
	}
	
	/**
	 * These fields have no initializers, so if the superclass constructor calls initialize or
	 * processChild, the values set there are not overwritten when this class's own field
	 * initialization runs.
	 */
	private String pathAttribute;
	private String methodAttribute;
	private String schemaLocationAttribute;
	private IExtensionServiceElementDescriptor<IURIHandler> extensionServiceElementDescriptor;
}
