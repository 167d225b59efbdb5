package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.exception.PrintJobCanceledException;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.rqm.print.service.util.PrintUtils;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds a comprehensive print of a test suite from two kinds of dependency: the test cases and
 * scripts referenced by its steps, and its execution records, each queued as an ARTIFACT_SUMMARY
 * print.
 */
public class TestsuiteComprehensivePrintCommand extends ComprehensivePrintCommand {
    private static final Log _logger = LogFactory.getLog(TestsuiteComprehensivePrintCommand.class);
    
        /**
         * Create a new instance of this class.
         * @param requestId the requestId for this print job
         * @param printJob the details for this print job
         * @param target the artifact to be printed
         * @throws PrintException
         */
        public TestsuiteComprehensivePrintCommand(String requestId, IPrintJob printJob, Artifact target)  throws PrintException {
            super(requestId, printJob, target);
        }
        
        /**
         * Each of the two mapping methods catches its own errors, so a failure in the steps still
         * lets the execution records be mapped.
         */
        @Override
        protected void mapDependencies() {
            if(_logger.isTraceEnabled()) _logger.trace(LOG_PREFIX + "entering " + "mapDependencies");
            
            try{
                if(isCanceled()) throw new PrintJobCanceledException();
                
                mapTestsuiteSteps();
                mapTestsuiteExecutionRecords();
            }catch(PrintJobCanceledException e){
                throw e;
            }catch(Throwable t){
                dirty = true;
                _logger.error(LOG_PREFIX + "an unexpected exception occurred while trying to map dependencies", t);
                
            }finally{
                if(_logger.isTraceEnabled()) _logger.trace(LOG_PREFIX + "exiting " + "mapDependencies");
            }
        }
        
        private void mapTestsuiteSteps() throws TeamRepositoryException {
            try{
                if(isCanceled()) throw new PrintJobCanceledException();
                
                IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
                
                // Only steps is fetched, because the step list is all this method reads from the
                // suite.
                IVersionedTestSuite vTestsuite = (IVersionedTestSuite) repoService.fetchItem(target.handle, new String[] {"steps"});
                List<ITestSuiteStep> stepList = vTestsuite.getSteps();
                
                if(isCanceled()) throw new PrintJobCanceledException();
                
                // Each step is handled in its own try block; a failure on one step sets dirty and
                // skips the rest of that step, including its script if the test case part failed
                // first.
                for(ITestSuiteStep step : stepList){
                    try{
                        IRepositoryItemService repoService1 = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
                        IPrintCommandFactory commandFactory = (IPrintCommandFactory) TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
                        
                        if(isCanceled()) throw new PrintJobCanceledException();
                        
                        // A step may reference a test case, a script, both, or neither; each
                        // reference is optional and is skipped when null.
                        if(step.getVTestCase() != null){
                            IVersionedTestCase vTestcase = (IVersionedTestCase) repoService1.fetchItem(step.getVTestCase(), new String[] {"archived", "testCase", "stateId", "revision"});
                            // Archived test cases and scripts are left out without setting dirty.
                            if(!vTestcase.isArchived()){
                                IIntegrationServiceURI testcaseURI = PrintUtils.getUri(vTestcase);
                                Artifact artifact = new Artifact(testcaseURI, IntegrationFrameworkConstants.ResourceType.resolve(testcaseURI.getResourceType()), vTestcase.getItemHandle(), vTestcase.getStateId());
                            
                                IPrintCommand command = commandFactory.newInternalCommand(queueId, new Artifact[] {artifact}, dto.getLocale(), PrintType.ARTIFACT_SUMMARY, dto.getMimeType(), null);
                                
                                if(isCanceled()) throw new PrintJobCanceledException();
                                super.addDependency(command);
                            }
                        }
                        
                        if(isCanceled()) throw new PrintJobCanceledException();
                        
                        if(step.getVScript() != null){
                            IVersionedExecutionScript vScript = (IVersionedExecutionScript) repoService1.fetchItem(step.getVScript(), new String[] {"archived", "executionScript", "stateId", "revision"});
                            if(!vScript.isArchived()){
                                IIntegrationServiceURI scriptURI = PrintUtils.getUri(vScript);
                                Artifact artifact = new Artifact(scriptURI, IntegrationFrameworkConstants.ResourceType.resolve(scriptURI.getResourceType()), vScript.getItemHandle(), vScript.getStateId());
                            
                                IPrintCommand command = commandFactory.newInternalCommand(queueId, new Artifact[] {artifact}, dto.getLocale(), PrintType.ARTIFACT_SUMMARY, dto.getMimeType(), null);
                                
                                if(isCanceled()) throw new PrintJobCanceledException();
                                super.addDependency(command);
                            }
                        }
                            
                    }catch(PrintJobCanceledException e){
                        throw e;
                    }catch(Throwable t){
                        dirty = true;
                        // The step is identified by its internal id, since a step has no item id
                        // of its own.
                        _logger.error(LOG_PREFIX + "failed to add a dependency for the test suite step with itemId=\"" + step.getInternalId() + "\"", t);
                    }
                }
            }catch(PrintJobCanceledException e){
                throw e;
            }catch(Throwable t){
                dirty = true;
                // Reached when fetching the suite or its step list fails; all step dependencies
                // are then missing and the document is marked dirty.
                _logger.error(LOG_PREFIX + "an unexpected error occurred while trying to map testsuite step dependencies for the testsuite with uri=\"" + target.uri + "\".  These dependencies will be excluded from the final document.", t);
            }
        }
        
