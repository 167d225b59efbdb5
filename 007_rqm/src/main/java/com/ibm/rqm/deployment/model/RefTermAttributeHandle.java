package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IReferenceSearchTermAttributeHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Ref Term Attribute Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getRefTermAttributeHandle()
 * @generated
 */
public interface RefTermAttributeHandle extends SearchTermAttributeHandle, IReferenceSearchTermAttributeHandle {
} // RefTermAttributeHandle
