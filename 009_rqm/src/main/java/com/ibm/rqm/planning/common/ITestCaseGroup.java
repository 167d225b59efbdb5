/*
 * Declares a persisted test case group: an auditable item that also records its origin, and
 * carries a numeric id, a name, a description and a state string, each read and written through a
 * getter and setter pair.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.common.service.IOriginatedItem;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

/**
 * Persistent aspect interface for TestCaseGroup.
 *
 */
public interface ITestCaseGroup extends ITestCaseGroupHandle, IAuditable, IOriginatedItem {

    /**
     * Registered item type found by the model's test-case-group class name in the planning
     * namespace.
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            PlanningPackage.eINSTANCE.getTestCaseGroup().getName(),
            "com.ibm.rqm.planning");
    
    /**
     * Taken from the model's id feature, so it tracks the model's naming rather than a hard-coded
     * string.
     */
    public static final String ID_PROPERTY = PlanningPackage.eINSTANCE.getTestCaseGroup_Id().getName();

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);
    
    void setId(int id);
    
    int getId();
    
    String getState();
    
    void setState(String state);
}
