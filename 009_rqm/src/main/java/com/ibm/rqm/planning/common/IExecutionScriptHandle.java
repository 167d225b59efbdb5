/*
 * Marker handle for execution scripts; it adds nothing to the auditable handle.
 */
package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IExecutionScriptHandle extends IAuditableHandle
{

}
