/*
 * Reads a package listing into plain config lists. startDocument resets the package, requirement
 * and view lists. startElement strips any namespace prefix and builds a config from the attributes
 * of each Package, ParentPackage, View or Requirement element, and endElement adds the open
 * Package, View or Requirement config to its list when the element closes. parseReqs and
 * parseViews run the same full parse with external entities disabled and the input filtered by
 * EscapeSpecialWordUtil.filterUnescapedWords; they differ only in which list they return, and all
 * lists stay readable as public fields afterwards.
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
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RequirementPackageConfigSAXParser extends DefaultHandler
{
	private final static ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private static final Class<RequirementItemConfigSAXParser> CLAZZ = RequirementItemConfigSAXParser.class;
	
	public static final String PARENT_PACKAGE = "ParentPackage";
	public static final String PLAN_NAME = "title";
	public static final String PLAN_DESCRIPTION = "description";
	public static final String REQ = "Requirement";
	public static final String PACKAGE = "Package";
	public static final String VIEW = "View";
	public static final String REQ_NAME = "Name";
	public static final String REQ_DESCRIPTION = "Description";
	public static final String REQ_COUNT = "Count";
	public static final String REQ_KEY = "Key";
	public static final String REQ_VIEW_TYPE = "Type";
	public static final String REQ_VIEW_GUID = "ViewGUID";
	public static final String REQ_VIEW_REQTYPE = "ViewPrimaryReqType";
	public static final String REQ_VIEW_REQ_TYPE_PREFIX = "ViewPrimaryReqTypePrefix";
	public static final String REQ_PACKAGE_GUID = "PkgGUID";

	// Requirement tags
	private static final String ATTRIBUTE_FULLNAME = "FullName";
	private static final String ATTRIBUTE_FULLTEXT = "FullText";
	private static final String ATTRIBUTE_TAG = "Tag";
	private static final String ATTRIBUTE_REQKEY = "Key";
	private static final String ATTRIBUTE_SUSPECT = "SuspectDateTime";
	private static final String ATTRIBUTE_STATUS = "Status";
	private static final String ATTRIBUTE_PRIORITY = "Priority";
	private static final String ATTRIBUTE_PACKAGE = "PackageStructure";
	private static final String ATTRIBUTE_GUID = "RQGUID";

	private static final String ATTRIBUTE_LLBL = "LLbl";
	private static final String ATTRIBUTE_LITXT = "LITxt";

	private static final String ATTRIBUTE_VERSION = "VersionNumber";

	private static final String ATTRIBUTE_FLBL = "FLbl";
	private static final String ATTRIBUTE_FTXT = "FTxt";
	
	/**
	 * Only View elements whose Type attribute equals this value are kept.
	 */
	private static final String AMV_TYPE = "1";
	
	
	/**
	 * Filled by each parse from Package elements; neither parse method returns it.
	 */
	public ArrayList<IRequirementItem.RequirementPackageConfig> requirementPackages;
	public ArrayList<IRequirementItem.RequirementViewConfig> views;
	/**
	 * Set from the last ParentPackage element; startDocument does not clear it, so a parse without
	 * one leaves the value from a previous parse on this instance.
	 */
	public IRequirementItem.RequirementPackageConfig parentReqPackage;
	public List<IRequirementItem.RequirementItemConfig> requirements;

	
	private IRequirementItem.RequirementItemConfig curReq;
	private IRequirementItem.RequirementPackageConfig curReqPackage;
	private IRequirementItem.RequirementViewConfig curView;
	
	private String curTag;
	private String content;
	
	/**
	 * Returns null rather than an empty list when the document holds no Requirement element; views
	 * and requirementPackages are filled by the same pass.
	 */
	public List<IRequirementItem.RequirementItemConfig> parseReqs(InputStream in) throws ParserConfigurationException, SAXException, IOException {
		logger.trace(CLAZZ, "parse", Util.paramsToString(in));
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		parser.parse(EscapeSpecialWordUtil.filterUnescapedWords(in), this);
		// requirements is non-null here because startDocument created it during the parse.
		if (requirements.size() == 0) {
			requirements = null;
		}
		logger.trace(CLAZZ, "parse", Util.paramsToString(in));
		return requirements;
	}
	
	/**
	 * Runs the same pass as parseReqs but returns only the views of the kept type, or null when
	 * there are none.
	 */
	public List<IRequirementItem.RequirementViewConfig> parseViews(InputStream in) throws ParserConfigurationException, SAXException, IOException {
		logger.trace(CLAZZ, "parse", Util.paramsToString(in));
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		parser.parse(EscapeSpecialWordUtil.filterUnescapedWords(in), this);
		if (views.size() == 0) {
			views = null;
		}			
		logger.trace(CLAZZ, "parse", Util.paramsToString(in));
		return views;
	}
	
	public void startDocument() throws SAXException {
		// New lists per parse, so a reused instance does not mix results from two documents.
		requirementPackages = new ArrayList<IRequirementItem.RequirementPackageConfig>();
		requirements = new ArrayList<IRequirementItem.RequirementItemConfig>();
		views = new ArrayList<IRequirementItem.RequirementViewConfig>();
		
	}
	
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		logger.trace(CLAZZ, "startElement", Util.paramsToString(uri, localName, attributes));
		// A prefixed name such as "rq:Package" becomes "Package"; without a colon indexOf gives -1
		// and the name is kept whole.
		name = name.substring(name.indexOf(":")+1);
		curTag = name;
		// Each branch only builds a config; adding it to a list waits for the matching end tag.
		if (name.equals(PACKAGE)) {
			curReqPackage = new IRequirementItem.RequirementPackageConfig();
			curReqPackage.key = attributes.getValue(REQ_KEY);
			curReqPackage.name = attributes.getValue(REQ_NAME);
			curReqPackage.description = attributes.getValue(REQ_DESCRIPTION);
			curReqPackage.count = attributes.getValue(REQ_COUNT);
			curReqPackage.guid = attributes.getValue(REQ_PACKAGE_GUID);
		} else if (name.equals(PARENT_PACKAGE)) {
			parentReqPackage = new IRequirementItem.RequirementPackageConfig();
			parentReqPackage.key = attributes.getValue(REQ_KEY);
			parentReqPackage.name = attributes.getValue(REQ_NAME);
			parentReqPackage.description = attributes.getValue(REQ_DESCRIPTION);
			parentReqPackage.count = attributes.getValue(REQ_COUNT);	
		} else if (name.equals(VIEW)) {
			// A View of another type sets curView to null so that its end tag adds nothing, rather
			// than adding the previous view again.
			if (AMV_TYPE.equals(attributes.getValue(REQ_VIEW_TYPE))) {
				curView = new IRequirementItem.RequirementViewConfig();
				curView.key = attributes.getValue(REQ_KEY);
				curView.name = attributes.getValue(REQ_NAME);
				curView.description = attributes.getValue(REQ_DESCRIPTION);
				curView.guid = attributes.getValue(REQ_VIEW_GUID);
				curView.typeName = attributes.getValue(REQ_VIEW_REQTYPE);
				curView.typePrefix = attributes.getValue(REQ_VIEW_REQ_TYPE_PREFIX);
			} else {
				curView = null;
			}
		} else if (name.equals(REQ)) {
			// Unlike the paged item parser, the name is FullName as given, with no tag prefix, and
			// no rich-text conversion is done.
			curReq = new IRequirementItem.RequirementItemConfig();
			curReq.name = attributes.getValue(ATTRIBUTE_FULLNAME);
			curReq.description = attributes.getValue(ATTRIBUTE_FULLTEXT);
			curReq.tag = attributes.getValue(ATTRIBUTE_TAG);
			curReq.reqKey = attributes.getValue(ATTRIBUTE_REQKEY);
			curReq.version = attributes.getValue(ATTRIBUTE_VERSION);			
			curReq.packageInfo = attributes.getValue(ATTRIBUTE_PACKAGE);
			curReq.suspect = attributes.getValue(ATTRIBUTE_SUSPECT);
			curReq.guid = attributes.getValue(ATTRIBUTE_GUID);
		}
		content = "";
		logger.trace(CLAZZ, "startElement", Util.paramsToString(uri, localName, attributes));
	}
	

	
	public void endElement(String uri, String localName, String name) throws SAXException {
		logger.trace(CLAZZ, "endElement", Util.paramsToString(uri, localName, name));
		// The prefix is stripped again because endElement receives the raw qualified name.
		name = name.substring(name.indexOf(":")+1);
		
		// Each config is added when its element closes, so a requirement is listed only after its
		// start tag has been fully read.
		if (name.equals(PACKAGE)) {
			requirementPackages.add(curReqPackage);
		} else if (name.equals(VIEW) && curView != null) {
			views.add(curView);
		} else if (name.equals(REQ)) {
			requirements.add(curReq);
		}

		curTag = "";
		logger.trace(CLAZZ, "endElement", Util.paramsToString(uri, localName, name));
	}
}
