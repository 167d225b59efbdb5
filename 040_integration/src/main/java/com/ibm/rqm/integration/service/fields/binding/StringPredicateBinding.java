/*
 * Builds a predicate on one string field from a textual value and an operator, passing the
 * deserialized string as a query parameter matched by a string placeholder. EQUALS gives equality,
 * while NOT_EQUALS, LESS_THAN and GREATER_THAN all give inequality rather than an ordering
 * comparison.
 */
package com.ibm.rqm.integration.service.fields.binding;

import com.ibm.rqm.integration.service.fields.deserialzier.StringDeserializer;
import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;

import java.util.List;

/**
 * String predicate binding.
 */
public final class StringPredicateBinding implements IPredicateBinding {

	private final IStringField stringField;

	public StringPredicateBinding(IStringField stringField) {
		if (stringField == null) {
			throw new IllegalArgumentException("requires string field"); //$NON-NLS-1$
		}

		this.stringField = stringField;
	}

	@Override
	public IPredicate bind(IQuery jazzQuery, List<Object> jazzQueryParameters, ComparisonOperator comparisonOperator,
			String value) throws TeamRepositoryException {
		switch (comparisonOperator) {
		case EQUALS: {
			// The parameter is added only in the handled cases, so an unhandled operator leaves
			// the list unchanged.
			jazzQueryParameters.add(StringDeserializer.INSTANCE.deserialize(value));
			return this.stringField._eq(jazzQuery.newStringArg());
		}
		case NOT_EQUALS:
		case LESS_THAN:
		case GREATER_THAN: {
			jazzQueryParameters.add(StringDeserializer.INSTANCE.deserialize(value));
			return this.stringField._notEq(jazzQuery.newStringArg());
		}
		}

		// Reached for any operator other than the four above; a null operator throws
		// NullPointerException at the switch instead.
		return null;

	}

}
