package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.team.repository.common.model.Helper;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Risk Assessment</b></em>'. <!-- end-user-doc -->
 * 
 * 
 * @see com.ibm.rqm.risk.common.model.RiskPackage#getRiskAssessment()
 */
public interface RiskAssessment extends Helper, IRiskAssessment {

	/**
	 * Returns the value of the '<em><b>Likelihood</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Likelihood</em>' attribute.
	 * @generated
	 */
	int getLikelihood();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getLikelihood
	 * <em>Likelihood</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Likelihood</em>' attribute.
	 * @generated
	 */
	void setLikelihood(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getLikelihood <em>Likelihood</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetLikelihood();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getLikelihood
	 * <em>Likelihood</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Likelihood</em>' attribute is set.
	 * @generated
	 */
	boolean isSetLikelihood();

	/**
	 * Returns the value of the '<em><b>Cost</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Cost</em>' attribute.
	 * @generated
	 */
	int getCost();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getCost <em>Cost</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Cost</em>' attribute.
	 * @generated
	 */
	void setCost(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getCost <em>Cost</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetCost();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getCost <em>Cost</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Cost</em>' attribute is set.
	 * @generated
	 */
	boolean isSetCost();

	/**
	 * Returns the value of the '<em><b>Weight</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Weight</em>' attribute.
	 * @generated
	 */
	int getWeight();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getWeight <em>Weight</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Weight</em>' attribute.
	 * @generated
	 */
	void setWeight(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getWeight <em>Weight</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetWeight();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getWeight
	 * <em>Weight</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Weight</em>' attribute is set.
	 * @generated
	 */
	boolean isSetWeight();

	/**
	 * Returns the value of the '<em><b>Current Impact</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Current Impact</em>' attribute.
	 * @generated
	 */
	int getCurrentImpact();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getCurrentImpact
	 * <em>Current Impact</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Current Impact</em>' attribute.
	 * @generated
	 */
	void setCurrentImpact(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getCurrentImpact
	 * <em>Current Impact</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetCurrentImpact();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getCurrentImpact
	 * <em>Current Impact</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Current Impact</em>' attribute is set.
	 * @generated
	 */
	boolean isSetCurrentImpact();

	/**
	 * Returns the value of the '<em><b>Risk Factor</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Risk Factor</em>' reference.
	 * @generated
	 */
	IRiskFactorHandle getRiskFactor();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getRiskFactor
	 * <em>Risk Factor</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Risk Factor</em>' reference.
	 * @generated
	 */
	void setRiskFactor(IRiskFactorHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getRiskFactor <em>Risk Factor</em>}
	 * ' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetRiskFactor();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getRiskFactor
	 * <em>Risk Factor</em>}' reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Risk Factor</em>' reference is set.
	 * @generated
	 */
	boolean isSetRiskFactor();

	/**
	 * Returns the value of the '<em><b>Very High</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Very High</em>' attribute.
	 * @generated
	 */
	String getVeryHigh();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getVeryHigh <em>Very High</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Very High</em>' attribute.
	 * @generated
	 */
	void setVeryHigh(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getVeryHigh <em>Very High</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetVeryHigh();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getVeryHigh
	 * <em>Very High</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Very High</em>' attribute is set.
	 * @generated
	 */
	boolean isSetVeryHigh();

	/**
	 * Returns the value of the '<em><b>High</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>High</em>' attribute.
	 * @generated
	 */
	String getHigh();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getHigh <em>High</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>High</em>' attribute.
	 * @generated
	 */
	void setHigh(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getHigh <em>High</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetHigh();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getHigh <em>High</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>High</em>' attribute is set.
	 * @generated
	 */
	boolean isSetHigh();

	/**
	 * Returns the value of the '<em><b>Medium</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Medium</em>' attribute.
	 * @generated
	 */
	String getMedium();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getMedium <em>Medium</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Medium</em>' attribute.
	 * @generated
	 */
	void setMedium(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getMedium <em>Medium</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetMedium();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getMedium
	 * <em>Medium</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Medium</em>' attribute is set.
	 * @generated
	 */
	boolean isSetMedium();

	/**
	 * Returns the value of the '<em><b>Low</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Low</em>' attribute.
	 * @generated
	 */
	String getLow();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getLow <em>Low</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Low</em>' attribute.
	 * @generated
	 */
	void setLow(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getLow <em>Low</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetLow();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getLow <em>Low</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Low</em>' attribute is set.
	 * @generated
	 */
	boolean isSetLow();

	/**
	 * Returns the value of the '<em><b>Very Low</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Very Low</em>' attribute.
	 * @generated
	 */
	String getVeryLow();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getVeryLow <em>Very Low</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Very Low</em>' attribute.
	 * @generated
	 */
	void setVeryLow(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getVeryLow <em>Very Low</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetVeryLow();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getVeryLow <em>Very Low</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Very Low</em>' attribute is set.
	 * @generated
	 */
	boolean isSetVeryLow();

	/**
	 * Returns the value of the '<em><b>Mitigation Action</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Mitigation Action</em>' attribute.
	 * @generated
	 */
	String getMitigationAction();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getMitigationAction
	 * <em>Mitigation Action</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Mitigation Action</em>' attribute.
	 * @generated
	 */
	void setMitigationAction(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getMitigationAction
	 * <em>Mitigation Action</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetMitigationAction();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getMitigationAction
	 * <em>Mitigation Action</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Mitigation Action</em>' attribute is set.
	 * @generated
	 */
	boolean isSetMitigationAction();

	/**
	 * Returns the value of the '<em><b>Risk Score</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Risk Score</em>' attribute.
	 * @generated
	 */
	int getRiskScore();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getRiskScore <em>Risk Score</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Risk Score</em>' attribute.
	 * @generated
	 */
	void setRiskScore(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getRiskScore
	 * <em>Risk Score</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetRiskScore();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskAssessment#getRiskScore
	 * <em>Risk Score</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Risk Score</em>' attribute is set.
	 * @generated
	 */
	boolean isSetRiskScore();

} // RiskAssessment
