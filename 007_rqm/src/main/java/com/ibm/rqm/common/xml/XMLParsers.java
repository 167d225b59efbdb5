package com.ibm.rqm.common.xml;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * DOM parsers for XML that comes from requests and files: document types, external entities and
 * XIncludes are refused.
 */
public final class XMLParsers {

	private XMLParsers() {
	}

	/** A namespace-aware parser. */
	public static DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {
		return createDocumentBuilder(true);
	}

	/**
	 * The same refusals apply either way; only namespace handling changes.
	 */
	public static DocumentBuilder createDocumentBuilder(boolean namespaceAware) throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(namespaceAware);
		// Any DOCTYPE makes the parse fail, so no DTD or entity declaration is ever read. A
		// factory without this feature throws ParserConfigurationException here rather than
		// building a looser parser.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
		return factory.newDocumentBuilder();
	}
}
