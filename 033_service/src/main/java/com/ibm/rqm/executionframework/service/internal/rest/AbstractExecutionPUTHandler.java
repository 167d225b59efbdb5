/*
 * Serves PUT requests for execution resources by parsing the request body as an XML document with
 * Abdera and handing its root element to one of three abstract hooks chosen from the URI. The
 * collection hook runs when there is no id, the resource hook when there is an id but no section,
 * and the section hook otherwise. A ResponseObject starting at status 200 is passed through the
 * hook, and the object the hook returns supplies the HTTP status and body. Unlike the GET handler,
 * the section is taken from the URI object rather than cut out of the path.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractPUTHandler;
import com.ibm.rqm.planning.service.integration.ResponseObject;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;

public abstract class AbstractExecutionPUTHandler extends
		AbstractExecutionURIHandler {

	/*
	 * (non-Javadoc)
	 * @see
	 * com.ibm.rqm.integration.service.AbstractURIHandler#getItem(com.ibm.rqm.integration
	 * .common.IIntegrationServiceURI)
	 */
	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {
		// Always returns null: the PUT hooks work from the external id and project area instead of
		// a resolved item.
		return null;
	}

	protected abstract ResponseObject handleResourceRequest(
			IIntegrationServiceURI iuri, IProjectArea projectArea,
			String externalId, Element el, Map<String, String> queryMap,
			ResponseObject response) throws TeamRepositoryException;

	protected abstract ResponseObject handleResourceSectionRequest(
			IProjectArea projectArea, String externalId, Element el,
			String section, Map<String, String> queryMap, ResponseObject ro)
			throws TeamRepositoryException;

	protected abstract ResponseObject handleResourceCollectionRequest(
			IIntegrationServiceURI iuri, Element el, ResponseObject ro)
			throws TeamRepositoryException;

	@Override
	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request,
			HttpServletResponse response) throws TeamRepositoryException {
		super.handle(iuri, request, response);

		// Hooks may change this status; the 200 is sent when they leave it as is.
		ResponseObject ro = new ResponseObject();
		ro.setStatusCode(HttpServletResponse.SC_OK);

		String queryString = request.getQueryString();
		// Null when there is no query string. As in the GET handler, pairs that are not exactly
		// name=value are dropped.
		Map<String, String> queryMap = null;

		if (queryString != null) {
			String[] queryParameters = queryString.split("&");
			queryMap = new HashMap<String, String>(queryParameters.length);
			for (int i = 0; i < queryParameters.length; i++) {
				String[] nameValue = queryParameters[i].split("=");
				if (nameValue.length == 2)
					queryMap.put(nameValue[0], nameValue[1]);
			}
		}

		Element el = getElement(request, response);
		// No hook runs on a parse failure, because getElement has already set status 400 and
		// written the error to the body.
		if (el == null)
			return;

		Element node = (Element) xpath.selectSingleNode("dc:identifier", el,
				namespaces);

		if (!iuri.hasId()) {
			ro = handleResourceCollectionRequest(iuri, el, ro);
		} else {
			String externalId = iuri.getId();
			IProjectArea projectArea = iuri.getProjectArea();
			if (!iuri.hasSection()) {
				ro = handleResourceRequest(iuri, projectArea, externalId, el,
						queryMap, ro);
			} else {
				String section = iuri.getSection();
				ro = handleResourceSectionRequest(projectArea, externalId, el,
						section, queryMap, ro);
			}

		}

		try {
			// The object returned by the hook decides the status; a null message yields an empty
			// body.
			response.setStatus(ro.getStatusCode());
			response.setContentType("application/xml");
			OutputStreamWriter osw = new OutputStreamWriter(response
					.getOutputStream(), Charset.forName("utf-8"));

			if (ro.getResponseMessage() != null)
				osw.write(ro.getResponseMessage());

			osw.flush();
			osw.close();
		} catch (Exception e) {
			log.error("", e);
			throw new TeamRepositoryException(e);

		}
	}

	/**
	 * Parses the request body and returns its root element. On failure it sets 400, writes the
	 * exception's stack trace as plain text, ignores any error from that write, and returns null
	 * so the caller stops.
	 */
	protected Element getElement(HttpServletRequest request,
			HttpServletResponse response) throws TeamRepositoryException {
		final Element el;
		{
			if (log.isTraceEnabled())
				log.trace("ENTRY:" + AbstractPUTHandler.class
						+ ":handlePutRequest(" + request.getRequestURL() + ")");
			Document d = null;
			try {
				d = getAbderaParser().parse(request.getInputStream());
			} catch (Exception e) {
				log.error("Failed to parse document", e);
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				try {
					response.setContentType("text/plain");
					e.printStackTrace(response.getWriter());
				} catch (Exception e1) {
				}
			}
			if (d != null)
				el = d.getRoot();
			else
				el = null;
			if (log.isTraceEnabled())
				log.trace("EXIT:" + AbstractPUTHandler.class
						+ ":handlePutRequest(" + request.getRequestURL() + ")");
		}
		return el;
	}
}
