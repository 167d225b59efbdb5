package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle to an {@link ICustomAttributeValue}.
 * @generated
 */
public interface ICustomAttributeValueHandle extends IAuditableHandle {
}
