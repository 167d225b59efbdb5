/*
 * Builds and caches one JAXBContext per context path, and uses it to marshal objects to a writer,
 * SAX handler, transform result or DOM document, and to unmarshal from a reader. Each marshal
 * method goes through createMarshaller, which gets the context through getJAXBContext and applies
 * optional marshaller properties. getSchemaElementNames works apart from the cache: it reflects
 * over a class's JAXB annotations to list the qualified names of its child elements.
 */
package com.ibm.rqm.xml.service.internal;

import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import javax.xml.transform.Result;

import org.w3c.dom.Document;
import org.xml.sax.ContentHandler;

/**
 * Service that caches instances of JAXBContext created for a particular context path.
 * 
 */
public class JAXBContextService extends AbstractService implements IJAXBContextService {
	
	/**
	 * Cache contexts roughly based on context path
	 */
	private Map<String, JAXBContext> cachedContexts = Collections.synchronizedMap(new HashMap<String, JAXBContext>());
	
	@Override
	protected void activate() {
		super.activate();
	}

	/**
	 * The unlocked lookup lets cache hits skip the lock; creating a context is done outside the
	 * lock so slow creation does not block other paths.
	 */
	public JAXBContext getJAXBContext(String contextPath) throws JAXBException {
		JAXBContext context = cachedContexts.get(contextPath);
		if (context == null) {
			context = JAXBContext.newInstance(contextPath, JAXBContextService.class.getClassLoader());
			// Make sure only one thread stores the context
			synchronized (cachedContexts) {
				// Rechecks under the lock because another thread may have stored a context for the
				// same path meanwhile. The first stored context is kept, and this thread still
				// returns the one it just built.
				if (cachedContexts.get(contextPath) == null) {
					cachedContexts.put(contextPath, context);
				}
			}
		}
		return context;
	}

	public void marshalWriter(String contextPath, Object jaxbObj,
			Writer writer, Map<String, Object> properties) throws JAXBException {
		Marshaller marshaller = createMarshaller(contextPath, properties);
		marshaller.marshal(jaxbObj, writer);
	}

	public void marshalContentHandler(String contextPath, Object jaxbObj,
			ContentHandler contentHandler, Map<String, Object> properties)
			throws JAXBException {
		Marshaller marshaller = createMarshaller(contextPath, properties);
		marshaller.marshal(jaxbObj, contentHandler);
	}
	
	public void marshalResult(String contextPath, Object jaxbObj,
			Result result, Map<String, Object> properties)
			throws JAXBException {
		Marshaller marshaller = createMarshaller(contextPath, properties);
		marshaller.marshal(jaxbObj, result);
	}


	public void marshalDocument(String contextPath, Object jaxbObj,
									Document document, Map<String, Object> properties)
									throws JAXBException {
		Marshaller marshaller = createMarshaller(contextPath, properties);
		marshaller.marshal(jaxbObj, document);
	}

	public Object unmarshalReader(String contextPath,
			Reader reader) throws JAXBException {
		JAXBContext context = getJAXBContext(contextPath);
		Unmarshaller unmarshaller = context.createUnmarshaller();
		return unmarshaller.unmarshal(reader);
	}
	
	private Marshaller createMarshaller(String contextPath,
			Map<String, Object> properties) throws JAXBException {
		JAXBContext context = getJAXBContext(contextPath);
		Marshaller marshaller = context.createMarshaller();
		// A null map means no properties, so the marshaller keeps the context's defaults.
		if (properties == null) {
			return marshaller;
		}
		for (String key : properties.keySet()) {
			Object o = properties.get(key);
			try {
				// A property the marshaller rejects is logged as a warning and skipped, so the
				// remaining properties are still applied and marshalling goes on.
				marshaller.setProperty(key, o);
			} catch (PropertyException pe) {
				getLog().warn("Cannot set marshaller property: " + key, pe);
			}
		}
		return marshaller;
	}
	
	public List<QName> getSchemaElementNames(Class<?> pojoJavaClass) throws TeamRepositoryException{
		List<QName> qnames = new ArrayList<QName>();
		// A class without XmlType yields an empty list rather than an error.
		if (pojoJavaClass.isAnnotationPresent(XmlType.class)) {
			XmlType pojoXmlType = pojoJavaClass.getAnnotation(XmlType.class);
			// Names come out in propOrder order, one QName per entry.
			for (String elementName : pojoXmlType.propOrder()) {
				// Each element starts with this fixed namespace and keeps it unless its field
				// declares another.
				String xmlns = "http://galbenia.net/xmlns/alm/qm/v0.1/";
				try {
					// Only fields declared on this class are found; a missing field throws and is
					// caught below.
					Field field = pojoJavaClass.getDeclaredField(elementName);
					if (field.isAnnotationPresent(XmlElement.class)) {
						XmlElement xmlElement = field.getAnnotation(XmlElement.class);
						String declaredNs = xmlElement.namespace();
						// "##default" is the JAXB marker for an unset namespace. For example, a
						// field title with namespace "urn:x" yields QName("urn:x", "title").
						if (declaredNs != null && !declaredNs.equals("##default")) {
							xmlns = declaredNs;
						}
					}
				} catch(Exception e) {
					// Reflection failures are logged only at debug level, and the element is still
					// added with the fixed namespace.
					if (getLog().isDebugEnabled()) {
						getLog().debug("error reflecting class " + pojoJavaClass, e);
					}
				}
				QName childElementName = new QName(xmlns, elementName);
				qnames.add(childElementName);
			}
		}
		return qnames;
	}



}
