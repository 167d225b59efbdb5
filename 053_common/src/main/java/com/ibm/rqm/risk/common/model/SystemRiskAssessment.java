package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

public interface SystemRiskAssessment extends SimpleItem, SystemRiskAssessmentHandle, ISystemRiskAssessment {

	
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
	 * Unsets the value of the '{@link SystemRiskAssessment#getId <em>Id</em>}' attribute.
	 * @see #isSetId()
	 * @see #getId()
	 * @see #setId(int)
	 * @generated
	 */
	void unsetId();

	/**
	 * Returns whether the value of the '{@link SystemRiskAssessment#getId <em>Id</em>}' attribute is set.
	 * @see #unsetId()
	 * @see #getId()
	 * @see #setId(int)
	 * @generated
	 */
	boolean isSetId();

	/**
	 * @return the riskLevel
	 * @uml.property  name="riskLevel"
	 */
	public int getRiskLevel();

	/**
	 * @param value the riskLevel to set
	 * @uml.property  name="riskLevel"
	 */
	public void setRiskLevel(int value);

	/** 
	 * Unsets the value of the '{@link SystemRiskAssessment#getRiskLevel <em>Risk Level</em>}' attribute.
	 * @see #isSetRiskLevel()
	 * @see #getRiskLevel()
	 * @see #setRiskLevel(int)
	 * @generated
	 */
	void unsetRiskLevel();

	/**
	 * Returns whether the value of the '{@link SystemRiskAssessment#getRiskLevel <em>Risk Level</em>}' attribute is set.
	 * @see #unsetRiskLevel()
	 * @see #getRiskLevel()
	 * @see #setRiskLevel(int)
	 * @generated
	 */
	boolean isSetRiskLevel();

	/**
	 * @return the assessed elements
	 */
	public List getAssessElements();

	/**
	 * Unsets the value of the '{@link SystemRiskAssessment#getAssessElements <em>Assess Elements</em>}' feature.
	 * @see #isSetAssessElements()
	 * @see #getAssessElements()
	 * @generated
	 */
	void unsetAssessElements();

	/**
	 * Returns whether the value of the '{@link SystemRiskAssessment#getAssessElements <em>Assess Elements</em>}' feature is set.
	 * @see #unsetAssessElements()
	 * @see #getAssessElements()
	 * @generated
	 */
	boolean isSetAssessElements();
	
}
