/*
 * Turns a print request into an IPrintCommand that is tied to a newly created print job. For HTTP
 * requests, parseRequest reads the locale, mime type, print type, artifact uris with optional
 * revisions and, for history prints, the history settings from the printRequest XML, then resolves
 * each uri to a repository handle through the integration service. A queryToken parameter then
 * replaces that artifact list with every result of a paged search. Internal callers supply the
 * same values directly and pass no requester. The private newCommand dispatches on print type:
 * most create methods make one job for a single artifact and a ZIP batch job for several, and
 * summary tables always get one job for the whole list. activate must run first, because it
 * compiles the XPath expressions and configures the parser factory that parsing depends on.
 */
package com.ibm.rqm.print.service.engine.command;

import com.ibm.rational.test.lm.logging.ILogger;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequence;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequenceHandle;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequenceResult;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequenceResultHandle;
import com.ibm.rational.test.lm.sequencer.common.service.rest.IExecutionSequenceRestService;
import com.ibm.rational.test.lm.sequencer.common.web.rest.dto.ExecutionSequenceResultSummaryDTO;
import com.ibm.rational.test.lm.sequencer.common.web.rest.dto.ExecutionSequenceSummaryDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService.PagedSearchParamWrapper;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants.ResourceType;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.integration.service.history.IHistoryRestService.ParamsGetHistory;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordDTO;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.constants.PrintingFrameworkConstants;
import com.ibm.rqm.print.common.exception.InvalidPrintRequestException;
import com.ibm.rqm.print.common.exception.InvalidPrintTypeException;
import com.ibm.rqm.print.common.exception.NotImplementedException;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintRuntimeException;
import com.ibm.rqm.print.common.service.IPrintJobService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.rqm.print.service.util.Messages;
import com.ibm.rqm.print.service.util.PrintUtils;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementWorkItemDTO;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.StringReader;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Creates a new print command based on an incoming print request.
 */
public class PrintCommandFactory extends AbstractService implements IPrintCommandFactory {
    /**
     * Passed as the source class to every logger and tracer call in this service.
     */
    private static final Class<?> CLAZZ = PrintCommandFactory.class;
    
    /**
     * Set in activate from the print service bundle name; it records an error before each
     * exception is thrown or wrapped.
     */
    private ILogger logger;
    
    /**
     * Set in activate together with logger; the costlier trace messages are built only after
     * isTraceEnabled returns true.
     */
    private ITracer tracer;
    
    /**
     * Compiled once in activate and reused by parseRequest for every request; evaluated as a node,
     * so a request without a locale element fails to parse.
     */
    private XPathExpression XPATH_LOCALE;
    
    /**
     * Evaluated as a string, so a missing element hands an empty string to MimeType.resolve.
     */
    private XPathExpression XPATH_MIME_TYPE;
    
    private XPathExpression XPATH_PRINT_TYPE;
    
    /**
     * Matches every artifact uri in document order; parseRequest makes one Artifact slot per
     * match.
     */
    private XPathExpression XPATH_ARTIFACT_URI;

    private XPathExpression XPATH_ARTIFACT_REVISION;
    
    /**
     * Read only for HISTORY prints, as a node, like the locale, so the element must be present.
     */
    private XPathExpression XPATH_HISTORY_ITEM_TYPE;
    
    private XPathExpression XPATH_HISTORY_ITEM_TYPE_NS;
    
    /**
     * Evaluated as a boolean, as are the include-old and include-new paths; see parseRequest for
     * how XPath converts these.
     */
    private XPathExpression XPATH_HISTORY_INCLUDE_DIFF;
    
    private XPathExpression XPATH_HISTORY_INCLUDE_OLD;
    
    private XPathExpression XPATH_HISTORY_INCLUDE_NEW;
    
    private XPathExpression XPATH_HISTORY_FILTER;
    
    /**
     * Evaluated as a number and truncated to a long in parseRequest, as the after-date path is.
     */
    private XPathExpression XPATH_HISTORY_BEFORE_DATE;
    
    private XPathExpression XPATH_HISTORY_AFTER_DATE;
    
    /**
     * Evaluated as a number and truncated to an int for maxStatesPerPage.
     */
    private XPathExpression XPATH_HISTORY_PAGE_SIZE;
    
    /**
     * Shared by all requests; parseRequest creates a new DocumentBuilder from it for each call.
     */
    private DocumentBuilderFactory docBuilderFactory;
    
