/*
 * A sort term holds a property name, a SortOrder and nested terms, and SortTermType tells which of
 * these shapes applies.
 */
package com.ibm.rqm.oslc.common;

public interface IOslcSortTerm {

	enum SortTermType {
		NAME_SORT, NAME_TERMS
	}

	public String getPropertyName();

	public IOslcQuerySupport.SortOrder getSortOrder();

	public IOslcSortTermList getNestedSortTerms();

	public SortTermType getType();

}
