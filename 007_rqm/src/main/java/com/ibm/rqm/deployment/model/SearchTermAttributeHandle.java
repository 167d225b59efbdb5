package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.ISearchTermAttributeHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Search Term Attribute Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSearchTermAttributeHandle()
 * @generated
 */
public interface SearchTermAttributeHandle extends SimpleItemHandle, ISearchTermAttributeHandle {
} // SearchTermAttributeHandle
