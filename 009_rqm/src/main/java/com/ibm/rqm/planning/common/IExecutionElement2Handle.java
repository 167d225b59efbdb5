package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle to an {@link IExecutionElement2}.
 * @generated
 */
public interface IExecutionElement2Handle extends IAuditableHandle {
}
