package com.ibm.rqm.oslc.common;

import com.hp.hpl.jena.rdf.model.Model;
import com.ibm.rqm.planning.common.service.rest.IFullTextRestService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.Map;

/**
 * Query builder: predicates and sort terms accumulate through calls and queryItems then runs them.
 */
public interface IOslcQuerySupport {
	enum SortOrder {
		ASCENDING, DESCENDING
	};

	/**
	 * Query the items
	 *
	 * @param serviceUri
	 * @param queryService
	 * @param fullTextService
	 * @return query page with the results
	 * @throws OslcQueryException
	 */
	public IOslcQueryPage queryItems(IOslcServiceUri serviceUri, IQueryService queryService,
			IFullTextRestService fullTextService) throws OslcQueryException;

	/**
	 * Adds a query term to the query parameters (AND)
	 *
	 * @param propName
	 * @param operator
	 * @param value
	 * @throws OslcQueryException
	 */
	public void andPredicate(String propName, String operator, String value) throws OslcQueryException;

	/**
	 * Adds the query term built from the parameters to the query terms
	 *
	 * @param propName The name of the property
	 * @param subPropName the sub-values to match (interpretation depends on the
	 *        implementation)
	 * @throws OslcQueryException
	 */
	public void andPredicate(String propName, String subPropName[]) throws OslcQueryException;

	/**
	 * Adds a predicate whose nested terms come from a parsed term list.
	 */
	public void andPredicate(String propName, IOslcTermList terms) throws OslcQueryException;

	/**
	 * Adds a full text search condition ANDed with the other predicates.
	 */
	public void andFulltext(String fulltextQuery) throws OslcQueryException;

	/**
	 * Returns relevance scores keyed by item id for a result page, as passed to newCollection.
	 */
	public Map<UUID, Integer> getScores(IOslcQueryPage queryResultPage);

	/**
	 *
	 * @param propName
	 * @param sortOrder
	 * @throws OslcQueryException
	 */
	public void sortBy(String propName, SortOrder sortOrder) throws OslcQueryException;

	/**
	 *
	 * @param propName The name of the property
	 * @param sortTerms a list of sort terms
	 * @throws OslcQueryException
	 */
	public void sortBy(String propName, IOslcSortTermList sortTerms) throws OslcQueryException;

	/**
	 * Query shape and query resource shape are returned as Jena RDF models.
	 */
	public Model getQueryShape(IOslcServiceUri serviceUri);

	public Model getQueryResourceShape(IOslcServiceUri serviceUri);
	public String getResourceType();

}
