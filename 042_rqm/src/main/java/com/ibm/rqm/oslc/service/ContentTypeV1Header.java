/*
 * Classifies a request's Content-Type header for the earlier resource format and derives the
 * qualified element name of a versioned body type. The header is stored unchanged and checked by
 * prefix, so parameters such as a charset may follow the type.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.IContentTypeHeader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

@Deprecated
public class ContentTypeV1Header implements IContentTypeHeader {

	private String contentTypeHeader;
	
	//application/x-oslc-qm-testcase-1.0+xml;charset=UTF-8
	private final static Pattern typePattern = Pattern.compile("application/x-oslc-qm-([a-zA-Z]+)-(\\d\\.\\d)\\+xml");

	protected ContentTypeV1Header(String contentTypeHeader) {
		this.contentTypeHeader = contentTypeHeader;
	}
	
	public boolean isOslcResource() {
		boolean oslcResource = false;
		// A missing header counts as a resource. Matching is by prefix and case-sensitive, so
		// "application/xml;charset=UTF-8" passes but "Application/XML" does not.
		if (contentTypeHeader == null
				|| contentTypeHeader.startsWith("application/xml")
				|| contentTypeHeader.startsWith("text/xml")
				|| contentTypeHeader.startsWith("application/xhtml+xml")				
				|| contentTypeHeader.startsWith("application/x-oslc-qm-testcase-1.0+xml") 
				|| contentTypeHeader.startsWith("application/x-oslc-qm-testplan-1.0+xml") 				
				|| contentTypeHeader.startsWith("application/x-oslc-qm-resource+xml")
				|| contentTypeHeader.startsWith("text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")) {
			oslcResource = true;
		}
		return oslcResource;
	}
	
	public QName getQname() {
		QName qname = null;
		// "application/x-oslc-qm-testcase-1.0+xml;charset=UTF-8" gives local name "testcase" with
		// a namespace ending in "1.0/". A type the pattern does not match gives null.
		Matcher matcher = typePattern.matcher(contentTypeHeader);
		if (matcher.find()) {
			if (matcher.groupCount() == 2) {
				String resourceType = matcher.group(1);
				String specVersion = matcher.group(2);
				if (resourceType != null
						&& specVersion != null) {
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
