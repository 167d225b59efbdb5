/*
 * Defines the query model for versioned test case groups. It has many-valued references to child
 * versioned groups and to versioned test cases, and a single reference to the auditable test case
 * group. VersionedTestCaseGroupQueryModelImpl implements both nested variants, and a parentless
 * instance of it serves as ROOT.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.VersionedTestCaseGroupQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseVersionedTestCaseGroupQueryModel extends BaseVersionableItemQueryModel {

	ManyVersionedTestCaseGroupQueryModel testCaseGroups();

	BaseVersionedTestCaseQueryModel.ManyVersionedTestCaseQueryModel testCases();

	BaseTestCaseGroupQueryModel.TestCaseGroupQueryModel testCaseGroup();
	
	public interface VersionedTestCaseGroupQueryModel extends BaseVersionedTestCaseGroupQueryModel, ISingleItemQueryModel
    {
        /**
         * Constant for the root path query model.
         */
        public static final VersionedTestCaseGroupQueryModel ROOT = new VersionedTestCaseGroupQueryModelImpl(null, null);
    }
    
    public interface ManyVersionedTestCaseGroupQueryModel extends BaseVersionedTestCaseGroupQueryModel, IManyItemQueryModel {}

}
