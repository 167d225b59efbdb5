package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle interface for TestCaseGroup.
 * 
 * 
 */
public interface ITestCaseGroupHandle extends IAuditableHandle {
    // no methods
}
