/*
 * Marker handle for test plans; it declares nothing beyond the auditable handle.
 */
package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface ITestPlanHandle
    extends IAuditableHandle
{

}
