/*
 * Builds, prints and filters history records. createChangeEntry reads one attribute from two model
 * objects, turns the values into strings and hands them to doCreateEntry, which returns null when
 * nothing changed. The print methods build a text form of change logs from their entries and
 * events. The remaining helpers strip or escape markup, intersect or trim lists of auditables, and
 * wrap a name in direction isolates.
 */
package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.common.history.dto.HistoryFactory;
import com.ibm.team.repository.common.IAuditable;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public class HistoryUtils {
	
	public static final String EMPTY_STRING = "";

	/**
	 * Null values skip resolveString and reach doCreateEntry as null, so an unset value and an
	 * empty string compare equal.
	 */
	public static ChangeEntry createChangeEntry(EObject oldItem, EObject newItem, EAttribute attribute) {
		
		Object oldValue = oldItem.eGet(attribute);
		Object newValue = newItem.eGet(attribute);
		
		return doCreateEntry(attribute.getName(), oldValue != null? resolveString(oldValue) : null,  newValue != null? resolveString(newValue) : null);
	}
	
	public static String resolveString(Object o){
		
		// Timestamps use the default locale's medium date and time style; anything else uses
		// toString, which throws on null, so callers must check first.
		if(o instanceof Timestamp){
			return DateFormat.getDateTimeInstance(
				      DateFormat.MEDIUM, DateFormat.MEDIUM).format(o);
		}
		
		return o.toString();
	}
	
	/**
	 * Create a new ChangeEvent of the supplied type, using the supplied event text
	 * @param type	The type of event to create
	 * @param event	The event text
	 */
	public static ChangeEvent createChangeEvent(ChangeEventType type, String event) {
		ChangeEvent entry = HistoryFactory.eINSTANCE.createChangeEvent();
		entry.setEventType(type);
		entry.setEvent(event);
		return entry;
	}
	
	// null here means unset
	public static ChangeEntry doCreateEntry(String name, String oldValue, String newValue) {
		oldValue = oldValue == null ? EMPTY_STRING : oldValue;
		newValue = newValue == null ? EMPTY_STRING : newValue;
		
		if (newValue.equals(oldValue)) {
			return null;
		} else {
			ChangeEntry entry = HistoryFactory.eINSTANCE.createChangeEntry();
			entry.setName(name);
			entry.setOldValue(oldValue.length() > 0 ? oldValue : null);
			entry.setNewValue(newValue.length() > 0 ? newValue : null);
	
			return entry;
		}
	}

	// -1 here means unset
	public static ChangeEntry doCreateEntry(String name, int oldValue, int newValue) {
		// Unlike the String overload, an unset -1 is stored as "" instead of null; old -1 and new
		// 3 give "" and "3".
		if (oldValue == newValue) {
			return null;
		} else {
			ChangeEntry entry = HistoryFactory.eINSTANCE.createChangeEntry();
			entry.setName(name);
			entry.setOldValue(oldValue != -1 ? Integer.toString(oldValue) : EMPTY_STRING);
			entry.setNewValue(newValue != -1 ? Integer.toString(newValue) : EMPTY_STRING);

			return entry;
		}
	}
	
	public static void printHistory(ChangeLog[] cLog){

		// Every change log is followed by a blank line, and the whole text goes to standard output
		// in one print.
		StringBuffer buff = new StringBuffer();
		
		for(ChangeLog log : cLog) {
			buff.append(getChangeLogBuffer(log)+"\n");
		}
		
		System.out.println(buff.toString());
	}
	
	private static StringBuffer getChangeLogBuffer(ChangeLog log){
		
		StringBuffer buff = new StringBuffer();
		// The header (user, date and a divider) comes first, then every entry, then every event
		// with its type.
		buff.append(log.getModifiedBy() + " on " + log.getModifiedDate() + "\n");
		buff.append("---------------------------------------\n");
		
		for(ChangeEntry changeEntry : log.getChangeEntries()){
			buff.append(getChangeEntryBuffer(changeEntry));			
		}
		
		for (ChangeEvent changeEvent : log.getChangeEvents()) {
			buff.append(changeEvent.getEventType() + " " + changeEvent.getEvent()+"\n");
		}
		
		return buff;
	}
	
	private static StringBuffer getChangeEntryBuffer(ChangeEntry entry){
		
		StringBuffer buff = new StringBuffer();
		buff.append(entry.getName() + ": ");
				
		// With no old value only the new value is shown; with an old but no new value "[Unset]" is
		// written without its own line break, and the closing newline below ends it.
		if(entry.getOldValue() == null) {
			buff.append("\t" + (entry.getNewValue()) +"\n");
		}
		else {
			if (entry.getNewValue() == null) {
				buff.append("\t[Unset]");
			}
			else {
				buff.append("\tOld Value: " + (entry.getOldValue()) +"\n");
				buff.append("\tNew Value: " + (entry.getNewValue()) +"\n");	
			}
		}				
		buff.append("\n");
		return buff;
	}
	
	public static String removeHtml(String str){
		
		if(str!=null){
			// The reluctant pattern removes each tag from its "<" to the nearest ">", not
			// everything between the first and last.
			str = str.replaceAll("\\<.*?>","");
		}
		else{
			str = "";
		}
		
		return str;
		
	}
	
	public static Collection<IAuditable> intersection(Collection<IAuditable> list1, Collection<IAuditable> list2) {
		
	    // Set semantics: duplicates collapse, order is lost and matching relies on the auditables'
	    // equals and hashCode.
	    Set<IAuditable> result = new HashSet<IAuditable>(list1);
	    
	    HashSet<IAuditable> hsList2 = new HashSet<IAuditable>(list2);
	    
	    result.retainAll(hsList2);

	    return result;
	}
	
	/**
	 * Keeps the last limitResultTo elements as a view onto the given list; size 10 with limit 3
	 * gives subList(7, 10), and a limit above the size starts at 0.
	 */
	public static List<IAuditable> limitResult(List<IAuditable> list, int limitResultTo){
		if(limitResultTo == -1){
			return list;
		}
		else{
			int newListStartIndex = list.size() - limitResultTo;
			if(newListStartIndex < 0){
				newListStartIndex = 0;
			}
			return list.subList(newListStartIndex, list.size());
		}
	}

	/**
	 * The name isolated in its own text direction (Unicode first-strong isolate ... pop directional
	 * isolate), so that a name in a right-to-left script keeps its order inside history text.
	 */
	public static String addUCC(String name) {
		// Null and empty names come back unchanged, without isolate marks.
		if (name == null || name.length() == 0) {
			return name;
		}
		return '\u2068' + name + '\u2069';
	}

	/** The text with its markup characters (&, <, >) written as character entities. */
	public static String encodeHTMLTags(String text) {
		if (text == null) {
			return null;
		}
		// The ampersand is replaced first so the entities added for < and > are not escaped a
		// second time.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}
}
