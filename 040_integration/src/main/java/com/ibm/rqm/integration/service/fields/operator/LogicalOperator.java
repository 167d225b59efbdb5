package com.ibm.rqm.integration.service.fields.operator;

/**
 * Logical operators.
 */
public enum LogicalOperator {

	AND,
	OR;

	/**
	 * Get a String representation of this object suitable for general display purposes.
	 *
	 * @see java.lang.Object#toString()
	 * @return the String representation of this object
	 */
	@Override
	public String toString() {
		// Prints the constant in lower case, as "and" or "or", for use inside rendered
		// expressions.
		return name().toLowerCase();
	}
}
