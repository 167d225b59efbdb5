package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IUUIDField;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a query over one root model step by step: predicates are and-ed, parameter values are
 * collected in the order their arguments are made, and the filter is set when the query runs.
 */
abstract class AbstractQueryHelper<M extends IItemQueryModel, Q extends IQuery> {

	protected final IQueryService queryService;
	protected final M model;
	protected final Q query;
	/**
	 * Values are passed to the query service by position, so they must be added in the same order
	 * as the query's arguments are made.
	 */
	protected final List<Object> parameters = new ArrayList<Object>();
	protected IPredicate predicate;

	/** Rows or handles fetched per page. */
	protected static final int PAGE_SIZE = 512;

	protected AbstractQueryHelper(IQueryService queryService, M model, Q query) {
		this.queryService = queryService;
		this.model = model;
		this.query = query;
	}

	/** The root model of the query. */
	public M model() {
		return model;
	}

	/** The query, to make arguments and set the order. */
	public Q query() {
		return query;
	}

	/** Ands the predicate to the filter. */
	public void _and(IPredicate p) {
		// The first predicate is kept as it is and each later one is and-ed onto the whole chain
		// so far. With no call at all, the predicate stays null and the query gets no filter.
		predicate = predicate == null ? p : predicate._and(p);
	}

	/** The parameter values, in the order of the query's arguments. */
	public List<Object> getParameters() {
		return parameters;
	}

	/** Adds the value of the next argument. */
	public void addParameter(Object value) {
		parameters.add(value);
	}

	public IPredicate getBoundInListUUIDPredicate(IUUIDField field, List<? extends IItemHandle> handles) {
		// The handles are copied into a list of exactly IItemHandle, so callers can pass a list of
		// any handle subtype.
		return CommonUtils.getBoundInListUUIDPredicate(field, new ArrayList<IItemHandle>(handles), parameters, query);
	}

	public IPredicate getBoundInListStringPredicate(IStringField field, String[] values) {
		return CommonUtils.getBoundInListStringPredicate(field, values, parameters, query);
	}

	/** Sets the and-ed predicates as the query's filter. */
	protected Q filtered() {
		// With no predicate, no filter is set and the query matches every item of the model.
		if (predicate != null) {
			query.filter(predicate);
		}
		return query;
	}
}
