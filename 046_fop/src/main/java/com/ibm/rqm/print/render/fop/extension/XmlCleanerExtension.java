/*
 * Turns an HTML string into a DOM element for the renderer: the markup is first tidied into XHTML,
 * then parsed with a builder from the shared factory, and the parsed document's root element is
 * returned.
 */
package com.ibm.rqm.print.render.fop.extension;

import com.ibm.rqm.common.service.util.XMLCleaner;
import com.ibm.rqm.print.common.exception.PrintRuntimeException;
import com.ibm.rqm.print.render.fop.util.FactoryCache;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * A container class for a utility extension that will remove malformed XML from xhtml content.
 */
public class XmlCleanerExtension {
   public static final Log logger = LogFactory.getLog(XmlCleanerExtension.class); // $NON-NLS-1$

   public static final Node tidy(String html) {
      try {
         DocumentBuilder xmlBuilder = FactoryCache.INSTANCE.getDocumentBuilderFactory().newDocumentBuilder();
         try {
            String xhtml = XMLCleaner.tidyXHTML(html);
            StringReader reader = new StringReader(xhtml);
            Document document = xmlBuilder.parse(new InputSource(reader));
            
            return document.getDocumentElement();            
         } catch (Exception e) {
            logger.error("An exception was thrown while trying to tidy the content given.", e); //$NON-NLS-1$
            logger.debug(html);
            // A tidy or parse failure yields a plain text node with a fixed message, so the entry
            // shows as an error line rather than stopping the print.
            return xmlBuilder.newDocument().createTextNode("Unable to display this feed entry due to an internal server error."); //$NON-NLS-1$
         }
      } catch (ParserConfigurationException e) {
         // Only failure to create the builder itself escapes, as an unchecked
         // PrintRuntimeException.
         throw new PrintRuntimeException("Unable to create a document builder from this extension to parse the given content.", e); //$NON-NLS-1$
      }
   }
}
