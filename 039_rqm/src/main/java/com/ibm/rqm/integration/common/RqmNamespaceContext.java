/*
 * Fixed NamespaceContext that maps the four prefixes jzqm, jzalm, dc and xs to their namespace
 * URIs and back, shared as one lazily created instance.
 */
package com.ibm.rqm.integration.common;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;

public class RqmNamespaceContext implements NamespaceContext {

	private static RqmNamespaceContext instance;

	private RqmNamespaceContext() {
	}

	public String getNamespaceURI(String prefix) {
		// A null prefix throws, and any prefix other than the four falls through to the empty
		// string.
		if (prefix == null)
			throw new NullPointerException("Null prefix");
		else if ("jzqm".equals(prefix))
			return "http://galbenia.net/xmlns/alm/qm/v0.1/";
		else if ("jzalm".equals(prefix))
			return "http://galbenia.net/xmlns/alm/v0.1/";
		else if ("dc".equals(prefix))
			return "http://purl.org/dc/elements/1.1/";
		else if ("xs".equals(prefix))
			return "http://www.w3.org/2001/XMLSchema";
		return "";
	}

	public String getPrefix(String namespaceURI) {
		// Exact reverse of getNamespaceURI; a null or unknown URI fails every equals check and
		// yields the empty string.
		if ("http://galbenia.net/xmlns/alm/qm/v0.1/".equals(namespaceURI))
			return "jzqm";
		else if ("http://galbenia.net/xmlns/alm/v0.1/".equals(namespaceURI))
			return "jzalm";
		else if ("http://purl.org/dc/elements/1.1/".equals(namespaceURI))
			return "dc";
		else if ("http://www.w3.org/2001/XMLSchema".equals(namespaceURI))
			return "xs";
		else
			return "";
	}

	public Iterator getPrefixes(String val) {
		throw new UnsupportedOperationException();
	}

	public static RqmNamespaceContext instance() {
		// Created on the first call and reused afterwards; the constructor is private, so this is
		// the only way to obtain an instance.
		if (instance == null)
			instance = new RqmNamespaceContext();
		return instance;
	}

}
