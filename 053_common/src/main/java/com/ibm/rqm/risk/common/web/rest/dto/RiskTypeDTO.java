package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * A risk type that groups risk factors; each property keeps a separate set state, so an explicit
 * value equal to the default can still be told apart from one never given. The risk factor list is
 * a containment list with no setter; callers change it through the returned list and clear its set
 * state with unsetRiskFactors.
 */
public interface RiskTypeDTO extends Helper {
    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     */
    int getId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getId() <em>Id</em>}' attribute.
     */
    void setId(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getId() <em>Id</em>}' attribute.
     */
    void unsetId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getId() <em>Id</em>}' attribute is set.
     */
    boolean isSetId();

    /**
     * Returns the value of the '<em><b>Item Id</b></em>' attribute.
     */
    String getItemId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getItemId() <em>Item Id</em>}' attribute.
     */
    void setItemId(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getItemId() <em>Item Id</em>}' attribute.
     */
    void unsetItemId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getItemId() <em>Item Id</em>}' attribute
     * is set.
     */
    boolean isSetItemId();

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getName() <em>Name</em>}' attribute.
     */
    void setName(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getName() <em>Name</em>}' attribute.
     */
    void unsetName();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getName() <em>Name</em>}' attribute is
     * set.
     */
    boolean isSetName();

    /**
     * Returns the value of the '<em><b>Risk Factors</b></em>' containment reference list.
     */
    List getRiskFactors();

    /**
     * Unsets the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getRiskFactors() <em>Risk Factors</em>}'
     * containment reference list.
     */
    void unsetRiskFactors();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO#getRiskFactors() <em>Risk Factors</em>}'
     * containment reference list is set.
     */
    boolean isSetRiskFactors();

} // RiskType
