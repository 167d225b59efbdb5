/*
 * Marker handle for remote scripts; it extends IItemHandle, not IExecutionScriptHandle.
 */
package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IItemHandle;

public interface IRemoteExecutionScriptHandle
    extends IItemHandle
{

}
