/*
 * Adds paths to the unversioned test suite, its steps and a risk link on top of the versionable
 * item fields. Revision and snapshot come from the inherited base.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.VersionedTestSuiteQueryModelImpl;
import com.ibm.rqm.risk.common.model.query.BaseRiskQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseVersionedTestSuiteQueryModel extends  BaseVersionableItemQueryModel {

    public BaseTestSuiteQueryModel.TestSuiteQueryModel testSuite();

    /**
     * Uses ManyTestSuiteStepQueryModel, the step model that also offers owner(), not the
     * versionable step model declared beside it.
     */
    public BaseTestSuiteStepQueryModel.ManyTestSuiteStepQueryModel steps();

    public BaseRiskQueryModel.RiskQueryModel risk();

    public interface VersionedTestSuiteQueryModel extends BaseVersionedTestSuiteQueryModel, ISingleItemQueryModel {
        public final static VersionedTestSuiteQueryModel ROOT = new VersionedTestSuiteQueryModelImpl(null, null);
    }

    public interface ManyVersionedTestSuiteQueryModel extends BaseVersionedTestSuiteQueryModel, IManyItemQueryModel {
    }
}
