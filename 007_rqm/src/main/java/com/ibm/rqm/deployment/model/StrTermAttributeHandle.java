package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IStringSearchTermAttributeHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Str Term Attribute Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getStrTermAttributeHandle()
 * @generated
 */
public interface StrTermAttributeHandle extends SearchTermAttributeHandle, IStringSearchTermAttributeHandle {
} // StrTermAttributeHandle
