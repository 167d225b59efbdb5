/*
 * Creates, parses, serialises and queries DOM documents through the platform JAXP factories with
 * their default settings.
 */
package com.ibm.team.datawarehouse.service.rqm.util;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * DOM helpers for the ETL data document of the project areas.
 */
public class DomUtil {

	public static Document getNewDocument() throws ParserConfigurationException {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}

	/**
	 * Runs an identity transform without an XML declaration and with the transformer's default
	 * formatting.
	 */
	public static String DomToString(Document doc) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(doc), new StreamResult(writer));
		return writer.toString();
	}

	/**
	 * Any failure, whether in parser setup, malformed XML or reading, comes back wrapped in
	 * TeamRepositoryException; the default factory is not namespace-aware.
	 */
	public static Document stringToDom(String xml) throws TeamRepositoryException {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * The text of the first element with the tag name under the element, null when there is none.
	 */
	public static String getTextValue(Element element, String tagName) {
		// Searches all descendants in document order, not just direct children, and matches the
		// tag name as written, including any prefix.
		NodeList nodes = element.getElementsByTagName(tagName);
		if (nodes.getLength() == 0) {
			return null;
		}
		// Returns the text of the element and all its descendants joined together; an empty
		// element gives an empty string, not null.
		return nodes.item(0).getTextContent();
	}
}
