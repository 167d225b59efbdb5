package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;

/**
 * Selects the records of a datapool whose variable has a value.
 * @generated
 */
public interface IDatapoolRecordSelectionCriteria extends IDatapoolRecordSelectionCriteriaHandle, IAuditable {

    /**
     * The item type of DatapoolRecordSelectionCriteria items.
     * @generated
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            PlanningPackage.eINSTANCE.getDatapoolRecordSelectionCriteria().getName(), PlanningPackage.eNS_URI);

    public IItemHandle getDatapool();

    public void setDatapool(IItemHandle newDatapool);

    public IItemHandle getDatapoolVariable();

    public void setDatapoolVariable(IItemHandle newDatapoolVariable);

    public String getValue();

    public void setValue(String newValue);

    public IProjectAreaHandle getProjectArea();

    public void setProjectArea(IProjectAreaHandle newProjectArea);
}
