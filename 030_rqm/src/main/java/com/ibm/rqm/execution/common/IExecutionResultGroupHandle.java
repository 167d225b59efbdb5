/*
 * Marker handle extended by IExecutionResultGroup; it adds nothing to its parent.
 */
package com.ibm.rqm.execution.common;

public interface IExecutionResultGroupHandle
	extends IExecutionTaskResultHandle {
}
