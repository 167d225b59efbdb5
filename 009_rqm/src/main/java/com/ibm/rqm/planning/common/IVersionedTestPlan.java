package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * 
 * Interface to access Versioned Test Plan artifacts. 
 *
 */
public interface IVersionedTestPlan extends IVersionedTestPlanHandle, IVersionableItem, IRiskEnabledItem
{

    /**
     * Registered under the VersionedTestPlan model name in the "com.ibm.rqm.planning" namespace.
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(PlanningPackage.eINSTANCE.getVersionedTestPlan().getName(),
            "com.ibm.rqm.planning");
    
    /**
     * Names the feature that holds the list of versioned test cases.
     */
    public static final String TEST_CASES_PROPERTY = PlanningPackage.eINSTANCE.getVersionedTestPlan_TestCases().getName();

    /**
     * Names the feature that holds the link to the test plan.
     */
    public static final String TEST_PLAN_PROPERTY = PlanningPackage.eINSTANCE.getVersionedTestPlan_TestPlan().getName();
	/**  
	 * Returns the handle of test plan linked to Versioned Test Plan
	 * @return ITestPlanHandle handle of test plan
	 */
	public ITestPlanHandle getTestPlan();
	
	/**
	 * Sets the handle for test plan to the Versioned Test Plan  
	 * @param testPlan handle of test plan
	 */
	public void setTestPlan(ITestPlanHandle testPlan);

	/**  
	 * Returns the list handles of test cases linked to Versioned Test Plan
	 * @return List list of test cases handle
	 */
	public List<IVersionedTestCaseHandle> getTestCases();

	/**
	 * Lists the versioned suites linked to the plan; no property name constant is declared for
	 * this list.
	 */
	public List<IVersionedTestSuiteHandle> getTestSuites();
	
	/**
	 * Child plans are themselves versioned plan handles, so plans can nest.
	 */
	public List<IVersionedTestPlanHandle> getChildren();
	
	/**
	 * Reports the master flag stored on the versioned plan.
	 */
	public boolean isMaster();
	
	/**
	 * Sets the master flag of the versioned plan.
	 */
	public void setMaster(boolean isMaster);
	
}
