/*
 * Bridges the print service and the RQM integration layer by turning resource hrefs into
 * integration URIs, fetching resource XML through a mock in-process GET, and converting between
 * that XML and JAXB objects. Output goes either to a string or to a DOM element. For both forms, a
 * list is wrapped in a single list root and each element is marshalled with the XML declaration
 * turned off. Marshalling and unmarshalling go through the static services held on XSLFOService,
 * so those must be set before any method here is called.
 */
package com.ibm.rqm.xslfo.service.util;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.xml.bind.ObjectFactory;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.service.XSLFOService;
import com.ibm.rqm.xslfo.service.http.MockHttpRequest;
import com.ibm.rqm.xslfo.service.http.MockHttpResponse;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PrintUtils {
    
	/**
	 * Created once in the static block below and shared by every call to toGregorianCalendar.
	 */
	private static DatatypeFactory dataTypeFactory = null;

	public static final Log logger = LogFactory.getLog(PrintUtils.class);

	static {
		try {
			dataTypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			logger.error("cannot initialize DatatypeFactory for creating XMLGregorian Calendars",e);
		}
	}
	
	public static final XMLGregorianCalendar toGregorianCalendar(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		// The time is set before the zone, so the instant is kept and only its field values move
		// to GMT. For example, 10:00 at UTC+2 becomes 08:00 with offset zero in the returned
		// calendar.
		calendar.setTime(date);
		calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
		return dataTypeFactory.newXMLGregorianCalendar(calendar);
	}
	
	
	public static final IntegrationServiceURI resolveAbsoluteHref(String href) throws IntegrationServiceURIException {
		IntegrationServiceURI uri = new IntegrationServiceURI(XSLFOService.aliasService,XSLFOService.repoService);
		uri.parse(href.substring(href.indexOf("/resources/")+1));
		uri.setRequestURL(href);
		return uri;
	}
	
	/**
	 * Gets the jaxb object for the given uri
	 * @param uri  The integration service uri of the resource.
	 * @return Object
	 * @throws TeamRepositoryException 
	 */


	public static final Object getJaxbObject(IIntegrationServiceURI uri) throws TeamRepositoryException {
		String resourceXML = getResourceXML(uri);
		
		Object pojo = getJaxbObject(resourceXML);
		return pojo;
	}

	/**
	 * Unmarshals the given resource XML into a jaxb object
	 * @param resourceXml  The XML of the resource.
	 * 
	 * @return Object
	 * @throws TeamRepositoryException 
	 */
	public static final Object getJaxbObject(String resourceXml) throws TeamRepositoryException {
		Object pojo = null;
		try {
			// Unmarshals against the v2 RQM context path. Any JAXB failure is rethrown wrapped in
			// a TeamRepositoryException.
			pojo = XSLFOService.jaxbService.unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, new StringReader(resourceXml));
		} catch (JAXBException e) {
			throw new TeamRepositoryException(e);
		}
		return pojo;
	}

	public static final String getResourceXML(IIntegrationServiceURI uri) throws TeamRepositoryException {
		// The integration service writes the resource into a mock response, so no network request
		// is made for the GET.
		MockHttpRequest request = new MockHttpRequest("GET",uri.toString());
		MockHttpResponse response = new MockHttpResponse();
		try {
			XSLFOService.integrationService.marshal(uri, request, response);
			String xml = response.getResponseContent();
			// Removes every "<?xml ... ?>" declaration. The match is non-greedy, so "<?xml
			// version='1.0'?><a/>" becomes "<a/>" without consuming later text.
			return xml.replaceAll("<\\?xml.*?\\?>", "");
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}
	
	/**
	 * Serializes the given list
	 * @param resourceList.  A list of valid JAXB objects defined by the object factory.
	 * @return String
	 */
	public static final String serializeJaxbToString(List<Object> resourceList){
		StringBuffer feedBuffer = new StringBuffer();
		// The list gets one declaration at the top. The single-object overload turns off the
		// per-item declaration, which keeps the concatenation well-formed. An empty list yields
		// the declaration followed by "<list></list>".
		feedBuffer.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		feedBuffer.append("<list>");
		for (Object jaxbObject : resourceList) {
			try {
				feedBuffer.append(PrintUtils.serializeJaxbToString(jaxbObject));
			} catch (JAXBException e) {
				// A failing item is logged and left out, and the remaining items are still
				// written.
				logger.error("Unable to serialize the given jaxb object to XML",e);
			}			
		}
		feedBuffer.append("</list>");
		return feedBuffer.toString();
	}
	
	public static final String serializeJaxbToString(Object resource) throws JAXBException{
		// Java picks an overload by static type, so a List passed as Object lands here and is sent
		// back to the list form.
		if (resource instanceof List) {
			return serializeJaxbToString((List<Object>)resource);
		} else {
			Map<String, Object> propertiesMap = new HashMap<String, Object>();
			propertiesMap.put("com.sun.xml.bind.xmlDeclaration", Boolean.FALSE);
			StringWriter writer = new StringWriter();		
			// The context is named by the package of the JAXB ObjectFactory.
			String packageBinding = ObjectFactory.class.getPackage().getName();
			StreamResult streamResult =  new StreamResult(writer);			
			XSLFOService.jaxbService.marshalResult(packageBinding, resource,streamResult,propertiesMap);
			return writer.toString();
		}	
		
	}
	
	public static final Element serializeJaxbToDom(List<Object> jaxbObjectList) throws ParserConfigurationException{
		// The fragments from each item are gathered into this new document under a "list" element.
		Document dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Node listNode = dom.createElement("list");
		
		for (Object jaxbObject : jaxbObjectList) {
			try {
				Node node = PrintUtils.serializeJaxbToDom(jaxbObject);
				// Each item is marshalled into its own document, so its root must be adopted into
				// this document before it can be appended.
				dom.adoptNode(node);			
				listNode.appendChild(node);
			} catch (Exception e) {
				// Any failure, including a failed append, skips only that artifact.
				logger.error("Unable to serialize the given jaxbObject to a DOM.  This artifact will be skipped.",e);
			} 
		}
		// The list element becomes the document root only after the loop, so the returned element
		// holds every item that succeeded.
		dom.appendChild(listNode);		
		return dom.getDocumentElement();
	}

	public static final Element serializeJaxbToDom(Object jaxbObject) throws PrintException, JAXBException, ParserConfigurationException {
		if (jaxbObject instanceof List<?>) {
			try {
				return PrintUtils.serializeJaxbToDom((List<Object>)jaxbObject);
			} catch (ParserConfigurationException e) {
				throw new PrintException("Unable to serialize the given object to a DOM.",e);
			} 
			
		}
		Map<String, Object> propertiesMap = new HashMap<String, Object>();
		propertiesMap.put("com.sun.xml.bind.xmlDeclaration", Boolean.FALSE);
		// Marshals into an empty document from the shared builder factory and returns that
		// document's root element.
		DOMResult  domResult = new DOMResult(XmlFactory.getDocumentBuilderFactory().newDocumentBuilder().newDocument());
		String packageBinding = ObjectFactory.class.getPackage().getName();
		XSLFOService.jaxbService.marshalResult(packageBinding, jaxbObject,domResult,propertiesMap);			
		return ((Document) domResult.getNode()).getDocumentElement();
	}
}
