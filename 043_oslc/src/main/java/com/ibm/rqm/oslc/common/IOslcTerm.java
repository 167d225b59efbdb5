/*
 * A query predicate term holds a property with an operator and a value, with several values, or
 * with nested terms, as TermType indicates.
 */
package com.ibm.rqm.oslc.common;

public interface IOslcTerm {

	enum TermType {
		NAME_OPERATOR_VALUE, NAME_VALUES, NAME_TERMS
	}

	public String getPropertyName();

	public String getOperator();

	public String getValue();

	public String[] getValues();

	public IOslcTermList getNestedTerms();

	public TermType getType();

}
