/*
 * Declares a service that marshals JAXB objects to a writer, a SAX handler, a transform result or
 * a DOM document, and unmarshals them from a reader. Each call names its JAXB context through a
 * colon-separated package path, and the two path constants supply ready-made paths for the two
 * groups of bindings. The property-name constants are keys for the properties map handed to the
 * marshal methods.
 */
package com.ibm.rqm.xml.service;

import com.ibm.rqm.xml.bind.tasks.ObjectFactory;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.transform.Result;

import org.w3c.dom.Document;
import org.xml.sax.ContentHandler;

public interface IJAXBContextService {
	
	public final static String ALM_QM_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/";
	
	/**
	 * Key for a namespace prefix mapper in the properties map; the com.sun prefix marks it as a
	 * reference-implementation property rather than a standard JAXB one.
	 */
	public final static String PROPERTY_NS_PREFIX_MAPPER = "com.sun.xml.bind.namespacePrefixMapper";
	
	/**
	 * Standard JAXB marshaller property; a Boolean.TRUE value requests indented output.
	 */
	public final static String PROPERTY_FORMAT_XML = "jaxb.formatted.output";
	
	/**
	 * Reference-implementation property that controls whether the XML declaration is written.
	 */
	public static final String PROPERTY_XML_DECLARATION = "com.sun.xml.bind.xmlDeclaration";
	
	/**
	 * Built from the packages of four ObjectFactory classes and joined with colons, the
	 * context-path form JAXB expects; the unqualified ObjectFactory here is the imported tasks
	 * one. Because the names are taken from classes, the path stays correct if a package is
	 * renamed.
	 */
	public final static String RQM_CONTEXT_PATH_v2 = new StringBuilder()
											.append(com.ibm.rqm.xml.bind.ObjectFactory.class.getPackage().getName())
											.append(":")
											.append(com.ibm.rqm.xml.bind.testsuitelog.ObjectFactory.class.getPackage().getName())
											.append(":")
											.append(com.ibm.rqm.xml.bind.adapter.ObjectFactory.class.getPackage().getName())
											.append(":")
											.append(ObjectFactory.class.getPackage().getName())
											.toString();

	/**
	 * Context path of the OSLC bindings, in the same colon-separated form as RQM_CONTEXT_PATH_v2.
	 */
	public final static String OSLC_CONTEXT_PATH_v2 = new StringBuilder()
											.append(com.ibm.rqm.xml.dc.ObjectFactory.class.getPackage().getName())
											.append(":")
											.append(com.ibm.rqm.xml.dcterms.ObjectFactory.class.getPackage().getName())
											.append(":")
											.append(com.ibm.rqm.xml.oslc_disc.ObjectFactory.class.getPackage().getName())
											.append(":")
											.append(com.ibm.rqm.xml.oslc_qm.ObjectFactory.class.getPackage().getName())
											.append(":")
											.append(com.ibm.rqm.xml.jazz_calm.ObjectFactory.class.getPackage().getName())
											.append(":")
											.append(com.ibm.rqm.xml.jazz_presentation.ObjectFactory.class.getPackage().getName())
											.append(":")
											.append(com.ibm.rqm.xml.jazz_process.ObjectFactory.class.getPackage().getName())
											.toString();

	/**
	 * Marshals jaxbObject under the context path packages and writes it to writer, applying
	 * properties keyed by the constants above.
	 */
	void marshalWriter(String packages, Object jaxbObject, Writer writer,
			Map<String, Object> properties) throws JAXBException;

	/**
	 * Same as marshalWriter, but emits SAX events to handler instead of text.
	 */
	void marshalContentHandler(String packages,
			Object jaxbObject, ContentHandler handler,
			Map<String, Object> properties) throws JAXBException;

	/**
	 * Same as marshalWriter, but targets a javax.xml.transform Result.
	 */
	void marshalResult(String packages, Object jaxbObject,
			Result result, Map<String, Object> properties)
			throws JAXBException;

	/**
	 * Marshal the object and write it into document.
	 * 
	 * @param packages
	 *            the JAXB context path
	 * @param jaxbObject
	 *            The jaxb object to marshal
	 * @param document
	 *            where to write the XML result
	 * @param properties
	 *            properties for Marshalling
	 * @throws JAXBException
	 *            if marshalling fails
	 */
	void marshalDocument(String packages, Object jaxbObject,
			Document document, Map<String, Object> properties)
			throws JAXBException;

	/**
	 * Reads XML from reader using the context path packages and returns the bound object, which
	 * the caller must cast.
	 */
	Object unmarshalReader(String packages, Reader reader)
			throws JAXBException;
	
	/**
	 * Lists the qualified schema element names for a bound type; unlike the other methods, it
	 * reports failure as a TeamRepositoryException.
	 */
	List<QName> getSchemaElementNames(Class<?> jaxbType) throws TeamRepositoryException;

}
