/*
 * Collects a plan header and its requirements from a SAX stream. startElement strips any namespace
 * prefix, notes the current tag and opens a new RequirementWIConfig on each requirement element.
 * characters gathers the text, and endElement stores it trimmed in the open requirement or,
 * outside one, in the plan fields. The inReq flag decides which target the shared tag names
 * identifier, title and description fill.
 */
package com.ibm.rqm.requirement.sync;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DoorsBatchReqHandler extends DefaultHandler {
	public static final String PLAN_EXTERNALID = "identifier";
	public static final String PLAN_NAME = "title";
	public static final String PLAN_DESCRIPTION = "description";
	public static final String REQ = "requirement";
	public static final String REQ_EXTERNALID = "identifier";
	public static final String REQ_NAME = "title";
	public static final String REQ_DESCRIPTION = "description";
	public static final String REQ_STATUS = "suspectStatus";
	public static final String REQ_GUID = "externalReqId";
	public static final String REQ_WEBURL = "webURL";
	
	public String planId;
	public String planName;
	public String planDescription;
	public ArrayList<RequirementWIConfig> requirements;
	
	private RequirementWIConfig curReq;
	
	private String curTag;
	private boolean inReq = false;
	private String content;
	
	public void startDocument() throws SAXException {
		// The list is reset for each document, so a reused handler starts empty, and it exists
		// before any requirement is added.
		requirements = new ArrayList<RequirementWIConfig>();
	}
	
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		// indexOf returns -1 when there is no colon, so the whole name is kept; "rm:requirement"
		// becomes "requirement".
		name = name.substring(name.indexOf(":")+1);
		curTag = name;
		if (name.equals(REQ)) {
			curReq = new RequirementWIConfig();
			// The requirement is listed as soon as it opens, and its fields are filled as its
			// child elements close.
			requirements.add(curReq);
			inReq = true;
		}
		content = "";
	}
	
	public void characters(char[] ch, int start, int length) {
		String value = new String(ch, start, length);
		// A parser may deliver one text node in several chunks, so pieces are appended rather than
		// replacing content.
		content += value;
	}
	
	public void endElement(String uri, String localName, String name) throws SAXException {
		content = content.trim();
		if (inReq) {
			if (curTag.equals(REQ_EXTERNALID)) {
				curReq.externalId = content;
			} else if (curTag.equals(REQ_NAME)) {
				curReq.name = content;
			} else if (curTag.equals(REQ_DESCRIPTION)) {
				curReq.description = content;
			} else if (curTag.equals(REQ_STATUS)) {
				curReq.suspectStatus = content;
			} else if (curTag.equals(REQ_WEBURL)) {
				curReq.webURL = content;
			} else if (curTag.equals(REQ_GUID)) {
				curReq.guid = content;
			}
		} else {
			if (curTag.equals(PLAN_EXTERNALID)) {
				planId = content;
			} else if (curTag.equals(PLAN_NAME)) {
				planName = content;
			} else if (curTag.equals(PLAN_DESCRIPTION)) {
				planDescription = content;
			}
		}
		
		name = name.substring(name.indexOf(":")+1);
		if (name.equals(REQ)) {
			inReq = false;
		}
		curTag = "";
	}
	

}
