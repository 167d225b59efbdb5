package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.ICalmRequirement;

/**
 * A Requirement that represents information from the CALM application that is relevant to the
 * context of a testing project. Requirements are used to link the RQM project to CALM information.
 */
public interface CalmRequirement extends AbstractRequirement, CalmRequirementHandle, ICalmRequirement {
    /**
     * A full URL to CALM, for this requirement. E.g. <code>https://jazz.example.com/calm/ca/843</code>.
     * 
     * @return
     */
    String getCalmLink();

    /**
     * Stored as a full URL, not a relative path.
     */
    void setCalmLink(String calmLink);

    void unsetCalmLink();

    boolean isSetCalmLink();

    /**
     * The external id of calm requirement.
     * 
     * @return
     */
    String getExternalId();

    /**
     * This is separate from the inherited getExternalUID, and both can be set.
     */
    void setExternalId(String externalId);

    void unsetExternalId();

    boolean isSetExternalId();

    /**
     * Whether the requirement can be reached over REST. It has its own unset and isSet state, like
     * the others.
     */
    boolean isRestAccessible();

    void setRestAccessible(boolean restAccessible);

    void unsetRestAccessible();

    boolean isSetRestAccessible();
}
