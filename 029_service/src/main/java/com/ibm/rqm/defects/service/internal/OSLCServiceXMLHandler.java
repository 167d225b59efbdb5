/*
 * SAX handler that scans an OSLC service document and records the queryBase resource of the
 * QueryCapability whose usage is the default one. Element names are matched after their namespace
 * prefix is removed. Two flags carry state between callbacks: they are set by start tags and
 * cleared when the QueryCapability ends, and the found URL is left in defaultQueryURL.
 */
package com.ibm.rqm.defects.service.internal;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX XML parser handler for OSLC service.xml response.
 */

public class OSLCServiceXMLHandler extends DefaultHandler {
	public static final String  QUERY_CAPABILITY = "QueryCapability", USAGE = "usage",
			QUERY_BASE = "queryBase", RESOURCE = "rdf:resource";

	public final static String DEFAULT = "http://open-services.net/ns/core#default";

	/**
	 * Default query URL
	 */
	public String defaultQueryURL;
	private boolean inQuery = false, isdefaultQuery = false;

	private String content;


	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		// strip the namespace prefix
		name = name.substring( name.indexOf(":")+1);
		// The prefix is already gone here: indexOf gives -1 when there is no colon, so "usage"
		// stays whole and "oslc:usage" becomes "usage".
		if (name.equals(QUERY_CAPABILITY)) {
			inQuery = true;
		}

		if (inQuery && name.equals(USAGE) ) {
			String attr = attributes.getValue(RESOURCE);
			if ( attr.equals(DEFAULT)) {
				isdefaultQuery =true;
			}
		}

		// A queryBase is taken only after the default usage has been seen in the same capability,
		// so a queryBase that comes before its usage element is not recorded.
		if (isdefaultQuery && name.equals(QUERY_BASE) ) {
			defaultQueryURL = attributes.getValue(RESOURCE);
		}
	}


	public void characters( char[] ch, int start, int length ) {
		String temp = new String( ch, start, length );
		content += temp;
	}

	public void endElement( String uri, String localName, String name ) throws SAXException {
		name = name.substring( name.indexOf(":")+1);
		if (name.equals(QUERY_CAPABILITY)) {
			// Clearing both flags here keeps a queryBase in a later non-default capability from
			// being taken.
			isdefaultQuery = inQuery = false;
		}
	}

}
