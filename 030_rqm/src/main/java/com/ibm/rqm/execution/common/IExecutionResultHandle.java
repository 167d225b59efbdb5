/*
 * Marker handle extended by IExecutionResult; it adds nothing to its parent.
 */
package com.ibm.rqm.execution.common;

public interface IExecutionResultHandle 
extends IExecutionTaskResultHandle
{
}
