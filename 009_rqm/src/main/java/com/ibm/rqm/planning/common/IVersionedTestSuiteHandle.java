package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle for {@link IVersionedTestSuite }
 */
public interface IVersionedTestSuiteHandle extends IAuditableHandle
{

}
