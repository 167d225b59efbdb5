/*
 * Serves GET requests for execution resources. After the base handler records the service URL, the
 * query string is parsed into a name-value map and the request goes to one of three abstract
 * hooks: the collection hook when the URI has no id, the resource hook when nothing follows the
 * id, and the section hook otherwise. Whatever string the hook returns is written back as a UTF-8
 * XML body with status 200.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractExecutionGETHandler extends
		AbstractExecutionURIHandler {

	protected final static String RESOURCE_ID = "RESOURCE_ID";

	protected final static String RESOURCE_SECTION = "RESOURCE_SECTION";

	protected abstract String handleResourceRequest(
			IIntegrationServiceURI iuri, IItemHandle item,
			Map<String, String> queryMap);

	protected abstract String handleResourceSectionRequest(
			IIntegrationServiceURI iuri, IItemHandle item, String section,
			Map<String, String> queryMap);

	protected abstract String handleResourceCollectionRequest(
			IIntegrationServiceURI iuri, Map<String, String> queryMap);

	@Override
	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request,
			HttpServletResponse response) throws TeamRepositoryException {
		// Must run first: it initialises the XPath namespaces and the per-thread base URL that
		// subclasses read through getServiceURL.
		super.handle(iuri, request, response);

		String queryString = request.getQueryString();
		// Stays null when the request has no query string, so every hook must accept a null map.
		Map<String, String> queryMap = null;
		String responseContent = null;
		
		//Parse the query string into Name=Value key pairs
		if (queryString != null) {
			String[] queryParameters = queryString.split("&");
			queryMap = new HashMap<String, String>(queryParameters.length);

			for (int i = 0; i < queryParameters.length; i++) {
				// Only exact name=value pairs are kept, so "a", "a=" and "a=b=c" are all dropped.
				// Values are stored without URL decoding.
				String[] nameValue = queryParameters[i].split("=");
				if (nameValue.length == 2)
					queryMap.put(nameValue[0], nameValue[1]);
			}

		}

		// Handle one of three possible request types: 1) a collection, 2) a single
		// resource, 3) a section of a resource
		if (!iuri.hasId()) {
			// There is no ID section and just multiple items
			responseContent = handleResourceCollectionRequest(iuri, queryMap);
		} else {
			// Get the item with the specific ID and call the appropriate handler
			IItemHandle item = getItem(iuri);

			String section = "";

			String path = iuri.getPath();
			// The section is whatever follows the id. For a path ending in prefix/42/steps/1,
			// withoutURI is "42/steps/1" and section becomes "steps/1". With no slash after the
			// id, section stays empty.
			int indexURI = path.indexOf(getURIPrefix() + "/");
			if (indexURI > -1) {
				String withoutURI = path.substring(indexURI
						+ getURIPrefix().length() + 1);
				int indexId = withoutURI.indexOf("/");
				if (indexId > -1) {
					section = withoutURI.substring(indexId + 1);
				}
			}

			// Strips one extra slash, so prefix/42//steps still yields "steps".
			if (section.startsWith("/")) {
				section = section.substring(1);
			}
			if (section == null || section.equals("")) {
				responseContent = handleResourceRequest(iuri, item, queryMap);
			} else {
				responseContent = handleResourceSectionRequest(iuri, item,
						section, queryMap);
			}

		}

		try {
			response.setStatus(HttpServletResponse.SC_OK);
			response.setContentType("application/xml");
			OutputStreamWriter osw = new OutputStreamWriter(response
					.getOutputStream(), Charset.forName("UTF-8"));

			// A null result from a hook produces an empty body with status 200.
			if (responseContent != null)
				osw.write(responseContent);

			osw.flush();
			osw.close();
		} catch (Exception e) {
			// Any failure while writing is logged and rethrown wrapped in TeamRepositoryException.
			log.error("", e);
			throw new TeamRepositoryException(e);

		}
	}

}