    /**
     * Runs when the service component starts; every field used by newCommand and parseRequest is
     * set here.
     */
    @Override
    protected void activate() {
        super.activate();
        this.logger = RlmLogger.getLogger(PrintingFrameworkConstants.BUNDLE_SERVICE.getName());
        this.tracer = RlmTracer.getTracer(PrintingFrameworkConstants.BUNDLE_SERVICE.getName());
        
        try {
            // One XPath object compiles all expressions; only the compiled expressions are kept in
            // fields.
            XPath xPath = XPathFactory.newInstance().newXPath();
            this.XPATH_LOCALE =         xPath.compile("/print-request/locale");
            this.XPATH_MIME_TYPE =      xPath.compile("/print-request/mime-type");
            this.XPATH_PRINT_TYPE =     xPath.compile("/print-request/print-type");
            this.XPATH_ARTIFACT_URI =   xPath.compile("/print-request/artifacts/artifact/uri");
            // This path has no leading slash. It is evaluated against the document node, so it
            // selects the same revision elements as the absolute artifact uri path. parseRequest
            // pairs each uri with the revision inside the same artifact element.
            this.XPATH_ARTIFACT_REVISION = xPath.compile("print-request/artifacts/artifact/revision");
            this.XPATH_HISTORY_ITEM_TYPE =  xPath.compile("/print-request/history-params/item-type");
            this.XPATH_HISTORY_ITEM_TYPE_NS =   xPath.compile("/print-request/history-params/item-type-ns");
            this.XPATH_HISTORY_INCLUDE_DIFF =   xPath.compile("/print-request/history-params/include-diff");
            this.XPATH_HISTORY_INCLUDE_OLD =    xPath.compile("/print-request/history-params/include-old");
            this.XPATH_HISTORY_INCLUDE_NEW =    xPath.compile("/print-request/history-params/include-new");
            this.XPATH_HISTORY_FILTER =         xPath.compile("/print-request/history-params/filter");
            this.XPATH_HISTORY_BEFORE_DATE =    xPath.compile("/print-request/history-params/before-date");
            this.XPATH_HISTORY_AFTER_DATE =     xPath.compile("/print-request/history-params/after-date");
            this.XPATH_HISTORY_PAGE_SIZE =      xPath.compile("/print-request/history-params/maxstatesperpage");
        } catch(XPathException e) {
            // A compile failure is logged and rethrown unchecked, so activation fails instead of
            // leaving null expressions for later requests.
            logger.error(CLAZZ, "activate",
                    com.ibm.rqm.print.common.constants.Error.UNABLE_TO_PREPARE_XPATH.id(), e);
            throw new PrintRuntimeException(e);
        }
        
        this.docBuilderFactory = DocumentBuilderFactory.newInstance();
        // the request XML comes from the client, so entities must not be resolved
        this.docBuilderFactory.setExpandEntityReferences(false);
        // XInclude processing is also off, so the parser does not pull other documents into the
        // request.
        this.docBuilderFactory.setXIncludeAware(false);
        try {
            // With this Xerces feature on, a request that contains any DOCTYPE declaration fails
            // to parse, and parseRequest reports it as InvalidPrintRequestException.
            this.docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch(ParserConfigurationException e) {
            // parser does not know the feature; entity expansion is already off
        }
    }
    
    /**
     * Constructs a new print command based on the incoming HTTP request.
     */
    @Override
    public final IPrintCommand newCommand(HttpServletRequest request) throws PrintException {
        tracer.traceEntry(CLAZZ, "newCommand");
        // parseRequest runs even when a queryToken is present, so printRequest and projectAlias
        // must still be valid; the token only replaces the artifact list that parsing produced.
        final PrintParameters params = parseRequest(request);
        
        //check for a queryToken
        final String queryToken = request.getParameter("queryToken");
        if(queryToken != null) {
            try {
                // artifactType picks the search service and DTO class, and processArea scopes the
                // search; a token that UUID.valueOf cannot parse ends in the catch below.
                final ResourceType resourceType = ResourceType.resolve(request.getParameter("artifactType"));
                final String processArea = request.getParameter("processArea");
                params.artifactList = fetchArtifactsForAllPages(resourceType, UUID.valueOf(queryToken), processArea);
                tracer.trace(CLAZZ, "newCommand", "a queryToken was successfully used to fetch "
                        + "resources for this print job.");
            } catch(Exception e) {
                // Any failure while paging, including a resource type without paged search, is
                // logged and rethrown as PrintException that wraps the cause.
                logger.error(CLAZZ, "newCommand",
                        com.ibm.rqm.print.common.constants.Error.QUERY_TOKEN_FAILED.id(), e);
                throw new PrintException(e);
            }
        }
        
        // The contributor authenticated for this call is recorded on the print job as its
        // requester.
        final IPrintCommand command = newCommand(null, params, super.getAuthenticatedContributor());
        tracer.traceExit(CLAZZ, "newCommand");
        return command;
    }

    /**
     * Skips HTTP parsing: the caller gives the artifacts, format and history parameters directly,
     * and a null requester is passed to the print job.
     */
    @Override
    public final IPrintCommand newInternalCommand(final String requestId, final Artifact[] targets,
            final String locale, final PrintType printType, final MimeType mimeType,
            final ParamsGetHistory historyParams) throws PrintException {
        tracer.traceEntry(CLAZZ, "newInternalCommand");
        final PrintParameters params = new PrintParameters(targets, locale, mimeType, printType);
        // Replaces the empty default history parameters; only createHistoryPrintCommand reads
        // them, so callers of other print types may pass null.
        params.historyParams = historyParams;
        final IPrintCommand command = newCommand(requestId, params, null);
        
        
        // getDTO is called only when tracing is on, to put the generated file name in the trace
        // message.
        if(tracer.isTraceEnabled()) {
            tracer.trace(CLAZZ, "newInternalCommand", "a new print command for \""
                    + command.getDTO().getFilename() + "\" has been created.");
            tracer.traceExit(CLAZZ, "newInternalCommand");
        }
        return command;
    }
    
    /**
     * Dispatches on the print type to one of five create methods; every path either returns a
     * command or throws PrintException.
     */
    private final IPrintCommand newCommand(final String requestId, final PrintParameters params,
            final IContributorHandle requester) throws PrintException {
        try {
            IPrintCommand command;
            // A null print type makes the switch throw NullPointerException, which the catch wraps
            // like any other failure.
            switch(params.printType) {
                case ARTIFACT_SUMMARY:
                    return createArtifactSummaryPrintCommand(requestId, params, requester);
                case DETAIL:
                    return createDetailPrintCommand(requestId, params, requester);
                case COMPREHENSIVE:
                    return createComprehensivePrintCommand(requestId, params, requester);
                case SUMMARY_TABLE:
                    return createSummaryTablePrintCommand(requestId, params, requester);
                case HISTORY:
                    command = createHistoryPrintCommand(requestId, params, requester);
                    break;
                default:
                    throw new PrintException("Invalid PrintType parameter.");
            }
            return command;
        } catch(Exception e) {
            // Every exception, including PrintException and InvalidPrintTypeException from the
            // create methods, is wrapped in a new PrintException, so callers reach the specific
            // failure only through the wrapped cause.
            throw new PrintException("Unable to create an IPrintCommand.", e);
        }
    }

    /**
     * Builds the output file name for a print job; a null target means a batch job.
     */
    private final String generateFilename(final ResourceType resourceType,
            final Artifact target, final PrintType printType,
            final MimeType mimeType) {
        final IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
        // Summary tables are one file named after the resource type plus the requested mime type's
        // extension, even though callers pass a null target; remote scripts take the test script
        // name.
        if(printType == PrintType.SUMMARY_TABLE) {
            if(resourceType.equals(ResourceType.REMOTE_SCRIPT)) {
                return ResourceType.TEST_SCRIPT.getHumanReadable() + "." + mimeType.getFileExtension();
            }
            return resourceType.getHumanReadable() + "." + mimeType.getFileExtension();
        } else if (target == null) {
            return resourceType.getHumanReadable()
                    + " "
                    + Messages.getServerString("Suffix_Batch")
                    + "."
                    + MimeType.ZIP.getFileExtension();
        } else {
            // A single artifact gets its base name from PrintUtils, which is given the repository
            // service, followed by the requested extension.
            return PrintUtils.generateBaseFilename(target, repoService) + "."
                    + mimeType.getFileExtension();
        }
    }
    
    private final IPrintCommand createSummaryTablePrintCommand(final String requestId,
            final PrintParameters params, final IContributorHandle requester)
            throws PrintException, TeamRepositoryException {
        final Artifact[] targetList = params.artifactList;
        // One job covers the whole list, so there is no batch branch; an empty list is logged and
        // rejected.
        if(targetList.length < 1) {
            logger.error(CLAZZ, "createSummaryTablePrintCommand",
                    com.ibm.rqm.print.common.constants.Error.NO_TARGET_ARTIFACTS.id());
            throw new PrintException();
        }
        
        final IPrintJobService printJobService = super.getService(IPrintJobService.class);
        // The table is named after the first artifact's resource type and filed under its project
        // area, so the list is treated as one type in one project.
        final String filename = generateFilename(targetList[0].resourceType, null,
                PrintType.SUMMARY_TABLE, params.mimeType);
        // The job is not tied to one item: its handle and state id are null, and the command
        // receives the full artifact list.
        final IPrintJob printJob = printJobService.createPrintJob(params.locale,
                targetList[0].uri.getProjectAreaHandle(), null,
                null, filename, params.printType.getLiteral(),
                params.mimeType.getLiteral(), requester);
        return new TableSummaryPrintCommand(requestId, printJob, params.artifactList);
    }

    private final IPrintCommand createArtifactSummaryPrintCommand(final String requestId,
            final PrintParameters params, final IContributorHandle requester)
            throws PrintException, TeamRepositoryException {
        final Artifact[] targetList = params.artifactList;
        // Zero artifacts is an error, more than one becomes a batch job, and exactly one gets its
        // own job; the detail, comprehensive and history methods use the same three-way split.
        if(targetList.length == 0) {
            logger.error(CLAZZ, "createArtifactSummaryPrintCommand",
                    com.ibm.rqm.print.common.constants.Error.NO_TARGET_ARTIFACTS.id());
            throw new PrintException();
        } else if(targetList.length > 1) { //batch job
            return createBatchPrintCommand(requestId, targetList, params.locale,
                    PrintType.ARTIFACT_SUMMARY, params.mimeType, requester);
        }
        
        // Single target: createPrintJob records its handle and state id on the job.
        final Artifact target = targetList[0];
        final IPrintJob printJob = createPrintJob(params.locale, target,
                PrintType.ARTIFACT_SUMMARY, params.mimeType, requester);
        return new ArtifactSummaryPrintCommand(requestId, printJob, target);
    }
    
    private final IPrintCommand createDetailPrintCommand(final String requestId,
            final PrintParameters params, final IContributorHandle requester)
            throws PrintException, TeamRepositoryException {
        final Artifact[] targetList = params.artifactList;
        if(targetList.length == 0) {
            logger.error(CLAZZ, "createDetailPrintcommand",
                    com.ibm.rqm.print.common.constants.Error.NO_TARGET_ARTIFACTS.id());
            throw new PrintException();
        } else if(targetList.length > 1) { //batch job
            return createBatchPrintCommand(requestId, targetList, params.locale,
                    PrintType.DETAIL, params.mimeType, requester);
        }
        
        final Artifact target = targetList[0];
        //resolve the ResourceType enum for this resource's type
        final ResourceType resourceType = ResourceType.resolve(target.uri.getResourceType());
        // The job is created before the resource type is checked against the supported detail
        // commands.
        final IPrintJob printJob = createPrintJob(params.locale, target,
                PrintType.DETAIL, params.mimeType, requester);
        
        // Only test cases and test plans have a detail command; any other type, for example a test
        // suite, ends in InvalidPrintTypeException, which newCommand wraps.
        switch(resourceType) {
            case TEST_CASE:
                return new TestcaseDetailPrintCommand(requestId, printJob, target);
            case TEST_PLAN:
                return new TestplanDetailPrintCommand(requestId, printJob, target);
            default:
                throw new InvalidPrintTypeException("There is no detail print command"
                        + " for resourceType=" + resourceType);
        }
    }
    
    private final IPrintCommand createComprehensivePrintCommand(final String requestId,
            final PrintParameters params, final IContributorHandle requester)
            throws PrintException, TeamRepositoryException {
        final Artifact[] targetList = params.artifactList;
        if(targetList.length == 0) {
            logger.error(CLAZZ, "createComprehensivePrintCommand",
                    com.ibm.rqm.print.common.constants.Error.NO_TARGET_ARTIFACTS.id());
            throw new PrintException();
        } else if(targetList.length > 1) { //batch job
            return createBatchPrintCommand(requestId, targetList, params.locale,
                    PrintType.COMPREHENSIVE, params.mimeType, requester);
        }
        
        //1 target means a non-batch print.
        final Artifact target = targetList[0];
        //resolve the ResourceType enum for this resource's type
        final ResourceType resourceType = ResourceType.resolve(target.uri.getResourceType());

        // The uri is concatenated into the message only when tracing is on.
        if(tracer.isTraceEnabled()) {
            tracer.trace(CLAZZ, "createComprehensivePrintCommand", "creating a comprehensive print"
                    + " command for resource with uri=\"" + target.uri + "\"");
        }
        
        final IPrintJob printJob = createPrintJob(params.locale, target,
            PrintType.COMPREHENSIVE, params.mimeType, requester);
        // Seven resource types have a comprehensive command; any other, such as a datapool, ends
        // in InvalidPrintTypeException.
        switch(resourceType) {
            case EXECUTION_SEQUENCE:
                return new ExecutionSequenceComprehensivePrintCommand(requestId, printJob, target);
            case EXECUTION_WORK_ITEM:
                return new TERComprehensivePrintCommand(requestId, printJob, target);
            case KEYWORD:
                return new KeywordComprehensivePrintCommand(requestId, printJob, target);
            case SUITE_EXECUTION_RECORD:
                return new TSERComprehensivePrintCommand(requestId, printJob ,target);
            case TEST_CASE:
                return new TestcaseComprehensivePrintCommand(requestId, printJob, target);
            case TEST_PLAN:
                return new TestplanComprehensivePrintCommand(requestId, printJob, target);
            case TEST_SUITE:
                return new TestsuiteComprehensivePrintCommand(requestId, printJob, target);
            default:
                throw new InvalidPrintTypeException("There is no comprehensive print command for"
                        + " resourceType=" + resourceType);
        }
    }
    
    private final IPrintCommand createHistoryPrintCommand(final String requestId,
            final PrintParameters params, final IContributorHandle requester)
            throws PrintException, TeamRepositoryException {
        final Artifact[] targetList = params.artifactList;
        if(targetList.length == 0) {
            logger.error(CLAZZ, "createHistoryPrintCommand",
                    com.ibm.rqm.print.common.constants.Error.NO_TARGET_ARTIFACTS.id());
            throw new PrintException();
        } else if(targetList.length > 1) { //batch job
            // The batch method does not take history parameters, so they are set on the returned
            // command afterwards; the cast holds because createBatchPrintCommand always builds a
            // BatchPrintCommand.
            IPrintCommand command = createBatchPrintCommand(requestId, targetList, params.locale,
                    PrintType.HISTORY, params.mimeType, requester);
            ((BatchPrintCommand) command).setHistoryParams(params.historyParams);
            return command;
        }
        
        final Artifact target = targetList[0];
        final IPrintJob printJob = createPrintJob(params.locale, target, PrintType.HISTORY,
                params.mimeType, requester);
        // The single-artifact history command receives the parameters through its constructor
        // instead.
        return new HistoryPrintCommand(requestId, printJob, target, params.historyParams);
    }
    
    private final IPrintCommand createBatchPrintCommand(final String requestId,
            final Artifact[] targetList, final String locale, final PrintType printType,
            final MimeType mimeType, final IContributorHandle requester) throws PrintException,
            TeamRepositoryException {
        // targetList must be non-empty because the name and project area come from its first
        // element; every caller returns through here only for more than one artifact.
        final IPrintJobService printJobService = super.getService(IPrintJobService.class);
        
        final String filename = generateFilename(targetList[0].resourceType, 
                null, printType, mimeType);
        // The job is recorded as ZIP and tied to no single item, while the requested mime type
        // goes to the BatchPrintCommand along with the full list.
        final IPrintJob printJob = printJobService.createPrintJob(locale,
                targetList[0].uri.getProjectAreaHandle(), null,
                null, filename, printType.getLiteral(), MimeType.ZIP.getLiteral(), requester);
        return new BatchPrintCommand(requestId, printJob, targetList, mimeType);
    }

    private final IPrintJob createPrintJob(final String locale, final Artifact target,
            final PrintType printType, final MimeType mimeType,
            final IContributorHandle requester) throws PrintException, TeamRepositoryException {
        final IPrintJobService printJobService = super.getService(IPrintJobService.class);
        
        // Passing the target makes generateFilename use the artifact's own base name rather than
        // the batch name.
        final String filename = generateFilename(target.resourceType, target,
                printType, mimeType);
        // The job carries the target's handle and stateId; artifacts built from a query token
        // never have a stateId assigned by convertToArtifact.
        return printJobService.createPrintJob(locale,
                target.uri.getProjectAreaHandle(), target.handle, target.stateId, filename,
                printType.getLiteral(), mimeType.getLiteral(), requester);
    }
    
    private final Artifact[] fetchArtifactsForAllPages(final ResourceType resourceType,
            final UUID queryToken, final String processArea) throws TeamRepositoryException,
            PrintException {
        // A resource type without paged search throws here, before any search request is made.
        final IPagedSearchRestService pagedSearchService = getPagedSearchRestService(resourceType);
        final PagedSearchParamWrapper params = new PagedSearchParamWrapper();
        params.queryToken = queryToken;
        params.page = 0;
        // Results are read 100 at a time from page 0; the same processArea value scopes both the
        // process area and the project area.
        params.pageSize = 100;
        params.processArea = processArea;
        params.projectArea = processArea;
        
        int index = 0;
        Artifact[] artifacts = (Artifact[]) null;
        PagedSearchResultDTO resultSet;
        // The loop ends once the page just read is the last one reported; otherwise params.page++
        // in the condition moves on to the next page, and because the page never drops below zero
        // that test is always true. With three reported pages, pages 0, 1 and 2 are read and the
        // loop stops after page 2, because 2 + 1 equals 3.
        do {
            resultSet = pagedSearchService.getPagedSearchResult(params);
            // The array is sized once from the total reported with page 0; later pages keep
            // filling it through the shared index.
            if(resultSet.getCurrentPage() == 0) {
                artifacts = new Artifact[resultSet.getTotalSize()];
            }
            for(Object dto : resultSet.getResults()) {
                try {
                    // A result that fails to convert is logged and skipped without advancing
                    // index, so each skipped result leaves one null slot at the end of the array.
                    artifacts[index] = convertToArtifact(resourceType, dto);
                    index++;
                } catch(Exception e) {
                    logger.error(CLAZZ, "fetchArtifactsForAllPages", 
                            com.ibm.rqm.print.common.constants.Error.DTO_EXTRACTION.id(), e);
                }
            }
        } while(resultSet.getCurrentPage() + 1 != resultSet.getTotalPages() && (params.page++>=0));
        
        return artifacts;
    }
    
    private final IPagedSearchRestService getPagedSearchRestService(final ResourceType resourceType)
            throws PrintException {
        // Eleven resource types have no paged search and throw NotImplementedException; the eleven
        // others map to their REST service, which must also implement IPagedSearchRestService or
        // the cast fails.
        switch(resourceType) {
            case ATTACHMENT:
            case BLOCKING_DEFECT:
            case BUILD_RECORD:
            case CONFIGURATION:
            case DEFECT:
            case LAB_RESOURCE:
            case REMOTE_SCRIPT:
            case SUITE_EXECUTION_RECORD:
            case TEST_PHASE:
            case TEST_SUITE_LOG:
            case WORK_ITEM:
                throw new NotImplementedException("Paging support is not implemented for the resource type: "
                        + resourceType);
            case DATAPOOL:
                return (IPagedSearchRestService) super.getService(IDatapoolRestService.class);
            case EXECUTION_RESULT:
                return (IPagedSearchRestService) super.getService(IExecutionResultRestService.class);
            case EXECUTION_SEQUENCE:
                return (IPagedSearchRestService) super.getService(IExecutionSequenceRestService.class);
            // Sequence results are searched through the same service as sequences.
            case EXECUTION_SEQUENCE_RESULT:
                return (IPagedSearchRestService) super.getService(IExecutionSequenceRestService.class);
            case EXECUTION_WORK_ITEM:
                return (IPagedSearchRestService) super.getService(ITestcaseExecutionRecordRestService.class);
            case KEYWORD:
                return (IPagedSearchRestService) super.getService(IKeywordRestService.class);
            case REQUIREMENT:
                return (IPagedSearchRestService) super.getService(IRequirementWorkItemRestService.class);
            case TEST_CASE:
                return (IPagedSearchRestService) super.getService(ITestCaseRestService.class);
            case TEST_PLAN:
                return (IPagedSearchRestService) super.getService(ITestPlanRestService.class);
            case TEST_SCRIPT:
                return (IPagedSearchRestService) super.getService(IManualExecutionScriptRestService.class);
            case TEST_SUITE:
                return (IPagedSearchRestService) super.getService(ITestSuiteRestService.class);
            // Any other constant is reported as an unrecognized resource type.
            default:
                throw new PrintException("The given resource type (" + resourceType + ")"
                        + " is not recognized.");
        }
    }

    private final Artifact convertToArtifact(final ResourceType resourceType, final Object dto)
            throws PrintException, TeamRepositoryException {
        // Mirrors getPagedSearchRestService case for case: the resource type decides which DTO
        // class each result is cast to, and a result of another class fails the cast, which the
        // caller logs and skips.
        switch(resourceType) {
            case ATTACHMENT:
            case BLOCKING_DEFECT:
            case BUILD_RECORD:
            case CONFIGURATION:
            case DEFECT:
            case LAB_RESOURCE:
            case REMOTE_SCRIPT:
            case SUITE_EXECUTION_RECORD:
            case TEST_PHASE:
            case TEST_SUITE_LOG:
            case WORK_ITEM:
                throw new NotImplementedException("Paging support is not implemented for the resource type: "
                        + resourceType);
            case DATAPOOL:
                return convertToArtifact(resourceType, (DatapoolDTO) dto);
            case EXECUTION_RESULT:
                return convertToArtifact(resourceType, (ExecutionResultSummaryDTO) dto);
            case EXECUTION_SEQUENCE:
                return convertToArtifact(resourceType, (ExecutionSequenceSummaryDTO) dto);
            case EXECUTION_SEQUENCE_RESULT:
                return convertToArtifact(resourceType, (ExecutionSequenceResultSummaryDTO) dto);
            case EXECUTION_WORK_ITEM:
                return convertToArtifact(resourceType, (ExecutionWorkItemSummaryDTO) dto);
            case KEYWORD:
                return convertToArtifact(resourceType, (KeywordDTO) dto);
            case REQUIREMENT:
                return convertToArtifact(resourceType, (RequirementWorkItemDTO) dto);
            case TEST_CASE:
                return convertToArtifact(resourceType, (TestCaseSummaryDTO) dto);
            case TEST_PLAN:
                return convertToArtifact(resourceType, (TestPlanSummaryDTO) dto);
            case TEST_SCRIPT:
                return convertToArtifact(resourceType, (ExecutionScriptSummaryDTO) dto);
            case TEST_SUITE:
                return convertToArtifact(resourceType, (TestSuiteDTO) dto);
            default:
                throw new PrintException("The given resource type (" + resourceType + ")"
                        + " is not recognized.");
        }
    }

    private final Artifact convertToArtifact(final ResourceType resourceType, final TestPlanSummaryDTO dto)
            throws TeamRepositoryException {
        final IRepositoryItemService repoService = 
                super.getService(IRepositoryItemService.class);
        // Versioned artifacts are identified by their versionable item id; the full item is
        // fetched so PrintUtils can build the uri from it, costing one repository read per search
        // result.
        final UUID versionedItemId = UUID.valueOf(dto.getVersionableItemId());
        final IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle) 
                IVersionedTestPlan.ITEM_TYPE.createItemHandle(versionedItemId, null);
        final IVersionedTestPlan vTestplan = (IVersionedTestPlan) repoService.fetchItem(handle,
                IRepositoryItemService.COMPLETE);
        
        final Artifact artifact = new Artifact();
        artifact.handle = handle;
        artifact.resourceType = resourceType;
        artifact.uri = PrintUtils.getUri(vTestplan);
        return artifact;
    }
    
