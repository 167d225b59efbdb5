/*
 * Static helpers for planning history that inspect and render grid section content and turn stored
 * values into display text. Grid content is JSON: an object with an optional "columnNames" array
 * of strings and a "value" array of rows, where each row is an array of cells and each cell is an
 * array of strings. The helpers detect grid sections from their properties, test whether a grid
 * has rows, render a grid as an XHTML table, build old/new entries for custom attribute values,
 * and map priority ids and document state numbers to display names.
 */
package com.ibm.rqm.planning.service.history;

import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;

public class PlanningHistoryUtils {

    /**
     * Shared by the static methods for rendering and custom attribute failures.
     */
    private static final Log log = LogFactory.getLog(
            "com.ibm.rqm.planning.service"
    );

    /**
     * Returns whether the section is a grid section whose grid has no rows.
     */
    public static boolean isEmptyGridSection(ISection section,
            String contentString) throws TeamRepositoryException {
        // The section check runs first, so the content is parsed as JSON only for grid sections;
        // content of other sections is never parsed here.
        if (isGridSection(section) && isGridEmpty(contentString)) {
            return true;
        }
        return false;
    }
    
    public static boolean isGridSection(ISection section)
    {
        // A section is a grid when any property has key "type" and value "GRID".
        for (Iterator iterator = section.getProperties().iterator(); iterator.hasNext();) {
            IPropertyEntry entry = (IPropertyEntry) iterator.next();
            if (
                    "type".equals(entry.getKey()) && //$NON-NLS-1$
                    "GRID".equals(entry.getValue()) //$NON-NLS-1$
            ) {
                return true;
            }
        }
        
        return false;
    }

    public static boolean isGridEmpty(String gridJson)
            throws TeamRepositoryException {
        try {
            // A grid counts as empty when "value" is missing or has no rows. For example,
            // {"value":[]} gives true and {"value":[[["a"]]]} gives false. A parse IOException is
            // rethrown as a TeamRepositoryException.
            JSONObject object = JSONObject.parse(new StringReader(gridJson));
            JSONArray value = (JSONArray) object.get("value"); //$NON-NLS-1$
            if (value != null && value.size() != 0) {
                return false;
            }
        } catch (IOException e) {
            throw new TeamRepositoryException(
                    "Error processing grid.", //$NON-NLS-1$ 
                    e);
        }
        
        return true;
    }

    public static String formatGridAsXhtml(String gridJson)
            throws TeamRepositoryException {
        StringBuffer buffer = new StringBuffer();
        JSONObject object;
        try {
            // Only a parse failure is thrown to the caller; any failure while building the table
            // is caught below.
            object = JSONObject.parse(new StringReader(gridJson));
        } catch (IOException e) {
            throw new TeamRepositoryException(
                    "Error processing grid.", //$NON-NLS-1$ 
                    e);
        }
        try {
            buffer.append("<div xmlns=\"");
            buffer.append("http://www.w3.org/1999/xhtml");
            buffer.append("\"><table border=\"1px\">\n");
            // The header row is written only when "columnNames" is present, so a grid without it
            // renders as data rows only.
            JSONArray columnNames = (JSONArray) object.get("columnNames");
            if (columnNames != null) {
                Iterator<String> iter = columnNames.iterator();
                buffer.append("<tr>");
                while (iter.hasNext()) {
                    buffer.append("<th align=\"center\">\n");
                    String columnName = iter.next();
                    buffer.append(HistoryUtils.encodeHTMLTags(String.valueOf(columnName)));
                    buffer.append("\n</th>\n");
                }
                buffer.append("</tr>\n");
            }
            JSONArray rows = (JSONArray) object.get("value");
            if (rows != null) {
                Iterator<JSONArray> rowsIter = rows.iterator();
                while (rowsIter.hasNext()) {
                    buffer.append("<tr>\n"); //$NON-NLS-1$ 
                    JSONArray row = rowsIter.next();
                    // The strings in a cell are joined with no separator. For example,
                    // {"columnNames":["A","B"],"value":[[["x"],["y","z"]]]} gives headers A and B
                    // and one row with cells "x" and "yz".
                    Iterator<JSONArray> rowIter = row.iterator();
                    while (rowIter.hasNext()) {
                        buffer.append("<td align=\"center\">\n"); //$NON-NLS-1$ 
                        JSONArray cell = rowIter.next();
                        Iterator<String> cellIter = cell.iterator();
                        while(cellIter.hasNext()) {
                            String value = cellIter.next();
                            buffer.append(HistoryUtils.encodeHTMLTags(String.valueOf(value)));
                        }
                        buffer.append("\n</td>\n"); //$NON-NLS-1$ 
                    }
                    buffer.append("</tr>\n");//$NON-NLS-1$ 
                }
            }
            buffer.append("</table></div>"); //$NON-NLS-1$ 

        } catch (Exception e) {
            log.error(
                    "failed to convert JSON grid to xml", e); //$NON-NLS-1$
            // If the JSON does not have the expected shape, such as a cast failing on an
            // unexpected element, the partly built table is discarded and the HTML-encoded raw
            // JSON is returned.
            buffer = new StringBuffer(HistoryUtils.encodeHTMLTags(gridJson));
        }
        return buffer.toString();
    }

