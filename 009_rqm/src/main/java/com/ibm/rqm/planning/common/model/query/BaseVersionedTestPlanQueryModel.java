/*
 * Describes query paths for a versioned test plan: many-valued versioned test cases and suites,
 * the unversioned plan, a risk link and a master flag. Through children() the model refers to its
 * own many-valued type, so plan paths can nest to any depth.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.VersionedTestPlanQueryModelImpl;
import com.ibm.rqm.risk.common.model.query.BaseRiskQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseVersionedTestPlanQueryModel extends  BaseVersionableItemQueryModel {

    public BaseVersionedTestCaseQueryModel.ManyVersionedTestCaseQueryModel testCases();

    public BaseVersionedTestSuiteQueryModel.ManyVersionedTestSuiteQueryModel testSuites();

    public BaseTestPlanQueryModel.TestPlanQueryModel testPlan();

    /**
     * Returns the many-valued form of this same interface, which lets a path step from a plan into
     * its child plans and then into theirs.
     */
    public ManyVersionedTestPlanQueryModel children();

    public IBooleanField master();

    public BaseRiskQueryModel.RiskQueryModel risk();

    public interface VersionedTestPlanQueryModel extends BaseVersionedTestPlanQueryModel, ISingleItemQueryModel {
        public final static VersionedTestPlanQueryModel ROOT = new VersionedTestPlanQueryModelImpl(null, null);
    }

    public interface ManyVersionedTestPlanQueryModel extends BaseVersionedTestPlanQueryModel, IManyItemQueryModel {
    }
}
