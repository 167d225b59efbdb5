package com.ibm.rqm.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * Handle to a project execution variable.
 * @noimplement
 */
public interface IExecutionVariableHandle extends ISimpleItemHandle {
}
