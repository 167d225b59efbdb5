/*
 * Binds a comparison on a contributor reference: the supplied deserializer turns the text value
 * into a contributor handle, which is appended to the parameter list and compared with a new item
 * handle argument.
 */
package com.ibm.rqm.integration.service.fields.binding;

import com.ibm.rqm.integration.service.fields.deserialzier.IDeserializer;
import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.List;

public final class ContributorPredicateBinding implements IPredicateBinding {
	
	public ContributorPredicateBinding(final BaseContributorQueryModel.ContributorQueryModel contributorQueryModel,
									   final IDeserializer<IContributorHandle> deserializer)
	{
		if (contributorQueryModel == null) {
			throw new IllegalArgumentException("requires contributor query model"); //$NON-NLS-1$
		}
		if (deserializer == null) {
			throw new IllegalArgumentException("requires deserializer"); //$NON-NLS-1$
		}
		this.contributorQueryModel = contributorQueryModel;
		this.deserializer = deserializer;
	}

	public IPredicate bind(final IQuery jazzQuery, final List<Object> jazzQueryParameters,
			final ComparisonOperator comparisonOperator,
			final String value) throws TeamRepositoryException 
	{
		// A null handle means the value did not resolve; in that case only EQUALS yields a
		// predicate, and no parameter is added.
		final IContributorHandle contributorHandle = deserializer.deserialize(value);
		if (contributorHandle != null) {
			// NOT_EQUALS, LESS_THAN and GREATER_THAN negate the equality; since the add happens
			// inside each case, any other operator falls through with nothing appended.
			switch(comparisonOperator) {
			case EQUALS:
				jazzQueryParameters.add(contributorHandle);
				return contributorQueryModel._eq(jazzQuery.newItemHandleArg());
				
			case NOT_EQUALS:
			case LESS_THAN:
			case GREATER_THAN:
				jazzQueryParameters.add(contributorHandle);
				return contributorQueryModel._eq(jazzQuery.newItemHandleArg())._not();
			}
		} else if (ComparisonOperator.EQUALS.equals(comparisonOperator)) {
			// An unknown contributor matches nothing: "x is null and x is not null" is always false.
			return contributorQueryModel._isNull()._and(contributorQueryModel._isNull()._not());
		}
		// Reached for an unresolved value with any operator but EQUALS, or for a resolved value
		// with an operator not listed above.
		return null;
	}

	private final IDeserializer<IContributorHandle> deserializer;
	private final BaseContributorQueryModel.ContributorQueryModel contributorQueryModel;
}
