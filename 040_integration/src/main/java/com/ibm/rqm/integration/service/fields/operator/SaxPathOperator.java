package com.ibm.rqm.integration.service.fields.operator;

import org.jaxen.saxpath.Operator;

/**
 * Provides a more readable String representation of the integer values that {@link Operator} provides.
 */
public final class SaxPathOperator implements Operator {

	/**
	 * Holds only static helpers and is never instantiated; implementing Operator gives access to
	 * its constants.
	 */
	private SaxPathOperator() {}

	/**
	 * Resolves the comparison operator for the integer representation of the SAX Path operator.
	 * 
	 * @param saxPathOperator the {@link Operator} value
	 * 
	 * @return the comparison operator
	 * 
	 * @throws IllegalArgumentException if the operator is unrecognized or unsupported
	 */
	public static ComparisonOperator resolveComparisonOperator(final int saxPathOperator) throws IllegalArgumentException {
		// Only the six comparison codes map to an operator; arithmetic and unknown codes throw,
		// with a readable name in the message.
		switch (saxPathOperator) {
			case EQUALS: return ComparisonOperator.EQUALS;
			case NOT_EQUALS: return ComparisonOperator.NOT_EQUALS;
			case LESS_THAN: return ComparisonOperator.LESS_THAN;
			case LESS_THAN_EQUALS: return ComparisonOperator.LESS_THAN_OR_EQUALS;
			case GREATER_THAN: return ComparisonOperator.GREATER_THAN;
			case GREATER_THAN_EQUALS: return ComparisonOperator.GREATER_THAN_OR_EQUALS;
			default: throw new IllegalArgumentException("unsupported comparison operator: " + SaxPathOperator.resolveString(saxPathOperator));
		}
	}

	/**
	 * Returns a readable String representation of the SAX Path operator.
	 * 
	 * @param saxPathOperator the {@link Operator} value
	 * 
	 * @return a readable String representation of the operator
	 */
	public static String resolveString(final int saxPathOperator) {
		// Never throws, so it can be used when building error messages for any code, including
		// ones outside the known range.
		switch (saxPathOperator) {
			case NO_OP: return "NO OP";
			case EQUALS: return "EQUALS";
			case NOT_EQUALS: return "NOT EQUALS";
			case LESS_THAN: return "LESS THAN";
			case LESS_THAN_EQUALS: return "LESS THAN EQUALS";
			case GREATER_THAN: return "GREATER THAN";
			case GREATER_THAN_EQUALS: return "GREATER THAN EQUALS";
			case ADD: return "ADD";
			case SUBTRACT: return "SUBTRACT";
			case MULTIPLY: return "MULTIPLY";
			case MOD: return "MOD";
			case DIV: return "DIV";
			case NEGATIVE: return "NEGATIVE";
			default: return "UNKNOWN (" + saxPathOperator + ")";
		}
	}

}
