/*
 * Declares one persisted version of a test case group: it points back to the group through its
 * handle and holds lists of test cases and of test case groups.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * Persisted version interface for a VersionedTestCaseGroup.
 *
 */
public interface IVersionedTestCaseGroup extends IVersionedTestCaseGroupHandle, IVersionableItem {
    
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            PlanningPackage.eINSTANCE.getVersionedTestCaseGroup().getName(),
            "com.ibm.rqm.planning");
    
    /**
     * Name of the model feature that links a version to its test case group.
     */
    public static final String TEST_CASE_GROUP_PROPERTY = PlanningPackage.eINSTANCE.getVersionedTestCaseGroup_TestCaseGroup().getName();
    
    ITestCaseGroupHandle getTestCaseGroup();
    
    void setTestCaseGroup(ITestCaseGroupHandle testCaseGroup);
    
    /**
     * Both lists are raw, so element types are not fixed here and callers must cast.
     */
    List getTestCases();
    
    List getTestCaseGroups();

}
