package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.model.impl.RiskFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.rqm.risk.common.model.RiskPackage
 * @generated
 */
public interface RiskFactory extends EFactory {

	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	RiskFactory eINSTANCE = RiskFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Risk Profile</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Risk Profile</em>'.
	 * @generated
	 */
	RiskProfile createRiskProfile();

	/**
	 * Returns a new object of class '<em>Risk Profile Handle</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Risk Profile Handle</em>'.
	 * @generated
	 */
	RiskProfileHandle createRiskProfileHandle();

	/**
	 * Returns a new object of class '<em>Risk Factor</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Risk Factor</em>'.
	 * @generated
	 */
	RiskFactor createRiskFactor();

	/**
	 * Returns a new object of class '<em>Risk Factor Handle</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Risk Factor Handle</em>'.
	 * @generated
	 */
	RiskFactorHandle createRiskFactorHandle();

	/**
	 * Returns a new object of class '<em>Risk Type</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Risk Type</em>'.
	 * @generated
	 */
	RiskType createRiskType();

	/**
	 * Returns a new object of class '<em>Risk Type Handle</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Risk Type Handle</em>'.
	 * @generated
	 */
	RiskTypeHandle createRiskTypeHandle();

	/**
	 * Returns a new object of class '<em>Risk</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Risk</em>'.
	 * @generated
	 */
	Risk createRisk();

	/**
	 * Returns a new object of class '<em>Risk Handle</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Risk Handle</em>'.
	 * @generated
	 */
	RiskHandle createRiskHandle();

	/**
	 * Returns a new object of class '<em>System Risk</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>System Risk</em>'.
	 * @generated
	 */
	SystemRisk createSystemRisk();

	/**
	 * Returns a new object of class '<em>Community Risk</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Community Risk</em>'.
	 * @generated
	 */
	CommunityRisk createCommunityRisk();

	/**
	 * Returns a new object of class '<em>Individual Risk</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Individual Risk</em>'.
	 * @generated
	 */
	IndividualRisk createIndividualRisk();

	/**
	 * Returns a new object of class '<em>Risk Assessment</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Risk Assessment</em>'.
	 * @generated
	 */
	RiskAssessment createRiskAssessment();

	/**
	 * Returns a new object of class '<em>Risk Comment</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Risk Comment</em>'.
	 * @generated
	 */
  RiskComment createRiskComment();

  /**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	RiskPackage getRiskPackage();

} // RiskFactory
