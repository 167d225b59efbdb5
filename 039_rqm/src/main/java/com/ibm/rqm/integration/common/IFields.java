/*
 * Field selection for a request: select answers whether a named field is wanted, and filter builds
 * a predicate for a given query, taking a list of parameter values alongside it.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.List;

public interface IFields {

	public boolean select(String name) throws TeamRepositoryException;
	public IPredicate filter(IQuery query, List<Object> parameterValues)
			throws TeamRepositoryException;
}
