/*
 * Parses a shared-directory XML listing with SAX into three parallel arrays indexed by count: the
 * text after each ns2:name, 'D' or 'F' for an ns2:folder or ns2:file tag, and the text after each
 * ns2:urn. list allocates 100-slot arrays and hands a Crimson XMLReader the inner handler and an
 * entity resolver that returns empty input. It then parses xmlstr, which XMLReader.parse treats as
 * a system identifier to read rather than as XML text. Each ns2:name advances count, so entries
 * occupy slots 1 through count.
 */
package com.ibm.rqm.adapter.robot.util;

import java.io.StringReader;
import java.util.Arrays;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class SharedDirParse {

    public int count = 0;
    public String[] ResourceName;
    public char[] ResourceType;
    public String[] ResourceURN;



    class HowToHandler extends DefaultHandler {
        boolean name = false;
        boolean type = false;
        boolean urn = false;

        public void startElement(String nsURI, String strippedName,
                String tagName, Attributes attributes) throws SAXException {

            if (tagName.equalsIgnoreCase("ns2:name")) {
                name = true;
                // count is raised first, so entries start at slot 1; the arrays grow when full.
                count++;
                // A single check suffices because count rises by one per name; e.g. when count
                // reaches 100 the arrays grow to 200, and Arrays.copyOf pads new String slots with
                // null and new char slots with the zero char.
                if (count >= ResourceName.length) {
                    ResourceName = Arrays.copyOf(ResourceName, count * 2);
                    ResourceType = Arrays.copyOf(ResourceType, count * 2);
                    ResourceURN = Arrays.copyOf(ResourceURN, count * 2);
                }
            }
            // The type comes from the tag itself and is written into the current slot, so an
            // entry's folder or file tag must follow its name tag to land in the same slot.
            if (tagName.equalsIgnoreCase("ns2:folder")) {
                type = true;
                ResourceType[count] = 'D';
            }
            if (tagName.equalsIgnoreCase("ns2:file")) {
                type = true;
                ResourceType[count] = 'F';
            }
            if (tagName.equalsIgnoreCase("ns2:urn")) {
                urn= true;
            }
        }

        public void characters(char ch[], int start, int length) {

            if(name) {
                System.out.println("Name: "+new String(ch, start, length));
                name = false;
                ResourceName[count] = new String(ch, start, length);
            }
            // The text of a folder or file element is only printed; its type was already recorded
            // in startElement.
            if(type) {
                System.out.println("Type: "+new String(ch, start, length));
                type = false;
            }
            if(urn) {
                System.out.println("ResourceURN: "+new String(ch, start, length));
                ResourceURN[count] = new String(ch, start, length);
                urn = false;
            }

        }
    }

    public void list(String xmlstr) throws Exception {
        ResourceName = new String[100];
        ResourceType = new char[100];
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
        parser.parse(xmlstr);

    }

}