    private Artifact convertToArtifact(final ResourceType resourceType, final TestSuiteDTO dto) 
            throws TeamRepositoryException {
        final IRepositoryItemService repoService = 
                super.getService(IRepositoryItemService.class);
        // Same steps as the test plan overload: parse the versionable id, fetch the complete test
        // suite, build the uri from the item.
        final UUID versionedItemId = UUID.valueOf(dto.getVersionableItemId());
        final IVersionedTestSuiteHandle handle = (IVersionedTestSuiteHandle) 
                IVersionedTestSuite.ITEM_TYPE.createItemHandle(versionedItemId, null);
        final IVersionedTestSuite vTestsuite = (IVersionedTestSuite) repoService.fetchItem(handle,
                IRepositoryItemService.COMPLETE);
        
        final Artifact artifact = new Artifact();
        artifact.handle = handle;
        artifact.resourceType = resourceType;
        artifact.uri = PrintUtils.getUri(vTestsuite);
        return artifact;
    }

    private final Artifact convertToArtifact(final ResourceType resourceType, final TestCaseSummaryDTO dto)
            throws TeamRepositoryException {
        final IRepositoryItemService repoService = 
                super.getService(IRepositoryItemService.class);
        // Same steps again for test cases, with the complete test case fetched to build the uri.
        final UUID versionedItemId = UUID.valueOf(dto.getVersionableItemId());
        final IVersionedTestCaseHandle handle = (IVersionedTestCaseHandle) 
                IVersionedTestCase.ITEM_TYPE.createItemHandle(versionedItemId, null);
        final IVersionedTestCase vTestcase = (IVersionedTestCase) repoService.fetchItem(handle,
                IRepositoryItemService.COMPLETE);
        
        final Artifact artifact = new Artifact();
        artifact.handle = handle;
        artifact.resourceType = resourceType;
        artifact.uri = PrintUtils.getUri(vTestcase);
        return artifact;
    }

