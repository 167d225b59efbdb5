package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Adapter Request Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequestHandle()
 * @model
 * @generated
 */
public interface AdapterRequestHandle extends SimpleItemHandle, IAdapterRequestHandle {
} // AdapterRequestHandle
