/*
 * Gives an extensible item a list of custom attributes, with values read and written as Object,
 * plus add, remove and membership checks.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.team.repository.common.IExtensibleItem;

import java.util.List;

/** 
 * Interface which provides access to custom attributes on an item. 
*/
public interface ICustomAttributeItem extends IExtensibleItem {

	public List<ICustomAttributeHandle> getCustomAttributes();
	public Object getValue(ICustomAttribute newCustomAttribute)
		;
	public void setValue(
			ICustomAttribute newCustomAttribute,
			Object newValue)
		;
	/**
	 * Takes a handle, while add, remove, getValue and setValue take the full ICustomAttribute.
	 */
	public boolean hasCustomAttribute(
			ICustomAttributeHandle newCustomAttribute);
	public void addCustomAttribute(ICustomAttribute newCustomAttribute)
		;
	public void removeCustomAttribute(ICustomAttribute newCustomAttribute)
		;
	/**
	 * Returns the same ItemScope type that ICustomAttribute uses.
	 */
	public ItemScope getItemScope();
}
