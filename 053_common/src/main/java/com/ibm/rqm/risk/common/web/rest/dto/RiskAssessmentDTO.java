package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * An assessment of a risk factor for risk measurement of an artifact.
 */
public interface RiskAssessmentDTO extends Helper {
    /**
     * Returns the value of the '<em><b>Weight</b></em>' attribute.
     */
    int getWeight();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getWeight() <em>Weight</em>}' attribute.
     */
    void setWeight(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getWeight() <em>Weight</em>}' attribute.
     */
    void unsetWeight();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getWeight() <em>Weight</em>}'
     * attribute is set.
     */
    boolean isSetWeight();

    /**
     * Returns the value of the '<em><b>Likelihood</b></em>' attribute.
     */
    int getLikelihood();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getLikelihood() <em>Likelihood</em>}'
     * attribute.
     */
    void setLikelihood(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getLikelihood() <em>Likelihood</em>}'
     * attribute.
     */
    void unsetLikelihood();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getLikelihood() <em>Likelihood</em>}'
     * attribute is set.
     */
    boolean isSetLikelihood();

    /**
     * Returns the value of the '<em><b>Cost</b></em>' attribute.
     */
    int getCost();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getCost() <em>Cost</em>}' attribute.
     */
    void setCost(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getCost() <em>Cost</em>}' attribute.
     */
    void unsetCost();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getCost() <em>Cost</em>}' attribute
     * is set.
     */
    boolean isSetCost();

    /**
     * Returns the value of the '<em><b>Current Impact</b></em>' attribute.
     */
    int getCurrentImpact();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getCurrentImpact() <em>Current Impact</em>}'
     * attribute.
     */
    void setCurrentImpact(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getCurrentImpact() <em>Current Impact</em>}'
     * attribute.
     */
    void unsetCurrentImpact();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getCurrentImpact()
     * <em>Current Impact</em>}' attribute is set.
     */
    boolean isSetCurrentImpact();

    /**
     * Returns the value of the '<em><b>Risk Score</b></em>' attribute.
     */
    int getRiskScore();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getRiskScore() <em>Risk Score</em>}'
     * attribute.
     */
    void setRiskScore(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getRiskScore() <em>Risk Score</em>}'
     * attribute.
     */
    void unsetRiskScore();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getRiskScore() <em>Risk Score</em>}'
     * attribute is set.
     */
    boolean isSetRiskScore();

    /**
     * Returns the value of the '<em><b>Very High</b></em>' attribute.
     */
    String getVeryHigh();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getVeryHigh() <em>Very High</em>}' attribute.
     */
    void setVeryHigh(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getVeryHigh() <em>Very High</em>}'
     * attribute.
     */
    void unsetVeryHigh();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getVeryHigh() <em>Very High</em>}'
     * attribute is set.
     */
    boolean isSetVeryHigh();

    /**
     * Returns the value of the '<em><b>High</b></em>' attribute.
     */
    String getHigh();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getHigh() <em>High</em>}' attribute.
     */
    void setHigh(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getHigh() <em>High</em>}' attribute.
     */
    void unsetHigh();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getHigh() <em>High</em>}' attribute
     * is set.
     */
    boolean isSetHigh();

    /**
     * Returns the value of the '<em><b>Medium</b></em>' attribute.
     */
    String getMedium();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getMedium() <em>Medium</em>}' attribute.
     */
    void setMedium(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getMedium() <em>Medium</em>}' attribute.
     */
    void unsetMedium();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getMedium() <em>Medium</em>}'
     * attribute is set.
     */
    boolean isSetMedium();

    /**
     * Returns the value of the '<em><b>Low</b></em>' attribute.
     */
    String getLow();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getLow() <em>Low</em>}' attribute.
     */
    void setLow(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getLow() <em>Low</em>}' attribute.
     */
    void unsetLow();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getLow() <em>Low</em>}' attribute is
     * set.
     */
    boolean isSetLow();

    /**
     * Returns the value of the '<em><b>Very Low</b></em>' attribute.
     */
    String getVeryLow();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getVeryLow() <em>Very Low</em>}' attribute.
     */
    void setVeryLow(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getVeryLow() <em>Very Low</em>}' attribute.
     */
    void unsetVeryLow();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getVeryLow() <em>Very Low</em>}'
     * attribute is set.
     */
    boolean isSetVeryLow();

    /**
     * Returns the value of the '<em><b>Mitigation Action</b></em>' attribute.
     */
    String getMitigationAction();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getMitigationAction()
     * <em>Mitigation Action</em>}' attribute.
     */
    void setMitigationAction(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getMitigationAction()
     * <em>Mitigation Action</em>}' attribute.
     */
    void unsetMitigationAction();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getMitigationAction()
     * <em>Mitigation Action</em>}' attribute is set.
     */
    boolean isSetMitigationAction();

    /**
     * Returns the value of the '<em><b>Assess Factor</b></em>' attribute.
     */
    RiskFactorDTO getAssessFactor();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getAssessFactor() <em>Assess Factor</em>}'
     * attribute.
     */
    void setAssessFactor(RiskFactorDTO value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getAssessFactor() <em>Assess Factor</em>}'
     * attribute.
     */
    void unsetAssessFactor();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO#getAssessFactor() <em>Assess
     * Factor</em>}' attribute is set.
     */
    boolean isSetAssessFactor();

} // RiskAssessment
