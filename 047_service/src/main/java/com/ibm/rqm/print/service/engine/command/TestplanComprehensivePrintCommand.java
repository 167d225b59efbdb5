package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.rqm.print.service.util.PrintUtils;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds a comprehensive print of a test plan by queuing one sub-command per non-archived child
 * plan, test suite and test case; the sub-commands are recorded as dependencies through
 * addDependency.
 */
public class TestplanComprehensivePrintCommand extends ComprehensivePrintCommand {
    private static final Log _logger = LogFactory.getLog(TestplanComprehensivePrintCommand.class);
    
    /**
     * Create a new instance of this class.
     * @param requestId the requestId for this print job
     * @param printJob the details for this print job
     * @param target the artifact to be printed
     * @throws PrintException
     */
    TestplanComprehensivePrintCommand(String requestId, IPrintJob printJob, Artifact target) throws PrintException {
        super(requestId, printJob, target);
    }
    
    /**
     * Cancellation is the only failure that escapes; any other error sets dirty and is logged, so
     * the print goes on with whatever dependencies were mapped before the failure.
     */
    @Override
    protected void mapDependencies() {
        if(_logger.isTraceEnabled()) _logger.trace(LOG_PREFIX + "entering " + "mapDependencies");
        
        try{
            if(isCanceled()) throw new PrintJobCanceledException();
            
            IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
            // Only the children, testCases and testSuites properties are requested, because these
            // three lists are all that the mapping below reads from the plan.
            IVersionedTestPlan vTestplan = (IVersionedTestPlan) repoService.fetchItem(target.handle, new String[] {"children", "testCases", "testSuites"});
            
            // Order matters: child plans, then suites, then test cases, so dependencies are added
            // in that sequence.
            mapChildTestplans(vTestplan.getChildren());
            mapTestsuites(vTestplan.getTestSuites());
            // The plan's own handle is passed so that each test case command can be told which
            // plan it is printed under.
            mapTestcases((IVersionedTestPlanHandle) vTestplan.getItemHandle(), vTestplan.getTestCases());
            /** here there is no mapping of Activity Execution Records for a testplan **/
            
        }catch(PrintJobCanceledException e){
            // Rethrown unchanged so that the catch-all below does not treat a cancellation as a
            // mapping error and carry on.
            throw e;
        }catch(Throwable t){
            // Marks the result as incomplete instead of failing the whole print job.
            dirty = true;
            _logger.error("an unexpected exception occurred while trying to map dependencies", t);
            
        }finally{
            if(_logger.isTraceEnabled()) _logger.trace(LOG_PREFIX + "exiting " + "mapDependencies");
        }
    }

    /**
     * Map the child Test Plans of this Test Plan
     * @param handleList
     */
    protected void mapChildTestplans(List<IVersionedTestPlanHandle> handleList){
        // Each child is handled in its own try block, so one bad child only sets dirty and the
        // loop moves on to the next; an empty list adds nothing.
        for(IVersionedTestPlanHandle childHandle : handleList){
            try{
                if(isCanceled()) throw new PrintJobCanceledException();
                
                IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
                // Only the fields used below are fetched: archived for the skip, stateId for the
                // Artifact, plus testPlan and revision.
                IVersionedTestPlan vChildTestplan = (IVersionedTestPlan) repoService.fetchItem(childHandle, new String[] {"archived", "testPlan", "stateId", "revision"});
                
                // Checked again after the fetch, because a repository call can be slow and the job
                // may have been canceled meanwhile.
                if(isCanceled()) throw new PrintJobCanceledException();
                
                // Archived child plans are left out of the printed document without marking it
                // dirty.
                if(vChildTestplan.isArchived()) continue;
                
                IPrintCommandFactory commandFactory = (IPrintCommandFactory) TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
                
                IIntegrationServiceURI testplanURI = PrintUtils.getUri(vChildTestplan);
                // The handle and stateId pin the dependency to the state that was just fetched.
                Artifact artifact = new Artifact(testplanURI, IntegrationFrameworkConstants.ResourceType.resolve(testplanURI.getResourceType()), childHandle, vChildTestplan.getStateId());
                
                // A child plan is printed COMPREHENSIVE, so it maps its own children in turn and
                // the whole plan tree is covered.
                IPrintCommand command = commandFactory.newInternalCommand(queueId, new Artifact[] {artifact}, dto.getLocale(), PrintType.COMPREHENSIVE, dto.getMimeType(), null);
                
                // Last cancellation check, so that no dependency is added once the job has been
                // canceled.
                if(isCanceled()) throw new PrintJobCanceledException();
                super.addDependency(command);
            
            }catch(PrintJobCanceledException e){
                // Rethrown so that cancellation stops the loop instead of being logged per item
                // like other errors.
                throw e;
            }catch(Throwable t){
                dirty = true;
                _logger.error(LOG_PREFIX + "failed to add a dependency for the test plan with itemId=\"" + childHandle.getItemId() + "\"", t);
            }
        }
    }
    
