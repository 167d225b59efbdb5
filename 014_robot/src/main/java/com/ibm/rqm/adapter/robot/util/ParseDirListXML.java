/*
 * Reads a directory listing in XML with SAX into three parallel arrays indexed by count, holding
 * the text that follows each resourceName, resourceType and resourceURN tag. list allocates
 * 100-slot arrays, then parses with a Crimson XMLReader that is given the inner handler and an
 * entity resolver returning empty input. The handler's startElement sets a flag for the tag just
 * opened and advances count on each resourceName, and characters writes the next text into slot
 * count and clears the flag, so entries sit in slots 1 through count.
 */
package com.ibm.rqm.adapter.robot.util;

import java.io.StringReader;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class ParseDirListXML {

    public int count = 0;
    public String[] ResourceName;
    public String[] ResourceType;
    public String[] ResourceURN;



    /**
     * Holds which of the three tags opened last, so the following characters callback knows which
     * array to fill; the flags live in the handler, while count and the arrays belong to the outer
     * object.
     */
    class HowToHandler extends DefaultHandler {
        boolean name = false;
        boolean type = false;
        boolean urn = false;



        public void startElement(String nsURI, String strippedName,
                String tagName, Attributes attributes) throws SAXException {

            if (tagName.equalsIgnoreCase("resourceName")) {
                name = true;
                // count is raised before any text is stored, so the first entry lands in slot 1
                // and slot 0 stays empty; the arrays are doubled whenever they are full.
                count++;
                while (count >= ResourceName.length) {
                    ResourceName = grow(ResourceName);
                    ResourceType = grow(ResourceType);
                    ResourceURN = grow(ResourceURN);
                }
            }
            if (tagName.equalsIgnoreCase("resourceType")) {
                type = true;
            }
            if (tagName.equalsIgnoreCase("resourceURN")) {
                urn= true;
            }
        }


        /**
         * The else-if chain stores at most one value per callback, checking name before type
         * before URN.
         */
        public void characters(char ch[], int start, int length) {

            if(name) {
                System.out.println("Name: "+new String(ch, start, length));
                name = false;
                ResourceName[count] = new String(ch, start, length);
            }
            else if(type) {
                System.out.println("Type: "+new String(ch, start, length));
                ResourceType[count] = new String(ch, start, length);
                type = false;
            }
            else if(urn) {
                System.out.println("ResourceURN: "+new String(ch, start, length));
                ResourceURN[count] = new String(ch, start, length);
                urn = false;
            }

        }

        /**
         * Returns a copy twice as long, e.g. 100 slots become 200 with the old entries in the same
         * positions.
         */
        private String[] grow(String[] a) {
            String[] b = new String[a.length * 2];
            System.arraycopy(a, 0, b, 0, a.length);
            return b;
        }

    }
    
    public void list(String xmlstr) throws Exception {
        ResourceName = new String[100];
        ResourceType = new String[100];
        ResourceURN = new String[100];
    	XMLReader parser = XMLReaderFactory.createXMLReader(
                "org.apache.crimson.parser.XMLReaderImpl");

        // never resolve external entities
        parser.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        parser.setContentHandler(new HowToHandler());
        // XMLReader.parse(String) takes a system identifier, so xmlstr is read as a URI to fetch,
        // not as XML text.
        parser.parse(xmlstr);

    }

}
