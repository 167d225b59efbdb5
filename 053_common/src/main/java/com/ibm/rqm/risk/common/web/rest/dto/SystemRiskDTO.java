package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * The system risk of an artifact, holding a risk level and the risk assessments made for it. The
 * assessment list has no setter and is changed in place through getAssessElements;
 * unsetAssessElements clears both its contents and its set state.
 */
public interface SystemRiskDTO extends Helper {
    /**
     * Returns the value of the '<em><b>Risk Level</b></em>' attribute.
     */
    int getRiskLevel();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO#getRiskLevel() <em>Risk Level</em>}' attribute.
     */
    void setRiskLevel(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO#getRiskLevel() <em>Risk Level</em>}' attribute.
     */
    void unsetRiskLevel();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO#getRiskLevel() <em>Risk Level</em>}'
     * attribute is set.
     */
    boolean isSetRiskLevel();

    /**
     * Returns the value of the '<em><b>Assess Elements</b></em>' containment reference list.
     */
    List<RiskAssessmentDTO> getAssessElements();

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO#getAssessElements() <em>Assess Elements</em>}'
     * containment reference list.
     */
    void unsetAssessElements();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO#getAssessElements() <em>Assess
     * Elements</em>}' containment reference list is set.
     */
    boolean isSetAssessElements();

} // SystemRisk
