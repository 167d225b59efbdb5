package com.ibm.rqm.execution.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * Handle to an execution request item.
 */
public interface IExecutionRequestHandle
	extends ISimpleItemHandle {
}
