/*
 * Supplies both print views for execution sequences, each as a transformer handler over a cached
 * stylesheet. This class does not override the input methods, so the summary input comes from the
 * inherited implementation.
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

public class ExecutionSequencePrinter extends AbstractPrinter 
{

	/**
	 * Stylesheets for the detailed view and the table view.
	 */
	private static final FileReference artifactSummary_xsl = FileReference.EXECUTION_SEQUENCE_ARTIFACT_SUMMARY;
	private static final FileReference tableSummary_xsl = FileReference.EXECUTION_SEQUENCE_TABLE_SUMMARY;
	
	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target) throws TransformerConfigurationException, IOException, URISyntaxException {

		// No parameters are set on the transformer, so the stylesheet sees only the input XML.
		SAXTransformerFactory saxXFactory =	(SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));

		return handler;
	}
	
	@Override
	protected TransformerHandler getTableSummaryRenderHandler() 
			throws TransformerConfigurationException, IOException, URISyntaxException {
		// A new handler is needed on each call because a TransformerHandler serves one
		// transformation, while the cached Templates are reused.
		SAXTransformerFactory saxXFactory =	(SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(tableSummary_xsl));
		return handler;
	}

}
