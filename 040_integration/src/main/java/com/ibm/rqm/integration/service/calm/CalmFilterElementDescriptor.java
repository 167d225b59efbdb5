/*
 * Describes one calmFilter contribution from the extension registry. The base class constructor
 * works through the configuration element: it calls initialize to copy the id, title and
 * resourceType attributes into fields, and processChild for each child element. An
 * extensionService child becomes the descriptor that later yields the ICalmFilter implementation.
 * The registry builds one descriptor per contribution and reads it only through the getters, so
 * the private setters keep the values fixed after parsing.
 */
package com.ibm.rqm.integration.service.calm;

import com.ibm.rqm.integration.calm.common.ICalmFilter;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class CalmFilterElementDescriptor extends AbstractElementDescriptor implements ICalmFilterElementDescriptor {

	private String id;
	private String title;
	private String resourceType;
	
	private IExtensionServiceElementDescriptor<ICalmFilter> extensionServiceElementDescriptor;

	/**
	 * Lets subclasses parse an element under a different required element name; the public
	 * constructor fixes it to calmFilter.
	 */
	protected CalmFilterElementDescriptor(IConfigurationElement element, String required) {
		super(element, required);
	}

	public CalmFilterElementDescriptor(IConfigurationElement element) {
		super(element, ICalmFilterElementDescriptor.ELEMENT);
	}

	/**
	 * Each attribute is null when the contribution omits it, and a missing resourceType keeps the
	 * filter out of every type-based lookup in the registry.
	 */
	@Override
	protected void initialize() {
		super.initialize();
		setIdAttribute(getAttribute(ID_ATTRIBUTE));
		setTitleAttribute(getAttribute(TITLE_ATTRIBUTE));
		setResourceTypeAttribute(getAttribute(RESOURCE_TYPE_ATTRIBUTE));
	}

	@Override
	protected void processChild(IConfigurationElement child) {
		String name = child.getName();
		// The name match ignores case, and when several extensionService children appear the last
		// one processed wins.
		if (name.equalsIgnoreCase("extensionService")) {
			IExtensionServiceElementDescriptor<ICalmFilter> descriptor = new ExtensionServiceElementDescriptor(child, ICalmFilter.class);
			setExtensionServiceElementDescriptor(descriptor);
		} else {
			super.processChild(child);
		}
	}

	public String getIdAttribute() {
		return id;
	}

	private void setIdAttribute(String id) {
		this.id = id;
	}

	public String getTitleAttribute() {
		return title;
	}

	private void setTitleAttribute(String title) {
		this.title = title;
	}
	
	public String getResourceTypeAttribute() {
		return this.resourceType;
	}

	private void setResourceTypeAttribute(String resourceType) {
		this.resourceType = resourceType;
	}
	

	public IExtensionServiceElementDescriptor<ICalmFilter> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}

	private void setExtensionServiceElementDescriptor(
			IExtensionServiceElementDescriptor<ICalmFilter> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}
}
