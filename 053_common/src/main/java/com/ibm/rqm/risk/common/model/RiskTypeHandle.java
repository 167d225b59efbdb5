package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskTypeHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Risk Type Handle</b></em>'. <!--
 * end-user-doc -->
 * 
 * <!-- begin-model-doc --> This is a handle mapping object for {@link com.ibm.rqm.risk.common.IRiskType}. <!-- end-model-doc -->
 * 
 * 
 * @generated
 */
public interface RiskTypeHandle extends SimpleItemHandle, IRiskTypeHandle {

} // RiskTypeHandle
