package com.ibm.rqm.deployment.model;

import com.ibm.rqm.process.deployment.IProjectHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Project Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getProjectHandle()
 * @generated
 */
public interface ProjectHandle extends SimpleItemHandle, IProjectHandle {
} // ProjectHandle
