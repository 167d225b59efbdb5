/*
 * Prefix-to-namespace map for XPath queries over XSL-FO documents. It starts with the fo, xml, xsl
 * and fox prefixes and can be extended at runtime. Only the prefix-to-URI direction is supported.
 */
package com.ibm.rqm.xslfo.service;

import java.util.HashMap;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;

public class FOPServiceNamespaceContext implements NamespaceContext {
	
	private HashMap<String, String> nameSpaceURIs;

	public FOPServiceNamespaceContext() {
		nameSpaceURIs = new HashMap<String, String>();
		this.nameSpaceURIs.put("fo", "http://www.w3.org/1999/XSL/Format");
		this.nameSpaceURIs.put("xml", "http://www.w3.org/XML/1998/namespace");
		this.nameSpaceURIs.put("xsl", "http://www.w3.org/1999/XSL/Transform");
		this.nameSpaceURIs.put("fox", "http://xml.apache.org/fop/extensions");
	}

	public String getNamespaceURI(String key) {
		// A null or empty prefix is rejected. An unknown prefix gives the empty string, not null.
		if (key == null || key.equals("")){
			throw new NullPointerException("The key must not be null or empty");
		}
		
		String nsURI = this.nameSpaceURIs.get(key);
		
		if(nsURI != null) {
			return nsURI;
		}
		else {
			return "";
		}
	}

	public void addNamespaceURI(String key, String value){
		if (key == null || value == null){
			throw new NullPointerException("The key and its respective namespace must not be null");
		}

		// Overwrites any existing mapping, including the preset ones.
		this.nameSpaceURIs.put(key, value);

	}
	
	// Methods not needed
	public String getPrefix(String namespaceURI) {
		// Reverse lookups throw, so this context fits only callers that resolve prefixes to URIs,
		// such as the XPath in PlanningFOPUtility.
		throw new UnsupportedOperationException();
	}

	public Iterator getPrefixes(String namespaceURI) {
		throw new UnsupportedOperationException();
	}

}
