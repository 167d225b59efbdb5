/*
 * Model-side handle combining the execution-record handle and the suite handle.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.ITestExecutionSuiteHandle;

public interface TestExecutionSuiteHandle extends ExecutionRecordHandle, ITestExecutionSuiteHandle {

}
