package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IUUIDField;

import java.util.List;

/**
 * Describes a constraint on items by the parents that hold them (for example the test cases of
 * given test plans): the queried (child) model and the parent model, the child's item id and the
 * parent's field holding children's item ids, and the parent field the given values constrain.
 * Made with a {@link Builder}; {@link #getPredicate} makes the constraint of a query.
 */
public class JoinParentQueryItems {

	private final IItemQueryModel childModel;
	private final IItemQueryModel parentModel;
	private final IUUIDField childItemId;
	private final IUUIDField parentChildItemId;
	private final IUUIDField constraintItemId;

	private JoinParentQueryItems(Builder builder) {
		this.childModel = builder.childModel;
		this.parentModel = builder.parentModel;
		this.childItemId = builder.childItemId;
		this.parentChildItemId = builder.parentChildItemId;
		this.constraintItemId = builder.constraintItemId;
	}

	public IItemQueryModel getChildModel() {
		return childModel;
	}

	public IItemQueryModel getParentModel() {
		return parentModel;
	}

	public IUUIDField getChildItemId() {
		return childItemId;
	}

	public IUUIDField getParentChildItemId() {
		return parentChildItemId;
	}

	public IUUIDField getConstraintItemId() {
		return constraintItemId;
	}

	/**
	 * The predicate that a parent whose constraint field has one of the UUID values holds the
	 * queried item (the values bound as arguments of the query, added to queryParams), or that
	 * none does when negated; null when no value is given.
	 */
	public IPredicate getPredicate(String[] uuidValues, List<Object> queryParams, IQuery query, boolean negate) {
		// Null is answered rather than an empty in-list, so the caller must skip the constraint;
		// no parameter is added then.
		if (uuidValues == null || uuidValues.length == 0) {
			return null;
		}
		UUID[] uuids = new UUID[uuidValues.length];
		for (int i = 0; i < uuids.length; i++) {
			uuids[i] = UUID.valueOf(uuidValues[i]);
		}
		// The values bind to the parent side. With constraintItemId set to the parent's item id,
		// values {a, b} select parents a and b, and their children match.
		IPredicate constraint = CommonUtils.getBoundInListUUIDPredicate(constraintItemId, uuids, queryParams, query);
		// The child matches when some parent holds its childItemId in parentChildItemId and also
		// meets the constraint.
		IPredicate exists = childModel._exists(parentModel, childItemId, parentChildItemId, constraint);
		// Negated, the child matches when no such parent exists, which includes children that have
		// no parent at all.
		return negate ? exists._not() : exists;
	}

	/** Collects the parts of a join, then builds it. */
	public static class Builder {
		private IItemQueryModel childModel;
		private IItemQueryModel parentModel;
		private IUUIDField childItemId;
		private IUUIDField parentChildItemId;
		private IUUIDField constraintItemId;

		/** The queried model and the model of the parents. */
		public Builder joinModels(IItemQueryModel child, IItemQueryModel parent) {
			this.childModel = child;
			this.parentModel = parent;
			return this;
		}

		/** The child's item id and the parent's field holding the item ids of its children. */
		public Builder joinItemIds(IUUIDField childItemId, IUUIDField parentChildItemId) {
			this.childItemId = childItemId;
			this.parentChildItemId = parentChildItemId;
			return this;
		}

		/** The parent field the given values constrain (usually the parent's item id). */
		public Builder constraintItemId(IUUIDField constraintItemId) {
			this.constraintItemId = constraintItemId;
			return this;
		}

		public JoinParentQueryItems build() {
			// All five parts are required, so a missing one fails here at build time rather than
			// when a predicate is made.
			if (childModel == null || parentModel == null || childItemId == null || parentChildItemId == null || constraintItemId == null) {
				throw new IllegalStateException("incomplete join"); //$NON-NLS-1$
			}
			return new JoinParentQueryItems(this);
		}
	}
}
