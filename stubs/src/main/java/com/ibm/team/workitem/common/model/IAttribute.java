// Stand-in for the team-server platform's IAttribute: a (custom) attribute of work items of a project area, by identifier.
package com.ibm.team.workitem.common.model;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.workitem.common.internal.model.ModelPackage;

public interface IAttribute extends IAuditable, IAttributeHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("Attribute", ModelPackage.eNS_URI); //$NON-NLS-1$

    String getIdentifier();

    /** The attribute type id ("smallString", "integer", an enumeration id, …). */
    String getAttributeType();

    String getDisplayName();

    IProjectAreaHandle getProjectArea();

    void setAttributeType(String attributeType);
}
