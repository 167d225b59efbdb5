/*
 * Holds one string value behind get, set, unset and isSet, extending Helper rather than Auditable.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.team.repository.common.model.Helper;

public interface VariableValue
    extends Helper, IVariableValue
{
    String getValue();

    void setValue(String value);

    void unsetValue();

    boolean isSetValue();
}
