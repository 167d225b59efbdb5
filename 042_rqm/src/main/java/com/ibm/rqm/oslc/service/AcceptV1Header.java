/*
 * Parses the earlier-style Accept header into lower-cased media types the same way AcceptHeader
 * does. It differs in three ways: it defaults to application/xml, it recognises its own compact
 * type and a wider set of resource types, and it can derive a qualified element name from a
 * versioned type. Each check is an exact match against the list built once in the constructor.
 * getContentType and getQname both rely on the first listed type, so header order matters to them.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.IAcceptHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

@Deprecated
public class AcceptV1Header implements IAcceptHeader {

	private final List<String> acceptHeaders;

	//application/x-oslc-qm-testcase-1.0+xml,application/x-oslc-qm-testplan-1.0+xml
	private final static Pattern typePattern = Pattern.compile("application/x-oslc-qm-([a-zA-Z]+)-(\\d\\.\\d)\\+xml");

	protected AcceptV1Header(String acceptHeader) {
		acceptHeaders = new ArrayList<String>();

		if(acceptHeader == null || acceptHeader.trim().length() <= 0) {
			// A null or blank header defaults to application/xml here, not to RDF.
			acceptHeaders.add("application/xml");
		} else {
			StringTokenizer st = new StringTokenizer(acceptHeader, ",");

			while(st.hasMoreTokens()) {
				String qualifiedType = st.nextToken();
				String type = qualifiedType.split(";")[0].trim().toLowerCase();
				acceptHeaders.add(type);
			}
		}
	}

	public boolean isHtmlRequest() {
		boolean htmlRequest = false;
		if(acceptHeaders.contains("*/*") || acceptHeaders.contains("text/html")) {
			htmlRequest = true;
		}
		return htmlRequest;
	}	

	public boolean isAtomRequest() {
		boolean atomRequest = false;
		if(acceptHeaders.contains("*/*") || acceptHeaders.contains("application/atom+xml")) {
			atomRequest = true;
		}
		return atomRequest;
	}		

	public boolean isRdfRequest() {
		if(acceptHeaders.contains("*/*") || acceptHeaders.contains("application/rdf+xml")) {
			return true;
		}		
		return false;
	}

	public boolean isXmlRequest() {
		if(acceptHeaders.contains("*/*") || acceptHeaders.contains("application/xml")) {			
			return true;
		}		
		return false;
	}

	public boolean isCompactRendering() {
		boolean compactRendering = false;
		if(acceptHeaders.contains("application/x-jazz-compact-rendering")) {
			compactRendering = true;
		}
		return compactRendering;
	}

	public boolean isOslcResource() {
		boolean oslcResource = false;
		if (acceptHeaders.contains("application/xml")
				|| acceptHeaders.contains("text/xml")
				|| acceptHeaders.contains("application/xhtml+xml")
				|| acceptHeaders.contains("application/x-oslc-qm-testcase-1.0+xml")
				|| acceptHeaders.contains("application/x-oslc-qm-testplan-1.0+xml")
				|| acceptHeaders.contains("application/x-oslc-qm-service-description+xml")
				|| acceptHeaders.contains("application/x-oslc-qm-service-description-1.0+xml")
				|| acceptHeaders.contains("application/x-oslc-disc-service-provider-catalog+xml")
				|| acceptHeaders.contains("application/x-oslc-qm-resource+xml")
				|| acceptHeaders.contains("application/x-jazz-compact-rendering")
				|| acceptHeaders.contains("application/atom+xml") 
				|| acceptHeaders.contains("text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
				|| acceptHeaders.contains("*/*")) {
			oslcResource = true;
		}
		return oslcResource;
	}

	public String getContentType() {
		String contentType = "application/xml";
		if(isCompactRendering()) {
			contentType = "application/x-jazz-compact-rendering";
		} else if(isHtmlRequest()) {
			contentType = "text/html";
		} else if(isOslcResource()) {
			contentType = acceptHeaders.get(0);
		}
		return contentType;
	}

	public QName getQname() {
		QName qname = null;
		// Only the first entry is examined, so a versioned type listed second gives null.
		String contentType = acceptHeaders.get(0);
		Matcher matcher = typePattern.matcher(contentType);
		// find lets the versioned type sit inside a longer string; with no match the result stays
		// null.
		if (matcher.find()) {
			if (matcher.groupCount() == 2) {
				String resourceType = matcher.group(1);
				String specVersion = matcher.group(2);
				if (resourceType != null
						&& specVersion != null) {
					// The namespace is the fixed prefix plus the version and a slash. For
					// "testcase-1.0" the local name is "testcase" and the namespace ends in
					// "1.0/".
					StringBuffer xmlns = new StringBuffer(
					"http://open-services.net/xmlns/qm/");
					xmlns.append(specVersion);
					xmlns.append("/");
					qname = new QName(xmlns.toString(), resourceType);
				}
			}
		}
		return qname;
	}

}
