/*
 * Static helpers for the print service that build integration-service URIs for test artifacts,
 * choose base file names, merge rendered documents and store or reuse printed content. Each getUri
 * overload reads a project area, an id and an external id, either from an item fetched through the
 * repository item service or from an object the caller passes in. It then asks the integration
 * service for an external-id URI when the external id is non-empty and an internal-id URI
 * otherwise, and for versioned snapshots it also sets the revision. Every getUri overload passes
 * the same lazily filled static parameter map.
 */
package com.ibm.rqm.print.service.util;

import com.ibm.rational.test.lm.sequencer.common.IExecutionSequence;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequenceHandle;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequenceResult;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequenceResultHandle;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.ManualExecutionScript;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.NotImplementedException;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.service.IPrintJobService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.pdfbox.util.PDFMergerUtility;

/**
 * Holds only static members; its one piece of mutable shared state is the parameter map below.
 */
public class PrintUtils
{  
  /**
   * Used where failures are swallowed or converted: a warning is logged, and the stack trace goes
   * out at debug level only.
   */
  private static final Log logger = LogFactory.getLog(PrintUtils.class);
  /**
   * Starts empty and is filled with exactly two entries on the first call to
   * getCalmLinksParameterMap, which matches the initial capacity of 2.
   */
  private static final Map<String, String[]> calmLinksParameterMap = new HashMap<String, String[]>(2);

