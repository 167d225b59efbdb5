package com.ibm.rqm.planning.common.service;

/**
 * The paged search over the execution variables of test suites.
 */
public interface ITestSuiteExecutionVariableService extends ITestArtifactCommon {
}
