/*
 * Turns a paged requirement export into an IRequirementItem.RequirementPagingInfoConfig. parse
 * disables external entities, passes the stream through EscapeSpecialWordUtil.filterUnescapedWords
 * and drives this handler, and startDocument creates the result and its requirement list. Each
 * Requirement element opens a new config filled from its attributes, and nested LV and FV elements
 * add status, priority and named attributes to that open config. The closing Requirement tag
 * appends the config to the list. A PagingInformation element copies its counts and offsets into
 * the result, and tags seen after a requirement has started are also echoed as text into
 * requirementXML.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.sync.util.EscapeSpecialWordUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RequirementItemConfigSAXParser extends DefaultHandler
{
	private final static ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private static final Class<RequirementItemConfigSAXParser> CLAZZ = RequirementItemConfigSAXParser.class;

	// Requirement tags
	private static final String ATTRIBUTE_FULLNAME = "FullName";
	private static final String ATTRIBUTE_FULLTEXT = "FullText";
	private static final String ATTRIBUTE_RICHTEXT = "hasRichText";
	private static final String ATTRIBUTE_TAG = "Tag";
	private static final String ATTRIBUTE_REQKEY = "Key";
	private static final String ATTRIBUTE_SUSPECT = "SuspectDateTime";
	private static final String ATTRIBUTE_STATUS = "Status";
	private static final String ATTRIBUTE_PRIORITY = "Priority";
	private static final String ATTRIBUTE_PACKAGE = "PackageStructure";
	private static final String ATTRIBUTE_GUID = "RQGUID";

	/**
	 * Attribute names on an LV element, holding its label and its text.
	 */
	private static final String ATTRIBUTE_LLBL = "LLbl";
	private static final String ATTRIBUTE_LITXT = "LITxt";

	private static final String ATTRIBUTE_VERSION = "VersionNumber";

	/**
	 * Attribute names on an FV element, holding its label and its text.
	 */
	private static final String ATTRIBUTE_FLBL = "FLbl";
	private static final String ATTRIBUTE_FTXT = "FTxt";

	/**
	 * Attribute names read from the PagingInformation element.
	 */
	private static final String ATTRIBUTE_TOTALREQ = "TotalRequirements";
	private static final String ATTRIBUTE_ENDOFFSET = "EndOffset";
	private static final String ATTRIBUTE_INITOFFSET = "InitOffset";
	private static final String ATTRIBUTE_NUMONPAGE = "NumberOfReqsOnThisPage";

	// Element tags
	private static final String ELEMENT_REQUIREMENT = "Requirement";
	private static final String ELEMENT_LV = "LV";
	private static final String ELEMENT_FV = "FV";
	private static final String ELEMENT_PAGINGINFORMATION = "PagingInformation";

	// Local document
	private IRequirementItem.RequirementItemConfig currentRequirement;
	
	/**
	 * Stays null until the first Requirement starts; from then on each start and end tag is
	 * appended to it.
	 */
	private StringBuffer requirementXML;
	/**
	 * The result of the current parse, replaced at each startDocument.
	 */
	private IRequirementItem.RequirementPagingInfoConfig pagingInfo;

	/**
	 * Returns the result built during this parse; startDocument creates a new object each time, so
	 * a result from an earlier call is not changed by a later one.
	 */
	public IRequirementItem.RequirementPagingInfoConfig parse(InputStream in) throws ParserConfigurationException, SAXException, IOException {
		logger.trace(CLAZZ, "parse", Util.paramsToString(in));
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		parser.parse(EscapeSpecialWordUtil.filterUnescapedWords(in), this);
		logger.trace(CLAZZ, "parse", Util.paramsToString(in));
		return pagingInfo;
	}

	public void startDocument() throws SAXException {
		// Instantiate the requirement pages results list
		pagingInfo = new IRequirementItem.RequirementPagingInfoConfig();

		// Creates the list only if the new config did not already provide one, so endElement can
		// add to it.
		if (pagingInfo.requirementItemConfigs == null) {
			pagingInfo.requirementItemConfigs = new ArrayList<IRequirementItem.RequirementItemConfig>();
		}
	}

	/**
	 * Catch the beginning of XML tags 
	 */
	public void startElement(final String uri, final String localName, final String name, final Attributes attributes) throws SAXException {
		logger.trace(CLAZZ, "startElement", Util.paramsToString(uri, localName, attributes));
		if (ELEMENT_REQUIREMENT.equals(name)) {
			// A fresh buffer per requirement, so the echoed markup restarts at each Requirement
			// tag.
			requirementXML = new StringBuffer();
			currentRequirement = new IRequirementItem.RequirementItemConfig();

			// Read the requirement attributes
			String isRichText = attributes.getValue(ATTRIBUTE_RICHTEXT);	
			currentRequirement.description = attributes.getValue(ATTRIBUTE_FULLTEXT);
			// Convert rich text to plain
			if (isRichText != null && isRichText.equals("1") && currentRequirement.description != null) {
				currentRequirement.description = EscapeSpecialWordUtil.richText2Text(currentRequirement.description);
			}
			
			currentRequirement.tag = attributes.getValue(ATTRIBUTE_TAG);
			currentRequirement.reqKey = attributes.getValue(ATTRIBUTE_REQKEY);
			currentRequirement.version = attributes.getValue(ATTRIBUTE_VERSION);			
			currentRequirement.packageInfo = attributes.getValue(ATTRIBUTE_PACKAGE);
			currentRequirement.suspect = attributes.getValue(ATTRIBUTE_SUSPECT);
			currentRequirement.guid = attributes.getValue(ATTRIBUTE_GUID);
			currentRequirement.name = attributes.getValue(ATTRIBUTE_FULLNAME);
			// The stored name is the tag, a colon and the full name, falling back to the
			// description when FullName is missing or empty; Tag "PR12" with FullName "" and
			// FullText "Login" gives "PR12:Login".
			if (currentRequirement.name == null || currentRequirement.name.equals("")) {
				currentRequirement.name = currentRequirement.tag + ":" + currentRequirement.description;
			} else {
				currentRequirement.name = currentRequirement.tag + ":" + currentRequirement.name;
			}
			
		} else if (ELEMENT_LV.equals(name)) { // Label value
			// Collect Priority and Status attributes from the set of Label Value attributes
			String label = attributes.getValue(ATTRIBUTE_LLBL);
			String txt = attributes.getValue(ATTRIBUTE_LITXT);
			// Status and Priority labels go to dedicated fields; any other label becomes a
			// name/value attribute, kept in document order.
			if (ATTRIBUTE_STATUS.equals(label)) {
				currentRequirement.reviewStatus = txt;
			} else if (ATTRIBUTE_PRIORITY.equals(label)) {
				currentRequirement.priority = txt;
			} else {
				IRequirementItem.RequirementAttributeConfig currentRequirementAttr = new IRequirementItem.RequirementAttributeConfig();
				currentRequirementAttr.name = label;
				currentRequirementAttr.value = txt;
				// The attribute list is created on first use, so a requirement without extra
				// labels keeps it null.
				if (currentRequirement.attributes == null) {
					currentRequirement.attributes = new ArrayList<IRequirementItem.RequirementAttributeConfig>();
				}
				currentRequirement.attributes.add(currentRequirementAttr);
			}
		} else if (ELEMENT_FV.equals(name)) { // Field value
			// Collect attributes
			String label = attributes.getValue(ATTRIBUTE_FLBL);
			String txt = attributes.getValue(ATTRIBUTE_FTXT);
			
			// Add the field as a requirement attribute
			IRequirementItem.RequirementAttributeConfig currentRequirementAttr = new IRequirementItem.RequirementAttributeConfig();
			currentRequirementAttr.name = label;
			currentRequirementAttr.value = txt;
			if (currentRequirement.attributes == null) {
				currentRequirement.attributes = new ArrayList<IRequirementItem.RequirementAttributeConfig>();
			}
			currentRequirement.attributes.add(currentRequirementAttr);
		} else if (ELEMENT_PAGINGINFORMATION.equals(name)) { // paging information
			// Values are kept as the strings read from the attributes, null where absent; no
			// numbers are parsed here.
			pagingInfo.reqNumberOnPage = attributes.getValue(ATTRIBUTE_NUMONPAGE);
			pagingInfo.initOffset = attributes.getValue(ATTRIBUTE_INITOFFSET);
			pagingInfo.endOffset =  attributes.getValue(ATTRIBUTE_ENDOFFSET);
			pagingInfo.totalRequirements = attributes.getValue(ATTRIBUTE_TOTALREQ);
		}
		
		// If we're inside a requirement tag, append it to the XML
		if (requirementXML != null ) {
			// Writes the start tag by hand: the name, then each qualified attribute name with its
			// value in double quotes and a trailing space, then ">" and a newline, so an LV with
			// LLbl Status yields <LV LLbl="Status" > on its own line.
			requirementXML.append("<").append(name).append(" ");
			// Iterate of the attributes and append them
			for (int i = 0; i < attributes.getLength(); i++) {
				String attributeValue = attributes.getValue(i);
				requirementXML.append(attributes.getQName(i));
				// A null value writes the bare attribute name.
				if (attributeValue != null) {
					requirementXML.append("=\"").append(attributeValue).append("\"");
				}
		        requirementXML.append(" ");
		    }
			requirementXML.append(">\n");
		}
		logger.trace(CLAZZ, "startElement", Util.paramsToString(uri, localName, attributes));
	}

	/**
	 * Catch the end of an XML element
	 */
	public void endElement(final String uri, final String localName, final String name) throws SAXException {
		logger.trace(CLAZZ, "endElement", Util.paramsToString(uri, localName, name));

		// If we're inside a requirement element
		if (requirementXML != null) {
			// While the buffer exists, closing tags are echoed too, each followed by a newline. A
			// requirement joins the result only when its closing tag is reached, by which time its
			// LV and FV children have been folded in.
			requirementXML.append("</").append(name).append(">\n");
		}		

		// If it's the end of the requirement tag, save it.
		if (ELEMENT_REQUIREMENT.equals(name)) {
			// Add the current requirement to the list of
			// requirements
			pagingInfo.requirementItemConfigs.add(currentRequirement);
		}
		
		logger.trace(CLAZZ, "endElement", Util.paramsToString(uri, localName, name));
	}
}
