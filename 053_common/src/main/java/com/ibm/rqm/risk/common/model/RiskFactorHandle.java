package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Risk Factor Handle</b></em>'. <!--
 * end-user-doc -->
 * 
 * <!-- begin-model-doc --> This is a handle mapping object for {@link com.ibm.rqm.risk.common.IRiskFactor}. <!-- end-model-doc -->
 * 
 * 
 * @generated
 */
public interface RiskFactorHandle extends SimpleItemHandle, IRiskFactorHandle {

} // RiskFactorHandle
