package com.ibm.rqm.adapter.rft.util;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX Handler class for parsing the report type...
 */
class LogParserHandler extends DefaultHandler {

    /**
     * Set by a Name start tag and consumed by the next characters call, so it only sees the first
     * text chunk of that element.
     */
    private boolean nameFound = false;

    private boolean defaultFound = false;

    /**
     * Stays true once a Name of rt.log_format is seen, so the next Default text is taken as the
     * log type.
     */
    private boolean found = false;

    private String logType;

    private static final String NAME_TAG = "Name";

    private static final String DEFAULT_TAG = "Default";

    /**
     * Handles the initial element find event
     * 
     * @param uri
     *            Namespace Value of the element
     * @param localName
     *            Local Name of the element
     * @param qName
     *            Qualified name
     * @param attributes
     *            Attributes
     */
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) {

        // Tag names are matched on the qualified name, ignoring case and any namespace.
        if (qName.equalsIgnoreCase(NAME_TAG)) {
            nameFound = true;
        } else if (qName.equalsIgnoreCase(DEFAULT_TAG)) {
            defaultFound = true;
        }
    }

    /**
     * Handles the content tags
     * 
     * @param ch
     *            array of characters
     * @param start
     *            start index
     * @param length
     *            length of the content
     */
    public void characters(char[] ch, int start, int length)
                                                            throws LogTypeFoundException {
        // SAX may split text into several characters calls; only the first chunk after the tag is
        // compared, and a split value would not match.
        if (nameFound) {
            String val = new String(ch, start, length);
            nameFound = false;
            if (val.equalsIgnoreCase("rt.log_format")) {
                found = true;
            }
        } else if (defaultFound) {
            defaultFound = false;
            if (found) {
                logType = new String(ch, start, length);
                // Throwing stops the SAX parse at the first match; callers catch this exception as
                // the success signal and then read getLogType.
                throw new LogTypeFoundException(
                                                new StringBuilder(
                                                                          "Found ")
                                                        .append(
                                                                "report type : ")
                                                        .append(logType)
                                                        .toString());
            }
        }
    }

    /**
     * @return the found log type (will be available only after successfull
     *         parsing of a RT Log file
     */
    public String getLogType() {
        // Null unless parsing reached the Default value that follows an rt.log_format Name.
        return logType;
    }

}
