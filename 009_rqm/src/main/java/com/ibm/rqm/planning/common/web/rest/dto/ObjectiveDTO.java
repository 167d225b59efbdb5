package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * Defines an objective by identity, name and description, plus a comparison made of an operator
 * string, an int target value and an evaluator id, along with a raw list of properties.
 * ObjectiveStatusDTO refers to this type for its objective.
 */
public interface ObjectiveDTO extends Helper
{
    String getItemId();
    void setItemId(String value);
    void unsetItemId();
    boolean isSetItemId();
    String getStateId();
    void setStateId(String value);
    void unsetStateId();
    boolean isSetStateId();
    String getId();
    void setId(String value);
    void unsetId();
    boolean isSetId();
    String getName();
    void setName(String value);
    void unsetName();
    boolean isSetName();
    String getDescription();
    void setDescription(String value);
    void unsetDescription();
    boolean isSetDescription();
    String getOperator();
    void setOperator(String value);
    void unsetOperator();
    boolean isSetOperator();
    /**
     * The target is an int, so isSetTargetValue is what tells a target of 0 apart from no target.
     */
    int getTargetValue();
    void setTargetValue(int value);
    void unsetTargetValue();
    boolean isSetTargetValue();
    String getEvaluatorId();
    void setEvaluatorId(String value);
    void unsetEvaluatorId();
    boolean isSetEvaluatorId();
    java.util.List getProperties();
    void unsetProperties();
    boolean isSetProperties();
}
