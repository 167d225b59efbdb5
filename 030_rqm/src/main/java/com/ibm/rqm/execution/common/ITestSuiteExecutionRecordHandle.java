/*
 * Marker handle type for suite execution records.
 */
package com.ibm.rqm.execution.common;

public interface ITestSuiteExecutionRecordHandle extends IExecutionRecordHandle {
}
