/*
 * Handle type for execution work items, narrowing the execution-record handle.
 */
package com.ibm.rqm.execution.common;

public interface IExecutionWorkItemHandle extends IExecutionRecordHandle {

}
