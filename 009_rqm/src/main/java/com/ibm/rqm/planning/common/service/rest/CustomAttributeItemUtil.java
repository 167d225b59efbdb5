/*
 * Static helpers that read, write, attach and detach typed custom attribute values on an item.
 * Each value operation switches on the attribute's CustomAttributeType to the matching string,
 * medium string, integer or timestamp extension accessor, keyed by the attribute's identifier. The
 * item's custom attribute list records which attributes are attached. getValue and setValue assert
 * membership in that list first, so addCustomAttribute must run before them. removeCustomAttribute
 * clears the stored extension before dropping the list entry.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.team.process.common.IProjectAreaHandle;

import java.sql.Timestamp;
import java.util.List;

import org.eclipse.core.runtime.Assert;

public class CustomAttributeItemUtil {
	/**
	 * Gets the value of a custom attribute on an item.
	 */
	public static Object getValue(ICustomAttributeItem item, ICustomAttribute attribute) {
		// Membership is asserted before the identifier and type are checked, so an attribute
		// missing from the item fails with an assertion error, not IllegalArgumentException.
		Assert.isTrue(hasCustomAttribute(item, attribute));
		String attributeId = attribute.getIdentifier();
		CustomAttributeType attributeType = attribute.getType();
		
		// Both the identifier and the type are needed: one keys the extension and the other picks
		// the accessor.
		if (attributeId == null || attributeId.length() == 0 || attributeType == null)
			throw new IllegalArgumentException("getValue(): Invoked with attribute that does not have a valid attributeId and attributeType");
		
		Object value;
		switch (attributeType.getValue()) {
		case CustomAttributeType.SMALL_STRING:
			value = item.getStringExtension(attributeId);
			break;
		case CustomAttributeType.MEDIUM_STRING:
			value = item.getMediumStringExtension(attributeId);
			break;
		case CustomAttributeType.INTEGER:
			value = item.getIntExtension(attributeId);
			break;
		case CustomAttributeType.TIMESTAMP:
			value = item.getTimestampExtension(attributeId);
			break;
		// A type matching none of the four constants throws rather than returning null.
		default:
			throw new IllegalArgumentException("getValue(): Unrecognized attribute type.");
		}
		
		return value;
	}
	
	/**
	 * Sets the value of a custom attribute on an item.
	 */
	public static void setValue(ICustomAttributeItem item, ICustomAttribute attribute, Object value) {
		// Same order as getValue: membership is asserted first, then the identifier and type are
		// validated.
		Assert.isTrue(hasCustomAttribute(item, attribute));
		String attributeId = attribute.getIdentifier();
		CustomAttributeType attributeType = attribute.getType();
		
		if (attributeId == null || attributeId.length() == 0 || attributeType == null)
			throw new IllegalArgumentException("setValue(): Invoked with attribute that does not have a valid attributeId and attributeType");
		
		switch (attributeType.getValue()) {
		case CustomAttributeType.SMALL_STRING:
			// The cast requires value to match the attribute type; for example, an Integer given
			// for a SMALL_STRING attribute throws ClassCastException.
			item.setStringExtension(attributeId, (String)value);
			break;
		case CustomAttributeType.MEDIUM_STRING:
			item.setMediumStringExtension(attributeId, (String)value);
			break;
		case CustomAttributeType.INTEGER:
			// A null value throws NullPointerException when unboxed, whereas the string and
			// timestamp cases pass null on to their setters.
			item.setIntExtension(attributeId, ((Integer)value).intValue());
			break;
		case CustomAttributeType.TIMESTAMP:
			item.setTimestampExtension(attributeId, (Timestamp)value);
			break;
		default:
			throw new IllegalArgumentException("setValue(): Unrecognized attribute type.");
		}
	}
	
	/**
	 * Returns whether an item has a custom attribute.
	 */
	public static boolean hasCustomAttribute(ICustomAttributeItem item, ICustomAttributeHandle attributeHandle) {
		// A null handle, or one without an item id, counts as absent instead of failing.
		if (attributeHandle == null || attributeHandle.getItemId() == null)
			return false;
		
		List list = item.getCustomAttributes();
		// Comparison uses sameItemId, so a different handle object for the same item still
		// matches.
		ICustomAttributeHandle attributeHandles[] = (ICustomAttributeHandle[]) list.toArray(new ICustomAttributeHandle[list.size()]);
		
		for (int i = 0; i < attributeHandles.length; i++)
			if (attributeHandle.sameItemId(attributeHandles[i]))
				return true;
		
		return false;
	}
	
	/**
	 * Adds a custom attribute to an item.
	 * 
	 * The caller should make sure that the attribute does not exist on
	 * the item.
	 * 
	 * @param projectArea
	 * @param item
	 * @param attribute
	 */
	public static void addCustomAttribute(IProjectAreaHandle projectArea, ICustomAttributeItem item, ICustomAttribute attribute) {
		// Verify that the custom attribute has not already been added
		Assert.isTrue(!hasCustomAttribute(item, attribute));
		
		// Verify that the custom attribute belongs to the project area
		Assert.isTrue(projectArea.sameItemId(attribute.getProjectArea()));
		// Verify that the custom attribute has a non-null, known type
		Assert.isNotNull(attribute.getType());
		// The type's name must also resolve through getByName, or the assertion fails.
		Assert.isNotNull(CustomAttributeType.getByName(attribute.getType().getName()));
		
		// Only the list entry is added; no extension value is initialized here.
		item.getCustomAttributes().add(attribute);
	}
	
	/**
	 * Removes a custom attribute from an item.
	 */
	public static void removeCustomAttribute(ICustomAttributeItem item, ICustomAttribute attribute) {
		// Unlike getValue, this method asserts no membership and does not check the identifier,
		// and a null type throws even when the attribute is not attached.
		CustomAttributeType attributeType = attribute.getType();
		
		if (attributeType == null)
			throw new IllegalArgumentException("removeCustomAttribute(): Invoked with attribute that does not have a valid attributeType");
		
		ICustomAttributeHandle existingHandle = null;
		List list = item.getCustomAttributes();
		// The list's own matching handle is kept because it may be a different object than the
		// attribute passed in, and it is what remove is given.
		ICustomAttributeHandle handleArray[] = (ICustomAttributeHandle[]) list.toArray(new ICustomAttributeHandle[list.size()]);
		
		for (int i = 0; i < handleArray.length; i++) {
			if (attribute.sameItemId(handleArray[i])) {
				existingHandle = handleArray[i];
				break;
			}
		}
		
		// Removing an attribute that is not attached, such as a second removal, returns here
		// without changes.
		if (existingHandle == null)
			return;
		
		// If the type is unrecognized, this throws after the search, leaving both the extension
		// and the list entry in place.
		switch (attributeType.getValue()) {
		case CustomAttributeType.SMALL_STRING:
			item.unsetStringExtension(attribute.getIdentifier());
			break;
		case CustomAttributeType.MEDIUM_STRING:
			item.unsetMediumStringExtension(attribute.getIdentifier());
			break;
		case CustomAttributeType.INTEGER:
			item.unsetIntExtension(attribute.getIdentifier());
			break;
		case CustomAttributeType.TIMESTAMP:
			item.unsetTimestampExtension(attribute.getIdentifier());
			break;
		default:
			throw new IllegalArgumentException("removeCustomAttribute(): Unrecognized attribute type.");
		}
		
		item.getCustomAttributes().remove(existingHandle);
	}
}
