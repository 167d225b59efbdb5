/*
 * Keeps one shared Xalan transformer factory, one XPath factory and one Xerces document builder
 * factory, all created when the class loads. The Xalan and Xerces factories are built directly
 * from their implementation classes, so their choice does not depend on JAXP lookup, while the
 * XPath factory still uses newInstance. Callers receive the same instances, so any setting a
 * caller applies is seen by every later caller.
 */
package com.ibm.rqm.xslfo.service.util;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.xpath.XPathFactory;

import org.apache.xalan.processor.TransformerFactoryImpl;
import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;

public class XmlFactory {

	private static final TransformerFactory xsltFactory = new TransformerFactoryImpl();
	
	private static final XPathFactory xPathFactory = XPathFactory.newInstance();
	
	private static final DocumentBuilderFactory builderFactory = new DocumentBuilderFactoryImpl(); 
	
	public static final TransformerFactory getTransformerFactory() {
		return xsltFactory;
	}
	
	public static final XPathFactory getXPathFactory() {
		return xPathFactory;
	}
	
	public static final DocumentBuilderFactory getDocumentBuilderFactory() {
		return builderFactory;
	}
}
