package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IItemHandle;

/**
 * Handle to a datapool variable.
 */
public interface IDatapoolVariableHandle extends IItemHandle {
}
