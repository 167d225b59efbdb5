package com.ibm.rqm.integration.handler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Captures the text of the first Dublin Core or QM title, description, updated and identifier
 * elements seen while parsing; each field joins the text chunks delivered for its element.
 */
public class SimpleContentHandler extends DefaultHandler {
    private static final int IGNORE_ELEMENT = 0;
    private static final int TITLE_ELEMENT = 1;
    private static final int DESCRIPTION_ELEMENT = 2;
    private static final int UPDATED_ELEMENT = 3;
    private static final int IDENTIFIER_ELEMENT = 4;
    public String title;
    public String description;
    public String updated;
    public String identifier;
    private int currentElement = 0;
    
    public void startElement(String uri, 
			             String localName, 
			             String name, 
			             Attributes attributes)
     throws SAXException {
    	 
    	// A title is accepted in either of two namespaces; the other three fields each match one
    	// namespace only, so the same local name elsewhere is ignored.
    	if ("title".equals(localName) && 
    		("http://purl.org/dc/elements/1.1/".equals(uri) || "http://galbenia.net/xmlns/alm/qm/v0.1/".equals(uri)) && title == null) {
    		currentElement = TITLE_ELEMENT;
    	} else
    	if ("description".equals(localName) && ("http://purl.org/dc/elements/1.1/".equals(uri)) && description == null) {
    		currentElement = DESCRIPTION_ELEMENT;
    	} else
    	if ("updated".equals(localName) && ("http://galbenia.net/xmlns/alm/v0.1/".equals(uri)) && updated == null) {
    		currentElement = UPDATED_ELEMENT;
    	} else
    	if ("identifier".equals(localName) && ("http://purl.org/dc/elements/1.1/".equals(uri)) && identifier == null) {
    		currentElement = IDENTIFIER_ELEMENT;
    	} else {
    		// Any other start tag resets the state, so text of nested or following elements is not
    		// written into the previous field.
    		currentElement = IGNORE_ELEMENT;
    	}
      }
    
    public void characters(char[] ch, 
			               int start, 
			               int length)
      throws SAXException {
    	// SAX may split one element's text over several calls; the chunks are joined, as a field
    	// is only captured while it is still null.
    	String s = new String(ch,start,length);
    	if (currentElement==TITLE_ELEMENT) {
    		title = title == null ? s : title + s;
    	} else
      	if (currentElement==DESCRIPTION_ELEMENT) {
      		description = description == null ? s : description + s;
      	} else
      	if (currentElement==UPDATED_ELEMENT) {
      		updated = updated == null ? s : updated + s;
      	} else
      	if (currentElement==IDENTIFIER_ELEMENT) {
      		identifier = identifier == null ? s : identifier + s;
      	}
      	
      }

    public void endElement(String uri,
			               String localName,
			               String name)
      throws SAXException {
    	currentElement = IGNORE_ELEMENT;
      }
}
