/*
 * Adds three links to the versionable item paths: testCase() to the unversioned test case,
 * vScripts() to a many-valued set of versioned execution scripts, and risk(). Revision, snapshot
 * and origin fields are inherited unchanged.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.VersionedTestCaseQueryModelImpl;
import com.ibm.rqm.risk.common.model.query.BaseRiskQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseVersionedTestCaseQueryModel extends  BaseVersionableItemQueryModel {

    public BaseTestCaseQueryModel.TestCaseQueryModel testCase();

    /**
     * Many-valued, so one versioned test case can match any of several versioned scripts.
     */
    public BaseVersionedExecutionScriptQueryModel.ManyVersionedExecutionScriptQueryModel vScripts();

    public BaseRiskQueryModel.RiskQueryModel risk();

    public interface VersionedTestCaseQueryModel extends BaseVersionedTestCaseQueryModel, ISingleItemQueryModel {
        public final static VersionedTestCaseQueryModel ROOT = new VersionedTestCaseQueryModelImpl(null, null);
    }

    public interface ManyVersionedTestCaseQueryModel extends BaseVersionedTestCaseQueryModel, IManyItemQueryModel {
    }
}
