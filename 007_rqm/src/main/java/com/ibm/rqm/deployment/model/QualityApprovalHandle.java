package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IQualityApprovalHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Quality Approval Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getQualityApprovalHandle()
 * @generated
 */
public interface QualityApprovalHandle extends AuditableHandle, IQualityApprovalHandle {
} // QualityApprovalHandle
