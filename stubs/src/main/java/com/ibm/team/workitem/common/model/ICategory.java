// Stand-in for the team-server platform's ICategory: a work item category (filed against) of a project area.
package com.ibm.team.workitem.common.model;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.workitem.common.internal.model.ModelPackage;

public interface ICategory extends IAuditable, ICategoryHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("Category", ModelPackage.eNS_URI); //$NON-NLS-1$

    ItemProfile<ICategory> DEFAULT_PROFILE = ItemProfile.createFullProfile(ITEM_TYPE);

    String getName();

    void setName(String name);

    String getExternalURI();

    void setExternalURI(String uri);

    IProjectAreaHandle getProjectArea();

    boolean isArchived();

    /** Whether the category was fetched with all its properties (always here). */
    boolean isComplete();
}
