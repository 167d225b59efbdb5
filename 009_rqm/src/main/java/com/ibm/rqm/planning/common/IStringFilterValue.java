/*
 * Specializes the filter value so its values are IPersistableString, and resolves its helper type
 * from the planning model class name.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.common.IPersistableString;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelperType;

public interface IStringFilterValue
    extends IFilterValue<IPersistableString>
{

    /** provide helperType for each item */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType( PlanningPackage.eINSTANCE.getStringFilterValue().getName(),
        "com.ibm.rqm.planning" ); //$NON-NLS-1$

}
