/*
 * Model-side handle combining the execution-record handle and the work-item handle.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;

public interface ExecutionWorkItemHandle extends ExecutionRecordHandle, IExecutionWorkItemHandle {

}