        private void mapTestsuiteExecutionRecords() throws TeamRepositoryException {
            try{
                if(isCanceled()) throw new PrintJobCanceledException();
                
                ITestSuiteExecutionRecordService tserService = (ITestSuiteExecutionRecordService) TeamServiceRegistry.INSTANCE.getService(ITestSuiteExecutionRecordService.class);
                // The false argument and the cast both follow the signature of
                // findAllTSERByTestSuite; the cast assumes the target handle is a test suite
                // handle.
                ITestSuiteExecutionRecord[] suiteTERs = tserService.findAllTSERByTestSuite(target.uri.getProjectAreaHandle(), false, (IVersionedTestSuiteHandle) target.handle);
                
                // Per-record error handling: one failing record sets dirty, and the remaining
                // records are still mapped.
                for(ITestSuiteExecutionRecord suiteTER : suiteTERs){
                    try{
                        if(isCanceled()) throw new PrintJobCanceledException();
                        
                        // Archived execution records are skipped without setting dirty.
                        if(!suiteTER.isArchived()){
                            IPrintCommandFactory commandFactory = (IPrintCommandFactory) TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
                            
                            IIntegrationServiceURI tserURI = PrintUtils.getUri(suiteTER);
                            Artifact artifact = new Artifact(tserURI, IntegrationFrameworkConstants.ResourceType.resolve(tserURI.getResourceType()), suiteTER.getItemHandle(), suiteTER.getStateId());
                            
                            IPrintCommand command = commandFactory.newInternalCommand(queueId, new Artifact[] {artifact}, dto.getLocale(), PrintType.ARTIFACT_SUMMARY, dto.getMimeType(), null);
                            
                            if(isCanceled()) throw new PrintJobCanceledException();
                            super.addDependency(command);
                        }
                    }catch(PrintJobCanceledException e){
                        // Cancellation is rethrown at every level so that it reaches the caller of
                        // mapDependencies.
                        throw e;
                    }catch(Throwable t){
                        dirty = true;
                        _logger.error(LOG_PREFIX + "failed to add a dependency for the test suite execution record with itemId=\"" + suiteTER.getItemId() + "\"", t);
                    }
                }
            }catch(PrintJobCanceledException e){
                throw e;
            }catch(Throwable t){
                dirty = true;
                _logger.error(LOG_PREFIX + "an unexpected error occurred while trying to map TSER dependencies for the test suite with uri=\"" + target.uri + "\".  These items will be missing from the resulting document.", t);
            }
        }
    }
