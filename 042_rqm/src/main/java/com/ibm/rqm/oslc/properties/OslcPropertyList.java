/*
 * Keeps an ordered list of OSLC select properties, built by parsing a projection string, and
 * answers lookups by prefixed name. A wildcard element makes every name count as present in
 * hasProperty, while getProperty still matches names exactly. toString joins the elements with
 * commas, and each element renders its own nested list in braces, so a parsed list prints back in
 * the same projection form.
 */
package com.ibm.rqm.oslc.properties;

import com.ibm.rqm.oslc.common.IOslcProperty;
import com.ibm.rqm.oslc.common.IOslcPropertyList;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

public class OslcPropertyList  extends ArrayList<IOslcProperty> implements IOslcPropertyList {
	
	private static final long serialVersionUID = 1L;


	public static final IOslcPropertyList EMPTY_LIST = new OslcPropertyList();	

	OslcPropertyList() { //prevent instantiation
	}
	
	/**
	 * Parses OSLC2 projection (ie select):
	 * property1,property2{property2.1,property2.2},property3 into OslcProperty list 
	 * @param requestParameter to parse.
	 * @return list of properties.
	 * @throws ParseException if the value cannot be parsed.
	 */
	public static IOslcPropertyList parseRequestParameter(String requestParameter) throws ParseException {
			// The reader wraps the whole parameter; Properties() must run before getPropertyList()
			// so the list is filled, and a ParseException thrown by it propagates to the caller.
			StringReader reader = new StringReader(requestParameter);
			OslcPropertiesParser parser = new OslcPropertiesParser(reader);
			parser.Properties();
			return parser.getPropertyList();
	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.oslc.common.IOslcPropertyList#hasProperty(java.lang.String)
	 */
	public boolean hasProperty(String property) {
		
		// The wildcard check comes first: for a list holding "*", hasProperty("dcterms:title") is
		// true even though no element has that name.
		if (this.hasWildcard()) {
			return true;
		}
		
		for(Iterator iterator = this.iterator(); iterator.hasNext();) {
			
			IOslcProperty candidate = (IOslcProperty)iterator.next(); 
			
			if (candidate != null && candidate.getPrefixedName().equals(property)) {
				return true;
			}
		}
		
		
		return false;
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.oslc.common.IOslcPropertyList#hasWildcard()
	 */
	public boolean hasWildcard() {
		
		for(Iterator iterator = this.iterator(); iterator.hasNext();) {
			
			IOslcProperty candidate = (IOslcProperty)iterator.next(); 
			
			if (candidate.isWildcard()) {
				return true;
			}
		}
		
		return false;
		
	}


	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.oslc.common.IOslcPropertyList#getProperty(java.lang.String)
	 */
	public IOslcProperty getProperty(String property) {
		for(Iterator iterator = this.iterator(); iterator.hasNext();) {
			
			IOslcProperty candidate = (IOslcProperty)iterator.next(); 
			
			if (candidate != null && candidate.getPrefixedName().equals(property)) {
				return candidate;
			}
		}
		
		
		return null;
		
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// An empty list yields "" and never calls next() on an empty iterator; otherwise the first
		// element goes in without a leading comma, giving for example "a,b{c}".
		if ( !this.isEmpty()) { 
			Iterator<IOslcProperty> propertiesIterator = this.iterator();
			buffer.append(propertiesIterator.next());
			while (propertiesIterator.hasNext()) {
				buffer.append(',');
				buffer.append(propertiesIterator.next());
			}
		}
		
		return buffer.toString();
		
	}

	
}
