package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle}.
 */
public interface TempMigrationExecutionRecordHandle extends ExecutionRecordHandle, ITestcaseExecutionRecordHandle {
}
