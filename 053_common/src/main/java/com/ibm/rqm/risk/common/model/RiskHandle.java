package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Risk Handle</b></em>'. <!-- end-user-doc
 * -->
 *
 * <!-- begin-model-doc -->
 * This is a handle mapping object for {@link com.ibm.rqm.risk.common.IRisk}.
 * <!-- end-model-doc -->
 *
 *
 * @generated
 */
public interface RiskHandle extends AuditableHandle, IRiskHandle {

} // RiskHandle
