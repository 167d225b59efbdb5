/*
 * Supplies keyword print output with its two XSLT handlers, artifact summary and table summary,
 * each built from a cached stylesheet and given no transformer parameters.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class KeywordPrinter extends AbstractPrinter
{
	/*
	 * Table Summary
	 */
	private static final FileReference tableSummary_xsl = FileReference.KEYWORD_TABLE_SUMMARY;

	/*
	 * Artifact Summary
	 */
	private static final FileReference artifactSummary_xsl = FileReference.KEYWORD_ARTIFACT_SUMMARY;

	/**
	 * The target artifact is not read; each call returns a new handler over the cached artifact
	 * summary templates, since a TransformerHandler serves a single transformation.
	 */
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target) throws TransformerConfigurationException, IOException, URISyntaxException
	{
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));
		return handler;
	}

	/**
	 * Follows the same pattern for the table summary, using the keyword table stylesheet.
	 */
	@Override
	protected TransformerHandler getTableSummaryRenderHandler() throws TransformerConfigurationException, IOException, URISyntaxException
	{
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(tableSummary_xsl));
		return handler;
	}
}
