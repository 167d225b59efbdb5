package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * A risk factor associated with a risk type
 */
public interface RiskFactorDTO extends Helper {
    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     */
    int getId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getId() <em>Id</em>}' attribute.
     */
    void setId(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getId() <em>Id</em>}' attribute.
     */
    void unsetId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getId() <em>Id</em>}' attribute is set.
     */
    boolean isSetId();

    /**
     * Returns the value of the '<em><b>Item Id</b></em>' attribute.
     */
    String getItemId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getItemId() <em>Item Id</em>}' attribute.
     */
    void setItemId(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getItemId() <em>Item Id</em>}' attribute.
     */
    void unsetItemId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getItemId() <em>Item Id</em>}' attribute
     * is set.
     */
    boolean isSetItemId();

    /**
     * Returns the value of the '<em><b>Key</b></em>' attribute.
     */
    String getKey();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getKey() <em>Key</em>}' attribute.
     */
    void setKey(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getKey() <em>Key</em>}' attribute.
     */
    void unsetKey();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getKey() <em>Key</em>}' attribute is
     * set.
     */
    boolean isSetKey();

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getName() <em>Name</em>}' attribute.
     */
    void setName(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getName() <em>Name</em>}' attribute.
     */
    void unsetName();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getName() <em>Name</em>}' attribute is
     * set.
     */
    boolean isSetName();

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     */
    String getDescription();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getDescription() <em>Description</em>}'
     * attribute.
     */
    void setDescription(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getDescription() <em>Description</em>}'
     * attribute.
     */
    void unsetDescription();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getDescription() <em>Description</em>}'
     * attribute is set.
     */
    boolean isSetDescription();

    /**
     * Returns the value of the '<em><b>Risk Type</b></em>' attribute.
     */
    String getRiskType();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getRiskType() <em>Risk Type</em>}' attribute.
     */
    void setRiskType(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getRiskType() <em>Risk Type</em>}' attribute.
     */
    void unsetRiskType();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO#getRiskType() <em>Risk Type</em>}'
     * attribute is set.
     */
    boolean isSetRiskType();

} // RiskFactor
