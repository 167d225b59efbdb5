/*
 * Supplies the test-script hooks of AbstractPrinter: new SAX TransformerHandlers over cached
 * stylesheets for the artifact summary and the table summary, and the XML that feeds the table
 * summary. The artifact handler receives the artifact plus the repository and category-type
 * services as stylesheet parameters. The table input is a JAXB Testscript filled from a two-step
 * repository fetch and serialized to a string.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class TestscriptPrinter extends AbstractPrinter {

	/**
	 * Stylesheet references; StylesheetCache holds the templates, and each handler call reuses
	 * them.
	 */
	private static final FileReference artifactSummary_xsl = FileReference.TESTSCRIPT_ARTIFACT_SUMMARY;
	private static final FileReference tableSummary_xsl = FileReference.TESTSCRIPT_TABLE_SUMMARY;

	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target)
			throws TransformerConfigurationException, IOException,
			URISyntaxException {
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(TestscriptPrinter.artifactSummary_xsl));
		// These names must match the stylesheet's parameters. The services let the stylesheet
		// fetch further script data while it renders.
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
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(TestscriptPrinter.tableSummary_xsl));
		return handler;
	}
	
	@Override
	protected String getTableSummaryInput(Artifact artifact) throws Exception {
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		
		IItemHandle handle = artifact.handle;
		// The artifact handle names the versioned script. Its executionScript property leads to
		// the underlying script, which is fetched with just the five fields copied below.
		IVersionedExecutionScript vTestscript = (IVersionedExecutionScript) repoService.fetchItem(handle, new String[]{"executionScript"});
		
		IExecutionScript jazzScript = (IExecutionScript) repoService.fetchItem(vTestscript.getExecutionScript(), new String[]{"id", "name", "scriptType", "state", "description"});
		
		Testscript jaxbScript = new Testscript();
		// The web id is the repository id, while the identifier is the artifact URI as a string.
		jaxbScript.setWebId(jazzScript.getId());
		jaxbScript.setIdentifier(artifact.uri.toString());
		jaxbScript.setTitle(jazzScript.getName());
		jaxbScript.setScripttype(jazzScript.getScriptType());
		jaxbScript.setState(jazzScript.getState());
		jaxbScript.setDescription(jazzScript.getDescription());
		
		// The JAXB context service is passed, together with the built object, to
		// PrintUtils.serializeJaxbToString to produce the XML string.
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		
		return PrintUtils.serializeJaxbToString(jaxbScript, jaxbService);
	}

}
