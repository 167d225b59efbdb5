package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * A Test Plan represents a collection of tests to be executed.
 */
public interface TestPlanHandle extends AuditableHandle, ITestPlanHandle {
}
