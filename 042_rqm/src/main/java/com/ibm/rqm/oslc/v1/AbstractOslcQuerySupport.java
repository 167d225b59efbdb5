/*
 * Builds and runs a repository item query for an OSLC request, then adds full-text search hits to
 * the result page. queryItems feeds the request's query string to a parser that calls back into
 * this object (andFulltext, sortBy and subclass predicate methods). Those callbacks fill shared
 * state: the predicate list, the full-text buffer, and the sort field and order. queryItems then
 * ANDs the predicates into one filter, applies ordering and fetches one page. If full-text terms
 * were given, it appends the scored full-text matches to that page and keeps their scores for
 * getScores. Nothing here clears the accumulated state, so each instance serves one request.
 */
package com.ibm.rqm.oslc.v1;

import com.hp.hpl.jena.rdf.model.Model;
import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcQuerySupport;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcSortTermList;
import com.ibm.rqm.oslc.common.IOslcTermList;
import com.ibm.rqm.oslc.common.OslcQueryException;
import com.ibm.rqm.oslc.query.v1.OslcQueryPage;
import com.ibm.rqm.oslc.query.v1.OslcSimpleQueryParser;
import com.ibm.rqm.oslc.query.v1.TokenMgrError;
import com.ibm.rqm.planning.common.service.rest.IFullTextRestService;
import com.ibm.team.fulltext.common.model.IScoredResult;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.utils.DateUtils;

