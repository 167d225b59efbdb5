package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IGroupSearchTermAttributeHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Group Term Attribute Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getGroupTermAttributeHandle()
 * @generated
 */
public interface GroupTermAttributeHandle extends SearchTermAttributeHandle, IGroupSearchTermAttributeHandle {
} // GroupTermAttributeHandle
