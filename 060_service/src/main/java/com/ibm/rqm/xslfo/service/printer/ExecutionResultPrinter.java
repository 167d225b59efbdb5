/*
 * Turns execution results into printable documents. For an artifact summary, each result's XML
 * streams through a SAX chain of three XSLT stages: it expands the result, then its execution work
 * item, then renders a summary into FOP, giving one PrintResult per URI. For a table summary, the
 * result is rebuilt from repository items instead. Its name, state id, test case title and test
 * script title are fetched and merged into one XML string. Both paths use the static services on
 * XSLFOService.
 */
package com.ibm.rqm.xslfo.service.printer;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.xml.bind.Executionresult;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.common.PrintTypeNotImplementedException;
import com.ibm.rqm.xslfo.service.XSLFOService;
import com.ibm.rqm.xslfo.service.util.FileCache;
import com.ibm.rqm.xslfo.service.util.PrintParameters;
import com.ibm.rqm.xslfo.service.util.PrintResult;
import com.ibm.rqm.xslfo.service.util.PrintUriResolver;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.rqm.xslfo.service.util.StylesheetCache;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * This class assumes that provided URIs can be resolved to <Executionresult> nodes.  
 *
 */
public class ExecutionResultPrinter extends AbstractPrinter {

	  
	ExecutionResultPrinter(PrintParameters params)
	{
		super(params);
	} 
	

	@Override
	protected FileCache.FileReference getTableSummaryStylesheet() {
		return FileCache.FileReference.EXECUTION_RESULT_TABLE_SUMMARY;
	}



	/**
	 * Returns the URI id itself, so naming makes no repository call.
	 */
	@Override
	protected String getResourceName(IIntegrationServiceURI uri) {
		return uri.getId();
	}



	@Override
	protected List<PrintResult> printArtifactSummary(List<IIntegrationServiceURI> uriList) throws PrintException 
	{
		// The cast to SAXTransformerFactory below relies on this check. The PrintException thrown
		// here sits outside the try, so it is not rewrapped.
		if(!supportsSaxTransformations())
			throw new PrintException("The current XSLT Transformation Engine does not support SAX Chaining.  This feature is required for the type of print you are trying to execute.");
		
		try
		{
			// One PrintResult is added per URI, in list order; an empty list gives an empty
			// result.
			List<PrintResult> resultList = new ArrayList<PrintResult>(uriList.size());
			for(IIntegrationServiceURI uri : uriList)
			{
				final SAXTransformerFactory saxXFactory = (SAXTransformerFactory) xsltXFactory;

				// A new parser, new handlers and a new Fop are built for every URI, so each
				// document gets its own pipeline and output buffer.
				final SAXParser xmlParser = parserFactory.newSAXParser();
				XMLReader reader = xmlParser.getXMLReader();
				if (reader == null)
					reader = XMLReaderFactory.createXMLReader();

				
				// First stage: the five expand-* parameters switch on expansion of the test case,
				// test script, ewi, work item and test plan.
				final TransformerHandler resultExpandHandler = saxXFactory.newTransformerHandler(StylesheetCache.getTemplates(FileCache.FileReference.EXECUTION_RESULT_EXPAND));
				resultExpandHandler.getTransformer().setParameter("expand-testcase", true);
				resultExpandHandler.getTransformer().setParameter("expand-testscript", true);
				resultExpandHandler.getTransformer().setParameter("expand-ewi", true);
				resultExpandHandler.getTransformer().setParameter("expand-workitem", true);
				resultExpandHandler.getTransformer().setParameter("expand-testplan", true);
				

				final TransformerHandler ewiExpandHandler = saxXFactory.newTransformerHandler(StylesheetCache.getTemplates(FileCache.FileReference.EXECUTION_WORK_ITEM_EXPAND));
				ewiExpandHandler.getTransformer().setParameter("expand-configuration", true);
				
				
				// Last XSLT stage. It feeds FOP, so it must emit XSL-FO, styled by the request's
				// locale, font and hyperlink.
				final TransformerHandler summaryHandler = saxXFactory.newTransformerHandler(
						StylesheetCache.getTemplates(FileCache.FileReference.EXECUTION_RESULT_ARTIFACT_SUMMARY));
				summaryHandler.getTransformer().setParameter("locale", params.getLocale());
				summaryHandler.getTransformer().setParameter("font", params.getFont());
				summaryHandler.getTransformer().setParameter("hyperlink", params.getHyperlink());

				FOUserAgent userAgent = fopFactory.newFOUserAgent();
				userAgent.setURIResolver(new PrintUriResolver());
				ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
				BufferedOutputStream buffer = new BufferedOutputStream(resultBytes);
				Fop fop = fopFactory.newFop(params.getMimeType().getName(), userAgent, buffer);

				// Every setResult must be wired before parse starts sending events: parser, result
				// expansion, work item expansion, summary, FOP.
				reader.setContentHandler(resultExpandHandler); //out of parser into a handler 
				resultExpandHandler.setResult(new SAXResult(ewiExpandHandler)); //from XSLT into another XSLT
				ewiExpandHandler.setResult(new SAXResult(summaryHandler));
				summaryHandler.setResult(new SAXResult(fop.getDefaultHandler())); 

				// The XML is fetched once and used twice: parsed through the chain here, and
				// unmarshalled below for the title.
				String resourceXML = PrintUtils.getResourceXML(uri);
				reader.parse(new InputSource(new StringReader(resourceXML)));
				
				
				
				// Flushing and closing pushes the bytes still held by BufferedOutputStream into
				// resultBytes; reading before this could truncate the document.
				buffer.flush();
				buffer.close();
				Executionresult jaxbResult = (Executionresult) PrintUtils.getJaxbObject(resourceXML);
				// A title of "Login" gives generateFilename("Login Result").
				resultList.add(new PrintResult(params.getMimeType(), super.generateFilename(jaxbResult.getTitle() + " Result"), resultBytes.toByteArray()));
			}
			return resultList;
		}
		catch(Exception e)
		{
			//TODO i18n
			throw new PrintException("A fatal exception was thrown while trying to handle this print request.", e);
		}	
	}

