// Stand-in for the application framework's streaming XML writer (UTF-8): a start tag stays open for namespace declarations until content or a child follows.
package com.ibm.team.jfs.app.xml.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

public class XmlWriter {

    /** An attribute of a start tag; the writer escapes its value. */
    public static class Attribute {
        private final String qName;
        private final String value;

        public Attribute(String qName, String value) {
            this.qName = qName;
            this.value = value;
        }
    }

    private final Writer out;
    /** Namespace declarations waiting for the next start tag. */
    private final List<String[]> pendingPrefixes = new ArrayList<String[]>();
    /** Whether the last start tag still lacks its closing '>'. */
    private boolean tagOpen;

    public XmlWriter(OutputStream stream) {
        out = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
    }

    public void startDocument() throws SAXException {
        write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"); //$NON-NLS-1$
    }

    public void endDocument() throws SAXException {
        closeTag();
        try {
            out.flush();
        } catch (IOException e) {
            throw new SAXException(e);
        }
    }

    /** Declares the prefix on the open start tag, else on the next one. */
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        if (tagOpen) {
            write(" xmlns:" + prefix + "=\"" + XmlUtil.xmlSafe(uri) + '"'); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            pendingPrefixes.add(new String[] { prefix, uri });
        }
    }

    public void startElement(String qName) throws SAXException {
        startElement(null, null, qName, null);
    }

    public void startElement(String namespace, String localName, String qName, List<Attribute> attributes) throws SAXException {
        closeTag();
        StringBuilder sb = new StringBuilder("<").append(qName); //$NON-NLS-1$
        for (String[] mapping : pendingPrefixes) {
            sb.append(" xmlns:").append(mapping[0]).append("=\"").append(XmlUtil.xmlSafe(mapping[1])).append('"'); //$NON-NLS-1$ //$NON-NLS-2$
        }
        pendingPrefixes.clear();
        if (attributes != null) {
            for (Attribute attribute : attributes) {
                sb.append(' ').append(attribute.qName).append("=\"").append(XmlUtil.xmlSafe(attribute.value)).append('"'); //$NON-NLS-1$
            }
        }
        write(sb.toString());
        tagOpen = true;
    }

    public void endElement(String qName) throws SAXException {
        closeTag();
        write("</" + qName + '>'); //$NON-NLS-1$
    }

    /** Writes the text as given (the caller escapes it). */
    public void characters(String text) throws SAXException {
        closeTag();
        write(text);
    }

    public void ignorableWhitespace(String whitespace) throws SAXException {
        closeTag();
        write(whitespace);
    }

    private void closeTag() throws SAXException {
        if (tagOpen) {
            tagOpen = false;
            write(">"); //$NON-NLS-1$
        }
    }

    private void write(String text) throws SAXException {
        try {
            out.write(text);
        } catch (IOException e) {
            throw new SAXException(e);
        }
    }
}
