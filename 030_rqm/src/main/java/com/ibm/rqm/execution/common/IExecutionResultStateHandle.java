/*
 * Marker simple-item handle extended by IExecutionResultState; it declares no members.
 */
package com.ibm.rqm.execution.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IExecutionResultStateHandle
	extends ISimpleItemHandle {
}