	/**
	 * No throws clause is declared, so PrintTypeNotImplementedException must be unchecked.
	 */
	@Override
	protected List<PrintResult> printComprehensiveReport(List<IIntegrationServiceURI> uriList) {
		throw new PrintTypeNotImplementedException();
	}
	


	/**
	 * Builds the table summary XML from repository items rather than from the stored resource. The
	 * handle comes from the integration service's GET handler. Only the name, testCase, vScript
	 * and state properties are fetched, and these are the only ones read below.
	 */
	@Override
	protected String getResourceTableSummaryResourceXML(IIntegrationServiceURI uri) throws Exception 
	{
		IItemHandle handle = XSLFOService.integrationService.getHandler(uri.getResourceType(), "GET").getItem(uri);
		
		String [] props = {"name", "testCase", "vScript", "state"};
	
		// Fetch the ExecutionResult
		IExecutionResult jazzResult = (IExecutionResult) XSLFOService.repoService.fetchItem(handle, props);
		
		Executionresult jaxbResult = new Executionresult();
		jaxbResult.setIdentifier(uri.toString());
		jaxbResult.setTitle(jazzResult.getName());

		// Empty testcase and testscript elements act as placeholders that serialize as
		// self-closing tags, which the replace calls below match.
		jaxbResult.setTestcase(new Executionresult.Testcase());
		jaxbResult.setTestscript(new Executionresult.Testscript());

		jaxbResult.setState(extractStateId(jazzResult.getState()));
		
		// The test case and test script are serialized as separate documents, so that their text
		// can replace the placeholders. A null script handle yields an empty Testscript.
		String testcase = PrintUtils.serializeJaxbToString(extractTestcase(jazzResult.getTestCase()));
		String testscript = PrintUtils.serializeJaxbToString(extractTestscript(jazzResult.getVScript()));
		String xml = PrintUtils.serializeJaxbToString(jaxbResult);

		// Splice the serialized test case and test script into the empty placeholder elements
		xml = xml.replace("<ns2:testcase/>", testcase);
		// Each replace matches only this exact text. If serialization uses another prefix or an
		// open/close pair, that placeholder stays empty.
		xml = xml.replace("<ns2:testscript/>", testscript);
		
		return xml;

	}

	/**
	 * Fetches the versioned test case in full, then only the name of the test case it points to.
	 * The returned Testcase carries just that title.
	 */
	private static final Testcase extractTestcase(IVersionedTestCaseHandle vTestcaseHandle) throws TeamRepositoryException
	{
		IVersionedTestCase vTestcase =
			(IVersionedTestCase) XSLFOService.repoService.fetchItem(vTestcaseHandle, IRepositoryItemService.COMPLETE);
		ITestCase jazzTestscript =
			(ITestCase) XSLFOService.repoService.fetchItem(vTestcase.getTestCase(), new String [] {"name"});

		Testcase jaxbTestcase = new Testcase();
		jaxbTestcase.setTitle(jazzTestscript.getName());
		return jaxbTestcase;
	}

	/**
	 * A null handle returns an empty Testscript. Otherwise the versioned script is fetched in
	 * full, and the name of its execution script becomes the only field set.
	 */
	private static final Testscript extractTestscript(IVersionedExecutionScriptHandle vTestscriptHandle) throws TeamRepositoryException
	{
		if(vTestscriptHandle == null)
			return new Testscript();
		
		IVersionedExecutionScript vTestscript =
			(IVersionedExecutionScript) XSLFOService.repoService.fetchItem(vTestscriptHandle, IRepositoryItemService.COMPLETE);
		IExecutionScript jazzTestscript =
			(IExecutionScript) XSLFOService.repoService.fetchItem(vTestscript.getExecutionScript(), new String [] {"name"});

		Testscript jaxbTestscript = new Testscript();
		jaxbTestscript.setTitle(jazzTestscript.getName());
		return jaxbTestscript;
	}

	/**
	 * Fetches the complete state item and returns its id, which becomes the result's state value.
	 */
	private static final String extractStateId(IExecutionResultStateHandle handle) throws TeamRepositoryException
	{
		IExecutionResultState state =
			(IExecutionResultState) XSLFOService.repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);

		return state.getId();
	}


}
