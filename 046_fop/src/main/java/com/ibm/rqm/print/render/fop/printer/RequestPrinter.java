/*
 * Supplies the artifact summary and table summary handlers for request print output, each built
 * from its own cached stylesheet.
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

public class RequestPrinter extends AbstractPrinter
{
	/*
	 * Table Summary
	 */
	private static final FileReference tableSummary_xsl = FileReference.REQUEST_TABLE_SUMMARY;

	/*
	 * Artifact Summary
	 */
	private static final FileReference artifactSummary_xsl = FileReference.REQUEST_ARTIFACT_SUMMARY;

	/**
	 * Passes only the project area handle, read from the target's URI, to the artifact summary
	 * stylesheet. It goes under the parameter name projectArea, which the stylesheet must use as
	 * well.
	 */
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target) throws TransformerConfigurationException, IOException, URISyntaxException
	{
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));
		handler.getTransformer().setParameter("projectArea", target.uri.getProjectAreaHandle());
		return handler;
	}

	/**
	 * The table summary handler gets no parameters and does not depend on any artifact.
	 */
	@Override
	protected TransformerHandler getTableSummaryRenderHandler() throws TransformerConfigurationException, IOException, URISyntaxException
	{
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(tableSummary_xsl));
		return handler;
	}
}
