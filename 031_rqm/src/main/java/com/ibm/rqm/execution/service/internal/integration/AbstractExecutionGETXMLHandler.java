package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.XPathHandler;
import com.ibm.rqm.planning.service.integration.IResponseObject;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQueryPage;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jaxen.saxpath.base.XPathReader;
import org.w3c.dom.Document;

/**
 * Base of the execution GET handlers that serve results, suites, suite logs and scripts as XML
 * documents and feeds: the execution framework's XML GET handler in the form these handlers are
 * written against, where the handlers return the resource document and run queries on the
 * relational constraints of the xpath.
 */
public abstract class AbstractExecutionGETXMLHandler
		extends com.ibm.rqm.executionframework.service.internal.rest.AbstractExecutionGETXMLHandler {

	/** The resource document of the item: the default document filled in. */
	protected abstract Document handleResourceRequest(IIntegrationServiceURI iuri, IItemHandle item, Document doc,
			Map<String, String> queryStrings) throws TeamRepositoryException;

	/**
	 * The collection document, a feed, built from the request and its query strings.
	 */
	protected abstract Document handleResourceCollectionRequest(HttpServletRequest request, IIntegrationServiceURI iuri,
			Map<String, String> queryStrings) throws TeamRepositoryException;

	/**
	 * The document of one named section of the item.
	 */
	protected abstract Document handleResourceSectionRequest(IIntegrationServiceURI iuri, IItemHandle item, String section,
			Map<String, String> queryStrings) throws TeamRepositoryException;

	/**
	 * Adapts the framework's response-object form: the subclass's document is stored in the
	 * response, and the same response is returned.
	 */
	@Override
	protected IResponseObject handleResourceRequest(IIntegrationServiceURI iuri, IItemHandle itemHandle, Document doc,
			Map<String, String> queryMap, IResponseObject response) throws TeamRepositoryException {
		response.setDocument(handleResourceRequest(iuri, itemHandle, doc, queryMap));
		return response;
	}

	@Override
	protected IResponseObject handleResourceCollectionRequest(HttpServletRequest request, IIntegrationServiceURI iuri,
			Map<String, String> queryMap, IResponseObject response) throws TeamRepositoryException {
		response.setDocument(handleResourceCollectionRequest(request, iuri, queryMap));
		return response;
	}

	@Override
	protected IResponseObject handleResourceSectionRequest(IItemHandle item, String section, Map<String, String> queryMap,
			IIntegrationServiceURI iuri, IResponseObject response) throws TeamRepositoryException {
		response.setDocument(handleResourceSectionRequest(iuri, item, section, queryMap));
		return response;
	}

	/** Runs the query on the relational constraints of the xpath (none for a plain feed). */
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query, Map<String, String> requestHeaders)
			throws TeamRepositoryException {
		// Starts empty so a null query, or one whose xpath fails to parse, runs with no
		// constraints instead of failing the request.
		List<RelationalConstraint> constraints = Collections.emptyList();
		if (query != null) {
			XPathHandler handler = new XPathHandler();
			XPathReader reader = new XPathReader();
			reader.setXPathHandler(handler);
			try {
				reader.parse(query);
				constraints = handler.getConstraints();
			} catch (Exception e) {
				// A bad xpath is only logged; constraints stay empty and the query still runs,
				// unfiltered.
				log.warn("cannot process xpath expression : " + query, e); //$NON-NLS-1$
			}
		}
		// The archived flag is taken from the URI, not from the request headers.
		return runQuery(iuri, constraints, requestHeaders, iuri.isIncludeArchived());
	}

	/**
	 * Ignores includeArchived by default and falls through to the three-argument form; a handler
	 * that honours archived items overrides this one.
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints,
			Map<String, String> requestHeaders, boolean includeArchived) throws TeamRepositoryException {
		return runQuery(iuri, constraints, requestHeaders);
	}

	/** The form without the archived flag. */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints,
			Map<String, String> requestHeaders) throws TeamRepositoryException {
		// Default for handlers without query support: every query fails, naming the URI prefix in
		// the message.
		throw new TeamRepositoryException("Queries are not supported for " + getURIPrefix()); //$NON-NLS-1$
	}

	/** The part of the web UI address that opens the item (none by default). */
	protected String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		return null;
	}

	/** The paged query of the query paging support, in the form without a field selection. */
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI uri, Map<String, String> filterParams, int pageSize,
			boolean includeArchived, IFields fields) throws TeamRepositoryException {
		return runPagedQuery(uri, filterParams, pageSize, includeArchived);
	}

	public IItemQueryPage runPagedQuery(IIntegrationServiceURI uri, Map<String, String> filterParams, int pageSize,
			boolean includeArchived) throws TeamRepositoryException {
		// Also reached from the five-argument form, so a handler that overrides neither form
		// rejects every paged query.
		throw new TeamRepositoryException("Paged queries are not supported for " + getURIPrefix()); //$NON-NLS-1$
	}
}
