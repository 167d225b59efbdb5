/*
 * Builds a membership predicate on a multi-valued item reference. The text is resolved to one item
 * handle, which is stored as a query parameter and matched through an item-handle placeholder.
 * EQUALS tests that the collection contains the item, while NOT_EQUALS, LESS_THAN and GREATER_THAN
 * test that it does not.
 */
package com.ibm.rqm.integration.service.fields.binding;

import com.ibm.rqm.integration.service.fields.deserialzier.IDeserializer;
import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.List;

/**
 * Many item predicate binding.
 */
public final class ManyItemPredicateBinding implements IPredicateBinding {

	private final IManyItemQueryModel manyItemQueryModel;

	private final IDeserializer<IItemHandle> deserializer;

	public ManyItemPredicateBinding(IManyItemQueryModel manyItemQueryModel,
			IDeserializer<IItemHandle> deserializer) {
		if (manyItemQueryModel == null) {
			throw new IllegalArgumentException("requires many item query model"); //$NON-NLS-1$
		}

		if (deserializer == null) {
			throw new IllegalArgumentException("requires deserializer"); //$NON-NLS-1$
		}

		this.manyItemQueryModel = manyItemQueryModel;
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
				// The parameter is added only once a predicate will be returned, keeping exactly
				// one parameter per placeholder.
				jazzQueryParameters.add(itemHandle);
				return this.manyItemQueryModel._contains(jazzQuery.newItemHandleArg());
			}
			case NOT_EQUALS:
			// LESS_THAN and GREATER_THAN fall through to the NOT_EQUALS handling and give "does
			// not contain".
			case LESS_THAN:
			case GREATER_THAN: {
				jazzQueryParameters.add(itemHandle);
				return this.manyItemQueryModel._contains(jazzQuery.newItemHandleArg())._not();
			}
			}
		} else if (ComparisonOperator.EQUALS.equals(comparisonOperator)) {
			// unresolved value: predicate that never matches
			return this.manyItemQueryModel._isEmpty()._and(this.manyItemQueryModel._isEmpty()._not());
		}

		// Reached for an unhandled operator, or for a null handle with any operator other than
		// EQUALS; no parameter was added in either case.
		return null;
	}

}
