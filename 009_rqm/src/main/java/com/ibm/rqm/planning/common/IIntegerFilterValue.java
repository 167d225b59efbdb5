/*
 * Specializes the filter value for Integer values and resolves its helper type from the planning
 * model class name.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelperType;

public interface IIntegerFilterValue
    extends IFilterValue<Integer>
{

    /** provide helperType for each item */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType( PlanningPackage.eINSTANCE.getIntegerFilterValue().getName(),
        "com.ibm.rqm.planning" ); //$NON-NLS-1$

}
