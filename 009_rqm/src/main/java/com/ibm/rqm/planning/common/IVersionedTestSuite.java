package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * 
 * Interface to access Versioned Test Suite artifacts. 
 *
 */
public interface IVersionedTestSuite extends IVersionedTestSuiteHandle, IVersionableItem, IRiskEnabledItem
{

    /**
     * Registered under the VersionedTestSuite model name in the "com.ibm.rqm.planning" namespace.
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(PlanningPackage.eINSTANCE.getVersionedTestSuite().getName(),
            "com.ibm.rqm.planning");
    
    /**
     * Names the Steps feature; the steps are helpers held in the versioned suite and returned by
     * getSteps.
     */
    public static final String STEP_PROPERTY = PlanningPackage.eINSTANCE.getVersionedTestSuite_Steps().getName();

    /**
     * Names the feature that holds the link to the test suite.
     */
    public static final String TEST_SUITE_PROPERTY = PlanningPackage.eINSTANCE.getVersionedTestSuite_TestSuite().getName();

	/**  
	 * Returns the handle of test suite linked to Versioned Test Suite
	 * @return ITestSuiteHandle handle of test suite
	 */
	public ITestSuiteHandle getTestSuite();
	
	/**
	 * Sets the handle for test suite to the Versioned Test Suite  
	 * @param testsuite Handle of test suite
	 */
	public void setTestSuite(ITestSuiteHandle testsuite);	

	/**  
	 * Returns the List of Steps linked to Versioned Test Suite
	 * @return List list of Steps
	 */
	public List<ITestSuiteStep> getSteps();



}
