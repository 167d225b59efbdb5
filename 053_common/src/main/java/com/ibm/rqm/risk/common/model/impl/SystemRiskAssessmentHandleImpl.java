package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.model.SystemRiskAssessmentHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>System Risk Assessment Handle</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public class SystemRiskAssessmentHandleImpl extends SimpleItemHandleImpl implements SystemRiskAssessmentHandle {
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
	protected SystemRiskAssessmentHandleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RiskPackage.Literals.SYSTEM_RISK_ASSESSMENT_HANDLE;
	}

} // SystemRiskAssessmentHandleImpl
