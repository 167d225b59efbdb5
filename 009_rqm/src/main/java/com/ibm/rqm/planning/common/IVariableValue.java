/*
 * Helper holding one string value; IVariableMapItem keeps these keyed by variable name.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * Container for a string value.
 */
public interface IVariableValue extends IHelper {

    /**
     * Found in the helper registry by model class name in the planning namespace.
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
            PlanningPackage.eINSTANCE.getVariableValue().getName(), "com.ibm.rqm.planning"
    );

    public String getValue();

    public void setValue(String value);
}
