package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle}.
 */
public interface TestSuiteExecutionRecordHandle extends ExecutionRecordHandle, ITestSuiteExecutionRecordHandle {
}
