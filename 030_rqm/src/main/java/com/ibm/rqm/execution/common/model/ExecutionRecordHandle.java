/*
 * Handle type joining AuditableHandle with IExecutionRecordHandle; ExecutionRecord extends it.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface ExecutionRecordHandle extends AuditableHandle,IExecutionRecordHandle
{
}
