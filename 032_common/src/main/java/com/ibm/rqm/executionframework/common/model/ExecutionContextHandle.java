/*
 * Model-level handle type that joins the repository's simple item handle with the public handle
 * contract.
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IExecutionContextHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public abstract interface ExecutionContextHandle extends SimpleItemHandle, IExecutionContextHandle
{
}
