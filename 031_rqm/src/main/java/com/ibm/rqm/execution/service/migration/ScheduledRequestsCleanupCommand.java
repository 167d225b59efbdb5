/*
 * Runs as an offline repository command that cleans up scheduled execution work for chosen
 * execution sequences in one named project area. execute starts the service registry and refuses
 * to run while the server is up or the database is missing. It then logs in, calls executeimpl and
 * logs out. executeimpl resolves the project area, then either lists every sequence or parses the
 * sequence ids, clears pending run times on archived schedules and cleans each sequence in its own
 * transaction. Per sequence, the instance counters are reset, filled by the request-deleting and
 * result-archiving helpers, logged, and summed into the transaction's return value.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rational.test.lm.sequencer.common.IBuildSchedule;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequence;
import com.ibm.rational.test.lm.sequencer.common.IExecutionSequenceResult;
import com.ibm.rational.test.lm.sequencer.common.IJobScheduler;
import com.ibm.rational.test.lm.sequencer.common.IStep;
import com.ibm.rational.test.lm.sequencer.common.model.query.BaseExecutionSequenceQueryModel;
import com.ibm.rational.test.lm.sequencer.common.model.query.BaseJobSchedulerQueryModel;
import com.ibm.rational.test.lm.sequencer.extend.IStepExecution;
import com.ibm.rational.test.lm.sequencer.service.IExecutionSequenceService;
import com.ibm.rational.test.lm.sequencer.service.IJobSchedulerService;
import com.ibm.rational.test.lm.sequencer.service.internal.Util;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ISuiteLogsArchivedEventHandler;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.query.BaseExecutionRequestQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionTaskService;
import com.ibm.rqm.execution.service.internal.TestSuiteLogsArchivedRegistry;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.repotools.commands.local.LocalRepositoryCommand;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ScheduledRequestsCleanupCommand extends LocalRepositoryCommand {
    /**
     * Return codes; 0 means success, and codes 1 to 3 come from executeimpl when a parameter is
     * missing or malformed.
     */
    private static final int RC_NO_PROJECT_PARAM         = 1;
    private static final int RC_NO_SEQUENCEID_PARAM      = 2;
    private static final int RC_INVALID_SEQUENCEID_PARAM = 3;
    public static final int RC_NO_PROJECT_WITH_NAME      = 4;
    public static final int RC_ARCHIVED_PROJECT_WITH_NAME= 5;
    public static final int RC_SERVER_IS_RUNNING = 6;
    public static final int RC_DATABASE_DOES_NOT_EXIST = 7;

    /**
     * Names of the command parameters read through getParameter.
     */
    private static final String PROJECT_AREA_PARAM  = "projectArea";
    private static final String SEQUENCE_ID_PARAM         = "sequenceId";
    private static final String SEQUENCELIST_PARAM        = "sequenceList";
    /**
     * Per-sequence tallies shared by cleanupSequenceExecutionImpl and the helpers it calls; they
     * are reset at the start of each sequence, so they only describe the sequence currently being
     * processed.
     */
    private int erArchived = 0;
    private int ergArchived = 0;
    private int requestsDeleted = 0;
    private int seqLogDeleted = 0;

    private Logger log = Logger.getLogger(ScheduledRequestsCleanupCommand.class);

    @Override
    protected int execute() throws Exception {
        
        try {
            // Forces DEBUG on this class's logger so the info-level progress messages below are
            // written regardless of the configured level.
            log.setLevel(Level.DEBUG);
            
            // The registry must be running before isServerRunning, databaseExists and login can
            // work; the outer finally stops it on every exit path.
            TeamServiceRegistry.INSTANCE.start(new String[0]);
     
            // The command works directly against the repository database, so it returns
            // RC_SERVER_IS_RUNNING rather than running alongside a live server.
            if (isServerRunning()) { 
                return RC_SERVER_IS_RUNNING; 
            }
            
            boolean databaseExists = databaseExists();

            if (!databaseExists) {
                logDatabaseDoesNotExistMessage();
                return RC_DATABASE_DOES_NOT_EXIST;
            }
            
            // Set only after login returns, so if login throws, logout is not attempted for a
            // session that never opened.
            boolean loginSuccessful = false;
            try
            {
                loginSuccessful = login();
                executeimpl();
            }
            finally {
                if(loginSuccessful)
                    logout();
            }
        }
        finally {
            TeamServiceRegistry.INSTANCE.stop();
        }
        // Reached when executeimpl returns without throwing; the code executeimpl returns is not
        // passed on from here.
        return 0;
    }
    
    
    /**
     * Validates parameters, resolves the project area, and then runs either the listing mode or
     * the cleanup mode; each early return hands back one of the RC_ codes, and a repository
     * failure propagates as TeamRepositoryException.
     */
    protected int executeimpl() throws TeamRepositoryException 
    {
        String projectAreaName = getParameter(PROJECT_AREA_PARAM);
        // An empty value is treated the same as an absent one.
        if (projectAreaName == null || projectAreaName.length() == 0) {
            log.error(MessageFormat.format("Missing required parameter: {0}",
                                           new Object[] { PROJECT_AREA_PARAM })); 
            return RC_NO_PROJECT_PARAM;
        }

        
        log.info(MessageFormat.format("Looking up Quality Manager project area: {0}",new Object[] {projectAreaName }));
        
        BaseProjectAreaQueryModel.ProjectAreaQueryModel projectAreaModel = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
        
        IQueryService qSvc = getService(IQueryService.class);
        
        IItemQuery projectAreaQuery = IItemQuery.FACTORY.newInstance(projectAreaModel);
        
        // The string argument is bound to projectAreaName when queryItems runs, giving an exact
        // name match; distinct avoids duplicate handles.
        projectAreaQuery.filter(projectAreaModel.name()._eq(projectAreaQuery.newStringArg()));
        projectAreaQuery.distinct();

        IItemQueryPage projectAreaPage = qSvc.queryItems(projectAreaQuery,
                                                         new Object[] {projectAreaName},
                                                         1);
        // Any count other than exactly one, including zero, stops with RC_NO_PROJECT_WITH_NAME.
        if (projectAreaPage.getResultSize() != 1) {
            log.error(MessageFormat.format("No project found with name {0}",
                                           new Object[] {projectAreaName}));
            return RC_NO_PROJECT_WITH_NAME;
        }
        IProjectAreaHandle projectArea = (IProjectAreaHandle) projectAreaPage.getItemHandles().get(0);
        
        
        String sequenceList = getParameter(SEQUENCELIST_PARAM);
        
        // Boolean.valueOf yields true only for "true" in any letter case; any other value, such as
        // "yes", falls through to cleanup mode. Listing mode only reads and logs, and returns 0
        // before any sequence id is needed.
        if (sequenceList != null && Boolean.valueOf(sequenceList)) 
        {
            IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
            IExecutionSequence[] sequences = getAllExecutionSequence (projectArea,
                                                                                       rSvc,
                                                                                       qSvc);
            log.info("List of Execution Sequences including archived");
            log.info("Sequence Id\t|        Sequence Name    | Archived");
            for (IExecutionSequence sequence : sequences)
            {
                log.info(MessageFormat.format("{0} | {1} | {2}", sequence.getId(), sequence.getName(), sequence.isArchived()));
            }
            
            return 0;
        }

        
        String sequenceParam = getParameter(SEQUENCE_ID_PARAM);

        if (sequenceParam == null || sequenceParam.length() == 0) {
            log.error(MessageFormat.format("Missing required parameter: {0}",
                                           new Object[] { SEQUENCE_ID_PARAM })); 
            return RC_NO_SEQUENCEID_PARAM;
        }
        
        // Ids are split on commas without trimming, so "12,15" gives {12, 15} but "12, 15" fails
        // on " 15" and returns RC_INVALID_SEQUENCEID_PARAM before anything is changed. The HashSet
        // drops repeats, so "7,7" cleans sequence 7 once, and it does not keep input order.
        String[] sSequenceIds = sequenceParam.split(",");
        Set<Integer> sequenceIds = new HashSet<Integer>();
        for (String sSequenceId : sSequenceIds) {
            try {
                sequenceIds.add(Integer.valueOf(sSequenceId));
            }
            catch (NumberFormatException e) {
                log.error(MessageFormat.format("For {0} param integer value is expected, {1} is not a valid sequence Id",
                            new Object[] { SEQUENCE_ID_PARAM, sSequenceId }));
                return RC_INVALID_SEQUENCEID_PARAM;
            }
        }
        
        // Runs once for the whole project area before any sequence is handled, and outside the
        // per-sequence transactions.
        stopAllArchivedSchedules(projectArea);
        
        // Each id gets a separate transaction; an exception from one propagates and ends the loop,
        // and sequences already handled are not revisited.
        for (final int sequenceId : sequenceIds) {
            cleanupSequenceExecution(projectArea,                                    
                                     sequenceId);
        }
        return 0;
    }

    /**
     * Runs cleanupSequenceExecutionImpl inside a repository transaction; its Long result is
     * discarded. A TeamRepositoryException is logged and rethrown wrapped with the sequence id so
     * the caller can tell which sequence failed.
     */
    private void cleanupSequenceExecution (final IProjectAreaHandle projectArea, final int sequenceId) throws TeamRepositoryException
    {
        try
        {
            ITransactionService tSvc = getService(ITransactionService.class);
            tSvc.runInTransaction(false, new ITransactionRunnable<Long>() {
                @Override
                public Long run() throws TeamRepositoryException {
                    return cleanupSequenceExecutionImpl(projectArea, sequenceId);
                }
            });
        }
        catch (TeamRepositoryException e)
        {
            log.error("Excepton occurred" + e.getMessage());
            throw new TeamRepositoryException ("Sequence cleanup could not be completed for sequence" + sequenceId +". See error in the log file.", e);
        }
    }

    /**
     * Does the cleanup for one sequence inside the caller's transaction: it clears the scheduler's
     * next run time, handles each TEST step's requests and results, deletes in-progress sequence
     * results, repairs current results of records and notifies the suite-logs handlers. It returns
     * the number of deleted requests plus archived results, or 3 when the id is not found.
     */
    private Long cleanupSequenceExecutionImpl (IProjectAreaHandle projectArea, int sequenceId) 
            throws TeamRepositoryException 
    {
        // Counters are instance fields, so they must be zeroed here or the totals from the
        // previous sequence would carry over into this one.
        requestsDeleted = 0;
        erArchived = 0;
        ergArchived = 0;
        seqLogDeleted = 0;

        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IQueryService qSvc = getService(IQueryService.class);
        IExecutionSequenceService seqSvc = getService(IExecutionSequenceService.class);
        
        IExecutionSequence sequence = getExecutionSequenceById(projectArea, rSvc, qSvc, sequenceId);
        
        // An unknown id is logged and skipped without changing anything; the outer loop continues
        // with the next id.
        if (sequence == null) {
            log.error(MessageFormat.format("No Execution sequence found with id {0}", sequenceId));
            return 3L;
        }
        
        log.error(MessageFormat.format(" **** Starting to cleanup for Execution sequence {0} *** ", String.valueOf(sequenceId)));
        
        IJobSchedulerService jsSvc = getService(IJobSchedulerService.class);

        // The scheduler found for this sequence's item, if any, is edited through a working copy,
        // because items read from the repository are not changed directly, and its next scheduled
        // time is cleared and saved.
        IJobScheduler jobScheduler = jsSvc.findJobSchedulerByJob(projectArea, true, sequence.getItemId() );
        if (jobScheduler != null)
        {
            jobScheduler = (IJobScheduler) jobScheduler.getWorkingCopy();
            jobScheduler.setNextScheduledTime(null);
            jsSvc.save(jobScheduler);
        }
        
        log.info(MessageFormat.format("Iterating over the all {0} steps of sequence {1}", sequence.getSteps().size(), sequence.getName()));
        
        IExecutionTaskService etSvs = getService(IExecutionTaskService.class);

        // Counts every step, not only TEST steps, so the logged step number matches the step's
        // position in the sequence; for steps [TEST, other, TEST] the logs show #1 and #3.
        int index = 1;
        for (IStep step : sequence.getSteps())
        {            
            // Only TEST steps carry an execution task; their external step id is parsed as the
            // task's integer id.
            if ("TEST".equals(step.getStepType()))
            { 
                IExecutionTask eTask = etSvs.findExecutionTaskById(false, Integer.valueOf(step.getExternalStepId()));
    
                IExecutionRecordHandle eRecordH = eTask.getExecutionRecord();
                
                // A testcase execution record means requests are found by query on the task; any
                // other record type is treated as a suite record, whose requests are reached
                // through result-group links.
                if (eRecordH instanceof ITestcaseExecutionRecordHandle)
                {
                    log.info(MessageFormat.format("Processing step # {0} of type Testcase Execution Record", index));
                    deleteRequestsByTERExecutionTask(projectArea, rSvc, qSvc, eTask);
                }
                else
                {
                    log.info(MessageFormat.format("Processing step # {0} of type Test Suite Execution Record", index));
                    deleteRequestsByTSERExecutionTask(projectArea, rSvc, qSvc, eTask);
                }
            }   
                
            index++;
        }
        
        // Totals are logged only when non-zero, to keep the log free of empty lines.
        if (requestsDeleted > 0)
        {
            log.info(MessageFormat.format("Deleted {0} Requests", requestsDeleted));
        }
        if (erArchived > 0)
        {
            log.info(MessageFormat.format("Archived {0} Testcase Results", erArchived));
        }
        if (ergArchived > 0)
        {
            log.info(MessageFormat.format("Archived {0} Test Suite Results", ergArchived));
        }
        
        // Sequence results are matched by the IN_PROGRESS enum name because getResult is compared
        // as a string; results in any other state are kept.
        IExecutionSequenceResult [] seqResults = seqSvc.getAllExecutionSequenceResultsForSequence(sequence.getProjectArea(), false, sequence.getId(), false);
        String inprogress = IStepExecution.StepResultEnum.IN_PROGRESS.name();

        for (IExecutionSequenceResult seqResult : seqResults)
        {
            if(inprogress.equals(seqResult.getResult()))
            {
                seqSvc.deleteItem(seqResult);
                seqLogDeleted++;
            }
        }
    
        if (seqLogDeleted > 0)
        {
            log.info(MessageFormat.format("Execution Sequence {0} was having {1} in progress results, all deleted", 
                                            sequence.getName(), String.valueOf(seqLogDeleted)));
        }
        
        // The query spans the whole project area, not just this sequence, so records touched by
        // earlier cleanups are also repaired here.
        ITestcaseExecutionRecord[] ters = findAllTERByCurrentResultArchived (projectArea, qSvc, rSvc);
        
        if (ters != null && ters.length > 0)
        {
            IExecutionResultService erSvc = getService(IExecutionResultService.class);

            // Records still pointing at a result that has just been archived get the latest
            // completed result as their current result instead.
            for (ITestcaseExecutionRecord ter: ters)
            {
                IExecutionResult erLatest = erSvc.findLatestCompletedExecResultInTER(ter, false, projectArea);
                
                // Point the current result at the latest completed ER, or clear it when there is none
                if (erLatest != null)
                {
                    // A working copy is required before setCurrentResult; the loop variable is
                    // reassigned only for this save.
                    ter  = (ITestcaseExecutionRecord)ter.getWorkingCopy();
                    ter.setCurrentResult(erLatest);
                    rSvc.saveItem(ter);
                }
                else if (ter.getCurrentResult() != null)
                {
                    ter  = (ITestcaseExecutionRecord)ter.getWorkingCopy();
                    ter.setCurrentResult(null);
                    rSvc.saveItem(ter);
                }
            }
            
            log.info(MessageFormat.format("{0} Testcase Execution Records current result updated", ters.length));
        }

        
        // Tells the registered handlers that suite logs in this project area changed after the
        // archiving above.
        ISuiteLogsArchivedEventHandler.ParamsTestSuiteLogArchived notifyParam = new ISuiteLogsArchivedEventHandler.ParamsTestSuiteLogArchived();
        notifyParam.projectAreaH = projectArea;
 
        TestSuiteLogsArchivedRegistry.getInstance().notifyHandlers(notifyParam);

        log.error(MessageFormat.format(" **** Cleanup for Execution sequence {0} complted successfully *** ", String.valueOf(sequenceId)));
        // seqLogDeleted is not part of the sum; for example 4 deleted requests, 3 archived
        // testcase results and 1 archived suite result give 8.
        return (long) (requestsDeleted + erArchived + ergArchived) ;
    }
    
    
    /**
     * Pages through every request on the given task that has not been taken, archives each
     * request's testcase result when that result still exists, and deletes the request, counting
     * each deletion in requestsDeleted.
     */
    private final void deleteRequestsByTERExecutionTask(IProjectAreaHandle projectArea, IRepositoryItemService rSvc, 
                                        IQueryService qSvc, IExecutionTask eTask) throws TeamRepositoryException
    {
        BaseExecutionRequestQueryModel.ExecutionRequestQueryModel queryModel = 
            BaseExecutionRequestQueryModel.ExecutionRequestQueryModel.ROOT;
        IItemQuery requestQuery = IItemQuery.FACTORY.newInstance(queryModel);
      
        // Requests already taken are excluded and left untouched; the predicate has no parameters,
        // hence the empty argument array below.
        requestQuery.filter((queryModel.taken()._isFalse()).
                             _and(queryModel.executionTask()._eq(eTask)));
    
        IItemQueryPage requestPage = qSvc.queryItems(requestQuery,
                                                     new Object[] {},
                                                     512);
        
        log.info(MessageFormat.format("Found {0} requests for TER ExecutionTask {1}", requestPage.getResultSize(),  eTask.getId()));

        while(true)
        {
            // Only the TerResult property is fetched, which is the only field read from each
            // request before it is deleted.
            IItem[] items = rSvc.fetchItems(requestPage.handlesAsArray(), new String[]{ExecutionPackage.eINSTANCE.getExecutionRequest_TerResult().getName()});
            for (IItem aItem : items) {
                IExecutionRequest request = (IExecutionRequest) aItem;
                
                IExecutionResultHandle erH = request.getTerResult();
                
                // A null or already-removed result is skipped, but the request itself is still
                // deleted.
                if (erH != null && rSvc.itemExists(erH))
                {
                    archiveResult(rSvc, erH);
                }
                
                rSvc.deleteItem(request);
                requestsDeleted++;
            }
    
            // Continues from the next start position of the same query token, 512 handles per
            // page, until no page is left.
            if(requestPage.hasNext())
            {
                requestPage = (IItemQueryPage) 
                  qSvc.fetchPage(requestPage.getToken(),
                                 requestPage.getNextStartPosition(),
                                 512);
            }
            else
            break;
        }
    }
    
    /**
     * Follows the execution-task-results links from this task to its result groups. For each group
     * it archives every element's task result, deletes every element's request that still exists,
     * and then archives the group itself.
     */
    private final void deleteRequestsByTSERExecutionTask(IProjectAreaHandle projectArea, IRepositoryItemService rSvc, 
                                                IQueryService qSvc, IExecutionTask eTask) throws TeamRepositoryException
    {                       
        final String LINK_TYPE_ID                = "com.ibm.rqm.execution.linktype.executiontaskresults";

        ILinkService linkService = getService(ILinkService.class);
        ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
           
        IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(eTask);
            
        ILinkType linkType =  LinkTypeRegistry.INSTANCE.getLinkType(LINK_TYPE_ID);
            
        // getAllLinksFromHereOn collects the links from this page and every following page, so
        // there is no explicit paging loop here.
        ILinkQueryPage resultPage = linkServiceLibrary.findLinksBySource(linkType.getLinkTypeId(), source);
        ILinkCollection links = resultPage.getAllLinksFromHereOn();
        
        log.info(MessageFormat.format("Found {0} links to ERG for TSER ExecutionTask {1}", links.size(),  eTask.getId()));

            for (ILink link : links)
            {
                // Links whose target cannot be resolved to an item handle are skipped.
                IItemHandle ergH = (IItemHandle) link.getTargetRef().resolve();
                if (ergH == null)
                    continue;
                
                IItem mustBeERG = rSvc.fetchItem(ergH, null);
                // Targets that are not result groups are ignored.
                if (mustBeERG instanceof IExecutionResultGroup)
                {
                    IExecutionResultGroup erg = (IExecutionResultGroup)mustBeERG;
                    
                    for (ITestExecutionSuiteElement element: erg.getElements())
                    {
                         IExecutionTaskResultHandle resultH = element.getTaskResult();
                        if (resultH != null)
                        {
                            // Unlike the request below, the task result is not checked with
                            // itemExists before archiving.
                            archiveResult(rSvc, resultH);
                        }
                        IExecutionRequestHandle requestH =  element.getRequest();
                        if (requestH != null && rSvc.itemExists(requestH))
                        {
                            rSvc.deleteItem(requestH);
                            requestsDeleted++;
                        }
                    }
                    
                    // The group is archived after its elements; because it is not an
                    // IExecutionResult, archiveResult counts it in ergArchived.
                    archiveResult(rSvc, erg);
                }
            }
    }
    
    /**
     * Fetches only the archived flag and name, returns early when the result is already archived
     * so the counters record only new archivals, counts the result by type, then sets the flag and
     * saves the working copy.
     */
    private final void archiveResult(IRepositoryItemService rSvc, IExecutionTaskResultHandle resultH) throws TeamRepositoryException
    {
        // Fetch only the archived flag and the name
        IExecutionTaskResult result = (IExecutionTaskResult) rSvc.fetchItem(resultH, 
        			new String[]{ExecutionPackage.eINSTANCE.getExecutionTaskResult_Archived().getName(),
        						ExecutionPackage.eINSTANCE.getExecutionTaskResult_Name().getName()}).getWorkingCopy();
        
        if (result.isArchived())
            return;
        
        // Testcase results go to erArchived, while any other task result, such as a suite result
        // group, goes to ergArchived.
        if (result instanceof IExecutionResult)
        {
            erArchived++;
            log.info(MessageFormat.format("Archiving Testcase Result {0}", result.getName()));
        }
        else
        {
            ergArchived++;
            log.info(MessageFormat.format("Archiving Test Suite Result {0}", result.getName()));
        }
        
        result.setArchived(true);

        rSvc.saveItem(result);
    }
    
    
    /**
     * Finds every archived job scheduler in the project area that still has a next scheduled time
     * and whose schedule is not a build schedule, then clears that time so the scheduler has
     * nothing pending.
     */
    private final void stopAllArchivedSchedules(IProjectAreaHandle projectArea) throws TeamRepositoryException 
    {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IQueryService qSvc = getService(IQueryService.class);
        
        BaseJobSchedulerQueryModel.JobSchedulerQueryModel jobQueryModel = BaseJobSchedulerQueryModel.JobSchedulerQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(jobQueryModel);
        IPredicate predicate = jobQueryModel.projectArea()._eq(projectArea)._and(jobQueryModel.archived()._isTrue())
                ._and(jobQueryModel.nextScheduledTime()._isNull()._not())
                ._and(jobQueryModel.schedule()._isTypeOf(IBuildSchedule.ITEM_TYPE)._not());
        
        query.filter(predicate);
        IItemQueryPage page = qSvc.queryItems(query, new Object[] {}, 512);
        
        // Util.getAllItemsForPages gathers the items of every page, so the loop below sees the
        // full result rather than the first 512.
        List<IItem> sequences = Util.getAllItemsForPages(page,rSvc,qSvc);

        IItem item; 
        IJobScheduler scheduler;
        int count = 0;
        IJobSchedulerService jsSvc = getService(IJobSchedulerService.class);

        for (Iterator iterator = sequences.iterator(); iterator.hasNext();) 
        {
             item = (IItem) iterator.next();
             scheduler = (IJobScheduler) item.getWorkingCopy();
             scheduler.setNextScheduledTime(null);
             // If the item changed after it was fetched, saveItem throws StaleDataException; the
             // latest version is fetched again, cleared and saved through the scheduler service. A
             // failure on that retry propagates.
             try 
             {
                rSvc.saveItem (scheduler);
             } 
             catch (StaleDataException e) 
             {
                 scheduler = (IJobScheduler)rSvc.fetchItem(scheduler, null).getWorkingCopy();
                 scheduler.setNextScheduledTime(null);
                 jsSvc.save(scheduler);
             }
             // Counts schedulers cleared on either path, first try or retry.
             count++;
        }
        
        if ( count > 0 )
        {
            log.info(MessageFormat.format("Cleared next scheduled date for {0} archived schedules", count));
        }
    }
    
    
    /**
     * Collects, across all pages, the project's non-archived testcase execution records whose
     * current result is archived; only the CurrentResult property is fetched, the one that the
     * caller reads and replaces.
     */
    private final ITestcaseExecutionRecord[] findAllTERByCurrentResultArchived (IProjectAreaHandle projectArea, IQueryService qSvc, 
                                                                          IRepositoryItemService rSvc) throws TeamRepositoryException 
    {
        BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel queryModel = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // The path currentResult().archived() filters on a property of the linked result, not of
        // the record itself.
        IPredicate predicate = queryModel.currentResult().archived()._isTrue()._and(queryModel.archived()._isFalse())._and (queryModel.projectArea()._eq(projectArea));
        query.filter(predicate);
        IItemQueryPage page = qSvc.queryItems(query, new Object[] {}, 512);
        
        IItem[] items;
        List<ITestcaseExecutionRecord> ters = new ArrayList<ITestcaseExecutionRecord>();
        
        while (true)
        {
            items = rSvc.fetchItems(page.handlesAsArray(), new String[]{ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_CurrentResult().getName()});
            for (IItem aItem : items) 
            {
                ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) aItem;
                ters.add(ter);
            }
            
            if (page.hasNext())
            {
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(),
                        page.getNextStartPosition(),
                            512);
            }
            else
                break;
        }
        
        return ters.toArray(new ITestcaseExecutionRecord[ters.size()]);
    }

    /**
     * Returns the first sequence in the project area with this numeric id, or null when none
     * matches; archived sequences are not excluded.
     */
    private IExecutionSequence getExecutionSequenceById (IProjectAreaHandle projectArea, IRepositoryItemService rSvc, IQueryService qSvc, int sequenceId) throws TeamRepositoryException 
    { 
        BaseExecutionSequenceQueryModel.ExecutionSequenceQueryModel model = BaseExecutionSequenceQueryModel.ExecutionSequenceQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = model.projectArea()._eq(projectArea);
        predicate = predicate._and(model.id()._eq(sequenceId));
        query.filter(predicate);
        IItemQueryPage page = qSvc.queryItems(query, new Object[] {}, 512);
        List<IItem> sequences = Util.getAllItemsForPages (page, rSvc, qSvc);
        
        if (sequences.size() > 0) 
            return (IExecutionSequence) sequences.get(0);

        return null;
    }

    /**
     * Returns every sequence in the project area with no archived filter, which is why the listing
     * prints an archived column.
     */
    private IExecutionSequence []  getAllExecutionSequence (IProjectAreaHandle projectArea, IRepositoryItemService rSvc, IQueryService qSvc) throws TeamRepositoryException 
    { 
        BaseExecutionSequenceQueryModel.ExecutionSequenceQueryModel model = BaseExecutionSequenceQueryModel.ExecutionSequenceQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = model.projectArea()._eq(projectArea);
        query.filter(predicate);
        IItemQueryPage page = qSvc.queryItems(query, new Object[] {}, 512);
        
        List<IItem> sequences = Util.getAllItemsForPages (page, rSvc, qSvc);
        
        return  sequences.toArray (new IExecutionSequence[sequences.size()]);
    }
}

//	Parameters:
//		1.	projectArea : Quality Manager project area name
//		2.	sequenceId: sequence ID for which the cleanup of requests to be processed
//
//	Following operations will be performed,
//		1.	All requests were belonging to the sequence will be cleared for non-taken tasks
//		2.	Related ER will be archived
//		3.	Next scheduled Time for the sequence will be cleared
