package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * The model form of {@link ICustomAttributeValueHandle}.
 * @generated
 */
public interface CustomAttributeValueHandle extends AuditableHandle, ICustomAttributeValueHandle {
}
