/*
 * Supplies the XSLT handlers for printing suite execution records. The table summary handler is a
 * plain handler over a cached stylesheet. The artifact summary handler also passes the artifact
 * and two repository services to its stylesheet as parameters.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class SuiteExecutionRecordPrinter extends AbstractPrinter
{
	/*
	 * Table Summary
	 */
	private static final FileReference tableSummary_xsl = FileReference.SUITE_EXECUTION_RECORD_TABLE_SUMMARY;

	/*
	 * Artifact Summary
	 */
	private static final FileReference artifactSummary_xsl = FileReference.SUITE_EXECUTION_RECORD_ARTIFACT_SUMMARY;

	/**
	 * Sets three transformer parameters, artifact, repoService and catTypeRestService, whose names
	 * must match those the artifact summary stylesheet reads. Unlike the execution work item
	 * printer, it passes no projectArea parameter.
	 */
	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target) throws TransformerConfigurationException, IOException, URISyntaxException {
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));

		handler.getTransformer().setParameter("artifact", target);
		// The services are looked up from TeamServiceRegistry on every call rather than held in
		// fields.
		handler.getTransformer().setParameter("repoService", TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class));
		handler.getTransformer().setParameter("catTypeRestService", TeamServiceRegistry.INSTANCE.getService(ICategoryTypeRestService.class));

		return handler;
	}

	/**
	 * Builds a new handler per call with no parameters, over the cached table summary templates.
	 */
	@Override
	protected TransformerHandler getTableSummaryRenderHandler() throws TransformerConfigurationException, IOException, URISyntaxException
	{
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(tableSummary_xsl));
		return handler;
	}

}
