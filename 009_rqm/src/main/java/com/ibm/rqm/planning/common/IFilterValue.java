package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IHelper;

import java.util.List;

/**
 * Generic over the value type, so integer and string filters share the field and custom-attribute
 * accessors but hold different list element types.
 */
public interface IFilterValue<T>
    extends IHelper
{
    // PROPERTIES ..................................................

    /** @see {@link PlanningPackage#getFilterValue_Field() Field} */
    public String getField();

    /**
     * A filter value names either a built-in field or a custom attribute; both setters exist and
     * nothing here enforces choosing one.
     */
    public void setField( String field );

    /** @see {@link PlanningPackage#getFilterValue_CustomAttribute() Custom Attribute} */
    public ICustomAttributeHandle getCustomAttribute();

    public void setCustomAttribute( ICustomAttributeHandle customAttribute );

    /** @see {@link PlanningPackage#getFilterValue_Values() Values} */
    public List<T> getValues();

}
