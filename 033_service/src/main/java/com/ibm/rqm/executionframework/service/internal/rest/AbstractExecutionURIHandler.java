/*
 * Base for the execution REST handlers. Each request first calls handle, which lazily builds an
 * XPath helper with qm, alm and dc namespace prefixes. It then stores the part of the request URL
 * before the handler's URI prefix in a thread-local, which getServiceURL reads back. The static
 * helpers build XML text by string concatenation and return an empty string when a needed argument
 * is null, so callers can append their results unconditionally.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractURIHandler;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.abdera.xpath.XPath;

public abstract class AbstractExecutionURIHandler extends AbstractURIHandler {

	public static final String ALM_QM_ADAPTER_PREFIX = "qmadapter";

	public static final String QM_TASK_PREFIX = "qmtask";

	public static final String ALM_QM_ADAPTER_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1";

	public static final String ALM_QM_ADAPTER_TASK_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1";

	protected static final String RESOURCES_PATH = "resources/";

	protected static final String ADAPTER_PATH = "adapter/";

	protected static final String TASKS_PATH = "tasks/";

	protected static final String SERVICE_PATH = "service/";

	protected static final String ADAPTER_TASKS = "tasks";

	public static final String ALM_QM_PREFIX = "qm";

	public static final String ALM_PREFIX = "alm";

	public static final String DC_PREFIX = "dc";

	protected static final String DC_ID = "dc:identifier";

	protected static final String DC_TITLE = "dc:title";

	protected static final String DC_DESCRIPTION = "dc:description";

	protected static final String DC_CREATOR = "dc:creator";

	/**
	 * init replaces this with the XPath default namespace map plus the three added prefixes; it
	 * resolves prefixed queries such as dc:identifier.
	 */
	Map<String, String> namespaces = new HashMap<String, String>();

	XPath xpath = null;

	protected void init() throws TeamRepositoryException {
		try {
			// Only the first call on a handler instance builds the XPath helper and namespace map;
			// later calls do nothing.
			if (xpath == null) {
				xpath = getAbderaXPath();
				namespaces = xpath.getDefaultNamespaces();
				namespaces.put(ALM_QM_PREFIX, "http://galbenia.net/xmlns/alm/qm/v0.1/");
				namespaces.put(ALM_PREFIX, "http://galbenia.net/xmlns/alm/v0.1/");
				namespaces.put(DC_PREFIX, "http://purl.org/dc/elements/1.1/");
			}
		} catch (Exception e) {
			// The class name goes into the message so the log shows which handler failed to
			// initialise.
			String message = "Unable to init: " + getClass().getName();
			TeamRepositoryException e2 = new TeamRepositoryException(message, e);
			getLog().error("", e2);
			throw e2;
		}
	}

	protected static String createXMLSpecTag() {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
	}

	/**
	 * Builds the opening tag with one xmlns declaration per map entry. For example, rootTag qm:r
	 * with map {dc: u} gives a newline, "<qm:r ", a newline, xmlns:dc="u", a newline, then ">" and
	 * a newline. A null map gives just the tag.
	 */
	protected static String createRootTag(String rootTag,
			Map<String, String> namespaces) {
		StringBuffer xml = new StringBuffer();
		xml.append("\n<");
		xml.append(rootTag);
		xml.append(" \n");
		if (namespaces != null) {

			Iterator<String> keys = namespaces.keySet().iterator();
			String key = null;
			while (keys.hasNext()) {
				key = keys.next();
				xml.append(" xmlns:");
				xml.append(key);
				xml.append("=\"");
				xml.append(namespaces.get(key));
				xml.append("\"\n");
			}

		}
		xml.append(">\n");
		return xml.toString();
	}

	protected static String createCloseTag(String tag) {
		StringBuffer xml = new StringBuffer("</");
		xml.append(tag);
		xml.append(">");
		return xml.toString();
	}

	protected static String createSimpleAttribute(String tag, String value) {
		StringBuffer xml = new StringBuffer();
		if (value != null) {
			xml.append("<");
			xml.append(tag);
			xml.append(">");
			xml.append(value);
			xml.append("</");
			xml.append(tag);
			xml.append(">\n");
		}
		return xml.toString();
	}

	protected static String createSimpleLink(String tag, String href) {
		StringBuffer xml = new StringBuffer();
		if (tag != null && href != null) {
			xml.append("<");
			xml.append(tag);
			xml.append(" href=\"");
			xml.append(href);
			xml.append("\"/>\n");
		}
		return xml.toString();
	}

	/**
	 * True only for a non-null, non-empty string; a string of spaces counts as set.
	 */
	protected boolean isSet(String param) {
		if (param != null && param.length() > 0)
			return true;
		return false;
	}

	/**
	 * Reads the base URL that handle stored on the current thread and appends a slash, so it is
	 * meaningful only after handle has run on this thread.
	 */
	protected String getServiceURL() {
		String urlString = serviceURL.get();
		urlString += "/";
		return urlString;
	}

	/**
	 * Kept per thread so that concurrent requests each keep their own base URL.
	 */
	private static ThreadLocal<String> serviceURL = new ThreadLocal<String>();

	public void handle(IIntegrationServiceURI iuri, HttpServletRequest request,
			HttpServletResponse response) throws TeamRepositoryException {

		init();
		
		//Get the base URL for the adapter service
		String requestURL = request.getRequestURL().toString();

		// Cuts at the first "/" plus the prefix. With prefix p, a URL ending in .../app/p/7 gives
		// a base ending in .../app. A URL without the prefix is rejected.
		int index = requestURL.indexOf("/" + getURIPrefix());

		if (index > -1)
			serviceURL.set(requestURL.substring(0, index));
		else {
			TeamRepositoryException e = new TeamRepositoryException(
					"Malformed URL : " + requestURL);
			log.error("", e);
			throw e;
		}
	}

}
