package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * Container for a string value.
 */
public interface IVariableValue extends IHelper {

    /**
     * Helper type keyed by the VariableValue model name; these values fill the map from
     * IVariableMapItem.
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
            PlanningPackage.eINSTANCE.getVariableValue().getName(), "com.ibm.rqm.planning"
    );

    /**
     * The getter is named getValue_2 while the setter is setValue, so callers must read through
     * getValue_2.
     */
    public String getValue_2();

    public void setValue(String value);
}
