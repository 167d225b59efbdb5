/*
 * Turns an HTML fragment into a DOM node for stylesheets by tidying it into XHTML, parsing that,
 * and returning the root element. If tidying or parsing fails, the error and the input are logged,
 * and a text node holding a fixed error message is returned instead of an exception. Only a
 * failure to create a DocumentBuilder escapes, wrapped in a PrintRuntimeException.
 */
package com.ibm.rqm.xslfo.service.extension;

import com.ibm.rqm.common.service.util.XMLCleaner;
import com.ibm.rqm.xslfo.common.PrintRuntimeException;
import com.ibm.rqm.xslfo.service.util.XmlFactory;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class XmlCleanerExtension {
    
    public static final Log logger = LogFactory.getLog(XmlCleanerExtension.class);
    
    public static Node tidy(String html) {
        DocumentBuilder xmlBuilder;
        try {
            // This builder is created first because the fallback text node in the catch block is
            // made from it.
            xmlBuilder = XmlFactory.getDocumentBuilderFactory().newDocumentBuilder();
            try {
                String xhtml = XMLCleaner.tidyXHTML(html);
                StringReader reader = new StringReader(xhtml);
                // A second builder does the parsing, while xmlBuilder stays available for the
                // fallback document.
                Document document = XmlFactory.getDocumentBuilderFactory().newDocumentBuilder().parse(new InputSource(reader));
                return document.getDocumentElement();
            } catch (Exception e1) {
                logger.error("An exception was thrown while trying to tidy the content given.", e1); //$NON-NLS-1$
                // The raw input goes only to debug level, so it is written only when debug logging
                // is enabled.
                logger.debug(html);
                return xmlBuilder.newDocument().createTextNode("Unable to display this feed entry due to an internal server error."); //$NON-NLS-1$
            }
        } catch (ParserConfigurationException e) {
            throw new PrintRuntimeException("Unable to create a document builder from this extension to parse the given content.", e); //$NON-NLS-1$
        }
    }
}
