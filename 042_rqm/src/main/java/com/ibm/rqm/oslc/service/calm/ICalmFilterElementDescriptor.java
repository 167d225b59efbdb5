/*
 * Names the extension element and its attribute keys, and declares the accessors that
 * CalmFilterElementDescriptor fills from them and CalmFilterRegistry reads.
 */
package com.ibm.rqm.oslc.service.calm;

import com.ibm.rqm.oslc.calm.common.ICalmFilter;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;

/**
 * Element descriptor for the calmFilter extension point.
 */
public interface ICalmFilterElementDescriptor {

	public static final String ELEMENT = "calmFilter";

	public static final String ID_ATTRIBUTE = "id";
	public static final String TITLE_ATTRIBUTE = "title";
	public static final String RESOURCE_TYPE_ATTRIBUTE = "resourceType";
	/**
	 * Holds a dotted type name: the part after the last dot is the item type name, and the part
	 * before it is the namespace.
	 */
	public static final String ITEM_TYPE_ATTRIBUTE = "itemType";
	
	String getIdAttribute();
	String getTitleAttribute();
	String getResourceTypeAttribute();
	IExtensionServiceElementDescriptor<ICalmFilter> getExtensionServiceElementDescriptor();
	IItemType getItemTypeAttribute();
}
