/*
 * Reads a requirement type configuration XML stream into a list of RequirementTypeConfig objects.
 * parse sets up a SAX parser with external entities and external DTDs disabled, filters the stream
 * through EscapeSpecialWordUtil.filterUnescapedWords, and uses this object as the handler.
 * startDocument creates the list. Each RequirementType start tag builds a config from its Name,
 * Description and Prefix attributes and adds it at once. Each later Attribute element adds its
 * Label to the most recently started type. Nesting is not checked, so an Attribute counts toward
 * whichever type came last in document order.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.IReqProType;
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
 * Parser for Requirement Type Config
 */
public class RequirementTypeConfigSAXParser extends DefaultHandler {

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<RequirementTypeConfigSAXParser> CLAZZ = RequirementTypeConfigSAXParser.class;

	private static final String ELEMENT_REQUIREMENTTYPE = "RequirementType";
	private static final String ELEMENT_ATTRIBUTE = "Attribute";

	private static final String ATTRIBUTE_DESCRIPTION = "Description";
	private static final String ATTRIBUTE_NAME = "Name";
	private static final String ATTRIBUTE_PREFIX = "Prefix";
	private static final String ATTRIBUTE_LABEL = "Label";

	/**
	 * Returns the types list filled during this parse. No endElement override is needed, because
	 * each type is added as soon as its start tag is read.
	 */
	public List<IReqProType.RequirementTypeConfig> parse(final InputStream in)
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
		return types;
	}

	public List<IReqProType.RequirementTypeConfig> types;
	public IReqProType.RequirementTypeConfig currentType;

	@Override
	public void startDocument() throws SAXException {
		types = new ArrayList<IReqProType.RequirementTypeConfig>();

	}

	@Override
	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		logger.trace(CLAZZ, "startElement", Util.paramsToString(uri, localName, attributes));
		if (ELEMENT_REQUIREMENTTYPE.equals(qName)) {
			currentType = new IReqProType.RequirementTypeConfig();
			currentType.name = attributes.getValue(ATTRIBUTE_NAME);
			currentType.description = attributes.getValue(ATTRIBUTE_DESCRIPTION);
			currentType.prefix = attributes.getValue(ATTRIBUTE_PREFIX);
			types.add(currentType);
		} else {
			if (ELEMENT_ATTRIBUTE.equals(qName)) {
				// An Attribute element needs a RequirementType before it, since currentType is
				// otherwise null here. The list is created on the first Attribute, so a type with
				// none keeps attributes null.
				if (currentType.attributes == null) {
					currentType.attributes = new ArrayList<String>();
				}
				// add the attribute's label
				String attribute = new String();
				attribute = attributes.getValue(ATTRIBUTE_LABEL);
				currentType.attributes.add(attribute);
			}
		}
		logger.trace(CLAZZ, "startElement", Util.paramsToString(uri, localName, attributes));
	}

}
