/*
 * Supplies the artifact-summary render handler for test suite results on top of AbstractPrinter.
 * Each call takes the transformer factory from FactoryCache and the compiled stylesheet from
 * StylesheetCache. It wraps them in a new SAX TransformerHandler and binds the artifact, its
 * project area and two team services as stylesheet parameters. Asking for a table-summary handler
 * throws instead.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.exception.NotImplementedException;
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

@SuppressWarnings({ "nls", "restriction" })
public class TestsuiteResultsPrinter extends AbstractPrinter
{
	// Stylesheet for the summary. Its path lies under the testsuitelog stylesheet folder.
	private static final FileReference artifactSummary_xsl = FileReference.SUITE_EXECUTION_RESULT_ARTIFACT_SUMMARY;

	public TestsuiteResultsPrinter()
	{
		super();
	}

	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(final Artifact target) throws IOException, TransformerConfigurationException, URISyntaxException
	{
		// The cast requires the JAXP factory in use to support SAX transforms; otherwise a
		// ClassCastException is thrown here.
		final SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		final TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));
		// These names must match the parameters that the stylesheet declares.
		handler.getTransformer().setParameter("artifact", target);
		handler.getTransformer().setParameter("projectArea", target.uri.getProjectAreaHandle());
		handler.getTransformer().setParameter("repoService", TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class));
		handler.getTransformer().setParameter("catTypeRestService", TeamServiceRegistry.INSTANCE.getService(ICategoryTypeRestService.class));
		return handler;
	}

	@Override
	protected TransformerHandler getTableSummaryRenderHandler() throws TransformerConfigurationException
	{
		throw new NotImplementedException();
	}
}
