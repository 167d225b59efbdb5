/*
 * Describes a saved query filter stored as a simple item. It holds a name, a folder, a scope, a
 * type string, a menu flag, an external id and a list of per-field filter values. Each constant
 * sits beside its accessors and takes its name from the planning model metadata.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.FilterScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

public interface IQueryFilter
    extends IQueryFilterHandle, ISimpleItem
{

    // Metadata ..................................................

    /** provide itemType for each item */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType( PlanningPackage.eINSTANCE.getQueryFilter().getName(),
        "com.ibm.rqm.planning" ); //$NON-NLS-1$

    // PROPERTIES ..................................................

    /** @see {@link PlanningPackage#getQueryFilter_Name() Name} */
    public static final String NAME_PROPERTY = PlanningPackage.eINSTANCE.getQueryFilter_Name().getName();

    public String getName();

    public void setName( String name );

    /** @see {@link PlanningPackage#getQueryFilter_Folder() Folder} */
    public static final String FOLDER_PROPERTY = PlanningPackage.eINSTANCE.getQueryFilter_Folder().getName();

    public String getFolder();

    public void setFolder( String folder );

    /** @see {@link PlanningPackage#getQueryFilter_Scope() Scope} */
    public static final String SCOPE_PROPERTY = PlanningPackage.eINSTANCE.getQueryFilter_Scope().getName();

    /**
     * The scope uses the model's FilterScope type, not a plain string.
     */
    public FilterScope getScope();

    public void setScope( FilterScope scope );

    /** @see {@link PlanningPackage#getQueryFilter_Type() Type} */
    public static final String TYPE_PROPERTY = PlanningPackage.eINSTANCE.getQueryFilter_Type().getName();

    public String getType();

    public void setType( String type );

    /** @see {@link PlanningPackage#getQueryFilter_Menu() Menu} */
    public static final String MENU_PROPERTY = PlanningPackage.eINSTANCE.getQueryFilter_Menu().getName();

    public boolean isMenu();

    public void setMenu( boolean menu );

    /** @see {@link PlanningPackage#getQueryFilter_Values() Values} */
    public static final String VALUES_PROPERTY = PlanningPackage.eINSTANCE.getQueryFilter_Values().getName();

    /**
     * The wildcard lets filter values of different element types, such as integer and string,
     * share one list. Check each element's concrete interface before reading its values.
     */
    public List<IFilterValue<?>> getValues();


    /**
     * The external id has no property constant, unlike the other fields.
     */
    public String getExternalId();

    public void setExternalId(String newExternalId);
}
