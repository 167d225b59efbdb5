/*
 * Declares the handle type that references an execution element item.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IExecutionElementHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface ExecutionElementHandle extends AuditableHandle, IExecutionElementHandle {

}
