/*
 * Migrates execution items stored under model version 4 during repository import. In the pre-save
 * step each test case execution record's current result is paired with the record's versioned test
 * plan in fResultInfo, while results and result groups are deferred. In the deferred save those
 * results receive the stored plan, and result groups get their execution record, plan and phase.
 * The post-import step clears that map and turns legacy suite-to-group links into direct
 * references. It then pages through every execution result, moving datapool, build and attachment
 * links into fields and rebuilding step results from the script, keyword scripts and datapool
 * records.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

/**
 * Implementation of the Execution Component-specific migration logic for
 * Version #4.
 */
public final class ExecutionComponentMigrationHandlerV4
    extends ExecutionComponentMigrationHandlerV5
{
    /**
     * MessageFormat pattern taking the result name as {0} and its item UUID as {1}. It is reported
     * when migrateStepResults throws for that result.
     */
    private static final String STEPRESULT_MIGRATION_ERROR =
        "Error migrating step results for execution result #{0} (ItemId: {1}).";
    /**
     * Same two arguments as above. It is reported when saving the result's working copy fails,
     * after which the loop moves on to the next result.
     */
    private static final String RESULT_MIGRATION_ERROR = "Error saving execution result #{0} (ItemId: {1}).";
    /**
     * Warning pattern for a step result with no script element left to match. It takes nine
     * arguments in the order they are passed where the step result is dropped in
     * migrateStepResults.
     */
    private static final String EXTRA_STEP_WARNING =
        "Removed extra stepResult from Result {0} (ItemId: {1}, index: {2}, isDatapool: {3}, scriptElemIndex: {4}, count: {5}, iteration: {6}, iterationSize: {7}, scriptElemssize: {8}) ";
    /**
     * Logged when the last colon-separated segment of an attachment property cannot be parsed as a
     * UUID; that attachment is skipped.
     */
    private static final String INVALID_ATTACH_ITEMID = "Results {0} (itemId: {1})'s stepResult contains invalid attachment itemId {2}";
    /**
     * Logged when a keyword step's scriptStateId property is not a valid UUID. The keyword script
     * is then fetched as its current item rather than at a state.
     */
    private static final String INVALID_SCRIPT_ITEMID = "Results {0} (itemId: {1})'s stepResult contains invalid script's steteId {2}";
    /**
     * Marker that tells a datapool variable button apart from other buttons in step HTML.
     * replaceDatapool only replaces a button when this text occurs before the button's end.
     */
    private static final String NAME_VARIABLE = "name=\"variable\"";

    /**
     * Link type ids visited by convertSuitetoERGLinksToItemReference. The first covers every
     * result group of a suite execution record; the second covers only its current result.
     */
    private static final String LEGACY_LINK_SUITE_RESULTS = "com.ibm.rqm.execution.common.testsuiteresults";
    private static final String LEGACY_LINK_SUITE_CURRENTRESULT =
        "com.ibm.rqm.execution.common.testsuitecurrentresult";

    /**
     * Model version this handler is written for.
     */
    public static final Integer MODEL_VERSION = Integer.valueOf(4);

    /**
     * Map that associates result item id to version history information. The
     * only part useful for the migration is the vPlan handle: historically, a
     * Result was associated with a single Plan.
     */
    private HashMap<UUID, ResultInfo> fResultInfo;

    /**
     * Constructor.
     */
    public ExecutionComponentMigrationHandlerV4()
    {
        // Starts empty. visitResults fills it during pre-save, preDeferredSavePreV6 reads it, and
        // postImportPreV5 clears it once both of those steps are done.
        fResultInfo = new HashMap<UUID, ResultInfo>();
    }
    
    /**
     * Decides per item whether the pre-save step saves it now or defers it. Test case execution
     * records are saved at once after their plan is noted. Results and result groups are deferred
     * so their later handling can read the plans gathered from records. Any other item type is
     * saved unchanged.
     */
    @Override
    final protected RQMMigrationHandler.PreSaveAction preSavePreV5(IItem item,
                                               boolean isCurrent,
                                               IUnknownProperties unknownProperties)
        throws TeamRepositoryException
    {
        // Default for every item type not matched by the branches below, including execution
        // records, which are still saved after being visited.
        RQMMigrationHandler.PreSaveActionLevel actionLevel = RQMMigrationHandler.PreSaveActionLevel.SAVE;

        // This is a test case execution record: we need to visit the
        // result in order to extract the versioned test Plan information.
        if (item instanceof ITestcaseExecutionRecord)
        {
            ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) item;
            visitResults(ter);
        }
        // Results are deferred: the work is done in the post-import step.
        else if (item instanceof IExecutionResult)
        {
            actionLevel = RQMMigrationHandler.PreSaveActionLevel.DEFER;
        }
        // Result groups are deferred as well.
        else if (item instanceof IExecutionResultGroup)
        {
            actionLevel = RQMMigrationHandler.PreSaveActionLevel.DEFER;
        }
        // Only the action level varies; the action carries nothing else from this method.
        RQMMigrationHandler.PreSaveAction result = new RQMMigrationHandler.PreSaveAction(actionLevel);
        return result;
    }


    /**
     * Gathers versioned test Plan references for test Case Execution
     * Records. Those values are later used to set the Plan on the results.
     * 
     * @param ter
     *            see description above.
     * @throws TeamRepositoryException
     *             on error.
     */
    private void visitResults(ITestcaseExecutionRecord ter)
        throws TeamRepositoryException
    {
        // If there is no Plan associated with the execution, we're done.
        IVersionedTestPlanHandle vPlanH = ter.getTestPlan();
        // A record without a plan adds no entry, so its current result later keeps whatever plan
        // it already had.
        if (vPlanH != null)
        {
            // We can then extract the needed information.
            IExecutionResultHandle result = ter.getCurrentResult();
            if (result != null)
            {
                // Keyed by the result's item id. When two records share a current result, the
                // entry from the first one seen is kept and later records are ignored.
                ResultInfo info = fResultInfo.get(result.getItemId());
                // We make sure no results overwrite each other (first TER
                // processed wins).
                if (info == null)
                {
                    info = new ResultInfo(vPlanH);
                    fResultInfo.put(result.getItemId(), info);
                }
            }
        }
    }

    /**
     * Applies the data gathered during pre-save to deferred items and always answers true. A
     * result with no entry in fResultInfo, for example one whose record had no plan, is left
     * untouched.
     */
    @Override
    public final boolean preDeferredSavePreV6(IItem item,
                                                 boolean isCurrent,
                                                 IUnknownProperties unknownProperties)
        throws TeamRepositoryException
    {
        // Set the Plan collected from the test case execution records on the
        // result.
        if (item instanceof IExecutionResult)
        {
            IExecutionResult er = (IExecutionResult) item;
            // The lookup works because visitResults stored entries under the same item id that the
            // result carries here.
            ResultInfo info = fResultInfo.get(er.getItemId());
            if (info != null)
            {
                // The result now points to the versioned plan of the first execution record that
                // named it as its current result.
                er.setVTestPlan(info.vTestPlanH);
            }
        }
        // ExecutionResultGroups must be associated with the parent
        // execution record, then get their Plan and Phase set.
        else if (item instanceof IExecutionResultGroup)
        {
            IExecutionResultGroup erg = (IExecutionResultGroup) item;
            setExecutionRecord(erg);
            // The REST service is looked up for each result group, and the group passed to it
            // already holds the execution record set on the previous line.
            IExecutionResultGroupRestService sSvc = getService(IExecutionResultGroupRestService.class);
            sSvc.setPlanAndPhase(erg);
        }
        return true;
    }

    @Override
    protected final void postImportPreV5() throws TeamRepositoryException
    {
        // The version is passed as a parameter so LogUtil formats it into the {0} placeholder.
        LogUtil.info(
                     getLog(),
                     "Starting ExecutionComponent postImport tasks for Version {0}",
                     4);

        // Initialize any services we will need to resolve links.
        fResultInfo.clear();
        // All four services are obtained once and shared by both passes below.
        IQueryService querySvc = getService(IQueryService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        ILinkService linkSvc = getService(ILinkService.class);
        // The link service library is the form that both the suite-link conversion and the
        // per-result link queries expect.
        ILinkServiceLibrary linkSvcLibrary =
            linkSvc.getServiceLibrary(ILinkServiceLibrary.class);
        // Suite-to-group links are converted first. It is a static method, so it receives the
        // class LOG rather than calling getLog().
        convertSuitetoERGLinksToItemReference(rSvc, linkSvcLibrary, LOG);
        // Second pass: every execution result is rewritten, and the step results of those tied to
        // a script are rebuilt.
        updateResultForJazzLinksAndItemReferences(querySvc, rSvc, linkSvcLibrary);
        LogUtil.info(getLog(), "Starting ExecutionComponent postImport tasks for Version {0}",
                     4);

    }

    /**
     * Initializes post-import Result items based on pre-v5 Blackboard data.
     * 
     * @param querySvc
     *            to use.
     * @param rSvc
     *            to use.
     * @param linkSvc
     *            to use.
     * @throws TeamRepositoryException
     *             on error.
     */
    private void updateResultForJazzLinksAndItemReferences(IQueryService querySvc,
                                         IRepositoryItemService rSvc,
                                         ILinkServiceLibrary linkSvc)
        throws TeamRepositoryException
    {
        // Queries all execution results in pages of 512 handles and fetches each page as complete
        // items. For each result it edits one working copy: datapool from the script state's
        // datapool link, build record from the first build link, attachments from all attachment
        // links, then rebuilt step results. The copy is saved only if something changed. Build and
        // attachment links are deleted as they are moved. Step-migration and save failures become
        // status messages and do not stop the loop.
        LogUtil.debug(LOG, "{0}: entry.", "updateResultForJazzLinksAndItemReferences");
        // One start time serves both the query-duration debug message and the periodic progress
        // estimate.
        long startQR = System.currentTimeMillis();

        LogUtil.debug(LOG, "{0}: query ExecutionResult items.", "updateResultForJazzLinksAndItemReferences");
        BaseExecutionResultQueryModel.ExecutionResultQueryModel resultQryModel =
            BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
        IItemQuery resultQuery = IItemQuery.FACTORY.newInstance(resultQryModel);
        // Retrieves only the first page; further pages are fetched at the bottom of the loop using
        // the page token.
        IItemQueryPage resultPage = querySvc.queryItems(resultQuery,
                                                        IQueryService.EMPTY_PARAMETERS,
                                                        512);

        IExecutionResultService erSvc = getService(IExecutionResultService.class);
        // Set whenever the working copy gains a change and cleared after a successful save, so
        // only changed results are written and take a write lock.
        boolean isResultDirty = false;
        IDatapoolRestService dpSvc = getService(IDatapoolRestService.class);

        // total is the full query size, not the page size, so progress is measured against all
        // results.
        long total = resultPage.getResultSize(), visited = 0;
        LogUtil.debug(LOG, "{0}: query for all ExecutionResult items returned {1} results in {2}; begin iterating over results",
                      "updateResultForJazzLinksAndItemReferences", total,
                      LogUtil.elapsed(startQR));

        // Sized with the full result count and advanced once per result near the end of the loop
        // body.
        startPostImportProgressLogger("Updating Result for Jazz links and item references", resultPage.getResultSize());
        // Runs once per page and leaves only through the return taken when the last page has been
        // processed.
        while (true)
        {
            IItemHandle[] handles = resultPage.handlesAsArray();
            LogUtil.debug(LOG, "{0}: begin fetchItems for next page; size: {1}",
                          "updateResultForJazzLinksAndItemReferences",
                          handles != null ? handles.length : 0);
            // COMPLETE fetches whole items, so step result and attachment lists can be read
            // without more fetches.
            for (IItem erItem : rSvc.fetchItems(handles, IRepositoryItemService.COMPLETE))
            {
                IExecutionResult item = (IExecutionResult) erItem;
                LogUtil.debug(LOG, "{0}: begin visiting IExecutionResult: {1}: {2}.",
                              "updateResultForJazzLinksAndItemReferences",
                              item.getId(),
                              item.getItemId().getUuidValue());
                // Get handle on the versioned test execution script, if any,
                // and a working copy of the result to adjust.
                IVersionedExecutionScriptHandle vScriptH = item.getVScript();
                // Every change below goes to this single working copy, which is saved once at the
                // end of the iteration.
                IExecutionResult resultWCopy = (IExecutionResult) item.getWorkingCopy();

                // Stays null when the result has no script, which also skips step-result migration
                // below.
                IExecutionScriptHandle scriptStateH = null;
                // If we have a script, we can start from there to get the datapool:
                // no v3 datapool was directly referenced from the result.
                if (vScriptH != null)
                {
                    // retrieve the script
                    IVersionedExecutionScript vScript = (IVersionedExecutionScript)
                        rSvc.fetchItem(vScriptH, null);
                    // Get the script state this result is associated
                    // with to find the datapool.
                    scriptStateH =
                        (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(vScript.getExecutionScript()
                                                                                                             .getItemId(),
                                                                                                         UUID.valueOf(resultWCopy.getScriptState()));
                    // Find our link if we have a datapool
                    IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(scriptStateH);
                    // The handle combines the script's item id with the result's stored script
                    // state as the state id, so the datapool link is sought on the exact script
                    // state the result ran against.
                    ILinkQueryPage linkPage =
                        linkSvc.findLinks("com.ibm.rqm.datapool.linkType.executionScript", source);
                    // Use the datapool of the first link found.
                    Iterator<ILink> linkIter = linkPage.getLinks().iterator();
                    // Only the first datapool link is used; any others on that script state are
                    // ignored.
                    if (linkIter.hasNext())
                    {
                        ILink link = linkIter.next();
                        // The resolved target is cast straight to a datapool handle, since only
                        // this datapool link type is queried.
                        IDatapoolHandle dpHandle = (IDatapoolHandle) link.getTargetRef().resolve();
                        resultWCopy.setDatapool(dpHandle);
                        isResultDirty = true;
                    }
                }

                // Retrieve link to the buildRecord
                // We take the first link only and delete it.
                LogUtil.debug(LOG, "{0}: begin querying build Links for Result ({1}); LinkType ({2}).",
                              "updateResultForJazzLinksAndItemReferences",
                              item.getItemId().getUuidValue(),
                              LinkEndpoints.ER_FOR_BUILD.getLinkType().getLinkTypeId());

                // Raw Iterator type, so the element is cast back to ILink below.
                Iterator buildIterator = null;
                // Only links where the result is the source are returned.
                Collection<ILink> buildLinks =
                    erSvc.findLinks(resultWCopy,
                                    LinkEndpoints.ER_FOR_BUILD.getLinkType(),
                                    ITestArtifactCommon.EndpointType.SOURCE);
                buildIterator = buildLinks.iterator();

                // Only the first build link is moved to the field and deleted; any further build
                // links stay as they are.
                if (buildIterator.hasNext())
                {
                    ILink link = (ILink) buildIterator.next();
                    IReference buildRef = link.getTargetRef();

                    // Reference the build record directly from the Execution Result
                    IItemHandle buildRecord = (IItemHandle) buildRef.resolve();
                    resultWCopy.setBuildRecord(((IBuildRecordHandle) buildRecord));
                    // Delete link
                    linkSvc.deleteLink(link);
                    // The link deletion above is not rolled back if the later save fails.
                    isResultDirty = true;
                }

                // Retrieve link to the Attachement(s) and change to IItemReference
                LogUtil.debug(LOG, "{0}: begin querying attachment Links for Result ({1}); LinkType ({2}).",
                              "updateResultForJazzLinksAndItemReferences",
                              item.getItemId().getUuidValue(),
                              LinkEndpoints.ER_ATTACHMENT.getLinkType().getLinkTypeId());
                // Every attachment link, not only the first, is turned into an entry in the
                // result's attachment list.
                Collection<ILink> attachments =
                    erSvc.findLinks(resultWCopy,
                                    LinkEndpoints.ER_ATTACHMENT.getLinkType(),
                                    ITestArtifactCommon.EndpointType.SOURCE);
                for (ILink attachment : attachments)
                {
                    // Add Reference to Execution Result based on of Attachment
                    IAttachmentHandle attHandle = (IAttachmentHandle) attachment.getTargetRef().resolve();
                    // The handle is added to the working copy's list, so it is persisted with the
                    // same save as the other changes.
                    resultWCopy.getAttachments().add(attHandle);
                    // Each link is deleted right after its target is copied, so the link is gone
                    // even if the final save fails.
                    linkSvc.deleteLink(attachment);
                    isResultDirty = true;
                }

                // Update the result step results.
                if (scriptStateH != null)
                {
                    // Step results are rebuilt from the script at the state the result recorded,
                    // not from the latest script.
                    IExecutionScript scriptState = (IExecutionScript) rSvc.fetchState(scriptStateH, null);
                    // Only IndexOutOfBoundsException and TeamRepositoryException are caught here;
                    // the result's save is still attempted afterwards.
                    try
                    {
                    	LogUtil.debug(LOG, "{0}: begin migrateStepResults for Result {1}: {2}",
                                "updateResultForJazzLinksAndItemReferences",
                                resultWCopy.getId(),
                                resultWCopy.getItemId());
                        // Step results saved inside this call stay saved even if it throws
                        // partway, and the flag below is then not set by this step.
                        migrateStepResults(resultWCopy, scriptState, rSvc, linkSvc, dpSvc);
                        // Set the flag to trigger the save.
                        isResultDirty = true;
                        // Catch the Exception if the step result index
                        // was out of bounds
                    }
                    catch (IndexOutOfBoundsException e)
                    {
                        // Also covers ArrayIndexOutOfBoundsException, for example an empty
                        // datapool DTO array, and step results that outrun the datapool records,
                        // since records.get throws when iteration exceeds the record count.
                        addStatusMessage(new MultiStatus("com.ibm.rqm.execution",
                                                         IStatus.ERROR,
                                                         MessageFormat.format(STEPRESULT_MIGRATION_ERROR,
                                                                              resultWCopy.getName(),
                                                                              resultWCopy.getItemId()
                                                                                         .getUuidValue()),
                                                         e));
                    }
                    catch (TeamRepositoryException tre)
                    {
                        // Repository failures while rebuilding steps are reported with the same
                        // message as index errors.
                        addStatusMessage(new MultiStatus("com.ibm.rqm.execution",
                                                         IStatus.ERROR,
                                                         MessageFormat.format(STEPRESULT_MIGRATION_ERROR,
                                                                              resultWCopy.getName(),
                                                                              resultWCopy.getItemId()
                                                                                         .getUuidValue()),
                                                         tre));
                    }
                }
                // Check if dirty and update only in this case
                // in order to avoid write locks unnecessarily
                if (isResultDirty)
                {
                    // Save the Execution Result as follow
                    try
                    {
                        // Only results marked dirty reach this save.
                        rSvc.saveItem(resultWCopy);
                        // Cleared only after success, so the flag then starts false for the next
                        // result.
                        isResultDirty = false;
                    }
                    catch (TeamRepositoryException tre)
                    {
                        // A failed save is recorded and the loop continues with the next result on
                        // this page.
                        addStatusMessage(new MultiStatus("com.ibm.rqm.execution",
                                                         IStatus.ERROR,
                                                         MessageFormat.format(RESULT_MIGRATION_ERROR,
                                                                              resultWCopy.getName(),
                                                                              resultWCopy.getItemId()
                                                                                         .getUuidValue()),
                                                         tre));
                    }
                }
                // visited counts every result, saved or not, and a line is logged only at
                // PROGRESS_INTERVAL steps.
                LogUtil.maybeLogProgress(LOG, startQR, ++visited, total, PROGRESS_INTERVAL);

                // The post-import progress logger started before the loop advances by one for each
                // result.
                incrementPostImportProgressLogger();
            }

            // The method ends here after the last page; there is no other exit from the outer
            // loop.
            if (!resultPage.hasNext())
            {
                LogUtil.debug(LOG, "{0}: exit", "updateResultForJazzLinksAndItemReferences");
                return;
            }

            // Continues the same query from the next start position with the same page size of
            // 512.
            resultPage = (IItemQueryPage) querySvc.fetchPage(resultPage.getToken(),
                                                             resultPage.getNextStartPosition(),
                                                             512);
        }
    }

    /**
     * Re-creates any Keyword Execution information.
     * 
     * @param er
     *            to process.
     * @param script
     *            associated with the result by Id.
     * @param rSvc
     *            to use.
     * @param linkSvc
     *            to use.
     * @param dpSvc
     *            to use.
     * @throws TeamRepositoryException
     *             on error.
     */
    private void migrateStepResults(IExecutionResult er,
                                    IExecutionScript script,
                                    IRepositoryItemService rSvc,
                                    ILinkServiceLibrary linkSvc,
                                    IDatapoolRestService dpSvc)
        throws TeamRepositoryException
    {
        // Rewrites a result's step results from its manual script. They are walked in order beside
        // the script elements, and each plain step gets the element's description, expected
        // result, type and attachments. Keyword steps get a new keyword header step, and the
        // following step results are overwritten from the keyword script's elements. With a
        // datapool, the list holds one pass per record and variables are filled from that record.
        // Surplus step results are removed with a warning. For a non-manual script nothing
        // changes.
        LogUtil.debug(LOG, "{0}: entry", "migrateStepResults");
        // NOTE: the er is the fresh copy of the item: it will be saved by the
        // caller. No need to open a working copy.

        // Initialize.
        List<IExecutionElementResultHandle> stepResults = er.getStepResults();
        
        // Only manual scripts are handled; otherwise nothing is done.
        if (script instanceof IManualExecutionScript)
        {
            // From here on, every script element lookup uses this manual script's element list.
            IManualExecutionScript manual = (IManualExecutionScript) script;

            // Basic settings.
            List<?> scriptElems = manual.getElements();
            // Set only when the result has a datapool, and it alone enables the per-record
            // iteration logic below.
            boolean isDatapool = false;
            // Records the initial size; the loop itself reads stepResults.size() on each pass
            // because the list grows and shrinks.
            int totalStepResults = stepResults.size();
            // Step results expected per datapool pass. It starts at the element count, grows as
            // keywords expand, and is reset at each new pass.
            int iterationSize = scriptElems.size();
            // One-based, so the record for a pass is records.get(iteration - 1).
            int iteration = 1;
            // Step results processed in the current pass; inserted keyword header steps are not
            // counted.
            int count = 0;
            // Stays 1 without a datapool, or when the datapool has no records.
            int totalIterations = 1;
            List<RecordDTO> records = null;
            RecordDTO record = null;

            // Collect Datapool information, if any. The point of all this is
            // to
            // create a quick look-up table that will provide the replacement
            // values for variables in steps.
            Map<String, Integer> datapoolIdAndColumnMap = new HashMap<String, Integer>();
            IDatapoolHandle dpH = er.getDatapool();
            // Without a datapool the map stays empty and record stays null, and the step content
            // is only cloned.
            if (dpH != null)
            {
                isDatapool = true;

                // Retrieve the Datapool with the full item id argument.
                IDatapoolRestService.ParamsGetDatapool datapoolParam = new IDatapoolRestService.ParamsGetDatapool();
                // Data and iterations are needed for the record cells, and archived datapools are
                // included so a result still finds its datapool after archiving.
                datapoolParam.isDataRequired = true;
                datapoolParam.isIterationRequired = true;
                datapoolParam.includeArchived = true;
                // The lookup is by item id only, so the datapool's current data is used.
                datapoolParam.itemId = dpH.getItemId().getUuidValue();
                LogUtil.debug(LOG, "{0}: begin getDatapoolDTOs ({1})",
                              "migrateStepResults",
                              datapoolParam.itemId);
                // Only the first returned DTO is read; an empty array throws
                // ArrayIndexOutOfBoundsException, which the caller reports.
                DatapoolDTO[] datapools = dpSvc.getDatapoolDTOs(datapoolParam);

                // The variables and records both come from that first DTO.
                List<VariableDTO> variables = datapools[0].getVariables();
                records = datapools[0].getRecords();
                // Set the right number of iterations.
                if (records.size() > 0)
                {
                    // Use the first record to initialize.
                    record = records.get(iteration - 1);
                    // The iteration count equals the number of datapool records.
                    totalIterations = records.size();
                }

                // Collect the mapping information for the datapool variables.
                Iterator<?> variableIterator = variables.iterator();
                // Counts variable positions in list order; a repeated variable name keeps its last
                // position.
                Integer datapoolIndex = 0;
                while (variableIterator.hasNext())
                {
                    VariableDTO variableDTO = (VariableDTO) variableIterator.next();
                    // The name is the key that replaceDatapool later matches against the trimmed
                    // button text.
                    datapoolIdAndColumnMap.put(variableDTO.getName(), datapoolIndex);
                    datapoolIndex++;
                }
            }

            // Set the number of iterations on the result.
            er.setIterations(totalIterations);

            // Initialize Keyword-specific settings.
            int scriptElemIndex = 0;
            // 0 outside a keyword block and 1 inside one; a nested keyword step raises it briefly
            // to 2 and it drops back at once.
            int keywordLevel = 0;
            // Holds the manual keyword script last expanded.
            IManualExecutionScript keywordScript = null;
            // Step results still to pass before the current keyword block ends; set to 1 for a
            // keyword, then to the keyword's element count.
            int keywordSteps = 0;

            // Built up a list of services: we'll need them even in the
            // following for loop if we have a Keyword.
            IContentService contentSvc = getService(IContentService.class);
            IKeywordService kwdSvc = getService(IKeywordService.class);
            // Fetched once before the loop and reused for every keyword step.
            IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);

            // Iterate through all the result steps and re-create them.
            LogUtil.debug(LOG, "{0}: begin iterating over stepResults (size: {1})",
                          "migrateStepResults", stepResults.size());
            // The bound is read again on every pass: inserted keyword headers lengthen the list
            // and removed surplus steps shorten it.
            for (int index = 0; index < stepResults.size(); index++)
            {
                LogUtil.debug(LOG, "{0}: visiting stepResult (index: [{1}], scrptIdx: [{2}]; kwLv: [{3}]; kwStp: [{4}]; it: [{5}])",
                              "migrateStepResults",
                              index,
                              scriptElemIndex,
                              keywordLevel,
                              keywordSteps,
                              iteration);

                // Start the next iteration.
                if (isDatapool && count >= iterationSize)
                {
                    iteration++;
                    iterationSize = scriptElems.size();
                    count = 0;
                    scriptElemIndex = 0;

                    // Don't forget to change the Datapool record too.
                    record = records.get(iteration - 1);
                }

                // Make sure not to insert more steps then available in the
                // step
                // results.
                if (scriptElemIndex < scriptElems.size() || keywordLevel != 0)
                {
                    // Get working copy for our step result.
                    IExecutionElementResultHandle elementH = stepResults.get(index);
                    // Fetched and opened as a working copy; only the branches that save it persist
                    // the property-derived changes.
                    IExecutionElementResult executionElementResult =
                        (IExecutionElementResult) rSvc.fetchItem(elementH, null).getWorkingCopy();

                    // Collect step properties of interest.
                    List<IPropertyEntry> properties = executionElementResult.getProperties();
                    boolean isKeyword = false;
                    // Stays -1 when the keywordId property is missing, which skips the keyword
                    // script lookup below.
                    int scriptId = -1;
                    // Stays null when absent or unparsable, which makes the keyword script load as
                    // its current item instead of a state.
                    UUID scriptState = null;
                    String keywordName = null;
                    String keywordId = null;
                    String keywordExternalId = null;

                    LogUtil.debug(LOG, "{0}: begin iterating over step properties (size: {1})",
                                  "migrateStepResults", properties.size());
                    Iterator<IPropertyEntry> propertyIterator = properties.iterator();
                    while (propertyIterator.hasNext())
                    {
                        IPropertyEntry propertyEntry = propertyIterator.next();
                        String propKey = propertyEntry.getKey();
                        LogUtil.debug(LOG, "{0}: visiting property (type: [{1}]; name: [{2}]; value: [{3}])",
                                      "migrateStepResults",
                                      propertyEntry.getPropertyType(),
                                      propKey,
                                      propertyEntry.getValue());
                        // The comment, compare and dataentry keys are checked only for properties
                        // that are not of the keyword or attachment types, because of the else-if
                        // chain.
                        if (propertyEntry.getPropertyType().equals("keyword"))
                        {
                            // Collect information on the Keyword if we did not
                            // collect
                            // it already.
                            if (isKeyword == false
                                && ("keywordId".equals(propKey) || "keywordExternalId".equals(propKey)))
                            {
                                // Example: at level 0 the first keyword id makes the level 1 and
                                // marks this step as the keyword header. A keyword id met while
                                // already at level 1 makes the level 2, which only tags the step
                                // as a keyword element and returns to 1.
                                keywordLevel++;
                                
                                // Whichever of the two id properties comes first is kept; the
                                // isKeyword guard skips the second one on the same step.
                                if("keywordId".equals(propKey)){
                                	keywordId = propertyEntry.getValue();
                                }
                                else{
                                	keywordExternalId = propertyEntry.getValue();
                                }
                               
                                
                                if(keywordLevel >= 2){
                                    executionElementResult.setStepType(IManualExecutionScript.KEYWORD_ELEMENT_TYPE);
                                    keywordLevel--;
                                }else{
                                	isKeyword = true; 
                                }                     

                            }
                            
                            // Checked for every keyword-type property, even the one that raised
                            // the keyword level.
                            if ("scriptId".equals(propKey))
                            {
                                // Only a positive value leads to a keyword script lookup below.
                                scriptId = Integer.valueOf(propertyEntry.getValue()).intValue();
                            }
                            else if ("scriptStateId".equals(propKey))
                            {
                                try
                                {
                                    // Invalid values are only logged, so the keyword script is
                                    // then loaded without a state.
                                    scriptState = UUID.valueOf(propertyEntry.getValue());
                                }
                                catch (IllegalArgumentException e)
                                {
                                    getLog().warn(MessageFormat.format(INVALID_SCRIPT_ITEMID,
                                                                       er.getName(),
                                                                       er.getItemId(),
                                                                       propertyEntry.getValue()));
                                }
                            }
                            else if ("keywordName".equals(propKey))
                            {
                                keywordName = propertyEntry.getValue();
                            }
                        } 
                        
                        // link the result attachment.
                        else if (propertyEntry.getPropertyType().equals("attachmentView"))
                        {
                            // Example: for "a:b:<uuid>" only the text after the last colon is
                            // parsed; a value without a colon is parsed whole.
                            String value = propertyEntry.getValue();
                            String[] exp = value.split(":");
                            try
                            {
                                UUID attItemId = UUID.valueOf(exp[exp.length - 1]);
                                IAttachmentHandle attachmentH =
                                    (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(attItemId,
                                                                                               null);
                                // The handle is built without a state id and added to the step
                                // result's own attachment list.
                                executionElementResult.getAttachments().add(attachmentH);
                                // remove it from the main attachment list
                                int attachIndex = er.getAttachments().indexOf(attachmentH);
                                if (attachIndex != -1)
                                {
                                    er.getAttachments().remove(attachIndex);
                                }
                            }
                            catch (IllegalArgumentException e)
                            {
                                getLog().warn(MessageFormat.format(INVALID_ATTACH_ITEMID,
                                                                   er.getName(),
                                                                   er.getItemId(),
                                                                   exp[exp.length - 1]));
                            }

                        }
                        // link the result step attachment.
                        else if (propertyEntry.getPropertyType().equals("result AttachmentView"))
                        {
                            String value = propertyEntry.getValue();
                            String[] exp = value.split(":");
                            try
                            {
                                // Same parsing as the property type above, but the handle goes to
                                // the step attachments list instead of the attachments list.
                                UUID attItemId = UUID.valueOf(exp[exp.length - 1]);
                                IAttachmentHandle attachmentH =
                                    (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(attItemId,
                                                                                               null);
                                executionElementResult.getStepAttachments().add(attachmentH);
                                // remove it from the main attachment list
                                int attachIndex = er.getAttachments().indexOf(attachmentH);
                                if (attachIndex != -1)
                                {
                                    er.getAttachments().remove(attachIndex);
                                }
                            }
                            catch (IllegalArgumentException e)
                            {
                                getLog().warn(MessageFormat.format(INVALID_ATTACH_ITEMID,
                                                                   er.getName(),
                                                                   er.getItemId(),
                                                                   exp[exp.length - 1]));
                            }
                        }

                        else if ("comment".equals(propKey))
                        {
                            // A property keyed comment is copied as the step result's comment.
                            executionElementResult.setComment(propertyEntry.getValue());
                        }
                        else if ("compare".equals(propKey))
                        {
                            // The compare key is copied as the step result's compare value.
                            executionElementResult.setCompare(propertyEntry.getValue());
                        }
                        else if ("dataentry".equals(propKey))
                        {
                            // The dataentry key is written through setCompare as well.
                            executionElementResult.setCompare(propertyEntry.getValue());
                        }
                    }

                    // Handle Keyword steps.
                    if (isKeyword)
                    {
                        // Keyword level starts at 0 and a keyword step needs to
                        // leave it there.
                        keywordSteps = 1;

                        // Retrieve the Keyword script.
                        if (scriptId > 0)
                        {
                            // The keyword script is resolved in the result's project area, using
                            // the numeric script id taken from the properties.
                            LogUtil.debug(LOG, "{0}: fetching vScript (id: {1})",
                                          "migrateStepResults", scriptId);
                            // Look the script up in the result's project area.
                            IVersionedExecutionScript vScript =
                                scriptSvc.findExecutionScriptWithIdAsVersionable(scriptId,
                                                                                 true,
                                                                                 er.getProjectArea());
                            // The handle combines the keyword script's item id with the state
                            // found in the properties, which may be null.
                            IExecutionScriptHandle scriptH =
                                (IExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(vScript.getExecutionScript()
                                                                                                                 .getItemId(),
                                                                                                           scriptState);
                            // Fetch the script.
                            IExecutionScript fetchedScript = null;
                            LogUtil.debug(LOG, "{0}: begin fetching aScript (itemId: {1})",
                                          "migrateStepResults", scriptH.getItemId().getUuidValue());
                            // A known state loads the keyword script as it was at that state;
                            // otherwise the current item is loaded.
                            if (scriptState != null)
                            {
                                fetchedScript = (IExecutionScript) rSvc.fetchState(scriptH, null);
                            }
                            else
                            {
                                fetchedScript = (IExecutionScript) rSvc.fetchItem(scriptH, null);
                            }

                            // A manual keyword script is expanded into step results; any other
                            // script type is treated as a remote keyword and stays a single step.
                            if (fetchedScript instanceof IManualExecutionScript)
                            {
                                // Keyword step information setup.
                                IExecutionElementResult manualKeywordStep = createManualKeywordStep();
                                // Setting keyword name, if not already set
                                if (keywordName == null)
                                {
  
                               	 IKeywordService keySvc = getService(IKeywordService.class);
                               	IKeyword keyword = null;
                               	// The numeric keyword id is preferred and the external id is the
                               	// fallback; the two lookups use two service references obtained in
                               	// the same way.
                               	if(keywordId != null){
	                               	keyword = kwdSvc.findKeywordWithId(Integer.valueOf(keywordId).intValue(), null, true, er.getProjectArea());
                               	}else{
                               		keyword =  keySvc.findKeywordWithExternalId(keywordExternalId, null, true, er.getProjectArea());	
                               	}
                                
                                // A keyword that cannot be found still gets a description, the
                                // placeholder "?".
                                keywordName = keyword != null ? keyword.getName() : "?";
                                }
                                // Set its content.
                                manualKeywordStep.setDescription(createIContent(contentSvc,
                                                                                keywordName));
                                // Save the keyword step before inserting it.
                                manualKeywordStep = (IExecutionElementResult) rSvc.saveItem(manualKeywordStep);
                                // The header goes before the keyword step, and index is moved on
                                // so it points again at the original keyword step result, now one
                                // slot later.
                                stepResults.add(index++, manualKeywordStep);

                                // Check if this is the same datapool: we need
                                // to replace its variable calls before cloning
                                // the steps.
                                boolean sameDatapool = false;
                                // Kept for the rest of the method once a keyword has been
                                // expanded.
                                keywordScript = (IManualExecutionScript) fetchedScript;
                                // Without a result datapool the keyword steps are only cloned,
                                // never filled with values.
                                if (dpH != null)
                                {
                                    LogUtil.debug(LOG, "{0}: query datapool links for (script: {1})",
                                                  "migrateStepResults",
                                                  keywordScript.getItemId().getUuidValue());
                                    IReference reference =
                                        linkSvc.referenceFactory().createReferenceToItem(keywordScript);
                                    ILinkCollection links =
                                        linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript",
                                                                  reference).getAllLinksFromHereOn();
                                    // Only the first datapool link of the keyword script is
                                    // compared with the result's datapool.
                                    if (links.size() > 0)
                                    {
                                        ILink link = links.iterator().next();
                                        IDatapoolHandle keyDatapoolH =
                                            (IDatapoolHandle) link.getTargetRef().resolve();
                                        // Variables are replaced only when the keyword uses the
                                        // same datapool as the result; otherwise its buttons are
                                        // copied unchanged.
                                        if (keyDatapoolH.sameItemId(dpH))
                                        {
                                            sameDatapool = true;
                                        }
                                    }
                                }

                                // Update the size of the script.
                                keywordSteps = keywordScript.getElements().size();

                                // Let's start the replacement procedure.
                                List<?> elements = keywordScript.getElements();
                                // Starts at the original keyword step result, so the first keyword
                                // element overwrites that step itself.
                                int keywordoffset = index;
                                int debugIdx = 0;
                                boolean first = true;
                                LogUtil.debug(LOG, "{0}: iterate over keyword elements (size: {1})",
                                              "migrateStepResults", elements.size());
                                Iterator<?> elementIterator = elements.iterator();
                                // Existing step results are overwritten in place and none are
                                // added; copying stops when either list runs out.
                                while (elementIterator.hasNext() && keywordoffset < stepResults.size())
                                {
                                    // Get the step result.
                                    IExecutionElement elem = (IExecutionElement) elementIterator.next();

                                    // Actually shift the iteration size if this
                                    // is
                                    // not the first.
                                    if (first == false)
                                    {
                                        // Each element after the first adds one step to the
                                        // current pass. Example: a 3-element script [A, K, B]
                                        // where K has 2 steps gives a pass size of 4: rA, rK, rK2
                                        // and rB, with the header not counted.
                                        iterationSize++;
                                    }

                                    LogUtil.debug(LOG, "{0}: visiting keyword element {1}; kwOffset: [{2}]",
                                                  "migrateStepResults", ++debugIdx, keywordoffset);
                                    // Overwrites whatever step result sits at this offset in the
                                    // result's list.
                                    IExecutionElementResultHandle stepResultH =
                                        stepResults.get(keywordoffset);
                                    // Each overwritten step result is fetched fresh and changed
                                    // through its own working copy.
                                    IExecutionElementResult stepResult =
                                        (IExecutionElementResult) rSvc.fetchItem(stepResultH, null).getWorkingCopy();
                                    // Cloning gives the step result its own content rather than
                                    // sharing the keyword script's.
                                    IContent clonedDescription = cloneContent(contentSvc,
                                                                              elem.getContent());
                                    if (sameDatapool)
                                    {
                                        clonedDescription = replaceDatapool(contentSvc,
                                                                            clonedDescription,
                                                                            datapoolIdAndColumnMap,
                                                                            record);
                                    }
                                    stepResult.setDescription(clonedDescription);

                                    // Derive the step and keyword types from
                                    // the element type.
                                    String stepType = elem.getElementType();
                                    // Ordinary keyword elements keep their own element type and
                                    // are marked as keyword steps.
                                    KeywordStepType keyStepType = KeywordStepType.KEYWORDSTEP_LITERAL;

                                    // Verification elements become reporting steps, and keyword
                                    // elements inside a keyword become nested keyword steps.
                                    if (elem.getElementType()
                                            .equals("com.ibm.rqm.execution.common.elementtype.verification"))
                                    {
                                        stepType = IManualExecutionScript.REPORTING_ELEMENT_TYPE;
                                    }
                                    else if (elem.getElementType()
                                                 .equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE))
                                    {
                                        keyStepType = KeywordStepType.NESTEDKEYWORD_LITERAL;
                                    }
                                    stepResult.setKeywordType(keyStepType);
                                    stepResult.setStepType(stepType);

                                    // The same story for the expected result.
                                    IContent clonedExpResult = cloneContent(contentSvc,
                                                                            elem.getExpectedResult());
                                    if (sameDatapool)
                                    {
                                        clonedExpResult = replaceDatapool(contentSvc,
                                                                          clonedExpResult,
                                                                          datapoolIdAndColumnMap,
                                                                          record);
                                    }
                                    stepResult.setExpectedResult(clonedExpResult);
                                    // The keyword element's attachments are added to those the
                                    // step result already holds.
                                    stepResult.getAttachments().addAll(elem.getAttachments());
                                    stepResult = (IExecutionElementResult) rSvc.saveItem(stepResult);
                                    // The saved copy replaces the handle at this offset, and later
                                    // passes fetch it again through the list.
                                    stepResults.set(keywordoffset, stepResult);

                                    // Shift the index.
                                    keywordoffset++;
                                    // From the second element on, each one enlarges iterationSize.
                                    first = false;
                                }
                            }
                            // Script is a Remote Keyword.
                            else
                            {
                                // Set the right type on the current step: it is
                                // a
                                // Remote Keyword and we need to expose this
                                // fact
                                // and the nature of the element.
                                IExecutionElementResultHandle elemResultH =
                                    stepResults.get(index);
                                // Fetched again from the list, independent of the working copy the
                                // properties were read into.
                                IExecutionElementResult elemResult =
                                    (IExecutionElementResult) rSvc.fetchItem(elemResultH, null).getWorkingCopy();

                                // Fix the step type and description.
                                elemResult.setDescription(createIContent(contentSvc, keywordName));
                                elemResult.setStepType(IManualExecutionScript.REPORTING_ELEMENT_TYPE);
                                elemResult.setKeywordType(KeywordStepType.REMOTEKEYWORD_LITERAL);

                                // The saved item replaces the old handle at the same index in the
                                // list.
                                elemResult = (IExecutionElementResult) rSvc.saveItem(elemResult);

                                // A Remote Keyword counts as a single step.
                                stepResults.set(index, elemResult);
                                // Counts as one step, so the block closes at the decrement below
                                // in this same pass.
                                keywordSteps = 1;
                            }
                        }
                    }

                    // True only for steps outside any keyword block, and the check at the top then
                    // guarantees that scriptElemIndex is in range.
                    if (keywordLevel == 0)
                    {
                        IExecutionElement scriptElem =
                            (IExecutionElement) scriptElems.get(scriptElemIndex);
                        // Copy the description and expected result from the
                        // script element, replacing the datapool variables, if
                        // any.
                        if (isDatapool == true)
                        {
                            // The element content is cloned before replacement, so the script
                            // element itself is not changed.
                            executionElementResult.setDescription(replaceDatapool(contentSvc,
                                                                                  cloneContent(contentSvc,
                                                                                               scriptElem.getContent()),
                                                                                  datapoolIdAndColumnMap,
                                                                                  record));
                            executionElementResult.setExpectedResult(replaceDatapool(contentSvc,
                                                                                     cloneContent(contentSvc,
                                                                                                  scriptElem.getExpectedResult()),
                                                                                     datapoolIdAndColumnMap,
                                                                                     record));
                        }
                        else
                        {
                            // We still need to clone the contents though.
                            executionElementResult.setDescription(cloneContent(contentSvc,
                                                                               scriptElem.getContent()));
                            executionElementResult.setExpectedResult(cloneContent(contentSvc,
                                                                                  scriptElem.getExpectedResult()));
                        }

                        // Fix the step type.
                        String stepType = scriptElem.getElementType();
                        // Verification elements are stored as reporting steps, the same mapping
                        // used for keyword elements.
                        if (scriptElem.getElementType()
                                      .equals("com.ibm.rqm.execution.common.elementtype.verification"))
                        {
                            stepType = IManualExecutionScript.REPORTING_ELEMENT_TYPE;
                        }
                        executionElementResult.setStepType(stepType);

                        // Copy the script step attachments.
                        executionElementResult.getAttachments().addAll(scriptElem.getAttachments());

                        // Save the result at this point and put it back in
                        // the list.
                        executionElementResult = (IExecutionElementResult) rSvc.saveItem(executionElementResult);
                        // The saved item replaces the handle at the same index.
                        stepResults.set(index, executionElementResult);

                        // Increment the script index.
                        scriptElemIndex++;
                    }

                    // Increment the Keyword step offset.
                    if (keywordSteps > 0)
                    {
                        // When the count reaches 0 the block ends and the keyword's single element
                        // in the outer script is consumed. In the [A, K, B] example this happens
                        // at rK2, moving the script index from 1 to 2.
                        if (--keywordSteps == 0)
                        {
                            keywordLevel--;
                            scriptElemIndex++;
                        }
                    }

                    // Increment the number of processed steps.
                    count++;
                    LogUtil.debug(LOG, "{0}: exit", "migrateStepResults");
                }
                else
                {
                    // Remove the extra step results from the list
                    getLog().warn(MessageFormat.format(EXTRA_STEP_WARNING,
                                                       er.getName(),
                                                       er.getItemId().getUuidValue(),
                                                       index,
                                                       isDatapool,
                                                       scriptElemIndex,
                                                       count,
                                                       iteration,
                                                       iterationSize,
                                                       scriptElems.size()));
                    // The same text is both logged as a warning and added as a status message on
                    // the migration.
                    addStatusMessage(IStatus.WARNING,
                                     MessageFormat.format(EXTRA_STEP_WARNING,
                                                          er.getName(),
                                                          er.getItemId().getUuidValue(),
                                                          index,
                                                          isDatapool,
                                                          scriptElemIndex,
                                                          count,
                                                          iteration,
                                                          iterationSize,
                                                          scriptElems.size()));
                    // The step result is removed and index is decremented, so the following loop
                    // increment visits the element that shifted into this slot.
                    stepResults.remove(index--);
                    totalStepResults--;
                }
            }
        }
        return;
    }

    /**
     * Creates an Manual Keyword Element Result instance.
     * 
     * @return the newly created instance.
     */
    private IExecutionElementResult createManualKeywordStep()
    {
        // Only creates the item; the caller sets its description and saves it.
        IExecutionElementResult keywordElement =
            (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
        // Marked as a manual keyword header, as distinct from the keyword steps that follow it.
        keywordElement.setKeywordType(KeywordStepType.MANUALKEYWORD_LITERAL);
        keywordElement.setStepType(IManualExecutionScript.KEYWORD_ELEMENT_TYPE);
        return keywordElement;
    }

    /**
     * Replaces the datapool for a specific record.
     * 
     * @param contentSvc
     *            to be used.
     * @param content
     *            to process.
     * @param datapoolIdAndColumnMap
     *            to use.
     * @param record
     *            to use for the replacement values.
     * @return the updated content.
     * @throws TeamRepositoryException
     *             on error.
     */
    private IContent replaceDatapool(IContentService contentSvc,
                                     IContent content,
                                     Map<String, Integer> datapoolIdAndColumnMap,
                                     RecordDTO record)
        throws TeamRepositoryException
    {
        // Turns the content into text, undoes URL and Unicode escaping, and swaps each variable
        // button for its record value in bold. Example: Login as <button value="11"
        // name="variable">user</button> with {user=0} and a cell 0 of "admin" gives Login as
        // <b>admin</b>. The text is escaped again and returned as new content. Null, blank or
        // button-free content, and a button with no end, return the input unchanged.
        LogUtil.debug(LOG, "{0}: entry", "replaceDatapool");
        try
        {
            // Bail immediately upon null content.
            if (content == null)
            {
                // Null input gives null output, so callers may pass missing expected results.
                return content;
            }

            // Retrieve the content string of the associated content.
            String description = fromIContent(contentSvc, content);

            // We should be cool to simply unsescape the URL - that also the
            // variable
            // names.
            description = Util.unEscapeURL(description);
            description = Util.unEscapeUnicode(description);

            // Whitespace-only text is returned as the original content, without new content being
            // created.
            if (description.trim().length() == 0)
            {
                return content;
            }

            LogUtil.debug(LOG, "{0}: description content: [{1}]",
                          "replaceDatapool", description);

            // Start for a given character.
            int startIndex = description.indexOf("<button");
            int endButtonIndex;
            int endIndex;
            // With no button at all the original content is returned, so no new content item is
            // made.
            if (startIndex == -1)
            {
                return content;
            }

            while (startIndex > -1)
            {
                LogUtil.debug(LOG, "{0}: in replacement loop; startIndex: [{1}]",
                              "replaceDatapool", startIndex);
                // Find the button end and grab the value in between: <button
                // type='button' value="11" name="variable">col2</button>
                endButtonIndex = description.indexOf("</button>", startIndex);
                // Computed before the -1 check; when the closing tag is missing it is recomputed
                // below for the self-closing form.
                endIndex = endButtonIndex + "</button>".length();
                if (endButtonIndex == -1)
                {
                    // Falls back to a self-closing button end.
                    endButtonIndex = description.indexOf("/>", startIndex);
                    if (endButtonIndex == -1)
                    {
                        // <button type='button' value="30" name="variable"
                        // class="rqm_button" />...
                        LogUtils.error("com.ibm.rqm.execution.service",
                                       "EXEC_COMP_MIGRATION_HANDLER_ERROR",
                                       new Object[] {"replaceDatapool"});
                        return content;
                    }
                    endIndex = endButtonIndex + "/>".length();
                }

                // Check for variable button: does it contain name=\"variable\"
                // before "/>"
                int varIndex = description.indexOf(NAME_VARIABLE, startIndex);
                // The marker must appear before this button's end, so a marker belonging to a
                // later button is not taken as this one's.
                if ((varIndex != -1) && (varIndex <= endButtonIndex))
                {
                    // It could be a variable button.
                    // We have the variable name.
                    String variable =
                        description.substring(description.lastIndexOf(">", endButtonIndex) + 1,
                                              endButtonIndex);
                    variable = variable.trim();
                    // Placeholder used when the name is not a datapool variable or there is no
                    // record.
                    String data = "?";
                    Integer rowIndex = datapoolIdAndColumnMap.get(variable);
                    if (rowIndex != null && record != null)
                    {
                        // The map value chooses the cell of the current record.
                        data = record.getCells().get(rowIndex.intValue()).getValue();
                    }

                    // Replace the button and value by the datapool content.
                    description =
                        description.substring(0, startIndex)
                            + "<b>"
                            + data
                            + "</b>"
                            + description.substring(endIndex);
                    // Offsets after the replaced text have shifted, so the search restarts from
                    // the start of the string.
                    startIndex = description.indexOf("<button");
                }
                else
                {
                    // A button without the variable marker is kept, and the search resumes after
                    // its end.
                    startIndex = description.indexOf("<button", endIndex);
                }
            }

            // Escaped back before storing, because the text was unescaped at the start.
            description = Util.escapeAsUnicode(description);
            // Always new content; the content passed in is not modified.
            return createIContent(contentSvc, description);
        }
        finally
        {
            LogUtil.debug(LOG, "{0}: exit.", "replaceDatapool");
        }
    }
    
    /**
    * Update links from Test Suite Execution Record to Execution Result Group assets.
    * Source and target may be found reversed; both orders are handled.
    * 
    * @param rSvc the repository item service to use.
    * @param linkSvcLibrary the link service to use.
    * @param log the log to use.
    * @return the number of links updated.
    */
   protected static Long convertSuitetoERGLinksToItemReference(final IRepositoryItemService rSvc,
                                      final ILinkServiceLibrary linkSvcLibrary, final Log log)
      throws TeamRepositoryException
   {
      // Visits two legacy link types in turn and returns the sum of the counts their
      // visitAndDelete calls report. Each visit resolves both ends, fetches working copies and
      // accepts either the suite-to-group order or the reverse. If neither order fits, it logs an
      // error and leaves the items alone.
      LogUtil.debug(log, "Updating TestSuiteExecutionRecord's result links to Item reference");
      // Accumulates the counts from the two visitors and is returned.
      long total = 0;

      // Migrate all TestSuiteExecutionRecord's to ExecutionResultGroup links of type TSER_CURRENTRESULT
      ExecutionComponentMigrationHandlerMtoM.LinkVisitor currentResultVisitor =
            new ExecutionComponentMigrationHandlerMtoM.LinkVisitor(){
         @Override
         protected boolean visit(ILink link) throws TeamRepositoryException
         {

            // The link's source and target are resolved first so their item types can decide the
            // direction.
            IItemHandle maybeTserH = (IItemHandle) link.getSourceRef().resolve();
            IItemHandle maybeErgH = (IItemHandle) link.getTargetRef().resolve();
            // working copies are never null. We are only using working
            // copies to cut down the number of
            // SQL queries
            ITestSuiteExecutionRecord suite = null;
            IExecutionResultGroup erg = null;
            // The working copies are checked with instanceof, so a swapped link is detected by
            // type.
            IItem maybeTserItem = rSvc.fetchItem(maybeTserH, null).getWorkingCopy();
            IItem maybeErgItem = rSvc.fetchItem(maybeErgH, null).getWorkingCopy();
            // Source is the suite execution record and target the result group.
            if (maybeTserItem instanceof ITestSuiteExecutionRecord && maybeErgItem instanceof IExecutionResultGroup) // "correct"
            {
               suite = (ITestSuiteExecutionRecord) maybeTserItem;
               erg = (IExecutionResultGroup) maybeErgItem;
            }
            else if (maybeTserItem instanceof IExecutionResultGroup && maybeErgItem instanceof ITestSuiteExecutionRecord) // "swapped"
            {
               // Types are reversed, so the roles are swapped back and a warning is logged.
               suite = (ITestSuiteExecutionRecord) maybeErgItem;
               erg = (IExecutionResultGroup) maybeTserItem;
               String message = Messages.ExecutionComponentMigrationHandlerV4_0;
               log.warn(message);
            }
            else
            {
               // Any other type pair is logged with both type names; suite and erg stay null, so
               // nothing is saved.
               log.error(MessageFormat.format(Messages.ExecutionComponentMigrationHandlerV4_1,
                                                     maybeTserItem.getItemType().getName(),
                                                     maybeErgItem.getItemType().getName()));
            }
            // If we identified the objects
            if (suite != null && erg != null)
            {
               // Set the current result
               suite.setCurrentResult(erg);
               // The two references are set in both directions before either item is saved.
               erg.setExecutionRecord(suite);
               // Save the erg. It will not create any duplicate links
               // because it is a link in the other direction.
               rSvc.saveItem(erg);
               // The suite is saved after the group, carrying its new current result.
               rSvc.saveItem(suite);
            }
            // Answers true in every case, including mismatched types.
            return true;
         }
      };
      // Counts from the current-result links; the results links are added below.
      total =
            currentResultVisitor.visitAndDelete(linkSvcLibrary,
                                                LEGACY_LINK_SUITE_CURRENTRESULT,
                                                true); // recreate=true
      
      // Migrate all TestSuiteExecutionRecord's to ExecutionResultGroup links of type TSER_RESULTGROUP
      ExecutionComponentMigrationHandlerMtoM.LinkVisitor resultVisitor =
            new ExecutionComponentMigrationHandlerMtoM.LinkVisitor(){
         @Override
         protected boolean visit(ILink link) throws TeamRepositoryException
         {
            // Same resolution and type check as the current-result visitor.
            IItemHandle maybeTserH = (IItemHandle) link.getSourceRef().resolve();
            IItemHandle maybeErgH = (IItemHandle) link.getTargetRef().resolve();
            // working copies are never null. We are only using working
            // copies to cut down the number of
            // SQL queries
            IItem maybeTserItem = rSvc.fetchItem(maybeTserH, null).getWorkingCopy();
            // Both ends are fetched as working copies, as in the first visitor.
            IItem maybeErgItem = rSvc.fetchItem(maybeErgH, null).getWorkingCopy();
            ITestSuiteExecutionRecord suite = null;
            IExecutionResultGroup erg = null;
            if (maybeTserItem instanceof ITestSuiteExecutionRecord && maybeErgItem instanceof IExecutionResultGroup) // "correct"
            {
               suite = (ITestSuiteExecutionRecord) maybeTserItem;
               erg = (IExecutionResultGroup) maybeErgItem;
            }
            else if (maybeTserItem instanceof IExecutionResultGroup && maybeErgItem instanceof ITestSuiteExecutionRecord) // "swapped"
            {
               // The reversed-order case is handled the same way, with its own warning message.
               suite = (ITestSuiteExecutionRecord) maybeErgItem;
               erg = (IExecutionResultGroup) maybeTserItem;
               String message = Messages.ExecutionComponentMigrationHandlerV4_3;
               log.warn(message);
            }
            else
            {
               // Mismatched type pairs are only logged, and the link's items are left unchanged.
               log.error(MessageFormat.format(Messages.ExecutionComponentMigrationHandlerV4_4,
                                                     maybeTserItem.getItemType().getName(),
                                                     maybeErgItem.getItemType().getName()));
            }

            // If we identified the objects
            if (suite != null && erg != null)
            {
               // Save the erg. It will not create any duplicate links
               // because it is a link in the other direction.
               erg.setExecutionRecord(suite);
               // Only the group is saved; this link type does not change the suite's current
               // result.
               rSvc.saveItem(erg);
            }
            // Always true, even when the types did not match.
            return true;
         }
      };

      // The total covers both link types.
      total += resultVisitor.visitAndDelete(linkSvcLibrary,
                                                  LEGACY_LINK_SUITE_RESULTS,
                                                  true); // recreate=true
      LogUtil.debug(log, "{0} TestSuiteExecutionRecord's result links updated to Item reference", total);
      return total;
      
   }

   
    
    /**
     * Stores version-specific information about Results.
     */
    private final static class ResultInfo
    {
        /**
         * Read by preDeferredSavePreV6 to set the plan on the matching result.
         */
        public IVersionedTestPlanHandle vTestPlanH;

        /**
         * Constructor.
         * 
         * @param vPlanH
         *            the versioned test Plan of the result.
         */
        public ResultInfo(IVersionedTestPlanHandle vPlanH)
        {
            // Stored as passed, so a ResultInfo is only created for a non-null plan.
            this.vTestPlanH = vPlanH;
        }
    }

    /** Message for saving changes made to Test Suite items. */
    private static final String MSG_SAVING = "Saving changes made to {0} Test Suite items...";

    /**
     * Builds the suite through the superclass, then changes its sections. The first section with
     * the summary id gets a new summary section, with the same name and description, inserted at
     * the top, and it is itself renamed as the design section with resource keys for name and
     * description. A suite with no summary section is returned unchanged.
     */
    @Override
    protected IVersionedTestSuite createTestSuiteFromTSERPreSave(ITestSuiteExecutionRecord tser,
                                                                 IUnknownProperties unknownProperties)
        throws TeamRepositoryException
    {
        IVersionedTestSuite vSuite = super.createTestSuiteFromTSERPreSave(tser, unknownProperties);
        // Sections are edited on this full state of the suite that vSuite refers to.
        ITestSuite suite = (ITestSuite) vSuite.getTestSuite().getFullState();

        // Fix the section contents: add a new summary section at the top that
        // takes over the name and description of the incoming summary section,
        // and turn the incoming summary section into the design section.
        final String MASK = "com.ibm.rqm.execution.editor.";

        // The list is changed during the loop, and the break right after the insert stops the
        // iterator from being used again. Only the first summary section is split.
        for (ISection section : suite.getSections())
        {
            String id = section.getId();
            if (id.equals(MASK + "section.summary"))
            {
                ISection summarySection = (ISection) ISection.HELPER_TYPE.createHelper();
                summarySection.setId(MASK + "section.summary");
                summarySection.setName(section.getName());
                summarySection.setDescription(section.getDescription());
                // Inserting at index 0 moves every other section, including the original summary,
                // one place down.
                suite.getSections().add(0, summarySection);

                // The original section keeps its content but takes the design id and resource keys
                // for its title and description.
                section.setId(MASK + "section.design");
                section.setName("RQM-KEY-EXE-DESIGN-TITLE");
                section.setDescription("RQM-KEY-EXE-DESIGN-DESC");
                break;
            }
        }

        return vSuite;
    }

    @Override
    protected boolean isMappingERGRequiredInV6() {
    	// This handler answers false, and the superclass decides what that changes.
    	return false;
	}

}
