package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.QualityApprovalHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Quality Approval Handle</b></em>'.
 * <!-- end-user-doc -->
 * @generated
 */
public class QualityApprovalHandleImpl extends AuditableHandleImpl implements QualityApprovalHandle {

	protected QualityApprovalHandleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.QUALITY_APPROVAL_HANDLE;
	}

} // QualityApprovalHandleImpl
