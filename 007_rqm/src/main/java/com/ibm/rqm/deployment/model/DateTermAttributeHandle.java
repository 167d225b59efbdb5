package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.IDateSearchTermAttributeHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Date Term Attribute Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getDateTermAttributeHandle()
 * @generated
 */
public interface DateTermAttributeHandle extends SearchTermAttributeHandle, IDateSearchTermAttributeHandle {
} // DateTermAttributeHandle
