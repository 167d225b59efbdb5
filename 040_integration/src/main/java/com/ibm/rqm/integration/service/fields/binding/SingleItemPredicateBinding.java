/*
 * Builds an identity predicate on a single-valued item reference. The text is resolved to one item
 * handle, which is stored as a query parameter and compared through an item-handle placeholder.
 * EQUALS tests that the reference is that item, while NOT_EQUALS, LESS_THAN and GREATER_THAN test
 * that it is not.
 */
package com.ibm.rqm.integration.service.fields.binding;

import com.ibm.rqm.integration.service.fields.deserialzier.IDeserializer;
import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

import java.util.List;

/**
 * Single item predicate binding.
 */
public final class SingleItemPredicateBinding implements IPredicateBinding {

	private final ISingleItemQueryModel singleItemQueryModel;

	private final IDeserializer<IItemHandle> deserializer;

	public SingleItemPredicateBinding(ISingleItemQueryModel singleItemQueryModel,
			IDeserializer<IItemHandle> deserializer) {
		if (singleItemQueryModel == null) {
			throw new IllegalArgumentException("requires single item query model"); //$NON-NLS-1$
		}

		if (deserializer == null) {
			throw new IllegalArgumentException("requires deserializer"); //$NON-NLS-1$
		}

		this.singleItemQueryModel = singleItemQueryModel;
		this.deserializer = deserializer;
	}

	@Override
	public IPredicate bind(IQuery jazzQuery, List<Object> jazzQueryParameters, ComparisonOperator comparisonOperator,
			String value) throws TeamRepositoryException {
		// A null handle selects the fallback branch below, whose result depends on the operator.
		IItemHandle itemHandle = this.deserializer.deserialize(value);

		if (itemHandle != null) {
			switch (comparisonOperator) {
			case EQUALS: {
				// Adding the parameter inside each case leaves the list untouched whenever null is
				// returned.
				jazzQueryParameters.add(itemHandle);
				return this.singleItemQueryModel._eq(jazzQuery.newItemHandleArg());
			}
			case NOT_EQUALS:
			case LESS_THAN:
			case GREATER_THAN: {
				jazzQueryParameters.add(itemHandle);
				// All three operators get the same negated equality.
				return this.singleItemQueryModel._eq(jazzQuery.newItemHandleArg())._not();
			}
			}
		} else if (ComparisonOperator.EQUALS.equals(comparisonOperator)) {
			// unresolved value: predicate that never matches
			return this.singleItemQueryModel._isNull()._and(this.singleItemQueryModel._isNull()._not());
		}

		// Reached for an unhandled operator, or for a null handle with any operator other than
		// EQUALS.
		return null;
	}

}
