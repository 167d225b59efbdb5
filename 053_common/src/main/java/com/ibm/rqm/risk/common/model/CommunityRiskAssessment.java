package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

public interface CommunityRiskAssessment extends SimpleItem, CommunityRiskAssessmentHandle, ICommunityRiskAssessment {

	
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
	 * Unsets the value of the '{@link CommunityRiskAssessment#getId <em>Id</em>}' attribute.
	 * @see #isSetId()
	 * @see #getId()
	 * @see #setId(int)
	 * @generated
	 */
	void unsetId();

	/**
	 * Returns whether the value of the '{@link CommunityRiskAssessment#getId <em>Id</em>}' attribute is set.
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
	 * Unsets the value of the '{@link CommunityRiskAssessment#getRiskLevel <em>Risk Level</em>}' attribute.
	 * @see #isSetRiskLevel()
	 * @see #getRiskLevel()
	 * @see #setRiskLevel(int)
	 * @generated
	 */
	void unsetRiskLevel();

	/**
	 * Returns whether the value of the '{@link CommunityRiskAssessment#getRiskLevel <em>Risk Level</em>}' attribute is set.
	 * @see #unsetRiskLevel()
	 * @see #getRiskLevel()
	 * @see #setRiskLevel(int)
	 * @generated
	 */
	boolean isSetRiskLevel();

	/**
	 * @return the veryHighAmount
	 * @uml.property  name="veryHighAmount"
	 */
	public int getVeryHighAmount();
	
	/**
	 * @param value the veryHighAmount to set
	 * @uml.property  name="veryHighAmount"
	 */
	public void setVeryHighAmount(int value);
	
	/** 
	 * Unsets the value of the '{@link CommunityRiskAssessment#getVeryHighAmount <em>Very High Amount</em>}' attribute.
	 * @see #isSetVeryHighAmount()
	 * @see #getVeryHighAmount()
	 * @see #setVeryHighAmount(int)
	 * @generated
	 */
	void unsetVeryHighAmount();

	/**
	 * Returns whether the value of the '{@link CommunityRiskAssessment#getVeryHighAmount <em>Very High Amount</em>}' attribute is set.
	 * @see #unsetVeryHighAmount()
	 * @see #getVeryHighAmount()
	 * @see #setVeryHighAmount(int)
	 * @generated
	 */
	boolean isSetVeryHighAmount();

	/**
	 * @return the highAmount
	 * @uml.property  name="highAmount"
	 */
	public int getHighAmount();
	
	/**
	 * @param value the highAmount to set
	 * @uml.property  name="highAmount"
	 */
	public void setHighAmount(int value);
	
	/** 
	 * Unsets the value of the '{@link CommunityRiskAssessment#getHighAmount <em>High Amount</em>}' attribute.
	 * @see #isSetHighAmount()
	 * @see #getHighAmount()
	 * @see #setHighAmount(int)
	 * @generated
	 */
	void unsetHighAmount();

	/**
	 * Returns whether the value of the '{@link CommunityRiskAssessment#getHighAmount <em>High Amount</em>}' attribute is set.
	 * @see #unsetHighAmount()
	 * @see #getHighAmount()
	 * @see #setHighAmount(int)
	 * @generated
	 */
	boolean isSetHighAmount();

	/**
	 * @return the neutralAmount
	 * @uml.property  name="neutralAmount"
	 */
	public int getNeutralAmount();
	
	/**
	 * @param value the neutralAmount to set
	 * @uml.property  name="neutralAmount"
	 */
	public void setNeutralAmount(int value);

	/** 
	 * Unsets the value of the '{@link CommunityRiskAssessment#getNeutralAmount <em>Neutral Amount</em>}' attribute.
	 * @see #isSetNeutralAmount()
	 * @see #getNeutralAmount()
	 * @see #setNeutralAmount(int)
	 * @generated
	 */
	void unsetNeutralAmount();

	/**
	 * Returns whether the value of the '{@link CommunityRiskAssessment#getNeutralAmount <em>Neutral Amount</em>}' attribute is set.
	 * @see #unsetNeutralAmount()
	 * @see #getNeutralAmount()
	 * @see #setNeutralAmount(int)
	 * @generated
	 */
	boolean isSetNeutralAmount();
	
	/**
	 * @return the lowAmount
	 * @uml.property  name="lowAmount"
	 */
	public int getLowAmount();
	
	/**
	 * @param value the lowAmount to set
	 * @uml.property  name="lowAmount"
	 */
	public void setLowAmount(int value);

	/** 
	 * Unsets the value of the '{@link CommunityRiskAssessment#getLowAmount <em>Low Amount</em>}' attribute.
	 * @see #isSetLowAmount()
	 * @see #getLowAmount()
	 * @see #setLowAmount(int)
	 * @generated
	 */
	void unsetLowAmount();

	/**
	 * Returns whether the value of the '{@link CommunityRiskAssessment#getLowAmount <em>Low Amount</em>}' attribute is set.
	 * @see #unsetLowAmount()
	 * @see #getLowAmount()
	 * @see #setLowAmount(int)
	 * @generated
	 */
	boolean isSetLowAmount();

	/**
	 * @return the veryLowAmount
	 * @uml.property  name="veryLowAmount"
	 */
	public int getVeryLowAmount();
	
	/**
	 * @param value the veryLowAmount to set
	 * @uml.property  name="veryLowAmount"
	 */
	public void setVeryLowAmount(int value);
	
	/** 
	 * Unsets the value of the '{@link CommunityRiskAssessment#getVeryLowAmount <em>Very Low Amount</em>}' attribute.
	 * @see #isSetVeryLowAmount()
	 * @see #getVeryLowAmount()
	 * @see #setVeryLowAmount(int)
	 * @generated
	 */
	void unsetVeryLowAmount();

	/**
	 * Returns whether the value of the '{@link CommunityRiskAssessment#getVeryLowAmount <em>Very Low Amount</em>}' attribute is set.
	 * @see #unsetVeryLowAmount()
	 * @see #getVeryLowAmount()
	 * @see #setVeryLowAmount(int)
	 * @generated
	 */
	boolean isSetVeryLowAmount();

	/**
	 * @return the individual assessments
	 */
	public List getIndividualAssessments();

	/**
	 * Unsets the value of the '{@link CommunityRiskAssessment#getIndividualAssessments <em>Individual Assessments</em>}' feature.
	 * @see #isSetIndividualAssessments()
	 * @see #getIndividualAssessments()
	 * @generated
	 */
	void unsetIndividualAssessments();

	/**
	 * Returns whether the value of the '{@link CommunityRiskAssessment#getIndividualAssessments <em>Individual Assessments</em>}' feature is set.
	 * @see #unsetIndividualAssessments()
	 * @see #getIndividualAssessments()
	 * @generated
	 */
	boolean isSetIndividualAssessments();
	
	/**
	 * @return the comments
	 */
	public List getComments();
	
	/**
	 * Unsets the value of the '{@link CommunityRiskAssessment#getComments <em>Comments</em>}' feature.
	 * @see #isSetComments()
	 * @see #getComments()
	 * @generated
	 */
	void unsetComments();

	/**
	 * Returns whether the value of the '{@link CommunityRiskAssessment#getComments <em>Comments</em>}' feature is set.
	 * @see #unsetComments()
	 * @see #getComments()
	 * @generated
	 */
	boolean isSetComments();
}
