/*
 * Turns a test-management artifact into a rendered document (MimeType picks the format) through a
 * SAX pipeline: the source XML is parsed into a shared prep stylesheet, then into a render
 * stylesheet, then into Apache FOP, whose output is collected in memory and returned as bytes.
 * Three reports follow this path: a single-artifact summary, a table summary over several
 * artifacts, and a change history. Subclasses, chosen by getInstance from the resource type,
 * supply the render stylesheet for both summaries and may override how input is fetched or
 * prepared. For history, the input XML is built here from the history service's change logs,
 * sorted newest first, with the filter settings appended.
 */
package com.ibm.rqm.print.render.fop.printer;

import com.ibm.rational.test.lm.logging.ILogger;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.util.XMLCleaner;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.common.history.dto.HistoryDTO;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.integration.service.history.IHistoryRestService;
import com.ibm.rqm.print.common.constants.PrintingFrameworkConstants;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.print.render.fop.FopDocumentRenderingService;
import com.ibm.rqm.print.render.fop.config.Config;
import com.ibm.rqm.print.render.fop.util.FactoryCache;
import com.ibm.rqm.print.render.fop.util.FileReference;
import com.ibm.rqm.print.render.fop.util.PrintUriResolver;
import com.ibm.rqm.print.render.fop.util.StylesheetCache;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public abstract class AbstractPrinter {
	
	/**
	 * Commons-logging log, used only by cleanHTML when tidying a history value fails.
	 */
	protected static final Log _logger = LogFactory.getLog(AbstractPrinter.class);
	/**
	 * Product logger, used to record each artifact that could not be fetched for a table summary.
	 */
	protected static final ILogger logger = RlmLogger.getLogger(PrintingFrameworkConstants.BUNDLE_SERVICE.getName());
	/**
	 * Tracer shared by all print methods, each of which pairs traceEntry with traceExit on both
	 * the success and the failure path.
	 */
	protected static final ITracer tracer = RlmTracer.getTracer(PrintingFrameworkConstants.BUNDLE_SERVICE.getName());
	
	/**
	 * Class token passed to every tracer and logger call so output is attributed to this base
	 * class.
	 */
	private static final Class<?> CLASS = AbstractPrinter.class;
	
	/**
	 * Package-private, so subclasses must live in this package; callers get instances from
	 * getInstance.
	 */
	AbstractPrinter() {}
	
	/**
	 * Maps each supported resource type to a new printer instance, so callers never share a
	 * printer between jobs; any other type throws PrintException, and a null type fails with
	 * NullPointerException because the switch dereferences the enum.
	 */
	public static AbstractPrinter getInstance(IntegrationFrameworkConstants.ResourceType resourceType) throws PrintException {
		switch (resourceType) {
			case CONFIGURATION:
				return new ConfigurationPrinter();
			case DATAPOOL:
				return new DatapoolPrinter();
			case EXECUTION_RESULT:
				return new ExecutionResultPrinter();
			case EXECUTION_SEQUENCE:
				return new ExecutionSequencePrinter();
			case EXECUTION_SEQUENCE_RESULT:
				return new ExecutionSequenceResultPrinter();
			case EXECUTION_WORK_ITEM:
				return new ExecutionWorkItemPrinter();
			case KEYWORD:
				return new KeywordPrinter();
			case LAB_RESOURCE:
				return new LabResourcePrinter();
			case REMOTE_SCRIPT:
				return new RemotescriptPrinter();
			case REQUEST:
				return new RequestPrinter();
			case REQUIREMENT:
				return new RequirementPrinter();
			case SUITE_EXECUTION_RECORD:
				return new SuiteExecutionRecordPrinter();
			case TEAM_AREA:
				return new TeamAreaPrinter();
			case TEST_CASE:
				return new TestcasePrinter();
			case TEST_PLAN:
				return new TestplanPrinter();
			case TEST_SCRIPT:
				return new TestscriptPrinter();
			case TEST_SUITE:
				return new TestsuitePrinter();
			case TEST_SUITE_LOG:
				return new TestsuiteResultsPrinter();
			case WORK_ITEM:
				return new WorkItemPrinter();
			default:
				throw new PrintException("Unable to find a printer for the given resource type (" + resourceType + ")");
		}
	}
	
	/**
	 * Returns a new handler on each call, built from the same cached prep stylesheet used by the
	 * table and history paths. The target is unused here but lets subclasses choose a different
	 * first stage per artifact.
	 */
	protected TransformerHandler getArtifactSummaryPrepHandler(Artifact target) throws TransformerConfigurationException, IOException, URISyntaxException {
		// Create temporary transformer handler
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(
				StylesheetCache.INSTANCE.getTemplates(FileReference.ABSTRACT_PREP_HANDLER));
		return handler;
	}
	
	/**
	 * Subclasses return the second stage, which takes the prep stage's output and must emit the
	 * XSL-FO that FOP's default handler consumes.
	 */
	protected abstract TransformerHandler getArtifactSummaryRenderHandler(Artifact target) 
			throws TransformerConfigurationException, IOException, URISyntaxException;
	
	/**
	 * Fetches the artifact's XML from its uri through the integration service; the whole string is
	 * held in memory and parsed later in one pass.
	 */
	protected String getArtifactSummaryInput(Artifact artifact) throws Exception {
		IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
		return PrintUtils.restRequest(artifact.uri, integrationService);
	}
	
	/**
	 * Builds the chain reader → prep → render → FOP → byte buffer and drives it with one parse
	 * call. Any failure, including a failed fetch, is wrapped in a PrintException naming the
	 * artifact uri, so no partial output is returned.
	 */
	public byte[] printArtifactSummary(Artifact target, String locale, MimeType mimeType, String publicRepositoryURL) throws PrintException {
		tracer.traceEntry(CLASS, "printArtifactSummary");
		tracer.trace(CLASS, "printArtifactSummary", "printing artifact-summary for artifact with uri='" + target.uri + "'");
		byte[] resultBytesArray;
		FopFactory fopFactory = FactoryCache.INSTANCE.getFopFactory();
		SAXParserFactory saxParserFactory = FactoryCache.INSTANCE.getSaxParserFactory();
		try {
			// Get resource XML as input from integration service
			String resourceXML = getArtifactSummaryInput(target);
			
			// Falls back to the SAX default reader when the parser yields no XMLReader, so parsing
			// can still proceed.
			SAXParser xmlParser = saxParserFactory.newSAXParser();
			XMLReader reader = xmlParser.getXMLReader();
			if (reader == null)
				reader = XMLReaderFactory.createXMLReader();
			// Create temporary transformer handler
			TransformerHandler prepHandler = getArtifactSummaryPrepHandler(target);
			// The prep stage receives only the public repository URL and the empty-section flag;
			// layout settings go to the render stage below.
			prepHandler.getTransformer().setParameter("publicRepositoryURL", publicRepositoryURL);
			prepHandler.getTransformer().setParameter("print-empty-sections", Config.INSTANCE.shouldPrintEmptySections());
			
			TransformerHandler summaryHandler = getArtifactSummaryRenderHandler(target);
			// Set the parameters for the transformation process
			summaryHandler.getTransformer().setParameter("locale", locale);
			// The same locale both feeds the stylesheet's locale parameter and selects the font,
			// so text and glyph coverage stay consistent.
			summaryHandler.getTransformer().setParameter("font", FopDocumentRenderingService.getFontName(locale));
			summaryHandler.getTransformer().setParameter("page-orientation", Config.INSTANCE.getPageMasterId());
			summaryHandler.getTransformer().setParameter("custom-header", Config.INSTANCE.getCustomHeader());
			summaryHandler.getTransformer().setParameter("custom-footer", Config.INSTANCE.getCustomFooter());
			summaryHandler.getTransformer().setParameter("url", target.uri.toString());
			summaryHandler.getTransformer().setParameter("print-empty-sections", Config.INSTANCE.shouldPrintEmptySections());
			summaryHandler.getTransformer().setParameter("print-empty-table-headers", Config.INSTANCE.shouldPrintEmptyTables());
			// FOP writes the finished document straight into this buffer as SAX events arrive, so
			// the buffer is complete once parse returns.
			ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
			Fop fop = fopFactory.newFop(mimeType.getName(), resultBytes);
            // FOP resolves any URIs it meets during rendering through the shared print resolver
            // rather than its own default resolution.
            fop.getUserAgent().setURIResolver(PrintUriResolver.INSTANCE);
            
			// All three links must be wired before parse, since the reader pushes events through
			// the chain as it reads and unwired handlers have nowhere to send them.
			reader.setContentHandler(prepHandler);
			prepHandler.setResult(new SAXResult(summaryHandler));
			summaryHandler.setResult(new SAXResult(fop.getDefaultHandler()));
			
			reader.parse(new InputSource(new StringReader(resourceXML)));
			
			// Closing a ByteArrayOutputStream has no effect on its contents, so toByteArray still
			// returns everything written.
			resultBytes.flush();
			resultBytes.close();
			resultBytesArray = resultBytes.toByteArray();
		} catch (Exception e) {
			tracer.traceExit(CLASS, "printArtifactSummary");
			throw new PrintException("A fatal exception was thrown while trying to create the requested artifact-summary report for the artifact with uri='" + target.uri + "'.  Aborting print job.", e);
		}
		tracer.traceExit(CLASS, "printArtifactSummary");
		return resultBytesArray;
	}
	
	/**
	 * Takes no artifact because one prep stage serves the whole list; it uses the same prep
	 * stylesheet as the other two paths.
	 */
	protected TransformerHandler getTableSummaryPrepHandler() throws TransformerConfigurationException, IOException, URISyntaxException {
		// Create temporary transformer handler
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(
				StylesheetCache.INSTANCE.getTemplates(FileReference.ABSTRACT_PREP_HANDLER));
		return handler;
	}
	
	/**
	 * Subclasses supply the table stylesheet, which receives the list wrapper built in
	 * printTableSummary.
	 */
	protected abstract TransformerHandler getTableSummaryRenderHandler() 
			throws TransformerConfigurationException, IOException, URISyntaxException;
	
	/**
	 * Same fetch as the artifact summary, done once per artifact in the list; subclasses can
	 * override it independently.
	 */
	protected String getTableSummaryInput(Artifact target) throws Exception {
		IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
		return PrintUtils.restRequest(target.uri, integrationService);
	}
	
	/**
	 * Same pipeline as the artifact summary, but the input is every artifact's XML concatenated
	 * inside one list element. A fetch that fails for one artifact is logged and skipped, so the
	 * report may show fewer rows than requested; with an empty array or all fetches failing,
	 * "<list></list>" is still parsed and rendered.
	 */
	public byte[] printTableSummary(Artifact[] targets, String locale, MimeType mimeType, String publicRepositoryURL) throws PrintException {
		tracer.traceEntry(CLASS, "printTableSummary");
		byte[] resultBytesArray;
		FopFactory fopFactory = FactoryCache.INSTANCE.getFopFactory();
		SAXParserFactory saxParserFactory = FactoryCache.INSTANCE.getSaxParserFactory();
		try {
			// Get resource XML as input from integration service
			StringBuffer xmlBuffer = new StringBuffer();
			// The wrapper gives the concatenated fragments one root element, which the parser
			// needs for a well-formed document.
			xmlBuffer.append("<list>");
			for (Artifact artifact : targets) {
				try {
					xmlBuffer.append(getTableSummaryInput(artifact));
				} catch (Exception e) {
					// If there is an issue fetching the artifact, log it and continue with the rest
					logger.error(CLASS, "printTableSummary", e,
							com.ibm.rqm.print.common.constants.Error.TABLE_SUMMARY_FETCH.id(),
							new Object[]{artifact.uri});
				}
			}
			xmlBuffer.append("</list>");
			
			SAXParser xmlParser = saxParserFactory.newSAXParser();
			XMLReader reader = xmlParser.getXMLReader();
			if (reader == null)
				reader = XMLReaderFactory.createXMLReader();
			// Create temporary transformer handler
			TransformerHandler prepHandler = getTableSummaryPrepHandler();
			// Unlike the artifact path, the prep stage here receives only the repository URL; the
			// empty-section flags go to the table stage alone.
			prepHandler.getTransformer().setParameter("publicRepositoryURL", publicRepositoryURL);
			
			TransformerHandler tableSummaryHandler = getTableSummaryRenderHandler();
			// Set the parameters for the transformation process
			tableSummaryHandler.getTransformer().setParameter("locale", locale);
			tableSummaryHandler.getTransformer().setParameter("font", FopDocumentRenderingService.getFontName(locale));
			tableSummaryHandler.getTransformer().setParameter("page-orientation", Config.INSTANCE.getPageMasterId());
			tableSummaryHandler.getTransformer().setParameter("custom-header", Config.INSTANCE.getCustomHeader());
			tableSummaryHandler.getTransformer().setParameter("custom-footer", Config.INSTANCE.getCustomFooter());
			tableSummaryHandler.getTransformer().setParameter("print-empty-sections", Config.INSTANCE.shouldPrintEmptySections());
			tableSummaryHandler.getTransformer().setParameter("print-empty-table-headers", Config.INSTANCE.shouldPrintEmptyTables());
			
			// Each call builds its own buffer and Fop, so nothing is shared between print jobs
			// except the cached factories and stylesheets.
			ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
			Fop fop = fopFactory.newFop(mimeType.getName(), resultBytes);
            fop.getUserAgent().setURIResolver(PrintUriResolver.INSTANCE);
            
			reader.setContentHandler(prepHandler);
			prepHandler.setResult(new SAXResult(tableSummaryHandler));
			tableSummaryHandler.setResult(new SAXResult(fop.getDefaultHandler()));
			
			reader.parse(new InputSource(new StringReader(xmlBuffer.toString())));
			
			resultBytes.flush();
			resultBytes.close();
			resultBytesArray = resultBytes.toByteArray();
		} catch (Exception e) {
			tracer.traceExit(CLASS, "printTableSummary");
			throw new PrintException("A fatal exception was thrown while trying to create the requested table-summary report.  Aborting print job.", e);
		}
		tracer.traceExit(CLASS, "printTableSummary");
		return resultBytesArray;
	}
	
	/**
	 * Overridable first stage for history; by default identical to the summary prep stages.
	 */
	protected TransformerHandler getHistoryPrepHandler(Artifact target) throws TransformerConfigurationException, IOException, URISyntaxException {
		// Create temporary transformer handler
		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
		TransformerHandler handler = saxXFactory.newTransformerHandler(
				StylesheetCache.INSTANCE.getTemplates(FileReference.ABSTRACT_PREP_HANDLER));
		return handler;
	}
	
	/**
	 * The render stage is fixed to the cached history stylesheet instead of a subclass hook. The
	 * input is the change-log XML from getHistoryXML, fetched only when parse is called, after the
	 * whole chain is built, so a failing history request surfaces from the parse step and is
	 * wrapped with the artifact uri.
	 */
	public byte[] printHistory(Artifact target, String locale, MimeType mimeType, String publicRepositoryURL, IHistoryRestService.ParamsGetHistory historyParams) throws PrintException {
		tracer.traceEntry(CLASS, "printHistory");
		try {
		    byte[] rawReportText;
		    ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
		    XMLReader reader = FactoryCache.INSTANCE.getSaxParserFactory().newSAXParser().getXMLReader();
		    if (reader == null)
		        reader = XMLReaderFactory.createXMLReader();

    		// Create temporary transformer handler
    		TransformerHandler prepHandler = getHistoryPrepHandler(target);
    		prepHandler.getTransformer().setParameter("publicRepositoryURL", publicRepositoryURL);
    		
    		SAXTransformerFactory saxXFactory = (SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();
    		TransformerHandler historyHandler = saxXFactory.newTransformerHandler(StylesheetCache.INSTANCE.getTemplates(FileReference.HISTORY));
    		
    		// The artifact name passes through as a parameter because the generated change-log XML
    		// carries no name of its own.
    		historyHandler.getTransformer().setParameter("artifact-name", target.name);
    		historyHandler.getTransformer().setParameter("locale", locale);
    		historyHandler.getTransformer().setParameter("font", FopDocumentRenderingService.getFontName(locale));
    		historyHandler.getTransformer().setParameter("page-orientation", Config.INSTANCE.getPageMasterId());
    		historyHandler.getTransformer().setParameter("custom-header", Config.INSTANCE.getCustomHeader());
    		historyHandler.getTransformer().setParameter("custom-footer", Config.INSTANCE.getCustomFooter());
    		historyHandler.getTransformer().setParameter("url", target.uri.toString());
    		historyHandler.getTransformer().setParameter("print-empty-sections", Config.INSTANCE.shouldPrintEmptySections());
			historyHandler.getTransformer().setParameter("print-empty-table-headers", Config.INSTANCE.shouldPrintEmptyTables());
    		
    		// Uses the shared FOP factory directly; output goes into the buffer created at the top
    		// of the try block.
    		Fop fop = FactoryCache.INSTANCE.getFopFactory().newFop(mimeType.getName(), resultBytes);
            fop.getUserAgent().setURIResolver(PrintUriResolver.INSTANCE);
            
    		reader.setContentHandler(prepHandler);
    		prepHandler.setResult(new SAXResult(historyHandler));
    		historyHandler.setResult(new SAXResult(fop.getDefaultHandler()));
    		
    		reader.parse(new InputSource(new StringReader(getHistoryXML(target, historyParams))));

    		resultBytes.flush();
            resultBytes.close();
            rawReportText = resultBytes.toByteArray();
            tracer.traceExit(CLASS, "printHistory");
            return rawReportText;
		} catch (Exception e) {
			tracer.traceExit(CLASS, "printHistory");
			throw new PrintException("An unexpected exception was thrown while trying to print history for the artifact with uri='" + target.uri + "'", e);
		}
	}
	
	/**
	 * The change logs come from historyParams alone; the target is used only for tracing here. The
	 * service's list is copied to an array so it can be sorted without changing the returned DTO.
	 */
	private String getHistoryXML(Artifact target, IHistoryRestService.ParamsGetHistory historyParams) throws TeamRepositoryException {
		tracer.traceEntry(CLASS, "getHistoryXML");
		IHistoryRestService historyService = (IHistoryRestService) TeamServiceRegistry.INSTANCE.getService(IHistoryRestService.class);		
		HistoryDTO dto = historyService.getChangeLog(historyParams);	
		List<ChangeLog> changeLogList = dto.getChangeLogs();

		ChangeLog[] changeLogs = changeLogList.toArray(new ChangeLog[changeLogList.size()]);
		
		// Newest change logs first
		Arrays.sort(changeLogs, new Comparator<ChangeLog>() {

			// A log whose modified date is missing sorts after every dated one, and two undated
			// logs compare equal. For example, logs modified at times 100 and 300 plus one without
			// a date sort as 300, 100, then the undated one.
			@Override
			public int compare(ChangeLog o1, ChangeLog o2) {
				if (o2.getModifiedDate() == null) {
					return o1.getModifiedDate() == null ? 0 : -1;
				}
				if (o1.getModifiedDate() == null) {
					return 1;
				}
				
				// Sorts by modified date in descending order; change logs whose date is null are
				// placed after the dated ones.
				return o2.getModifiedDate().compareTo(o1.getModifiedDate());
			}
		});
		
		// The XML is built only after sorting, so document order, and thus print order, is newest
		// first.
		String xml = generateChangeLogXML(changeLogs, historyParams);
		tracer.traceExit(CLASS, "getHistoryXML");
		return xml;
	}
	
	/**
	 * Produces a change-logs root holding one change-log per entry in sorted order, followed by a
	 * single historyParameters element describing the filter. The modifier is escaped as plain
	 * text; a null modifier appears as the text null, because StringBuilder appends the string
	 * null.
	 */
	private String generateChangeLogXML(ChangeLog[] changeLogs, IHistoryRestService.ParamsGetHistory historyParams) {
		StringBuilder builder = new StringBuilder(2048);
		builder.append("<change-logs>");
		for (ChangeLog changeLog : changeLogs) {
			builder.append("<change-log>");
			builder.append("<modified-by>").append(escapeXml(changeLog.getModifiedBy())).append("</modified-by>");
			if (changeLog.getModifiedDate() != null)
				builder.append("<updated>").append(PrintUtils.toGregorianCalendar(new Date(changeLog.getModifiedDate().getTime()))).append("</updated>");
			// Entry and event sections appear only when the log reports them as set, so the
			// stylesheet must handle either section being absent.
			if (changeLog.isSetChangeEntries()) {
				builder.append("<change-entries>");
				builder.append(generateChangeEntryXML(changeLog.getChangeEntries()));
				builder.append("</change-entries>");
			}
			if (changeLog.isSetChangeEvents()) {
				builder.append("<change-events>");
				builder.append(generateChangeEventXML(changeLog.getChangeEvents()));
				builder.append("</change-events>");
			}
			builder.append("</change-log>");
		}
		builder.append(generateParameterXML(historyParams));
		builder.append("</change-logs>");
		return builder.toString();
	}
	
	/**
	 * Writes one change-entry per item, leaving out each null field. The name is escaped as text,
	 * while old value, new value and diff go through cleanHTML, so their markup stays as child
	 * elements rather than being escaped.
	 */
	private StringBuilder generateChangeEntryXML(List<ChangeEntry> changeEntryList) {
		StringBuilder builder = new StringBuilder(256);
		for (ChangeEntry changeEntry : changeEntryList) {
			builder.append("<change-entry>");
			if (changeEntry.getName() != null) 
				builder.append("<name>").append(escapeXml(changeEntry.getName())).append("</name>");
			if (changeEntry.getOldValue() != null) 
				builder.append("<oldValue>").append(cleanHTML(changeEntry.getOldValue())).append("</oldValue>");
			if (changeEntry.getNewValue() != null) 
				builder.append("<newValue>").append(cleanHTML(changeEntry.getNewValue())).append("</newValue>");
			if (changeEntry.getDiff() != null) 
				builder.append("<diff>").append(cleanHTML(changeEntry.getDiff())).append("</diff>");
			builder.append("</change-entry>");
		}
		return builder;
	}
	
	/**
	 * Tidies an HTML fragment so it can be embedded in the generated XML. On
	 * TeamRepositoryException it logs and returns the input unchanged, so one bad value does not
	 * abort the whole history report.
	 */
	private String cleanHTML(String xml) {
		try {
			return XMLCleaner.tidyXHTML(xml);
		} catch (TeamRepositoryException e) {
			_logger.error("An error occurred while trying to clean XML entry for this history.  Will attempt to use uncleaned version.", e);
			return xml;
		}
	}
	
	// Escapes plain text so it can be embedded in XML element content
	private static String escapeXml(String text) {
		// Null maps to null, so callers that append the result get the text null, as in
		// generateChangeLogXML.
		if (text == null)
			return null;
		// Sized to the input length; escaping only grows the result, for example "a<b" becomes
		// "a&lt;b".
		StringBuilder escaped = new StringBuilder(text.length());
		// Works one char at a time; only the five ASCII markup characters are replaced, so other
		// characters, surrogate pairs included, pass through unchanged. For example, Tom & 'Jo'
		// becomes Tom &amp; &apos;Jo&apos;.
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&':
					escaped.append("&amp;");
					break;
				case '<':
					escaped.append("&lt;");
					break;
				case '>':
					escaped.append("&gt;");
					break;
				case '"':
					escaped.append("&quot;");
					break;
				case '\'':
					escaped.append("&apos;");
					break;
				default:
					escaped.append(c);
			}
		}
		return escaped.toString();
	}
	
	/**
	 * Writes one change-event per item: the event type by its name, and the event text tidied
	 * through cleanHTML like the entry values. A null type or event omits that child.
	 */
	private StringBuilder generateChangeEventXML(List<ChangeEvent> changeEventList) {
		StringBuilder builder = new StringBuilder();
		for (ChangeEvent changeEvent : changeEventList) {
			builder.append("<change-event>");
			if (changeEvent.getEventType() != null) 
				builder.append("<event-type>").append(changeEvent.getEventType().getName()).append("</event-type>");
			if (changeEvent.getEvent() != null) 
				builder.append("<event>").append(cleanHTML(changeEvent.getEvent())).append("</event>");
			builder.append("</change-event>");
		}
		return builder;
	}
	
	/**
	 * Three cases: an empty filter writes from as UNASSIGNED; the filter CUSTOM writes the literal
	 * bounds from afterDate and beforeDate, which must then both be set; any other filter is
	 * escaped into from. The filter itself must be non-null, since its length is read first.
	 */
	private StringBuilder generateParameterXML(IHistoryRestService.ParamsGetHistory historyParams) {
		StringBuilder builder = new StringBuilder(128);
		builder.append("<historyParameters>");
		if (historyParams.filter.length() > 0) {
			if (historyParams.filter.equals("CUSTOM")) {
				// The bounds are read as epoch milliseconds and converted to calendar form, the
				// same form used for each log's updated element.
				builder.append("<literalFrom>").append(PrintUtils.toGregorianCalendar(new
						Date(historyParams.afterDate.longValue()))).append("</literalFrom>");
				builder.append("<literalTo>").append(PrintUtils.toGregorianCalendar(new 
						Date(historyParams.beforeDate.longValue()))).append("</literalTo>");
			} else {
				builder.append("<from>").append(escapeXml(historyParams.filter)).append("</from>");
			}
		} else {
			builder.append("<from>UNASSIGNED</from>");
		}
		
		// append returns the same builder, so the closing tag is added and the builder returned in
		// one step.
		return builder.append("</historyParameters>");
	}
}
