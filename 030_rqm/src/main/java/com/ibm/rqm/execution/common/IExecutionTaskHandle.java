/*
 * Marker simple-item handle extended by IExecutionTask; it declares no members.
 */
package com.ibm.rqm.execution.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IExecutionTaskHandle
	extends ISimpleItemHandle {

}
