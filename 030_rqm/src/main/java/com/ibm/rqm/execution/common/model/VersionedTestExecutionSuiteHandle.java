/*
 * Handle for versioned test execution suites, extending the versionable-item handle.
 */
package com.ibm.rqm.execution.common.model;

public interface VersionedTestExecutionSuiteHandle extends VersionableItemHandle{

}
