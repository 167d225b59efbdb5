package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ISuiteLogsArchivedEventHandler;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.execution.service.internal.TestSuiteLogsArchivedRegistry;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.AdapterRequestStateTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.process.service.util.TestPhaseUtil;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 
 * Service to provide endpoints to accessing/navigating Execution Results
 */
public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon  implements IExecutionResultGroupRestService
{

	/*** Utility & Helper Methods ****/
	
	/**
	 * Converts a test suite element into its summary DTO representation
	 * 
	 * @param testSuiteElement
	 * @param params
	 * @return
	 * @throws TeamRepositoryException
	 */
	private TestExecutionSuiteElementSummaryDTO testExecutionSuiteElementToDTO(
	                                                                           ITestExecutionSuiteElement testSuiteElement,
	                                                                           ToDTOParams params)
	                                                                           throws TeamRepositoryException
	{
	    // Builds one summary DTO per suite element; each optional part is filled only when its
	    // include flag in params is set, so a caller asking for nothing gets just adapter id,
	    // index and the basic execution record fields.
	    TestExecutionSuiteElementSummaryDTO elementDTO = RestFactory.eINSTANCE
	                                                       .createTestExecutionSuiteElementSummaryDTO();

	    IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

	    // set fields available at execution record root level directly
	    elementDTO.setAdapterId(testSuiteElement.getAdapterId());        
	    elementDTO.setIndex(testSuiteElement.getIndex());                
	    
        IExecutionRecordHandle eRecordH = testSuiteElement.getExecutionRecord();
        if (eRecordH != null) {

            String[] terProfile = (String[]) null;
            
            // Any of these flags later reads test plan, phase, script, test case or configuration
            // off the record, so the whole record is fetched; otherwise only id, name, archived
            // and weight are loaded to keep the fetch small.
            if (params.includeConfiguration || params.includeTestcase || params.includeTestPhase
                            || params.includeTestPlan || params.includeTestScript) {
                // we need nearly everything from execution record
                terProfile = IRepositoryItemService.COMPLETE;
            } else {
                // we just need minimal from the execution record
                terProfile = new String[] { 
                                ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName(),
                                ExecutionPackage.eINSTANCE.getExecutionRecord_Name().getName(),
                                ExecutionPackage.eINSTANCE.getExecutionRecord_Archived().getName(),
                                ExecutionPackage.eINSTANCE.getExecutionRecord_Weight()
                                                .getName() };
                
            }
            
            ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) 
                    ((IRepositoryItemService) getService(IRepositoryItemService.class))
                    .fetchItem(eRecordH, terProfile);

            // Only the fields in the minimal profile are read before the include checks, so adding
            // a field here needs it added to the minimal profile as well.
            elementDTO.setEwiId(ewi.getId());
            elementDTO.setEwiitemId(ewi.getItemId().getUuidValue());
            elementDTO.setEwiName(ewi.getName());
            elementDTO.setEwiIsArchived(ewi.isArchived());
            // The state id is resolved through the repository service rather than read from the
            // partial item, so it works with either fetch profile.
            elementDTO.setEwiStateId(CommonUtils.resolveStateIdValue(ewi, rSvc));
            elementDTO.setEwiWeight(ewi.getWeight());

            IVersionedTestPlanHandle versionableTestPlanHandle = ewi.getTestPlan();

            // Fetch test plan if needed
            // Will be useful later for phase name resolution
            IVersionedTestPlan versionableTestPlan = null;
            // The versioned plan is kept outside this block because phase name resolution below
            // takes it; when includeTestPlan is false it stays null and the phase name is resolved
            // without a plan.
            if (params.includeTestPlan && versionableTestPlanHandle != null) {
                versionableTestPlan = (IVersionedTestPlan) 
                        rSvc.fetchItem(versionableTestPlanHandle, IRepositoryItemService.COMPLETE);                    
                ITestPlanHandle testPlanHandle = versionableTestPlan.getTestPlan();
                ITestPlan testPlan=(ITestPlan)
                        rSvc.fetchItem(testPlanHandle, IRepositoryItemService.COMPLETE);                    
                
                elementDTO.setEwiPlanId(testPlan.getId());
                elementDTO.setEwiPlanName(testPlan.getName());
                elementDTO.setEwiPlanVersionableItemId(versionableTestPlanHandle.getItemId()
                                .getUuidValue());
            }

            // set test phase if needed and available
            ITestPhaseHandle testPhaseHandle = ewi.getPhase();                
            // The phase handle can point to an item that has since been deleted, so its existence
            // is checked before resolving, which avoids an ItemNotFoundException for a stale
            // phase.
            if (params.includeTestPhase && testPhaseHandle != null && rSvc.itemExists(testPhaseHandle)) {
                ITestPhase testPhase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(ewi, rSvc);
                ISnapshotMapService snapshotMapSvc = getService(ISnapshotMapService.class);
                elementDTO.setEwiPhaseName(TestPhaseUtil.getTestPhaseName(rSvc, snapshotMapSvc,
                                versionableTestPlan, testPhase));
                elementDTO.setEwiPhaseItemId(testPhase.getItemId().getUuidValue());
            }

            // scripts
            IVersionedExecutionScriptHandle defaultScriptHandle = ewi.getVDefaultScript();
            // This is the default script of the execution record, written to the Ewi* script
            // fields; the script bound to the suite element itself is handled separately further
            // down.
            if (params.includeTestScript && defaultScriptHandle != null) {
                IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
                IVersionedExecutionScript defaultScript = (IVersionedExecutionScript) rSvc
                                .fetchItem(defaultScriptHandle, (String[]) null);
                IExecutionScript script = scriptSvc.getExecutionScript(defaultScript);
                elementDTO.setEwiDefaultScriptId(script.getId());
                elementDTO.setEwiDefaultScriptName(script.getName());
                elementDTO.setEwiDefaultScriptItemId(defaultScript.getItemId().getUuidValue());
                elementDTO.setEwiDefaultScriptStateId(CommonUtils.resolveStateIdValue(script,
                                                                                      rSvc));

                // The script type is looked up within the script's own process area, since types
                // are resolved per process area.
                SimpleExtensionType type = scriptSvc.getTypeByIdOrName(script.getProcessArea(),
                                                                       script.getScriptType());
                elementDTO.setEwiDefaultScriptTypeId(type.getId());
            }

            // test case
            if (params.includeTestcase) {
                // The test case handle is not null-checked here; the conversion takes an array of
                // one and its result is checked for length before use.
                IVersionedTestCaseHandle versioneableTestCaseHandle = ewi.getTestCase();
                IVersionedTestCase versionedTestCase = (IVersionedTestCase) rSvc.fetchItem(
                                                                                           versioneableTestCaseHandle,
                                                                                           (String[]) null);
                ITestCaseRestService.ParamsToTestCaseDTO dtoParam = new ITestCaseRestService.ParamsToTestCaseDTO(); 
                // A full test case is requested only when includeFullTestcase is set; otherwise
                // the minimal form is built.
                dtoParam.resolveMinimalTestCase = ! params.includeFullTestcase;
                dtoParam.resolveMinimalTestScript = params.includeFlattenedTestCase;
                TestCaseDTO[] tcDTOs = ((ITestCaseRestService) getService(ITestCaseRestService.class)).
                                                            toTestCasesDTO(new IVersionedTestCase[] {versionedTestCase}, dtoParam );
                if (tcDTOs.length>0) {
                    TestCaseDTO tc = tcDTOs[0];
                    elementDTO.setTestCase(tc);                
                }
            }

            // set configuration stuff if needed and available
            AssetConfigurationHandle configH = ewi.getConfiguration();
            // Only the id and name of the configuration are exposed, not the configuration item
            // itself.
            if (params.includeConfiguration && configH != null) {
                elementDTO.setEwiConfigurationItemId(configH.getItemId().getUuidValue());
                elementDTO.setEwiConfigurationName(ExecutionRestServiceUtil.getConfigurationName(rSvc, configH));
            }            
        }

        // The element's own script is read even when the execution record is null, so a suite
        // element with no record can still report its script.
        IVersionedExecutionScriptHandle scriptHandle = testSuiteElement.getVScript();
        if (params.includeTestScript && scriptHandle != null) {
            IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);

            IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(scriptHandle,
                                                                                            null);
            IExecutionScript script = scriptSvc.getExecutionScript(vScript);
            elementDTO.setScriptId(script.getId());
            elementDTO.setScriptItemId(vScript.getItemId().getUuidValue());
            elementDTO.setScriptName(script.getName());

            SimpleExtensionType type = scriptSvc.getTypeByIdOrName(script.getProcessArea(),
                                                                   script.getScriptType());

            elementDTO.setScriptTypeId(type.getId());
            elementDTO.setScriptStateId(CommonUtils.resolveStateIdValue(script, rSvc));
        }
        

        // A request that no longer exists is normal after an execution finishes, so it is shown as
        // a complete request at 100% progress instead of being left out.
        if (params.includeRequest && testSuiteElement.getRequest() != null) {
            try {
                // itemExists avoids the not-found exception in the common case; the catch below
                // still covers a request removed between the check and the fetch, in which case
                // the request is left unset and only logged.
                boolean exist = rSvc.itemExists(testSuiteElement.getRequest());
                if (exist) {
                    IExecutionRequest request = (IExecutionRequest) rSvc.fetchItem(testSuiteElement
                                    .getRequest(), null);
                    AdapterRequestDTO[] requestDTO = ((IAdapterRequestRestService) getService(IAdapterRequestRestService.class))
                                    .toDTO(new IExecutionRequest[] { request }, null);
                    elementDTO.setRequest(requestDTO[0]);
                } else {
                    // the request no longer exists: report it as complete
                    AdapterRequestDTO requestDTO = RestFactory.eINSTANCE.createAdapterRequestDTO();
                    requestDTO.setProgress(100);
                    SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance().getTypeById(
                              "com.ibm.rqm.executionframework.common.requeststate.complete");
                    requestDTO.setState(requestState);
                    elementDTO.setRequest(requestDTO);
                }           
            } catch (ItemNotFoundException e) {
                LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_GROUP_ITEM_NOT_FOUND_ERROR", new Object[] {e.getMessage()});
            }

        }
        
        // Only test case results (IExecutionResultHandle) are converted; any other kind of task
        // result leaves the result unset.
        if (params.includeResult && testSuiteElement.getTaskResult() != null) {
            IExecutionTaskResultHandle taskResultHandle = testSuiteElement.getTaskResult();
            if (taskResultHandle instanceof IExecutionResultHandle) {
                IExecutionResult caseResult = (IExecutionResult) rSvc
                                .fetchItem(taskResultHandle, null);
                ExecutionResultDTO[] resultsDTO = null;
                // The full DTO uses default conversion params; the minimal form is cheaper and is
                // used unless includeFullResult is set.
                if (params.includeFullResult) {
                    resultsDTO = ((IExecutionResultRestService) getService(IExecutionResultRestService.class))
                                    .toDTO(new IExecutionResult[] { caseResult }, new IExecutionResultRestService.ParamsToExecResultDTO());
                } else {
                    resultsDTO = ((IExecutionResultRestService) getService(IExecutionResultRestService.class))
                                    .toMinimalDTO(new IExecutionResult[] { caseResult });
                }
                elementDTO.setResult(resultsDTO[0]);
            }
        }

        return elementDTO;
	}
	
	
	/**
	 * Archive/Unarchive a bulk of ERG: can be used in two modes
	 *
	 * Mode 1: via an array of uuids and array of stateIds: 0..n
	 * Mode 2: via one uuid  and one stateId: 0..1
	 * 
	 * The mode will be decided based on the content of the parameters 
	 * 
	 * @return the number of modified ERGs
	 * @throws TeamRepositoryException
	 */
	public int postArchiveERG(ParamsArchiveERG params) throws TeamRepositoryException 
	{
	    // The project area is required in both modes even though permissions are checked per
	    // process area below.
	    if (!RestUtils.isParameterSet(params.projectArea)) 
        {
        	throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided"));                    
        }
        
        // A non-empty uuids array always selects multiple mode, even when uuid_erg is also given;
        // uuid_erg with stateId is used only when uuids is absent.
        boolean multiple = RestUtils.isParameterSet(params.uuids);    
        int nUuids = multiple ? params.uuids.length : 1;        
        
        // A one-element array lets the transaction runnables, which can only capture final locals,
        // increment the count of modified groups.
        final int[] modifiedArray = new int[1];
        
        IItemHandle[] handles = new IItemHandle[nUuids];
        if (!RestUtils.isParameterSet(params.uuid_erg) || multiple) {
            // multiple mode
            final boolean hasStateIds = (params.stateIds != null && params.stateIds.length == params.uuids.length);     
            for (int i = 0; i < nUuids; i++) {
                handles[i] = getItemHandle(IExecutionResultGroup.ITEM_TYPE, params.uuids[i], (hasStateIds) ? params.stateIds[i]:null);
            }

        } else {
            // single mode
            handles[0] = getItemHandle(IExecutionResultGroup.ITEM_TYPE, params.uuid_erg, params.stateId);
        }
        

	    final IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);
	    final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	    ITransactionService transactionService = getService(ITransactionService.class);
	    
        IItem[] items = fetchItemsBulk(handles);
	    
	    final IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
	    IProjectAreaHandle previousProjectArea = null;
	    for (IItem item : items) {
	        final IExecutionResultGroup erg = (IExecutionResultGroup) item;
	        final IProcessArea processArea =
	                (IProcessArea) rSvc.fetchItem(erg.getProcessArea(),
                        new String[] { "projectArea" });

	        IProjectAreaHandle projectAreaHandle = processArea.getProjectArea();
	        // The archive permission is checked again only when the project area changes from the
	        // previous item, so runs of groups from the same project area share one check; the
	        // check uses the group's own process area.
	        if (previousProjectArea == null
	                || !previousProjectArea.sameItemId(projectAreaHandle)) {
	            // different project area => new check
	            permSvc.assertPermissionProcessAreaHandle(erg.getProcessArea(),
	                    "com.ibm.rqm.execution.testsuitelog.save", "archive");
	        }

	        // Groups already in the requested archived state are skipped and not counted, so
	        // repeating a request modifies nothing.
	        if (params.archive != erg.isArchived()) {
	            // Each group is changed in its own transaction, so a failure on one group leaves
	            // earlier groups committed.
	            transactionService.runInTransaction(false, new ITransactionRunnable<IExecutionResultGroup>() {

	                @Override
	                public IExecutionResultGroup run() throws TeamRepositoryException {
	                    IExecutionResultGroup executionResultGroup = erg;

	                    // if the erg is still running, cancel it
	                    if (checkAndCancelExecution(processArea, executionResultGroup)) {
	                        // flush changes
	                        executionResultGroup = (IExecutionResultGroup) rSvc.fetchItem(
	                                executionResultGroup, IRepositoryItemService.COMPLETE);
	                    }

	                    // Captured as final so the advisable operation below can take a working
	                    // copy of the current group.
	                    final IExecutionResultGroup nonEditableERG = executionResultGroup;

	                    try {
	                        if (params.archive) {
	                            final SaveOperationParameters<IVersionableItem> saveParams =
	                                    new SaveOperationParameters<IVersionableItem>();

	                            // we need to get the workflow state to be able to call save
	                            String state = executionResultGroup.getWorkflowState();

	                            // The full process area is fetched here because the one fetched in
	                            // the loop holds only the projectArea attribute.
	                            IProcessArea processArea = (IProcessArea) rSvc.fetchItem(
	                                    executionResultGroup.getProcessArea(),
	                                    IRepositoryItemService.COMPLETE);
	                            IProjectAreaHandle projectAreaHandle = processArea
	                                    .getProjectArea();

	                            // the erg includes its workflow state, which is the test suite log
	                            // state, but we need the workflow state for the test case result. So
	                            // check if the
	                            // workflow state stored in the erg exists in the current process
	                            // workflow for test case results ; if not, get the default initial
	                            // state of the test case results workflow
	                            if (!getService(IWorkflowService.class)
	                                    .isValidState(projectAreaHandle,
	                                            IWorkflowService.WorkflowType.TESTCASERESULT
	                                                    .name(),
	                                            state)) {
	                                // For example, a suite log state that is not in the test case
	                                // result workflow falls back to that workflow's initial state,
	                                // so the save parameters always carry a state the workflow
	                                // accepts.
	                                final StateInfo stateInfo = getService(IWorkflowService.class)
	                                        .getInitialStateInfo(projectAreaHandle,
	                                                IWorkflowService.WorkflowType.TESTCASERESULT
	                                                        .name());
	                                state = stateInfo.getId();
	                            }

	                            saveParams.addAttribute("state", state);
	                            saveParams.addAttribute("workflowType",
	                                    IWorkflowService.WorkflowType.TESTSUITE.name());

	                            // Archiving runs through the server process under the testsuitelog
	                            // save operation with the archive action, so configured
	                            // preconditions and follow-ups apply and can block it.
	                            final IServerProcess serverProcess =
	                                    getService(IProcessServerService.class)
	                                            .getServerProcess(processArea);

	                            final List<String> actions = new ArrayList<String>();
	                            actions.add("archive");

	                            // archive through the process so that the configured advisors run
	                            try {
	                                serverProcess.adviseAndExecute(
	                                        new AdvisableOperation(
	                                                "com.ibm.rqm.execution.testsuitelog.save",
	                                                saveParams, processArea) {

	                                            @Override
	                                            public IOperationReport run(
	                                                    IBehaviorConfiguration configuration,
	                                                    IProgressMonitor monitor)
	                                                    throws TeamRepositoryException {
	                                                // The archived-event handlers are notified inside
	                                                // the operation, after archive returns, so they
	                                                // receive the saved group and its project area.
	                                                IExecutionResultGroup executionResultGroup =
	                                                        ergSvc.archive((IExecutionResultGroup) nonEditableERG
	                                                                .getWorkingCopy());                                                
                    	                        // dispatch suite test log archived event
                                                ISuiteLogsArchivedEventHandler.ParamsSingleTestSuiteLogArchived notifyParam = new ISuiteLogsArchivedEventHandler.ParamsSingleTestSuiteLogArchived();
                    	                        notifyParam.executionResultGroup = executionResultGroup;
                    	                        notifyParam.projectAreaHandle = projectAreaHandle;
                    	                        TestSuiteLogsArchivedRegistry.getInstance().notifyHandlers(notifyParam);
	                                                return null;
	                                            }

	                                            @Override
	                                            public String[] getActions()
	                                                    throws TeamRepositoryException {
	                                                return (String[]) actions
	                                                        .toArray(new String[actions.size()]);
	                                            }
	                                        });
	                            } catch (TeamOperationCanceledException e) {
	                                // A cancel by an advisor is turned into a repository exception
	                                // carrying the advisor's detailed message.
	                                IOperationReport report = e.getReport();
	                                String message =
	                                        ProcessUtil
	                                                .getDetailedErrorMessageFromOperationReport(report);
	                                throw new TeamRepositoryException(message, e);
	                            }
	                        } else {
	                            executionResultGroup =
	                                    ergSvc.unarchive((IExecutionResultGroup) executionResultGroup
	                                            .getWorkingCopy());
	                        }
	                        // Counted only after archive or unarchive returns without exception; a
	                        // stale-data failure is passed to processStaleDataException and not
	                        // counted.
	                        modifiedArray[0] += 1;
	                    } catch (StaleDataException e) {
	                        processStaleDataException(executionResultGroup, e);
	                    }

	                    return executionResultGroup;
	                }
	            });
	        }

	        // Remembered so the next item can skip the permission check when it is in the same
	        // project area.
	        previousProjectArea = projectAreaHandle;
	    }
	    
	    // Number of groups whose archived state was changed; skipped and stale groups are not
	    // included.
	    return modifiedArray[0];
	}
	
}
