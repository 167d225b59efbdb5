/*
 * Whenever test case logs change, finds every result group that contains each log and reposts that
 * group, asking for its suite points and verdict to be updated. A log that belongs to several
 * groups causes one post per group, and an empty log array causes no posts.
 */
package com.ibm.rqm.execution.service.internal.eventhandlers;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestCaseLogsModifiedEventHandler;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.repository.common.TeamRepositoryException;

public class TestCaseLogsModifiedEventHandler extends TestArtifactRestCommon implements ITestCaseLogsModifiedEventHandler {

	/**
	 * This is the implementation of the ITestCaseLogsModifiedEventHandler
	 */
	public void onTestCaseLogsModified(ParamsTestCaseLogsModified param) throws TeamRepositoryException {
		IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);
		IExecutionResultGroupRestService ergRestSvc = getService(IExecutionResultGroupRestService.class);
		for(IExecutionResultHandle testCaseLog: param.testCaseLogs){
			// Each group found for this log is posted separately, so a group that contains several
			// of the modified logs is posted once per log.
			IExecutionResultGroup[] ergs = ergSvc.findExecutionResultGroupByTestcaseResult(param.projectAreaH, false, testCaseLog);
			for(IExecutionResultGroup erg: ergs){
				IExecutionResultGroupRestService.ParamsPostExecResultGroup params = new IExecutionResultGroupRestService.ParamsPostExecResultGroup();
				params.projectAreaItemId = param.projectAreaH.getItemId();
				params.itemId = erg.getItemId();
				// newExecutionResult is false and itemId is set, so the post names the existing
				// group with updateSuitePointAndVerdict set and no other fields filled.
				params.newExecutionResult = false;
				params.updateSuitePointAndVerdict = true;
				ergRestSvc.postExecutionResultGroup(params);
			}
		}
	}

}
