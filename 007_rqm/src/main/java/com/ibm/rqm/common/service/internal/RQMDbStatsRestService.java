/*
 * Builds a plain-text, fixed-width report. It starts with the totals for project areas and
 * archived project areas. Then it writes one row per item type from the statistics service's map,
 * showing the archived count and the count of items that reference archived project areas. Rows
 * are grouped by the item type's package name, which is printed only on a group's first row, with
 * a dashed line before each later group. A component that appears in non-adjacent map entries
 * therefore starts a second group.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.IRQMDbStatsRestService;
import com.ibm.rqm.common.service.IRQMDbStatsService;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.AbstractService;

import java.util.Iterator;
import java.util.Map;

/**
 * @see com.ibm.rqm.common.service.IRQMDbStatsRestService
 */
public class RQMDbStatsRestService extends AbstractService implements IRQMDbStatsRestService
{
	private final static String COMPONENT_COL = "Component";
	private final static String ITEM_TYPE_COL = "Item Type";
	private final static String ARCHIVED_COL = "Archived";
	private final static String REF_ARCHIVED_PA_COL = "Ref Archived Project";
	private final static String SPACE = " ";
	/**
	 * Each column is its header label plus this 30-space pad wide, e.g. Component is 9 + 30 = 39
	 * characters.
	 */
	private final static String TAB = "                              ";
	/**
	 * Used for the two count columns, e.g. Archived is 8 + 20 = 28 characters.
	 */
	private final static String SHORT_TAB = "                    ";

	public String getDBTableSizeStats() throws TeamRepositoryException
	{
		IRQMDbStatsService tableSizeService = getService(IRQMDbStatsService.class);
		
		StringBuffer buffer = new StringBuffer();
		
		// Print the stats for the overall numbers first
		buffer.append("Number of project areas: " + tableSizeService.getNumberOfProjectAreas());
		addNewLine(buffer);
		buffer.append("Number of archived project areas: " + tableSizeService.getNumberofArchivedProjectAreas());
		addNewLine(buffer);
		addNewLine(buffer);
		
		// Print the stats for the item types grouped by component
		buffer.append("==============================================================================================================================");
		addNewLine(buffer);
		buffer.append("Component                              Item Type                              Archived                    Ref Archived Project");
		addNewLine(buffer);
		buffer.append("==============================================================================================================================");
		addNewLine(buffer);

		// Rows follow the map's iteration order, which decides how the component groups form.
		Map<IItemType, QueryStatsResult> map = tableSizeService.getItemTypeSizeMap();
		Iterator<IItemType> iter = map.keySet().iterator();
		
		String lastComponent = null;
		
		while (iter.hasNext()) {
			IItemType itemType = iter.next();
			QueryStatsResult result = map.get(itemType);
			// Get the package name (component) for the item type
			String component =  ItemUtil.getEPackage(itemType.getNamespaceURI()).getName();
			
			// On the first row lastComponent is null, so equals is false and the group opens
			// without a separator line.
			if (!component.equals(lastComponent)) {
				// The start of a new component group
				if (lastComponent != null) {
					buffer.append("------------------------------------------------------------------------------------------------------------------------------");
					addNewLine(buffer);
				}
				buffer.append(component);
				lastComponent = component;
			}
			else {
				// Continuing the last component group
				addSpaces(buffer, component.length());
			}
			
			// Pads to the column width, e.g. a 2-character component gets 37 spaces. When the
			// continuing branch has already written spaces of the same length, the total is still
			// 39. A name of 39 or more characters gets no padding and shifts the rest of the row.
			addSpaces(buffer, COMPONENT_COL.length() + TAB.length() - component.length());
			
			// Add the item type
			buffer.append(itemType.getName());
			addSpaces(buffer, ITEM_TYPE_COL.length() + TAB.length() - itemType.getName().length());
			
			// Add the archived stats; -1 means not applicable
			String archivedStr = null;
			long archived = result.getArchived();
			// -1 is QueryStatsResult's initial value, left in place when the service never set
			// this count.
			if (archived == -1L) {
				archivedStr = "-";
			} else {
				archivedStr = Long.toString(archived);
			}
			
			buffer.append(archivedStr);
			addSpaces(buffer, ARCHIVED_COL.length() + SHORT_TAB.length() - archivedStr.toString().length());
			
			// Add the referenced archived project stats
			archivedStr = "-";
			archived = result.getRefArchivedProject();
			
			if (archived == -1L) {
				archivedStr = "-";
			} else {
				archivedStr = Long.toString(archived);
			}
			
			buffer.append(archivedStr);
			addSpaces(buffer, REF_ARCHIVED_PA_COL.length() + SHORT_TAB.length() - archivedStr.toString().length());
			
			addNewLine(buffer);
		}
		
		return buffer.toString();
	}
	
	/**
	 * A zero or negative count appends nothing.
	 */
	private static void addSpaces(StringBuffer buffer, int spacesNeeded) {
		for (int i = 0; i < spacesNeeded; i++) {
			buffer.append(SPACE);
		}
	}
	
	private static void addNewLine(StringBuffer buffer) {
		buffer.append("\n");
	}
}
