/*
 * Contract for turning one parsed comparison into a query predicate; the implementations shown
 * append their argument value to the shared parameter list and return null for operators they do
 * not handle.
 */
package com.ibm.rqm.integration.service.fields.binding;

import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.List;

public interface IPredicateBinding {
	
	public IPredicate bind(final IQuery jazzQuery, final List<Object> jazzQueryParameters,
						   final ComparisonOperator comparisonOperator,
						   final String value) 
		throws TeamRepositoryException;
}
