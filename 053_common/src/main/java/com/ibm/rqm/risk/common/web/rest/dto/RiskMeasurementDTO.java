/*
 * Defines the wire shape of a single risk measurement as an interface of Helper. It holds the
 * weight, likelihood, cost and current impact inputs, a computed risk score, five band values from
 * very high to very low, a mitigation action, and the risk factor being assessed. Every property
 * follows the same get, set, unset and isSet pattern, so an explicitly unset property is
 * distinguishable from one holding a value.
 */
package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * RiskMeasurement DTO
 * 
 */
public interface RiskMeasurementDTO extends Helper {

    /**
     * Weight, likelihood, cost, current impact and mitigation action line up with the per-factor
     * arrays in ParamsPostRiskAssessment. All are kept as strings, exactly as the REST request
     * sends them.
     */
    public String getWeight();

    public void setWeight(String weight);

    public void unsetWeight();

    public boolean isSetWeight();

    public String getLikelihood();

    public void setLikelihood(String likelihood);

    public void unsetLikelihood();

    public boolean isSetLikelihood();

    public String getCost();

    public void setCost(String cost);

    public void unsetCost();

    public boolean isSetCost();

    public String getCurrentImpact();

    public void setCurrentImpact(String currentImpact);

    public void unsetCurrentImpact();

    public boolean isSetCurrentImpact();

    /**
     * The score is carried as a string like the inputs, so it is not ready for numeric comparison
     * without parsing.
     */
    public String getRiskScore();

    public void setRiskScore(String riskScore);

    public void unsetRiskScore();

    public boolean isSetRiskScore();

    public String getVeryHigh();

    public void setVeryHigh(String veryHigh);

    public void unsetVeryHigh();

    public boolean isSetVeryHigh();

    public String getHigh();

    public void setHigh(String high);

    public void unsetHigh();

    public boolean isSetHigh();

    public String getMedium();

    public void setMedium(String medium);

    public void unsetMedium();

    public boolean isSetMedium();

    public String getLow();

    public void setLow(String low);

    public void unsetLow();

    public boolean isSetLow();

    public String getVeryLow();

    public void setVeryLow(String veryLow);

    public void unsetVeryLow();

    public boolean isSetVeryLow();

    public String getMitigationAction();

    public void setMitigationAction(String mitigationAction);

    public void unsetMitigationAction();

    public boolean isSetMitigationAction();

    /**
     * Unlike the other properties, this one holds a nested RiskFactorDTO, which is the factor this
     * measurement rates.
     */
    public RiskFactorDTO getAssessFactor();

    public void setAssessFactor(RiskFactorDTO assessFactor);

    public void unsetAssessFactor();

    public boolean isSetAssessFactor();

}
