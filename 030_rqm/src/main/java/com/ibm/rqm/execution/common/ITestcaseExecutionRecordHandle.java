/*
 * Marker handle type for test case execution records.
 */
package com.ibm.rqm.execution.common;

public interface ITestcaseExecutionRecordHandle extends IExecutionRecordHandle {

}
