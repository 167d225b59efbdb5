/*
 * Supplies the test-case hooks of AbstractPrinter for the FOP print pipeline: two SAX transformer
 * handlers, one for the per-artifact summary and one for the table summary, plus the XML that
 * feeds the table summary. Each handler is built fresh over templates held by StylesheetCache. The
 * artifact handler carries the artifact and two team services as stylesheet parameters. The table
 * input is built here by fetching the test case from the repository and serializing a JAXB
 * Testcase to a string.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class TestcasePrinter extends AbstractPrinter {

	/**
	 * Stylesheet references looked up through StylesheetCache, so the compiled templates are
	 * shared and each handler call only creates a new handler over them.
	 */
	private static final FileReference artifactSummary_xsl = FileReference.TESTCASE_ARTIFACT_AUMMARY;;
	private static final FileReference tableSummary_xsl = FileReference.TESTCASE_TABLE_SUMMARY;
	
	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target)
			throws TransformerConfigurationException, IOException,
			URISyntaxException {
		// The cast assumes the cached factory supports SAX. A new TransformerHandler is made on
		// every call because a handler serves one transformation, while the cached Templates can
		// be reused.
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));
		// Parameters are matched by name to the stylesheet's parameters, so renaming either side
		// breaks the lookup. Passing the service objects lets the stylesheet query the repository
		// and category types while it renders.
		handler.getTransformer().setParameter("artifact", target);
		handler.getTransformer().setParameter("repoService", TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class));
		handler.getTransformer().setParameter("catTypeRestService", TeamServiceRegistry.INSTANCE.getService(ICategoryTypeRestService.class));
		return handler;
	}

	
	@Override
	protected TransformerHandler getTableSummaryRenderHandler()
			throws TransformerConfigurationException, IOException,
			URISyntaxException {
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(TestcasePrinter.tableSummary_xsl));
		return handler;
	}

	@Override
	protected String getTableSummaryInput(Artifact artifact) throws Exception {
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		
		// The artifact handle points at the versioned test case. Its testCase property is fetched
		// first to reach the underlying test case, which is then fetched with only the four fields
		// the table shows.
		IVersionedTestCaseHandle handle = (IVersionedTestCaseHandle) artifact.handle;
		IVersionedTestCase vTestcase = (IVersionedTestCase) repoService.fetchItem(handle, new String[]{"testCase"});
		
		ITestCase jazzTestcase = (ITestCase) repoService.fetchItem(vTestcase.getTestCase(), new String[]{"id", "name", "description", "state"});
		
		// The identifier comes from the artifact URI as a string, and the web id comes from the
		// repository id.
		Testcase jaxbTestcase = new Testcase();
		jaxbTestcase.setIdentifier(artifact.uri.toString());
		jaxbTestcase.setWebId(jazzTestcase.getId());
		jaxbTestcase.setTitle(jazzTestcase.getName());
		jaxbTestcase.setDescription(jazzTestcase.getDescription());
		jaxbTestcase.setState(jazzTestcase.getState());
		
		return PrintUtils.serializeJaxbToString(jaxbTestcase, jaxbService);
	}

}
