/*
 * Builds the XML that the execution-result stylesheets render, in two forms. The artifact summary
 * starts from the result's XML, returned by a REST request on its URI. It then splices in small
 * JAXB documents for the linked test case, test script, test plan and datapool, each built from
 * one or two repository fetches. The table summary instead builds an Executionresult object
 * directly, serializes it, and replaces its empty test case and test script placeholders in the
 * same way. Each helper returns an empty string for a null handle, which removes the matching
 * element.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;
import com.ibm.rqm.xml.bind.Datapool;
import com.ibm.rqm.xml.bind.Executionresult;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.regex.Matcher;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class ExecutionResultPrinter extends AbstractPrinter {

	/**
	 * Stylesheet for the detailed view, which also receives parameters.
	 */
	private static final FileReference artifactSummary_xsl = FileReference.EXECUTION_RESULT_ARTIFACT_SUMMARY;
	/**
	 * Stylesheet for the table view.
	 */
	private static final FileReference tableSummary_xsl = FileReference.EXECUTION_RESULT_TABLE_SUMMARY;
	
	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target) throws TransformerConfigurationException, IOException, URISyntaxException {

		SAXTransformerFactory saxXFactory =	(SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));
		
		// The artifact, its project area handle and three service instances reach the stylesheet
		// under these parameter names, as Java objects rather than strings.
		handler.getTransformer().setParameter("artifact", target);	
		handler.getTransformer().setParameter("projectArea", target.uri.getProjectAreaHandle());
		handler.getTransformer().setParameter("repoService", TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class));
		handler.getTransformer().setParameter("exeResultService", TeamServiceRegistry.INSTANCE.getService(IExecutionResultService.class));
		handler.getTransformer().setParameter("catTypeRestService", TeamServiceRegistry.INSTANCE.getService(ICategoryTypeRestService.class));

		return handler;
	}

	@Override
	protected String getArtifactSummaryInput(Artifact artifact) throws Exception {
		IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);

		//first: we get the Artifact via the rqm integration service
		//second we replace elements within the xml with additional data 
		//that we fetch via reposervice
		IItemHandle handle = artifact.handle;

		// These properties supply the handles of the linked items; the helpers below accept null
		// for any of them.
		IExecutionResult jazzResult = (IExecutionResult)repoService.fetchItem(handle, 
				new String[] {	"name","datapool","testCase","vScript","vTestPlan" , "state"	}	);	
		
		// The REST response is the base document; the replacements below swap its linked-item
		// elements, which they expect as self-closing tags.
		String xml = PrintUtils.restRequest(artifact.uri, integrationService);
		
		// Each pattern matches from "<testcase" to the first following "/>" without crossing a
		// line break, and replaceAll swaps every match. quoteReplacement makes a "$" or backslash
		// in the inserted XML literal; for example, a title "Cost $1" would otherwise be read as a
		// reference to group 1.
		xml = xml.replaceAll("<testcase.*?/>", Matcher.quoteReplacement(extractTestcaseArtifactSummaryInput(jazzResult.getTestCase())));
		// Both element names get the same replacement, built from the single vScript handle.
		xml = xml.replaceAll("<(testscript|remotescript).*?/>", Matcher.quoteReplacement(extractTestscriptArtifactSummaryInput(jazzResult.getVScript())));
		xml = xml.replaceAll("<testplan.*?/>", Matcher.quoteReplacement(extractTestplanArtifactSummaryInput(jazzResult.getVTestPlan())));
		// With no linked datapool the replacement is empty, so the datapool element is deleted
		// from the output.
		xml = xml.replaceAll("<datapool.*?/>", Matcher.quoteReplacement(extractTestDataArtifactSummaryInput(jazzResult.getDatapool())));

		return xml;
	}
	
	/**
	 * Reuses the table-summary form, so the test case appears the same in both views.
	 */
	private final String extractTestcaseArtifactSummaryInput(IVersionedTestCaseHandle handle) throws Exception	{
		return extractTestcaseTableSummaryInput(handle);
	}

	/**
	 * Reuses the table-summary form, as for test cases.
	 */
	private final String extractTestscriptArtifactSummaryInput(IVersionedExecutionScriptHandle handle) throws Exception	{
		return extractTestscriptTableSummaryInput(handle);
	}	

	/**
	 * Needs two fetches: the versioned plan holds the link to the plan item, and that item's name
	 * becomes the title.
	 */
	private String extractTestplanArtifactSummaryInput(IVersionedTestPlanHandle handle) throws Exception {
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		
		if (handle == null) return "";
		
		// COMPLETE loads every property of the versioned plan, but only getTestPlan is read.
		IVersionedTestPlan vTestplan = (IVersionedTestPlan) repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);
		ITestPlan jazzTestplan = (ITestPlan) repoService.fetchItem(vTestplan.getTestPlan(),	new String[] {"name"});
		Testplan jaxbTestplan = new Testplan();
		jaxbTestplan.setTitle(jazzTestplan.getName());
		return PrintUtils.serializeJaxbToString(jaxbTestplan, jaxbService);
	}	
	
	private String extractTestDataArtifactSummaryInput(IDatapoolHandle handle) throws Exception {
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		
		if (handle == null) return "";
		
		// Only the name is fetched, because the title is all the nested Datapool carries.
		IDatapool datapool = (IDatapool) repoService.fetchItem(handle,	new String[] {"name"});
		Datapool jaxbDatapool = new Datapool();
		jaxbDatapool.setTitle(datapool.getName());
		return PrintUtils.serializeJaxbToString(jaxbDatapool, jaxbService);
	}	

	/**
	 * Resolves the result's state handle to the state's id string by fetching the complete state
	 * item.
	 */
	private final String extractStateId(IExecutionResultStateHandle handle) throws TeamRepositoryException {
		IExecutionResultState state = (IExecutionResultState) ((IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class))
				.fetchItem(handle, IRepositoryItemService.COMPLETE);
		return state.getId();
	}

	@Override
	protected TransformerHandler getTableSummaryRenderHandler() 
			throws TransformerConfigurationException, IOException, URISyntaxException {
		SAXTransformerFactory saxXFactory =	(SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		// A fresh handler is built on each call; unlike the artifact summary, no parameters are
		// set, so the table stylesheet works from the input XML alone.
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(tableSummary_xsl));
		return handler;
	}

	@Override
	protected String getTableSummaryInput(Artifact artifact) throws Exception {
		
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);

		IItemHandle handle = artifact.handle;
		// Only these six properties are fetched; the linked plan and datapool are not part of the
		// table view.
		IExecutionResult jazzResult = (IExecutionResult)repoService.fetchItem(handle, 
				new String[] {	"name", "testCase","vScript", "state" , "endTime" , "id"}	);	
		
		Executionresult jaxbResult = new Executionresult();
		// The identifier is the full artifact URI, while webId is the result's own id from the
		// repository.
		jaxbResult.setIdentifier(artifact.uri.toString());
		jaxbResult.setWebId(jazzResult.getId());
		jaxbResult.setTitle(jazzResult.getName());
		// Empty Testcase and Testscript objects act as placeholders; once serialized, they become
		// the elements that the replacements further down look for.
		jaxbResult.setTestcase(new Executionresult.Testcase());
		jaxbResult.setTestscript(new Executionresult.Testscript());
		jaxbResult.setState(extractStateId(jazzResult.getState()));
		// getEndTime is used as epoch milliseconds for new Date and then converted to a calendar
		// for the XML date field; for example, 0 yields the epoch instant.
		jaxbResult.setEndtime(PrintUtils.toGregorianCalendar(new Date(jazzResult.getEndTime())));
		
		String xml =  PrintUtils.serializeJaxbToString(jaxbResult,jaxbService);
		
		// The pattern accepts a bare testcase tag or one with a namespace prefix of one or two
		// digits, such as ns2:testcase, but only in its self-closing form without attributes. An
		// empty replacement removes the placeholder when no test case is linked.
		xml = xml.replaceAll("<(ns[0-9]{1,2}:)?testcase/>", Matcher.quoteReplacement(extractTestcaseTableSummaryInput(jazzResult.getTestCase())));
		xml = xml.replaceAll("<(ns[0-9]{1,2}:)?testscript/>",  Matcher.quoteReplacement(extractTestscriptTableSummaryInput(jazzResult.getVScript())));
		
		return xml;	
	}
	
	/**
	 * Fetches the versioned test case in full to reach its test case item, then reads only that
	 * item's name, since the title is all the nested Testcase carries.
	 */
	private final String extractTestcaseTableSummaryInput(IVersionedTestCaseHandle handle) throws Exception	{
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		
		if (handle == null) return "";
		
		IVersionedTestCase vTestcase = (IVersionedTestCase) repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);
		ITestCase jazzTestscript = (ITestCase) repoService.fetchItem(vTestcase.getTestCase(),	new String[] {"name"});
		Testcase jaxbTestcase = new Testcase();
		jaxbTestcase.setTitle(jazzTestscript.getName());
		
		return PrintUtils.serializeJaxbToString(jaxbTestcase, jaxbService);
	}

	/**
	 * Uses the same two-step lookup as for test cases, going from the versioned script to its
	 * execution script.
	 */
	private final String extractTestscriptTableSummaryInput(IVersionedExecutionScriptHandle handle) throws Exception	{
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		
		if (handle == null) return "";
		
		IVersionedExecutionScript vTestscript = (IVersionedExecutionScript) repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);
		IExecutionScript jazzTestscript = (IExecutionScript) repoService.fetchItem(vTestscript.getExecutionScript(),	new String[] {"name"});
		Testscript jaxbTestscript = new Testscript();
		jaxbTestscript.setTitle(jazzTestscript.getName());
		return PrintUtils.serializeJaxbToString(jaxbTestscript, jaxbService);
	}

}
