package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.ISearchTermHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Search Term Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSearchTermHandle()
 * @generated
 */
public interface SearchTermHandle extends SimpleItemHandle, ISearchTermHandle {
} // SearchTermHandle
