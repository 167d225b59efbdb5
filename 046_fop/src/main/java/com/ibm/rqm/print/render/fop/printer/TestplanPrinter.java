/*
 * Supplies the test-plan hooks of AbstractPrinter: a prep handler, an artifact-summary render
 * handler and a table-summary render handler, each a new SAX TransformerHandler over a cached
 * stylesheet, plus the XML input for the table summary. The prep handler receives the artifact and
 * three services (repository, category type, test phase) as stylesheet parameters. The artifact
 * render handler receives only the project area handle taken from the artifact URI. The table
 * input is a JAXB Testplan assembled from a two-step repository fetch and serialized to a string.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;
import com.ibm.rqm.process.common.service.ITestPhaseService;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class TestplanPrinter extends AbstractPrinter {

	/**
	 * Three cached stylesheets: one for the prep step and one for each of the two render handlers.
	 */
	private static final FileReference prepHandler_xsl = FileReference.TESTPLAN_PREP_HANDLER;
	private static final FileReference artifactSummary_xsl = FileReference.TESTPLAN_ARTIFACT_SUMMARY;
	private static final FileReference tableSummary_xsl = FileReference.TESTPLAN_TABLE_SUMMARY;
	
	@Override
	protected TransformerHandler getArtifactSummaryPrepHandler(Artifact target)
			throws TransformerConfigurationException, IOException,
			URISyntaxException {
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(TestplanPrinter.prepHandler_xsl));
		// Parameter names must match the prep stylesheet's parameter declarations. The service
		// objects let that stylesheet look up repository items, category types and test phases
		// while it runs.
		handler.getTransformer().setParameter("artifact", target);
		handler.getTransformer().setParameter("repoService", TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class));
		handler.getTransformer().setParameter("catTypeRestService", TeamServiceRegistry.INSTANCE.getService(ICategoryTypeRestService.class));
		handler.getTransformer().setParameter("testPhaseService", TeamServiceRegistry.INSTANCE.getService(ITestPhaseService.class));
		
		return  handler;
	}
	
	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target)
			throws TransformerConfigurationException, IOException,
			URISyntaxException {
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));
		// The render stylesheet receives only the project area handle read from the artifact URI;
		// no repository, category or phase services are passed to it.
		handler.getTransformer().setParameter("projectArea", target.uri.getProjectAreaHandle());
		
		return  handler;
	}
	
	@Override
	protected String getTableSummaryInput(Artifact artifact) throws Exception {
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		
		IItemHandle handle =  artifact.handle;
		// The versioned plan is fetched with IRepositoryItemService.COMPLETE. Its getTestPlan()
		// handle is then fetched again, requesting just the four fields the table row uses.
		IVersionedTestPlan vTestplan = (IVersionedTestPlan) repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);
		
		ITestPlan jazzTestplan = (ITestPlan) repoService.fetchItem(vTestplan.getTestPlan(), new String[]{"id", "name", "description", "modified"});
	
		Testplan jaxbTestplan = new Testplan();
		// The table row is filled with the web id, title, description and last-modified time; no
		// identifier is set on this Testplan.
		jaxbTestplan.setWebId(jazzTestplan.getId());
		jaxbTestplan.setTitle(jazzTestplan.getName());
		jaxbTestplan.setDescription(jazzTestplan.getDescription());
		// The repository's modified timestamp is converted by PrintUtils.toGregorianCalendar into
		// the calendar form that the JAXB updated field takes.
		jaxbTestplan.setUpdated(PrintUtils.toGregorianCalendar(jazzTestplan.modified()));
		
		return PrintUtils.serializeJaxbToString(jaxbTestplan, jaxbService);
	}
	
	@Override
	protected TransformerHandler getTableSummaryRenderHandler()
			throws TransformerConfigurationException, IOException,
			URISyntaxException {
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(TestplanPrinter.tableSummary_xsl));
		return handler;
	}
}
