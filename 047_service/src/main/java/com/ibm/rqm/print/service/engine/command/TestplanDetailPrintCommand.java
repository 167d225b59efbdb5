package com.ibm.rqm.print.service.engine.command;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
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
 * Same as the comprehensive plan print, except that test cases are queued as DETAIL prints; child
 * plans are still queued as COMPREHENSIVE and suites as ARTIFACT_SUMMARY through the inherited
 * methods.
 */
public class TestplanDetailPrintCommand extends TestplanComprehensivePrintCommand {
    private static final Log _logger = LogFactory.getLog(TestplanDetailPrintCommand.class);

    /**
     * Create a new instance of this class.
     * @param requestId the requestId for this print job
     * @param printJob the details for this print job
     * @param target the artifact to be printed
     * @throws PrintException
     */
    TestplanDetailPrintCommand(String requestId, IPrintJob printJob, Artifact target) throws PrintException {
        super(requestId, printJob, target);
    }

    /**
     * Overridden to map a detail print command for all Testcases.
     */
    @Override
    protected void mapTestcases(IVersionedTestPlanHandle tpHandle, List<IVersionedTestCaseHandle> tcHandles){
        // Mirrors the parent method step by step; only the print type passed to the factory
        // differs.
        for(IVersionedTestCaseHandle tcHandle : tcHandles){
            try{
                if(isCanceled()) throw new PrintJobCanceledException();
                
                IRepositoryItemService repoService = (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
                IVersionedTestCase vTestcase = (IVersionedTestCase) repoService.fetchItem(tcHandle, new String[] {"archived", "testCase", "stateId", "revision"});
                
                if(isCanceled()) throw new PrintJobCanceledException();
                
                // Archived test cases are skipped without setting dirty.
                if(vTestcase.isArchived()) continue;
                
                IPrintCommandFactory commandFactory = (IPrintCommandFactory) TeamServiceRegistry.INSTANCE.getService(IPrintCommandFactory.class);
                
                IIntegrationServiceURI testcaseURI = PrintUtils.getUri(vTestcase);
                Artifact artifact = new Artifact(testcaseURI, IntegrationFrameworkConstants.ResourceType.resolve(testcaseURI.getResourceType()), tcHandle, vTestcase.getStateId());
                
                // The cast below requires the DETAIL command for a test case to be a
                // TestcaseComprehensivePrintCommand or a subclass of it; if it is not, the failure
                // is caught, dirty is set and that case is dropped.
                IPrintCommand command = commandFactory.newInternalCommand(queueId, new Artifact[] {artifact}, dto.getLocale(), PrintType.DETAIL, dto.getMimeType(), null);
                ((TestcaseComprehensivePrintCommand)command).setParent(tpHandle);
                
                if(isCanceled()) throw new PrintJobCanceledException();
                super.addDependency(command);
                
            }catch(PrintJobCanceledException e){
                // Cancellation is rethrown so that it ends the whole mapping, not just this test
                // case.
                throw e;
            }catch(Throwable t){
                dirty = true;
                _logger.error(LOG_PREFIX + "failed to add a dependency for the test case with itemId=\"" + tcHandle.getItemId() + "\"", t);
            }
        }
    }
}
