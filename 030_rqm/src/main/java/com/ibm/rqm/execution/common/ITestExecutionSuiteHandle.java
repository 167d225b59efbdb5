/*
 * Handle type for test execution suites, narrowing the execution-record handle.
 */
package com.ibm.rqm.execution.common;

public interface ITestExecutionSuiteHandle extends IExecutionRecordHandle {

}
