package com.ibm.rqm.history.common.model;

import com.ibm.rqm.history.common.IAuditEventHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * Handle for an audit event instance.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface AuditEventHandle extends SimpleItemHandle, IAuditEventHandle {
} // AuditEventHandle
