/*
 * Supplies the test-suite hooks of AbstractPrinter and post-processes the artifact summary XML
 * obtained from the base class. Each test plan, test case and test script reference tag matched by
 * a regular expression in that XML is replaced with a small serialized JAXB element. That element
 * holds the reference's href and the referenced item's name, resolved through the integration,
 * project alias and repository services. A reference whose expansion throws is logged and removed.
 * The table summary input is a JAXB Testsuite with an optional risk level.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.constants.Error;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.rqm.xml.bind.Testsuite;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

public class TestsuitePrinter extends AbstractPrinter {

	private static final FileReference artifactSummary_xsl = FileReference.TESTSUITE_ARTIFACT_SUMMARY;
	private static final FileReference tableSummary_xsl = FileReference.TESTSUITE_TABLE_SUMMARY;
	/**
	 * Each pattern matches an opening tag only when href is the first attribute, written in double
	 * quotes after a single space. Group 1 is the href, and the lazy .*?> ends the match at the
	 * first '>'. For <testplan href="a" x="1"/>, group 1 is a and the whole tag is matched; any
	 * content or closing tag after that '>' stays in place.
	 */
	private static final Pattern testplanPattern = Pattern.compile("<testplan href=\"(.*?)\".*?>");
	private static final Pattern testcasePattern = Pattern.compile("<testcase href=\"(.*?)\".*?>");
	private static final Pattern testscriptPattern = Pattern.compile("<testscript href=\"(.*?)\".*?>");
	
	/**
	 * Class token passed to the logger to tag errors from the expand methods.
	 */
	private static final Class<?> CLASS = TestsuitePrinter.class;
	
	@Override
	protected TransformerHandler getArtifactSummaryRenderHandler(Artifact target)
			throws TransformerConfigurationException, IOException,
			URISyntaxException {
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(artifactSummary_xsl));
		handler.getTransformer().setParameter("artifact", target);
		handler.getTransformer().setParameter("repoService", TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class));
		handler.getTransformer().setParameter("catTypeRestService", TeamServiceRegistry.INSTANCE.getService(ICategoryTypeRestService.class));
		return handler;
	}
	
	@Override
	protected String getArtifactSummaryInput(Artifact artifact)
			throws Exception {
		// The base class produces the raw summary XML; the three passes below rewrite it in order:
		// plans, then cases, then scripts.
		String xml = super.getArtifactSummaryInput(artifact);
		
		// Each iteration finds the first remaining match, replaces exactly that one, then resets
		// the matcher on the new string so the search starts over. For <testplan
		// href="a"/><testplan href="b"/>, the a tag is replaced first and the reset then finds the
		// b tag. The loop ends only once nothing matches, so a replacement must not itself contain
		// a matching tag. A failed expansion yields an empty string and simply deletes the tag.
		Matcher matcher = testplanPattern.matcher(xml);
		while (matcher.find()) {
			String href = matcher.group(1);
			String testplan = expandTestplan(href);
			// quoteReplacement stops '$' or '\' in the serialized XML from being read as group
			// references by replaceFirst.
			xml = matcher.replaceFirst(Matcher.quoteReplacement(testplan));
			matcher.reset(xml);
		}
		
		Matcher matcher1 = testcasePattern.matcher(xml);
		while (matcher1.find()) {
			String href = matcher1.group(1);
			String testcase = expandTestcase(href);
			xml = matcher1.replaceFirst(Matcher.quoteReplacement(testcase));
			matcher1.reset(xml);
		}
		
		Matcher matcher2 = testscriptPattern.matcher(xml);
		while (matcher2.find()) {
			String href = matcher2.group(1);
			String testscript = expandTestscript(href);
			xml = matcher2.replaceFirst(Matcher.quoteReplacement(testscript));
			matcher2.reset(xml);
		}
		
		return xml;
	}
	
	@Override
	protected TransformerHandler getTableSummaryRenderHandler()
			throws TransformerConfigurationException, IOException,
			URISyntaxException {
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(tableSummary_xsl));
		return handler;
	}

	@Override
	protected String getTableSummaryInput(Artifact artifact) throws Exception {
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		
		// Both the underlying suite handle and the risk handle are read from the versioned suite
		// in one fetch.
		IVersionedTestSuite vSuite = (IVersionedTestSuite) repoService.fetchItem(artifact.handle, new String[]{"testSuite", "risk"});
		
		ITestSuite jazzSuite = (ITestSuite) repoService.fetchItem(vSuite.getTestSuite(), new String[]{"id", "name", "state"});
		
		IRisk jazzRisk = null;
		// Risk is optional: with no risk handle, no Risk element is added. When a risk handle is
		// present, only its calculated risk is fetched and its level is copied.
		if (vSuite.getRisk() != null)
			jazzRisk = (IRisk) repoService.fetchItem(vSuite.getRisk(), new String[]{"calculatedRisk"});
		
		Testsuite jaxbSuite = new Testsuite();
		jaxbSuite.setWebId(jazzSuite.getId());
		jaxbSuite.setIdentifier(artifact.uri.toString());
		jaxbSuite.setTitle(jazzSuite.getName());
		jaxbSuite.setState(jazzSuite.getState());
		if (jazzRisk != null) {
			Risk jaxbRisk = new Risk();
			jaxbRisk.setRiskLevel(jazzRisk.getCalculatedRisk().getRiskLevel());
			jaxbSuite.setRisk(jaxbRisk);
		}
		
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		return PrintUtils.serializeJaxbToString(jaxbSuite, jaxbService);
	}

	/*
	 * Test Suite specific methods
	 */
	
	private final String expandTestplan(String href) {
		// Services are looked up on every call, so once per reference expanded.
		IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
		IProjectAliasService aliasService = (IProjectAliasService) TeamServiceRegistry.INSTANCE.getService(IProjectAliasService.class);
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		
		try {
			
			// PrintUtils.resolveAbsoluteHref turns the href into absolute form using the alias and
			// repository services. The integration service then resolves that form to the
			// versioned plan's handle.
			IItemHandle handle = integrationService.resolve(PrintUtils.resolveAbsoluteHref(href, aliasService, repoService));
			IVersionedTestPlan vTestplan = (IVersionedTestPlan) repoService.fetchItem(handle, new String[]{"testPlan"});
			ITestPlan jazzTestplan = (ITestPlan) repoService.fetchItem(vTestplan.getTestPlan(), new String[]{"name"});
		
			Testplan jaxbTestplan = new Testplan();
			// The original href, not the resolved one, becomes the identifier. Only the name is
			// fetched, for the title.
			jaxbTestplan.setIdentifier(href);
			jaxbTestplan.setTitle(jazzTestplan.getName());
			
			return PrintUtils.serializeJaxbToString(jaxbTestplan, jaxbService);
		} catch (Exception e) {
			logger.error(CLASS, "expandTestplan", e, Error.TESTCASE_EXPANSION.id(), new Object[]{href});
			return "";
		}
	}
	
	private final String expandTestcase(String href) {
		IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
		IProjectAliasService aliasService = (IProjectAliasService) TeamServiceRegistry.INSTANCE.getService(IProjectAliasService.class);
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		
		try {
			// Same resolution as expandTestplan, ending at the versioned test case.
			IItemHandle handle = integrationService.resolve(PrintUtils.resolveAbsoluteHref(href, aliasService, repoService));
			IVersionedTestCase vTestcase = (IVersionedTestCase) repoService.fetchItem(handle, new String[]{"testCase"});
			ITestCase jazzTestcase = (ITestCase) repoService.fetchItem(vTestcase.getTestCase(), new String[]{"name"});
		
			Testcase jaxbTestcase = new Testcase();
			jaxbTestcase.setIdentifier(href);
			jaxbTestcase.setTitle(jazzTestcase.getName());
			
			return PrintUtils.serializeJaxbToString(jaxbTestcase, jaxbService);
		} catch (Exception e) {
			// On any exception the href is logged and an empty string is returned, so the caller's
			// loop drops this tag and continues.
			logger.error(CLASS, "expandTestcase", e, Error.TESTCASE_EXPANSION.id(), new Object[]{href});
			return "";
		}
	}
	
	private final String expandTestscript(String href) {
		IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
		IProjectAliasService aliasService = (IProjectAliasService) TeamServiceRegistry.INSTANCE.getService(IProjectAliasService.class);
		IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IJAXBContextService jaxbService = (IJAXBContextService) TeamServiceRegistry.INSTANCE.getService(IJAXBContextService.class);
		
		try {
			// Same resolution path, ending at the versioned execution script whose name becomes
			// the title.
			IItemHandle handle = integrationService.resolve(PrintUtils.resolveAbsoluteHref(href, aliasService, repoService));
			IVersionedExecutionScript vTestscript = (IVersionedExecutionScript) repoService.fetchItem(handle, new String[]{"executionScript"});
			IExecutionScript jazzTestscript = (IExecutionScript) repoService.fetchItem(vTestscript.getExecutionScript(), new String[]{"name"});
		
			Testscript jaxbTestscript = new Testscript();
			jaxbTestscript.setIdentifier(href);
			jaxbTestscript.setTitle(jazzTestscript.getName());
			
			return PrintUtils.serializeJaxbToString(jaxbTestscript, jaxbService);
		} catch (Exception e) {
			// A failure returns an empty string after logging, which removes the tag from the
			// summary.
			logger.error(CLASS, "expandTestscript", e, Error.TESTCASE_EXPANSION.id(), new Object[]{href});
			return "";
		}
	}
}
