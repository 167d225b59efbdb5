/*
 * Captures the text of the Dublin Core terms title, description, modified and identifier elements
 * while a SAX parser walks a document. startElement() records which of these elements is open,
 * characters() stores its text into the matching public field, and endElement() stops capture. The
 * caller reads the fields once parsing ends.
 */
package com.ibm.rqm.oslc.collection;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SimpleContentHandler extends DefaultHandler {

    /**
     * Codes for the element currently being captured. IGNORE_ELEMENT means incoming text is
     * discarded.
     */
    private static final int IGNORE_ELEMENT = 0;
    private static final int TITLE_ELEMENT = 1;
    private static final int DESCRIPTION_ELEMENT = 2;
    private static final int UPDATED_ELEMENT = 3;
    private static final int IDENTIFIER_ELEMENT = 4;

    /**
     * Matching uses the namespace URI and local name, not the prefix. With a parser that is not
     * namespace-aware, uri and localName may be empty, and then nothing is captured.
     */
    private static final String XMLNS_DC_TERMS = "http://purl.org/dc/terms/";

    /**
     * Each field stays null if its element never appears. If an element repeats, the last one
     * wins.
     */
    public String title;
    public String description;
    public String updated;
    public String identifier;

    private int currentElement = IGNORE_ELEMENT;

    // True once text has been seen since the last opening tag
    private boolean appendText = false;

    public void startElement(String uri, String localName, String name, Attributes attributes)
    throws SAXException {
        // Clearing the flag makes the first chunk of the new element replace the field's old
        // value.
        appendText = false;
        if ("title".equals(localName) && XMLNS_DC_TERMS.equals(uri)) { //$NON-NLS-1$
            currentElement = TITLE_ELEMENT;
        } else if ("description".equals(localName) && XMLNS_DC_TERMS.equals(uri)) { //$NON-NLS-1$
            currentElement = DESCRIPTION_ELEMENT;
        } else if ("modified".equals(localName) && XMLNS_DC_TERMS.equals(uri)) { //$NON-NLS-1$
            // The dc:modified element is stored in the updated field.
            currentElement = UPDATED_ELEMENT;
        } else if ("identifier".equals(localName) && XMLNS_DC_TERMS.equals(uri)) { //$NON-NLS-1$
            currentElement = IDENTIFIER_ELEMENT;
        } else {
            currentElement = IGNORE_ELEMENT;
        }
    }

    // Text following a closing tag belongs to no tracked element
    public void endElement(String uri, String localName, String name)
    throws SAXException {
        currentElement = IGNORE_ELEMENT;
    }

    /**
     * SAX may split one element's text into several calls; the chunks are joined, and a new
     * element's text replaces the field.
     */
    public void characters(char[] ch, int start, int length)
    throws SAXException {
        // For example, chunks "Login " and "test" inside one title give title = "Login test".
        String s = new String(ch, start, length);

        if (currentElement == TITLE_ELEMENT) {
            title = appendText ? title + s : s;
        } else if (currentElement == DESCRIPTION_ELEMENT) {
            description = appendText ? description + s : s;
        } else if (currentElement == UPDATED_ELEMENT) {
            updated = appendText ? updated + s : s;
        } else if (currentElement == IDENTIFIER_ELEMENT) {
            identifier = appendText ? identifier + s : s;
        }
        appendText = true;
    }

}
