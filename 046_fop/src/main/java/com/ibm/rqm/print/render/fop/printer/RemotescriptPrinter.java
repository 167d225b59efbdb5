/*
 * Supports only the artifact summary for remote scripts. That handler comes from a cached
 * stylesheet with no parameters, while the table summary handler throws NotImplementedException.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.print.common.exception.NotImplementedException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class RemotescriptPrinter extends AbstractPrinter
{

	/*
	 * Artifact Summary
	 */
	private static final FileReference artifactSummary_xsl = FileReference.REMOTESCRIPT_ARTIFACT_SUMMARY;

	/**
	 * The target is not used; a new handler is built per call over the cached templates.
	 */
	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target) throws TransformerConfigurationException, IOException, URISyntaxException
	{
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));
		return handler;
	}

	/**
	 * This class holds no table summary stylesheet reference, so a table summary request for a
	 * remote script fails here.
	 */
	@Override
	protected TransformerHandler getTableSummaryRenderHandler() throws TransformerConfigurationException
	{
		throw new NotImplementedException();
	}

}
