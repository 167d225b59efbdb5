package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

/**
 * A value of an enumerated custom attribute.
 * @generated
 */
public interface ICustomAttributeValue extends ICustomAttributeValueHandle, IAuditable, INamedItem, IArchiveableItem {

    /**
     * The item type of CustomAttributeValue items.
     * @generated
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            PlanningPackage.eINSTANCE.getCustomAttributeValue().getName(), PlanningPackage.eNS_URI);

    public String getName();

    public void setName(String newName);

    public ICustomAttributeHandle getCustomAttribute();

    public void setCustomAttribute(ICustomAttributeHandle newCustomAttribute);

    public boolean isArchived();

    public void setArchived(boolean newArchived);

    public boolean isPurged();

    public void setPurged(boolean newPurged);

    public IProjectAreaHandle getProjectArea();

    public void setProjectArea(IProjectAreaHandle newProjectArea);

    public boolean isIsDefault();

    public void setIsDefault(boolean newIsDefault);
}
