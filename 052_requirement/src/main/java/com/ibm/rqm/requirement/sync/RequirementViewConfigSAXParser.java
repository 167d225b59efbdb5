/*
 * Reads a single view configuration from an XML stream into one RequirementViewConfig. parse
 * creates a SAX parser with external entities and external DTD loading switched off, passes the
 * stream through EscapeSpecialWordUtil.filterUnescapedWords, and registers this object as the
 * handler. startDocument makes a fresh config object, and startElement copies nine attributes of
 * the View element into it as raw strings. The result lives in the currentView field, so one
 * instance should not parse two streams at the same time.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.sync.util.EscapeSpecialWordUtil;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parser for Requirement View Config
 */
public class RequirementViewConfigSAXParser extends DefaultHandler {

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<RequirementViewConfigSAXParser> CLAZZ = RequirementViewConfigSAXParser.class;

	private static final String ATTRIBUTE_DESCRIPTION = "ViewDescription";
    private static final String ATTRIBUTE_VIEWGUID = "ViewGUID";
	private static final String ATTRIBUTE_VIEWNAME = "ViewName";
	private static final String ATTRIBUTE_VIEWKEY = "ViewKey";
	private static final String ATTRIBUTE_VIEW_NUMBER_OF_REQS = "ViewNumberOfRequirements";
	private static final String ATTRIBUTE_VIEW_PACKAGE = "ViewPackageName";
	private static final String ATTRIBUTE_VIEW_REQPRO_VERSION = "ReqProVersion";
	private static final String ATTRIBUTE_VIEW_REQTYPE = "ViewPrimaryReqType";
	private static final String ATTRIBUTE_VIEW_VERSION_DATETIME = "ViewVersionDateTime";

	private static final String ELEMENT_VIEW = "View";


	/**
	 * Returns the config even when the document has no View element; in that case none of the
	 * fields set in startElement are filled.
	 */
	public IRequirementItem.RequirementViewConfig parse(final InputStream in)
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
		return currentView;
	}

	public IRequirementItem.RequirementViewConfig currentView;

	@Override
	public void startDocument() throws SAXException {
		// Creating the object here rather than in parse gives each parse its own distinct result
		// object.
		currentView = new IRequirementItem.RequirementViewConfig();
	}

	@Override
	public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		logger.trace(CLAZZ, "startElement", Util.paramsToString(uri, localName, attributes));
		// If several View elements occur, each one overwrites the same object, so the last one
		// wins. Absent attributes give null, and values such as the requirement count are kept as
		// text without being parsed.
		if (ELEMENT_VIEW.equals(qName)) {
			currentView.name = attributes.getValue(ATTRIBUTE_VIEWNAME);
			currentView.description = attributes.getValue(ATTRIBUTE_DESCRIPTION);
			currentView.key = attributes.getValue(ATTRIBUTE_VIEWKEY);
			currentView.requirementNumber = attributes.getValue(ATTRIBUTE_VIEW_NUMBER_OF_REQS);
			currentView.typeName = attributes.getValue(ATTRIBUTE_VIEW_REQTYPE);
			currentView.packageName = attributes.getValue(ATTRIBUTE_VIEW_PACKAGE);
			currentView.versionDateTime = attributes.getValue(ATTRIBUTE_VIEW_VERSION_DATETIME);
			currentView.guid = attributes.getValue(ATTRIBUTE_VIEWGUID);
			currentView.reqproVersion = attributes.getValue(ATTRIBUTE_VIEW_REQPRO_VERSION);
		}

		logger.trace(CLAZZ, "startElement", Util.paramsToString(uri, localName, attributes));
	}
}
