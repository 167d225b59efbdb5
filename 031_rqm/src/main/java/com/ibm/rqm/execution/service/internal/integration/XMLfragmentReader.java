package com.ibm.rqm.execution.service.internal.integration;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads XML fragments, taken in the order given, as one namespace-aware DOM document. The caller
 * supplies the opening and closing root element as the first and last fragment.
 */
public class XMLfragmentReader {

	private final String[] fragments;

	private final Log log;

	public XMLfragmentReader(String[] fragments, Log log) {
		this.fragments = fragments;
		this.log = log;
	}

	/**
	 * Parses the joined fragments; text that is not well-formed XML is reported as an IOException.
	 */
	public Document build() throws IOException {
		StringBuilder xml = new StringBuilder();
		// Fragments are joined without separators, so each must carry its own whitespace; a null
		// fragment appends the text "null".
		for (String fragment : fragments) {
			xml.append(fragment);
		}
		if (log.isDebugEnabled()) {
			log.debug(xml.toString());
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// External entities, external DTDs and XInclude are turned off so the parser reads
			// only the joined text and fetches nothing else.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setXIncludeAware(false);
			return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml.toString())));
		} catch (ParserConfigurationException e) {
			// Both parser failures become IOException with the cause kept, so callers handle one
			// exception type.
			throw new IOException(e.getMessage(), e);
		} catch (SAXException e) {
			throw new IOException(e.getMessage(), e);
		}
	}
}
