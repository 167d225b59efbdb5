package com.ibm.rqm.oslc.properties;

import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.common.IOslcProperty;
import com.ibm.rqm.oslc.common.IOslcPropertyList;

/**
 * One selected property in an OSLC projection, either a prefixed name or the wildcard, optionally
 * with a nested list of sub-properties.
 */
public class OslcProperty implements IOslcProperty, IOslcConstants  {
	

	
	/**
	 * Indicates whether this is the wildcard property '*'.
	 */
	private boolean isWildcard = false;

		
	
	public boolean isWildcard() {
		return isWildcard;
	}


	
	public void setWildcard(boolean isWildcard) {
		this.isWildcard = isWildcard;
	}


	/* (non-Javadoc)
	 * @see com.ibm.rqm.oslc.common.IOslcProperty#getNestedProperties()
	 */
	public IOslcPropertyList getNestedProperties() {
		// Returns the same list as getNestedList; either may be null when no nested list was set.
		return nestedList; 
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.oslc.common.IOslcProperty#getNestedList()
	 */
	public IOslcPropertyList getNestedList() {
		return nestedList;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.oslc.common.IOslcProperty#setNestedList(com.ibm.rqm.oslc.common.IOslcPropertyList)
	 */
	public void setNestedList(IOslcPropertyList propertyList) {
		this.nestedList = propertyList;
	}

	
	/**
	 * The prefixed name of this property
	 */
	private String prefixedName = ""; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.rqm.oslc.common.IOslcProperty#getPrefixedName()
	 */
	public String getPrefixedName() {
		return this.prefixedName; 
	}


	/**
	 * @param prefixedName The prefixedName to set.
	 */
	public void setPrefixedName(String prefixedName) {
		this.prefixedName = prefixedName;
	}

	/**
	 * A list of sub-properties of a property.
	 */
	private IOslcPropertyList nestedList; 
	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		
		StringBuffer buffer = new StringBuffer();
		
		// The wildcard flag wins over prefixedName, so a wildcard prints as "*" whatever name is
		// set.
		if (this.isWildcard()) {
			buffer.append("*");
		} else {
		
			buffer.append(this.prefixedName);
		}
		// Braces are written only for a non-empty nested list, e.g. name "dcterms:creator" with
		// nested "foaf:name" prints "dcterms:creator{foaf:name}".
		if (this.nestedList != null && !this.nestedList.isEmpty()) {
			buffer.append('{');
			buffer.append(this.nestedList.toString());
			buffer.append('}');
		}
		
		return buffer.toString();
	}

	
}
