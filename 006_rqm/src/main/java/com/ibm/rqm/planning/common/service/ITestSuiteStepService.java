package com.ibm.rqm.planning.common.service;

/**
 * The paged search over the steps of test suites.
 */
public interface ITestSuiteStepService extends ITestArtifactCommon {
}
