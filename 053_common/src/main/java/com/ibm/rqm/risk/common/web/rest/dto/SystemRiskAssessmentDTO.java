/*
 * Defines the wire shape of a system risk assessment as an interface of Helper. It holds an id, an
 * overall risk level, the artifact item it targets, and a list of per-factor RiskMeasurementDTO
 * entries.
 */
package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * SystemRiskAssessment DTO
 * 
 */
public interface SystemRiskAssessmentDTO extends Helper {

    public String getId();

    public void setId(String id);

    public void unsetId();

    public boolean isSetId();

    public String getRiskLevel();

    public void setRiskLevel(String riskLevel);

    public void unsetRiskLevel();

    public boolean isSetRiskLevel();

    /**
     * The list has no setter, so callers add or remove measurements through the returned list.
     */
    public List<RiskMeasurementDTO> getAssessElements();

    public void unsetAssessElements();

    public boolean isSetAssessElements();

    public String getTargetArtifactItemId();

    public void setTargetArtifactItemId(String targetArtifactItemId);

    public void unsetTargetArtifactItemId();

    public boolean isSetTargetArtifactItemId();

}
