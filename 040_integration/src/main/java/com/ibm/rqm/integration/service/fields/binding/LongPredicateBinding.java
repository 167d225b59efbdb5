/*
 * Turns a textual value and a comparison operator into a query predicate on one numeric field,
 * parsing the text as a long and storing it as a query parameter. Each predicate uses one long
 * placeholder created in the same call, which keeps parameters and placeholders in step.
 */
package com.ibm.rqm.integration.service.fields.binding;

import com.ibm.rqm.integration.service.fields.deserialzier.LongDeserializer;
import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.List;

/**
 * Long predicate binding.
 */
public final class LongPredicateBinding implements IPredicateBinding {

	private final INumericField numericField;

	public LongPredicateBinding(INumericField numericField) {
		if (numericField == null) {
			throw new IllegalArgumentException("requires numberic field"); //$NON-NLS-1$
		}

		this.numericField = numericField;
	}

	@Override
	public IPredicate bind(IQuery jazzQuery, List<Object> jazzQueryParameters, ComparisonOperator comparisonOperator,
			String value) throws TeamRepositoryException {
		// The parsed value is appended before the operator is examined; if parsing throws, the
		// parameter list is left unchanged.
		jazzQueryParameters.add(LongDeserializer.INSTANCE.deserialize(value));

		switch (comparisonOperator) {
		case EQUALS:
			return this.numericField._eq(jazzQuery.newLongArg());
		case NOT_EQUALS:
			return this.numericField._notEq(jazzQuery.newLongArg());
		case LESS_THAN:
			return this.numericField._lt(jazzQuery.newLongArg());
		case LESS_THAN_OR_EQUALS:
			return this.numericField._ltOrEq(jazzQuery.newLongArg());
		case GREATER_THAN:
			return this.numericField._gt(jazzQuery.newLongArg());
		case GREATER_THAN_OR_EQUALS:
			return this.numericField._gtOrEq(jazzQuery.newLongArg());
		}

		// Reached only for an operator outside the six cases above; a null operator throws
		// NullPointerException at the switch instead.
		return null;
	}

}
