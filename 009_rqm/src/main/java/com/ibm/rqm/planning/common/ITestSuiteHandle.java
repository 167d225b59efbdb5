package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle for {@link ITestSuite}.
 */
public interface ITestSuiteHandle extends IAuditableHandle
{

}
