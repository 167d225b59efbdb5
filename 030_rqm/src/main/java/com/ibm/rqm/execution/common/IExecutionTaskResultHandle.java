/*
 * Auditable handle that both result and result-group handles extend; it declares nothing.
 */
package com.ibm.rqm.execution.common;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface IExecutionTaskResultHandle
	extends AuditableHandle {
}
