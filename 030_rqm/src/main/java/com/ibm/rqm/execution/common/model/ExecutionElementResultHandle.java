/*
 * Handle type joining AuditableHandle with IExecutionElementResultHandle; it declares no members
 * of its own.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface ExecutionElementResultHandle extends AuditableHandle, IExecutionElementResultHandle
{
}