import java.io.StringReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractOslcQuerySupport implements IOslcQuerySupport, IOslcConstants {

	protected static final String OPERATOR_EQ     = "=";   //$NON-NLS-1$
	protected static final String OPERATOR_NOT_EQ = "!="; //$NON-NLS-1$
	protected static final String OPERATOR_GT     = ">";   //$NON-NLS-1$
	protected static final String OPERATOR_LT     = "<";   //$NON-NLS-1$
	protected static final String OPERATOR_GT_EQ  = ">="; //$NON-NLS-1$
	protected static final String OPERATOR_LT_EQ  = "<="; //$NON-NLS-1$
	
	/**
	 * Drives the query factory, and supplies the default "modified" ordering when it is a
	 * BaseItemQueryModel.
	 */
	private final IItemQueryModel queryModel;
	/**
	 * Subclasses add to this list through getPredicates while the parser runs; queryItems ANDs all
	 * entries together.
	 */
	private final List<IPredicate> andPredicates = new ArrayList<IPredicate>();
	/**
	 * Holds the terms from andFulltext, joined by single spaces; a non-empty buffer is what
	 * triggers the full-text search.
	 */
	private final StringBuffer fullText = new StringBuffer();
	/**
	 * Stays null until a full-text search runs; it then maps each hit's item id to its score
	 * divided by 1000.
	 */
	private Map<UUID, Integer> resultScores;
	private IField sortField;
	private SortOrder sortOrder;
	
	public AbstractOslcQuerySupport(IItemQueryModel queryModel) {
		super();
		this.queryModel = queryModel;
	}
	
	/**
	 * Maps a query field name to a model field for sortBy; it may reject unknown names by
	 * throwing.
	 */
	protected abstract IField getSortField(String sortField) throws OslcQueryException;

	/**
	 * By default refuses every conversion. Subclasses that override getFullTextSearchItemType must
	 * override this too. A null return drops the hit.
	 */
	protected IItemHandle normalize(IItemHandle item, IItemType inItemType) throws TeamRepositoryException {
		throw new TeamRepositoryException("cannot normalize item type " + item.getItemType().getName() + " to item type " + inItemType.getName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Find the item type for querying which may be different than the output item type in certain cases
	 */
	protected IItemType getFullTextSearchItemType(IOslcServiceUri requestUri) {
		return requestUri.getItemType();
	}
	
	public IOslcQueryPage queryItems(IOslcServiceUri requestUri, IQueryService queryService, IFullTextRestService fullTextService) throws OslcQueryException {
		IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);

		String queryParam = requestUri.getQuery();
		if (queryParam != null)
		{
			StringReader sr = new StringReader(queryParam);
			OslcSimpleQueryParser parser = new OslcSimpleQueryParser(sr);
			// The parser calls back into this object, so parsing must finish before the predicates
			// and sort state below are read. Parse and token errors are both wrapped in
			// OslcQueryException.
			parser.setQuerySupport(this);
			try {
				parser.Query();
			} catch (com.ibm.rqm.oslc.query.v1.ParseException e) {
				throw new OslcQueryException(e);
			} catch (TokenMgrError e) {
				throw new OslcQueryException(e);
			}
		}

		// Now do all the predicates
		if (andPredicates.size() > 0) {
			// Left fold over the list, so [a, b, c] becomes (a and b) and c; with an empty list no
			// filter is set.
			IPredicate p = andPredicates.get(0);
			for (int a = 1; a < andPredicates.size(); a++) {
				IPredicate next = andPredicates.get(a);
				p = p._and(next);
			}
			itemQuery.filter(p);
		}

		// String fields use locale-aware ordering and other fields use plain ordering; any order
		// other than ASCENDING sorts descending.
		if (sortField != null) {
			if (sortOrder == SortOrder.ASCENDING) {
				//TODO: need to figure out if we should "ignore case"
				if (sortField instanceof IStringField)
					itemQuery.orderByAscUsingLocale((IStringField)sortField);
				else 
					itemQuery.orderByAsc(sortField);
			} else {
				//TODO: need to figure out if we should "ignore case"
				if (sortField instanceof IStringField)
					itemQuery.orderByDscUsingLocale((IStringField)sortField);
				else
					itemQuery.orderByDsc(sortField);
			}
		} else {
			// Without an explicit sort, order by "modified"
			if (queryModel instanceof BaseItemQueryModel)
				itemQuery.orderByAsc(((BaseItemQueryModel)queryModel).modified());
		}
		
		itemQuery.distinct();
		IItemQueryPage result;
		try {
			// Only this page, sized by the request, comes from the item query; full-text hits are
			// appended later without regard to that size.
			result = queryService.queryItems(itemQuery, IQueryService.EMPTY_PARAMETERS, requestUri.getQueryPageSize());
		} catch (TeamRepositoryException e) {
			throw new OslcQueryException(e);
		}
		OslcQueryPage page = new OslcQueryPage(result);
		
		// Now do full text
		if (fullText.length() > 0) {
			IItemType searchItemType = getFullTextSearchItemType(requestUri);
			// Replaced on every full-text run, so getScores reflects only the latest query.
			resultScores = new HashMap<UUID, Integer>();
			List<IItemHandle> rawResults = new ArrayList<IItemHandle>();
			
			// The scope key is the type's namespace URI, a dot, then its name.
			String scopeKey = searchItemType.getNamespaceURI() + "." + searchItemType.getName(); //$NON-NLS-1$
			String scope[] = { scopeKey }; 
			
			IFullTextRestService.ParamsFind params = new IFullTextRestService.ParamsFind();
			params.projectAreaItemId = requestUri.getProjectAreaHandle().getItemId().getUuidValue();
			params.searchScope = scope;
			params.text = fullText.toString();
			try {
				IScoredResult fullTextResults[] = fullTextService.getFind(params);
				for (IScoredResult scoredResult : fullTextResults) {
					String uri = scoredResult.getResult().getURI().toString();
					// Takes the last path segment of the hit URI as the item id: a URI ending in
					// "/X" yields "X".
					String itemId = uri.substring(uri.lastIndexOf('/') + 1);
					IItemHandle resultHandle = searchItemType.createItemHandle(UUID.valueOf(itemId), null);
					// Reference comparison: normalize runs only when the searched type is a
					// different object from the requested type.
					if (searchItemType != requestUri.getItemType())
						resultHandle = normalize(resultHandle, requestUri.getItemType());
					if (resultHandle != null) {
						rawResults.add(resultHandle);
						// Integer division truncates, so a raw score of 2500 is stored as 2.
						resultScores.put(resultHandle.getItemId(), (int)(scoredResult.getScore() / 1000L));
					}
				}
				page.addItemHandles(rawResults);
			} catch (TeamRepositoryException e) {
				// Also covers failures thrown by normalize for individual hits.
				throw new OslcQueryException("fulltext query failed for : " + fullText.toString(), e); //$NON-NLS-1$
			}
		}
		
		return page;
	}
	
	public void andFulltext(String text) {
		if (fullText.length() > 0)
			fullText.append(" ");
		fullText.append(text);
	}

	/**
	 * Return the list of predicates from this query support that are
	 * 'anded' together in the query
	 * @return List of predicates that should be 'anded' together using the
	 * 'and' operator
	 */
	protected List<IPredicate> getPredicates() {
		return andPredicates;
	}
	
	/**
	 * Ignores the page argument; it returns a read-only view of the latest scores, or an empty map
	 * if no full-text search ran.
	 */
	public Map<UUID, Integer> getScores(IOslcQueryPage page) {
		if (resultScores == null)
			return Collections.emptyMap();
		return Collections.unmodifiableMap(resultScores);
	}

	/**
	 * A null order is rejected before the field lookup, so sort state is left untouched on that
	 * error.
	 */
	public void sortBy(String field, SortOrder order) throws OslcQueryException {
		if (order == null)
			throw new OslcQueryException("sort order cannot be null");
		
		sortField = getSortField(field);
		sortOrder = order;
	}

	public void andPredicate(String field, IOslcTermList terms) throws OslcQueryException {
	}
	
	public void sortBy(String field, IOslcSortTermList terms) throws OslcQueryException {
	}

	protected String getFullText() {
		return fullText.toString();
	}

	/**
	 * Tries RFC 3339 first, then ISO 8601; if both fail, the thrown exception carries the RFC 3339
	 * failure.
	 */
	protected Timestamp parseDate(String dateS) throws OslcQueryException{
		Timestamp result;
		try {
			result = DateUtils.parseTimeRFC3339(dateS);
		} catch (java.text.ParseException pe) {
			try {
				result = DateUtils.parseTimeISO8601(dateS);
			} catch (java.text.ParseException pe2) {
				throw new OslcQueryException(pe);
			}
		}
		return result;
	}

	/**
	 * Returns null, meaning no query shape; subclasses may override.
	 */
	public Model getQueryShape(IOslcServiceUri serviceUri)
	{
		return null;
	}

	public Model getQueryResourceShape(IOslcServiceUri serviceUri)
	{
		return null;
	}
}
