/*
 * Handle type for datapool variables that can also be used as the planning component's variable
 * handle.
 */
package com.ibm.rqm.datapool.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IDatapoolVariableHandle extends IAuditableHandle, com.ibm.rqm.planning.common.IDatapoolVariableHandle {
}
