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
			case 1: return ComparisonOperator.EQUALS;
			case 2: return ComparisonOperator.NOT_EQUALS;
			case 3: return ComparisonOperator.LESS_THAN;
			case 4: return ComparisonOperator.LESS_THAN_OR_EQUALS;
			case 5: return ComparisonOperator.GREATER_THAN;
			case 6: return ComparisonOperator.GREATER_THAN_OR_EQUALS;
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
			case 0: return "NO OP";
			case 1: return "EQUALS";
			case 2: return "NOT EQUALS";
			case 3: return "LESS THAN";
			case 4: return "LESS THAN EQUALS";
			case 5: return "GREATER THAN";
			case 6: return "GREATER THAN EQUALS";
			case 7: return "ADD";
			case 8: return "SUBTRACT";
			case 9: return "MULTIPLY";
			case 10: return "MOD";
			case 11: return "DIV";
			case 12: return "NEGATIVE";
			default: return "UNKNOWN (" + saxPathOperator + ")";
		}
	}

}
