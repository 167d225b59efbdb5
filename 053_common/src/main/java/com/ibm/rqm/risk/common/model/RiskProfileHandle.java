package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Risk Profile Handle</b></em>'. <!--
 * end-user-doc -->
 * 
 * <!-- begin-model-doc --> This is a handle mapping object for {@link com.ibm.rqm.risk.common.IRiskProfile}. <!-- end-model-doc -->
 * 
 * 
 * @generated
 */
public interface RiskProfileHandle extends SimpleItemHandle, IRiskProfileHandle {

} // RiskProfileHandle