    /**
     * Map the Test Suites associated with this Test Plan
     * @param handleList
     */
    protected void mapTestsuites(List<IVersionedTestSuiteHandle> handleList){
        // Same pattern as the child plans: errors are handled per item, and cancellation ends the
        // whole loop.
        for(IVersionedTestSuiteHandle testsuiteHandle : handleList){
            try{
                if(isCanceled()) throw new PrintJobCanceledException();
                
                IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
                IVersionedTestSuite vTestsuite = (IVersionedTestSuite) repoService.fetchItem(testsuiteHandle, new String[] {"archived", "testSuite", "stateId", "revision"});
                
                if(isCanceled()) throw new PrintJobCanceledException();
                
                // Archived suites are skipped silently.
                if(vTestsuite.isArchived()) continue;
                
                IPrintCommandFactory commandFactory = (IPrintCommandFactory) TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
                
                IIntegrationServiceURI testsuiteURI = PrintUtils.getUri(vTestsuite);
                Artifact artifact = new Artifact(testsuiteURI, IntegrationFrameworkConstants.ResourceType.resolve(testsuiteURI.getResourceType()), testsuiteHandle, vTestsuite.getStateId());
                
                // Suites get only an ARTIFACT_SUMMARY print here, not a comprehensive one, so
                // their steps and execution records are not pulled in through the plan.
                IPrintCommand command = commandFactory.newInternalCommand(queueId, new Artifact[] {artifact}, dto.getLocale(), PrintType.ARTIFACT_SUMMARY, dto.getMimeType(), null);
                
                if(isCanceled()) throw new PrintJobCanceledException();
                super.addDependency(command);
                
            }catch(PrintJobCanceledException e){
                throw e;
            }catch(Throwable t){
                dirty = true;
                _logger.error(LOG_PREFIX + "failed to add a dependency for the test suite with itemId=\"" + testsuiteHandle.getItemId() + "\"", t);
            }
        }
    }
    
    /**
     * Map the Test Cases associated with this Test Plan
     * @param tpHandle
     * @param tcHandles
     */
    protected void mapTestcases(IVersionedTestPlanHandle tpHandle, List<IVersionedTestCaseHandle> tcHandles){
        // Same per-item pattern as above; an empty list adds nothing.
        for(IVersionedTestCaseHandle tcHandle : tcHandles){
            try{
                if(isCanceled()) throw new PrintJobCanceledException();
                
                IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
                IVersionedTestCase vTestcase = (IVersionedTestCase) repoService.fetchItem(tcHandle, new String[] {"archived", "testCase", "stateId", "revision"});
                
                if(isCanceled()) throw new PrintJobCanceledException();
                
                if(vTestcase.isArchived()) continue;
                
                IPrintCommandFactory commandFactory = (IPrintCommandFactory) TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
                
                IIntegrationServiceURI testcaseURI = PrintUtils.getUri(vTestcase);
                Artifact artifact = new Artifact(testcaseURI, IntegrationFrameworkConstants.ResourceType.resolve(testcaseURI.getResourceType()), tcHandle, vTestcase.getStateId());
                
                // The cast that follows assumes the factory returns a
                // TestcaseComprehensivePrintCommand for a COMPREHENSIVE test case; any other type
                // throws ClassCastException, which is caught below, sets dirty and drops that test
                // case.
                IPrintCommand command = commandFactory.newInternalCommand(queueId, new Artifact[] {artifact}, dto.getLocale(), PrintType.COMPREHENSIVE, dto.getMimeType(), null);
                ((TestcaseComprehensivePrintCommand)command).setParent(tpHandle);
                
                if(isCanceled()) throw new PrintJobCanceledException();
                super.addDependency(command);
                
            }catch(PrintJobCanceledException e){
                throw e;
            }catch(Throwable t){
                dirty = true;
                _logger.error(LOG_PREFIX + "failed to add a dependency for the test case with itemId=\"" + tcHandle.getItemId() + "\"", t);
            }
        }
    }
}
