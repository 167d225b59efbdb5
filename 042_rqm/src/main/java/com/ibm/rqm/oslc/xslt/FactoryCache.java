/*
 * Holds one shared, lazily built instance each of the SAX parser, DOM builder, XPath and XSLT
 * transformer factories. Each getter builds its factory through the matching init method on the
 * first call, or the first call after reset, and then returns that same object. reset drops all
 * four, so the next calls build fresh ones. The parser and builder factories are namespace aware
 * and are asked to turn off external entities. The transformer factory routes stylesheet hrefs
 * through OslcUriResolver.
 */
package com.ibm.rqm.oslc.xslt;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.xpath.XPathFactory;

import org.xml.sax.SAXException;

public class FactoryCache {

    private SAXParserFactory saxParserFactory;

    public final SAXParserFactory getSaxParserFactory() {
        if (saxParserFactory == null) {
            initSaxParserFactory();
        }
        return saxParserFactory;
    }

    private final void initSaxParserFactory() {
        saxParserFactory = SAXParserFactory.newInstance();
        saxParserFactory.setNamespaceAware(true);
        // keep parsed documents from pulling in external entities
        try {
            saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException | SAXException e) {
            // the parser does not support these features
        }
    }

    private XPathFactory xPathFactory;

    public final XPathFactory getXPathFactory() {
        if (xPathFactory == null) {
            initXPathFactory();
        }
        return xPathFactory;
    }

    private final void initXPathFactory() {
        xPathFactory = XPathFactory.newInstance();
    }

    private TransformerFactory transformerFactory;

    public final TransformerFactory getTransformerFactory() {
        if (transformerFactory == null) {
            initTransformerFactory();
        }
        return transformerFactory;
    }

    private final void initTransformerFactory() {
        transformerFactory = TransformerFactory.newInstance();
        // With this resolver, hrefs met while compiling a stylesheet, such as in xsl:import or
        // xsl:include, are looked up as paths in the service bundle.
        transformerFactory.setURIResolver(OslcUriResolver.INSTANCE);
    }

    private DocumentBuilderFactory docBuilderFactory;

    public final DocumentBuilderFactory getDocumentBuilderFactory() {
        if (docBuilderFactory == null) {
            initDocumentBuilderFactory();
        }
        return docBuilderFactory;
    }

    private final void initDocumentBuilderFactory() {
        docBuilderFactory = DocumentBuilderFactory.newInstance();
        docBuilderFactory.setNamespaceAware(true);
        // keep parsed documents from pulling in external entities
        try {
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // the parser does not support these features
        }
    }

    public final void reset() {
        saxParserFactory = null;
        xPathFactory = null;
        transformerFactory = null;
        docBuilderFactory = null;
    }

    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    public static final FactoryCache INSTANCE = new FactoryCache();

    private FactoryCache() {}
}
