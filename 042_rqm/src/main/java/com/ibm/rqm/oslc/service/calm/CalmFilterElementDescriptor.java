/*
 * Reads one calmFilter contribution from the Eclipse extension registry into a descriptor whose
 * values cannot be changed from outside. initialize copies the id, title, resource type and item
 * type attributes into private fields. processChild turns an extensionService child element into
 * the service descriptor; CalmFilterRegistry later starts that descriptor and fetches the
 * ICalmFilter implementation from it. All setters are private, so the values are fixed once the
 * base class has processed the configuration element.
 */
package com.ibm.rqm.oslc.service.calm;

import com.ibm.rqm.oslc.calm.common.ICalmFilter;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class CalmFilterElementDescriptor extends AbstractElementDescriptor implements ICalmFilterElementDescriptor {

	private String id;
	private String title;
	private String resourceType;
	private IItemType itemType;

	private IExtensionServiceElementDescriptor<ICalmFilter> extensionServiceElementDescriptor;

	protected CalmFilterElementDescriptor(IConfigurationElement config, String configId)
	{
		super(config, configId);
	}

	public CalmFilterElementDescriptor(IConfigurationElement config)
	{
		super(config, ELEMENT);
	}

	@Override
	protected void initialize()
	{
		super.initialize();
		setIdAttribute(getAttribute(ID_ATTRIBUTE));
		setTitleAttribute(getAttribute(TITLE_ATTRIBUTE));
		setResourceTypeAttribute(getAttribute(RESOURCE_TYPE_ATTRIBUTE));
		// The item type attribute is a qualified name whose last dot splits the namespace from the
		// type name: "a.b.Thing" gives namespace "a.b" and name "Thing", both trimmed. A missing
		// attribute, or one without a dot, leaves itemType null, so getFilterIds(IItemType) never
		// matches this filter.
		String itemTypeId = getAttribute(ITEM_TYPE_ATTRIBUTE);
		if (itemTypeId != null){
			int dotIndex = itemTypeId.lastIndexOf('.');
			if (dotIndex != -1) {
				setItemTypeAttribute (IItemType.IRegistry.INSTANCE.getItemType(itemTypeId.substring(dotIndex+1).trim(), itemTypeId.substring(0, dotIndex).trim()));
			}
		}

	}

	@Override
	@SuppressWarnings("unchecked")
	protected void processChild(IConfigurationElement child) {
		String name = child.getName();
		// The element name is compared ignoring case. Each matching child replaces any earlier
		// descriptor, and every other child goes to the base class.
		if (name.equalsIgnoreCase("extensionService")) {
			IExtensionServiceElementDescriptor<ICalmFilter> d = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(child, ICalmFilter.class);
			setExtensionServiceElementDescriptor(d);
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
		return resourceType;
	}

	private void setResourceTypeAttribute(String resourceType) {
		this.resourceType = resourceType;
	}

	public IItemType getItemTypeAttribute() {
		return itemType;
	}

	private void setItemTypeAttribute(IItemType itemType) {
		this.itemType = itemType;
	}

	public IExtensionServiceElementDescriptor<ICalmFilter> getExtensionServiceElementDescriptor() {
		return extensionServiceElementDescriptor;
	}

	private void setExtensionServiceElementDescriptor(IExtensionServiceElementDescriptor<ICalmFilter> extensionServiceElementDescriptor) {
		this.extensionServiceElementDescriptor = extensionServiceElementDescriptor;
	}

}
