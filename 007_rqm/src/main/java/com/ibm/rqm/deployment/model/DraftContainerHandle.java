package com.ibm.rqm.deployment.model;

import com.ibm.rqm.draft.common.IDraftContainerHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Draft Container Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getDraftContainerHandle()
 * @generated
 */
public interface DraftContainerHandle extends AuditableHandle, IDraftContainerHandle {
} // DraftContainerHandle
