package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.DraftContainerHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Draft Container Handle</b></em>'.
 * <!-- end-user-doc -->
 * @generated
 */
public class DraftContainerHandleImpl extends AuditableHandleImpl implements DraftContainerHandle {

	protected DraftContainerHandleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.DRAFT_CONTAINER_HANDLE;
	}

} // DraftContainerHandleImpl
