package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.IAcceptHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

public class AcceptHeader implements IAcceptHeader {
		
	/**
	 * Media types in header order, each trimmed and lower-cased.
	 */
	private final List<String> acceptHeaders;
			
	protected AcceptHeader(String acceptHeader) {
		acceptHeaders = new ArrayList<String>();
		
		// A null or blank header is read as a request for RDF/XML only.
		if(acceptHeader == null || acceptHeader.trim().length() <= 0) {
			acceptHeaders.add("application/rdf+xml");
		} else {
			StringTokenizer st = new StringTokenizer(acceptHeader, ",");
			
			while(st.hasMoreTokens()) {
				String qualifiedType = st.nextToken();
				// Parameters are dropped, so "Text/HTML;q=0.9" is stored as "text/html".
				String type = qualifiedType.split(";")[0].trim().toLowerCase();
				acceptHeaders.add(type);
			}
		}
	}
	
	public boolean isHtmlRequest() {
		boolean htmlRequest = false;		
		if(acceptHeaders.contains("*/*") || acceptHeaders.contains("text/*") || acceptHeaders.contains("text/html")) {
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
		boolean rdfRequest = false;
		if(acceptHeaders.contains("*/*") || acceptHeaders.contains("application/rdf+xml")) {
			rdfRequest = true;
		}		
		return rdfRequest;
	}	
	
	public boolean isXmlRequest() {
		boolean xmlRequest = false;
		if(acceptHeaders.contains("*/*") || acceptHeaders.contains("application/xml")) {			
			xmlRequest = true;
		}		
		return xmlRequest;
	}
	
	public boolean isCompactRendering() {
		boolean compactRendering = false;
		// A wildcard does not turn on compact rendering.
		if(acceptHeaders.contains("application/x-oslc-compact+xml")) {
			compactRendering = true;
		}
		return compactRendering;
	}
	
	public boolean isOslcResource() {
		boolean oslcResource = false;
		if (acceptHeaders.contains("application/rdf+xml")
				|| acceptHeaders.contains("application/xml")
				|| acceptHeaders.contains("application/atom+xml")
				|| acceptHeaders.contains("application/x-oslc-compact+xml")) {
			oslcResource = true;
		}
		return oslcResource;
	}
	
	public String getContentType() {
		// Preference is fixed, not by header order: "application/xml, application/rdf+xml" yields
		// "application/rdf+xml".
		if(isCompactRendering()) {
			return "application/x-oslc-compact+xml";
		}
		else if(acceptHeaders.contains("application/rdf+xml")) {
			return "application/rdf+xml";
		}
		else if(acceptHeaders.contains("application/xml")) {
			return "application/xml";
		}
        
        return acceptHeaders.get(0);
    }

	/**
	 * Always null here, unlike AcceptV1Header, which derives a name from a versioned type.
	 */
	public QName getQname() {
		return null;
	}

}
