package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskMeasurement;
import com.ibm.team.repository.common.model.SimpleItem;

public interface RiskMeasurement extends SimpleItem, RiskMeasurementHandle, IRiskMeasurement {

	/**
	 * @return the id
	 * @uml.property  name="id"
	 */
	public int getId();

	/**
	 * @param value the id to set
	 * @uml.property  name="id"
	 */
	public void setId(int value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getId <em>Id</em>}' attribute.
	 * @see #isSetId()
	 * @see #getId()
	 * @see #setId(int)
	 * @generated
	 */
	void unsetId();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getId <em>Id</em>}' attribute is set.
	 * @see #unsetId()
	 * @see #getId()
	 * @see #setId(int)
	 * @generated
	 */
	boolean isSetId();
	
	/**
	 * @return the likelihood
	 * @uml.property  name="likelihood"
	 */
	public String getLikelihood();

	/**
	 * @param value the likelihood to set
	 * @uml.property  name="likelihood"
	 */
	public void setLikelihood(String value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getLikelihood <em>Likelihood</em>}' attribute.
	 * @see #isSetLikelihood()
	 * @see #getLikelihood()
	 * @see #setLikelihood(String)
	 * @generated
	 */
	void unsetLikelihood();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getLikelihood <em>Likelihood</em>}' attribute is set.
	 * @see #unsetLikelihood()
	 * @see #getLikelihood()
	 * @see #setLikelihood(String)
	 * @generated
	 */
	boolean isSetLikelihood();

	/**
	 * @return the cost
	 * @uml.property  name="cost"
	 */
	public String getCost();

	/**
	 * @param value the cost to set
	 * @uml.property  name="cost"
	 */
	public void setCost(String value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getCost <em>Cost</em>}' attribute.
	 * @see #isSetCost()
	 * @see #getCost()
	 * @see #setCost(String)
	 * @generated
	 */
	void unsetCost();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getCost <em>Cost</em>}' attribute is set.
	 * @see #unsetCost()
	 * @see #getCost()
	 * @see #setCost(String)
	 * @generated
	 */
	boolean isSetCost();

	/**
	 * @return the weight
	 * @uml.property  name="weight"
	 */
	public String getWeight();

	/**
	 * @param value the weight to set
	 * @uml.property  name="weight"
	 */
	public void setWeight(String value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getWeight <em>Weight</em>}' attribute.
	 * @see #isSetWeight()
	 * @see #getWeight()
	 * @see #setWeight(String)
	 * @generated
	 */
	void unsetWeight();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getWeight <em>Weight</em>}' attribute is set.
	 * @see #unsetWeight()
	 * @see #getWeight()
	 * @see #setWeight(String)
	 * @generated
	 */
	boolean isSetWeight();

	/**
	 * @return the currentImpact
	 * @uml.property  name="currentImpact"
	 */
	public String getCurrentImpact();

	/**
	 * @param value the currentImpact to set
	 * @uml.property  name="currentImpact"
	 */
	public void setCurrentImpact(String value);
	
	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getCurrentImpact <em>Current Impact</em>}' attribute.
	 * @see #isSetCurrentImpact()
	 * @see #getCurrentImpact()
	 * @see #setCurrentImpact(String)
	 * @generated
	 */
	void unsetCurrentImpact();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getCurrentImpact <em>Current Impact</em>}' attribute is set.
	 * @see #unsetCurrentImpact()
	 * @see #getCurrentImpact()
	 * @see #setCurrentImpact(String)
	 * @generated
	 */
	boolean isSetCurrentImpact();

	/**
	 * @return the riskFactor
	 * @uml.property  name="riskFactor"
	 */
	public IRiskFactorHandle getRiskFactor();

	/**
	 * @param value the riskFactor to set
	 * @uml.property  name="riskFactor"
	 */
	public void setRiskFactor(IRiskFactorHandle value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getRiskFactor <em>Risk Factor</em>}' reference.
	 * @see #isSetRiskFactor()
	 * @see #getRiskFactor()
	 * @see #setRiskFactor(IRiskFactorHandle)
	 * @generated
	 */
	void unsetRiskFactor();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getRiskFactor <em>Risk Factor</em>}' reference is set.
	 * @see #unsetRiskFactor()
	 * @see #getRiskFactor()
	 * @see #setRiskFactor(IRiskFactorHandle)
	 * @generated
	 */
	boolean isSetRiskFactor();
	
	/**
	 * @return the veryHigh
	 * @uml.property  name="veryHigh"
	 */
	public String getVeryHigh();

	/**
	 * @param value the veryHigh to set
	 * @uml.property  name="veryHigh"
	 */
	public void setVeryHigh(String value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getVeryHigh <em>Very High</em>}' attribute.
	 * @see #isSetVeryHigh()
	 * @see #getVeryHigh()
	 * @see #setVeryHigh(String)
	 * @generated
	 */
	void unsetVeryHigh();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getVeryHigh <em>Very High</em>}' attribute is set.
	 * @see #unsetVeryHigh()
	 * @see #getVeryHigh()
	 * @see #setVeryHigh(String)
	 * @generated
	 */
	boolean isSetVeryHigh();

	/**
	 * @return the high
	 * @uml.property  name="high"
	 */
	public String getHigh();

	/**
	 * @param value the high to set
	 * @uml.property  name="high"
	 */
	public void setHigh(String value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getHigh <em>High</em>}' attribute.
	 * @see #isSetHigh()
	 * @see #getHigh()
	 * @see #setHigh(String)
	 * @generated
	 */
	void unsetHigh();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getHigh <em>High</em>}' attribute is set.
	 * @see #unsetHigh()
	 * @see #getHigh()
	 * @see #setHigh(String)
	 * @generated
	 */
	boolean isSetHigh();

	/**
	 * @return the medium
	 * @uml.property  name="medium"
	 */
	public String getMedium();

	/**
	 * @param value the medium to set
	 * @uml.property  name="medium"
	 */
	public void setMedium(String value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getMedium <em>Medium</em>}' attribute.
	 * @see #isSetMedium()
	 * @see #getMedium()
	 * @see #setMedium(String)
	 * @generated
	 */
	void unsetMedium();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getMedium <em>Medium</em>}' attribute is set.
	 * @see #unsetMedium()
	 * @see #getMedium()
	 * @see #setMedium(String)
	 * @generated
	 */
	boolean isSetMedium();

	/**
	 * @return the low
	 * @uml.property  name="low"
	 */
	public String getLow();

	/**
	 * @param value the low to set
	 * @uml.property  name="low"
	 */
	public void setLow(String value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getLow <em>Low</em>}' attribute.
	 * @see #isSetLow()
	 * @see #getLow()
	 * @see #setLow(String)
	 * @generated
	 */
	void unsetLow();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getLow <em>Low</em>}' attribute is set.
	 * @see #unsetLow()
	 * @see #getLow()
	 * @see #setLow(String)
	 * @generated
	 */
	boolean isSetLow();

	/**
	 * @return the veryLow
	 * @uml.property  name="veryLow"
	 */
	public String getVeryLow();

	/**
	 * @param value the veryLow to set
	 * @uml.property  name="veryLow"
	 */
	public void setVeryLow(String value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getVeryLow <em>Very Low</em>}' attribute.
	 * @see #isSetVeryLow()
	 * @see #getVeryLow()
	 * @see #setVeryLow(String)
	 * @generated
	 */
	void unsetVeryLow();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getVeryLow <em>Very Low</em>}' attribute is set.
	 * @see #unsetVeryLow()
	 * @see #getVeryLow()
	 * @see #setVeryLow(String)
	 * @generated
	 */
	boolean isSetVeryLow();

	/**
	 * @return the MitigationAction
	 * @uml.property  name="MitigationAction"
	 */
	public String getMitigationAction();

	/**
	 * @param value the MitigationAction to set
	 * @uml.property  name="MitigationAction"
	 */
	public void setMitigationAction(String value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getMitigationAction <em>Mitigation Action</em>}' attribute.
	 * @see #isSetMitigationAction()
	 * @see #getMitigationAction()
	 * @see #setMitigationAction(String)
	 * @generated
	 */
	void unsetMitigationAction();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getMitigationAction <em>Mitigation Action</em>}' attribute is set.
	 * @see #unsetMitigationAction()
	 * @see #getMitigationAction()
	 * @see #setMitigationAction(String)
	 * @generated
	 */
	boolean isSetMitigationAction();

	/**
	 * @return the RiskScore
	 * @uml.property  name="RiskScore"
	 */
	public String getRiskScore(); 

	/**
	 * @param value the RiskScore to set
	 * @uml.property  name="RiskScore"
	 */
	public void setRiskScore(String value);

	/** 
	 * Unsets the value of the '{@link RiskMeasurement#getRiskScore <em>Risk Score</em>}' attribute.
	 * @see #isSetRiskScore()
	 * @see #getRiskScore()
	 * @see #setRiskScore(String)
	 * @generated
	 */
	void unsetRiskScore();

	/**
	 * Returns whether the value of the '{@link RiskMeasurement#getRiskScore <em>Risk Score</em>}' attribute is set.
	 * @see #unsetRiskScore()
	 * @see #getRiskScore()
	 * @see #setRiskScore(String)
	 * @generated
	 */
	boolean isSetRiskScore();
}
