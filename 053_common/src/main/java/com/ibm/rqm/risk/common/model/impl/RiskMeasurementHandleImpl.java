package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.model.RiskMeasurementHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Risk Measurement Handle</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public class RiskMeasurementHandleImpl extends SimpleItemHandleImpl implements RiskMeasurementHandle {

	/**
	 * Bit flags recording which features of this object have been set. <!--
	 * 
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated useWildcardFormatting numbering
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated useWildcardFormatting numbering
	 */
	protected RiskMeasurementHandleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RiskPackage.Literals.RISK_MEASUREMENT_HANDLE;
	}

} //RiskMeasurementHandleImpl
