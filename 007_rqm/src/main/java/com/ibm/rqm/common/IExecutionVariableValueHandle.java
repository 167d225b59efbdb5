package com.ibm.rqm.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * Handle to a value of a project execution variable.
 * @noimplement
 */
public interface IExecutionVariableValueHandle extends ISimpleItemHandle {
}
