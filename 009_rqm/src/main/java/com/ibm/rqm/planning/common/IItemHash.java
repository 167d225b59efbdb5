package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.UUID;

/**
 * A hash of one state of an item.
 * @generated
 */
public interface IItemHash extends IItemHashHandle, ISimpleItem {

    /**
     * The item type of ItemHash items.
     * @generated
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            PlanningPackage.eINSTANCE.getItemHash().getName(), PlanningPackage.eNS_URI);

    public IProjectAreaHandle getProjectArea();

    public void setProjectArea(IProjectAreaHandle newProjectArea);

    public IItemHandle getItem();

    public void setItem(IItemHandle newItem);

    public UUID getItemStateId();

    public void setItemStateId(UUID newItemStateId);

    public String getHash();

    public void setHash(String newHash);
}
