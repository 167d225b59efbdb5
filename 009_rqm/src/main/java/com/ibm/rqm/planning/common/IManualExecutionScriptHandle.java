/*
 * Marker handle for manual scripts, usable wherever an execution script handle is expected.
 */
package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IManualExecutionScriptHandle
    extends IAuditableHandle, IExecutionScriptHandle
{

}
