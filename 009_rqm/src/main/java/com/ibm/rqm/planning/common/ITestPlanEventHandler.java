package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Told when a test plan is purged or restored.
 */
public interface ITestPlanEventHandler {

    /**
     * Receives the test plan itself, not a handle as the test case and suite handlers do.
     */
    public void onTestPlanPurged(IVersionedTestPlan testPlan) throws TeamRepositoryException;

    public void onTestPlanRestored(IVersionedTestPlan testPlan) throws TeamRepositoryException;
}
