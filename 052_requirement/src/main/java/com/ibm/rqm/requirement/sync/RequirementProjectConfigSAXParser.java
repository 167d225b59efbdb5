/*
 * Reads a project configuration XML stream into a list of RequirementProjectConfig objects, one
 * per Project element. parse builds a SAX parser with external entities and external DTD loading
 * turned off, passes the stream through EscapeSpecialWordUtil.filterUnescapedWords, and uses this
 * object as the handler. startDocument resets the list, startElement builds a config from the Name
 * and ProjectGUID attributes, and endElement appends it. The list and the current item live in
 * instance fields, so one instance must not parse two streams at once.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.sync.util.EscapeSpecialWordUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parser for Requirement Project Config
 */
public class RequirementProjectConfigSAXParser extends DefaultHandler {

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<RequirementProjectConfigSAXParser> CLAZZ = RequirementProjectConfigSAXParser.class;

	private static final String ATTRIBUTE_PROJECTNAME = "Name";

	private static final String ATTRIBUTE_PROJECTGUID = "ProjectGUID";
	
	private static final String ELEMENT_PROJECT = "Project";

	/**
	 * Returns the projects field once parsing ends; a document with no Project elements gives an
	 * empty list, and a parse error propagates as SAXException.
	 */
	public List<IReqProProject.RequirementProjectConfig> parse(final InputStream in)
			throws ParserConfigurationException, SAXException, IOException {
		logger.trace(CLAZZ, "parse", Util.paramsToString(in));
		
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities or external DTDs
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		SAXParser saxParser = factory.newSAXParser();
		saxParser.parse(EscapeSpecialWordUtil.filterUnescapedWords(in), this);
		
		logger.trace(CLAZZ, "parse", Util.paramsToString(in));
		return projects;
	}

	/**
	 * Shared with the callbacks and replaced by a new list at each startDocument, so a later parse
	 * does not clear a list that was returned earlier.
	 */
	public List<IReqProProject.RequirementProjectConfig> projects;
	public IReqProProject.RequirementProjectConfig currentProject;

	@Override
	public void startDocument() throws SAXException {
		projects = new ArrayList<IReqProProject.RequirementProjectConfig>();

	}

	@Override
	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		logger.trace(CLAZZ, "startElement", Util.paramsToString(uri, localName, attributes));
		if (ELEMENT_PROJECT.equals(qName)) {
			currentProject = new IReqProProject.RequirementProjectConfig ();
			// A missing attribute leaves its field null, because Attributes.getValue returns null
			// for absent names.
			currentProject.name = attributes.getValue(ATTRIBUTE_PROJECTNAME);
			currentProject.projectGUID = attributes.getValue(ATTRIBUTE_PROJECTGUID);
		}
		logger.trace(CLAZZ, "startElement", Util.paramsToString(uri, localName, attributes));
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		logger.trace(CLAZZ, "endElement", Util.paramsToString(uri, localName, qName));
		if (ELEMENT_PROJECT.equals(qName)) {
				projects.add(currentProject);
		}
		logger.trace(CLAZZ, "endElement", Util.paramsToString(uri, localName, qName));
	}

}
