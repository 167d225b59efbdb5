package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * A risk measurement profile
 */
public interface RiskProfileDTO extends Helper {
    /**
     * Returns the value of the '<em><b>Item Id</b></em>' attribute.
     */
    String getItemId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getItemId() <em>Item Id</em>}' attribute.
     */
    void setItemId(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getItemId() <em>Item Id</em>}' attribute.
     */
    void unsetItemId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getItemId() <em>Item Id</em>}'
     * attribute is set.
     */
    boolean isSetItemId();

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     */
    int getId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getId() <em>Id</em>}' attribute.
     */
    void setId(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getId() <em>Id</em>}' attribute.
     */
    void unsetId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getId() <em>Id</em>}' attribute is
     * set.
     */
    boolean isSetId();

    /**
     * Returns the value of the '<em><b>Profile Name</b></em>' attribute.
     */
    String getProfileName();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getProfileName() <em>Profile Name</em>}'
     * attribute.
     */
    void setProfileName(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getProfileName() <em>Profile Name</em>}'
     * attribute.
     */
    void unsetProfileName();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getProfileName()
     * <em>Profile Name</em>}' attribute is set.
     */
    boolean isSetProfileName();

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     */
    String getDescription();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getDescription() <em>Description</em>}'
     * attribute.
     */
    void setDescription(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getDescription() <em>Description</em>}'
     * attribute.
     */
    void unsetDescription();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getDescription() <em>Description</em>}'
     * attribute is set.
     */
    boolean isSetDescription();

    /**
     * Returns the value of the '<em><b>Target Artifact Type</b></em>' attribute.
     */
    String getTargetArtifactType();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getTargetArtifactType() <em>Target Artifact
     * Type</em>}' attribute.
     */
    void setTargetArtifactType(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getTargetArtifactType()
     * <em>Target Artifact Type</em>}' attribute.
     */
    void unsetTargetArtifactType();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getTargetArtifactType()
     * <em>Target Artifact Type</em>}' attribute is set.
     */
    boolean isSetTargetArtifactType();

    /**
     * Returns the value of the '<em><b>Risk Measurements</b></em>' containment reference list.
     */
    List getRiskMeasurements();

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getRiskMeasurements() <em>Risk
     * Measurements</em>}' containment reference list.
     */
    void unsetRiskMeasurements();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#getRiskMeasurements() <em>Risk
     * Measurements</em>}' containment reference list is set.
     */
    boolean isSetRiskMeasurements();

    /**
     * Returns the value of the '<em><b>Default Profile</b></em>' attribute.
     */
    boolean isDefaultProfile();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#isDefaultProfile() <em>Default Profile</em>}'
     * attribute.
     */
    void setDefaultProfile(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#isDefaultProfile() <em>Default Profile</em>}'
     * attribute.
     */
    void unsetDefaultProfile();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#isDefaultProfile()
     * <em>Default Profile</em>}' attribute is set.
     */
    boolean isSetDefaultProfile();

    /**
     * Returns the value of the '<em><b>Archive</b></em>' attribute.
     */
    boolean isArchive();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#isArchive() <em>Archive</em>}' attribute.
     */
    void setArchive(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#isArchive() <em>Archive</em>}' attribute.
     */
    void unsetArchive();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO#isArchive() <em>Archive</em>}'
     * attribute is set.
     */
    boolean isSetArchive();

} // RiskProfile
