package com.ibm.rqm.integration.service.fields.operator;

/**
 * Comparison operators.
 */
public enum ComparisonOperator {

	EQUALS,
	NOT_EQUALS,
	LESS_THAN,
	LESS_THAN_OR_EQUALS,
	GREATER_THAN,
	GREATER_THAN_OR_EQUALS;

	/**
	 * Get a String representation of this object suitable for general display purposes.
	 *
	 * @see java.lang.Object#toString()
	 * @return the String representation of this object
	 */
	@Override
	public String toString() {
		// Lower-cases and spaces the constant name, so LESS_THAN_OR_EQUALS prints as "less than or
		// equals".
		return name().toLowerCase().replace('_', ' ');
	}
}
