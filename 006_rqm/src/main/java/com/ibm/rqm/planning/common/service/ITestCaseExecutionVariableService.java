package com.ibm.rqm.planning.common.service;

/**
 * The paged search over the execution variables of test cases.
 */
public interface ITestCaseExecutionVariableService extends ITestArtifactCommon {
}
