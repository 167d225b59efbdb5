/*
 * Appends a custom-attribute item's attribute names and values to an index text buffer, and both
 * loadFields overloads in ExecutionScriptArtifact call it. Plain attributes are added first, then
 * enumerated values when the item supports them.
 */
package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IEnumeratedCustomAttributeItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public class IndexHelper
{
	private static final String ATTRIBUTE_DELIMITER  = " ";
	
	public static final void indexCustomAttributes(ICustomAttributeItem item, StringBuilder index, IRepositoryItemService rSvc) throws TeamRepositoryException
	{
		for(ICustomAttributeHandle h : item.getCustomAttributes())
		{
			// Each handle is fetched in full; only attributes the item reports as set contribute,
			// as the name and then the value, each followed by a space.
			ICustomAttribute attr = (ICustomAttribute) rSvc.fetchItem(h, IRepositoryItemService.COMPLETE);
			if(item.hasCustomAttribute(attr))
			{
				index.append(attr.getName() + ATTRIBUTE_DELIMITER);
				// Example: attribute Risk with value High appends "Risk High ".
				index.append(item.getValue(attr) + ATTRIBUTE_DELIMITER);
			}
		}
		
		// Enumerated values are added on top of the plain attributes, as the attribute's name
		// followed by the chosen value's name.
		if(item instanceof IEnumeratedCustomAttributeItem)
		{
			IEnumeratedCustomAttributeItem enumertaedItem = (IEnumeratedCustomAttributeItem) item;

			List<ICustomAttributeValueHandle> values = enumertaedItem.getEnumeratedCustomAttributeValues();
			for(ICustomAttributeValueHandle handle : values)
			{
				// Each value and then its attribute are fetched one at a time, so every value
				// costs two repository reads.
				ICustomAttributeValue value = (ICustomAttributeValue) rSvc.fetchItem(handle, null);
				ICustomAttribute attribute = (ICustomAttribute) rSvc.fetchItem(value.getCustomAttribute(), null);
				index.append(attribute.getName() + ATTRIBUTE_DELIMITER);
				index.append(value.getName() + ATTRIBUTE_DELIMITER);
			}
		}
	}
}
