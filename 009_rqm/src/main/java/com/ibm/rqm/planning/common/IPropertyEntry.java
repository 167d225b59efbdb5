package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.model.Helper;

/**
 * Extends the model Helper class type directly rather than IHelper.
 */
public interface IPropertyEntry
    extends Helper
{
    /** provide helperType for each item */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType( PlanningPackage.eINSTANCE.getPropertyEntry().getName(),
        "com.ibm.rqm.planning" ); //$NON-NLS-1$

    /**
     * @see {@link PlanningPackage#getPropertyEntry_Key() Key}
     */
    String getKey();

    /**
     * @see {@link PlanningPackage#getPropertyEntry_Value() Value}
     */
    String getValue();

    /**
     * @see {@link PlanningPackage#getPropertyEntry_PropertyType() PropertyType}
     */
    String getPropertyType();

    /**
     * Setters are named setKey and setValue while the getters carry a _2 suffix; keep both names
     * when implementing.
     */
    void setKey( String key );

    void setValue( String value );

    void setPropertyType( String propertyType );

}
