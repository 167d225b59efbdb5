/*
 * Marker handle type for execution contexts; it declares no members of its own.
 */
package com.ibm.rqm.executionframework.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IExecutionContextHandle extends ISimpleItemHandle {
}