    private Artifact convertToArtifact(final ResourceType resourceType, final ExecutionScriptSummaryDTO dto)
            throws TeamRepositoryException {
        final IRepositoryItemService repoService = 
                super.getService(IRepositoryItemService.class);
        // Manual execution scripts found by the search are fetched in full here for their uri,
        // like the other versioned types.
        final UUID versionedItemId = UUID.valueOf(dto.getVersionableItemId());
        final IVersionedExecutionScriptHandle handle = (IVersionedExecutionScriptHandle)
                IVersionedExecutionScript.ITEM_TYPE.createItemHandle(versionedItemId, null);
        final IVersionedExecutionScript vTestscript = (IVersionedExecutionScript)
                repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);
        
        final Artifact artifact = new Artifact();
        artifact.handle = handle;
        artifact.resourceType = resourceType;
        artifact.uri = PrintUtils.getUri(vTestscript);
        return artifact;
    }

    private Artifact convertToArtifact(final ResourceType resourceType, final KeywordDTO dto)
            throws TeamRepositoryException {
        // Keywords need no fetch: the DTO's item id goes straight into the handle and the uri is
        // built from the handle.
        final IKeywordHandle handle = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(
                dto.getItemId(), null);
        
        final Artifact artifact = new Artifact();
        artifact.handle = handle;
        artifact.resourceType = resourceType;
        artifact.uri = PrintUtils.getUri(handle);
        return artifact;
    }

    private Artifact convertToArtifact(final ResourceType resourceType,
            final RequirementWorkItemDTO dto) throws TeamRepositoryException {
        // Always throws NotImplementedException, so requirement results from the paged search are
        // each logged and skipped by fetchArtifactsForAllPages.
        throw new NotImplementedException();
    }

    private Artifact convertToArtifact(final ResourceType resourceType,
            final ExecutionWorkItemSummaryDTO dto) throws TeamRepositoryException {
        // The item id is parsed into a UUID and no fetch is made; the uri comes from the handle
        // alone.
        final UUID uuid = UUID.valueOf(dto.getItemId());
        final ITestcaseExecutionRecordHandle handle = (ITestcaseExecutionRecordHandle)
                ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(uuid, null);
        
        final Artifact artifact = new Artifact();
        artifact.handle = handle;
        artifact.resourceType = resourceType;
        artifact.uri = PrintUtils.getUri(handle);
        return artifact;
    }

    private Artifact convertToArtifact(final ResourceType resourceType,
            final ExecutionResultSummaryDTO dto) throws TeamRepositoryException {
        // Built from the parsed item id and the handle only, like execution records.
        final UUID uuid = UUID.valueOf(dto.getItemId());
        final IExecutionResultHandle handle = (IExecutionResultHandle)
                IExecutionResult.ITEM_TYPE.createItemHandle(uuid, null);
        
        final Artifact artifact = new Artifact();
        artifact.handle = handle;
        artifact.resourceType = resourceType;
        artifact.uri = PrintUtils.getUri(handle);
        return artifact;
    }

    private Artifact convertToArtifact(final ResourceType resourceType,
            final ExecutionSequenceSummaryDTO dto) throws TeamRepositoryException {
        // The sequence DTO exposes its UUID directly, so nothing is parsed before creating the
        // handle.
        final IExecutionSequenceHandle handle = (IExecutionSequenceHandle)
                IExecutionSequence.ITEM_TYPE.createItemHandle(dto.getUuid(), null);
        
        final Artifact artifact = new Artifact();
        artifact.handle = handle;
        artifact.resourceType = resourceType;
        artifact.uri = PrintUtils.getUri(handle);
        return artifact;
    }

    /**
     * The URI is built from the handle, as in the other overloads.
     */
    private Artifact convertToArtifact(final ResourceType resourceType,
            final ExecutionSequenceResultSummaryDTO dto) throws TeamRepositoryException {
        // Parses the item id string first, as the execution result and record overloads do.
        final UUID uuid = UUID.valueOf(dto.getItemId());
        final IExecutionSequenceResultHandle handle = (IExecutionSequenceResultHandle)
                IExecutionSequenceResult.ITEM_TYPE.createItemHandle(uuid, null);
        
        final Artifact artifact = new Artifact();
        artifact.handle = handle;
        artifact.resourceType = resourceType;
        artifact.uri = PrintUtils.getUri(handle);
        return artifact;
    }

    private Artifact convertToArtifact(final ResourceType resourceType, final DatapoolDTO dto)
            throws TeamRepositoryException {
        // Datapools follow the same handle-only path: parse the item id, create the handle, build
        // the uri from it.
        final UUID uuid = UUID.valueOf(dto.getItemId());
        final IDatapoolHandle handle = (IDatapoolHandle) IDatapool.ITEM_TYPE.createItemHandle(uuid, null);
        
        final Artifact artifact = new Artifact();
        artifact.handle = handle;
        artifact.resourceType = resourceType;
        artifact.uri = PrintUtils.getUri(handle);
        return artifact;
    }

    /**
     * Parses a print request. 
     */
    private final PrintParameters parseRequest(final HttpServletRequest request)
            throws InvalidPrintRequestException {
        tracer.traceEntry(CLAZZ, "parseRequest");
        
        try {
            // printRequest is used as given, while projectAlias is URL-decoded as UTF-8; a request
            // without projectAlias fails here and is reported as an invalid request.
            final String xml = request.getParameter("printRequest");
            final String projectAlias = URLDecoder.decode(request.getParameter("projectAlias"), "UTF-8");
            if(tracer.isTraceEnabled()) {
                tracer.trace(CLAZZ, "parseRequest", "projectAlias: " + projectAlias);
                tracer.trace(CLAZZ, "parseRequest", "request params: " + xml);
            }
            
            if(tracer.isTraceEnabled()) {
                tracer.trace(CLAZZ, "parseRequest", "parsing print request...");
            }
            // Each call gets its own DocumentBuilder from the factory configured in activate.
            final Document requestXML = docBuilderFactory.newDocumentBuilder().parse(
                    new InputSource(new StringReader(xml)));
            final PrintParameters params = new PrintParameters();
            // A missing locale element makes the node evaluation return null, and the resulting
            // NullPointerException is reported as InvalidPrintRequestException.
            params.locale = ((Node) XPATH_LOCALE.evaluate(requestXML, XPathConstants.NODE))
                    .getTextContent();
            // Mime and print type are read as strings, so a missing element passes an empty string
            // to resolve.
            params.mimeType = MimeType.resolve(
                    (String) XPATH_MIME_TYPE.evaluate(requestXML, XPathConstants.STRING));
            params.printType = PrintType.resolve(
                    (String) XPATH_PRINT_TYPE.evaluate(requestXML, XPathConstants.STRING));
            
            final NodeList uriNodeList = (NodeList) XPATH_ARTIFACT_URI.evaluate(requestXML,
                    XPathConstants.NODESET);
            final NodeList revisionNodeList = (NodeList) XPATH_ARTIFACT_REVISION.evaluate(requestXML,
                    XPathConstants.NODESET);
            
            // History settings are read only for HISTORY prints; other types keep the empty
            // ParamsGetHistory that PrintParameters creates.
            if(params.printType == PrintType.HISTORY) {
                // Item type and namespace are read as nodes, so each element must exist, as the
                // locale must.
                params.historyParams.itemTypeName = ((Node) XPATH_HISTORY_ITEM_TYPE.evaluate(
                        requestXML, XPathConstants.NODE)).getTextContent();
                params.historyParams.itemTypeNamespace = ((Node) XPATH_HISTORY_ITEM_TYPE_NS
                        .evaluate(requestXML, XPathConstants.NODE)).getTextContent();
                // XPath turns a node set into a boolean by whether it is empty, so each include
                // flag is true whenever its element is present, whatever text it holds.
                params.historyParams.includeContentDiff = (Boolean) XPATH_HISTORY_INCLUDE_DIFF
                        .evaluate(requestXML, XPathConstants.BOOLEAN);
                params.historyParams.includeContentOldValue = (Boolean) XPATH_HISTORY_INCLUDE_OLD
                        .evaluate(requestXML, XPathConstants.BOOLEAN);
                params.historyParams.includeContentNewValue = (Boolean) XPATH_HISTORY_INCLUDE_NEW
                        .evaluate(requestXML, XPathConstants.BOOLEAN);
                params.historyParams.filter = (String) XPATH_HISTORY_FILTER.evaluate(requestXML,
                        XPathConstants.STRING);
                // XPath number conversion gives NaN for a missing or non-numeric element, and
                // NaN.longValue() is 0, so an absent before-date becomes 0, while 1.5E12 becomes
                // 1500000000000.
                params.historyParams.beforeDate =
                        ((Double) XPATH_HISTORY_BEFORE_DATE.evaluate(requestXML,
                            XPathConstants.NUMBER)).longValue();
                params.historyParams.afterDate =
                        ((Double) XPATH_HISTORY_AFTER_DATE.evaluate(requestXML,
                            XPathConstants.NUMBER)).longValue();
                // intValue truncates, so a page size of 25.9 becomes 25 and a missing one becomes
                // 0.
                params.historyParams.maxStatesPerPage =
                        ((Double) XPATH_HISTORY_PAGE_SIZE.evaluate(requestXML,
                            XPathConstants.NUMBER)).intValue();
            }
            
            // One slot per uri element, filled in document order.
            final Artifact[] artifacts = new Artifact[uriNodeList.getLength()];
            for(int i = 0; i < uriNodeList.getLength(); i++) {
                final Artifact artifact = new Artifact();
                // findRevisionNode pairs each uri with the revision inside its own artifact
                // element, or null when there is none.
                artifact.uri = buildArtifactUri(projectAlias, uriNodeList.item(i),
                        findRevisionNode(uriNodeList.item(i)), request);
                artifact.resourceType = ResourceType.resolve(artifact.uri.getResourceType());
                // The integration service resolves the uri to a repository handle; its state id is
                // copied onto the artifact and later onto the print job by createPrintJob.
                artifact.handle = super.getService(
                        IIntegrationService.class).resolve(artifact.uri);
                artifact.stateId = artifact.handle.getStateId();
                if(artifact.uri != null) {
                    artifacts[i] = artifact;
                }
            }
            params.artifactList = artifacts;
            
            if(tracer.isTraceEnabled()) {
                tracer.trace(CLAZZ, "parseRequest", "found " + artifacts.length + " target"
                        + " artifact(s) in this print request.");
            }
            tracer.traceExit(CLAZZ, "parseRequest");
            
            return params;
        } catch(Exception e) {
            logger.error(CLAZZ, "parseRequest",
                    com.ibm.rqm.print.common.constants.Error.INVALID_REQUEST.id(), e);
            throw new InvalidPrintRequestException(e);
        }
    }
       
    /**
     * creates an IIntegrationServiceURI that points to the REST service for
     * the one requested artifact. This URI will be used to query the artifact
     * via the integration service
     */
    private final IIntegrationServiceURI buildArtifactUri(final String projectAlias,
            final Node uriNode, final Node revisionNode, final HttpServletRequest request) {
        final String href = uriNode.getTextContent();
        final String revision = (revisionNode != null ? revisionNode.getTextContent() : null); 
        try {
            final IntegrationServiceURI uri = new IntegrationServiceURI(
                    super.getService(IProjectAliasService.class),
                    super.getService(IRepositoryItemService.class));
            // The parsed path is resources, the project alias and the uri text joined by slashes;
            // for alias A and text B it is resources/A/B.
            uri.parse("resources/" + projectAlias + "/" + href, buildParameterMap(revision));
            // The request URL is the public repository URL followed by service/ and the fully
            // qualified name of IIntegrationService.
            uri.setRequestURL(getPublicRepositoryURL() + "service/"
                    + IIntegrationService.class.getName());
            return uri;
        } catch (IntegrationServiceURIException e) {
            // A parse failure logs the href and returns null instead of throwing.
            logger.error(CLAZZ, "buildArtifactUri", 
                    com.ibm.rqm.print.common.constants.Error.CANNOT_CREATE_IURI.id(), href);
            return null;
        }
    }
    
    /**
     * Returns the revision element that shares the artifact element of the given uri node, or
     * null when that artifact has none.
     */
    private static Node findRevisionNode(final Node uriNode) {
        // Scans every child of the uri's parent artifact element and returns the first one named
        // revision, wherever it sits relative to the uri; the factory is not namespace aware by
        // default, so names are compared as written in the XML.
        for(Node n = uriNode.getParentNode().getFirstChild(); n != null; n = n.getNextSibling()) {
            if("revision".equals(n.getNodeName())) {
                return n;
            }
        }
        return null;
    }
    
    private final Map<String, String[]> buildParameterMap(String revision) {
        // Each value is a one-element array, the shape of a servlet parameter map; the revision
        // entry is always added, holding null when the request gave no revision.
        Map<String, String[]> parameterMap = new HashMap<String, String[]>();
        parameterMap.put("revision", new String[] { revision });
        parameterMap.put("etlmode", new String[] { "true" });
        parameterMap.put("oslclinks", new String[] { "false" });
        return parameterMap;
    }
    
    @Override
    protected void deactivate() {
        // Releases the compiled expressions and the parser factory before the superclass
        // deactivates; requests can be parsed again only after a new activate.
        this.XPATH_LOCALE = null;
        this.XPATH_MIME_TYPE = null;
        this.XPATH_PRINT_TYPE = null;
        this.XPATH_ARTIFACT_URI = null;
        this.XPATH_ARTIFACT_REVISION = null;
        this.docBuilderFactory = null;
        super.deactivate();
    }
    
    /**
     * Mutable holder for one request's settings, filled by parseRequest or newInternalCommand and
     * read by the create methods.
     */
    private final static class PrintParameters {
        public String locale;
        public MimeType mimeType;
        public PrintType printType;
        public Artifact[] artifactList;
        /**
         * Created up front so parseRequest can assign the individual history fields without
         * creating the object first.
         */
        public ParamsGetHistory historyParams = new ParamsGetHistory();
        
        /**
         * Leaves artifactList unset; parseRequest assigns it after the uri loop.
         */
        public PrintParameters() {; }
        
        public PrintParameters(final Artifact[] artifacts, final String locale,
                final MimeType mimeType, final PrintType printType) {
            // Delegates to the empty constructor so the default history parameters exist before
            // newInternalCommand replaces them.
            this();
            this.locale = locale;
            this.mimeType = mimeType;
            this.printType = printType;
            this.artifactList = artifacts;
        }
    }
}
