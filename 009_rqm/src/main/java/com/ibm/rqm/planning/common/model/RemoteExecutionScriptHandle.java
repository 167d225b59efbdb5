package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IRemoteExecutionScriptHandle;

/**
 * Represents a handle for a remote execution script.
 */
public interface RemoteExecutionScriptHandle extends ExecutionScriptHandle, IRemoteExecutionScriptHandle {
}
