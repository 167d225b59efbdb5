/*
 * Binds a comparison on one numeric query field: the value is read as an integer, and each of six
 * operators maps to the matching field operation on a new integer argument.
 */
package com.ibm.rqm.integration.service.fields.binding;

import com.ibm.rqm.integration.service.fields.deserialzier.IntegerDeserializer;
import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.List;

public final class IntegerPredicateBinding implements IPredicateBinding {
	
	public IntegerPredicateBinding(final INumericField numericField)
	{
		if (numericField == null) {
			throw new IllegalArgumentException("requires numberic field"); //$NON-NLS-1$
		}
		this.numericField = numericField;
	}

	public IPredicate bind(final IQuery jazzQuery, final List<Object> jazzQueryParameters,
			final ComparisonOperator comparisonOperator,
			final String value) throws TeamRepositoryException 
	{
		// Appended before the switch, so an unparsable value throws here; when the operator
		// matches, the one integer placeholder created below lines up with this entry.
		jazzQueryParameters.add(IntegerDeserializer.INSTANCE.deserialize(value));
		
		switch(comparisonOperator) {
		case EQUALS:
			return numericField._eq(jazzQuery.newIntegerArg());
		case NOT_EQUALS:
			return numericField._notEq(jazzQuery.newIntegerArg());
		case LESS_THAN:
			return numericField._lt(jazzQuery.newIntegerArg());
		case LESS_THAN_OR_EQUALS:
			return numericField._ltOrEq(jazzQuery.newIntegerArg());
		case GREATER_THAN:
			return numericField._gt(jazzQuery.newIntegerArg());
		case GREATER_THAN_OR_EQUALS:
			return numericField._gtOrEq(jazzQuery.newIntegerArg());
		}
		// Reached for any operator the switch does not list; Fields then omits the comparison.
		return null;
	}

	private final INumericField numericField;
}
