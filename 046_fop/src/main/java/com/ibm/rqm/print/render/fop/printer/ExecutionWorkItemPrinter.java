/*
 * Builds the XML inputs and XSLT transformer handlers used to print a test case execution record,
 * in two views: a per-artifact summary and a table row summary. Each view pairs a handler method,
 * which builds a SAX TransformerHandler from a cached stylesheet, with an input method that builds
 * the XML string that handler transforms. Both input methods fetch the record from the repository.
 * They then use regular expressions to swap placeholder elements for small serialized JAXB
 * fragments holding the title of the linked test plan, test case, script or phase, or the test
 * case's risk level. An extract helper returns an empty string for a null handle, and that empty
 * replacement deletes the placeholder.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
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
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.xml.bind.Executionworkitem;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.rqm.xml.bind.Testphase;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.regex.Matcher;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class ExecutionWorkItemPrinter extends AbstractPrinter
{

	/*
	 * Table Summary
	 */
	private static final FileReference tableSummary_xsl = FileReference.EXECUTION_WORK_ITEM_TABLE_SUMMARY;

	/*
	 * Artifact Summary
	 */
	private static final FileReference artifactSummary_xsl = FileReference.EXECUTION_WORK_ITEM_ARTIFACT_SUMMARY;

	/*
	 * Log
	 */
	private static final Class<?> CLASS = ExecutionWorkItemPrinter.class;

	/**
	 * Builds a fresh handler from the cached artifact summary templates and gives the transformer
	 * four parameters: the artifact itself, the repository item service, the category type REST
	 * service, and the project area handle taken from the artifact URI. The stylesheet reads them
	 * by these names, so renaming one here needs the same change there.
	 */
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target) throws TransformerConfigurationException, IOException, URISyntaxException
	{
		// The cast is needed because newTransformerHandler exists only on SAXTransformerFactory; a
		// cached factory of another kind would fail here with ClassCastException.
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));

		handler.getTransformer().setParameter("artifact", target);
		handler.getTransformer().setParameter("repoService", TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class));
		handler.getTransformer().setParameter("catTypeRestService", TeamServiceRegistry.INSTANCE.getService(ICategoryTypeRestService.class));
		handler.getTransformer().setParameter("projectArea", target.uri.getProjectAreaHandle());

		return handler;
	}

	/* (non-Javadoc)
	 * @see com.ibm.rqm.print.render.fop.printer.AbstractPrinter#getArtifactSummaryInput(com.ibm.rqm.print.common.util.Artifact)
	 */
	@Override
	protected String getArtifactSummaryInput(Artifact artifact) throws Exception
	{
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);

		// The complete record is fetched only to reach its links (plan, case, default script,
		// phase); the XML body itself comes from the REST call below.
		ITestcaseExecutionRecord jazzRecord = (ITestcaseExecutionRecord) repoService.fetchItem(artifact.handle, IRepositoryItemService.COMPLETE);
		// Fetches the record's REST representation through the integration service; the four
		// replacements below swap its link elements for titled fragments.
		String xml = PrintUtils.restRequest(artifact.uri, integrationService);

		// Patch #1: Enhance rest output with link data, e.g. testplan title
		xml = xml.replaceAll("<testplan.*?/>", Matcher.quoteReplacement(extractTestplanArtifactSummaryInput(jazzRecord.getTestPlan())));
		// Patch #2: Enhance rest output with link data, e.g. testcase title
		xml = xml.replaceAll("<testcase.*?/>", Matcher.quoteReplacement(extractTestcaseArtifactSummaryInput(jazzRecord.getTestCase())));
		// Patch #3: Enhance rest output with link data, e.g. script title
		xml = xml.replaceAll("<(testscript|remotescript).*?/>", Matcher.quoteReplacement(extractTestscriptArtifactSummaryInput(jazzRecord.getVDefaultScript())));
		// Patch #4: Enhance rest output with link data, e.g. phase title
		xml = xml.replaceAll("<testphase.*?/>", Matcher.quoteReplacement(extractTestphaseArtifactSummaryInput(jazzRecord.getPhase())));

		// Each replacement goes through Matcher.quoteReplacement so that titles are inserted
		// literally. For a plan named "Cost $5", a plain replaceAll would read "$5" as a group
		// reference and fail, while the quoted form keeps the text as is. Every match of a pattern
		// gets the same fragment, and an empty fragment removes the matches.
		return xml;
	}

	/**
	 * Reuses the table summary extractor, so the plan fragment is identical in both views.
	 */
	private final String extractTestplanArtifactSummaryInput(IVersionedTestPlanHandle handle) throws Exception
	{
		return extractTestplanTableSummaryInput(handle);
	}

	/**
	 * Reuses the table summary extractor, so a test case appears as the same title-only fragment
	 * in both views.
	 */
	private final String extractTestcaseArtifactSummaryInput(IVersionedTestCaseHandle handle) throws Exception
	{
		return extractTestcaseTableSummaryInput(handle);
	}

	/**
	 * Resolves the script title in two fetches: first the versioned script, loading only its
	 * executionScript property, then the script it points to, loading only its name. The resulting
	 * fragment replaces either a testscript or a remotescript element.
	 */
	private final String extractTestscriptArtifactSummaryInput(IVersionedExecutionScriptHandle handle) throws Exception
	{
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);

		if (handle == null)
			return "";

		IVersionedExecutionScript vTestscript = (IVersionedExecutionScript) repoService.fetchItem(handle, new String[] { "executionScript" });
		IExecutionScript jazzTestscript = (IExecutionScript) repoService.fetchItem(vTestscript.getExecutionScript(), new String[] { "name" });
		Testscript jaxbTestscript = new Testscript();
		jaxbTestscript.setTitle(jazzTestscript.getName());

		return PrintUtils.serializeJaxbToString(jaxbTestscript, jaxbService);
	}

	/**
	 * The phase needs one fetch, of its name only; a null handle returns an empty string and drops
	 * the phase placeholder.
	 */
	private final String extractTestphaseArtifactSummaryInput(ITestPhaseHandle handle) throws Exception
	{
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);

		if (handle == null)
			return "";

		ITestPhase jazzPhase = (ITestPhase) repoService.fetchItem(handle, new String[] { "name" });
		Testphase jaxbTestphase = new Testphase();
		jaxbTestphase.setTitle(jazzPhase.getName());

		return PrintUtils.serializeJaxbToString(jaxbTestphase, jaxbService);
	}

	/**
	 * Unlike the artifact summary handler, this one gets no transformer parameters; a new handler
	 * is built on each call from the cached templates.
	 */
	protected TransformerHandler getTableSummaryRenderHandler() throws TransformerConfigurationException, IOException, URISyntaxException
	{
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(tableSummary_xsl));
		return handler;
	}

	/**
	 * Builds the table row XML locally rather than over REST. It creates a JAXB record with web id
	 * and title, plus empty plan, case and risk children that serialize as placeholders, then
	 * swaps those placeholders for fragments from the extract helpers.
	 */
	protected String getTableSummaryInput(Artifact artifact) throws Exception
	{
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);

		ITestcaseExecutionRecord jazzRecord = (ITestcaseExecutionRecord) repoService.fetchItem(artifact.handle, IRepositoryItemService.COMPLETE);
		Executionworkitem jaxbRecord = new Executionworkitem();
		jaxbRecord.setWebId(jazzRecord.getId());
		jaxbRecord.setTitle(jazzRecord.getName());
		// These three empty children exist only to be matched and replaced below; without one, its
		// patch has nothing to match and that link value would not appear.
		jaxbRecord.setTestplan(new Executionworkitem.Testplan());
		jaxbRecord.setTestcase(new Executionworkitem.Testcase());
		jaxbRecord.setRisk(new Risk());

		// The JAXB serializer may prefix elements with a generated namespace prefix, so the
		// patterns below accept an optional prefix of "ns" plus one or two digits: both
		// "<testplan/>" and "<ns2:testplan/>" match.
		String xml = PrintUtils.serializeJaxbToString(jaxbRecord, jaxbService);

		// Patch #1: Enhance serialized output with link data, e.g. testplan title
		xml = xml.replaceAll("<(ns[0-9]{1,2}:)?testplan.*?/>", Matcher.quoteReplacement(extractTestplanTableSummaryInput(jazzRecord.getTestPlan())));
		// Patch #2: Enhance serialized output with link data, e.g. testcase title
		xml = xml.replaceAll("<(ns[0-9]{1,2}:)?testcase.*?/>", Matcher.quoteReplacement(extractTestcaseTableSummaryInput(jazzRecord.getTestCase())));
		// Patch #3: Enhance serialized output with link data, e.g. risk level
		xml = xml.replaceFirst("<(ns[0-9]{1,2}:)?risk/>", Matcher.quoteReplacement(extractRiskTableSummaryInput(jazzRecord.getTestCase())));

		// The risk patch uses replaceFirst with an exact empty-element pattern, so only the first
		// "<risk/>" or "<ns3:risk/>" is replaced. Its level comes from the linked test case, not
		// from the record itself.
		return xml;
	}

	/**
	 * Unlike the other extractors, this one declares no exceptions. Any failure while fetching the
	 * test case or its risk is logged under the RISK_DATA_FETCH error id and yields an empty
	 * string, so the row still prints without a risk level.
	 */
	private final String extractRiskTableSummaryInput(IVersionedTestCaseHandle handle)
	{
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);

		if (handle == null)
			return "";

		try
		{
			IVersionedTestCase versionedTestcase = (IVersionedTestCase) repoService.fetchItem(handle, new String[] { "risk" });
			// A test case without a risk link returns an empty string, which deletes the risk
			// placeholder.
			if (versionedTestcase.getRisk() == null)
				return "";

			IRiskHandle riskHandle = versionedTestcase.getRisk();
			Risk jaxbRisk = new Risk();

			// Loads only the calculatedRisk property; its risk level is the single value copied
			// into the fragment.
			IRisk risk = (IRisk) repoService.fetchItem(riskHandle, new String[] { "calculatedRisk" });
			jaxbRisk.setRiskLevel(risk.getCalculatedRisk().getRiskLevel());

			if(jaxbRisk == null)
				return "";
			
			return PrintUtils.serializeJaxbToString(jaxbRisk, jaxbService);
		}
		catch (Exception e)
		{
			logger.error(CLASS, "extractRiskTableSummaryInput", com.ibm.rqm.print.common.constants.Error.RISK_DATA_FETCH.id(), e);
			return "";
		}
	}

	/**
	 * Resolves the plan title in two fetches: the versioned plan with only its testPlan property,
	 * then that plan with only its name. A null handle returns an empty string.
	 */
	private final String extractTestplanTableSummaryInput(IVersionedTestPlanHandle handle) throws Exception
	{
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);

		if (handle == null)
			return "";

		IVersionedTestPlan vTestplan = (IVersionedTestPlan) repoService.fetchItem(handle, new String[] { "testPlan" });
		ITestPlan jazzTestplan = (ITestPlan) repoService.fetchItem(vTestplan.getTestPlan(), new String[] { "name" });
		Testplan jaxbTestplan = new Testplan();
		jaxbTestplan.setTitle(jazzTestplan.getName());

		return PrintUtils.serializeJaxbToString(jaxbTestplan, jaxbService);
	}

	/**
	 * Uses the same two-step lookup for the test case, first the versioned case and then the
	 * case's name, serialized as a title-only Testcase fragment.
	 */
	private final String extractTestcaseTableSummaryInput(IVersionedTestCaseHandle handle) throws Exception
	{
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);

		if (handle == null)
			return "";

		IVersionedTestCase vTestcase = (IVersionedTestCase) repoService.fetchItem(handle, new String[] { "testCase" });
		ITestCase jazzTestcase = (ITestCase) repoService.fetchItem(vTestcase.getTestCase(), new String[] { "name" });
		Testcase jaxbTestcase = new Testcase();
		jaxbTestcase.setTitle(jazzTestcase.getName());

		return PrintUtils.serializeJaxbToString(jaxbTestcase, jaxbService);
	}

}
