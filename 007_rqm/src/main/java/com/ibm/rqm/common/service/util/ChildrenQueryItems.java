package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IUUIDField;

import java.util.List;

/**
 * Describes a constraint on items by the item ids of a reference they hold (for example the
 * scripts of a test case): the item matches when the reference holds one of the given items.
 */
public class ChildrenQueryItems {

	private final IItemQueryModel childrenModel;
	private final IUUIDField childrenItemId;

	/**
	 * @param childrenModel the reference of the queried item
	 * @param childrenItemId the item id field of that reference
	 */
	public ChildrenQueryItems(IItemQueryModel childrenModel, IUUIDField childrenItemId) {
		this.childrenModel = childrenModel;
		this.childrenItemId = childrenItemId;
	}

	public IItemQueryModel getChildrenModel() {
		return childrenModel;
	}

	/**
	 * The predicate that the reference holds one of the items of the given UUID values (bound as
	 * arguments of the query, their values added to queryParams), or holds none of them when
	 * negated; null when no value is given.
	 */
	public IPredicate getPredicate(String[] uuidValues, List<Object> queryParams, IQuery query, boolean negate) {
		// Null is answered rather than an empty in-list, so the caller must skip the constraint.
		// In that case nothing is added to queryParams.
		if (uuidValues == null || uuidValues.length == 0) {
			return null;
		}
		// Every value is converted before any is bound, so one argument is made per given value,
		// in the same order.
		UUID[] uuids = new UUID[uuidValues.length];
		for (int i = 0; i < uuids.length; i++) {
			uuids[i] = UUID.valueOf(uuidValues[i]);
		}
		IPredicate predicate = CommonUtils.getBoundInListUUIDPredicate(childrenItemId, uuids, queryParams, query);
		// Negation wraps the whole in-list: the item then matches when its reference holds none of
		// the values.
		return negate ? predicate._not() : predicate;
	}
}
