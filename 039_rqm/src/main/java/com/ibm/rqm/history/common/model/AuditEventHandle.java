package com.ibm.rqm.history.common.model;

import com.ibm.rqm.integration.common.IAuditEventHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Audit Event Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.history.common.model.HistoryPackage#getAuditEventHandle()
 * @generated
 */
public interface AuditEventHandle extends SimpleItemHandle, IAuditEventHandle {
} // AuditEventHandle
