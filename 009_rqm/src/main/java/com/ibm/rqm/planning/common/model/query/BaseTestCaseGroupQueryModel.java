/*
 * Defines the query model for auditable test case groups, with string name and state fields, a
 * numeric id, and originator and owner references that lead into contributor query models.
 * Many-item and single-item variants are nested here. TestCaseGroupQueryModelImpl implements both,
 * so one instance can serve either role.
 */
package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.TestCaseGroupQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseTestCaseGroupQueryModel extends BaseAuditableQueryModel {

	public IStringField name();
    
    /**
     * Returns a nested contributor model rather than a plain field, so queries can step into the
     * contributor's own properties. The same holds for owner.
     */
    public BaseContributorQueryModel.ContributorQueryModel originator();
    
    public INumericField id();
    
    public BaseContributorQueryModel.ContributorQueryModel owner();        

	public IStringField state();

    public interface ManyTestCaseGroupQueryModel extends BaseTestCaseGroupQueryModel, IManyItemQueryModel {}
    
    public interface TestCaseGroupQueryModel extends BaseTestCaseGroupQueryModel, ISingleItemQueryModel {
        
        /**
         * Constant for the root path query model.
         */
        public static final TestCaseGroupQueryModel ROOT = new TestCaseGroupQueryModelImpl(null, null);
    }
}
