/*
 * Holds one lazily built instance each of the FOP, SAX parser, XPath, XSLT and DOM builder
 * factories, shared through INSTANCE. Each getter builds its factory on first use and then returns
 * that same object until reset clears all five. The XSLT factory resolves references through
 * PrintUriResolver, and the FOP factory reads its configuration file through the same resolver.
 */
package com.ibm.rqm.print.render.fop.util;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.xpath.XPathFactory;

import org.apache.avalon.framework.configuration.Configuration;
import org.apache.avalon.framework.configuration.DefaultConfigurationBuilder;
import org.apache.fop.apps.FopFactory;

@SuppressWarnings("nls")
public class FactoryCache
{
	private FopFactory fopFactory;
	private SAXParserFactory saxParserFactory;
	private XPathFactory xPathFactory;
	private TransformerFactory xsltXFactory;
	private DocumentBuilderFactory docBuilderFactory;
	
	public static final FactoryCache INSTANCE = new FactoryCache();

	private FactoryCache()
	{
		super();
	}

	public final FopFactory getFopFactory()
	{
		if (fopFactory == null)
			initFopFactory();
		return fopFactory;
	}

	/**
	 * fopFactory is assigned before the try, so a failed load still leaves a non-null factory, and
	 * later getter calls never retry loading the configuration.
	 */
	private final void initFopFactory()
	{

		fopFactory = FopFactory.newInstance();
		try {
			final DefaultConfigurationBuilder builder = new DefaultConfigurationBuilder();
			final Configuration config = builder.buildFromFile(PrintUriResolver.INSTANCE.getFile(FileReference.FOP_CONFIGURATION));
			fopFactory.setUserConfig(config);
		} catch (Exception e) {
			// keep the factory's defaults when the configuration cannot be loaded
		}
	}

	public final SAXParserFactory getSaxParserFactory()
	{
		if (saxParserFactory == null)
			initSaxParserFactory();
		return saxParserFactory;
	}

	private final void initSaxParserFactory()
	{
		saxParserFactory = SAXParserFactory.newInstance();
		// Parsers from this factory report namespace URIs, so namespace-qualified elements can be
		// matched.
		saxParserFactory.setNamespaceAware(true);
	}

	public final XPathFactory getXPathFactory()
	{
		if (xPathFactory == null)
			initXPathFactory();
		return xPathFactory;
	}

	private final void initXPathFactory()
	{
		xPathFactory = XPathFactory.newInstance();
	}

	public final TransformerFactory getTransformerFactory()
	{
		if (xsltXFactory == null)
			initXsltFactory();
		return xsltXFactory;
	}

	private final void initXsltFactory()
	{
		xsltXFactory = TransformerFactory.newInstance();
		// Relative hrefs in imports, includes and document() calls go to PrintUriResolver instead
		// of the default resolver.
		xsltXFactory.setURIResolver(PrintUriResolver.INSTANCE);
	}

	public final DocumentBuilderFactory getDocumentBuilderFactory()
	{
		if (docBuilderFactory == null)
			initDocumentBuilderFactory();
		return docBuilderFactory;
	}

	private final void initDocumentBuilderFactory()
	{
		docBuilderFactory = DocumentBuilderFactory.newInstance();
		docBuilderFactory.setNamespaceAware(true);
	}

	/**
	 * Objects already handed out keep working. Only later getter calls build new factories.
	 */
	public final void reset()
	{
		fopFactory = null;
		saxParserFactory = null;
		xPathFactory = null;
		xsltXFactory = null;
		docBuilderFactory = null;
	}
}
