package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.ITestcaseExecutionRecord}.
 */
public interface TempMigrationExecutionRecord extends ExecutionRecord, TempMigrationExecutionRecordHandle, ITestcaseExecutionRecord {
}