    //compute custom attribute change events
    public static List<Object> computeCustomAttributeChanges(IRepositoryItemService itemSvc, IItem oldRefOwner, Object oldRefItem, IItem newRefOwner, Object newRefItem)
    throws TeamRepositoryException
    {
        // The list holds at most one entry, added only when the new reference is a custom
        // attribute handle. Any exception is logged and the list is returned without it.
        List<Object> entries = new ArrayList<Object>();        
        try
        {
            if (newRefItem instanceof ICustomAttributeHandle)
            {
                ICustomAttribute attribute = (ICustomAttribute) itemSvc.fetchItem((IItemHandle)newRefItem, IRepositoryItemService.COMPLETE);
                // The attribute definition is fetched once from the new reference and used to read
                // the value from both owners.
                String oldStrValue = getAttributeStringValue((ICustomAttributeItem)oldRefOwner, attribute);
                String newStrValue = getAttributeStringValue((ICustomAttributeItem)newRefOwner, attribute);                
                ChangeEntry entry = HistoryUtils.doCreateEntry(attribute.getName(), oldStrValue, newStrValue);
                if (entry != null)
                {
                    entries.add(entry);
                }
            }
        }
        catch (Exception e)
        {
            log.error(Messages.getClientString("Planning_CustomAttributeHistoryError"), e); //$NON-NLS-1$
        }
        return entries;
    }
    
    //get string value for the attribute.
    public static String getAttributeStringValue(ICustomAttributeItem item, ICustomAttribute attribute)
    {
        // A null value gives "", a Timestamp is formatted with the default locale's date-time
        // format, and any other value uses toString.
        Object value = item.getValue(attribute);
        String strValue = "";
        if (value != null)
        {
            if (value instanceof java.sql.Timestamp)
            {
                java.util.Date date = new java.util.Date(((java.sql.Timestamp)value).getTime());
                return DateFormat.getDateTimeInstance().format(date);
            }
            else
            {
                strValue = value.toString();
            }
        }
        return strValue;
    }
    
    /**
     * Returns a display name of a given priority id of a given projectArea.
     */
    public static String getPriorityDisplayName(String priorityId, String projectArea, IArtifactPriorityConfigRestService pSvc)
    {
        // A null id, a lookup that throws, and an id with no matching priority all return null.
        if (priorityId == null){
            return null;
        }
        IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
        param.projectArea = projectArea;
        param.id = priorityId;
        ArtifactPriorityDTO priority = null;
        try {
            priority = pSvc.getArtifactPriority(param);
        } catch (TeamRepositoryException e) {
            return null;
        }
        if (priority != null){
            return priority.getName();
        }
        else {
            return null;
        }
    }

    

    /** The display name of a stored document state value (its number), or the value itself when it names none. */
    public static String getDocumentStateValueDisplayName(String value) {
        try {
            // Non-numeric input, including null, is caught and returned as given, and so is a
            // number for which get returns no state. For example, "abc" returns "abc".
            com.ibm.rqm.planning.common.DocumentStateEnum state = com.ibm.rqm.planning.common.DocumentStateEnum.get(Integer.parseInt(value));
            if (state != null) {
                return Messages.getClientString(state.getId());
            }
        } catch (NumberFormatException e) {
            // not a document state number
        }
        return value;
    }
}
