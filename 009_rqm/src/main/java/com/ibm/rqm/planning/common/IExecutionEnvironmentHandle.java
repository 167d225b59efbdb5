package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle interface for ExecutionEnvironment.
 * 
 * 
 */
public interface IExecutionEnvironmentHandle extends IAuditableHandle {
    // no methods
}
