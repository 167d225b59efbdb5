/*
 * Stores one string key and one string value as a simple item scoped to a project area. Each
 * preference is therefore its own stored item, not a helper inside another item.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

public interface IPreferenceEntry
    extends ISimpleItem, IPreferenceEntryHandle
{
    /** provide itemType for each item */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType( PlanningPackage.eINSTANCE.getPreferenceEntry().getName(),
        "com.ibm.rqm.planning" ); //$NON-NLS-1$

    IProjectAreaHandle getProjectArea();

    void setProjectArea( IProjectAreaHandle projectArea );

    String getKey();

    void setKey( String value );

    String getValue();

    void setValue( String value );

}
