/*
 * Declares no members of its own; it only gives the remote script DTO a handle type under
 * ExecutionScriptHandle.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.rqm.planning.common.model.ExecutionScriptHandle;

public interface RemoteExecutionScriptDTOHandle extends ExecutionScriptHandle
{
}
