package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IIntegerSearchTermAttributeHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Int Term Attribute Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getIntTermAttributeHandle()
 * @generated
 */
public interface IntTermAttributeHandle extends SearchTermAttributeHandle, IIntegerSearchTermAttributeHandle {
} // IntTermAttributeHandle