  /**
   * Builds the URI for a test plan from a versioned wrapper. For example, if the external id is
   * null or "", the internal id is used; if the wrapper is a snapshot at revision 3, the URI also
   * carries revision "3".
   */
  public static final IIntegrationServiceURI getUri(
      IVersionedTestPlan vTestplan) throws TeamRepositoryException
  {
    // Both services are looked up from the registry on every call rather than cached, here and in
    // every other overload.
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    // Only the three properties read below are requested, so any further getter used on the
    // fetched item needs its property name added to this array.
    ITestPlan testplan = (ITestPlan) repoService.fetchItem(vTestplan.getTestPlan(), new String[] {
        "projectArea",
        "id",
        "externalId"
    });

    IIntegrationServiceURI uri;
    // A null and an empty external id both fall through to the internal-id branch; the null check
    // must come first so equals is never called on null.
    if ((testplan.getExternalId()!=null) && 
        (!testplan.getExternalId().equals(""))) {
      uri = integrationService.createExternalIdURI(testplan.getProjectArea(), "testplan", testplan.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(testplan.getProjectArea(), "testplan", testplan.getId(), getCalmLinksParameterMap());
    }

    // A non-snapshot wrapper yields a URI with no revision, which points at the current state of
    // the item.
    if (vTestplan.isSnapshot()) {
      uri.setRevision(String.valueOf(vTestplan.getRevision()));
    }

    return uri;
  }

  /**
   * Same pattern as the test plan overload, using resource type "testsuite" and the suite's
   * snapshot revision.
   */
  public static final IIntegrationServiceURI getUri(
      IVersionedTestSuite vTestsuite) throws TeamRepositoryException
  {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    ITestSuite testsuite = (ITestSuite) repoService.fetchItem(vTestsuite.getTestSuite(), new String[] {
        "projectArea",
        "id",
        "externalId"
    });

    IIntegrationServiceURI uri;
    if ((testsuite.getExternalId()!=null) &&
        (!testsuite.getExternalId().equals(""))) {      
      uri = integrationService.createExternalIdURI(testsuite.getProjectArea(), "testsuite", testsuite.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(testsuite.getProjectArea(), "testsuite", testsuite.getId(), getCalmLinksParameterMap());
    }

    if (vTestsuite.isSnapshot()) {
      uri.setRevision(String.valueOf(vTestsuite.getRevision()));
    }

    return uri;
  }

  /**
   * Needs no repository fetch, because the DTO already carries both ids and the caller supplies
   * the project area. No revision is ever set, since the DTO has no snapshot information.
   */
  public static final IIntegrationServiceURI getUri( 
      IProjectAreaHandle projectArea, TestSuiteDTO dto) throws TeamRepositoryException 
  {
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);

    IIntegrationServiceURI uri;
    if ((dto.getExternalId()!=null) &&
        (!dto.getExternalId().equals(""))) {      
      uri = integrationService.createExternalIdURI(projectArea, "testsuite", dto.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(projectArea, "testsuite", dto.getId(), getCalmLinksParameterMap());
    }

    return uri;
  }

  /**
   * Same pattern for test cases, including the snapshot revision.
   */
  public static final IIntegrationServiceURI getUri(
      IVersionedTestCase vTestcase) throws TeamRepositoryException
  {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    ITestCase testcase = (ITestCase) repoService.fetchItem(vTestcase.getTestCase(), new String[] {
        "projectArea",
        "id",
        "externalId"
    });

    IIntegrationServiceURI uri;
    if ((testcase.getExternalId()!=null) &&
        (!testcase.getExternalId().equals(""))) {      
      uri = integrationService.createExternalIdURI(testcase.getProjectArea(), "testcase", testcase.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(testcase.getProjectArea(), "testcase", testcase.getId(), getCalmLinksParameterMap());
    }

    if (vTestcase.isSnapshot()) {
      uri.setRevision(String.valueOf(vTestcase.getRevision()));
    }

    return uri;
  }

  /**
   * Builds the URI for a versioned execution script. The resource type depends on the runtime
   * class of the fetched script, and the revision is set for snapshots.
   */
  public static final IIntegrationServiceURI getUri(
      IVersionedExecutionScript vTestscript) throws TeamRepositoryException
  {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    IExecutionScript testscript = (IExecutionScript) repoService.fetchItem(vTestscript.getExecutionScript(), new String[] {
        "projectArea",
        "id",
        "externalId"
    });

    String resourceType;
    // The fetched object is tested against the ManualExecutionScript model class. A manual script
    // maps to "testscript" and any other script type maps to "remotescript", so both kinds share
    // one overload.
    if (testscript instanceof ManualExecutionScript) {
      resourceType = "testscript";
    }
    else {
      resourceType = "remotescript";
    }

    IIntegrationServiceURI uri;
    if ((testscript.getExternalId()!=null) &&
        (!testscript.getExternalId().equals(""))) {      
      uri = integrationService.createExternalIdURI(testscript.getProjectArea(), resourceType, testscript.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(testscript.getProjectArea(), resourceType, testscript.getId(), getCalmLinksParameterMap());
    }

    if (vTestscript.isSnapshot()) {
      uri.setRevision(String.valueOf(vTestscript.getRevision()));
    }

    return uri;
  }

  /**
   * Keywords get no revision handling, because the argument is a plain handle with no version
   * information.
   */
  public static final IIntegrationServiceURI getUri(
      IKeywordHandle handle) throws TeamRepositoryException
  {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    IKeyword keyword = (IKeyword) repoService.fetchItem(handle, new String[] {
        "projectArea",
        "id",
        "externalId"
    });

    IIntegrationServiceURI uri;
    if ((keyword.getExternalId()!=null) &&
        (!keyword.getExternalId().equals(""))) {      
      uri = integrationService.createExternalIdURI(keyword.getProjectArea(), "keyword", keyword.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(keyword.getProjectArea(), "keyword", keyword.getId(), getCalmLinksParameterMap());
    }

    return uri;
  }

  /**
   * Takes an already loaded result group, so there is no fetch. The caller must pass an object
   * whose project area, id and external id are available.
   */
  public static final IIntegrationServiceURI getUri(
      IExecutionResultGroup suiteResult) throws TeamRepositoryException
  {
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);

    IIntegrationServiceURI uri;
    if ((suiteResult.getExternalId()!=null) &&
        (!suiteResult.getExternalId().equals(""))) {
      uri = integrationService.createExternalIdURI(suiteResult.getProjectArea(), "testsuitelog", suiteResult.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(suiteResult.getProjectArea(), "testsuitelog", suiteResult.getId(), getCalmLinksParameterMap());
    }

    return uri;
  }

  /**
   * Test case execution records use the resource type "executionworkitem", not a name matching the
   * class.
   */
  public static final IIntegrationServiceURI getUri(
      ITestcaseExecutionRecordHandle handle) throws TeamRepositoryException
  {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) repoService.fetchItem(handle, new String[] {
        "projectArea",
        "id",
        "externalId"
    });

    IIntegrationServiceURI uri;
    if ((ter.getExternalId()!=null) &&
        (!ter.getExternalId().equals(""))) {        
      uri = integrationService.createExternalIdURI(ter.getProjectArea(), "executionworkitem", ter.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(ter.getProjectArea(), "executionworkitem", ter.getId(), getCalmLinksParameterMap());
    }

    return uri;
  }
  
  /**
   * Overload for a record the caller has already loaded; the handle overload below fetches the
   * same three properties and then produces the same kind of URI.
   */
  public static final IIntegrationServiceURI getUri(
      ITestSuiteExecutionRecord tser) throws TeamRepositoryException
  {
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);

    IIntegrationServiceURI uri;
    if ((tser.getExternalId()!=null) &&
        (!tser.getExternalId().equals(""))) {        
      uri = integrationService.createExternalIdURI(tser.getProjectArea(), "suiteexecutionrecord", tser.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(tser.getProjectArea(), "suiteexecutionrecord", tser.getId(), getCalmLinksParameterMap());
    }

    return uri;
  }
  
  /**
   * Fetches the suite execution record by handle and applies the same external-or-internal choice
   * as the overload above, with the same resource type.
   */
  public static IIntegrationServiceURI getUri(
      ITestSuiteExecutionRecordHandle handle) throws TeamRepositoryException 
  {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) repoService.fetchItem(handle, new String[] {
        "projectArea",
        "id",
        "externalId"
    });

    IIntegrationServiceURI uri;
    if ((tser.getExternalId()!=null) &&
        (!tser.getExternalId().equals(""))) {        
      uri = integrationService.createExternalIdURI(tser.getProjectArea(), "suiteexecutionrecord", tser.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(tser.getProjectArea(), "suiteexecutionrecord", tser.getId(), getCalmLinksParameterMap());
    }

    return uri;
  }

  /**
   * Execution results follow the same fetch-then-choose pattern, with no revision.
   */
  public static final IIntegrationServiceURI getUri(
      IExecutionResultHandle handle) throws TeamRepositoryException
  {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    IExecutionResult result = (IExecutionResult) repoService.fetchItem(handle, new String[] {
        "projectArea",
        "id",
        "externalId"
    });

    IIntegrationServiceURI uri;
    if ((result.getExternalId()!=null) &&
        (!result.getExternalId().equals(""))) {        
      uri = integrationService.createExternalIdURI(result.getProjectArea(), "executionresult", result.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(result.getProjectArea(), "executionresult", result.getId(), getCalmLinksParameterMap());
    }

    return uri;
  }

  /**
   * Builds the URI for an execution sequence; like the other handle overloads, it never sets a
   * revision.
   */
  public static final IIntegrationServiceURI getUri(
      IExecutionSequenceHandle handle) throws TeamRepositoryException
  {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    IExecutionSequence sequence = (IExecutionSequence) repoService.fetchItem(handle, new String[] {
        "projectArea",
        "id",
        "externalId"
    });

    IIntegrationServiceURI uri;
    // The choice and the external-id URI both read the external id here, while the fallback uses
    // getId.
    if ((sequence.getExternalId()!=null) &&
        (!sequence.getExternalId().equals(""))) {        
      uri = integrationService.createExternalIdURI(sequence.getProjectArea(), "executionsequence",  sequence.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(sequence.getProjectArea(), "executionsequence",  sequence.getId(), getCalmLinksParameterMap());
    }

    return uri;
  }

  /**
   * Same pattern for execution sequence results, using the resource type
   * "executionsequenceresult".
   */
  public static final IIntegrationServiceURI getUri(
      IExecutionSequenceResultHandle handle) throws TeamRepositoryException
  {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    IExecutionSequenceResult result = (IExecutionSequenceResult) repoService.fetchItem(handle, new String[] {
        "projectArea",
        "id",
        "externalId"
    });

    IIntegrationServiceURI uri;
    if ((result.getExternalId()!=null) &&
        (!result.getExternalId().equals(""))) {        
      uri = integrationService.createExternalIdURI(result.getProjectArea(), "executionsequenceresult", result.getExternalId(), getCalmLinksParameterMap());
    }
    else {
      uri = integrationService.createInternalIdURI(result.getProjectArea(), "executionsequenceresult", result.getId(), getCalmLinksParameterMap());
    }

    return uri;
  }

  /**
   * Differs from the other overloads: it fetches only the project area and external id, and always
   * builds an external-id URI with no internal-id branch.
   */
  public static final IIntegrationServiceURI getUri(
      IDatapoolHandle handle) throws TeamRepositoryException
  {
    IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
    IIntegrationService integrationService = (IIntegrationService) TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
    IDatapool datapool = (IDatapool) repoService.fetchItem(handle, new String[]{
        "projectArea",
        "externalId"
    });

    IIntegrationServiceURI uri = integrationService.createExternalIdURI(datapool.getProjectArea(), "datapool", datapool.getExternalId(), getCalmLinksParameterMap());

    return uri;
  }

  /**
   * Maps the artifact's resource type to one FileNamingRules method. Any exception from a rule, or
   * from an unmatched type, is caught, and the item's UUID string is returned instead. For
   * example, a resource type with no case here produces the UUID value as the name rather than
   * null.
   */
  public static final String generateBaseFilename(Artifact artifact, IRepositoryItemService repoService)
  {
    String baseFileName = null;
    try {
      switch (artifact.resourceType)
      {
      case TEAM_AREA:
        baseFileName = FileNamingRules.getTeamAreaFilename(artifact, repoService);
        break;
      case LAB_RESOURCE:
        baseFileName = FileNamingRules.getLabResourceFilename(artifact, repoService);
        break;
      case REQUIREMENT:
        baseFileName = FileNamingRules.getRequirementFilename(artifact, repoService);
        break;
      case REQUEST:
        baseFileName = FileNamingRules.getRequestFilename(artifact, repoService);
        break;
      case TEST_SUITE:
        baseFileName = FileNamingRules.getTestsuiteFilename(artifact, repoService);
        break;
      case TEST_PLAN:
        baseFileName = FileNamingRules.getTestplanFilename(artifact, repoService);
        break;
      case TEST_CASE:
        baseFileName = FileNamingRules.getTestcaseFilename(artifact, repoService);
        break;
      case TEST_SUITE_LOG:
        baseFileName = FileNamingRules.getTestsuiteResultsFilename(artifact, repoService);
        break;
      case DATAPOOL:
        baseFileName = FileNamingRules.getDatapoolFilename(artifact, repoService);
        break;
      // Both script kinds share one naming rule, matching how getUri covers manual and remote
      // scripts in one overload.
      case TEST_SCRIPT:
      case REMOTE_SCRIPT:
        baseFileName = FileNamingRules.getTestscriptFilename(artifact, repoService);
        break;
      case CONFIGURATION:
        baseFileName = FileNamingRules.getConfigurationFilename(artifact, repoService);
        break;
      case SUITE_EXECUTION_RECORD:
        baseFileName = FileNamingRules.getTestSuiteExecutionRecordFilename(artifact, repoService);
        break;
      case EXECUTION_WORK_ITEM:
        baseFileName = FileNamingRules.getExecutionWorkItemFilename(artifact, repoService);
        break;
      case EXECUTION_RESULT:
        baseFileName = FileNamingRules.getExecutionResultFilename(artifact, repoService);
        break;
      case EXECUTION_SEQUENCE:
        baseFileName = FileNamingRules.getExecutionSequenceFilename(artifact, repoService);
        break;
      case EXECUTION_SEQUENCE_RESULT:
        baseFileName = FileNamingRules.getExecutionSequenceResultFilename(artifact, repoService);
        break;
      case KEYWORD:
        baseFileName = FileNamingRules.getKeywordFilename(artifact, repoService);
        break;
      case WORK_ITEM:
        baseFileName = FileNamingRules.getWorkItemFilename(artifact, repoService);
        break;
      default:
        // Throwing here, instead of leaving the name null, sends unmatched types into the catch
        // below so they still get the UUID fallback.
        throw new PrintException("Unable to find a file naming rule for the given resource type: " + artifact.resourceType);        
      }
    }
    catch (Exception e) {
      logger.warn("An unexpected exception was thrown while trying to generate a filename for this print job.  The target artifact's UUID will be used instead.");
      logger.debug("", e);
      // The UUID comes from the artifact's handle, so the fallback needs only that handle and no
      // repository access.
      baseFileName = artifact.handle.getItemId().getUuidValue();
    }
    return baseFileName;
  }

  /**
   * Dispatches on MIME type. PDF is the only type with a merger; any other type throws
   * NotImplementedException with the type's name in the message.
   */
  public static final byte[] mergeDocuments(MimeType mimeType, List<InputStream> documentList) throws PrintException
  {
    byte[] mergedDocument;

    switch(mimeType)
    {
    case PDF:     
      mergedDocument = mergePdfDocuments(documentList);
      break;
    default:
      throw new NotImplementedException("No merging mechanism is defined for the mimeType \"" + mimeType.getName() + "\"");
    }

    return mergedDocument;
  }

  /**
   * Concatenates the PDF streams with PDFBox in list order and collects the whole result in
   * memory. Any failure, such as an unreadable source, is rethrown as a PrintException that keeps
   * the original cause.
   */
  private static final byte[] mergePdfDocuments(List<InputStream> documentList) throws PrintException
  {
    try {
      PDFMergerUtility merger = new PDFMergerUtility();
      ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();


      merger.addSources(documentList);
      // The destination must be set before mergeDocuments runs, because that call writes the
      // merged output into it.
      merger.setDestinationStream(bytesOut);
      merger.mergeDocuments();

      // The full merged PDF is copied out as one byte array, so memory use grows with the combined
      // document size.
      byte[] mergedDoc = bytesOut.toByteArray();

      return mergedDoc;
    }
    catch (Exception e) {
      throw new PrintException("an error occurred while executing document merger.", e);
    }
  }

  /**
   * Returns the content of the first print job for this target item and state whose content is
   * non-null, in the order the print job service returns them. An empty array, or jobs that all
   * have null content, ends in a PrintException.
   */
  @SuppressWarnings("restriction")
  public static IContent retrieveExistingContent(IItemHandle targetItem, UUID stateId) throws PrintException
  {
    try {
      IPrintJobService printJobService = (IPrintJobService) TeamServiceRegistry.INSTANCE.getService(IPrintJobService.class);

      IPrintJob[] printJobs = printJobService.getPrintJobsByTargetArtifactAndState(targetItem, stateId);
      for (IPrintJob printJob : printJobs) {
        if (printJob.getContent()!=null) {
          return printJob.getContent();
        }
      }
      
      // If we have made it this far, there is no pre-existing content available.
      throw new PrintException("unable to find pre-existing content");

    }
    catch (TeamRepositoryException e) {
      // A repository failure is turned into the same message as the not-found case, so callers see
      // both cases alike and only the log tells them apart.
      logger.warn("Unable to fetch printJobs from repo by targetItem and stateId.");
      logger.debug("", e);
      throw new PrintException("unable to find pre-existing content");
    }
  }

  /**
   * Stores the bytes as repository content tagged with the MIME type's name, with no
   * line-delimiter conversion, and returns the stored content handle. The declared length is the
   * array length, for example 2048 for a 2048-byte PDF.
   */
  public static final IContent convertToIContent(MimeType mimeType, byte[] documentBytes) throws TeamRepositoryException, IOException
  {
    IContentService contentService = (IContentService) TeamServiceRegistry.INSTANCE.getService(IContentService.class);
    // The hash is computed over its own stream, because hashing reads that stream to the end; a
    // fresh ByteArrayInputStream over the same array is then passed to storeContent3.
    HashCode hashCode = HashCode.createHashCode(new ByteArrayInputStream(documentBytes));
    return contentService.storeContent3(mimeType.getName(), null, LineDelimiter.LINE_DELIMITER_NONE, new ByteArrayInputStream(documentBytes), documentBytes.length, null, hashCode);
  }

  /**
   * Fills the shared map with "etlmode" = "true" and "oslclinks" = "false" when it is empty, then
   * returns the map itself rather than a copy. Any change a caller makes to it therefore affects
   * every later URI built here.
   */
  public static final Map<String, String[]> getCalmLinksParameterMap() 
  {
    // The emptiness check makes filling happen on the first call; if the map were ever emptied,
    // the next call would put both entries back.
    if (calmLinksParameterMap.size()==0) {
      calmLinksParameterMap.put("etlmode", new String[]{"true"});
      calmLinksParameterMap.put("oslclinks", new String[]{"false"});
    }
    return calmLinksParameterMap;   
  }
}
