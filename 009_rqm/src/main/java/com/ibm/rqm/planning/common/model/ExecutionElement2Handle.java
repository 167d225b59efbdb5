package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * The model form of {@link IExecutionElement2Handle}.
 * @generated
 */
public interface ExecutionElement2Handle extends AuditableHandle, IExecutionElement2Handle {
}
