/*
 * Holds one term of an OSLC sort expression: a property name with either a sort direction or a
 * nested list of terms. getType classifies the term by which fields are set. toString renders the
 * term back in order-by syntax, recursing through any nested terms.
 */
package com.ibm.rqm.oslc.query.orderBy.util;

import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcSortTerm;
import com.ibm.rqm.oslc.common.IOslcSortTermList;

import java.util.Iterator;

public class OslcSortTerm implements IOslcSortTerm {


	/**
	 * The property name of this sort term.
	 */
	private String propertyName = null;
	
	/**
	 * The sort order of this sort term 
	 */
	private IOslcQuerySupport.SortOrder sortOrder = null;
	
	/**
	 * 	Nested sort terms
	 */
	private IOslcSortTermList nestedSortTerms = null;

		
	/**
	 * @return Returns the propertyName.
	 */
	public String getPropertyName() {
		return propertyName;
	}
	

	/**
	 * @param propertyName The propertyName to set.
	 */
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	
	/** 
	 * @return Returns the sortOrder.
	 */
	public IOslcQuerySupport.SortOrder getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param sortOrder The sortOrder to set.
	 */
	public void setSortOrder(IOslcQuerySupport.SortOrder sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	public IOslcSortTermList getNestedSortTerms() {
		return nestedSortTerms;
	}

	public void setNestedSortTerms(IOslcSortTermList nestedSortTerms) {
		this.nestedSortTerms = nestedSortTerms;
	}

	public IOslcSortTerm.SortTermType getType() {
		// A name with a direction is NAME_SORT even if nested terms are also set. A name with only
		// nested terms is NAME_TERMS. No name, or a name with neither, gives null.
		if (propertyName != null) {
			if (sortOrder != null) {
				return IOslcSortTerm.SortTermType.NAME_SORT;
			}
			else if (nestedSortTerms != null) {
				return IOslcSortTerm.SortTermType.NAME_TERMS;
			}
		}
		
		return null;
	}

	public String toString() {
		
		StringBuffer buffer = new StringBuffer();
		
		// Any order other than DESCENDING prints '+'; for example, DESCENDING on "dcterms:created"
		// renders "-dcterms:created".
		if (sortOrder != null) {
			if (IOslcQuerySupport.SortOrder.DESCENDING.equals(sortOrder)) {	
				buffer.append('-');
			}
			else
				buffer.append('+');
		}
		
		if (propertyName != null) 
			buffer.append(propertyName);
		
		// Each nested term is rendered by its own toString, separated by commas, so a term "a"
		// holding an ascending "b" prints "a{+b}". An empty nested list prints "a{}".
		if (this.nestedSortTerms != null) {
			buffer.append('{');
			for (Iterator<IOslcSortTerm> scopedSortTermsIterator = nestedSortTerms.iterator(); scopedSortTermsIterator.hasNext(); ) {
				buffer.append(scopedSortTermsIterator.next());
				if (scopedSortTermsIterator.hasNext()) {
					buffer.append(',');
				}
			}
			buffer.append('}');
		}
		
		return buffer.toString();
	}
}
