/*
 * Handle type for execution scripts, joining the repository's auditable handle with the planning
 * API handle.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface ExecutionScriptHandle extends AuditableHandle, IExecutionScriptHandle {

}
