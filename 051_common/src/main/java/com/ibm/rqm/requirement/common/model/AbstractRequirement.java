package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IAbstractRequirement;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

/**
 * Base interface for the other requirement parts (or flavors or styles or whatever). This only
 * contains stuff that's ubiquitous to all requirements, no matter where it comes from. Hence, it's
 * not requirement specific.
 */
public interface AbstractRequirement extends Auditable, AbstractRequirementHandle, IAbstractRequirement {
    /**
     * StatusTrace of this requirement.
     * 
     * @return
     */
    StatusTraceType getStatusTrace();

    /**
     * Each attribute comes in a get/set/unset/isSet group. unset clears the value back to "not
     * set", which isSet reports separately from holding a default.
     */
    void setStatusTrace(StatusTraceType newStatusTrace);

    void unsetStatusTrace();

    boolean isSetStatusTrace();

    /**
     * Which project area (in the RQM realm) owns this requirement.
     * 
     * @return
     */
    public IProjectAreaHandle getProjectArea();

    /**
     * The owning project area in the RQM realm, as opposed to any project in the source system.
     */
    void setProjectArea(IProjectAreaHandle projectArea);

    void unsetProjectArea();

    boolean isSetProjectArea();

    /**
     * The degree to which requirement affects other requirements within an existing community.
     * 
     * @return
     */
    String getCommunityRisk();

    void setCommunityRisk(String newCommunityRisk);

    void unsetCommunityRisk();

    boolean isSetCommunityRisk();

    /**
     * The complexity, technological, or risk to the requirement being satisfied.
     * 
     * @return
     */
    String getRiskAssessment();

    void setRiskAssessment(String newRiskAssessment);

    void unsetRiskAssessment();

    boolean isSetRiskAssessment();

    /**
     * User visible identifier for the requirement.
     * 
     * @return
     */
    int getId();

    /**
     * The id is an int, separate from the external UID string below.
     */
    void setId(int newId);

    void unsetId();

    boolean isSetId();

    /**
     * External Identifier
     * 
     * @return
     */
    String getExternalUID();

    /**
     * For ReqPro-sourced ids, RequirementUtils can test and split the value.
     */
    void setExternalUID(String newExternalUID);

    void unsetExternalUID();

    boolean isSetExternalUID();
}
