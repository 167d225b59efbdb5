/*
 * Binds a comparison on one boolean query field: the value is deserialized to a boolean, appended
 * to the parameter list, and matched against a new boolean argument placeholder.
 */
package com.ibm.rqm.integration.service.fields.binding;

import com.ibm.rqm.integration.service.fields.deserialzier.BooleanDeserializer;
import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.List;

public final class BooleanPredicateBinding implements IPredicateBinding {
	
	public BooleanPredicateBinding(final IBooleanField booleanField)
	{
		if (booleanField == null) {
			throw new IllegalArgumentException("requires boolean field"); //$NON-NLS-1$
		}
		this.booleanField = booleanField;
	}

	public IPredicate bind(final IQuery jazzQuery, final List<Object> jazzQueryParameters,
			final ComparisonOperator comparisonOperator,
			final String value) throws TeamRepositoryException 
	{
		// EQUALS compares directly, while NOT_EQUALS, LESS_THAN and GREATER_THAN all give the
		// negation of that equality. Any other operator returns null without touching the
		// parameter list, so Fields leaves the comparison out.
		switch(comparisonOperator) {
		case EQUALS:
			jazzQueryParameters.add(BooleanDeserializer.INSTANCE.deserialize(value));
			return booleanField._eq(jazzQuery.newBooleanArg());
			
		case NOT_EQUALS:
		case LESS_THAN:
		case GREATER_THAN:
			jazzQueryParameters.add(BooleanDeserializer.INSTANCE.deserialize(value));
			return booleanField._eq(jazzQuery.newBooleanArg())._not();
			
		}
		return null;
	}

	private final IBooleanField booleanField;
}
