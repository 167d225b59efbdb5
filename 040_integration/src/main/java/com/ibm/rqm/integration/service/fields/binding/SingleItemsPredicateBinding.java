/*
 * Builds a predicate on a single-valued item reference from text that resolves to a list of item
 * handles. Each handle is appended as a query parameter together with its own item-handle
 * placeholder, in list order. EQUALS matches a reference equal to any listed item, and NOT_EQUALS,
 * LESS_THAN and GREATER_THAN match one equal to none of them. A null or empty list combined with
 * EQUALS gives a predicate that never matches.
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
 * Single items predicate binding.
 */
public final class SingleItemsPredicateBinding implements IPredicateBinding {

	private final ISingleItemQueryModel singleItemQueryModel;

	private final IDeserializer<List<IItemHandle>> deserializer;

	public SingleItemsPredicateBinding(ISingleItemQueryModel singleItemQueryModel,
			IDeserializer<List<IItemHandle>> deserializer) {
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
		List<IItemHandle> itemHandles = this.deserializer.deserialize(value);

		// A null list and an empty list share the unresolved path below.
		if (itemHandles != null && !itemHandles.isEmpty()) {
			// Remains null for an operator with no case; null is then returned with the parameter
			// list unchanged.
			IPredicate predicate = null;

			switch (comparisonOperator) {
			case EQUALS: {
				// For handles [a, b, c] this yields eq(?1) OR eq(?2) OR eq(?3), with parameters
				// [a, b, c].
				for (IItemHandle itemHandle : itemHandles) {
					jazzQueryParameters.add(itemHandle);
					if (predicate == null) {
						predicate = this.singleItemQueryModel._eq(jazzQuery.newItemHandleArg());
					} else {
						predicate = predicate._or(this.singleItemQueryModel._eq(jazzQuery.newItemHandleArg()));
					}
				}
				break;
			}
			case NOT_EQUALS:
			case LESS_THAN:
			case GREATER_THAN: {
				// For handles [a, b] this yields NOT eq(?1) AND NOT eq(?2), so a reference to
				// either item is excluded.
				for (IItemHandle itemHandle : itemHandles) {
					jazzQueryParameters.add(itemHandle);
					if (predicate == null) {
						predicate = this.singleItemQueryModel._eq(jazzQuery.newItemHandleArg())._not();
					} else {
						predicate = predicate._and(this.singleItemQueryModel._eq(jazzQuery.newItemHandleArg())._not());
					}
				}
				break;
			}
			}

			return predicate;
		} else if (ComparisonOperator.EQUALS.equals(comparisonOperator)) {
			// unresolved value: predicate that never matches
			return this.singleItemQueryModel._isNull()._and(this.singleItemQueryModel._isNull()._not());
		}

		// Reached for a null or empty list with any operator other than EQUALS.
		return null;
	}

}
