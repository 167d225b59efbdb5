package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * Represents a handle to a test case.
 */
public interface TestCaseHandle extends AuditableHandle, ITestCaseHandle {
}
