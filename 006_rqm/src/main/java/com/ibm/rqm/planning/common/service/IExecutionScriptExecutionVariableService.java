package com.ibm.rqm.planning.common.service;

/**
 * The paged search over the execution variables of test scripts.
 */
public interface IExecutionScriptExecutionVariableService extends ITestArtifactCommon {
}
