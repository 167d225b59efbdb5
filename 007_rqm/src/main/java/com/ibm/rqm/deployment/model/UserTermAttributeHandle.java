package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IUserSearchTermAttributeHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>User Term Attribute Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getUserTermAttributeHandle()
 * @generated
 */
public interface UserTermAttributeHandle extends SearchTermAttributeHandle, IUserSearchTermAttributeHandle {
} // UserTermAttributeHandle
