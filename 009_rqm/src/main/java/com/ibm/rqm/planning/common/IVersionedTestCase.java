package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * 
 * Interface to access Versioned Test Case artifacts. 
 *
 */
public interface IVersionedTestCase extends IVersionedTestCaseHandle, IVersionableItem, IRiskEnabledItem
{

    /**
     * Registered under the VersionedTestCase model name in the "com.ibm.rqm.planning" namespace.
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(PlanningPackage.eINSTANCE.getVersionedTestCase().getName(),
            "com.ibm.rqm.planning");
    
    /**
     * Names the feature that holds the link to the test case.
     */
    public static final String TEST_CASE_PROPERTY = PlanningPackage.eINSTANCE.getVersionedTestCase_TestCase().getName();

	/**  
	 * Returns the handle of test case linked to Versioned Test Case
	 * @return ITestCaseHandle handle of test case
	 */
	public ITestCaseHandle getTestCase();

	/**
	 * Sets the handle for test case to the Versioned Test Case  
	 * @param testcase Handle of test case to be set
	 */
	public void setTestCase(ITestCaseHandle testcase);

	
	/**
	 * Lists the versioned scripts of this test case, so each entry points at one script revision.
	 */
	public List<IVersionedExecutionScriptHandle> getVScripts();
	

}
