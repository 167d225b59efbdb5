package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * The top level object for managing risk related data associated with a test artifact.
 */
public interface RiskDTO extends Helper {
    /**
     * Returns the value of the '<em><b>Item Id</b></em>' attribute.
     */
    String getItemId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getItemId() <em>Item Id</em>}' attribute.
     */
    void setItemId(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getItemId() <em>Item Id</em>}' attribute.
     */
    void unsetItemId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getItemId() <em>Item Id</em>}' attribute is
     * set.
     */
    boolean isSetItemId();

    /**
     * Returns the value of the '<em><b>State Id</b></em>' attribute.
     */
    String getStateId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getStateId() <em>State Id</em>}' attribute.
     */
    void setStateId(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getStateId() <em>State Id</em>}' attribute.
     */
    void unsetStateId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getStateId() <em>State Id</em>}' attribute is
     * set.
     */
    boolean isSetStateId();

    /**
     * Returns the value of the '<em><b>System Risk</b></em>' containment reference.
     */
    SystemRiskDTO getSystemRisk();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getSystemRisk() <em>System Risk</em>}' containment
     * reference.
     */
    void setSystemRisk(SystemRiskDTO value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getSystemRisk() <em>System Risk</em>}' containment
     * reference.
     */
    void unsetSystemRisk();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getSystemRisk() <em>System Risk</em>}'
     * containment reference is set.
     */
    boolean isSetSystemRisk();

    /**
     * Returns the value of the '<em><b>Community Risk</b></em>' containment reference.
     */
    CommunityRiskDTO getCommunityRisk();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getCommunityRisk() <em>Community Risk</em>}' containment
     * reference.
     */
    void setCommunityRisk(CommunityRiskDTO value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getCommunityRisk() <em>Community Risk</em>}'
     * containment reference.
     */
    void unsetCommunityRisk();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO#getCommunityRisk() <em>Community Risk</em>}'
     * containment reference is set.
     */
    boolean isSetCommunityRisk();

} // Risk
