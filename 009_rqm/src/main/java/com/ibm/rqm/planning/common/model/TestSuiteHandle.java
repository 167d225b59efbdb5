package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * A Test Suite is collection consisting of a series of sequential or parallel test suite steps.
 */
public interface TestSuiteHandle
    extends AuditableHandle, ITestSuiteHandle
{
}
