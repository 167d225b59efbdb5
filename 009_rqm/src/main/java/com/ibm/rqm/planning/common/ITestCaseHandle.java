/*
 * Marker handle for test cases; it declares nothing beyond the auditable handle.
 */
package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface ITestCaseHandle
    extends IAuditableHandle
{

}
