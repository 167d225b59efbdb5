package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.team.repository.service.IContentService;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Provides common functions for all of the getHandlers in this package
 * 
 */
public abstract class AbstractPlanningGetHandler<T> extends AbstractGetHandler<T> {

	private DocumentBuilder silentDocumentBuilder = null;

	/**
	 * Builds a namespace-aware parser whose errors are swallowed, so malformed section content
	 * surfaces only as a SAXException from parse, never as console noise. If any step fails, the
	 * inherited builder is used instead.
	 */
	@Override
	protected void activate() {
		super.activate();
		try {
			// A fresh builder per handler instance; DocumentBuilder is not thread-safe, so
			// concurrent calls on one handler share this single instance.
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			/* Do not resolve external entities while parsing section content */
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Parameter entities are off as well as general ones, so DTD-declared external content
			// is not fetched either.
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setXIncludeAware(false);
			dbf.setExpandEntityReferences(false);
			silentDocumentBuilder = dbf.newDocumentBuilder();
			/*Cleaner way to ignore warnings and errors during parse*/
			silentDocumentBuilder.setErrorHandler(new ErrorHandler() {

				public void error(SAXParseException exception) throws SAXException {
					//Ignore
				}

				public void fatalError(SAXParseException exception) {
					//Ignore
				}

				public void warning(SAXParseException exception) throws SAXException {
					//Ignore
				}
			});
		}
		catch (Exception e) {
			log.warn("Failed to create silent document builder, using default document builder", e);
			// Fallback keeps the field non-null, so sectionsToElements never meets a null builder
			// after activate.
			silentDocumentBuilder = super.documentBuilder;
		}
	}

	/**
	 * Utility method to convert sections to elements
	 * @param sections The sections to convert
	 * @param contentService A reference to the content service
	 * @return A list of elements
	 */
	protected List<Element> sectionsToElements(List<ISection> sections, IContentService contentService) {
		List<Element> elementList = new ArrayList<Element>();
		// One shared owner document for every wrapper built in this call; parsed elements from
		// other documents are imported into it when wrapped.
		Document newDocument = silentDocumentBuilder.newDocument();
		for (ISection section : sections) {
			Element element = null;
			if (section.getContent() == null) {
				continue;
			}
			try {
				String content = super.extractContent(section.getContent(), contentService);
				try {
					element = parseRichText(content, silentDocumentBuilder);
				} // end try
				catch (SAXException e) {
					if (log.isDebugEnabled()) {
						log.debug(new StringBuilder("Unable to parse the content for the section with id='").append(section.getId()).append("'.  As a fail-safe this content ").append("will be passed through as plain text.  This could result in loss of formatting.").toString(), e);
					} // end if
					// Plain-text fallback: the raw content becomes the text of a section-named
					// wrapper, so markup is escaped rather than lost.
					element = wrapWithSectionId(section, content, newDocument);
				} // end catch
				catch (Exception e) {
					log.error(new StringBuilder("An UnexpectedException was thrown while trying to parse the content for the section with id='").append(section.getId()).append("'").toString(), e);
					continue;
				} // end catch
			} // end try
			catch (Exception e) {
				log.error(new StringBuilder("An UnexpectedException was thrown while trying to extract the content for the section with id='").append(section.getId()).append("'").toString(), e);
				continue;
			} // end catch

			/*
			 * If the element doesn't match the local name, then we'll need to
			 * wrap it in another element
			 */
			if (!element.getLocalName().equals(section.getId())) {
				element = wrapWithSectionId(section, element, newDocument);
			} // end if

			/*
			 * Finally, add the element to the list to be returned
			 */
			elementList.add(element);
		}

		return elementList;
	}

	private final Element wrapWithSectionId(ISection section, String content, Document document) {
		Element returnValue = createSectionWrapper(section, document);
		returnValue.setTextContent(content);
		return returnValue;
	}

	private final Element wrapWithSectionId(ISection section, Element element, Document document) {
		Element returnValue = createSectionWrapper(section, document);
		// importNode is required because the parsed element belongs to the parser's own document;
		// appending it directly would throw WRONG_DOCUMENT_ERR.
		returnValue.appendChild(document.importNode(element, /* deep */true));
		return returnValue;
	}

	/**
	 * Wrapper element lives in the extension namespace with the section id as its local name. Name
	 * and description are trimmed and written only when non-null. Only the first "type" property
	 * is copied.
	 */
	private final Element createSectionWrapper(ISection section, Document document) {
		Element returnValue = document.createElementNS(ALM_QM_EXTENSION_NAMESPACE, section.getId());
		String tmp = section.getName();
		if (tmp != null) {
			returnValue.setAttribute("extensionDisplayName", tmp.trim());
		} // end if

		tmp = section.getDescription();
		if (tmp != null) {
			returnValue.setAttribute("extensionDescription", tmp.trim());
		} // end if

		for (IPropertyEntry property : section.getProperties()) {
			// getKey() is dereferenced, so a property with a null key would throw here.
			if (property.getKey().equals("type")) {
				returnValue.setAttribute("type", property.getValue());
				break;
			} // end if
		} // end for

		return returnValue;
	}


	/** The sections as elements, their content read through the content service of the running server. */
	protected List<Element> sectionsToElements(List<ISection> sections) {
		return sectionsToElements(sections, getService(IContentService.class));
	}
}
