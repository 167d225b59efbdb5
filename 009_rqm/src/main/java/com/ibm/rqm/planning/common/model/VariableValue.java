package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.team.repository.common.model.Helper;

/**
 * A helper that holds one String value.
 */
public interface VariableValue
    extends Helper, IVariableValue
{
    /**
     * This getter pairs with setValue, unsetValue, and isSetValue despite its _2 suffix.
     */
    String getValue_2();

    void setValue(String value);

    void unsetValue();

    boolean isSetValue();
}
