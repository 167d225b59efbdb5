/*
 * Builds a predicate on a multi-valued item reference from text that resolves to a list of item
 * handles. Each handle is appended to the parameter list together with its own item-handle
 * placeholder, in list order. EQUALS matches when the collection contains any of the items.
 * NOT_EQUALS, LESS_THAN and GREATER_THAN match when it contains none of them.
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
 * Many items predicate binding.
 */
public final class ManyItemsPredicateBinding implements IPredicateBinding {

	private final IManyItemQueryModel manyItemQueryModel;

	private final IDeserializer<List<IItemHandle>> deserializer;

	public ManyItemsPredicateBinding(IManyItemQueryModel manyItemQueryModel,
			IDeserializer<List<IItemHandle>> deserializer) {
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
		List<IItemHandle> itemHandles = this.deserializer.deserialize(value);

		// A null list and an empty list both take the unresolved path below.
		if (itemHandles != null && !itemHandles.isEmpty()) {
			// Stays null if the operator matches no case; null is then returned and no parameter
			// has been added.
			IPredicate predicate = null;

			switch (comparisonOperator) {
			case EQUALS: {
				// For handles [a, b] this yields contains(?1) OR contains(?2), with parameters [a,
				// b].
				for (IItemHandle itemHandle : itemHandles) {
					jazzQueryParameters.add(itemHandle);
					if (predicate == null) {
						predicate = this.manyItemQueryModel._contains(jazzQuery.newItemHandleArg());
					} else {
						predicate = predicate._or(this.manyItemQueryModel._contains(jazzQuery.newItemHandleArg()));
					}
				}
				break;
			}
			case NOT_EQUALS:
			case LESS_THAN:
			case GREATER_THAN: {
				// For handles [a, b] this yields NOT contains(?1) AND NOT contains(?2), so a
				// collection holding either item is excluded.
				for (IItemHandle itemHandle : itemHandles) {
					jazzQueryParameters.add(itemHandle);
					if (predicate == null) {
						predicate = this.manyItemQueryModel._contains(jazzQuery.newItemHandleArg())._not();
					} else {
						predicate = predicate
								._and(this.manyItemQueryModel._contains(jazzQuery.newItemHandleArg())._not());
					}
				}
				break;
			}
			}

			return predicate;
		} else if (ComparisonOperator.EQUALS.equals(comparisonOperator)) {
			// unresolved value: predicate that never matches
			return this.manyItemQueryModel._isEmpty()._and(this.manyItemQueryModel._isEmpty()._not());
		}

		// Reached for a null or empty list with any operator other than EQUALS.
		return null;
	}

}
