/*
 * Binds a comparison on one date-time query field, mapping six comparison operators onto the
 * matching field operation against a new date-time argument.
 */
package com.ibm.rqm.integration.service.fields.binding;

import com.ibm.rqm.integration.service.fields.deserialzier.TimeStampDeserializer;
import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.List;

public final class DateTimePredicateBinding implements IPredicateBinding {
	
	public DateTimePredicateBinding(final IDateTimeField dateTimeField)
	{
		if (dateTimeField == null) {
			throw new IllegalArgumentException("requires date time field"); //$NON-NLS-1$
		}
		this.dateTimeField = dateTimeField;
	}

	public IPredicate bind(final IQuery jazzQuery, final List<Object> jazzQueryParameters,
			final ComparisonOperator comparisonOperator,
			final String value) throws TeamRepositoryException 
	{
		// The value is converted and appended before the operator is examined, so a conversion
		// failure throws before any predicate exists; the single placeholder created below pairs
		// with this one entry.
		jazzQueryParameters.add(TimeStampDeserializer.INSTANCE.deserialize(value));
		
		switch(comparisonOperator) {
		case EQUALS:
			return dateTimeField._eq(jazzQuery.newDateTimeArg());
		case NOT_EQUALS:
			return dateTimeField._notEq(jazzQuery.newDateTimeArg());
		case LESS_THAN:
			return dateTimeField._lt(jazzQuery.newDateTimeArg());
		case LESS_THAN_OR_EQUALS:
			return dateTimeField._ltOrEq(jazzQuery.newDateTimeArg());
		case GREATER_THAN:
			return dateTimeField._gt(jazzQuery.newDateTimeArg());
		case GREATER_THAN_OR_EQUALS:
			return dateTimeField._gtOrEq(jazzQuery.newDateTimeArg());
		}
		// Reached for any operator the switch does not list; Fields then leaves the comparison
		// out.
		return null;
	}
	
	private final IDateTimeField dateTimeField;
}
