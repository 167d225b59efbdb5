package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Serves execution result groups over REST: posting changes with a stale-data retry and driving
 * workflow transitions through process advice.
 */
public class ExecutionResultGroupRestService extends ExecutionArtifactRestCommon implements
        IExecutionResultGroupRestService {


    private IExecutionResultGroup doPostExecutionResultGroup(IExecutionResultGroup erg, ParamsPostExecResultGroup params) throws TeamRepositoryException
    {
        IProcessAreaHandle pa = ProcessUtil.getProcessContextHandle(params);
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        IProjectAreaHandle ph = ProcessUtil.getProjectAreaHandle(getItemService(), params);
        ((IPermissionService) getService(IPermissionService.class)).
                assertPermissionProcessAreaHandle(pa, "com.ibm.rqm.execution.testsuitelog.save",
                        params.newExecutionResult ? "create" : "edit");
        
        // A new result has nothing stored to be locked, so the lock check applies only to edits.
        if (!params.newExecutionResult)
            assertArtifactLock(ph, erg, params.state, params.isWorkflowStateOnlyModified);

        boolean done = false;
        // On stale data, reload the ERG and apply the changes again. This is only retried
        // when no explicit stateId was given.
        do
        {
            try
            {
                erg = modifyERG(erg, params);
                done = true;
            }
            catch (StaleDataException sde)
            {
                // With an explicit stateId the caller expects that exact version, so a stale
                // conflict is rethrown rather than silently overwriting newer data.
                if (params.stateId != null) 
                    throw sde;
                // Refetching yields the latest stored state; the loop then repeats modifyERG on it
                // and runs until a save succeeds or a different exception escapes.
                erg = (IExecutionResultGroup) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(erg, null);
            }
        }
        while (!done);
        
        // If a test suite execution record is given, make this ERG its current result.
        if (RestUtils.isParameterSet(params.testSuiteItemId))
        {
            ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle)ITestSuiteExecutionRecord.ITEM_TYPE.createItemHandle(params.testSuiteItemId, null);
            // The fetched item is read-only, so a working copy is needed before setCurrentResult
            // can change it.
            ITestSuiteExecutionRecord tserWorkingCopy = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH, IRepositoryItemService.COMPLETE).getWorkingCopy();

            // Saving the record only when the current result differs avoids a redundant save when
            // this ERG is already current, including on repeated posts.
            if (tserWorkingCopy.getCurrentResult() == null || !tserWorkingCopy.getCurrentResult().getItemId().equals(erg.getItemId()))
            {
                tserWorkingCopy.setCurrentResult(erg);
                ((ITestSuiteExecutionRecordService) getService(ITestSuiteExecutionRecordService.class)).save(tserWorkingCopy);
            }
        }   
        
        return erg;
    }


	@Override
	public IItem invokeTriggers(IItem executionItem, String action, String targetState) throws TeamRepositoryException
	{
		IExecutionResultGroup dbResult = (IExecutionResultGroup) getItem(
				executionItem.getItemId()).getWorkingCopy();
		String state = dbResult.getWorkflowState();
		// No transition is needed when the stored state already equals the target; null tells the
		// caller nothing was saved.
		if (state.equals(targetState)) 
		{
			return null;
		}

		SaveOperationParameters<IExecutionResultGroup> saveParams = new SaveOperationParameters<IExecutionResultGroup>();
		saveParams.setItem(dbResult);
		// The attributes record the state before the change, so the advice can check the
		// transition from state to targetState.
		saveParams.addAttribute("state", state);
		saveParams.addAttribute("workflowAction", action);
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSUITERESULT.name());
		saveParams.setOperationTrigger(true);

		IProcessServerService processServerService = (IProcessServerService) getService(IProcessServerService.class);

        // The final copies let the anonymous operation below use these values.
        final IExecutionResultGroup result = dbResult;
        final IProcessArea processArea = 
            (IProcessArea) 
            ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(
                    result.getProcessArea(), IRepositoryItemService.COMPLETE);
            
        IServerProcess serverProcess =
            processServerService.getServerProcess(processArea);

        /* Run the save through the process advice. */
		try 
		{
			// The advice runs before run(); if it vetoes, TeamOperationCanceledException skips the
			// save and null is returned. saveParams only holds the saved item once run() has
			// completed.
			serverProcess
						.adviseAndExecute(new AdvisableOperation(
								"com.ibm.rqm.execution.testsuitelog.save",
								saveParams,
                                processArea) 
						{
							public IOperationReport run(IBehaviorConfiguration behaviorConfig, IProgressMonitor monitor) throws TeamRepositoryException
							{
                                // The lock decision is made from the stored state before the state
                                // is overwritten on the next line, so this call must stay first.
                                autoLockIfNecessary(processArea, 
                                        result, result.getWorkflowState(), targetState, ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked());
                                result.setWorkflowState(targetState);
                                IExecutionResultGroup savedResult = getExecutionResultGroupService().save(result);
                                // The saved item replaces the working copy so that the method
                                // returns the saved version.
                                saveParams.setItem(savedResult);
								return null;
							}
						});
		} catch (TeamOperationCanceledException e1) 
		{
			/* Ignore it, not an issue. */
			return null;
		}
		

		return (IItem) saveParams.getItem();
	}
}
